/*
 * Main-menu click handler that pushes a new NewComicScreen on top of the menu, which stays on the
 * stack underneath.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NewComicListener extends ClickListener {

	final MainMenuScreen screen;

	NewComicListener(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		ComicShopApp.screens.pushScreen(new NewComicScreen());
	}
}
