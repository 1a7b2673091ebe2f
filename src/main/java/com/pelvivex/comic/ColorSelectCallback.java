/*
 * Applies a colour chosen in the editor's ColorPickerDialog to whichever actor PanelManager
 * reports as highlighted. If nothing is highlighted, or the dialog is cancelled, nothing changes.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

class ColorSelectCallback implements ColorPickerCallback {
    final ComicEditorScreen editor;

    ColorSelectCallback(ComicEditorScreen editor) {
        this.editor = editor;
    }

    @Override
    public void select(Color color) {
        Actor highlight = editor.panelManager.getHighlighted();
        if (highlight != null) {
            highlight.setColor(color);
        }
    }

    @Override
    public void cancel() {

    }
}
