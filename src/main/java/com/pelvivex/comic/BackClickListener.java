/*
 * Click handler for the comic picker's Back button that pops the top screen off the app's screen
 * stack.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackClickListener extends ClickListener {

	final ComicPickerScreen screen;

	BackClickListener(ComicPickerScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		ComicShopApp.screens.popScreen();
	}
}
