/*
 * Main-menu click handler that pushes a new SettingsScreen onto the screen stack, leaving the menu
 * beneath it.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SettingsListener extends ClickListener {

	final MainMenuScreen screen;
	
	SettingsListener(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		ComicShopApp.screens.pushScreen(new SettingsScreen());
	}

}
