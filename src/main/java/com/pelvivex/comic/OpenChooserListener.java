/*
 * Opens the file chooser on top of the editor; the files it returns go through
 * ChooserResultHandler into the editor's side panel.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OpenChooserListener extends ClickListener {
	final ComicEditorScreen owner;

	OpenChooserListener(ComicEditorScreen owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		ComicShopApp.screens.pushScreen(new FileChooser(
			new ChooserResultHandler(this)));
	}
}
