/*
 * Moves the gallery back one page, never below page 0, and redraws it; on page 0 a click just
 * rebuilds the same page.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PreviousPageListener extends ClickListener {

	final ComicPickerScreen screen;


	PreviousPageListener(ComicPickerScreen screen) {
		this.screen = screen;
	}


	@Override
	public void clicked(InputEvent event, float x, float y) {
		screen.pageIndex--;
		if (screen.pageIndex <= 0) {
			screen.pageIndex = 0;
		}

		screen.refreshPage();
	}
}
