/*
 * Builds the analytics event for a coin purchase. The category is fixed, the action is the coin
 * amount and the label is the base label followed by " - " and the order ID.
 */
package com.velnenix.escapemansion2.scenes.shop.command;

import com.velnenix.escapemansion2.scenes.shop.goods.CoinsGoods;

public class ReportGoldPurchasedCommand extends ReportPurchasedCommand {
	private String orderId;

	public ReportGoldPurchasedCommand(String orderId) {
		this.orderId = orderId;
	}

	@Override
	protected String getEventCategory() throws Exception {
		return "Gold Purchased";
	}

	@Override
	protected String getEventAction() throws Exception {
		// goods is set by execute before this runs and must be a CoinsGoods. For example, 100
		// coins gives the action "100.0".
		CoinsGoods coinsGoods = (CoinsGoods)goods;
		return Float.toString(coinsGoods.getCoins());
	}

	@Override
	protected String getEventLabel() {
		return super.getEventLabel() + " - " + orderId;
	}
}
