/*
 * Click handler for one grid cell: it keeps that cell's color and makes it the dialog's current
 * selection, updating the hex text and preview without closing the dialog.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColorCellListener extends ClickListener
{
    final ColorPickerDialog picker;
    private final Color color;

    ColorCellListener(ColorPickerDialog dialog,Color c)
    {
        picker = dialog;
        color =c;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        picker.setSelectedColor(color);
    }
}
