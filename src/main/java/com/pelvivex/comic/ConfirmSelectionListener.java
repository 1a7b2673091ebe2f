/*
 * Turns the chooser's selected paths into a list of image files, hands that list to the callback
 * and closes the chooser.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.Arrays;

class ConfirmSelectionListener extends ClickListener {
	private final FileSelectionCallback callback;
	final FileChooser owner;

	ConfirmSelectionListener(FileChooser owner, FileSelectionCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		ArrayList<FileHandle> result = new ArrayList<>();
		// Each selected string is resolved as an external path; a directory adds only its direct
		// children, grouped as png, then jpg, then bmp, never files from subfolders.
		for (String path : owner.selected) {
			FileHandle fh = Gdx.files.external(path);
			if (fh.isDirectory()) {
				FileHandle[] contents = fh.list(new ExtensionFilter("png"));
				FileHandle[] jpgs = fh.list(new ExtensionFilter("jpg"));
				FileHandle[] bmps = fh.list(new ExtensionFilter("bmp"));
				result.addAll(Arrays.asList(contents));
				result.addAll(Arrays.asList(jpgs));
				result.addAll(Arrays.asList(bmps));
			} else {
				// A plain file is kept only for a png, jpg or bmp extension in any letter case;
				// anything else is dropped, so an empty list can reach the callback.
				String ext = fh.extension();
				if (ext.equalsIgnoreCase("png")
					|| ext.equalsIgnoreCase("jpg") || ext
					.equalsIgnoreCase("bmp")) {
					result.add(fh);
				}
			}
		}
		// The callback runs before popScreen, which disposes this chooser.
		callback.onFilesSelected(result);
		ComicShopApp.screens.popScreen();
	}
}
