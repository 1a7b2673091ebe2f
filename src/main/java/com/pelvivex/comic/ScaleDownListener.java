/*
 * Shrinks the editor's highlighted actor by 10% along the axes picked in axisSelect; nothing
 * happens when no actor is highlighted.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ScaleDownListener extends ClickListener {
	final ComicEditorScreen owner;

	ScaleDownListener(ComicEditorScreen owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		Actor selected = owner.panelManager.getHighlighted();
		if (selected != null) {
			// Index 0 scales both axes, 1 only X, 2 only Y, and any other index does nothing;
			// factors multiply, so a scale of 1.0 becomes 0.9.
			switch (owner.axisSelect.getSelectedIndex()) {
			case 0:
				selected.setScaleX(selected.getScaleX() * 0.9f);
				selected.setScaleY(selected.getScaleY() * 0.9f);
				break;
			case 1:
				selected.setScaleX(selected.getScaleX() * 0.9f);
				break;
			case 2:
				selected.setScaleY(selected.getScaleY() * 0.9f);
				break;
			default:
				break;
			}
		}
	}
}
