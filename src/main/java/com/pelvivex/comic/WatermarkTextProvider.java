/*
 * Android side of the Platform interface. The two request methods open a text input dialog whose
 * answer goes to a file or string listener. renderText draws a line of white text into a bitmap,
 * saves it as a PNG in the cache folder and returns its handle.
 */
package com.pelvivex.comic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class WatermarkTextProvider  implements Platform {

	/**
	 * Numbers the temporary PNG names. It starts again at 0 in each process, so earlier files with
	 * the same name are overwritten.
	 */
	private static int tempCounter = 0;
	
	public WatermarkTextProvider() {
	}

	@Override
	public void requestFile(final FileCallback fileCallback) {
		Gdx.input.getTextInput(new FileTextInputListener(this, fileCallback),
				ComicShopApp.strings.translate(ComicShopApp.strings.translate("Dialog Text")),
				ComicShopApp.strings.translate("Input your text here"), "");
	}


	@Override
	public FileHandle renderText(String text) {
		Typeface typeface = Typeface.DEFAULT;
		Paint paint = new Paint();
		paint.setTypeface(typeface);
		paint.setTextSize(14);
		paint.setColor(Color.WHITE);

		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);

		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		// Width is the measured text box plus one pixel. Height spans the font's full
		// top-to-bottom range so any glyph fits.
		int width = bounds.width() + 1;
		int height = (int) (fontMetrics.bottom - fontMetrics.top);
		
		Gdx.app.log("font", "hight=" + bounds.height());
		Gdx.app.log("font", "top=" + paint.getFontMetrics().top);
		Gdx.app.log("font", "bottom=" + paint.getFontMetrics().bottom);
		Gdx.app.log("font", "ascent=" + paint.getFontMetrics().ascent);
		Gdx.app.log("font", "descent=" + paint.getFontMetrics().descent);
		Gdx.app.log("font", "leading=" + paint.getFontMetrics().leading);

		Bitmap bitmap =  Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// top is negative above the baseline, so drawing at y = -top puts the tallest glyphs at
		// the bitmap's top edge.
		canvas.drawText(text, 0, -fontMetrics.top, paint);

		FileHandle file = Gdx.files.external(ComicShopApp.getCacheFolder().path() + File.separator + "tmp"+(tempCounter++)+".png");
		// false means overwrite rather than append.
		OutputStream out = file.write(false);

		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Frees the bitmap's pixel memory once the PNG has been written.
		bitmap.recycle();
		return file;
	}

	@Override
	public void requestString(StringCallback callback) {
		Gdx.input.getTextInput(new StringTextInputListener(this, callback),
				ComicShopApp.strings.translate("Dialog Text"),
				ComicShopApp.strings.translate("Input your text here"), "");
	}

}
