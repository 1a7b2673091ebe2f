/*
 * Click handler that shares the file fixed at construction through GameApp, doing nothing when no
 * app handler is set.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OpenFileListener extends ClickListener {
	private final FileHandle file;
	final ComicEditorScreen owner;

	OpenFileListener(ComicEditorScreen owner, FileHandle file) {
		this.owner = owner;
		this.file = file;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameApp.shareFile(file);
	}
}
