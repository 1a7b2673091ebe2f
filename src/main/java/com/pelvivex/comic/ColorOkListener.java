/*
 * OK handler for ColorPickerDialog: it passes a new Color built from the packed RGBA8888 selection
 * to the callback, then closes the dialog and resets it to white.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColorOkListener extends ClickListener
{
    final ColorPickerDialog picker;

    ColorOkListener(ColorPickerDialog dialog)
    {
        picker = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        picker.callback.select(new Color(picker.selectedRgba));
        picker.window.remove();
        picker.resetToWhite();
    }
}
