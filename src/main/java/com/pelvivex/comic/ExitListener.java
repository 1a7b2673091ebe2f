/*
 * Click handler that opens the rating page through GameApp; nothing happens when no app handler is
 * set.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitListener extends ClickListener {
	final ComicEditorScreen owner;

	ExitListener(ComicEditorScreen owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameApp.openRate();
	}
}
