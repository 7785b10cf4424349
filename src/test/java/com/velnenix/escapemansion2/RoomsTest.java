package com.velnenix.escapemansion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.velnenix.escapemansion2.objects.Door;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.scenes.mods.GamePack;
import com.velnenix.escapemansion2.scenes.rate.RateDialogController;
import com.velnenix.escapemansion2.scenes.rate.RateDialogView;
import com.velnenix.escapemansion2.vo.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Every room of every pack, in its pack's order: it loads (a missing asset leaves the old room in
 * place), its own passLevel() opens its door, and a tap on the open door loads the next room; after
 * the last room the pack-finished dialog shows and leads back to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {

	@Test
	public void everyClassicRoomLeadsToTheNext() {
		playThrough(AvailableGamePacks.classic);
		// The sentinel after the last room never counts as available.
		assertEquals(232, (int) Constants.AVAILABLE_LEVELS);
	}

	@Test
	public void everyHalloweenRoomLeadsToTheNext() {
		playThrough(AvailableGamePacks.halloween);
	}

	@Test
	public void everyChristmasRoomLeadsToTheNext() {
		playThrough(AvailableGamePacks.christmas);
	}

	private static void playThrough(GamePack pack) {
		Game game = Game.start();
		game.openRoom(pack, 0);
		int rooms = pack.getNumberOfAvailableLevels();
		for (int i = 0; i < rooms; i++) {
			Class<?> expected = pack.getStages().get(i);
			TopRoom room = Game.room();
			assertEquals("room " + (i + 1) + " of " + pack.getName() + " did not load", expected, room.getClass());
			assertTrue(room.isLoaded());
			assertNull(expected.getSimpleName() + " shows a dialog", ShadowAlertDialog.getLatestAlertDialog());

			if (room instanceof ChallengeRoom) {
				// The target dialog takes every touch until its countdown ends.
				game.runUntil(((ChallengeRoom) room)::isChallengeBegan, 30);
			}
			GameScene scene = (GameScene) Game.scene();
			if (scene.getCurrentController() instanceof RateDialogController) {
				// The rate dialog pauses the room until it is answered.
				game.tapOn(Inside.<RateDialogView>field(scene.getCurrentController(), "rateDialogView").getNoButton());
			}
			room.passLevel();
			game.runUntil(room::isDoorOpen, 30);
			game.tapOn(door(room));
			if (i < rooms - 1) {
				try {
					game.waitForNewRoom(room, 30);
				} catch (AssertionError e) {
					throw new AssertionError(pack.getStages().get(i + 1).getSimpleName() + " did not load after "
							+ expected.getSimpleName() + " (see its stack trace above)", e);
				}
			}
		}
		game.advance(0.5);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("no pack-finished dialog after " + pack.getName(), dialog);
		assertEquals(game.activity.getString(R.string.pack_finished), shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		game.runUntil(() -> Game.scene() instanceof MenuScene, 30);
	}

	private static Door door(TopRoom room) {
		Door door = Inside.find(Game.scene(), Door.class);
		assertNotNull(room.getClass().getSimpleName() + " shows no door", door);
		return door;
	}
}
