/*
 * Click handler that calls the editor's loadLayer with the table, atlas and mode captured at
 * construction, so each click on one instance reloads the same layer in the same mode.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ReloadListener extends ClickListener {
	private Table table;
	private TextureAtlas atlas;
	private ElementType mode;
	final ComicEditorScreen owner;

	public ReloadListener(ComicEditorScreen owner, Table table,
		TextureAtlas atlas, ElementType mode) {
		this.owner = owner;
		this.table = table;
		this.atlas = atlas;
		this.mode = mode;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		owner.loadLayer(table, atlas, mode);
	}
}
