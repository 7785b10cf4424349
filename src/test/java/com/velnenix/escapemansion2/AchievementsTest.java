/*
 * Drives the real game under Robolectric. Each test seeds shared preferences, starts the game
 * through Game, then taps, drags and advances time. It then checks views and private fields
 * reached through Inside, together with the values saved back. The achievement tests follow the
 * list, the unlock popup and persistence across a restart; the bonus tests move the clock and set
 * the saved streak so that a daily bonus is due at start.
 */
package com.velnenix.escapemansion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.velnenix.escapemansion2.objects.GlowingBtn;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.achievements.Achievement;
import com.velnenix.escapemansion2.scenes.achievements.AchievementView;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsView;
import com.velnenix.escapemansion2.scenes.bonus.BonusView;
import com.velnenix.escapemansion2.scenes.helper.HelperView;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.scenes.shop.goods.HintPackGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.vo.Constants;

import java.time.Duration;
import java.util.List;

import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The achievements screen and unlocking, and the daily bonus. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {
	/**
	 * One day in milliseconds: 86,400,000.
	 */
	private static final long DAY = 24 * 60 * 60 * 1000L;

	private static List<AchievementView> rows(AchievementsView list) {
		return Inside.findAll(list, AchievementView.class);
	}

	private static String name(AchievementView row) {
		return ((Text) Inside.field(row, "name")).getText();
	}

	private static boolean locked(AchievementView row) {
		return ((StageSprite) Inside.field(row, "lockIcon")).isVisible();
	}

	/** Where a row's panel shows, in design units. */
	private static float sceneY(AchievementView row) {
		// The panel's local origin is converted to scene pixels, then divided by STAGE_SCALE_Y so
		// that it compares with the design-unit numbers the tests use.
		return row.getBackground().convertLocalToSceneCoordinates(0, 0)[1] / Constants.STAGE_SCALE_Y;
	}

	private static void openAchievements(Game game) {
		// The menu button wraps its sprite, so the tap goes to the inner btn field.
		GlowingBtn button = Inside.field(Game.scene(), "achievementsButton");
		game.tapOn((StageSprite) Inside.field(button, "btn"));
	}

	@Test
	public void menuOpensTheListScrolledToTheNewAchievementsOnce() {
		// The last run knew 40 achievements; this one has 42.
		Game.preferences().edit().putInt(Saver.LAST_ACHIEVS_NUMBER, 40).commit();
		Game game = Game.start();
		StageSprite badge = Inside.field(Game.scene(), "achievsBtnBadge");
		// The badge shows 42 − 40 = 2, the achievements added since the saved total.
		assertTrue(badge.isVisible());
		assertEquals("2", Inside.find(badge, Text.class).getText());

		openAchievements(game);
		AchievementsView list = Inside.find(Game.scene(), AchievementsView.class);
		assertNotNull(list);
		List<Achievement> achievements = AchievementsManager.getInstance().getAchievementModel().getAchievements();
		List<AchievementView> rows = rows(list);
		assertEquals(42, rows.size());
		// Rows follow the model's order one to one, and on a fresh save every row shows its lock.
		for (int i = 0; i < rows.size(); i++) {
			assertEquals(achievements.get(i).getName(), name(rows.get(i)));
			assertTrue(locked(rows.get(i)));
		}
		// The first new one (PROGRESS22, row 29) is scrolled to the top of the list's window, with its badge.
		AchievementView firstNew = rows.get(29);
		assertTrue(achievements.get(29).isNew());
		assertEquals(247, sceneY(firstNew), 1);
		assertTrue(((StageSprite) Inside.field(firstNew, "newBadge")).isVisible());

		// After a 200-point upward drag and a second to settle, the row must end above 47, more
		// than 200 design units higher than it was.
		game.drag(240, 550, 240, 350);
		game.advance(1);
		assertTrue(sceneY(firstNew) < 247 - 200);

		// Closing detaches the list and hides the menu badge, as the new achievements have now
		// been seen.
		game.tapOn(list.getCloseButton());
		assertFalse(list.hasParent());
		assertFalse(badge.isVisible());

		// Reopening attaches the same view object again, and the first new row has lost its badge,
		// so new marks clear once viewed.
		openAchievements(game);
		assertTrue(list.hasParent());
		assertFalse(((StageSprite) Inside.field(firstNew, "newBadge")).isVisible());
	}

	@Test
	public void passingTheTenthRoomUnlocksItsAchievementWithRewardKeptAfterRestart() {
		// Coins start at 100, so the 110 checked later is that start plus whatever passing the
		// room pays out.
		Game.preferences().edit().putFloat("coinsData", 100).commit();
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 14);
		ChallengeRoom room = (ChallengeRoom) Game.room();
		// Waits, up to the limit of 30, for the challenge to begin before touching the helper.
		game.runUntil(room::isChallengeBegan, 30);
		game.advance(0.5);

		// The helper passes the room, the way a player may.
		HelperView helper = Inside.field(Inside.field(room, "helperController"), "view");
		game.tapOn(helper.getUseBtn());
		game.tapOn(helper.getConfirmBtn());
		game.runUntil(room::isDoorOpen, 30);
		game.advance(1);

		Achievement progress1 = AchievementsManager.getInstance().getAchievementModel().getAchievement(AchievementsType.PROGRESS1_ACHIEVEMENT);
		AchievementView popup = Inside.find(Game.scene(), AchievementView.class);
		assertEquals(progress1.getName(), name(popup));
		// The popup has slid down from above the screen into view.
		assertEquals(0, sceneY(popup), 1);
		// It holds for two seconds, then slides back up.
		game.advance(3);
		assertEquals(-157, sceneY(popup), 1);
		// The unlock is saved under "achievement" followed by the type id, and the coins under
		// coinsData.
		assertTrue(Game.preferences().getBoolean("achievement" + AchievementsType.PROGRESS1_ACHIEVEMENT, false));
		assertEquals(110, Game.preferences().getFloat("coinsData", 0), 0);

		// After the restart, the model read from the new activity must show the 110 coins and an
		// open row, both loaded from preferences.
		game = game.restart();
		GameModel model = Inside.field(game.activity, "gameModel");
		assertEquals(110, model.getMoneyModel().getMoney(), 0);
		openAchievements(game);
		List<Achievement> achievements = model.getAchievementsModel().getAchievements();
		// The row is picked by the achievement's index in the model, since rows follow the model's
		// order.
		AchievementView row = rows(Inside.find(Game.scene(), AchievementsView.class)).get(
				achievements.indexOf(model.getAchievementsModel().getAchievement(AchievementsType.PROGRESS1_ACHIEVEMENT)));
		assertEquals(progress1.getName(), name(row));
		assertFalse(locked(row));
	}

	@Test
	public void menuUnlocksTheRateAchievementOfARatedGameAndListsItOpen() {
		Game.preferences().edit().putBoolean("isRated", true).putFloat("coinsData", 100).commit();
		Game game = Game.start();
		Achievement rate = AchievementsManager.getInstance().getAchievementModel().getAchievement(AchievementsType.RATE_ACHIEVEMENT);
		// Starting with isRated saved unlocks the rate achievement during menu start-up, so its
		// popup is already in the scene.
		assertEquals(rate.getName(), name(Inside.find(Game.scene(), AchievementView.class)));
		game.advance(3);
		// Three seconds later, the seeded 100 coins have become 120.
		assertEquals(120, Game.preferences().getFloat("coinsData", 0), 0);

		openAchievements(game);
		List<AchievementView> rows = rows(Inside.find(Game.scene(), AchievementsView.class));
		List<Achievement> achievements = AchievementsManager.getInstance().getAchievementModel().getAchievements();
		for (int i = 0; i < rows.size(); i++) {
			// Only the rate row is open; every other row must still show its lock.
			assertEquals(achievements.get(i) != rate, locked(rows.get(i)));
		}
	}

	@Test
	public void dueBonusOpensByItselfAndPaysTheDay() {
		// The device has been up two days; the second bonus was given 25 hours ago.
		ShadowSystemClock.advanceBy(Duration.ofDays(2));
		// Advancing two days first keeps the stored time positive: 172,800,000 − 86,400,000 −
		// 3,600,000 = 82,800,000 ms, 25 hours before now.
		Game.preferences().edit().putLong("bonusLastTimeGiven", SystemClock.elapsedRealtime() - DAY - 3600_000)
				.putInt("bonusInARow", 2).putFloat("coinsData", 100).commit();
		Game game = Game.start();

		BonusView bonus = Inside.find(Game.scene(), BonusView.class);
		assertNotNull(bonus);
		StageSprite[] ticks = Inside.field(bonus, "tickSigns");
		// Ticks are zero-based: with two bonuses already in a row this one is the third, so tick 2
		// shows and tick 3 does not.
		assertTrue(ticks[2].isVisible());
		assertFalse(ticks[3].isVisible());
		// The third day takes the coins from 100 to 115, a gain of 15, and the streak of 3 is
		// saved at once.
		assertEquals("115", ((Text) Inside.field(bonus.getMoneyView(), "moneyText")).getText());
		assertEquals(3, Game.preferences().getInt("bonusInARow", 0));
		assertEquals(115, Game.preferences().getFloat("coinsData", 0), 0);

		game.tapOn(bonus.getCloseButton());
		assertNull(Inside.find(Game.scene(), BonusView.class));
		// Gifts shows the same view again without paying.
		game.tapOn((StageSprite) Inside.field(Game.scene(), "giftsButton"));
		// The same view object is attached again, and the coins stay at 115.
		assertTrue(bonus.hasParent());
		assertEquals(115, Game.preferences().getFloat("coinsData", 0), 0);
	}

	@Test
	public void seventhBonusGivesTheHintPackInsteadOfCoinsAndIsTheLast() {
		ShadowSystemClock.advanceBy(Duration.ofDays(2));
		// The same setup as the test above, with six bonuses in a row, so this start gives the
		// seventh.
		Game.preferences().edit().putLong("bonusLastTimeGiven", SystemClock.elapsedRealtime() - DAY - 3600_000)
				.putInt("bonusInARow", 6).putFloat("coinsData", 100).commit();
		Game game = Game.start();

		BonusView bonus = Inside.find(Game.scene(), BonusView.class);
		assertTrue(((StageSprite[]) Inside.field(bonus, "tickSigns"))[6].isVisible());
		GameModel model = Inside.field(game.activity, "gameModel");
		// The first pack in the main shop is the hint pack, which this bonus marks purchased.
		PackGoods hints = model.getMainShopModel().getPackGoods().get(0);
		assertTrue(hints instanceof HintPackGoods);
		assertTrue(hints.isPurchased());
		// The key is "shopGoods" followed by 0 and then the pack's item id, joined as plain
		// strings.
		assertTrue(Game.preferences().getBoolean("shopGoods" + 0 + hints.getIdOfPackItems(), false));
		// The coins stay at the seeded 100, and the saved all-given flag marks this as the last
		// bonus.
		assertEquals(100, Game.preferences().getFloat("coinsData", 0), 0);
		assertTrue(Game.preferences().getBoolean("bonusAllBonusesGiven", false));
	}
}
