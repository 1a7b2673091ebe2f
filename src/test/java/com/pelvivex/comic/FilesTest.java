/*
 * Robolectric tests of the file-backed features: doodle pictures, pictures picked in the file
 * chooser, saving a comic, the gallery, and textures surviving pause and resume. Each test starts
 * a fresh app and writes fixture pictures to external storage by copying a bundled PNG. It then
 * drives screens by clicking buttons by their text and checks thumbnails, windows, labels and
 * files.
 */
package com.pelvivex.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Jobs 8 to 10 and 12: doodles, chosen files, saving and the gallery. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {

	private AndroidStart start;

	@Before
	public void startApp() {
		start = new AndroidStart();
	}

	/** Writes a picture to the external storage (the bytes are a PNG whatever the name). */
	private static void picture(String path) {
		// Since the bytes are always the bundled PNG, only the suffix in the path decides whether
		// the chooser lists the file.
		Gdx.files.external(path).writeBytes(Gdx.files.internal("data/avatar/avatar.png").readBytes(), false);
	}

	private static int thumbnails(ComicEditorScreen editor) {
		Actor panel = editor.sidePanel.findActor(PagedThumbnailPanel.PANEL_NAME);
		// The predicate ends with ++count[0] < 0, which is never true, so find visits every image
		// and count ends at the number of matching thumbnails.
		int[] count = new int[1];
		AndroidStart.find(Image.class, i -> i.isDescendantOf(panel) && i.getListeners().size > 0
				&& i.getListeners().first() instanceof ThumbnailDragListener && ++count[0] < 0);
		return count[0];
	}

	@Test
	public void doodlesComeFromTheAvatarFolderElseTheRecommendDialog() {
		ComicEditorScreen editor = start.openEditor("1 x 2");
		// Index 3 is the doodle kind; with no avatar folder, the Doodle Fun window is shown
		// instead of thumbnails.
		editor.modeSelect.setSelectedIndex(3);
		assertNotNull(AndroidStart.window("Doodle Fun"));
		start.click("Cancel");
		assertNull(AndroidStart.window("Doodle Fun"));

		// An empty avatar folder still shows the window. Choosing index 0 first makes reselecting
		// index 3 a change again.
		Gdx.files.external("avatar").mkdirs();
		editor.modeSelect.setSelectedIndex(0);
		editor.modeSelect.setSelectedIndex(3);
		assertNotNull(AndroidStart.window("Doodle Fun"));
		// Get it now closes the window and opens the doodle app's store view.
		start.click("Get it now");
		assertNull(AndroidStart.window("Doodle Fun"));
		assertEquals("http://play.google.com/store/apps/details?id=com.example.doodle",
				Shadows.shadowOf(start.activity).getNextStartedActivity().getDataString());

		// Both one.png and two.PNG must appear, so the suffix is matched regardless of case.
		picture("avatar/one.png");
		picture("avatar/two.PNG");
		editor.modeSelect.setSelectedIndex(0);
		editor.modeSelect.setSelectedIndex(3);
		assertNull(AndroidStart.window("Doodle Fun"));
		assertEquals(ElementType.DOODLE, editor.panelManager.getMode());
		assertEquals(2, thumbnails(editor));
		assertEquals(2, editor.sidePanel.getCells().size);
	}

	private static CheckBox checkBox(String name) {
		return AndroidStart.find(CheckBox.class, c -> c.getText().toString().equals(name));
	}

	@Test
	public void chosenPicturesAndFoldersFillTheSidePanel() {
		// The fixtures are three pictures and a text file in pics, plus one picture and one text
		// file at the top level.
		picture("pics/a.png");
		picture("pics/B.JPG");
		picture("pics/c.bmp");
		Gdx.files.external("pics/notes.txt").writeString("not a picture", false);
		picture("top.png");
		Gdx.files.external("top.txt").writeString("not a picture", false);
		ComicEditorScreen editor = start.openEditor("1 x 2");

		// Index 4 opens the file chooser, and Cancel returns to the same editor.
		editor.modeSelect.setSelectedIndex(4);
		start.click("Cancel");
		assertTrue(AndroidStart.screen() == editor);

		editor.modeSelect.setSelectedIndex(0);
		editor.modeSelect.setSelectedIndex(4);
		FileChooser chooser = (FileChooser) AndroidStart.screen();
		start.frame();
		// Text files are not listed.
		assertNull(checkBox("top.txt"));
		CheckBox pics = checkBox("pics");
		// Clicking the next sibling after the pics check box opens that folder, and c.bmp is then
		// listed.
		AndroidStart.click(pics.getParent().getChildren().get(pics.getZIndex() + 1));
		assertNotNull(checkBox("c.bmp"));
		assertNull(checkBox("notes.txt"));
		// Robolectric's storage path is long enough to push Up past the 800 pixels of the stage
		TextButton up = AndroidStart.find(TextButton.class, b -> b.getText().toString().equals("Up"));
		((ClickListener) up.getListeners().peek()).clicked(null, 0, 0);
		start.frame();
		// Back at the top level, the pics folder and top.png are checked, giving two selections.
		AndroidStart.click(checkBox("pics"));
		AndroidStart.click(checkBox("top.png"));
		assertEquals(2, chooser.selected.size());
		start.click("OK");
		assertTrue(AndroidStart.screen() == editor);
		assertEquals(ElementType.EXT, editor.panelManager.getMode());
		// Four thumbnails: the three pictures in pics plus top.png.
		assertEquals(4, thumbnails(editor));
		assertEquals(2, editor.sidePanel.getCells().size);
	}

	@Test
	public void saveWritesThePanelsAndShowsTheSaveDialog() {
		ComicEditorScreen editor = start.openEditor("1 x 2");
		// Share before any save shows the Tip window, which OK closes.
		start.click("Share");
		assertNotNull(AndroidStart.window("Tip"));
		start.click("OK");
		assertNull(AndroidStart.window("Tip"));

		start.click("Save");
		// The watermark label is shown only while saving and is gone once the Next window appears.
		assertNotNull(AndroidStart.label("powered by COMIC CREATOR"));
		start.frameUntil(() -> AndroidStart.window("Next") != null);
		assertNotNull(AndroidStart.window("Next"));
		assertNull(AndroidStart.label("powered by COMIC CREATOR"));
		FileHandle saved = editor.selectedFile;
		// The comic is written directly in the app folder and is not empty.
		assertEquals(ComicShopApp.getAppFolder().file(), saved.file().getParentFile());
		assertTrue(saved.length() > 0);
		start.click("Later");
		assertNull(AndroidStart.window("Next"));
	}

	private static String page() {
		return AndroidStart.find(com.badlogic.gdx.scenes.scene2d.ui.Label.class, l -> l.getText().toString().matches("\\d+/\\d+")).getText().toString();
	}

	@Test
	public void galleryPagesTheSavedComicsAndOpensOne() {
		// Six comics span two pages; only the second page shows the Empty label.
		for (int i = 0; i < 6; i++) {
			picture("comicshop/comic" + i + ".png");
		}
		start.click("My Gallery");
		assertEquals("1/2", page());
		assertNull(AndroidStart.label("Empty"));
		start.click("Next");
		// Next twice and Previous twice check that the page stays within 1 and 2.
		start.click("Next");
		assertEquals("2/2", page());
		assertNotNull(AndroidStart.label("Empty"));
		start.click("Previous");
		start.click("Previous");
		assertEquals("1/2", page());

		start.frame();
		Image comic = AndroidStart.find(Image.class, i -> i.getListeners().size > 0 && i.getListeners().first() instanceof ImageClickListener);
		AndroidStart.click(comic);
		assertTrue(AndroidStart.screen() instanceof ShareScreen);
		start.click("Back");
		assertTrue(AndroidStart.screen() instanceof ComicPickerScreen);
		start.click("Back");
		assertTrue(AndroidStart.screen() instanceof MainMenuScreen);
	}

	/** Whether the image's texture is still on the GPU: a freed texture has no name. */
	private static boolean live(Image image) {
		return ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture().getTextureObjectHandle() != 0;
	}

	@Test
	public void pauseAndResumeKeepThePanelsAndTheGalleryThumbnails() {
		picture("comicshop/comic.png");
		start.openEditor("1 x 2");
		start.pauseAndResume();
		// After pause and resume, every panel background's texture must still have a GL handle.
		assertNull(AndroidStart.find(PageImage.class, cell -> !live(cell)));
		start.click("Back");
		start.click("Back");

		start.click("My Gallery");
		start.frame();
		Image comic = AndroidStart.find(Image.class, i -> i.getListeners().size > 0 && i.getListeners().first() instanceof ImageClickListener);
		AndroidStart.click(comic);
		start.pauseAndResume();
		start.click("Back");
		// The gallery image found before opening the comic must still have a live texture after
		// pausing on the share screen and going back.
		assertTrue(live(comic));
	}
}
