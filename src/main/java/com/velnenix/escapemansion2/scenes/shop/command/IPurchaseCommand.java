/*
 * Performs one kind of purchase and returns true when the purchase went through.
 */
package com.velnenix.escapemansion2.scenes.shop.command;

import com.velnenix.escapemansion2.scenes.shop.goods.Goods;

public interface IPurchaseCommand {
	boolean onPurchaseAction(IPurchaseCallBack sender, Goods goods);
}
