/*
 * Switches the side panel to doodle images read from the external avatar folder. It falls back to
 * the recommend dialog when the folder is missing, and also shows that dialog after adding the
 * panel if the folder yields nothing.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DoodleFunClickListener extends ClickListener {
    final ComicEditorScreen editor;

    DoodleFunClickListener(ComicEditorScreen editor) {
        this.editor = editor;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        FileHandle file = Gdx.files.external("avatar");
        if (!file.exists()) {
            editor.showRecommendDialog();
        } else {
            PagedThumbnailPanel custom = new PagedThumbnailPanel(file, editor.panelManager);
            // Only the thumbnail panel is removed, not the whole side panel, so modeSelect stays
            // in place and the new panel is appended below it.
            Actor fileSelector = editor.sidePanel.findActor(PagedThumbnailPanel.PANEL_NAME);
            if (fileSelector != null) {
                editor.sidePanel.removeActor(fileSelector);
                editor.sidePanel.invalidate();
            }
            editor.panelManager.setMode(ElementType.DOODLE);
            editor.sidePanel.add(custom).row();
            // The empty panel is still added, so the side panel never loses its thumbnail slot.
            if (!custom.hasContent()) {
                editor.showRecommendDialog();
            }
        }
    }
}
