/*
 * Opens a gallery image on a ShareScreen, passing along the clicked thumbnail's drawable and its
 * file.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ImageClickListener extends ClickListener {

	final ComicPickerScreen screen;
	
	private final FileHandle	file;

	ImageClickListener(ComicPickerScreen screen, FileHandle file) {
		this.screen = screen;
		this.file = file;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// The cast holds because refreshPage attaches this listener only to Image actors.
		Image clicked = (Image) event.getListenerActor();
		ComicShopApp.screens.pushScreen(new ShareScreen(clicked.getDrawable(),file));
		
	}
}
