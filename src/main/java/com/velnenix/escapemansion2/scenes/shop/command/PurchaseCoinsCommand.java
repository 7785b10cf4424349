/*
 * Starts the store purchase flow for coin goods. The store reports back through
 * onIabPurchaseFinished on this same instance, which hands a successful purchase to
 * ConsumePurchaseCommand to credit the coins. onPurchaseAction returns true right after launching,
 * whatever the flow's outcome, so callers treat the tap as a successful buy.
 */
package com.velnenix.escapemansion2.scenes.shop.command;

import android.util.Log;

import com.velnenix.escapemansion2.scenes.shop.goods.CoinsGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.vo.Constants;

import org.onepf.oms.appstore.googleUtils.IabHelper;
import org.onepf.oms.appstore.googleUtils.IabResult;
import org.onepf.oms.appstore.googleUtils.Purchase;

public class PurchaseCoinsCommand implements IPurchaseCommand, IabHelper.OnIabPurchaseFinishedListener {
    /**
     * Both fields are overwritten on every call, and the callback uses whichever sender the latest
     * call stored.
     */
    private IPurchaseCallBack sender;
    private CoinsGoods coinsGoods;

    @Override
    public boolean onPurchaseAction(IPurchaseCallBack sender, Goods goods) {
        coinsGoods = (CoinsGoods) goods;
        this.sender = sender;
        try {
            Constants.defaultContext.getIABHelper().launchPurchaseFlow(
                Constants.defaultContext, coinsGoods.getSku(), 10001, this, "bGoa+V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
        } catch (Exception e) {
        }
        return true;
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase info) {
        if (result.isSuccess()) {
            // Coins are credited only after the consume succeeds. A failed purchase is only
            // logged.
            new ConsumePurchaseCommand(Constants.defaultContext.getIABHelper(), info).execute(sender);
        } else {
            Log.i(getClass().getName(), "Can't purchase coins");
        }
    }
}
