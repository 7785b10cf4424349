/*
 * Declares the shop screen's graphics for the resource manager passed to the base builder. It
 * loads one texture atlas, then registers named regions cut from that atlas, each under its own
 * string key. The atlas's pixel format depends on the camera height.
 */
package com.velnenix.escapemansion2.resources.scene_resources;

import com.velnenix.escapemansion2.resources.AndengineResourceBuilder;
import com.velnenix.escapemansion2.resources.IResourceManager;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;

public class ShopResources extends AndengineResourceBuilder {


    public ShopResources(IResourceManager<String> resourceManager) {
        super(resourceManager);
    }

    @Override
    public void declareResources() {
        BitmapTexture.BitmapTextureFormat textureFormat = BitmapTexture.BitmapTextureFormat.RGBA_8888;
        // Shorter screens get a 16-bit-per-pixel format instead of 32-bit, halving texture memory.
        // For example, a camera height of 480 selects RGBA_4444, while 512 or more keeps
        // RGBA_8888.
        if (Constants.CAMERA_HEIGHT < 512) {
            textureFormat = BitmapTexture.BitmapTextureFormat.RGBA_4444;
        }
        // Every region below names its atlas by the "ShopAtlas" key, so that key must match here.
        textureAtlas("ShopAtlas", "shop/shop_atlas.atlas", textureFormat);
        resource("ShopBook", textureRegion().getFromAtlas("ShopAtlas", "book.png"));
        resource("ShopBuyBtn", textureRegion().getFromAtlas("ShopAtlas", "buy_button.png"));
        resource("CloseBtn", textureRegion().getFromAtlas("ShopAtlas", "close_button.png"));
        // The two numbers split this image into a grid of tiles, giving a two-frame region instead
        // of a single picture.
        resource("ShopCoinBtn", tiledTextureRegion().getFromAtlas("ShopAtlas", "coin_button.png", 1, 2));
        resource("ShopPackBtn", tiledTextureRegion().getFromAtlas("ShopAtlas", "pack_button.png", 1, 2));
        resource("CoinsPanel", textureRegion().getFromAtlas("ShopAtlas", "coins_panel.png"));
        resource("ShopEnvelope", textureRegion().getFromAtlas("ShopAtlas", "envelope.png"));
        resource("ShopBack", textureRegion().getFromAtlas("ShopAtlas", "main_menu_shop.png"));
        resource("ShopBuyCoinMenu", textureRegion().getFromAtlas("ShopAtlas", "menu_coin.png"));
        resource("ShopGoods", textureRegion().getFromAtlas("ShopAtlas", "menu_goods_shop.png"));
        resource("ShopScroll", textureRegion().getFromAtlas("ShopAtlas", "scroll.png"));
        resource("ShopTime", textureRegion().getFromAtlas("ShopAtlas", "time.png"));
        resource("ShopPurchasedItem", textureRegion().getFromAtlas("ShopAtlas", "purchased_item.png"));
    }
}
