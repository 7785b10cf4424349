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
		Game.start();
		assertTrue(Game.scene() instanceof MenuScene);
	}

	@Test
	public void roomOpens() {
		Game game = Game.start();
		game.openRoom(com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks.classic, 0);
		System.out.println(Game.describe());
	}
}
