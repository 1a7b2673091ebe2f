/*
 * Handler for the More button: it closes the palette dialog and opens an RgbPickerWindow on the
 * same stage, passing the original callback so the final choice or cancel still reaches it.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColorMoreListener extends ClickListener
{
    final ColorPickerDialog picker;
    private final ColorPickerCallback callback;

    ColorMoreListener(ColorPickerDialog dialog, ColorPickerCallback callback)
    {
        picker = dialog;
        this.callback = callback;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        // The stage must be read before remove(), which detaches the window and leaves getStage()
        // returning null.
        Stage stage = picker.window.getStage();
        picker.window.remove();
        picker.resetToWhite();
        RgbPickerWindow rgbPicker = new RgbPickerWindow("Color", 
        		ComicShopApp.rawIconAtlas, ComicShopApp.skin,
        		callback);
        stage.addActor(rgbPicker);
    }
}
