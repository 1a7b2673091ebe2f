/*
 * Image used as a dragged thumbnail whose hit testing is limited twice. Touches must fall inside
 * the area owned by a PanelManager and also inside the parent's bounds; anything else returns null
 * and passes through.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ClippedDragImage extends Image {

	/**
	 * Shared by every instance to avoid allocation, so its value only means something inside a
	 * single hit call.
	 */
	private static Vector2 scratchVector = new Vector2();
	
	private PanelManager	bounds;

	public ClippedDragImage(TextureRegion thumbNail, PanelManager owner) {
		super(thumbNail);
		bounds	= owner;
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		scratchVector.set(x, y);
		localToStageCoordinates(scratchVector);
		// check clipping area
		if(!bounds.containsPoint(scratchVector.x,scratchVector.y)) {
			return null;
		}
		
		Group parent = getParent();
		if (parent == null)
			return null;
		
		// Reset to the original local point, because the stage conversion above overwrote it.
		scratchVector.set(x, y);
		localToParentCoordinates(scratchVector);
		if (scratchVector.x < 0 || scratchVector.x >= parent.getWidth()
				|| scratchVector.y < 0 || scratchVector.y >= parent.getHeight())
			return null;
		
		return super.hit(x, y, touchable);
	}

}
