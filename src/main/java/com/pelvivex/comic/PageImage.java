package com.pelvivex.comic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** The background cell of one panel in the editor grid. */
public class PageImage extends Image {

	final PageStrip strip;

	public PageImage(TextureRegion region, PageStrip strip) {
		super(region);
		this.strip = strip;
	}
}
