/*
 * Tests the main shop opened from the menu's shop button, each test starting from a fresh game
 * whose balance shows 20000. A pack bought for coins must stay bought after the shop model's
 * static instance is cleared and the game restarted. Tapping a coin pack must change no balance,
 * purchase count or achievement. A purchase the billing helper holds at start must be consumed and
 * credited with its achievement rewards, and not credited again after a restart.
 */
package com.velnenix.escapemansion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsModel;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.scenes.shop.MainShopModel;
import com.velnenix.escapemansion2.scenes.shop.MainShopView;
import com.velnenix.escapemansion2.scenes.shop.PurchaseSKUs;
import com.velnenix.escapemansion2.scenes.shop.panel.GameGoodsView;

import java.lang.reflect.Field;

import org.anddev.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.onepf.oms.OpenIabHelper;
import org.robolectric.RobolectricTestRunner;

/** The main shop from the menu: packs for coins, and coin packs through billing (unpaid). */
@RunWith(RobolectricTestRunner.class)
public class MainShopTest {
	/**
	 * Indexes into both the panels and the tab buttons.
	 */
	private static final int PACKS = 0, COINS = 1;

	@Test
	public void packBoughtInTheMainShopStaysBoughtAfterARestart() throws Exception {
		Game game = Game.start();
		MainShopView shop = openShop(game);
		GameGoodsView pack = (GameGoodsView) shop.getPanels().get(PACKS).getViews().get(0);
		float price = pack.getGoods().getPrice();
		game.tapOn(pack.getBackground());
		game.tapOn(shop.getShopGoodsView().getBuyButton());
		// The float price is cut to int before it is compared with the shown text: a price of
		// 500.0 shows "19500".
		assertEquals(String.valueOf((int) (20000 - price)), ShopTest.shown(shop.getMoneyView()));
		// After buying, the goods panel has no parent, so it is off the scene.
		assertNull(shop.getShopGoodsView().getParent());

		// As after the process ends: the shop model is built again from what was saved.
		Field instance = MainShopModel.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		game = game.restart();
		shop = openShop(game);
		pack = (GameGoodsView) shop.getPanels().get(PACKS).getViews().get(0);
		assertTrue(pack.getGoods().isPurchased());
		// A bought pack opens no goods panel, and the balance does not move.
		game.tapOn(pack.getBackground());
		assertNull(shop.getShopGoodsView().getParent());
		assertEquals(String.valueOf((int) (20000 - price)), ShopTest.shown(shop.getMoneyView()));
	}

	@Test
	public void tappingACoinPackGrantsNothing() {
		Game game = Game.start();
		MainShopView shop = openShop(game);
		game.tapOn(shop.getTabButtons().get(COINS));
		game.tapOn((Shape) shop.getPanels().get(COINS).getViews().get(0).getTouchArea());
		game.advance(1);
		assertEquals("20000", ShopTest.shown(shop.getMoneyView()));
		assertTrue(shop.getPanels().get(COINS).isVisible());
		// No purchase count is saved for the 100-coin SKU, and its achievement stays locked.
		assertFalse(Game.preferences().contains("purchaseCount" + PurchaseSKUs.SKU_COINS1));
		assertFalse(AchievementsManager.getInstance().getAchievementModel().getAchievement(AchievementsType.PURCHASE1_ACHIEVEMENT).isUnloked());
	}

	@Test
	public void purchaseHeldByTheStoreIsConsumedAtStartAndItsCoinsAdded() {
		// Two earlier 300-coin purchases; the store holds an unconsumed 100-coin one.
		Game.preferences().edit().putInt("purchaseCount" + PurchaseSKUs.SKU_COINS2, 2).commit();
		// The store holds one unconsumed SKU_COINS1 purchase, which start-up must consume.
		OpenIabHelper.addPurchaseForTest(PurchaseSKUs.SKU_COINS1, "order-1");
		Game game = Game.start();
		game.advance(1);
		// 700 coins bought in all: the 100 and 500 purchase achievements, each with its reward.
		AchievementsModel achievements = AchievementsManager.getInstance().getAchievementModel();
		assertTrue(achievements.getAchievement(AchievementsType.PURCHASE2_ACHIEVEMENT).isUnloked());
		// PURCHASE3 stays locked, so the expected balance adds just the PURCHASE1 and PURCHASE2
		// rewards to 20000 + 100.
		assertFalse(achievements.getAchievement(AchievementsType.PURCHASE3_ACHIEVEMENT).isUnloked());
		String balance = String.valueOf((int) (20000 + 100 + achievements.getAchievement(AchievementsType.PURCHASE1_ACHIEVEMENT).getReward()
				+ achievements.getAchievement(AchievementsType.PURCHASE2_ACHIEVEMENT).getReward()));
		assertEquals(balance, ShopTest.shown(openShop(game).getMoneyView()));
		// Consuming the 100-coin purchase leaves the 300-coin count at 2.
		assertEquals(2, Game.preferences().getInt("purchaseCount" + PurchaseSKUs.SKU_COINS2, 0));

		// The same balance after a restart shows the consumed purchase is not credited a second
		// time.
		game = game.restart();
		game.advance(1);
		assertEquals(balance, ShopTest.shown(openShop(game).getMoneyView()));
	}

	/** Taps Shop on the main menu. */
	private static MainShopView openShop(Game game) {
		// The cast requires the main menu to be the current scene.
		MenuScene menu = (MenuScene) Game.scene();
		game.tapOn((Shape) Inside.field(menu, "shopButton"));
		MainShopView shop = menu.getShopController().getShopView();
		assertTrue(shop.isVisible());
		return shop;
	}
}
