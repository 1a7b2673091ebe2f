/*
 * Platform actions GameApp forwards to; with no handler set, GameApp's wrappers do nothing.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;

public interface AppHandler {

	void showInterstitial();

	void openPro();

	boolean isBusy();

	void openFeedback();

	void shareLink();

	void shareFile(FileHandle file);

	void openRate();

	void openDoodle();

}
