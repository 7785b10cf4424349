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
import com.velnenix.escapemansion2.scenes.stages.Stage2;
import com.velnenix.escapemansion2.scenes.stages.Stage33;
import com.velnenix.escapemansion2.scenes.stages.Stage37;
import com.velnenix.escapemansion2.scenes.stages.Stage4;
import com.velnenix.escapemansion2.scenes.stages.Stage59;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.vo.Constants;

import java.lang.reflect.Field;
import java.util.List;

import org.anddev.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Context;
import android.view.KeyEvent;

/** Rooms played by touches from the main menu, as a player plays them. */
@RunWith(RobolectricTestRunner.class)
public class PlayRoomTest {

	@Test
	public void crowbarAndBoardsOpenTheDoorAndTheOpenDoorLeadsOnAndIsRememberedAfterARestart() {
		Game game = Game.start();
		openClassicDoor(game, 0);
		TopRoom room = Game.room();
		assertTrue(room instanceof Stage1);
		StageSprite crowbar = field(room, "crowbar");
		List<StageSprite> boards = field(room, "boards");
		Inventory inventory = ((GameScene) Game.scene()).getInventory();

		game.tapOn(boards.get(0));
		assertFalse("a board without the crowbar stays", boards.get(0).isHide());
		game.tapOn(crowbar);
		assertTrue(inventory.isInventoryItem(crowbar));
		assertEquals(null, inventory.getSelectedItem());
		game.tapOn(crowbar);
		assertEquals(crowbar, inventory.getSelectedItem());
		for (StageSprite board : boards) {
			assertFalse(room.isDoorOpen());
			game.tapOn(board);
			assertTrue(board.isHide());
		}
		game.advance(1.5);
		assertTrue(room.isDoorOpen());

		game.tapOn(field(room, "door"));
		game.runUntil(() -> Game.room() instanceof Stage2 && Game.room().isLoaded() && !Constants.isIgnoreTouch, 30);
		assertEquals(1, Constants.CurrentLevel());
		assertEquals(2, Constants.AVAILABLE_LEVELS.intValue());
		assertEquals(1, game.activity.getSharedPreferences(Saver.PREF_NAME, Context.MODE_PRIVATE).getInt("classiclastSavedStagesData", -1));

		game = game.restart();
		LevelsScene map = openClassicMap(game);
		List<StageObject> doors = field(map.levelController, "levelView", "levelButtons");
		assertEquals(1, doors.get(1).getCurrentTileIndex());
		assertEquals(0, doors.get(2).getCurrentTileIndex());
		game.tapOn(doors.get(1));
		waitForRoom(game);
		assertTrue(Game.room() instanceof Stage2);
	}

	@Test
	public void keypadTakesTheBookCodeAndAWrongDigitStartsTheEntryAgain() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 32);
		TopRoom room = Game.room();
		assertTrue(room instanceof Stage33);
		List<UnseenButton> keys = field(room, "buttons");
		StageSprite openedBook = field(room, "openedBook");

		game.tapOn(field(room, "book"));
		assertTrue(openedBook.isVisible());
		game.tapOn(keys.get(1));
		assertFalse("a tap closes the open book", openedBook.isVisible());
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
		List<StageSprite> things = field(room, "objects");
		List<UnseenButton> places = field(room, "places");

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
		StageSprite key = field(room, "key");
		Inventory inventory = ((GameScene) Game.scene()).getInventory();

		game.accelerometer(0, 9.8f, 0);
		game.advance(1);
		assertTrue("the key hangs above the screen until a shake", key.getY() + key.getHeight() <= 0);
		game.shake();
		game.advance(1);
		assertTrue(key.getY() > 0);
		game.tapOn(key);
		assertTrue(inventory.isInventoryItem(key));
		game.tapOn(key);
		game.tapOn(field(room, "door"));
		game.advance(1.5);
		assertTrue(room.isDoorOpen());
	}

	@Test
	public void tiltingRightAndLeftInTheCodesOrderOpensTheDoor() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 58);
		TopRoom room = Game.room();
		assertTrue(room instanceof Stage59);
		String code = field(room, "code");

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
		List<StageSprite> boards = field(room, "boards");
		game.tapOn(field(room, "crowbar"));
		game.tapOn(field(room, "crowbar"));
		game.tapOn(boards.get(0));
		assertTrue(boards.get(0).isHide());

		game.tapOn(field(inventory, "restart"));
		game.runUntil(() -> Game.room() != room && Game.room().isLoaded() && !Constants.isIgnoreTouch, 30);
		TopRoom rebuilt = Game.room();
		assertTrue(rebuilt instanceof Stage1);
		assertTrue(inventory.isEmpty());
		boards = field(rebuilt, "boards");
		assertFalse(boards.get(0).isHide());
		game.tapOn(field(rebuilt, "crowbar"));
		assertTrue(inventory.isInventoryItem(field(rebuilt, "crowbar")));
	}

	@Test
	public void pauseAndTheBackKeyShowThePauseMenuWhoseResumeGoesOnAndMenuLeaves() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 0);
		GameScene scene = (GameScene) Game.scene();
		TopRoom room = Game.room();
		PauseView pause = field(scene, "pauseController", "pauseView");
		List<StageSprite> boards = field(room, "boards");
		StageSprite board = boards.get(0);
		game.tapOn(field(room, "crowbar"));
		game.tapOn(field(room, "crowbar"));

		game.tapOn(field(scene.getInventory(), "pause"));
		assertTrue(pause.isVisible());
		game.tapOn(board);
		assertFalse("the room waits while paused", board.isHide());
		game.tapOn(pause.getResumeButton());
		assertFalse(pause.isVisible());
		game.tapOn(board);
		assertTrue(board.isHide());

		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		game.advance(0.1);
		assertTrue(pause.isVisible());
		game.tapOn(pause.getMenuButton());
		game.runUntil(() -> Game.scene() instanceof MenuScene && !Constants.isIgnoreTouch, 30);
	}

	private static void press(Game game, List<UnseenButton> keys, String digits) {
		for (char digit : digits.toCharArray()) {
			game.tapOn(keys.get(digit - '0'));
		}
	}

	private static void dragOnto(Game game, Shape thing, Shape place) {
		float[] from = thing.convertLocalToSceneCoordinates(thing.getWidth() / 2, thing.getHeight() / 2);
		float[] to = place.convertLocalToSceneCoordinates(place.getWidth() / 2, place.getHeight() / 2);
		game.drag(from[0] / Constants.STAGE_SCALE_X, from[1] / Constants.STAGE_SCALE_Y,
				to[0] / Constants.STAGE_SCALE_X, to[1] / Constants.STAGE_SCALE_Y);
	}

	private static void openClassicDoor(Game game, int index) {
		LevelsScene map = openClassicMap(game);
		List<StageObject> doors = field(map.levelController, "levelView", "levelButtons");
		game.tapOn(doors.get(index));
		waitForRoom(game);
	}

	private static LevelsScene openClassicMap(Game game) {
		MenuScene menu = (MenuScene) Game.scene();
		game.tapOn((Shape) field(menu, "playButton"));
		ModeSelectView modes = field(menu, "modeSelectController", "modeSelectView");
		game.tapOn(modes.getClassicModeLabel());
		game.runUntil(() -> Game.scene() instanceof LevelsScene && !Constants.isIgnoreTouch, 30);
		game.advance(0.5);
		return (LevelsScene) Game.scene();
	}

	private static void waitForRoom(Game game) {
		game.runUntil(() -> Game.scene() instanceof GameScene && Game.room() != null && Game.room().isLoaded()
				&& !Constants.isIgnoreTouch, 30);
		game.advance(1);
	}

	/** Follows a chain of private fields. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object target, String... names) {
		Object value = target;
		for (String name : names) {
			value = fieldOf(value.getClass(), name, value);
		}
		return (T) value;
	}

	private static Object fieldOf(Class<?> type, String name, Object target) {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name + " in " + type);
	}
}
