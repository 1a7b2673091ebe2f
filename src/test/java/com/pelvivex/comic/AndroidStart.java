package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import android.app.AlertDialog;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.microedition.khronos.opengles.GL10;

/**
 * The Android start as a phone runs it: MainActivity built and set up, then libGDX's loop driven
 * by hand, since Robolectric gives the GL thread no surface. Input goes through the current
 * screen's stage, as libGDX hands it on.
 */
final class AndroidStart {

	final MainActivity activity;

	private final AndroidGraphics graphics;

	/**
	 * No surface exists, so the GL10 given to the backend comes from TestGL.
	 */
	private final GL10 gl10 = TestGL.create(GL10.class);

	AndroidStart() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Set after setup, so the GL calls libGDX makes go to TestGL.
		Gdx.gl = Gdx.gl20 = TestGL.gl20();
		graphics = (AndroidGraphics) activity.getGraphics();
		// 800 x 480 is the size the tests' stage points assume; (790, 400), for one, lies outside
		// every panel.
		graphics.onSurfaceChanged(gl10, 800, 480);
		// Waits for loading to finish, as LoadingScreen sets the menu only then.
		frameUntil(() -> screen() instanceof MainMenuScreen);
	}

	/** One frame, 16 ms after the one before on Robolectric's clock. */
	void frame() {
		// The looper runs first, so posted runnables and dialogs are handled before the frame
		// draws.
		ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
		graphics.onDrawFrame(gl10);
	}

	/** Draws frames until the condition holds, for 20 seconds at most. */
	void frameUntil(BooleanSupplier done) {
		// Wall clock, not Robolectric's, so the limit passes even though frame() moves only the
		// looper clock. A timeout returns quietly, so the caller must assert.
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			frame();
		}
	}

	/** Leaves the app and comes back: the GL thread hands pause and resume on to the listener. */
	void pauseAndResume() {
		frame();
		// Called directly, as no GL thread runs to pass pause and resume on.
		ComicShopApp.screens.pause();
		ComicShopApp.screens.resume();
		frame();
	}

	/** Answers the text dialog that the platform shows: OK with that text, or Cancel if null. */
	void answer(String text) {
		frame();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// Reset so a later answer cannot find this dialog again.
		ShadowAlertDialog.reset();
		if (text != null) {
			((EditText) Shadows.shadowOf(dialog).getView()).setText(text);
		}
		// The positive button sends the text; the negative one cancels.
		dialog.getButton(text != null ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		// Two frames follow, so the answer reaches the render side and its result is drawn.
		frame();
		frame();
	}

	static Screen screen() {
		return ComicShopApp.screens.getScreen();
	}

	static Stage stage() {
		return ((BaseScreen) screen()).stage;
	}

	/** The first actor on the current stage that matches, else null. */
	static <T extends Actor> T find(Class<T> type, Predicate<T> test) {
		return find(stage().getRoot(), type, test);
	}

	private static <T extends Actor> T find(Actor actor, Class<T> type, Predicate<T> test) {
		// Depth first, each parent before its children, in child order.
		if (type.isInstance(actor) && test.test(type.cast(actor))) {
			return type.cast(actor);
		}
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				T found = find(child, type, test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** From the main menu, opens the editor on that layout. */
	ComicEditorScreen openEditor(String layout) {
		click("New Comic");
		click(layout);
		frame();
		return (ComicEditorScreen) screen();
	}

	static Window window(String title) {
		return find(Window.class, w -> w.getTitleLabel().getText().toString().equals(title));
	}

	static Label label(String text) {
		return find(Label.class, l -> l.getText().toString().equals(text));
	}

	/** Draws a frame, then clicks the button of that text on the current screen. */
	void click(String text) {
		frame();
		// Takes the first button of that text, depth first, so later buttons with the same text
		// are never reached.
		TextButton button = find(TextButton.class, b -> b.getText().toString().equals(text));
		if (button == null) {
			throw new AssertionError("no button " + text);
		}
		click(button);
	}

	static void click(Actor actor) {
		Vector2 point = screenPoint(actor, actor.getWidth() / 2, actor.getHeight() / 2);
		// A touchDown and touchUp at one point, pointer 0, make a click for a ClickListener.
		stage().touchDown((int) point.x, (int) point.y, 0, 0);
		stage().touchUp((int) point.x, (int) point.y, 0, 0);
	}

	/** Drags the actor from its centre to that point of the stage, in four moves. */
	static void drag(Actor actor, float stageX, float stageY) {
		Vector2 from = screenPoint(actor, actor.getWidth() / 2, actor.getHeight() / 2);
		Vector2 to = stage().stageToScreenCoordinates(new Vector2(stageX, stageY));
		stage().touchDown((int) from.x, (int) from.y, 0, 0);
		for (int step = 1; step <= 4; step++) {
			// Each move goes a quarter of the way: from x 100 to 180 the moves land at 120, 140,
			// 160 and 180.
			stage().touchDragged((int) (from.x + (to.x - from.x) * step / 4), (int) (from.y + (to.y - from.y) * step / 4), 0);
		}
		stage().touchUp((int) to.x, (int) to.y, 0, 0);
	}

	static Vector2 screenPoint(Actor actor, float x, float y) {
		// Screen y grows downwards, so the y found here is flipped from the stage's.
		return stage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
	}
}
