/*
 * Click handler on the share screen that opens the rating page through GameApp, doing nothing
 * without a handler.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LikeListener extends ClickListener {
	final ShareScreen owner;

	LikeListener(ShareScreen owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameApp.openRate();
	}
}
