package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** Puts the image of a dialog's text on the bubble that was dropped. */
class DropHandler implements FileCallback {

	final ThumbnailDragListener owner;

	DropHandler(ThumbnailDragListener owner) {
		this.owner = owner;
	}

	@Override
	public void accept(FileHandle value) {
		Image text = new Image(ComicShopApp.thumbnails.loadRegion(value));
		text.setName(value.path());
		Image bubble = owner.dragImage;
		// centre of the bubble in stage coordinates
		Vector2 center = bubble.localToStageCoordinates(new Vector2(bubble.getWidth() / 2, bubble.getHeight() / 2));
		text.setPosition(center.x - text.getWidth() / 2, center.y - text.getHeight() / 2);
		owner.owner.addToStrip(text);
	}
}
