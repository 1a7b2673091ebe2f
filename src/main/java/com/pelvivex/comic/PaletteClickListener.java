/*
 * Opens the shared colour picker only when an actor is highlighted. The chosen colour is applied
 * later by ColorSelectCallback to the actor highlighted at that moment.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PaletteClickListener extends ClickListener {
    final ComicEditorScreen editor;

    PaletteClickListener(ComicEditorScreen editor) {
        this.editor = editor;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Actor highlight = editor.panelManager.getHighlighted();
        if (highlight != null) {
            editor.stage.addActor(editor.colorPicker.getWindow());
        }
    }
}
