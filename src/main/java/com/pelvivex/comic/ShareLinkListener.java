/*
 * On each click, calls GameApp.shareLink; the listener also keeps the RateScreen it was built with
 * as a field.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShareLinkListener extends ClickListener {

	final RateScreen screen;

	ShareLinkListener(RateScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameApp.shareLink();
	}
}
