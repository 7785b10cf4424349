/*
 * Purchase record for one coin pack: the pack itself, the time of its last purchase and how many
 * times it was bought.
 */
package com.velnenix.escapemansion2.scenes.shop.utils;

import com.velnenix.escapemansion2.scenes.shop.goods.CoinsGoods;

public class PurchaseData {

	private CoinsGoods coinsGoods;
	/**
	 * Milliseconds in the form System.currentTimeMillis returns; zero until first set.
	 */
	private long purchaseLastTime;
	/**
	 * Zero on creation; increaseNumberOfPurchases adds one for each recorded purchase.
	 */
	private int numberOfPurchases;
	
	public PurchaseData(CoinsGoods coinsGoods) {
		this.coinsGoods = coinsGoods;
	}

	public long getPurchaseLastTime() {
		return purchaseLastTime;
	}

	public void setPurchaseLastTime(long purchaseLastTime) {
		this.purchaseLastTime = purchaseLastTime;
	}

	public int getNumberOfPurchases() {
		return numberOfPurchases;
	}

	public void setNumberOfPurchases(int numberOfPurchases) {
		this.numberOfPurchases = numberOfPurchases;
	}
	
	public void increaseNumberOfPurchases() {
		numberOfPurchases++;
	}

	public CoinsGoods getCoinsGoods() {
		return coinsGoods;
	}

	
}
