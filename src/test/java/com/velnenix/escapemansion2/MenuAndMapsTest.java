package com.velnenix.escapemansion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TutorialLayer;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main menu, the mode select, the three level maps and the tutorial's entry, from the start. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndMapsTest {

	@Test
	public void classicMapOpensOnlyUnlockedDoors() {
		Game game = Game.start();
		ModeSelectView modes = openModeSelect(game);
		game.tapOn(modes.getClassicModeLabel());
		game.runUntil(() -> Game.scene() instanceof LevelsScene && !Constants.isIgnoreTouch, 60);
		assertSame(LevelsScene.class, Game.scene().getClass());
		assertSame(AvailableGamePacks.classic, Constants.currentGamePack);

		List<StageObject> doors = doors();
		assertEquals(250, doors.size());
		int unlocked = Constants.AVAILABLE_LEVELS;
		assertEquals(1, doors.get(unlocked - 1).getCurrentTileIndex());
		assertEquals(0, doors.get(unlocked).getCurrentTileIndex());

		game.tapOn(doors.get(unlocked));
		game.advance(1);
		assertSame(LevelsScene.class, Game.scene().getClass());
		assertFalse(Constants.isIgnoreTouch);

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
		assertEquals(10, doors().size());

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
		game.tapOn(openModeSelect(game).getTutorialModeLabel());
		game.runUntil(() -> Game.scene() instanceof GameScene && Game.room() instanceof Stage1 && Game.room().isLoaded()
				&& !Constants.isIgnoreTouch, 60);
		assertSame(AvailableGamePacks.tutorial, Constants.currentGamePack);
		assertTrue(Constants.isTutorialLevel);
		TutorialLayer guide = Inside.field(Game.room(), "tutorial");
		assertTrue(((Shape) Inside.field(guide, "dialogSprite")).isVisible());
		assertEquals(0, guide.getCurrentTutorialStage());
		game.tap(240, 300);
		assertEquals(1, guide.getCurrentTutorialStage());

		// The player taps where the guide's hand points (crowbar, inventory, the four boards, the
		// door) until the tutorial leads into its second room.
		Shape hand = Inside.field(guide, "touchHand");
		for (int i = 0; i < 12 && Game.room() instanceof Stage1; i++) {
			float[] tip = hand.convertLocalToSceneCoordinates(hand.getRotationCenterX(), hand.getRotationCenterY());
			game.tap(tip[0] / Constants.STAGE_SCALE_X, tip[1] / Constants.STAGE_SCALE_Y);
		}
		game.runUntil(() -> Game.room() instanceof Stage2 && Game.room().isLoaded() && !Constants.isIgnoreTouch, 60);
		assertSame(AvailableGamePacks.tutorial, Constants.currentGamePack);
	}

	@Test
	public void backOnTheMenuAsksToLeaveAndYesFinishes() {
		Game game = Game.start();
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
		game.tapOn(Inside.field(menu, "playButton"));
		assertTrue(menu.isDialogShowed());
		ModeSelectView view = Inside.field(Inside.field(menu, "modeSelectController"), "modeSelectView");
		assertSame(menu, view.getParent());
		return view;
	}

	private static LevelView levelView() {
		return Inside.field(((LevelsScene) Game.scene()).levelController, "levelView");
	}

	private static List<StageObject> doors() {
		return levelView().getLevelButtons();
	}
}
