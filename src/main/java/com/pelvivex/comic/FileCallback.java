package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;

/**
 * Receives the file a Platform supplies in answer to requestFile.
 */
public interface FileCallback {
	/** Called with the resulting file. */
	void accept(FileHandle value);
}
