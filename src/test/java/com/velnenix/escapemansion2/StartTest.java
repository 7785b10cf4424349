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
	public void launcherStartOpensTheMainMenu() {
		Game game = Game.start();
		assertTrue(Game.scene() instanceof MenuScene);
		System.out.println(Game.describe());
	}
}
