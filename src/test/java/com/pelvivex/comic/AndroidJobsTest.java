/*
 * Robolectric tests that drive the real MainActivity through AndroidStart and check what reaches
 * the Android side: started intents, log entries, answered dialogs and views. Each test gets a
 * fresh app from startApp, clicks buttons by their text, and then reads the next started activity
 * or the log. The text bubble test reads the rendered image file back and checks its pixels, which
 * is why native graphics mode is on.
 */
package com.pelvivex.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** Jobs 7, 11 and 13 to 16: what goes through the Android side that MainActivity joins; text is drawn for real. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AndroidJobsTest {

	/**
	 * The view URL expected for the default store; the pro and doodle links are derived from it by
	 * appending or replacing text, as in marketsSetTheLinksAndTheAds.
	 */
	private static final String PLAY = "http://play.google.com/store/apps/details?id=com.example.comic";

	private AndroidStart start;

	@Before
	public void startApp() {
		start = new AndroidStart();
	}

	/**
	 * Robolectric hands out each started activity once, so every call takes the next one, and the
	 * helpers must be called in the order the intents were fired.
	 */
	private Intent nextIntent() {
		return Shadows.shadowOf(start.activity).getNextStartedActivity();
	}

	/** The intent shared through the chooser that was started last. */
	private Intent shared() {
		Intent chooser = nextIntent();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The real send intent is carried inside the chooser as its EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		return share;
	}

	/**
	 * Expects the next started intent to be ACTION_VIEW on exactly that URL.
	 */
	private void assertViews(String url) {
		Intent view = nextIntent();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(url, view.getDataString());
	}

	/**
	 * True if any message logged under the tag is exactly equal to the text.
	 */
	private static boolean logged(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
	}

	/**
	 * The Next window appears only after some frames, so frames are drawn until it shows or 20
	 * seconds pass.
	 */
	private void save() {
		start.click("Save");
		start.frameUntil(() -> AndroidStart.window("Next") != null);
	}

	@Test
	public void droppedBubbleCarriesTheTextTyped() {
		ComicEditorScreen editor = start.openEditor("1 x 2");
		// Index 2 selects the dialog kind, so the side panel shows bubble thumbnails.
		editor.modeSelect.setSelectedIndex(2);
		start.frame();
		PageStrip strip = editor.stage.getRoot().findActor("strip_1");
		// A point 20 units in from the lower left corner of panel 1's background, in stage
		// coordinates.
		Vector2 at = editor.stage.getRoot().findActor("background_1").localToStageCoordinates(new Vector2(20, 20));
		Image thumbnail = AndroidStart.find(Image.class, i -> i.getListeners().size > 0 && i.getListeners().first() instanceof ThumbnailDragListener);

		AndroidStart.drag(thumbnail, at.x, at.y);
		// Cancelling the text dialog still leaves the dropped bubble in the strip, as its only
		// child.
		start.answer(null);
		assertEquals(1, strip.getChildren().size);

		int width = 0;
		// The second text is longer, so its rendered image must come out wider than the first;
		// width keeps the last width.
		for (String text : new String[] { "Hi", "Hello there, how are you?" }) {
			AndroidStart.drag(thumbnail, at.x, at.y);
			Actor bubble = ((ThumbnailDragListener) thumbnail.getListeners().first()).dragImage;
			start.answer(text);
			Actor typed = strip.getChildren().peek();
			// The typed image goes in right after its bubble, so the bubble is second from the
			// top.
			assertSame(bubble, strip.getChildren().get(strip.getChildren().size - 2));
			FileHandle file = Gdx.files.external(typed.getName());
			assertTrue(file.path().startsWith("comicshop/cache/tmp"));
			// The two horizontal centres must match within one unit, because DropHandler centres
			// the text image on the bubble.
			assertEquals(bubble.getX() + bubble.getWidth() / 2, typed.getX() + typed.getWidth() / 2, 1f);
			assertTrue(typed.getWidth() > width);
			width = (int) typed.getWidth();
			Pixmap pixmap = new Pixmap(file);
			boolean drawn = false;
			// Checks every pixel's low byte, which is alpha in libGDX's RGBA8888 ints; any nonzero
			// value proves text was drawn and the image is not blank.
			for (int x = 0; x < pixmap.getWidth(); x++) {
				for (int y = 0; y < pixmap.getHeight(); y++) {
					drawn |= (pixmap.getPixel(x, y) & 0xff) > 0;
				}
			}
			pixmap.dispose();
			assertTrue(drawn);
			start.frame();
			// The text image must be selectable like any other element.
			AndroidStart.click(typed);
			assertSame(typed, editor.panelManager.getHighlighted());
		}
	}

	@Test
	public void watermarkIsSetInSettingsAndCarriedBySavedComics() {
		start.click("Setting");
		assertNotNull(AndroidStart.label("powered by COMIC CREATOR"));
		start.click("Change");
		start.answer("by Ann");
		assertNotNull(AndroidStart.label("by Ann"));
		// A second change checks that the new answer replaces the first one on screen and in
		// ComicShopApp.
		start.click("Change");
		start.answer("drawn by Bob");
		assertNotNull(AndroidStart.label("drawn by Bob"));
		assertEquals("drawn by Bob", ComicShopApp.getWatermark());
		start.click("Back");

		ComicEditorScreen editor = start.openEditor("1 x 2");
		start.click("Save");
		// After the Save click the watermark is the stage's top actor; once saving completes it is
		// off the stage and the file exists.
		Actor watermark = editor.stage.getActors().peek();
		assertTrue(watermark instanceof Image);
		save();
		assertNull(watermark.getStage());
		assertTrue(editor.selectedFile.exists());
	}

	@Test
	public void sharingFiresTheChooserWithTheComic() {
		ComicEditorScreen editor = start.openEditor("1 x 2");
		save();
		Uri comic = Uri.fromFile(editor.selectedFile.file());
		assertTrue(logged("umeng", "event BigADGot"));
		start.click("Share");
		Intent share = shared();
		assertEquals("image/png", share.getType());
		assertEquals(comic, share.getParcelableExtra(Intent.EXTRA_STREAM));
		// The share text is the LABEL_MARKET_SHARE string from the app's strings.
		assertEquals(ComicShopApp.strings.get("LABEL_MARKET_SHARE"), share.getStringExtra(Intent.EXTRA_TEXT));
		// After Share, Like it opens the store view and Later closes the prompt; sharing again
		// must send the same file.
		start.click("Like it");
		assertViews(PLAY);
		start.click("Later");
		start.click("Share");
		assertEquals(comic, shared().getParcelableExtra(Intent.EXTRA_STREAM));

		// The same Uri is expected when the saved comic is opened from the gallery and shared from
		// there.
		start.click("Back");
		start.click("Back");
		start.click("My Gallery");
		start.frame();
		AndroidStart.click(AndroidStart.find(Image.class, i -> i.getListeners().size > 0 && i.getListeners().first() instanceof ImageClickListener));
		start.click("Share");
		assertEquals(comic, shared().getParcelableExtra(Intent.EXTRA_STREAM));
		start.click("Like it");
		assertViews(PLAY);
	}

	@Test
	public void rateScreenLinksTheStoreAndFeedback() {
		start.click("Like or Hate it");
		start.click("Rate it");
		assertViews(PLAY);
		start.click("Share the app");
		Intent link = shared();
		assertEquals("text/plain", link.getType());
		assertEquals(PLAY, link.getStringExtra(Intent.EXTRA_TEXT));
		start.click("Feedback");
		// Feedback starts no intent in this run, so its effect is checked only through the log.
		assertTrue(logged("umeng", "event gotoComment"));
		start.click("Pro version");
		assertViews(PLAY + "pro");
		start.click("Back");
		assertTrue(AndroidStart.screen() instanceof MainMenuScreen);
	}

	@Test
	public void marketsSetTheLinksAndTheAds() {
		// Each row holds the store, its expected link and whether ads show; the paid rows expect
		// no banner and no logged interstitial try.
		String amazon = "http://www.amazon.com/gp/mas/dl/android?p=com.example.comic";
		Object[][] markets = { { Store.GOOGLE_PLAY, PLAY, true }, { Store.GOOGLE_PLAY_PAID, PLAY, false },
				{ Store.AMAZON, amazon, true }, { Store.AMAZON_PAID, amazon, false }, { Store.CN360, PLAY, true } };
		for (Object[] market : markets) {
			GameApp.setHandler(new StoreActionHandler(start.activity, (Store) market[0]));
			GameApp.openRate();
			assertViews((String) market[1]);
			GameApp.openPro();
			assertViews(market[1] + "pro");
			GameApp.openDoodle();
			// The doodle link is the store link with "comic" replaced by "doodle".
			assertViews(((String) market[1]).replace("comic", "doodle"));
			RelativeLayout layout = new RelativeLayout(start.activity);
			AdHelper.showBanner(layout, start.activity);
			assertEquals(market[2], layout.getChildCount() == 1);
			// Cleared so that the interstitial check sees only this round's log entries.
			ShadowLog.clear();
			GameApp.showInterstitial();
			assertEquals(market[2], logged("umeng", "event BigADTry"));
		}
	}

	@Test
	public void bannerIsAddedAndToggled() {
		// The content view's first child is the layout, with the banner expected as its second
		// child and hidden at the start.
		ViewGroup layout = (ViewGroup) ((ViewGroup) start.activity.findViewById(android.R.id.content)).getChildAt(0);
		View banner = layout.getChildAt(1);
		assertTrue(banner instanceof AdView);
		assertEquals(View.GONE, banner.getVisibility());
		// Each run flips visibility, and a frame is drawn before the value is read.
		new VisibilityToggleTask(banner).run();
		start.frame();
		assertEquals(View.VISIBLE, banner.getVisibility());
		new VisibilityToggleTask(banner).run();
		start.frame();
		assertEquals(View.GONE, banner.getVisibility());
		assertFalse(GameApp.isBusy());
	}
}
