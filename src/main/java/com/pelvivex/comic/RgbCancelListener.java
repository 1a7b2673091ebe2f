/*
 * Cancel handler of the RGB picker: it reports the cancel to the callback and then removes the
 * window from its parent.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RgbCancelListener extends ClickListener
{
    final RgbPickerWindow picker;
    private final ColorPickerCallback callback;

    RgbCancelListener(RgbPickerWindow window, ColorPickerCallback callback)
    {
        picker = window;
        this.callback=callback;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        callback.cancel();
        picker.remove();
    }
}
