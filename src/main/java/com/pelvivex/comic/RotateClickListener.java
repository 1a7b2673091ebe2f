/*
 * Turns the highlighted actor by 15 degrees per click, so 24 clicks add a full 360 degrees;
 * nothing happens without a highlight.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RotateClickListener extends ClickListener {
    final ComicEditorScreen editor;

    RotateClickListener(ComicEditorScreen editor) {
        this.editor = editor;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Actor highlight = editor.panelManager.getHighlighted();
        if (highlight != null) {
            highlight.rotateBy(15f);
        }
    }
}
