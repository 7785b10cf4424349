/*
 * Time item whose id, price, bonus and picture number come from the caller; an extraTime of -1
 * selects the infinity description and the sideways 8 in GoodsView.
 */
package com.velnenix.escapemansion2.scenes.shop.goods;

import com.velnenix.escapemansion2.objects.StringsResources;

public class TimeGoods extends Goods {

    private int extraTime;

    public int getExtraTime() {
        return extraTime;
    }

    public void setExtraTime(int extraTime) {
        this.extraTime = extraTime;
    }

    public TimeGoods(int id, int number, int price, int extraTime) {
        super(id);
        this.name = StringsResources.TIME_GOODS_NAME;
        if(extraTime == -1) {
            this.description = StringsResources.TIME_GOODS_INFINITY_DESCRIPTION;
        } else {
            // The bonus is appended as text, e.g. 30 gives the description constant followed by
            // 30.
            this.description = StringsResources.TIME_GOODS_DESCRIPTION + extraTime;
        }
        this.price = price;
        this.extraTime = extraTime;
        // number only picks the texture: 2 gives "Time2", which GoodsView trims to the shared
        // "TimePic".
        this.textureName = "Time" + number;
    }
}
