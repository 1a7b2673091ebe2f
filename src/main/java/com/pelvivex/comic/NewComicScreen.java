/*
 * Builds a full-screen table with a title row, one row of buttons labelled rows x columns from
 * LAYOUTS (such as "2 x 3"), each wired to a LayoutClickListener holding that pair, and a Back
 * button that pops the screen.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/** Lets the user pick the panel layout of a new comic. */
public class NewComicScreen extends BaseScreen {

	/** rows x columns of the layouts offered **/
	private static final int[][] LAYOUTS = { { 1, 1 }, { 1, 2 }, { 2, 2 }, { 2, 3 } };

	public NewComicScreen() {
		final Skin skin = ComicShopApp.skin;

		Table layout = new Table();
		layout.setFillParent(true);
		// Spanning LAYOUTS.length columns matches the one button per layout in the row below, four
		// with the current table.
		layout.add(new Label(ComicShopApp.strings.translate("Choose a layout"), skin)).colspan(LAYOUTS.length).pad(10).row();
		for (int[] size : LAYOUTS) {
			TextButton button = new TextButton(size[0] + " x " + size[1], skin);
			button.addListener(new LayoutClickListener(this, size[0], size[1]));
			layout.add(button).size(100, 35).pad(10);
		}
		layout.row();

		TextButton btnBack = new TextButton(ComicShopApp.strings.translate("Back"), skin);
		btnBack.addListener(new ScreenBackListener(this));
		layout.add(btnBack).colspan(LAYOUTS.length).size(100, 35).pad(10);

		stage.addActor(layout);
	}
}
