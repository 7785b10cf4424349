/*
 * Time pack of type TIME_PACK priced at 4530, drawn with the "ShopTime" texture and its own label.
 */
package com.velnenix.escapemansion2.scenes.shop.goods;

import com.velnenix.escapemansion2.objects.StringsResources;

public class TimePackGoods extends PackGoods {

    public TimePackGoods() {
        super(GoodsType.TIME_PACK);
        this.name = StringsResources.TIME_PACK_NAME;
        this.description = StringsResources.TIME_PACK_DESCRIPTION;
        this.price = 4530;
        // Set to 5, equal to GoodsType.TIME3.
        this.idOfPackItems = 5;
        this.textureName = "ShopTime";
        this.label = StringsResources.TIME_PACK_LABEL;
    }
}
