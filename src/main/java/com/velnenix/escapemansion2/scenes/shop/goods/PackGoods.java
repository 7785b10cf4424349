package com.velnenix.escapemansion2.scenes.shop.goods;

/**
 * A pack that unlocks one item type on every level; idOfPackItems is that item's GoodsType id.
 */
public abstract class PackGoods extends Goods {
    protected String label;
    protected int idOfPackItems;

    public PackGoods(int id) {
        super(id);
    }

    public String getLabel() {
        return label;
    }

    public int getIdOfPackItems() {
        return idOfPackItems;
    }
}
