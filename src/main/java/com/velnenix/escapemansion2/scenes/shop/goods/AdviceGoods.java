/*
 * Shop item of type ADVICE priced at 60 that carries a help text; GoodsView draws it in the large
 * fixed picture using the "AdvicePic" texture.
 */
package com.velnenix.escapemansion2.scenes.shop.goods;

import com.velnenix.escapemansion2.objects.StringsResources;

public class AdviceGoods extends HelpGoods {

    public AdviceGoods(String helpText) {
        super(GoodsType.ADVICE, helpText);
        this.name = StringsResources.ADVICE_GOODS_NAME;
        this.description = StringsResources.ADVICE_GOODS_DESCRIPTION;
        this.price = 60;
        this.textureName = "Advice";
    }
}
