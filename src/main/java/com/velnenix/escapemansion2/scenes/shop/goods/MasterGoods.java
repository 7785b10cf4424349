package com.velnenix.escapemansion2.scenes.shop.goods;

import com.velnenix.escapemansion2.objects.StringsResources;

/**
 * Passes the room when its picture is tapped after purchase; the help text is the tap prompt.
 */
public class MasterGoods extends HelpGoods {

    public MasterGoods() {
        super(GoodsType.MASTER, StringsResources.MASTER_HINT);
        this.name = StringsResources.MASTER_GOODS_NAME;
        this.description = StringsResources.MASTER_GOODS_DESCRIPTION;
        // Chosen: about twice an advice (60), and the master pack (12760) is ~100 of these, as the advice pack is to advice.
        this.price = 130;
        // No trailing digit, so GoodsView loads "MasterPic" unchanged.
        this.textureName = "Master";
    }
}
