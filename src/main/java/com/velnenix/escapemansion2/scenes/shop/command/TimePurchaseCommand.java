/*
 * Buys extra time for the running challenge. If the sender allows the purchase, it plays the buy
 * sound, shows the goods as purchased, adds the goods' extra time to the current stage, charges
 * the price and flags the goods purchased.
 */
package com.velnenix.escapemansion2.scenes.shop.command;

import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.TimeGoods;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

public class TimePurchaseCommand implements IPurchaseCommand {
	@Override
	public boolean onPurchaseAction(IPurchaseCallBack sender, Goods goods) {
		boolean isBuySuccess = false;
		if (sender.isCanBuy(goods)){
			SoundsEnum.BUY_ITEM.play();
			sender.showAsPurchased(goods.getId());
			// The time is added to Constants.currentStage, not to the sender. That stage must be a
			// ChallengeRoom and the goods a TimeGoods, otherwise a cast throws before any money is
			// taken.
			ChallengeRoom room = (ChallengeRoom) Constants.currentStage;
			TimeGoods timeGoods = (TimeGoods)goods;
			room.addExtraTime(timeGoods.getExtraTime());
			sender.takeMoney(goods.getPrice());
			goods.setPurchased(true);
			isBuySuccess = true;
		}
		return isBuySuccess;
	}
}
