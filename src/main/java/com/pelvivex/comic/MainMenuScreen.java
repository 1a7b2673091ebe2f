/*
 * Main menu screen with a single column of buttons for a new comic, the gallery, rating and
 * settings. Each button's listener pushes the matching screen onto the app's screen stack. All
 * button labels pass through the translation table.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class MainMenuScreen extends BaseScreen {

	public MainMenuScreen() {

		final Skin skin	= ComicShopApp.skin;

		TextButton btnNew = new TextButton(ComicShopApp.strings.translate("New Comic"),skin);
		btnNew.addListener(new NewComicListener(this));

		TextButton btnGallery = new TextButton(ComicShopApp.strings.translate("My Gallery"),skin);
		btnGallery.addListener(new GalleryListener(this));
		
		TextButton btnRate = new TextButton(ComicShopApp.strings.translate("Like or Hate it"),skin);
		btnRate.addListener(new RateListener(this));
		
		TextButton btnCommunity = new TextButton(ComicShopApp.strings.translate("Community"),skin);
		
		TextButton btnSettings = new TextButton(ComicShopApp.strings.translate("Setting"),skin);
		btnSettings.addListener(new SettingsListener(this));
		
		Table layout = new Table();
		// The table fills the stage so that the button column is laid out relative to the whole
		// screen.
		layout.setFillParent(true);

		layout.add(btnNew).size(100, 35).pad(10).row();
		layout.add(btnGallery).size(100, 35).pad(10).row();
		layout.add(btnRate).size(100, 35).pad(10).row();
		layout.add(btnSettings).size(100, 35).pad(10).row();
		
		stage.addActor(layout);
	}
}
