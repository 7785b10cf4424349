package com.velnenix.escapemansion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.ads.InterstitialAd;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.entities.Profile;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rate, share, the Facebook invite, what's new, interstitials, and the language by locale. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

	/** Statics outlive a test in this JVM; the saved file starts empty for each. */
	@Before
	public void freshInstall() {
		Constants.isRated = false;
		Constants.isShared = false;
	}

	@Test
	public void rateAndShareSetAndKeepTheirFlagsAndAchievements() {
		Game game = Game.start();
		game.tapOn(sprite("RateBtn"));
		assertEquals("market://details?id=" + game.activity.getPackageName(),
				shadowOf(game.activity).getNextStartedActivity().getDataString());
		game.tapOn(sprite("ShareBtn"));
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(game.activity).getNextStartedActivity().getAction());
		assertTrue(unlocked(AchievementsType.SHARE_ACHIEVEMENT));
		// The rate achievement waits for the next menu.
		assertFalse(unlocked(AchievementsType.RATE_ACHIEVEMENT));

		// Statics live on over a restart: the flags must come back from the saved file.
		Constants.isRated = false;
		Constants.isShared = false;
		game.restart();
		assertTrue(Constants.isRated);
		assertTrue(Constants.isShared);
		assertTrue(unlocked(AchievementsType.SHARE_ACHIEVEMENT));
		assertTrue(unlocked(AchievementsType.RATE_ACHIEVEMENT));
	}

	@Test
	public void theNinthRoomAsksToRateAndYesOpensTheStorePage() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 8);
		Shape rateDialog = sprite("RateDialog");
		game.tapOn((Shape) rateDialog.getChild(0));
		assertEquals("market://details?id=" + game.activity.getPackageName(),
				shadowOf(game.activity).getNextStartedActivity().getDataString());
		assertTrue(Game.preferences().getBoolean("isRated", false));
		assertNull(sprite("RateDialog"));
	}

	@Test
	public void inviteDialogListsTheSignedInFriendsAndSendPaysFiveCoinsEach() {
		Game game = Game.start();
		SimpleFacebook.addInvitableFriendForTest(new Profile("42", "Ann Lee", "Ann"));
		// The game has no sign-in button of its own: sign in through its helper as the invite
		// controller does.
		game.activity.getFacebookHelper().login(loggedIn -> { });
		game.runUntil(() -> game.activity.getFacebookHelper().isLoggedIn(), 5);

		game.openRoom(AvailableGamePacks.classic, 6);
		game.runUntil(() -> text("Ann") != null, 10);
		float before = ((GameScene) Game.scene()).getGameModel().getMoneyModel().getMoney();
		game.tapOn(sprite("InviteSendBtn"));
		game.runUntil(() -> text("Ann") == null, 10);
		assertEquals("Ann Lee, ", Game.preferences().getString("invitedFriends", ""));
		float saved = Game.preferences().getFloat("coinsData", 0);

		// The time it showed is saved: not again within 20 hours, after a restart too.
		Game again = game.restart();
		again.openRoom(AvailableGamePacks.classic, 7);
		assertNull(sprite("InviteSendBtn"));

		// Needs MoneyModel.getMoney() to report the balance: saveCoins writes getMoney().
		assertEquals(before + 5, saved, 0);
	}

	@Test
	public void whatsNewShowsAfterAVersionChangeUnderTheDailyBonusAndCloses() {
		Game game = Game.start();
		assertNull("not on a first install", sprite("WhatsNew"));
		shadowOf(game.activity.getPackageManager()).getInternalMutablePackageInfo(game.activity.getPackageName()).versionCode++;
		Game.preferences().edit().putLong("bonusLastTimeGiven", SystemClock.elapsedRealtime() - 25 * 3600 * 1000L).commit();
		game = game.restart();
		Shape whatsNew = sprite("WhatsNew");
		assertNotNull(whatsNew);
		// The daily bonus shows over it; closing the bonus gives the taps back to what's new.
		game.tapOn(sprite("CloseBtn"));
		assertNull(sprite("CloseBtn"));
		game.tapOn((Shape) whatsNew.getChild(0));
		assertNull(sprite("WhatsNew"));
		assertFalse(((MenuScene) Game.scene()).isDialogShowed());

		game.restart();
		assertNull("once per version", sprite("WhatsNew"));
	}

	@Test
	public void anInterstitialIsAskedForOnTheFifthRoomFromLevelTen() {
		Game game = Game.start();
		int requested = InterstitialAd.requestedCount;
		// Stage10 is a challenge room; Stage11 to Stage13 count down.
		for (int index = 9; index < 13; index++) {
			game.openRoom(AvailableGamePacks.classic, index);
		}
		assertEquals(0, InterstitialAd.shownCount);
		game.openRoom(AvailableGamePacks.classic, 13);
		assertEquals(1, InterstitialAd.shownCount);
		assertEquals(requested + 1, InterstitialAd.requestedCount);
	}

	@Test
	@Config(qualifiers = "ru")
	public void aRussianLocaleGivesRussianTextsAndTheMenuItsRussianArt() {
		Game game = Game.start();
		assertEquals("gfx/locals/ru/locals_atlas.png", sprite("LabelPlay").getTextureRegion().getAssetPath());
		game.tapOn(sprite("ProgressBtn"));
		assertNotNull(text("Оценить нашу игру"));
	}

	private static boolean unlocked(int achievement) {
		return AchievementsManager.getInstance().getAchievementModel().getAchievement(achievement).isUnloked();
	}

	/** The visible sprite that shows the scene's texture region of that name. */
	private static BaseSprite sprite(String region) {
		TextureRegion shown = ((CoreScene) Game.scene()).getResourceManager().getTextureRegion(region);
		return (BaseSprite) Inside.findShown(Game.scene(), entity -> entity instanceof BaseSprite && ((BaseSprite) entity).getTextureRegion() == shown);
	}

	private static Shape text(String text) {
		return Inside.findShownText(Game.scene(), text);
	}
}
