/*
 * Forwards a click on a thumbnail panel's Previous button to previousPage, which stops at page 0
 * and redraws.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelPreviousListener extends ClickListener {

	final PagedThumbnailPanel panel;


	PanelPreviousListener(PagedThumbnailPanel panel) {
		this.panel = panel;
	}


	@Override
	public void clicked(InputEvent event, float x, float y) {
		panel.previousPage();
	}
}
