/*
 * Polls the AssetManager once per frame. When loading finishes, it copies the skin and five
 * atlases into ComicShopApp's static fields, switches to a new MainMenuScreen and disposes itself.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/** Finishes loading the queued assets, then shows the main menu. */
public class LoadingScreen extends BaseScreen {

	private AssetManager assets;

	public LoadingScreen(AssetManager assets) {
		this.assets = assets;
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// update loads part of the queue and returns true only when everything queued has
		// finished. The get calls below rely on that, because get on an unfinished asset throws.
		if (assets.update()) {
			ComicShopApp.skin = assets.get("data/uiskin.json", Skin.class);
			ComicShopApp.avatarAtlas = assets.get("data/avatar/avatar.atlas", TextureAtlas.class);
			ComicShopApp.backgroundAtlas = assets.get("data/background/background.atlas", TextureAtlas.class);
			ComicShopApp.dialogAtlas = assets.get("data/dialog/dialog.atlas", TextureAtlas.class);
			ComicShopApp.editIconAtlas = assets.get("data/editicon/editicon.atlas", TextureAtlas.class);
			ComicShopApp.rawIconAtlas = assets.get("data/icons_raw/icons_raw.atlas", TextureAtlas.class);
			ComicShopApp.screens.setScreen(new MainMenuScreen());
			dispose();
		}
	}
}
