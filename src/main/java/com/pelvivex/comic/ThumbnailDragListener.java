package com.pelvivex.comic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

public class ThumbnailDragListener extends DragListener {

	Image								dragImage;

	private TextureRegion	region;

	PanelManager owner;

	private Vector2	tmpVector	= new Vector2();

	private float						startX;

	private float						startY;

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

		dragImage.setPosition(event.getStageX(), event.getStageY());
		dragImage.setOrigin(dragImage.getWidth() / 2, dragImage.getHeight() / 2);

		startX = x;
		startY = y;

		event.getStage().addActor(dragImage);
	}


	@Override
	public void drag(InputEvent event, float x, float y, int pointer) {
		super.drag(event, x, y, pointer);

		float deltaX = x - startX;
		float deltaY = y - startY;

		float newX = dragImage.getX();
		float newY = dragImage.getY();

		Stage stage = event.getStage();

		tmpVector.set(x, y);
		stage.screenToStageCoordinates(tmpVector);

		dragImage.setPosition(event.getStageX(), event.getStageY());

	}


	@Override
	public void dragStop(InputEvent event, float x, float y, int pointer) {
		super.dragStop(event, x, y, pointer);
		
		dragImage.setColor(originalColor);
		owner.addToStrip(dragImage);
		if(owner.getMode()==ElementType.DIALOG) {
			GameApp.requestFile(new DropHandler(this));
		}
	}

}
