/*
 * Credits coins for a store purchase once it has been consumed. execute(sender) starts an
 * asynchronous consume, and onConsumeFinished calls update with the purchase's SKU and order ID
 * only on success. execute(sender, SKU) skips the store and calls update directly, with the
 * literal "test" as order ID. update finds the coin goods for the SKU, records the purchase,
 * grants ad-free if the goods carries it, adds the coins through the sender and reports the sale.
 */
package com.velnenix.escapemansion2.scenes.shop.command;

import com.velnenix.escapemansion2.scenes.shop.MainShopModel;
import com.velnenix.escapemansion2.scenes.shop.goods.CoinsGoods;
import com.velnenix.escapemansion2.scenes.shop.utils.PurchaseInfo;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.onepf.oms.OpenIabHelper;
import org.onepf.oms.appstore.googleUtils.IabHelper;
import org.onepf.oms.appstore.googleUtils.IabResult;
import org.onepf.oms.appstore.googleUtils.Purchase;

public class ConsumePurchaseCommand implements IabHelper.OnConsumeFinishedListener {
	/**
	 * Set by either execute overload and read later in update, so execute must run before the
	 * consume callback arrives.
	 */
	private IPurchaseCallBack sender;
	private OpenIabHelper mHelper;
	private Purchase mPurchase;

	public ConsumePurchaseCommand(OpenIabHelper helper, Purchase purchase) {
		mHelper = helper;
		mPurchase = purchase;
	}

	public void execute(IPurchaseCallBack sender) {
		this.sender = sender;
		try {
			mHelper.consumeAsync(mPurchase, this);
		} catch (Exception e) {}
	}

	public void execute(IPurchaseCallBack sender, String SKU) {
		this.sender = sender;
		update(SKU, "test");
	}

	@Override
	public void onConsumeFinished(Purchase purchase, IabResult result) {
		if (result.isSuccess()) {
			update(purchase.getSku(), purchase.getOrderId());
		}
	}

	private void update(String SKU, String OrderID){
		CoinsGoods coinsGoods = MainShopModel.getInstance().getCoinsGoodBySku(SKU);
		// An SKU with no matching coin goods credits nothing and reports nothing.
		if (coinsGoods != null) {
			PurchaseInfo.setPurchaseData(SKU);
			SoundsEnum.BUY_COINS.play();
			if (coinsGoods.isAdFree()){
				Constants.isADFree = true;
				Saver.saveADFree();
			}
			sender.updateMoney(coinsGoods.getCoins());
			// Any exception from reporting is caught here, so coins already credited stay
			// credited.
			try {
				new ReportGoldPurchasedCommand(OrderID).execute(sender, coinsGoods);
			} catch (Exception e) {
			}
		}
	}

}
