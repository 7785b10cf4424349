/*
 * A sprite button with a price text attached as a child at a scaled offset of 73,15, tinted black
 * when built. Callers change the shown price through getPrice().setText.
 */
package com.velnenix.escapemansion2.scenes.shop;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;

import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BuyButton extends StageSprite {
    /**
     * Field initializers run after the super constructor returns and before the constructor body,
     * so price already exists when the body colours and attaches it.
     */
    ChangeableText price = new ChangeableText(StagePosition.applyH(73), StagePosition.applyV(15), FontsEnum.BOOK_ANTIQUA_BALD_WHITE, "lorem");

    public ChangeableText getPrice() {
        return price;
    }

    public void setPrice(ChangeableText price) {
        this.price = price;
    }

    public BuyButton(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
        price.setColor(0,0,0);
        attachChild(price);
    }

}
