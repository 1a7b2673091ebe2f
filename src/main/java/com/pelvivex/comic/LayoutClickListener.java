/*
 * Click handler for one layout button: it keeps the chosen row and column counts and, on a click,
 * passes them to a new ComicEditorScreen given to ComicShopApp.screens.pushScreen.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LayoutClickListener extends ClickListener {

	final NewComicScreen screen;

	private final int rows;

	private final int columns;

	LayoutClickListener(NewComicScreen screen, int rows, int columns) {
		this.screen = screen;
		this.rows = rows;
		this.columns = columns;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		ComicShopApp.screens.pushScreen(new ComicEditorScreen(rows, columns));
	}
}
