/*
 * Adapter from libGDX text input to StringCallback: confirmed text goes unchanged to the callback,
 * while cancelling the dialog calls nothing, so a cancel leaves the callback uncalled.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.Input.TextInputListener;

/** Hands the text typed to the callback. */
class StringTextInputListener implements TextInputListener {

	final WatermarkTextProvider provider;

	private final StringCallback callback;

	StringTextInputListener(WatermarkTextProvider provider, StringCallback callback) {
		this.provider = provider;
		this.callback = callback;
	}

	@Override
	public void input(String text) {
		callback.accept(text);
	}

	@Override
	public void canceled() {
	}
}
