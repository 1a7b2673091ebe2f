/*
 * Moves the chooser to the parent directory and rebuilds its list, which also clears the
 * selection.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class UpDirListener extends ClickListener {
	private final Skin skin;
	final FileChooser owner;

	UpDirListener(FileChooser owner, Skin skin) {
		this.owner = owner;
		this.skin = skin;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// When there is no parent, dir and the list are left unchanged.
		if (owner.dir.parent() != null) {
			owner.dir = owner.dir.parent();
			owner.populate(skin);
		}
	}
}
