/*
 * Drag listener shared by the three RGB sliders; it moves the dragged slider vertically along its
 * gradient and turns the position into that channel's value in RgbPickerWindow.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

class SliderDragListener extends DragListener
{
	final RgbPickerWindow window;
	private float dragOffsetY = 0f;

	SliderDragListener(RgbPickerWindow window)
	{
		this.window = window;
	}

	@Override
	public void dragStart(InputEvent event, float x, float y, int pointer)
	{
		// Remembers where inside the slider the pointer grabbed it, in the slider's local
		// coordinates.
		dragOffsetY = y;
	}

	@Override
	public void drag(InputEvent event, float x, float y, int pointer)
	{
		Actor actor = event.getListenerActor();
		// Moving by the pointer's offset from that grab point keeps the same spot of the slider
		// under the pointer.
		float nextY = actor.getY() + (y - dragOffsetY);
		// The limits put the slider's vertical centre on the bottom and top edges of the gradient
		// table.
		float miny = window.sliderTable.getY() - actor.getHeight()/2f;
		float maxy = window.sliderTable.getY() + window.sliderTable.getHeight()- actor.getHeight()/2f;
		
		Gdx.app.log("drag", "miny="+miny+"maxy="+maxy+"newy="+nextY);
		
		if (nextY < miny)
		{
			nextY = miny;
		}
		else if (nextY > maxy)
		{
			nextY = maxy;
		}

		
		// For example, a table at y 10 with height 150 and a slider of height 25 gives miny -2.5
		// and maxy 147.5, so nextY 72.5 yields a ratio of 0.5.
		actor.setY(nextY);

		// map the slider position to a 0..1 color component
		float ratio = (nextY - miny) / (maxy - miny);

		// A name other than red, green or blue changes no channel and only refreshes the display.
		if (actor.getName().equals("red"))
		{
			window.red = ratio;
			Gdx.app.log("drag", "r="+window.red);
		}
		else if (actor.getName().equals("green"))
		{
			window.green = ratio;
			Gdx.app.log("drag", "g="+window.green);
		}
		else if (actor.getName().equals("blue"))
		{
			window.blue = ratio;
			Gdx.app.log("drag", "b="+window.blue);
		}

		window.updateColor();
	}
}
