/*
 * Keeps a static table of purchase records, one per coin pack, and updates it when a purchase with
 * a given SKU is reported. After each recorded purchase it saves the table and sums the coins
 * bought across all packs to unlock purchase achievements at three thresholds. isDonator uses the
 * latest purchase time to tell whether any purchase happened in the last week. init must run
 * before the other methods, which read purchaseDatas without a null check.
 */
package com.velnenix.escapemansion2.scenes.shop.utils;

import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsPopup;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.scenes.shop.goods.CoinsGoods;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.vo.Constants;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;

public class PurchaseInfo {

	public static PurchaseData[] purchaseDatas;
	
	/**
	 * Replaces any earlier table; records start with zero count and time, in the same order as the
	 * given list.
	 */
	public static void init(ArrayList<CoinsGoods> coinGoods) {
		purchaseDatas = new PurchaseData[coinGoods.size()];
		for (int i = 0; i < coinGoods.size(); i++) {
			purchaseDatas[i] = new PurchaseData(coinGoods.get(i));
		}
	}
	
	public static void setPurchaseData(String SKU) {
		PurchaseData purchaseData = null;
		// SKUs compare case-insensitively and the first match wins; an unknown SKU changes nothing
		// and saves nothing.
		for (int i = 0; i < purchaseDatas.length; i++) {
			if (purchaseDatas[i].getCoinsGoods().getSku().equalsIgnoreCase(SKU)) {
				purchaseData = purchaseDatas[i];
				break;
			}
		}
		if (purchaseData != null) {
			purchaseData.setPurchaseLastTime(System.currentTimeMillis());
			purchaseData.increaseNumberOfPurchases();
			// After setting purchase info to PurchaseData save it for further using
			Saver.savePurchaseInfo();
			// After every purchase we check for unlocked achievements
			checkAchievements(purchaseData);
		}
	}
	
    private static void checkAchievements(PurchaseData purchaseData) {
    	Scene currentScene = Constants.defaultEngine.getScene();
    	// Unlocks happen only while the engine's current scene is a CoreScene, which supplies the
    	// popup.
    	if (currentScene instanceof CoreScene) {
    		AchievementsPopup achievementsPopup = ((CoreScene)currentScene).getAchievementsPopUp();
			float numberOfBoughtCoins = getNumberOfBoughtCoins();
			// The checks are independent, so reaching 1000 coins unlocks all three tiers in one
			// call, highest first.
			if (numberOfBoughtCoins >= 1000) {
				AchievementsManager.getInstance().unlockAchievement(AchievementsType.PURCHASE3_ACHIEVEMENT, achievementsPopup);
			}
			if (numberOfBoughtCoins >= 500) {
				AchievementsManager.getInstance().unlockAchievement(AchievementsType.PURCHASE2_ACHIEVEMENT, achievementsPopup);
			}
			if (numberOfBoughtCoins >= 100) {
				AchievementsManager.getInstance().unlockAchievement(AchievementsType.PURCHASE1_ACHIEVEMENT, achievementsPopup);
			}
    	}
    }
	
    private static float getNumberOfBoughtCoins() {
    	// Sums coins times purchase count over all packs. For example, a 100-coin pack bought
    	// twice plus a 500-coin pack bought once gives 700, enough for the 100 and 500 tiers.
    	float result = 0f;
    	for (int i = 0; i < purchaseDatas.length; i++) {
			result += purchaseDatas[i].getCoinsGoods().getCoins() * purchaseDatas[i].getNumberOfPurchases();
		}
		return result;
    }
    
    public static boolean isDonator() {
    	long lastTimePurchase = 0;
    	// 86,400,000 ms is one day, so the term is 604,800,000 ms, which still fits in an int.
    	long nonAdTerm = 86400000 * 7; // 1 week
    	for (int i = 0; i < purchaseDatas.length; i++) {
			if (purchaseDatas[i].getPurchaseLastTime() > lastTimePurchase) {
				lastTimePurchase = purchaseDatas[i].getPurchaseLastTime();
			} 
		}
    	long currentTime = System.currentTimeMillis();
		// With no purchases the latest time stays 0, so the difference is the whole current time
		// and the result is false.
		if ((currentTime - lastTimePurchase) < nonAdTerm) {
			return true;
		} else {
			return false;
		}
    }
	
}
