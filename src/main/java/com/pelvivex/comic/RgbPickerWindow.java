/*
 * Window for choosing any color with three vertical sliders. Each channel gets a column of 255
 * one-pixel images shaded from full intensity at the top to 1/255 at the bottom, with a triangle
 * image beside it. All three triangles share one SliderDragListener, which tells them apart by
 * name, writes the package-visible red, green and blue fields, and calls updateColor. Below the
 * sliders sit a swatch with its hex text, and OK and Cancel buttons whose listeners pass the
 * current color to the callback or cancel, then remove the window. The channels start at 1, so the
 * window opens on white.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

public class RgbPickerWindow extends Window
{
	/**
	 * Points at the red gradient table. SliderDragListener and positionSliders use its y and
	 * height as the travel range of all three sliders, which works because the three gradients sit
	 * in one row with the same padding.
	 */
	Table sliderTable = null;

	// various elements in the dialog
	private Image redSlider;
	private Image greenSlider;
	private Image blueSlider;
	private Label hexValueLabel;
	private Image previewImage;

	private ColorPickerCallback callback;

	/**
	 * Channel values in 0..1, written by SliderDragListener and read by RgbConfirmListener.
	 */
	float red = 1f;
	float green = 1f;
	float blue = 1f;

	public RgbPickerWindow(String title, TextureAtlas atlas, Skin skin, ColorPickerCallback callback)
	{
		super(title, skin);

		AtlasRegion pixelRegion = atlas.findRegion("pixel");
		AtlasRegion triangleRegion = atlas.findRegion("triangle");

		this.callback = callback;

		// create a drag listener and pass it to all the sliders
		SliderDragListener dragger = new SliderDragListener(this);
		// With a 1-unit tap square, DragListener treats almost any pointer movement as the start
		// of a drag.
		dragger.setTapSquareSize(1f);

		// row for the sliders, 250 x 150
		Table innerTable = new Table();

		// red slider lies above the red gradient table

		// gradient dimensions
		float gradientHeight = 150f;
		float gradientWidth = 60f;

		// red gradient
		Table rTable = new Table();

		// i = 0 gives full red and i = 254 gives 1/255, so pure black never appears;
		// expand().fill() stretches the rows to the table height.
		for (int i = 0; i < 255; i++)
		{
			// red gradient
			Image rPixel = new Image(pixelRegion);
			rPixel.setColor((255 - i) / 255f, 0f, 0f, 1f);
			rTable.add(rPixel).expand().fill().row();
		}

		sliderTable = rTable;

		// red slider
		
		// red slider dimensions
		float rSliderWidth = 25f;
		float rSliderHeight = 25f;
		
		redSlider = new Image(triangleRegion);
		// The name is how SliderDragListener decides which channel this slider sets, so the three
		// names must stay red, green and blue.
		redSlider.setName("red");
		redSlider.addListener(dragger);
		redSlider.setColor(1f, 0f, 0f, 1f);
		
		innerTable.add(redSlider).size(rSliderWidth, rSliderHeight).pad(5f).padRight(0f).top();

		innerTable.add(rTable).expand().fill().pad(10f).padLeft(0f);

		// green gradient and slider
		Table gTable = new Table();

		for (int i = 0; i < 255; i++)
		{
			// green gradient
			Image gPixel = new Image(pixelRegion);
			gPixel.setColor(0f, (255 - i) / 255f, 0f, 1f);
			gTable.add(gPixel).expand().fill().row();

		}

		// green slider
		greenSlider = new Image(triangleRegion);
		greenSlider.setName("green");
		greenSlider.addListener(dragger);
		greenSlider.setColor(0f, 1f, 0f, 1f);

		innerTable.add(greenSlider).size(rSliderWidth, rSliderHeight).pad(5f).padRight(0f).top();
		
		innerTable.add(gTable).expand().fill().pad(10f).padLeft(0f);

		// blue gradient and slider
		Table bTable = new Table();

		for (int i = 0; i < 255; i++)
		{
			// blue gradient
			Image bPixel = new Image(pixelRegion);
			bPixel.setColor(0f, 0f, (255 - i) / 255f, 1f);
			bPixel.setWidth(gradientWidth);
			bTable.add(bPixel).expand().fill().row();
		}

		// blue slider
		blueSlider = new Image(triangleRegion);
		blueSlider.setName("blue");
		blueSlider.addListener(dragger);
		blueSlider.setColor(0f, 0f, 1f, 1f);
		
		innerTable.add(blueSlider).size(rSliderWidth, rSliderHeight).pad(5f).padRight(0f).top();

		innerTable.add(bTable).expand().fill().pad(10f).padLeft(0f);
		this.add(innerTable).size(gradientWidth * 3 + 70f, gradientHeight).left().row();
		// dialog is 270 * 300

		// --------------------------------------------------------------------------------
		// container with the color swatch and hex value (left side)
		// and the OK / cancel buttons (right side)
		Table interTable = new Table();
				
		hexValueLabel = new Label("0xFFFFFF", skin);
		hexValueLabel.setFontScale(1.2f);
		
		previewImage = new Image(pixelRegion);
		previewImage.setColor(1f, 1f, 1f, 1f);
		
		// Hex & color swatch	
		Table preview=new Table();
		preview.add(previewImage).size(80f, 60f).pad(10f).padBottom(0f).row();
		preview.add(hexValueLabel).size(80f, 30f).pad(10f).padTop(0f);
		
		interTable.add(preview).expandX().fillX();
		
		// OK cancel buttons
		Table buttons=new Table();
		TextButton ok = new TextButton(ComicShopApp.strings.get("OK"), skin);
		ok.addListener(new RgbConfirmListener(this, callback));

		TextButton cancel = new TextButton(ComicShopApp.strings.get("Cancel"), skin);
		cancel.addListener(new RgbCancelListener(this, callback));

		buttons.add(ok).size(80f, 30f).pad(5f).row();
		buttons.add(cancel).size(80f, 30f).pad(5f);
		
		interTable.add(buttons).expandX().fillX();
		this.add(interTable).fillX().expandX().pad(10f);
		
		setBounds(50f, 50f, 270f, 300f);

		// position the sliders
		positionSliders();
		// Brings the swatch and label in line with the starting 1, 1, 1 values.
		updateColor();
	}

	/**
	 * Called from the constructor and by SliderDragListener after each move; it tints the swatch
	 * and rebuilds the label as 0x plus two uppercase hex digits per channel, so 1, 0.5, 0 gives
	 * 0xFF7F00.
	 */
	final void updateColor()
	{
		// update the swatch
		previewImage.setColor(red, green, blue, 1f);
		String hexRep = "0x";
		hexRep += toHexByte(red);
		hexRep += toHexByte(green);
		hexRep += toHexByte(blue);
		hexValueLabel.setText(hexRep);
	}

	private static String toHexByte(float val)
	{
		// Scales 0..1 to 0..255 and truncates, so 0.5 gives 127 (7F) and 1 gives 255 (FF).
		String result = Integer.toHexString((int) (val * 255)).toUpperCase();
		// Single-digit results are zero-padded, so 0.02 gives 5 and becomes 05.
		if (result.length() < 2)
		{
			return "0" + result;
		}

		return result;
	}

	/**
	 * Places each slider so its vertical centre lies on the top edge of the gradient, the spot
	 * SliderDragListener maps to a value of 1, matching the initial white.
	 */
	private void positionSliders()
	{
		redSlider.setY(sliderTable.getY() + sliderTable.getHeight() - redSlider.getHeight()/2f);
		greenSlider.setY(sliderTable.getY() + sliderTable.getHeight() - greenSlider.getHeight()/2f);
		blueSlider.setY(sliderTable.getY() + sliderTable.getHeight() - blueSlider.getHeight()/2f);	
	}
}
