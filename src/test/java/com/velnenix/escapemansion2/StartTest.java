/*
 * Seeds the saved preferences before launch and checks that the main menu comes up with them
 * loaded: a saved stage of 5 makes 6 levels available, the rated flag is read back, and a user id
 * is set.
 */
package com.velnenix.escapemansion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.vo.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherStartOpensTheMainMenuWithTheSavedState() {
		Game.preferences().edit().putInt("classiclastSavedStagesData", 5).putBoolean("isRated", true).commit();
		Game.start();
		assertTrue(Game.scene() instanceof MenuScene);
		assertEquals(6, Constants.AVAILABLE_LEVELS.intValue());
		assertTrue(Constants.isRated);
		assertTrue(Constants.USER_ID.length() > 0);
	}
}
