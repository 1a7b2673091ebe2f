/*
 * Keeps a file chooser's selection in step with one check box. Each click rebuilds the full path
 * from the chooser's current folder and the box's label, then adds the path if the box is checked
 * or removes it if not.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.io.File;

class CheckBoxPathListener extends ClickListener {

	final FileChooser screen;
	
	private final CheckBox	checkBox;

	CheckBoxPathListener(FileChooser screen, CheckBox checkBox) {
		this.screen = screen;
		this.checkBox = checkBox;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		String filePath = screen.dir.path() + File.separator + checkBox.getText().toString();
		if(checkBox.isChecked()) {
			screen.selected.add(filePath);
		} else {
			screen.selected.remove(filePath);
		}
	}
}
