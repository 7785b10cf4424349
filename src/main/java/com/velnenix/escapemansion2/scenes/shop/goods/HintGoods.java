/*
 * Cheapest help item: type HINT, price 10, texture "Hint". GoodsView shows it in the large fixed
 * picture and sizes its text by the hint thresholds.
 */
package com.velnenix.escapemansion2.scenes.shop.goods;

import com.velnenix.escapemansion2.objects.StringsResources;

public class HintGoods extends HelpGoods {

    public HintGoods(String helpText) {
        super(GoodsType.HINT, helpText);
        this.name = StringsResources.HINT_GOODS_NAME;
        this.description = StringsResources.HINT_GOODS_DESCRIPTION;
        this.price = 10;
        this.textureName = "Hint";
    }
}
