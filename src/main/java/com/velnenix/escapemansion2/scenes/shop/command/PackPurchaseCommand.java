/*
 * Buys a pack of goods. It saves the pack's item ids as purchased for level indexes 0 through 99,
 * charges the price, and marks and saves the pack itself as purchased. onForcePurchaseAction
 * records the same data but skips the affordability check, sound, display and charge, and always
 * returns true.
 */
package com.velnenix.escapemansion2.scenes.shop.command;

import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

public class PackPurchaseCommand implements IPurchaseCommand {

	@Override
	public boolean onPurchaseAction(IPurchaseCallBack sender, Goods goods) {
		boolean isBuySuccess = false;
		if (sender.isCanBuy(goods)){
			SoundsEnum.BUY_ITEM.play();
			sender.showAsPurchased(goods.getId());
			// The goods must be a PackGoods, otherwise the cast throws before anything is saved.
			PackGoods packGoods = (PackGoods)goods;
			// Runs once for each level index from 0 to 99, so every one of those levels sees the
			// pack items as bought.
			for (int i = 0; i < 100; i++) {
				Saver.saveLevelPurchase(i, packGoods.getIdOfPackItems(), true);
			}
			sender.takeMoney(goods.getPrice());
			packGoods.setPurchased(true);
			Saver.savePurchase(packGoods.getId(), true);
			isBuySuccess = true;
		}
		return isBuySuccess;
	}

	public boolean onForcePurchaseAction(Goods goods) {
		PackGoods packGoods = (PackGoods)goods;
		for (int i = 0; i < 100; i++) {
			Saver.saveLevelPurchase(i, packGoods.getIdOfPackItems(), true);
		}
		packGoods.setPurchased(true);
		Saver.savePurchase(packGoods.getId(), true);
		return true;
	}
}
