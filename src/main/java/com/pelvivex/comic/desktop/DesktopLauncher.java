/*
 * main configures a titled 800 by 480 LWJGL3 window and hands it with a new GameApp to
 * Lwjgl3Application, whose constructor runs the app loop.
 */
package com.pelvivex.comic.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.pelvivex.comic.GameApp;

/** Opens the app in a desktop window. */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration cfg = new Lwjgl3ApplicationConfiguration();
		cfg.setTitle("Comic Creator");
		cfg.setWindowedMode(800, 480);
		// Passing true skips audio setup for the desktop window.
		cfg.disableAudio(true);
		new Lwjgl3Application(new GameApp(), cfg);
	}
}
