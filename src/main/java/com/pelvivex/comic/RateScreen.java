/*
 * Builds five buttons, each 100 by 35 with padding 10, in one full-screen table; rate, share,
 * feedback and pro each hand their click to a listener built with this screen, and Back pops the
 * screen through ScreenBackListener.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/** Rate the app, share its link, send feedback or get the pro version. */
public class RateScreen extends BaseScreen {

	public RateScreen() {

		final Skin skin = ComicShopApp.skin;

		TextButton btnRate = new TextButton(ComicShopApp.strings.translate("Rate it"), skin);
		btnRate.addListener(new RateStoreListener(this));

		TextButton btnShare = new TextButton(ComicShopApp.strings.translate("Share the app"), skin);
		btnShare.addListener(new ShareLinkListener(this));

		TextButton btnFeedback = new TextButton(ComicShopApp.strings.translate("Feedback"), skin);
		btnFeedback.addListener(new FeedbackListener(this));

		TextButton btnPro = new TextButton(ComicShopApp.strings.translate("Pro version"), skin);
		btnPro.addListener(new ProVersionListener(this));

		TextButton btnBack = new TextButton(ComicShopApp.strings.translate("Back"), skin);
		btnBack.addListener(new ScreenBackListener(this));

		Table layout = new Table();
		layout.setFillParent(true);

		// Each row() closes the row, so every button sits on its own line in a single column, in
		// the order added.
		layout.add(btnRate).size(100, 35).pad(10).row();
		layout.add(btnShare).size(100, 35).pad(10).row();
		layout.add(btnFeedback).size(100, 35).pad(10).row();
		layout.add(btnPro).size(100, 35).pad(10).row();
		layout.add(btnBack).size(100, 35).pad(10).row();

		stage.addActor(layout);
	}
}
