/*
 * Shows an image filling the screen above a row of buttons: Share sends the stored file, Like it
 * opens the rating page and Back pops the screen. On resume the image is rebuilt from the shared
 * thumbnail cache for that same file.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A screen for sharing an image.
 */
public class ShareScreen extends BaseScreen {
	/** The file to share. */
	private FileHandle file;
	/** The image actor. */
	private Image image;

	public ShareScreen(Drawable imgFile, FileHandle file) {
		this.file = file;
		Skin skin = ComicShopApp.skin;
		Table main = new Table();
		main.setFillParent(true);
		Table buttons = new Table();
		image = new Image(imgFile);
		TextButton back = new TextButton(ComicShopApp.strings.get("Back"), skin);
		back.addListener(new BackShareListener(this));
		TextButton share = new TextButton(ComicShopApp.strings.get("Share"), skin);
		share.addListener(new ShareFileListener(this, file));
		new TextButton(ComicShopApp.strings.get("Publish"), skin)
			.addListener(new PublishNoopListener(this));
		TextButton like = new TextButton(ComicShopApp.strings.get("Like it"), skin);
		like.addListener(new LikeListener(this));
		// The button row holds, in this order, Share, Like it and Back, each at 90x35 with 8
		// pixels of padding.
		buttons.add(share).size(90, 35).pad(8);
		buttons.add(like).size(90, 35).pad(8);
		buttons.add(back).size(90, 35).pad(8);
		main.add(image).fill().expand().row();
		main.add(buttons).fillX().expandX();
		stage.addActor(main);
	}

	@Override
	public void resume() {
		super.resume();
		// resume calls dispose on the shared thumbnail cache, then asks it for the thumbnail of
		// the stored file and wraps the region in a new drawable for the image.
		if (ComicShopApp.thumbnails != null) {
			ComicShopApp.thumbnails.dispose();
		}
		if (image != null) {
			image.setDrawable(new TextureRegionDrawable(
				ComicShopApp.thumbnails.getThumbnail(file)));
		}
	}
}
