package com.pelvivex.comic;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;

/** The layer of one comic panel: the elements dropped into that panel. */
public class PageStrip extends Group {

	private int id;

	private Rectangle area;

	public PageStrip(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/** Position in stage coordinates. */
	public Vector2 getPosition() {
		return localToStageCoordinates(new Vector2(0, 0));
	}

	public void setArea(Rectangle area) {
		this.area = area;
	}

	/** Takes the bounds of the area. */
	public void applyArea() {
		setBounds(area.x, area.y, area.width, area.height);
	}
}
