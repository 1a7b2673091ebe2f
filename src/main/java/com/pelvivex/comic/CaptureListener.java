/*
 * Click handler that captures the editor screen into a newly created image file.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CaptureListener extends ClickListener {
	final ComicEditorScreen owner;

	CaptureListener(ComicEditorScreen owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// selectedFile is set before the capture starts, so SaveListener shares this file instead
		// of showing its tip.
		owner.selectedFile = ComicShopApp.newImageFile();
		owner.captureScreen(owner.selectedFile);
	}
}
