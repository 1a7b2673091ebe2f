package com.pelvivex.comic;

import com.badlogic.gdx.Input.TextInputListener;

/** Hands the text typed, drawn into a file, to the callback. */
class FileTextInputListener implements TextInputListener {

	final WatermarkTextProvider provider;

	private final FileCallback callback;

	FileTextInputListener(WatermarkTextProvider provider, FileCallback callback) {
		this.provider = provider;
		this.callback = callback;
	}

	@Override
	public void input(String text) {
		// Runs for OK only, and the callback gets the drawn file rather than the text itself.
		callback.accept(provider.renderText(text));
	}

	/**
	 * Cancel calls nothing, so the callback never runs and no file is made.
	 */
	@Override
	public void canceled() {
	}
}
