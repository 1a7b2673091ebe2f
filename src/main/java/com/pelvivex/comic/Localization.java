package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.util.Properties;

/** The app's text: the LABEL_* keys come from data/strings.properties, any other key is shown as it is. */
public class Localization {

	private static Localization instance;

	private Properties texts = new Properties();

	private Localization() {
		try {
			texts.load(Gdx.files.internal("data/strings.properties").reader("UTF-8"));
		} catch (IOException e) {
			Gdx.app.error("strings", "data/strings.properties", e);
		}
	}

	public static Localization getInstance() {
		if (instance == null) {
			instance = new Localization();
		}
		return instance;
	}

	public String get(String key) {
		return texts.getProperty(key, key);
	}

	public String translate(String text) {
		return get(text);
	}
}
