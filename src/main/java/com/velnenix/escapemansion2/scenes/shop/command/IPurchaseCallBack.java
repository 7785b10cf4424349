/*
 * Lists the operations purchase commands call on whatever is buying: display updates keyed by
 * goods id, money changes, the affordability check and the analytics label.
 */
package com.velnenix.escapemansion2.scenes.shop.command;

import com.velnenix.escapemansion2.scenes.shop.goods.Goods;

public interface IPurchaseCallBack {
	void showAsPurchased(int goodsType);

	void showHelp(int goodsType);

	void showHint(int goodsType);

	void updateMoney(float value);

	void takeMoney(float value);

	boolean isCanBuy(Goods goods);

	String getAnalyticsDestination();
}
