package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.math.Vector2;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import javax.microedition.khronos.opengles.GL10;

/**
 * The Android start as a phone runs it: MainActivity built and set up, then libGDX's loop driven
 * by hand, since Robolectric gives the GL thread no surface.
 */
final class AndroidStart {

	final MainActivity activity;

	private final AndroidGraphics graphics;

	private final GL10 gl10 = TestGL.create(GL10.class);

	AndroidStart() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Gdx.gl = Gdx.gl20 = TestGL.gl20();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.onSurfaceChanged(gl10, 800, 480);
		long end = System.currentTimeMillis() + 20000;
		while (!(screen() instanceof MainMenuScreen) && System.currentTimeMillis() < end) {
			frame();
		}
	}

	void frame() {
		ShadowLooper.idleMainLooper();
		graphics.onDrawFrame(gl10);
	}

	static Screen screen() {
		return ComicShopApp.screens.getScreen();
	}

	static Stage stage() {
		return ((BaseScreen) screen()).stage;
	}

	/** Draws a frame, then clicks the button of that text on the current screen. */
	void click(String text) {
		frame();
		for (Actor actor : stage().getRoot().getChildren()) {
			TextButton button = find(actor, text);
			if (button != null) {
				click(button);
				return;
			}
		}
		throw new AssertionError("no button " + text);
	}

	static void click(Actor actor) {
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		stage().stageToScreenCoordinates(point);
		stage().touchDown((int) point.x, (int) point.y, 0, 0);
		stage().touchUp((int) point.x, (int) point.y, 0, 0);
	}

	private static TextButton find(Actor actor, String text) {
		if (actor instanceof TextButton && ((TextButton) actor).getText().toString().equals(text)) {
			return (TextButton) actor;
		}
		if (actor instanceof com.badlogic.gdx.scenes.scene2d.Group) {
			for (Actor child : ((com.badlogic.gdx.scenes.scene2d.Group) actor).getChildren()) {
				TextButton found = find(child, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
