/*
 * Coin bundle of type COINS that holds a coin amount, a float price, a product sku and an ad-free
 * flag, all set by the constructor.
 */
package com.velnenix.escapemansion2.scenes.shop.goods;

public class CoinsGoods extends Goods {

    protected boolean isAdFree = true;
    /**
     * This price field hides any price inherited from Goods, which is why getPrice and setPrice
     * are overridden below to use it.
     */
    protected float coins, price;
    protected String sku;

    public boolean isAdFree() {
        return isAdFree;
    }

    public CoinsGoods(float coins, boolean isAdFree, float price, String sku) {
        super(GoodsType.COINS);
        this.coins = coins;
        this.isAdFree = isAdFree;
        this.price = price;
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public float getCoins() {
        return coins;
    }

    public void setCoins(float coins) {
        this.coins = coins;
    }

    @Override
    public float getPrice() {
        return price;
    }

    @Override
    public void setPrice(float price) {
        this.price = price;
    }
}
