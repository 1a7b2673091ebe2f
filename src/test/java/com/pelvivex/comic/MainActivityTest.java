/*
 * Checks under Robolectric that a newly built AndroidStart shows MainMenuScreen, and that clicking
 * "New Comic" switches the shown screen to NewComicScreen.
 */
package com.pelvivex.comic;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsTheMainMenu() {
		AndroidStart start = new AndroidStart();
		assertTrue(AndroidStart.screen() instanceof MainMenuScreen);
		start.click("New Comic");
		assertTrue(AndroidStart.screen() instanceof NewComicScreen);
	}
}
