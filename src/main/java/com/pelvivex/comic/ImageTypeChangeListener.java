/*
 * Maps the mode select box's index to the side panel content. Indices 0 to 2 load one of the
 * built-in atlases, 3 loads doodles from the external avatar folder, and 4 opens a file chooser
 * whose result arrives through ExternalImageCallback.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

class ImageTypeChangeListener extends ChangeListener {
    final ComicEditorScreen editor;

    ImageTypeChangeListener(ComicEditorScreen editor) {
        this.editor = editor;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // The cases follow the order of the elements array in ComicEditorScreen; any other index
        // leaves the panel unchanged.
        switch (editor.modeSelect.getSelectedIndex()) {
            case 0:
                editor.loadLayer(editor.sidePanel, ComicShopApp.avatarAtlas, ElementType.AVATAR);
                break;
            case 1:
                editor.loadLayer(editor.sidePanel, ComicShopApp.backgroundAtlas, ElementType.BACKGROUND);
                break;
            case 2:
                editor.loadLayer(editor.sidePanel, ComicShopApp.dialogAtlas, ElementType.DIALOG);
                break;
            case 3:
                // Unlike DoodleFunClickListener, this path rebuilds the whole side panel through
                // showInSidePanel.
                FileHandle file = Gdx.files.external("avatar");
                if (!file.exists()) {
                    editor.showRecommendDialog();
                } else {
                    PagedThumbnailPanel custom = new PagedThumbnailPanel(file, editor.panelManager);
                    editor.showInSidePanel(custom);
                    editor.panelManager.setMode(ElementType.DOODLE);
                    if (!custom.hasContent()) {
                        editor.showRecommendDialog();
                    }
                }
                break;
            case 4:
                // The chooser runs as a separate screen; the panel changes only when its callback
                // fires.
                ComicShopApp.screens.pushScreen(new FileChooser(new ExternalImageCallback(this)));
                break;
        }
    }
}
