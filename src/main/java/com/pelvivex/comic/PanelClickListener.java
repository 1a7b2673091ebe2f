/*
 * Click handler added to actors placed into page strips; it asks PanelManager to highlight the
 * actor hit by the click, which clears any earlier highlight.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelClickListener extends ClickListener
{
	final PanelManager	manager;

	PanelClickListener(PanelManager manager)
	{
		this.manager = manager;
	}

	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		manager.highlight(event.getTarget(), event.getTarget().getParent());
	}
}
