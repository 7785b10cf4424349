package com.velnenix.escapemansion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnenix.escapemansion2.objects.Label;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.helper.HelperView;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;

import org.anddev.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The helper solves a room, then cools down for (n+1)^3/15 minutes after the n-th use. */
@RunWith(RobolectricTestRunner.class)
public class HelperTest {
	private static HelperView helper(TopRoom room) {
		return Inside.field(Inside.field(room, "helperController"), "view");
	}

	private static String countdown(HelperView helper) {
		return ((Label) Inside.field(helper, "timerLabel")).getText();
	}

	@Test
	public void helperSolvesTheRoomThenCountsDownALongerCooldownEachUse() {
		Game game = Game.start();
		// Room 11 and the next are plain rooms past the pack's first helper room.
		game.openRoom(AvailableGamePacks.classic, 10);
		TopRoom room = Game.room();
		HelperView helper = helper(room);
		game.tapOn(helper.getUseBtn());
		assertTrue(helper.isConfirmDialogOpen());
		game.tapOn(helper.getConfirmBtn());
		assertFalse(helper.isConfirmDialogOpen());
		// 2^3/15 minutes = 32 s, of which the tap took a moment.
		assertEquals("00:00:31", countdown(helper));
		// Cooling down, it offers nothing, while the door is still opening.
		game.tapOn(helper.getUseBtn());
		assertFalse(helper.isConfirmDialogOpen());
		assertFalse(room.isDoorOpen());
		game.runUntil(room::isDoorOpen, 30);

		// Through the door; once ready again, the helper solves the next room and cools down longer.
		game.tapOn((Shape) Inside.field(room, "door"));
		game.waitForNewRoom(room, 30);
		room = Game.room();
		HelperView next = helper(room);
		game.runUntil(() -> next.getUseBtn().getAlpha() > 0, 60);
		game.tapOn(next.getUseBtn());
		assertTrue(next.isConfirmDialogOpen());
		game.tapOn(next.getConfirmBtn());
		// 3^3/15 minutes = 108 s.
		assertEquals("00:01:47", countdown(next));
		game.runUntil(room::isDoorOpen, 30);
	}
}
