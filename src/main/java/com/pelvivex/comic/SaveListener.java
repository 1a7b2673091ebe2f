/*
 * Shares the captured image when the editor has a selected file, or otherwise shows a centred tip
 * window saying nothing has been saved yet.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SaveListener extends ClickListener {
	final ComicEditorScreen owner;

	SaveListener(ComicEditorScreen owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		if (owner.selectedFile == null) {
			Skin skin = ComicShopApp.skin;
			final Window win = new Window(ComicShopApp.strings.get("Tip"), skin);
			final Label msg = new Label(ComicShopApp.strings.get("LABEL_NOT_SAVE"),
				skin);
			msg.setWrap(true);
			final TextButton ok = new TextButton(ComicShopApp.strings.get("OK"),
				skin);
			// The OK button closes the tip by removing the window through DismissTipListener.
			ok.addListener(new DismissTipListener(this, win));
			win.add(msg).fill().expand().row();
			win.add(ok).size(90, 35).pad(10);
			// The tip takes 40% of each stage dimension and is centred; on an 800x480 stage it is
			// 320x192 placed at (240, 144).
			win.setWidth(owner.stage.getWidth() * 0.4f);
			win.setHeight(owner.stage.getHeight() * 0.4f);
			win.setPosition((owner.stage.getWidth() - win.getWidth()) / 2,
				(owner.stage.getHeight() - win.getHeight()) / 2);
			owner.stage.addActor(win);
		} else {
			// A selected file is handed straight to the platform share action, doing nothing when
			// no app handler is set.
			GameApp.shareFile(owner.selectedFile);
		}
	}
}
