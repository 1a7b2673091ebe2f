/*
 * Cancels the file chooser by popping the screen stack, which disposes the chooser without calling
 * its selection callback.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelListener extends ClickListener {
	final FileChooser owner;

	CancelListener(FileChooser owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		ComicShopApp.screens.popScreen();
	}
}
