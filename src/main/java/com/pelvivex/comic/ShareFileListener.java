/*
 * Click handler that shares the file fixed at construction through GameApp; nothing happens when
 * no app handler is set.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShareFileListener extends ClickListener {
	final ShareScreen owner;
	private final FileHandle file;

	ShareFileListener(ShareScreen owner, FileHandle file) {
		this.owner = owner;
		this.file = file;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameApp.shareFile(file);
	}
}
