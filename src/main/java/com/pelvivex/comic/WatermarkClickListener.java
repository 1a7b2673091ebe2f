/*
 * Change-button handler: each click asks GameApp.requestString for text, handing it a
 * WatermarkCallback bound to this settings screen, which saves and displays the answer.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class WatermarkClickListener extends ClickListener {

	final SettingsScreen screen;

	WatermarkClickListener(SettingsScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameApp.requestString(new WatermarkCallback(screen));
	}
}
