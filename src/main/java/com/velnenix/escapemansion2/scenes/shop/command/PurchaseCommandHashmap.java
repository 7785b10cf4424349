/*
 * Maps each goods class to the command that performs its purchase. ShopController looks commands
 * up with goods.getClass(), so a subclass does not inherit its parent's entry. The map is filled
 * once in the constructor with eleven entries. Commands are shared across every purchase made
 * through one map instance.
 */
package com.velnenix.escapemansion2.scenes.shop.command;

import com.velnenix.escapemansion2.scenes.shop.goods.Advice104Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.Advice38Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.AdviceGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.AdvicePackGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.CoinsGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.HintGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.HintPackGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.MasterGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.MasterPackGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.TimeGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.TimePackGoods;

import java.util.HashMap;

public class PurchaseCommandHashmap extends HashMap<Class, IPurchaseCommand> {
	public PurchaseCommandHashmap() {
		init();
	}

	private void init() {
		// HintGoods and AdviceGoods get identical behaviour, but each has its own
		// HelpPurchaseCommand instance.
		put(HintGoods.class, new HelpPurchaseCommand());
		put(AdviceGoods.class, new HelpPurchaseCommand());
		put(MasterGoods.class, new MasterPurchaseCommand());
		put(TimeGoods.class, new TimePurchaseCommand());
		// PurchaseCoinsCommand keeps the sender and goods of its latest call in fields, so the one
		// instance here is reused by every coin purchase from this map.
		put(CoinsGoods.class, new PurchaseCoinsCommand());
		// All four pack goods classes share the same purchase steps and differ only in the item
		// ids their PackGoods supplies.
		put(HintPackGoods.class, new PackPurchaseCommand());
		put(AdvicePackGoods.class, new PackPurchaseCommand());
		put(MasterPackGoods.class, new PackPurchaseCommand());
		put(TimePackGoods.class, new PackPurchaseCommand());
		// These two commands cast the sender to their stage class, so they work only when that
		// stage is the buyer.
		put(Advice38Goods.class, new Advice38PurchaseCommand());
		put(Advice104Goods.class, new Advice104PurchaseCommand());
	}
}
