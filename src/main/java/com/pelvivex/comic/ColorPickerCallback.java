/*
 * Receives the outcome of either color picker: a chosen color or a cancellation.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.graphics.Color;

public interface ColorPickerCallback
{
	public void select(Color color);
	public void cancel();
}
