/*
 * Lets a thumbnail be dragged out of a panel. dragStart creates a grey-tinted ClippedDragImage on
 * the stage, drag keeps it under the pointer, and dragStop restores its color and hands it to the
 * owning PanelManager's strip. The image only exists once dragStart has run, so the other two
 * callbacks rely on the drag having started.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

public class ThumbnailDragListener extends DragListener {

	Image								dragImage;

	private TextureRegion	region;

	PanelManager owner;

	/**
	 * Optional. When set, it becomes the dragged image's name, for example the source file path.
	 */
	private String name;

	private Color originalColor;

	public ThumbnailDragListener(TextureRegion region, PanelManager owner,
			String name) {
		this(region, owner);
		this.name = name;
	}
	
	public ThumbnailDragListener(TextureRegion region,	PanelManager	owner) {
		this.region	= region;
		this.owner	= owner;
	}

	@Override
	public void dragStart(InputEvent event, float x, float y, int pointer) {
		super.dragStart(event, x, y, pointer);

		dragImage	= new ClippedDragImage(region,owner);
		if(name!=null) {
			dragImage.setName(name);
		}
		
		originalColor	= dragImage.getColor().cpy();
		dragImage.setColor(Color.LIGHT_GRAY);

		// Places the image's bottom-left corner at the pointer.
		dragImage.setPosition(event.getStageX(), event.getStageY());
		dragImage.setOrigin(dragImage.getWidth() / 2, dragImage.getHeight() / 2);

		event.getStage().addActor(dragImage);
	}


	@Override
	public void drag(InputEvent event, float x, float y, int pointer) {
		super.drag(event, x, y, pointer);

		dragImage.setPosition(event.getStageX(), event.getStageY());

	}


	@Override
	public void dragStop(InputEvent event, float x, float y, int pointer) {
		super.dragStop(event, x, y, pointer);
		
		dragImage.setColor(originalColor);
		owner.addToStrip(dragImage);
		// In dialog mode a file request also goes out, handled by a DropHandler built from this
		// listener.
		if(owner.getMode()==ElementType.DIALOG) {
			GameApp.requestFile(new DropHandler(this));
		}
	}

}
