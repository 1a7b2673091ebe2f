/*
 * Back-button handler used by the menu screens; each click calls ComicShopApp.screens.popScreen(),
 * using no data from the event or its position.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ScreenBackListener extends ClickListener {

	final BaseScreen screen;

	ScreenBackListener(BaseScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		ComicShopApp.screens.popScreen();
	}
}
