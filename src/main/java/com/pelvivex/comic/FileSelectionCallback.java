/*
 * Callback that receives the list of files a user picked.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;

public interface FileSelectionCallback {

	void onFilesSelected(ArrayList<FileHandle> files);

}
