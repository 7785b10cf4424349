/*
 * Builds the analytics event for an item purchase. The category is fixed, and the action is looked
 * up in the shared analytics map by goods id.
 */
package com.velnenix.escapemansion2.scenes.shop.command;

public class ReportItemPurchasedCommand extends ReportPurchasedCommand {
	@Override
	protected String getEventCategory() throws Exception {
		return "Item Purchased";
	}

	@Override
	protected String getEventAction() throws Exception {
		return analyticsHashmap.get(goods.getId());
	}
}
