/*
 * Main-menu click handler that pushes a fresh ComicPickerScreen, so the gallery rereads the app
 * folder each time it opens.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GalleryListener extends ClickListener {

	final MainMenuScreen screen;

	GalleryListener(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		ComicShopApp.screens.pushScreen(new ComicPickerScreen());
	}
}
