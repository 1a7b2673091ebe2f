/*
 * Receives the files picked in the FileChooser that ImageTypeChangeListener opens for the
 * customize entry. It shows them as a thumbnail panel and switches PanelManager to EXT mode.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;

class ExternalImageCallback implements FileSelectionCallback {
    final ImageTypeChangeListener changeListener;

    ExternalImageCallback(ImageTypeChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void onFilesSelected(ArrayList<FileHandle> list) {
        PagedThumbnailPanel panel = new PagedThumbnailPanel(list, changeListener.editor.panelManager);
        changeListener.editor.showInSidePanel(panel);
        changeListener.editor.panelManager.setMode(ElementType.EXT);
    }
}
