/*
 * StageObject sizes and places the object first. When the stage scales differ, the constructor
 * reapplies one scale to both sides, centres the rotation on the new size and shifts the position
 * so the centre stays where it was; with equal scales the base size is kept.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Sized with the smaller stage scale on both sides so width and height keep their ratio, and kept
 * centred where the stage scales place it.
 */
public class StageObjectCircle extends StageObject{

    public StageObjectCircle(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, int frameIndex, int depth) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, frameIndex, depth);

        if(Constants.STAGE_SCALE_X < Constants.STAGE_SCALE_Y){
            // The centre is read before setSize: x 40 and width 100 give centre 90, so a new width
            // of 70 puts x at 55.
            float centerX = this.getX() + this.getWidth()/2;
            float centerY = this.getY() + this.getHeight()/2;
            setSize(StagePosition.applyH(pWidth), StagePosition.applyH(pHeight));
            setRotationCenter(StagePosition.applyH(pWidth/2), StagePosition.applyH(pHeight)/2);

            setPosition(centerX - StagePosition.applyH(pWidth/2), centerY - StagePosition.applyH(pHeight/2));
        } else if (Constants.STAGE_SCALE_X > Constants.STAGE_SCALE_Y){
            float centerX = this.getX() + this.getWidth()/2;
            float centerY = this.getY() + this.getHeight()/2;
            setSize(StagePosition.applyV(pWidth), StagePosition.applyV(pHeight));
            setRotationCenter(StagePosition.applyV(pWidth/2), StagePosition.applyV(pHeight)/2);

            setPosition(centerX - StagePosition.applyV(pWidth/2), centerY - StagePosition.applyV(pHeight/2));
        }
    }

}
