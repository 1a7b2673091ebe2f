/*
 * OK handler of the RGB picker: it builds an opaque Color from the window's current channel
 * values, gives it to the callback, then removes the window.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RgbConfirmListener extends ClickListener
{
    final RgbPickerWindow picker;
    private final ColorPickerCallback callback;

    RgbConfirmListener(RgbPickerWindow window, ColorPickerCallback callback)
    {
        picker = window;
        this.callback = callback;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        // The channels are 0..1 floats as last set by SliderDragListener, starting at 1 each;
        // alpha is always 1.
        Color c = new Color(picker.red, picker.green, picker.blue, 1f);
        callback.select(c);
        picker.remove();
    }
}
