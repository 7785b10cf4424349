/*
 * Advice variant that repeats the AdviceGoods settings (ADVICE type id, advice name and
 * description, price 60, texture "Advice") and keeps its help text.
 */
package com.velnenix.escapemansion2.scenes.shop.goods;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Advice38Goods extends AdviceGoods {

    public Advice38Goods(String helpText) {
        super(helpText);
        this.name = StringsResources.ADVICE_GOODS_NAME;
        this.description = StringsResources.ADVICE_GOODS_DESCRIPTION;
        this.price = 60;
        this.textureName = "Advice";
    }
}
