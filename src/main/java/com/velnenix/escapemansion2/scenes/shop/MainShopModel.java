/*
 * Holds the shop catalogue: four pack goods and six coin bundles, built in the constructor. The
 * instance is shared through a lazily created singleton. Each coin bundle carries a product ID
 * from PurchaseSKUs, and the finished list is passed to PurchaseInfo.init. getCoinsGoodBySku maps
 * a product ID back to its bundle.
 */
package com.velnenix.escapemansion2.scenes.shop;

import com.velnenix.escapemansion2.scenes.shop.goods.AdvicePackGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.CoinsGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.HintPackGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.MasterPackGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.TimePackGoods;
import com.velnenix.escapemansion2.scenes.shop.utils.PurchaseInfo;

import java.util.ArrayList;

public class MainShopModel {
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static MainShopModel instance;
    private ArrayList<PackGoods> packGoods;
    private ArrayList<CoinsGoods> moneyGoods;

	public ArrayList<CoinsGoods> getMoneyGoods() {
		return moneyGoods;
	}

	public void setMoneyGoods(ArrayList<CoinsGoods> moneyGoods) {
		this.moneyGoods = moneyGoods;
	}

	public ArrayList<PackGoods> getPackGoods() {
		return packGoods;
	}


	public void setPackGoods(ArrayList<PackGoods> packGoods) {
		this.packGoods = packGoods;
	}


	public MainShopModel() {
        // List order matters: the views address the goods by position, and packGoods feeds panel
        // 0.
        packGoods = new ArrayList<PackGoods>();
        packGoods.add(new HintPackGoods());
        packGoods.add(new AdvicePackGoods());
        packGoods.add(new MasterPackGoods());
        packGoods.add(new TimePackGoods());

        moneyGoods = new ArrayList<CoinsGoods>();
        moneyGoods.add(new CoinsGoods(100f, false, 0.99f, PurchaseSKUs.SKU_COINS1));
        moneyGoods.add(new CoinsGoods(300f, false, 1.99f, PurchaseSKUs.SKU_COINS2));
        moneyGoods.add(new CoinsGoods(1000f, false, 4.99f, PurchaseSKUs.SKU_COINS3));
        moneyGoods.add(new CoinsGoods(2500f, false, 9.99f, PurchaseSKUs.SKU_COINS4));
        moneyGoods.add(new CoinsGoods(6000f, false, 19.99f, PurchaseSKUs.SKU_COINS5));
        moneyGoods.add(new CoinsGoods(20000f, false, 49.99f, PurchaseSKUs.SKU_COINS6));
        // Runs only after all six bundles are in the list.
        PurchaseInfo.init(moneyGoods);
    }
    
    public static MainShopModel getInstance() {
		if (instance == null) {
			instance = new MainShopModel();
		}
		return instance;
	}
	
	/**
	 * Linear search that returns the first bundle whose SKU equals the argument, or null when none
	 * does. The argument must not be null, since equals is called on it.
	 */
	public CoinsGoods getCoinsGoodBySku(String sku){
		CoinsGoods res = null;
		for (CoinsGoods goods : moneyGoods) {
			if (sku.equals(goods.getSku())){
				res = goods;
				break;
			}
		}
		return res;				
	}
}
