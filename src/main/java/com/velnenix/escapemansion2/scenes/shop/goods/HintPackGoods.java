/*
 * Hint pack of type HINT_PACK priced at 1576, drawn with the envelope texture and its own label.
 */
package com.velnenix.escapemansion2.scenes.shop.goods;

import com.velnenix.escapemansion2.objects.StringsResources;

public class HintPackGoods extends PackGoods {

    public HintPackGoods() {
        super(GoodsType.HINT_PACK);
        this.name = StringsResources.HINT_PACK_NAME;
        this.description = StringsResources.HINT_PACK_DESCRIPTION;
        this.price = 1576;
        // Set to 0, equal to GoodsType.HINT.
        this.idOfPackItems = 0;
        this.textureName = "ShopEnvelope";
        this.label = StringsResources.HINT_PACK_LABEL;
    }
}
