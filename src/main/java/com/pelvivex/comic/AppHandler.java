package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;

public interface AppHandler {

	void refresh();

	void resumeCapture();

	boolean isBusy();

	void pauseCapture();

	void stopCapture();

	void handleFile(FileHandle file);

	void startCapture();

	void openDoodle();

}
