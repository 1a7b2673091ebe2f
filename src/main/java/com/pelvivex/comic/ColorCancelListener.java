/*
 * Cancel button handler for ColorPickerDialog: it tells the callback, closes the dialog window and
 * resets the selection to white for the next use.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColorCancelListener extends ClickListener
{
    final ColorPickerDialog picker;

    ColorCancelListener(ColorPickerDialog dialog)
    {
        picker = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        picker.callback.cancel();
        picker.window.remove();
        picker.resetToWhite();
    }
}
