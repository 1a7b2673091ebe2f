/*
 * Grows the editor's highlighted actor by 10% along the axes picked in axisSelect.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ScaleUpListener extends ClickListener {
	final ComicEditorScreen owner;

	ScaleUpListener(ComicEditorScreen owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		Actor selected = owner.panelManager.getHighlighted();
		if (selected != null) {
			// Same index rules as ScaleDownListener; one step up then down is not neutral, since
			// 1.0 × 1.1 × 0.9 = 0.99.
			switch (owner.axisSelect.getSelectedIndex()) {
			case 0:
				selected.setScaleX(selected.getScaleX() * 1.1f);
				selected.setScaleY(selected.getScaleY() * 1.1f);
				break;
			case 1:
				selected.setScaleX(selected.getScaleX() * 1.1f);
				break;
			case 2:
				selected.setScaleY(selected.getScaleY() * 1.1f);
				break;
			default:
				break;
			}
		}
	}
}
