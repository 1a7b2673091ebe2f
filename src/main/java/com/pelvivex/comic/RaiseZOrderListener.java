/*
 * Moves the editor's highlighted actor one step forward in drawing order among its siblings;
 * nothing happens when no actor is highlighted.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RaiseZOrderListener extends ClickListener {
	final ComicEditorScreen owner;

	RaiseZOrderListener(ComicEditorScreen owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		Actor selected = owner.panelManager.getHighlighted();
		if (selected != null) {
			int origin = selected.getZIndex();
			int target;
			// The last child is already in front, so it stays; with 3 siblings index 1 becomes 2
			// and index 2 stays 2.
			if (origin < selected.getParent().getChildren().size - 1) {
				target = origin + 1;
			} else {
				target = origin;
			}
			selected.setZIndex(target);
		}
	}
}
