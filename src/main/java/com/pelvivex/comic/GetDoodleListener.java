/*
 * On a click, removes the given window from its stage first and then calls GameApp.openDoodle, so
 * the window is already gone when the doodle action runs.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GetDoodleListener extends ClickListener {
	private final Window window;
	final ComicEditorScreen owner;

	GetDoodleListener(ComicEditorScreen owner, Window window) {
		this.owner = owner;
		this.window = window;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		window.remove();
		GameApp.openDoodle();
	}
}
