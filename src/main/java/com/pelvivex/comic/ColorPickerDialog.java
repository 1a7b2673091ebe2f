/*
 * Builds a Scene2D window offering 216 web-safe colors, six levels (0, 51, ..., 255) per channel,
 * laid out as an 18 by 12 grid of clickable pixel images. The dialog shares its fields with the
 * package's listener classes. ColorCellListener stores a clicked color through setSelectedColor,
 * which updates selectedRgba, the hex label and the preview. ColorOkListener hands a copy of
 * selectedRgba to the callback, ColorCancelListener reports cancel, and ColorMoreListener swaps in
 * an RgbPickerWindow with the same callback. Each of these three closes the window and resets the
 * selection to white, so a reopened dialog starts from white. The window is placed on a stage by
 * the caller via getWindow().
 */
package com.pelvivex.comic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;

/**
 * Renders a grid with 216 web-safe colors and a button that opens an RgbPickerWindow.
 */
public class ColorPickerDialog
{

	/** web-safe colors as RGBA8888, packed into an 18 x 12 grid **/
	private static int[][]	packedColors	= new int[18][12];
	/** The dialog window **/
	Window					window;

	Label					hexLabel;
	Image					previewImage;

	int						selectedRgba	= 0x00000000;

	ColorPickerCallback		callback;

	/**
	 * Maps each (r, g, b) level triple to a cell: column x is (b mod 3) * 6 + r, and row y is g,
	 * plus 6 when b is 3 or more. For example, r=2, g=3, b=4 lands at x=8, y=9 with value
	 * 0x6699CCFF.
	 */
	static
	{
		for (int r = 0; r < 6; r++)
		{
			for (int g = 0; g < 6; g++)
			{
				for (int b = 0; b < 6; b++)
				{
					int rgba = (r * 51) << 24 | (g * 51) << 16 | (b * 51) << 8 | 0xff;

					if (b < 3)
					{
						// left half of the grid
						packedColors[b * 6 + r][g] = rgba;
					}
					else
					{
						// right half of the grid
						packedColors[(b - 3) * 6 + r][g + 6] = rgba;
					}
				}
			}
		}
	}

	/**
	 * Create a new color picker dialog with a predefined set of colors
	 */
	public ColorPickerDialog(String title, Skin skin, ColorPickerCallback callback)
	{
		window = new Window(title, skin);
		this.callback = callback;

		hexLabel = new Label(ComicShopApp.strings.get("Original Color"), skin);

		// PREDEFINED COLORS
		Color[][] colors = new Color[18][12];

		// Uses the same cell mapping as the static block, so each of the 216 cells gets exactly
		// one color and none stays null.
		for (int r = 0; r < 6; r++)
		{
			for (int g = 0; g < 6; g++)
			{
				for (int b = 0; b < 6; b++)
				{
					// 18 * 12 table
					int red = r * 51;
					int green = g * 51;
					int blue = b * 51;
					int rgba = red << 24 | green << 16 | blue << 8 | 0xff;

					int x, y;

					if (b < 3)
					{
						// left half of the grid
						x = b * 6 + r;
						y = g;
					}
					else
					{
						// right half of the grid
						x = r + (b - 3) * 6;
						y = g + 6;
					}

					// Components are divided by 255 to give libGDX's 0..1 float range, so level 51
					// becomes 0.2.
					colors[x][y] = new Color((float) red / 255, (float) green / 255, (float) blue / 255, 1f);
				}
			}
		}

		// GRID OF COLOR CELLS

		Table table = new Table();

		AtlasRegion pixelRegion = ComicShopApp.rawIconAtlas.findRegion("pixel");
		previewImage = new Image(pixelRegion);

		// y is the outer loop and x the inner one, so the table is 18 cells wide and 12 rows tall,
		// with each row closed by table.row().
		for (int y = 0; y < 12; y++)
		{
			for (int x = 0; x < 18; x++)
			{
				Color color = colors[x][y];
				Image image = new Image(pixelRegion);
				image.setColor(color);
				table.add(image).expand().fill().pad(1f);
				// make it clickable

				image.setTouchable(Touchable.enabled);

				// Each cell's listener holds that cell's own Color, which setSelectedColor later
				// packs to RGBA8888.
				image.addListener(new ColorCellListener(this,color));
			}
			table.row();
		}

		hexLabel.setText("0x000000");
		// centered
		hexLabel.setAlignment(Align.center);

		Button button = new Button(skin);
		button.add(table).fill().expand().center().pad(10f);

		// OK BUTTON
		TextButton buttonOk = new TextButton(ComicShopApp.strings.get("OK"), skin);
		buttonOk.addListener(new ColorOkListener(this));

		TextButton buttonCancel = new TextButton(ComicShopApp.strings.get("Cancel"), skin);
		buttonCancel.addListener(new ColorCancelListener(this));

		
		TextButton btnMore = new TextButton(ComicShopApp.strings.get("More"), skin);
		btnMore.addListener(new ColorMoreListener(this, callback));

		// colspan(5) matches the five widgets of the next row: label, preview, OK, Cancel and
		// More.
		window.add(button).colspan(5).fill().expand().row();
		window.add(hexLabel).minSize(60f, 40f).pad(5f).right();
		window.add(previewImage).minSize(50f, 50f).pad(5f).right();
		window.add(buttonOk).minSize(90f, 40f).pad(5f);
		window.add(buttonCancel).minSize(90f, 40f).pad(5f);
		window.add(btnMore).minSize(90f, 40f).pad(5f);

		window.setSize(480f, 290f);

		// Must run after hexLabel and previewImage exist; it makes white the starting selection,
		// so OK without a click returns white rather than the initial 0 in selectedRgba.
		resetToWhite();
	}

	/**
	 * Keeps the picked color as packed RGBA8888 and shows its RGB part, padding the output of
	 * Integer.toHexString to six digits: blue 0x0000ff yields ff and becomes 0000ff, and green
	 * 0x00ff00 yields ff00 and becomes 00ff00.
	 */
	final void setSelectedColor(Color color)
	{
		selectedRgba = Color.rgba8888(color);
		// Shifting right by 8 drops the alpha byte, and the mask clears the sign bits that the
		// arithmetic shift copies in.
		String hexString=Integer.toHexString(selectedRgba>>8&0xffffff);
		if((selectedRgba>>8&0xffffff)==0){
			hexString="000000";
		}else if((selectedRgba>>8&0xffff00)==0){
			hexString="0000"+hexString;
		}else if((selectedRgba>>8&0xff0000)==0){
			hexString="00"+hexString;
		}
		hexLabel.setText("0x"+hexString);
		previewImage.setColor(color);
		

	}

	public Window getWindow()
	{
		return window;
	}

	/**
	 * Called after every close, so the next showing begins with white, 0xffffff.
	 */
	final void resetToWhite()
	{
		setSelectedColor(Color.WHITE);
	}

}
