/*
 * Robolectric tests of the comic editor on a 2 x 3 layout. Each test starts the app and opens the
 * editor, then drags side-panel thumbnails into panels, clicks tool buttons found by their atlas
 * icon and picks colours, checking the actors that result. Panels are found by their strip_i and
 * background_i names, and thumbnails by their z-index within the paged thumbnail panel.
 */
package com.pelvivex.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 to 6: the layout, the side panel, dropping, the tools and the colours. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	private AndroidStart start;

	private ComicEditorScreen editor;

	@Before
	public void openEditor() {
		start = new AndroidStart();
		editor = start.openEditor("2 x 3");
	}

	private PageStrip strip(int i) {
		return editor.stage.getRoot().findActor("strip_" + i);
	}

	/** Stage point inside panel i, from its lower left corner. */
	private Vector2 inPanel(int i, float x, float y) {
		return editor.stage.getRoot().findActor("background_" + i).localToStageCoordinates(new Vector2(x, y));
	}

	private Image thumbnail(int i) {
		Actor panel = editor.sidePanel.findActor(PagedThumbnailPanel.PANEL_NAME);
		// Only images inside the paged panel that carry a ThumbnailDragListener count, and the
		// z-index picks the i-th one on the current page.
		return AndroidStart.find(Image.class, image -> image.isDescendantOf(panel) && image.getZIndex() == i
				&& image.getListeners().size > 0 && image.getListeners().first() instanceof ThumbnailDragListener);
	}

	/** Drags the first thumbnail so that the picture's corner is at that stage point. */
	private Actor drop(Vector2 at) {
		Image thumbnail = thumbnail(0);
		AndroidStart.drag(thumbnail, at.x, at.y);
		// The frame lets the drop settle before the dragged image is read.
		start.frame();
		// The listener's dragImage is the image that was dropped: either it is placed in a strip,
		// or it is left with no parent when no panel takes it.
		return ((ThumbnailDragListener) thumbnail.getListeners().first()).dragImage;
	}

	private Button tool(String region) {
		// Finds the image drawn from that atlas region, then the button that contains it.
		Image icon = AndroidStart.find(Image.class, i -> i.getDrawable() instanceof TextureRegionDrawable
				&& ((TextureRegionDrawable) i.getDrawable()).getRegion() == ComicShopApp.editIconAtlas.findRegion(region));
		return AndroidStart.find(Button.class, b -> icon.isDescendantOf(b));
	}

	@Test
	public void layoutOpensItsPanelsAndBackReturns() {
		// 2 x 3 gives six strips, and the backgrounds are numbered 0 to 5.
		assertEquals(6, editor.panelManager.getStrips().size());
		assertNotNull(editor.stage.getRoot().findActor("background_5"));
		start.click("Back");
		assertTrue(AndroidStart.screen() instanceof NewComicScreen);
		start.click("Back");
		assertTrue(AndroidStart.screen() instanceof MainMenuScreen);
	}

	@Test
	public void kindsPageFourPicturesWithinBounds() {
		// The editor opens in background mode on one page, while avatars span two pages.
		assertEquals(ElementType.BACKGROUND, editor.panelManager.getMode());
		assertNotNull(AndroidStart.label("1/1"));
		editor.modeSelect.setSelectedIndex(0);
		assertEquals(ElementType.AVATAR, editor.panelManager.getMode());
		assertNotNull(AndroidStart.label("1/2"));
		// Index 3 exists on page one, but page two has no index 2, so a page holds four pictures
		// and page two holds two at most.
		assertNotNull(thumbnail(3));
		start.click("Next");
		assertNotNull(AndroidStart.label("2/2"));
		assertNull(thumbnail(2));
		// Next on the last page and Previous on the first page leave the page as it is.
		start.click("Next");
		assertNotNull(AndroidStart.label("2/2"));
		start.click("Previous");
		start.click("Previous");
		assertNotNull(AndroidStart.label("1/2"));
		editor.modeSelect.setSelectedIndex(2);
		assertEquals(ElementType.DIALOG, editor.panelManager.getMode());
	}

	@Test
	public void droppedPictureMovesAndIsSelected() {
		Actor element = drop(inPanel(4, 10, 10));
		assertSame(strip(4), element.getParent());
		Vector2 center = element.localToStageCoordinates(new Vector2(element.getWidth() / 2, element.getHeight() / 2));
		// The element sits at (10, 10) in its strip and is dragged by (80, 40) in four steps of
		// (20, 10); the first step only starts the drag, so it ends near (10 + 60, 10 + 30) = (70,
		// 40).
		AndroidStart.drag(element, center.x + 80, center.y + 40);
		// the first move past the tap square only starts the drag
		assertEquals(70f, element.getX(), 1f);
		assertEquals(40f, element.getY(), 1f);
		AndroidStart.click(element);
		assertSame(element, editor.panelManager.getHighlighted());
		// Selecting the element also starts actions on it.
		assertTrue(element.hasActions());
	}

	@Test
	public void dropLandsInTheNearestPanelItOverlaps() {
		// A drop 30 units left of panel 1 still lands in panel 1 because the picture overlaps it,
		// while a point at (790, 400) touches no panel and leaves the picture with no parent.
		assertSame(strip(0), drop(inPanel(0, 10, 10)).getParent());
		assertSame(strip(1), drop(inPanel(1, -30, 10)).getParent());
		assertNull(drop(new Vector2(790, 400)).getParent());
	}

	@Test
	public void toolsChangeTheSelectedElementOnly() {
		// Tools clicked while nothing is selected are expected to do nothing.
		AndroidStart.click(tool("zoom-in"));
		AndroidStart.click(tool("Eraser"));
		Actor first = drop(inPanel(0, 10, 10));
		AndroidStart.click(first);
		// The second element is dropped after first is selected, and the tools still act on first;
		// second's unchanged scale is checked at the end.
		Actor second = drop(inPanel(0, 30, 10));
		// Axis index 1 scales x only: 1 × 1.1 = 1.1, with y left at 1. Index 2 then scales y only:
		// 1 × 0.9 = 0.9.
		editor.axisSelect.setSelectedIndex(1);
		AndroidStart.click(tool("zoom-in"));
		assertEquals(1.1f, first.getScaleX(), 1e-4);
		assertEquals(1f, first.getScaleY(), 1e-4);
		editor.axisSelect.setSelectedIndex(2);
		AndroidStart.click(tool("zoom-out"));
		assertEquals(0.9f, first.getScaleY(), 1e-4);
		// loop2 rotates by 15 degrees, and mirror negates the x scale, from 1.1 to -1.1.
		AndroidStart.click(tool("loop2"));
		assertEquals(15f, first.getRotation(), 1e-4);
		AndroidStart.click(tool("mirror"));
		assertEquals(-1.1f, first.getScaleX(), 1e-4);
		// With two children, raising first twice takes it from index 0 to 1, and the second raise
		// has nowhere higher to go; two lowers bring it back to 0.
		AndroidStart.click(tool("upload3"));
		AndroidStart.click(tool("upload3"));
		assertEquals(1, first.getZIndex());
		AndroidStart.click(tool("download3"));
		AndroidStart.click(tool("download3"));
		assertEquals(0, first.getZIndex());
		assertEquals(1f, second.getScaleX(), 1e-4);
		// Eraser clears the selection at once, but the element leaves its strip only after frames,
		// so the test waits for that.
		AndroidStart.click(tool("Eraser"));
		assertNull(editor.panelManager.getHighlighted());
		start.frameUntil(() -> first.getParent() == null);
		assertNull(first.getParent());
		assertSame(strip(0), second.getParent());
	}

	private void clickCell(Color color) {
		// Clicks the first image with exactly that tint that has a listener, which is a palette
		// cell.
		AndroidStart.click(AndroidStart.find(Image.class, i -> i.getColor().equals(color) && i.getListeners().size > 0));
	}

	@Test
	public void paletteTintsTheSelectedElement() {
		AndroidStart.click(tool("Palette"));
		// Palette with nothing selected shows no window.
		assertNull(editor.colorPicker.getWindow().getStage());
		Actor element = drop(inPanel(2, 10, 10));
		AndroidStart.click(element);
		AndroidStart.click(tool("Palette"));
		start.frame();
		// The label shows 0xRRGGBB, and 0.2 × 255 = 51 = 0x33.
		clickCell(new Color(0, 0, 0.2f, 1));
		assertEquals("0x000033", editor.colorPicker.hexLabel.getText().toString());
		clickCell(new Color(0, 0.2f, 0, 1));
		assertEquals("0x003300", editor.colorPicker.hexLabel.getText().toString());
		clickCell(Color.RED);
		assertEquals("0xff0000", editor.colorPicker.hexLabel.getText().toString());
		// OK applies the red, and then Cancel after picking green leaves the element red.
		start.click("OK");
		assertEquals(Color.rgb888(Color.RED), Color.rgb888(element.getColor()));

		AndroidStart.click(tool("Palette"));
		start.frame();
		clickCell(Color.GREEN);
		start.click("Cancel");
		assertEquals(Color.rgb888(Color.RED), Color.rgb888(element.getColor()));

		AndroidStart.click(tool("Palette"));
		// More opens the RGB picker. Dragging the red image 60 units down is expected to set red
		// strictly between 0 and 1, and OK applies it.
		start.click("More");
		RgbPickerWindow rgb = AndroidStart.find(RgbPickerWindow.class, w -> true);
		start.frame();
		Image red = AndroidStart.find(Image.class, i -> "red".equals(i.getName()));
		Vector2 at = red.localToStageCoordinates(new Vector2(red.getWidth() / 2, red.getHeight() / 2));
		AndroidStart.drag(red, at.x, at.y - 60);
		assertTrue(rgb.red > 0 && rgb.red < 1);
		start.click("OK");
		assertEquals(rgb.red, element.getColor().r, 0.01f);
		assertEquals(1f, element.getColor().g, 0.01f);
	}
}
