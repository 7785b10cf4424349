/*
 * Drives the game from a fresh start through the menu, the mode select, each level map and the
 * tutorial, checking scenes, packs, progress and achievements. Scene changes are awaited with
 * runUntil until the wanted scene is current and Constants.isIgnoreTouch is false again, so that
 * later taps are not dropped during a transition. The helper methods reach private fields through
 * Inside: the menu's play button and mode-select view, the map's level buttons, and the tutorial
 * layer's dialog and hand. The hand's tip gives the point where the player is meant to tap.
 */
package com.velnenix.escapemansion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.velnenix.escapemansion2.objects.Inventory;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.TutorialLayer;
import com.velnenix.escapemansion2.scenes.achievements.Achievement;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.scenes.helper.HelperView;
import com.velnenix.escapemansion2.scenes.map.ChristmasLevelsScene;
import com.velnenix.escapemansion2.scenes.map.HalloweenLevelsScene;
import com.velnenix.escapemansion2.scenes.map.LevelView;
import com.velnenix.escapemansion2.scenes.map.LevelsScene;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.scenes.modeselect.ModeSelectView;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.scenes.stages.Stage1;
import com.velnenix.escapemansion2.scenes.stages.Stage2;
import com.velnenix.escapemansion2.vo.Constants;

import java.util.List;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main menu, the mode select, the three level maps and the tutorial's guided rooms, from the start. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndMapsTest {

	@Test
	public void classicMapOpensOnlyUnlockedDoors() {
		Game game = Game.start();
		ModeSelectView modes = openModeSelect(game);
		game.tapOn(modes.getClassicModeLabel());
		// Both conditions are awaited: the map scene is current and touch is accepted again.
		game.runUntil(() -> Game.scene() instanceof LevelsScene && !Constants.isIgnoreTouch, 60);
		assertSame(LevelsScene.class, Game.scene().getClass());
		assertSame(AvailableGamePacks.classic, Constants.currentGamePack);

		List<StageObject> doors = doors();
		assertEquals(250, doors.size());
		int unlocked = Constants.AVAILABLE_LEVELS;
		// With n unlocked levels, door n-1 (zero-based) shows tile 1 and door n, the first locked
		// one, shows tile 0.
		assertEquals(1, doors.get(unlocked - 1).getCurrentTileIndex());
		assertEquals(0, doors.get(unlocked).getCurrentTileIndex());

		// A locked door leaves the map in place and touch enabled.
		game.tapOn(doors.get(unlocked));
		game.advance(1);
		assertSame(LevelsScene.class, Game.scene().getClass());
		assertFalse(Constants.isIgnoreTouch);

		// Door n-1 loads the pack's stage at index n-1, and CURRENT_LEVEL is zero-based to match.
		game.tapOn(doors.get(unlocked - 1));
		game.waitForNewRoom(null, 60);
		assertEquals(unlocked - 1, Constants.CURRENT_LEVEL.intValue());
		assertSame(AvailableGamePacks.classic.getStages().get(unlocked - 1), Game.room().getClass());
	}

	@Test
	public void halloweenAndChristmasOpenTheirMapsAndBackOrHomeReturnsToTheMenu() {
		Game game = Game.start();
		game.tapOn(openModeSelect(game).getHalloweenModeButton());
		game.runUntil(() -> Game.scene() instanceof HalloweenLevelsScene && !Constants.isIgnoreTouch, 60);
		assertSame(AvailableGamePacks.halloween, Constants.currentGamePack);
		// The halloween map has 10 doors and the christmas map 20; the classic map has 250.
		assertEquals(10, doors().size());

		// Back leaves the halloween map, while the christmas map is left by its home button.
		game.pressBack();
		game.runUntil(() -> Game.scene() instanceof MenuScene && !Constants.isIgnoreTouch, 60);

		game.tapOn(openModeSelect(game).getChristmasModeButton());
		game.runUntil(() -> Game.scene() instanceof ChristmasLevelsScene && !Constants.isIgnoreTouch, 60);
		assertSame(AvailableGamePacks.christmas, Constants.currentGamePack);
		assertEquals(20, doors().size());

		game.tapOn(levelView().getHomeButton());
		game.runUntil(() -> Game.scene() instanceof MenuScene && !Constants.isIgnoreTouch, 60);
	}

	@Test
	public void tutorialFirstRoomIsPlayedAsTheGuideShowsIntoItsSecondRoom() {
		Game game = Game.start();
		TutorialLayer guide = openTutorial(game);
		assertEquals(StringsResources.TUTS_ROOM1_PHRASE1, phrase(guide));
		// A tap at (240, 300), away from the hand, moves the guide from its first phrase to its
		// second.
		game.tap(240, 300);
		assertEquals(StringsResources.TUTS_ROOM1_PHRASE2, phrase(guide));

		// The player taps where the guide's hand points: one tap, one step.
		StageSprite crowbar = Inside.field(Game.room(), "crowbar");
		Inventory inventory = ((GameScene) Game.scene()).getInventory();
		// The first hand tap picks up the crowbar and the second selects it, then each board takes
		// one tap to hide.
		tapTheHand(game, guide);
		assertTrue(inventory.isInventoryItem(crowbar));
		assertEquals(StringsResources.TUTS_ROOM1_PHRASE3, phrase(guide));
		tapTheHand(game, guide);
		assertEquals(crowbar, inventory.getSelectedItem());
		assertEquals(StringsResources.TUTS_ROOM1_PHRASE4, phrase(guide));
		for (StageSprite board : Inside.<List<StageSprite>>field(Game.room(), "boards")) {
			tapTheHand(game, guide);
			assertTrue(board.isHide());
		}
		assertEquals(StringsResources.TUTS_ROOM1_PHRASE5, phrase(guide));
		tapTheHand(game, guide);
		// The last tap leads into Stage2, and the wait lasts until it is loaded and taking touch.
		game.runUntil(() -> Game.room() instanceof Stage2 && Game.room().isLoaded() && !Constants.isIgnoreTouch, 60);
		assertSame(AvailableGamePacks.tutorial, Constants.currentGamePack);
	}

	@Test
	public void tutorialLastRoomGuidesThroughTheHelperOneTapAPhraseAndEndsAtTheMenu() {
		Game game = Game.start();
		openTutorial(game);
		// Index 6 is the tutorial's seventh room, matching the ROOM7 phrases.
		game.openRoom(AvailableGamePacks.tutorial, 6);
		TopRoom room = Game.room();
		TutorialLayer guide = Inside.field(room, "tutorial");
		assertNotNull(Inside.field(room, "helperController"));
		assertEquals(StringsResources.TUTS_ROOM7_PHRASE1, phrase(guide));

		tapTheHand(game, guide);
		assertEquals(StringsResources.TUTS_ROOM7_PHRASE2, phrase(guide));
		assertFalse(tutorialAchievement().isUnloked());
		// This tap hides the guide and unlocks the tutorial achievement, leaving the helper's
		// confirm dialog open.
		game.tap(240, 300);
		assertNull(phrase(guide));
		assertTrue(tutorialAchievement().isUnloked());

		// The helper asks to confirm, passes the room, and its door leads back to the main menu.
		HelperView helper = Inside.field(Inside.field(room, "helperController"), "view");
		assertTrue(helper.isConfirmDialogOpen());
		game.tapOn(helper.getConfirmBtn());
		game.runUntil(room::isDoorOpen, 10);
		game.tapOn(Inside.field(room, "door"));
		// This tutorial door leads to the menu rather than to a map.
		game.runUntil(() -> Game.scene() instanceof MenuScene && !Constants.isIgnoreTouch, 60);
	}

	@Test
	public void backOnTheMenuAsksToLeaveAndYesFinishes() {
		Game game = Game.start();
		// Back on the menu only opens the exit question; the activity finishes after its positive
		// button and a tenth of a second.
		game.pressBack();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		assertEquals(game.activity.getString(R.string.exit_question), shadowOf(dialog).getMessage().toString());
		assertFalse(game.activity.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		game.advance(0.1);
		assertTrue(game.activity.isFinishing());
	}

	private static ModeSelectView openModeSelect(Game game) {
		MenuScene menu = (MenuScene) Game.scene();
		// The play button shows the mode select as a dialog whose view is added straight to the
		// menu scene.
		game.tapOn(Inside.field(menu, "playButton"));
		assertTrue(menu.isDialogShowed());
		ModeSelectView view = Inside.field(Inside.field(menu, "modeSelectController"), "modeSelectView");
		assertSame(menu, view.getParent());
		return view;
	}

	/** Opens the tutorial from the mode select; returns its first room's guide. */
	private static TutorialLayer openTutorial(Game game) {
		game.tapOn(openModeSelect(game).getTutorialModeLabel());
		game.runUntil(() -> Game.scene() instanceof GameScene && Game.room() instanceof Stage1 && Game.room().isLoaded()
				&& !Constants.isIgnoreTouch, 60);
		assertSame(AvailableGamePacks.tutorial, Constants.currentGamePack);
		assertTrue(Constants.isTutorialLevel);
		return Inside.field(Game.room(), "tutorial");
	}

	/** What the guide's dialog says, or null while it is hidden. */
	private static String phrase(TutorialLayer guide) {
		// The text is read only while the dialog sprite is visible, so a hidden guide gives null.
		return ((Shape) Inside.field(guide, "dialogSprite")).isVisible() ? ((Text) Inside.field(guide, "dialogText")).getText() : null;
	}

	/** Taps where the tip of the guide's hand points. */
	private static void tapTheHand(Game game, TutorialLayer guide) {
		Shape hand = Inside.field(guide, "touchHand");
		assertTrue(hand.isVisible());
		// The hand's rotation center, converted to scene coordinates, is taken as the fingertip.
		// Dividing by the stage scale gives the coordinates tap expects.
		float[] tip = hand.convertLocalToSceneCoordinates(hand.getRotationCenterX(), hand.getRotationCenterY());
		game.tap(tip[0] / Constants.STAGE_SCALE_X, tip[1] / Constants.STAGE_SCALE_Y);
	}

	private static Achievement tutorialAchievement() {
		return AchievementsManager.getInstance().getAchievementModel().getAchievement(AchievementsType.TUTORIAL_ACHIEVEMENT);
	}

	private static LevelView levelView() {
		// The LevelsScene cast is also used on the christmas map here.
		return Inside.field(((LevelsScene) Game.scene()).levelController, "levelView");
	}

	private static List<StageObject> doors() {
		// Doors in map order, so index i opens level i.
		return levelView().getLevelButtons();
	}
}
