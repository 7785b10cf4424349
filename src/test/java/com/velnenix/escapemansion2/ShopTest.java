/*
 * Opens the level shop from a room's hint icon and checks what Buy does. The balance drops by the
 * price and the hint text shows; master escape opens the door when its picture is tapped. Too few
 * coins lead to the main shop, and a time good bought in a challenge room survives a replay.
 * openLevelShop stores the Game it is given in the game field, which the tests that begin with it
 * use afterwards.
 */
package com.velnenix.escapemansion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.money.MoneyView;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.scenes.shop.LevelShopView;
import com.velnenix.escapemansion2.scenes.shop.MainShopController;
import com.velnenix.escapemansion2.scenes.shop.goods.GoodsView;
import com.velnenix.escapemansion2.scenes.shop.goods.HelpGoods;

import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level shop (hint icon in a room): hints, master escape, a bought good kept, and Buy without enough coins. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	/**
	 * Indexes of the hint and master escape goods in the shop's lists.
	 */
	private static final int HINT = 0, MASTER = 2;
	private Game game;

	@Test
	public void hintBoughtInARoomLowersTheBalanceAndShowsTheHint() {
		LevelShopView shop = openLevelShop(Game.start());
		GoodsView hint = shop.getGoodsViews().get(HINT);
		float price = hint.getGoods().getPrice();
		// Buy is tapped with no good chosen, and the asserts show that this buys the hint. A fresh
		// start is expected to hold 20000 coins, so the shown text is 20000 minus the price, cast
		// to int.
		game.tapOn(shop.getBuyButton());
		assertEquals(String.valueOf((int) (20000 - price)), shown(shop.getMoneyView()));
		assertNotNull(Inside.findShownText(hint, ((HelpGoods) hint.getGoods()).getHelpText()));
		assertFalse(shop.getBuyButton().isVisible());
	}

	@Test
	public void masterEscapeBoughtPassesTheRoomWhenItsPictureIsTapped() {
		LevelShopView shop = openLevelShop(Game.start());
		game.tapOn(shop.getGoodsButtons().get(MASTER));
		game.tapOn(shop.getBuyButton());
		assertFalse(Game.room().isDoorOpen());
		game.tapOn(shop.getGoodsViews().get(MASTER).getPic());
		game.runUntil(() -> Game.room().isDoorOpen(), 10);
		assertFalse(shop.getBack().isVisible());
	}

	@Test
	public void buyWithTooFewCoinsOpensTheMainShopAtTheCoinsTab() {
		// Written before Game.start so that the game loads a balance of 5 coins, too few to buy
		// the hint.
		Game.preferences().edit().putFloat("coinsData", 5).commit();
		LevelShopView shop = openLevelShop(Game.start());
		game.tapOn(shop.getBuyButton());
		GameScene scene = (GameScene) Game.scene();
		MainShopController mainShop = scene.getMainShopController();
		assertSame(mainShop, scene.getCurrentController());
		// Panel 1, the coins tab, must be shown and panel 0 hidden.
		assertTrue(mainShop.getShopView().getPanels().get(1).isVisible());
		assertFalse(mainShop.getShopView().getPanels().get(0).isVisible());
		assertEquals("5", shown(mainShop.getShopView().getMoneyView()));
		assertFalse(shop.getGoodsViews().get(HINT).getGoods().isPurchased());
	}

	@Test
	public void aTimeBoughtInAChallengeRoomIsStillBoughtOnReplay() {
		game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 4);
		ChallengeRoom room = (ChallengeRoom) Game.room();
		game.runUntil(room::isChallengeBegan, 15);
		game.advance(2);
		game.tapOn(((GameScene) Game.scene()).getHintIcon().getHintIcon());
		LevelShopView shop = room.getShopController().getLevelShopView();
		game.tapOn(shop.getBuyButton());
		assertTrue(shop.getGoodsViews().get(0).isPurchased());
		game.tapOn(shop.getCloseButton());

		// Waits until the room's timer stops, then 0.6 seconds more before tapping the time-up
		// dialog's replay sprite.
		game.runUntil(() -> !room.isTimerActive(), 30);
		game.advance(0.6);
		game.tapOn(Inside.field(Inside.field(room, "timeIsUpDialog"), "replaySprite"));
		game.waitForNewRoom(room, 30);
		// Time1 adds 10% to room 5's 15 seconds.
		assertTrue(Game.room().getShopController().getLevelShopView().getGoodsViews().get(0).isPurchased());
		assertEquals(16, (float) Inside.field(Game.room(), "initialTimeInSeconds"), 0);
	}

	/** Opens an ordinary classic room and taps its hint icon. */
	private LevelShopView openLevelShop(Game game) {
		this.game = game;
		game.openRoom(AvailableGamePacks.classic, 1);
		game.tapOn(((GameScene) Game.scene()).getHintIcon().getHintIcon());
		LevelShopView shop = Game.room().getShopController().getLevelShopView();
		assertTrue(shop.getBuyButton().isVisible());
		return shop;
	}

	/**
	 * The balance text is the view's second child.
	 */
	static String shown(MoneyView money) {
		return ((Text) money.getChild(1)).getText();
	}
}
