package com.pelvivex.comic;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.HashMap;

/** Textures cached by name or file path. */
public class TextureCache {

	/** name -> region **/
	private HashMap regions = new HashMap();

	/** every texture made, replaced ones included: a replaced region may still be drawn **/
	private ArrayList textures = new ArrayList();

	/** Makes the region of a pixmap, replacing the one cached under that name. */
	public TextureRegion createRegion(String name, Pixmap pixmap) {
		return put(name, new Texture(pixmap));
	}

	/** The region cached under that name, else the one made of the pixmap. */
	public TextureRegion getRegion(String name, Pixmap pixmap) {
		TextureRegion region = (TextureRegion) regions.get(name);
		if (region == null) {
			region = createRegion(name, pixmap);
		}
		return region;
	}

	/** Loads the image of a file. */
	public TextureRegion loadRegion(FileHandle file) {
		return put(file.path(), new Texture(file));
	}

	/** The cached region of a file, loaded if needed. */
	public TextureRegion getThumbnail(FileHandle file) {
		TextureRegion region = (TextureRegion) regions.get(file.path());
		if (region == null) {
			region = loadRegion(file);
		}
		return region;
	}

	public TextureRegion get(FileHandle file) {
		return getThumbnail(file);
	}

	private TextureRegion put(String name, Texture texture) {
		textures.add(texture);
		TextureRegion region = new TextureRegion(texture);
		regions.put(name, region);
		return region;
	}

	/** Frees every texture and empties the cache. */
	public void dispose() {
		for (Object texture : textures) {
			((Texture) texture).dispose();
		}
		textures.clear();
		regions.clear();
	}
}
