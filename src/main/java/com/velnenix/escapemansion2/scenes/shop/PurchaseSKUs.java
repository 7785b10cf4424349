/*
 * Store product IDs for six coin bundles, plus a second set named for sales. MainShopModel gives
 * each CoinsGoods one of the regular six, and getCoinsGoodBySku compares incoming IDs against
 * those values, so they must match the store's entries exactly.
 */
package com.velnenix.escapemansion2.scenes.shop;

public class PurchaseSKUs {
	
	public static final String SKU_COINS1 = "com.velnenix.escapeaction2.coins1";
	public static final String SKU_COINS2 = "com.velnenix.escapeaction2.coins2";
	public static final String SKU_COINS3 = "com.velnenix.escapeaction2.coins3";
	public static final String SKU_COINS4 = "com.velnenix.escapeaction2.coins4";
	public static final String SKU_COINS5 = "com.velnenix.escapeaction2.coins5";
	public static final String SKU_COINS6 = "com.velnenix.escapeaction2.coins6";

	public static final String SKU_COINS1_SALE = "com.velnenix.escapeaction.salecoins1";
	public static final String SKU_COINS2_SALE = "com.velnenix.escapeaction.salecoins2";	
	public static final String SKU_COINS3_SALE = "com.velnenix.escapeaction.salecoins3";	
	public static final String SKU_COINS4_SALE = "com.velnenix.escapeaction.salecoins4";	
	public static final String SKU_COINS5_SALE = "com.velnenix.escapeaction.salecoins5";	
	public static final String SKU_COINS6_SALE = "com.velnenix.escapeaction.salecoins6";	
}
