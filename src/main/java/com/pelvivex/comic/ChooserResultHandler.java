/*
 * Receives the files picked in the file chooser and shows them as a paged thumbnail panel in the
 * editor's side panel.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;

class ChooserResultHandler implements FileSelectionCallback {
	final OpenChooserListener owner;

	ChooserResultHandler(OpenChooserListener owner) {
		this.owner = owner;
	}

	@Override
	public void onFilesSelected(ArrayList<FileHandle> files) {
		PagedThumbnailPanel page = new PagedThumbnailPanel(files,
			owner.owner.panelManager);
		Actor old = owner.owner.sidePanel
			.findActor(PagedThumbnailPanel.PANEL_NAME);
		// A panel already found under that name is removed and the table invalidated, so its
		// layout is recomputed before the new page is added as a row.
		if (old != null) {
			owner.owner.sidePanel.removeActor(old);
			owner.owner.sidePanel.invalidate();
		}
		owner.owner.panelManager.setMode(ElementType.EXT);
		owner.owner.sidePanel.add(page).row();
	}
}
