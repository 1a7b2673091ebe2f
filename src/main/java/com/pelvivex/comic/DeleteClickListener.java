/*
 * Deletes the highlighted actor: it clears the highlight first, so the tools no longer target it,
 * then fades the actor out over one second and removes it from its parent.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DeleteClickListener extends ClickListener {
    final ComicEditorScreen editor;

    DeleteClickListener(ComicEditorScreen editor) {
        this.editor = editor;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // With nothing highlighted, a click does nothing.
        Actor actorHighlighted = editor.panelManager.getHighlighted();
        if (actorHighlighted != null) {
            editor.panelManager.clearHighlight();
            actorHighlighted.addAction(Actions.sequence(Actions.fadeOut(1f), Actions.removeActor()));
        }
    }
}
