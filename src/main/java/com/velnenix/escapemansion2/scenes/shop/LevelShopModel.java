/*
 * Holds a level's goods and packs as two lists copied element by element from the arrays given.
 * LevelShopView reads the pack at the same index as each goods entry, so packs needs at least as
 * many entries as goods.
 */
package com.velnenix.escapemansion2.scenes.shop;

import com.velnenix.escapemansion2.scenes.shop.goods.Goods;

import java.util.ArrayList;

public class LevelShopModel{
    private ArrayList<Goods> goods = new ArrayList<Goods>();
    private ArrayList<Goods> packs;

    public ArrayList<Goods> getGoods() {
        return goods;
    }

    /**
     * Replaces the list itself; packs has no setter, so only the goods list can be swapped after
     * construction.
     */
    public void setGoods(ArrayList<Goods> goods) {
        this.goods = goods;
    }

    public LevelShopModel(Goods[] goods, Goods[] packs) {
        for(int i=0; i<goods.length; i++)  {
            this.goods.add(goods[i]);
        }
        this.packs = new ArrayList<Goods>();
        for(int i=0; i<packs.length; i++)  {
            this.packs.add(packs[i]);
        }
    }

    public ArrayList<Goods> getPacks() {
        return packs;
    }
}
