/*
 * Advances the gallery by one page and redraws it.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextPageListener extends ClickListener {

	final ComicPickerScreen screen;


	NextPageListener(ComicPickerScreen screen) {
		this.screen = screen;
	}


	@Override
	public void clicked(InputEvent event, float x, float y) {
		screen.pageIndex++;
		int lastPage = screen.pageCount() - 1;
		// Clamps to the last page: 9 files give pages 0 to 2. With no files lastPage is -1, and
		// the next check pulls the index back to 0.
		if (screen.pageIndex >= lastPage) {
			screen.pageIndex = lastPage;
		}
		if (screen.pageIndex < 0) {
			screen.pageIndex = 0;
		}

		screen.refreshPage();
	}
}
