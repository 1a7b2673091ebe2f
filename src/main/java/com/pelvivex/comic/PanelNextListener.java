/*
 * Forwards a click on a thumbnail panel's Next button to the panel's nextPage, which clamps the
 * index and redraws the page.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelNextListener extends ClickListener {

	final PagedThumbnailPanel panel;

	PanelNextListener(PagedThumbnailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		panel.nextPage();
	}
}
