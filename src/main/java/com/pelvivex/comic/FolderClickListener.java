/*
 * Opens a subfolder in the file chooser. It joins the chooser's current path with the clicked
 * folder's name, points the chooser at that external path and repopulates it with the given skin.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.io.File;

class FolderClickListener extends ClickListener {

	final FileChooser screen;
	
	private Skin	skin;

	private FileHandle	folder;

	FolderClickListener(FileChooser screen, FileHandle fileHandle, Skin skin) {
		this.screen = screen;
		this.folder = fileHandle;
		this.skin = skin;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		String	directoryPath = screen.dir.path() + File.separator + folder.name();
		
		screen.dir = Gdx.files.external(directoryPath);
		screen.populate(skin);
	}
}
