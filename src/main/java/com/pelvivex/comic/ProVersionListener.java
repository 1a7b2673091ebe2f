/*
 * On each click, calls GameApp.openPro; the listener also keeps the RateScreen it was built with
 * as a field.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ProVersionListener extends ClickListener {

	final RateScreen screen;

	ProVersionListener(RateScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameApp.openPro();
	}
}
