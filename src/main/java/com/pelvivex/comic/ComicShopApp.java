/*
 * Static holder for app-wide state and helpers: the screen stack, skin, thumbnail cache, texture
 * atlases and translated strings. It also gives the external folders where images and cache files
 * live, and the static block makes sure both folders exist the first time the class is used.
 * Watermark text is kept in the comicshop preferences, and createWatermarkActor turns it into
 * either a label or a rendered image.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ComicShopApp {

	public static GameApp screens;
	public static Skin skin;
	public static TextureCache thumbnails;
	public static TextureAtlas avatarAtlas;
	public static TextureAtlas backgroundAtlas;
	public static TextureAtlas dialogAtlas;
	public static TextureAtlas editIconAtlas;
	public static TextureAtlas rawIconAtlas;
	
	public static Localization	strings	= Localization.getInstance();
	
	static {
		FileHandle file = getAppFolder();
		if (!file.exists()) {
			file.mkdirs();
		}
		
		file = getCacheFolder();
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	public static FileHandle getAppFolder() {
		return Gdx.files.external("comicshop");
	}

	public static FileHandle getCacheFolder() {
		return Gdx.files.external("comicshop" + File.separator + "cache");
	}

	/**
	 * Names the file by the current time to the second, so two calls within the same second return
	 * the same path.
	 */
	public static FileHandle newImageFile() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
		Calendar cal = Calendar.getInstance();
		String timestamp = sdf.format(cal.getTime());

		return Gdx.files.external("comicshop" + File.separator + timestamp + ".png");
	}
	
	static String getWatermark() {
		final String key = "watermark";
		final String defaultValue = "powered by COMIC CREATOR";
		// Returns the stock text until setWatermark has stored another value.
		Preferences prefs = Gdx.app.getPreferences("comicshop");
		return prefs.getString(key, defaultValue);
	}

	static void setWatermark(String watermark) {
		final String key = "watermark";
		Preferences prefs = Gdx.app.getPreferences("comicshop");
		prefs.putString(key, watermark);
		// flush writes the change to storage; without it the new value is not persisted.
		prefs.flush();
	}

	public static Actor createWatermarkActor() {
		String watermark = ComicShopApp.getWatermark();
		Actor actor;
		// The stock text is shown as a wrapping label. Any custom text is rendered to a PNG and
		// shown as an image whose region is cached under the text as key.
		if(watermark.equals("powered by COMIC CREATOR")) {
			Label label = new Label(watermark, ComicShopApp.skin);
			label.setWrap(true);
			actor = label;
		} else {
			FileHandle file = GameApp.renderText(watermark);
			Pixmap	pixmap = new Pixmap(file);
			TextureRegion region = ComicShopApp.thumbnails.getRegion(watermark, pixmap);
			// Freed right after getRegion returns, so getRegion must already have taken what it
			// needs from the pixmap.
			pixmap.dispose();
			actor = new Image(region);
		}
		return actor;
	}


	public static void clearCache() {
		FileHandle cacheFolder = ComicShopApp.getCacheFolder();
		for(FileHandle f:cacheFolder.list()) {
			// Only plain files are deleted; subfolders and their contents stay.
			if(!f.isDirectory()) {
				f.delete();
			}
		}
	}

}
