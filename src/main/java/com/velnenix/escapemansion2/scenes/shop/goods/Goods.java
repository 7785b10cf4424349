/*
 * Base for shop items: the id, set once by the constructor, and the purchased flag are private
 * with plain accessors, while subclasses fill the protected name, description, texture name and
 * price; the price and the purchased flag can change later through their setters.
 */
package com.velnenix.escapemansion2.scenes.shop.goods;

/**
 * A shop item. The id is a GoodsType value and doubles as the save key.
 */
public abstract class Goods {
    private int id;
    private boolean purchased;

    protected String name;
    protected String description;
    protected String textureName;
    protected float price;

    public Goods(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getTextureName() {
        return textureName;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }
}
