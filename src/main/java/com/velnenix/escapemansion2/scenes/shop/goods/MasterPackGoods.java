/*
 * Master pack of type MASTER_PACK priced at 12760, drawn with the book texture and its own label.
 */
package com.velnenix.escapemansion2.scenes.shop.goods;

import com.velnenix.escapemansion2.objects.StringsResources;

public class MasterPackGoods extends PackGoods {

    public MasterPackGoods() {
        super(GoodsType.MASTER_PACK);
        this.name = StringsResources.MASTER_PACK_NAME;
        this.description = StringsResources.MASTER_PACK_DESCRIPTION;
        this.price = 12760;
        // Set to 2, equal to GoodsType.MASTER.
        this.idOfPackItems = 2;
        this.textureName = "ShopBook";
        this.label = StringsResources.MASTER_PACK_LABEL;
    }
}
