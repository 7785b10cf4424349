/*
 * Buys the advice item tied to stage 104. If the sender allows the purchase, it plays the buy
 * sound, shows the goods as purchased and its help, activates the stage's hint, charges the price
 * and flags the goods purchased.
 */
package com.velnenix.escapemansion2.scenes.shop.command;

import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.stages.Stage104;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

public class Advice104PurchaseCommand implements IPurchaseCommand {
	@Override
	public boolean onPurchaseAction(IPurchaseCallBack sender, Goods goods) {
		boolean isBuySuccess = false;
		if (sender.isCanBuy(goods)){
			SoundsEnum.BUY_ITEM.play();
			sender.showAsPurchased(goods.getId());
			sender.showHelp(goods.getId());
			// The sender must be a Stage104 instance, otherwise the cast throws ClassCastException
			// and the purchase stops before the money is taken.
			Stage104 stage = (Stage104)sender;
			stage.activateHint();
			sender.takeMoney(goods.getPrice());
			goods.setPurchased(true);
			isBuySuccess = true;
		}
		return isBuySuccess;
	}
}
