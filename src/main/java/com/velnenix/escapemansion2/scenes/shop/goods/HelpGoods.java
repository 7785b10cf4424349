/*
 * Abstract base for goods that carry a help text, passing the type id up to Goods;
 * GoodsView.showHelp reads and draws that text.
 */
package com.velnenix.escapemansion2.scenes.shop.goods;

public abstract class HelpGoods extends Goods {
    protected String helpText;

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public HelpGoods(int id, String helpText) {
        super(id);
        this.helpText = helpText;
    }
}
