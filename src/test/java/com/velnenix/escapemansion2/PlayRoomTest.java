/*
 * Plays single classic rooms through Game's taps, drags, accelerometer readings, shakes and timed
 * advances, then checks the results on room objects fetched by name with Inside.field. Every test
 * begins from Game.start(). Most tests jump to a room with openRoom and a zero-based index. The
 * first test and the openClassicDoor and openClassicMap helpers walk instead from the main menu
 * through mode select and the level map. Actions that start animations or timers are followed by
 * advance or runUntil before the door or the scene is checked, and the first test checks on the
 * map that progress survives game.restart().
 */
package com.velnenix.escapemansion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnenix.escapemansion2.objects.Inventory;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.map.LevelsScene;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.scenes.modeselect.ModeSelectView;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.scenes.pause.PauseView;
import com.velnenix.escapemansion2.scenes.stages.Stage1;
import com.velnenix.escapemansion2.scenes.stages.Stage129;
import com.velnenix.escapemansion2.scenes.stages.Stage14;
import com.velnenix.escapemansion2.scenes.stages.Stage2;
import com.velnenix.escapemansion2.scenes.stages.Stage33;
import com.velnenix.escapemansion2.scenes.stages.Stage37;
import com.velnenix.escapemansion2.scenes.stages.Stage4;
import com.velnenix.escapemansion2.scenes.stages.Stage59;
import com.velnenix.escapemansion2.vo.Constants;

import java.util.List;

import org.anddev.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rooms played by touches from the main menu, as a player plays them. */
@RunWith(RobolectricTestRunner.class)
public class PlayRoomTest {

	@Test
	public void crowbarAndBoardsOpenTheDoorAndTheOpenDoorLeadsOnAndIsRememberedAfterARestart() {
		Game game = Game.start();
		openClassicDoor(game, 0);
		TopRoom room = Game.room();
		assertTrue(room instanceof Stage1);
		StageSprite crowbar = Inside.field(room, "crowbar");
		List<StageSprite> boards = Inside.field(room, "boards");
		Inventory inventory = ((GameScene) Game.scene()).getInventory();

		// Tapped before the crowbar is picked up, so the assert shows that a bare tap leaves the
		// board in place.
		game.tapOn(boards.get(0));
		assertFalse("a board without the crowbar stays", boards.get(0).isHide());
		// The first tap moves the crowbar into the inventory without selecting it; the second tap
		// on the same sprite, now an inventory item, selects it.
		game.tapOn(crowbar);
		assertTrue(inventory.isInventoryItem(crowbar));
		assertEquals(null, inventory.getSelectedItem());
		game.tapOn(crowbar);
		assertEquals(crowbar, inventory.getSelectedItem());
		// The door must stay shut before each board goes, so it opens only once the last board is
		// hidden.
		for (StageSprite board : boards) {
			assertFalse(room.isDoorOpen());
			game.tapOn(board);
			assertTrue(board.isHide());
		}
		// The door is checked only after 1.5 seconds of game time, so what follows the last board
		// has time to run.
		game.advance(1.5);
		assertTrue(room.isDoorOpen());

		game.tapOn(Inside.field(room, "door"));
		// Waits, bounded by 30, until Stage2 is loaded and Constants.isIgnoreTouch has cleared.
		game.runUntil(() -> Game.room() instanceof Stage2 && Game.room().isLoaded() && !Constants.isIgnoreTouch, 30);
		// Indexes count from zero, as openRoom(…, 32) giving Stage33 shows: Stage2 is level 1 and
		// the saved value is that index. Available levels are one more, 1 + 1 = 2, as in
		// StartTest, where a saved 5 gives 6.
		assertEquals(1, Constants.CurrentLevel());
		assertEquals(2, Constants.AVAILABLE_LEVELS.intValue());
		assertEquals(1, Game.preferences().getInt("classiclastSavedStagesData", -1));

		game = game.restart();
		LevelsScene map = openClassicMap(game);
		// The map's door buttons in level order. After the restart the second door shows tile 1
		// and the third, past the two available levels, shows tile 0, so the saved progress
		// reached the map.
		List<StageObject> doors = Inside.field(Inside.field(map.levelController, "levelView"), "levelButtons");
		assertEquals(1, doors.get(1).getCurrentTileIndex());
		assertEquals(0, doors.get(2).getCurrentTileIndex());
		game.tapOn(doors.get(1));
		// null is passed because no room was showing before; the other calls pass the room being
		// left.
		game.waitForNewRoom(null, 30);
		game.advance(1);
		assertTrue(Game.room() instanceof Stage2);
	}

	@Test
	public void keypadTakesTheBookCodeAndAWrongDigitStartsTheEntryAgain() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 32);
		TopRoom room = Game.room();
		assertTrue(room instanceof Stage33);
		List<UnseenButton> keys = Inside.field(room, "buttons");
		StageSprite openedBook = Inside.field(room, "openedBook");

		// Opening the book shows openedBook, and the next tap, here on key 1, closes it.
		game.tapOn(Inside.field(room, "book"));
		assertTrue(openedBook.isVisible());
		game.tapOn(keys.get(1));
		assertFalse("a tap closes the open book", openedBook.isVisible());
		// Five digits whose last one is wrong keep the door shut; the full code 17308 is then
		// entered from its first digit.
		press(game, keys, "17309");
		game.advance(1.5);
		assertFalse(room.isDoorOpen());
		press(game, keys, "17308");
		game.advance(1.5);
		assertTrue(room.isDoorOpen());
	}

	@Test
	public void eachThingDraggedToItsOwnPlaceOpensTheDoorAndAWrongSetGoesBack() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 36);
		TopRoom room = Game.room();
		assertTrue(room instanceof Stage37);
		List<StageSprite> things = Inside.field(room, "objects");
		List<UnseenButton> places = Inside.field(room, "places");

		// Each thing goes to the mirrored place, thing 0 to place 3 and thing 3 to place 0, and 3
		// - i never equals i, so none lands on its own place.
		for (int i = 0; i < 4; i++) {
			dragOnto(game, things.get(i), places.get(3 - i));
		}
		game.advance(1.5);
		assertFalse(room.isDoorOpen());
		for (StageSprite thing : things) {
			assertFalse("a wrong set goes back to the start", thing.isHide());
		}
		for (int i = 0; i < 4; i++) {
			dragOnto(game, things.get(i), places.get(i));
		}
		game.advance(1.5);
		assertTrue(room.isDoorOpen());
	}

	@Test
	public void aShakeDropsTheKeyThatOpensTheDoor() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 3);
		TopRoom room = Game.room();
		assertTrue(room instanceof Stage4);
		StageSprite key = Inside.field(room, "key");
		Inventory inventory = ((GameScene) Game.scene()).getInventory();

		// A reading of 9.8 on y alone is gravity with the device upright, so the key stays out of
		// view until the shake.
		game.accelerometer(0, 9.8f, 0);
		game.advance(1);
		assertTrue("the key hangs above the screen until a shake", key.getY() + key.getHeight() <= 0);
		game.shake();
		game.advance(1);
		assertTrue(key.getY() > 0);
		game.tapOn(key);
		assertTrue(inventory.isInventoryItem(key));
		game.tapOn(key);
		game.tapOn(Inside.field(room, "door"));
		game.advance(1.5);
		assertTrue(room.isDoorOpen());
	}

	@Test
	public void theBallsKeepTheirRatioCentredOnTheirPlaces() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 13);
		assertTrue(Game.room() instanceof Stage14);
		List<StageObject> balls = Inside.field(Game.room(), "balls");
		// Left edges of the five places in stage units. Each expected centre adds 38.5, half of a
		// 77-unit ball, so ball 0 should centre at (83.5, 500.5).
		float[] placedX = {45, 123, 200, 276, 353};
		for (int i = 0; i < 5; i++) {
			StageObject ball = balls.get(i);
			assertEquals(ball.getWidth(), ball.getHeight(), 0.01f);
			float[] centre = Game.centre(ball);
			assertEquals(placedX[i] + 38.5f, centre[0], 0.5f);
			assertEquals(462 + 38.5f, centre[1], 0.5f);
		}
	}

	/**
	 * Robolectric's qualifiers run the same checks on a 320dp by 640dp screen, where the same
	 * centres must hold.
	 */
	@Test
	@Config(qualifiers = "w320dp-h640dp")
	public void onATallerScreenTheBallsKeepTheirRatioCentredOnTheirPlaces() {
		theBallsKeepTheirRatioCentredOnTheirPlaces();
	}

	@Test
	public void thePumpFillsOnlyTheBalloonPlacedAtTheCord() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 128);
		TopRoom room = Game.room();
		assertTrue(room instanceof Stage129);
		Shape pump = Inside.field(room, "pump");
		for (int i = 0; i < 12; i++) {
			game.tapOn(pump);
		}
		game.advance(2);
		assertFalse(room.isDoorOpen());
		// Taps takeBalloonItem, baloonSmallItem and baloonSmall in that order before the same
		// twelve pumps; only after these taps may the door open.
		game.tapOn(Inside.field(room, "takeBalloonItem"));
		game.tapOn(Inside.field(room, "baloonSmallItem"));
		game.tapOn(Inside.field(room, "baloonSmall"));
		for (int i = 0; i < 12; i++) {
			game.tapOn(pump);
		}
		game.advance(2.5);
		assertTrue(room.isDoorOpen());
	}

	@Test
	public void theSlidingTilesStartInAnOrderThatSlidingCanSolveAndKnowTheirCells() {
		Game game = Game.start();
		for (int build = 0; build < 3; build++) {
			game.openRoom(AvailableGamePacks.classic, 37);
			List<StageSprite> tiles = Inside.field(Inside.field(Game.room(), "desk"), "tiles");
			int[] cell = new int[15];
			int inversions = 0;
			for (int i = 0; i < 15; i++) {
				StageSprite tile = tiles.get(i);
				// Grid cell from position: row is round((y/STAGE_SCALE_Y - 67)/94) and column is
				// round((x/STAGE_SCALE_X - 52)/94), giving cell row*4 + column. A tile at stage
				// (146, 161) is in row 1, column 1, which is cell 5.
				cell[i] = Math.round((tile.getY() / Constants.STAGE_SCALE_Y - 67) / 94) * 4 + Math.round((tile.getX() / Constants.STAGE_SCALE_X - 52) / 94);
				assertEquals(cell[i], tile.getUserData());
				// Counts earlier tiles whose cells lie after this tile's cell. One swapped pair,
				// tiles 13 and 14 in cells 14 and 13, gives 1, an odd count that the final assert
				// rejects.
				for (int j = 0; j < i; j++) {
					inversions += cell[j] > cell[i] ? 1 : 0;
				}
			}
			assertEquals(0, inversions % 2);
		}
	}

	@Test
	public void tiltingRightAndLeftInTheCodesOrderOpensTheDoor() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 58);
		TopRoom room = Game.room();
		assertTrue(room instanceof Stage59);
		String code = Inside.field(room, "code");

		// "l": the device's right edge down rolls both balls right until the left one stops; "r": its left
		// edge down. A letter counts again only after its ball has left the stop: a short tilt the other way.
		char last = 0;
		for (char letter : code.toCharArray()) {
			assertFalse(room.isDoorOpen());
			if (letter == last) {
				game.accelerometer(letter == 'l' ? 7 : -7, 7, 0);
				game.advance(0.3);
			}
			game.accelerometer(letter == 'l' ? -7 : 7, 7, 0);
			game.advance(1.2);
			last = letter;
		}
		game.accelerometer(0, 9.8f, 0);
		game.advance(1.5);
		assertTrue(room.isDoorOpen());
	}

	@Test
	public void restartBuildsTheRoomAgain() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 0);
		TopRoom room = Game.room();
		Inventory inventory = ((GameScene) Game.scene()).getInventory();
		List<StageSprite> boards = Inside.field(room, "boards");
		game.tapOn(Inside.field(room, "crowbar"));
		game.tapOn(Inside.field(room, "crowbar"));
		game.tapOn(boards.get(0));
		assertTrue(boards.get(0).isHide());

		// The inventory's restart button; waitForNewRoom gets the old room, as it does after a
		// door tap.
		game.tapOn(Inside.field(inventory, "restart"));
		game.waitForNewRoom(room, 30);
		TopRoom rebuilt = Game.room();
		assertTrue(rebuilt instanceof Stage1);
		// The crowbar taken before the restart is gone. The boards are read again from the rebuilt
		// room because the old list belongs to the old room.
		assertTrue(inventory.isEmpty());
		boards = Inside.field(rebuilt, "boards");
		assertFalse(boards.get(0).isHide());
		game.tapOn(Inside.field(rebuilt, "crowbar"));
		assertTrue(inventory.isInventoryItem(Inside.field(rebuilt, "crowbar")));
	}

	@Test
	public void pauseAndTheBackKeyShowThePauseMenuWhoseResumeGoesOnAndMenuLeavesEvenOverTheOpenDoor() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 0);
		GameScene scene = (GameScene) Game.scene();
		TopRoom room = Game.room();
		PauseView pause = Inside.field(Inside.field(scene, "pauseController"), "pauseView");
		List<StageSprite> boards = Inside.field(room, "boards");
		StageSprite board = boards.get(0);
		game.tapOn(Inside.field(room, "crowbar"));
		game.tapOn(Inside.field(room, "crowbar"));

		// The crowbar is already selected before pausing, so a board tap that does nothing here
		// can only be due to the pause.
		game.tapOn(Inside.field(scene.getInventory(), "pause"));
		assertTrue(pause.isVisible());
		game.tapOn(board);
		assertFalse("the room waits while paused", board.isHide());
		game.tapOn(pause.getResumeButton());
		assertFalse(pause.isVisible());
		// After resume every board is tapped, board 0 included, because the paused tap left it in
		// place.
		for (StageSprite each : boards) {
			game.tapOn(each);
		}
		game.advance(1.5);
		assertTrue(room.isDoorOpen());

		// The back key is pressed over the open door and must still bring up the pause view.
		game.pressBack();
		assertTrue(pause.isVisible());
		game.tapOn(pause.getMenuButton());
		game.runUntil(() -> Game.scene() instanceof MenuScene && !Constants.isIgnoreTouch, 30);
	}

	/**
	 * Maps each character to its key by value: '7' - '0' = 7 picks keys.get(7), so the list must
	 * be in digit order and reach key 9 for "17309".
	 */
	private static void press(Game game, List<UnseenButton> keys, String digits) {
		for (char digit : digits.toCharArray()) {
			game.tapOn(keys.get(digit - '0'));
		}
	}

	private static void dragOnto(Game game, Shape thing, Shape place) {
		float[] from = Game.centre(thing);
		float[] to = Game.centre(place);
		game.drag(from[0], from[1], to[0], to[1]);
	}

	/**
	 * Opens the level behind that map door, where index 0 is Stage1, and allows one second once
	 * the new room is there.
	 */
	private static void openClassicDoor(Game game, int index) {
		LevelsScene map = openClassicMap(game);
		List<StageObject> doors = Inside.field(Inside.field(map.levelController, "levelView"), "levelButtons");
		game.tapOn(doors.get(index));
		game.waitForNewRoom(null, 30);
		game.advance(1);
	}

	/**
	 * Goes from the main menu to the level map: Play, then the classic mode label. It then waits
	 * for the map with Constants.isIgnoreTouch cleared and gives it half a second more.
	 */
	private static LevelsScene openClassicMap(Game game) {
		MenuScene menu = (MenuScene) Game.scene();
		game.tapOn((Shape) Inside.field(menu, "playButton"));
		ModeSelectView modes = Inside.field(Inside.field(menu, "modeSelectController"), "modeSelectView");
		game.tapOn(modes.getClassicModeLabel());
		game.runUntil(() -> Game.scene() instanceof LevelsScene && !Constants.isIgnoreTouch, 30);
		game.advance(0.5);
		return (LevelsScene) Game.scene();
	}
}
