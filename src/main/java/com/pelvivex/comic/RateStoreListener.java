/*
 * On each click, calls GameApp.openRate; the listener also keeps the RateScreen it was built with
 * as a field.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RateStoreListener extends ClickListener {

	final RateScreen screen;

	RateStoreListener(RateScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameApp.openRate();
	}
}
