/*
 * Asks the store for the player's inventory asynchronously. On a successful answer it checks six
 * coin SKUs. For each SKU the inventory still holds a purchase for, it starts a
 * ConsumePurchaseCommand with the same helper and sender. That consume command credits the coins,
 * so purchases left unconsumed get paid out here.
 */
package com.velnenix.escapemansion2.scenes.shop.command;

import org.onepf.oms.OpenIabHelper;
import org.onepf.oms.appstore.googleUtils.IabHelper;
import org.onepf.oms.appstore.googleUtils.IabResult;
import org.onepf.oms.appstore.googleUtils.Inventory;
import org.onepf.oms.appstore.googleUtils.Purchase;

public class GetInventoryCommand implements IabHelper.QueryInventoryFinishedListener {
	private IPurchaseCallBack sender;
	private OpenIabHelper mHelper;

	public GetInventoryCommand(OpenIabHelper helper) {
		mHelper = helper;
	}

	public void execute(IPurchaseCallBack sender) {
		this.sender = sender;
		try {
			mHelper.queryInventoryAsync(this);
		} catch (Exception e) {
		}
	}

	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inv) {
		if (result.isSuccess()) {
			// Only these six SKUs are looked at; any other owned purchase in the inventory is left
			// untouched.
			String[] purchases = {"com.velnenix.escapeaction2.coins1",
					"com.velnenix.escapeaction2.coins2",
					"com.velnenix.escapeaction2.coins3",
					"com.velnenix.escapeaction2.coins4",
					"com.velnenix.escapeaction2.coins5",
					"com.velnenix.escapeaction2.coins6"};
			Purchase purchase;
			for (String sku : purchases) {
				purchase = inv.getPurchase(sku);
				// getPurchase gives null for an SKU the inventory holds no purchase for, so such
				// SKUs are skipped.
				if (purchase != null){
					new ConsumePurchaseCommand(mHelper, purchase).execute(sender);
				}
			}
		}
	}
}
