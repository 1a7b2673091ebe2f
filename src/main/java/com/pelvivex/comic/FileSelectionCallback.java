package com.pelvivex.comic;

import java.util.ArrayList;

public interface FileSelectionCallback {

	void onFilesSelected(ArrayList filePaths);

}
