/*
 * Sprite that, when the two stage scales differ, is resized with a single scale on both sides and
 * re-centred on the spot where StageSprite placed it.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class StageCircle extends StageSprite {

    protected float centerX;
    protected float centerY;
    public StageCircle(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int layer) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, layer);

        updateCircleSize(pWidth, pHeight);
    }

    public void updateCircleSize(float pWidth, float pHeight){
        // The centre is read before resizing so the new size can be laid around it: x 100 and
        // width 80 give centre 140, and a new width of 60 puts x at 110.
        centerX = this.getX() + this.getWidth()/2;
        centerY = this.getY() + this.getHeight()/2;

        if(Constants.STAGE_SCALE_X < Constants.STAGE_SCALE_Y){
            setSize(StagePosition.applyH(pWidth), StagePosition.applyH(pHeight));
        } else if (Constants.STAGE_SCALE_X > Constants.STAGE_SCALE_Y){
            setSize(StagePosition.applyV(pWidth), StagePosition.applyV(pHeight));
        }
        // These become the size that backToInitialSize restores.
        remSizeW = this.getWidth();
        remSizeH = this.getHeight();

        setPosition(centerX - this.getWidth()/2, centerY - this.getHeight()/2);

        setRotationCenter(this.getWidth()/2, this.getHeight()/2);
    }
}
