/*
 * Defines the advice pack, a PackGoods of type ADVICE_PACK priced at 5850, drawn with the scroll
 * texture and its own label.
 */
package com.velnenix.escapemansion2.scenes.shop.goods;

import com.velnenix.escapemansion2.objects.StringsResources;

public class AdvicePackGoods extends PackGoods {

    public AdvicePackGoods() {
        super(GoodsType.ADVICE_PACK);
        this.name = StringsResources.ADVICE_PACK_NAME;
        this.description = StringsResources.ADVICE_PACK_DESCRIPTION;
        this.price = 5850;
        // Set to 1, the same value as GoodsType.ADVICE.
        this.idOfPackItems = 1;
        this.textureName = "ShopScroll";
        this.label = StringsResources.ADVICE_PACK_LABEL;
    }
}
