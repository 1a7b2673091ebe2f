/*
 * Lays out one row of a Watermark caption, the current watermark from ComicShopApp.getWatermark()
 * and a Change button, with Back below spanning those three columns; the callback started from
 * Change updates watermarkLabel.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/** Shows the watermark that saved comics carry, and sets a new one. */
public class SettingsScreen extends BaseScreen {

	/**
	 * Package-visible so WatermarkCallback can set its text to a newly entered watermark; it is
	 * only read at construction, so later changes arrive only through that callback.
	 */
	Label watermarkLabel;

	public SettingsScreen() {

		final Skin skin = ComicShopApp.skin;

		watermarkLabel = new Label(ComicShopApp.getWatermark(), skin);

		TextButton btnWatermark = new TextButton(ComicShopApp.strings.translate("Change"), skin);
		btnWatermark.addListener(new WatermarkClickListener(this));

		TextButton btnBack = new TextButton(ComicShopApp.strings.translate("Back"), skin);
		btnBack.addListener(new ScreenBackListener(this));

		Table layout = new Table();
		layout.setFillParent(true);

		layout.add(new Label(ComicShopApp.strings.translate("Watermark"), skin)).pad(10);
		layout.add(watermarkLabel).pad(10);
		layout.add(btnWatermark).size(100, 35).pad(10).row();
		layout.add(btnBack).colspan(3).size(100, 35).pad(10);

		stage.addActor(layout);
	}
}
