package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;

import java.util.HashMap;

/** Textures cached by name or file path. */
public class TextureCache {

	/** name -> region **/
	private HashMap<String, TextureRegion> regions = new HashMap<>();

	/** name -> texture, kept and loaded again in place: screens beneath the current one still draw it **/
	private HashMap<String, Texture> textures = new HashMap<>();

	/** Makes the region of a pixmap, replacing the one cached under that name. */
	public TextureRegion createRegion(String name, Pixmap pixmap) {
		// The pixmap is not disposed here, so the caller still owns it and must free it.
		return put(name, new PixmapTextureData(pixmap, null, false, false));
	}

	/** The region cached under that name, else the one made of the pixmap. */
	public TextureRegion getRegion(String name, Pixmap pixmap) {
		// When the name is cached, the pixmap given is ignored, even if it differs.
		TextureRegion region = regions.get(name);
		if (region == null) {
			region = createRegion(name, pixmap);
		}
		return region;
	}

	/** Loads the image of a file. */
	public TextureRegion loadRegion(FileHandle file) {
		// The path is the key, so two handles to one file share a texture.
		return put(file.path(), TextureData.Factory.loadFromFile(file, false));
	}

	/** The cached region of a file, loaded if needed. */
	public TextureRegion getThumbnail(FileHandle file) {
		TextureRegion region = regions.get(file.path());
		if (region == null) {
			region = loadRegion(file);
		}
		return region;
	}

	/**
	 * A name seen before loads the new data into its texture, so regions already handed out draw
	 * the new picture.
	 */
	private TextureRegion put(String name, TextureData data) {
		Texture texture = textures.get(name);
		if (texture == null) {
			texture = new Texture(data);
			textures.put(name, texture);
		} else {
			texture.load(data);
		}
		// The new region takes the size of the new data; older regions keep the old size while
		// drawing from the reloaded texture.
		TextureRegion region = new TextureRegion(texture);
		regions.put(name, region);
		return region;
	}

	/** Empties the cache, so each region is made again into its texture; the GL context frees the textures at exit. */
	public void dispose() {
		// The textures stay, so a later put of the same name reloads them instead of making new
		// ones.
		regions.clear();
	}
}
