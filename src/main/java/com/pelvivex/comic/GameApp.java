/*
 * Application entry that holds static hooks to a platform and an app handler, loads the shared
 * assets and keeps a stack of screens. Each static wrapper forwards to its hook and does nothing
 * when the hook is unset; in that case isBusy answers false and renderText null. create queues the
 * assets, publishes this game as ComicShopApp.screens and starts a loading screen. pushScreen and
 * popScreen form the back stack that the screens' listeners use.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.Stack;

/** The primary application. */
public class GameApp extends Game {
	/** The platform interface. */
	private static Platform platform;

	/** 设置平台实现。 */
	public static void setPlatform(Platform p) {
		platform = p;
	}

	/** {@link FileCallback 文件选取回调}的调用入口。 */
	public static void requestFile(FileCallback callback) {
		if (platform != null) {
			platform.requestFile(callback);
		}
	}

	/** {@link StringCallback 字符串选取回调}的调用入口。 */
	public static void requestString(StringCallback callback) {
		if (platform != null) {
			platform.requestString(callback);
		}
	}

	/** 应用处理函数。 */
	private static AppHandler handler;

	/**
	 * 设置应用处理函数。
	 *
	 * @param ah
	 *            应用处理函数。
	 */
	public static void setHandler(AppHandler ah) {
		handler = ah;
	}

	/** 显示插屏广告。 */
	public static void showInterstitial() {
		if (handler != null) {
			handler.showInterstitial();
		}
	}

	/** 打开评分页。 */
	public static void openRate() {
		if (handler != null) {
			handler.openRate();
		}
	}

	/** 分享应用的链接。 */
	public static void shareLink() {
		if (handler != null) {
			handler.shareLink();
		}
	}

	/** 打开反馈。 */
	public static void openFeedback() {
		if (handler != null) {
			handler.openFeedback();
		}
	}

	/** 打开专业版的商店页。 */
	public static void openPro() {
		if (handler != null) {
			handler.openPro();
		}
	}

	/**
	 * app是否处于忙碌状态。<br>
	 * 未设置处理函数时返回false。
	 */
	public static boolean isBusy() {
		if (handler != null) {
			return handler.isBusy();
		} else {
			return false;
		}
	}

	/**
	 * 将文字画成图片文件{@link FileHandle}。<br>
	 * 未设置平台实现时返回null。
	 */
	public static FileHandle renderText(String text) {
		if (platform != null) {
			return platform.renderText(text);
		} else {
			return null;
		}
	}

	/**
	 * Shares the file through the handler; does nothing when no handler is set.
	 */
	public static void shareFile(FileHandle file) {
		if (handler != null) {
			handler.shareFile(file);
		}
	}

	/** 打开Doodle Fun的商店页。 */
	public static void openDoodle() {
		if (handler != null) {
			handler.openDoodle();
		}
	}

	private AssetManager assets;
	/**
	 * Screens left by pushScreen, most recent on top; popScreen returns to them in reverse order.
	 */
	private Stack<Screen> screens = new Stack<>();

	@Override
	public void create() {
		assets = new AssetManager();
		assets.load("data/uiskin.json", Skin.class);
		assets.load("data/avatar/avatar.atlas", TextureAtlas.class);
		assets.load("data/dialog/dialog.atlas", TextureAtlas.class);
		assets.load("data/background/background.atlas", TextureAtlas.class);
		assets.load("data/editicon/editicon.atlas", TextureAtlas.class);
		assets.load("data/icons_raw/icons_raw.atlas", TextureAtlas.class);
		// thumbnails and screens are set before the loading screen starts, so code that runs from
		// then on can reach them through ComicShopApp.
		ComicShopApp.thumbnails = new TextureCache();
		ComicShopApp.screens = this;
		setScreen(new LoadingScreen(assets));
	}

	@Override
	public void dispose() {
		this.getScreen().dispose();
		super.dispose();
		assets.dispose();
		ComicShopApp.skin.dispose();
		ComicShopApp.avatarAtlas.dispose();
		ComicShopApp.dialogAtlas.dispose();
		ComicShopApp.editIconAtlas.dispose();
		ComicShopApp.backgroundAtlas.dispose();
		ComicShopApp.thumbnails.dispose();
		ComicShopApp.rawIconAtlas.dispose();
		ComicShopApp.clearCache();
	}

	public void pushScreen(Screen screen) {
		// The current screen is saved before switching, so a later popScreen can return to it.
		screens.push(this.getScreen());
		this.setScreen(screen);
	}

	public void popScreen() {
		Screen current = this.getScreen();
		// The current screen is held first because setScreen replaces it; setScreen hides it
		// before it is disposed, and popping an empty stack throws EmptyStackException.
		this.setScreen(screens.pop());
		current.dispose();
	}
}
