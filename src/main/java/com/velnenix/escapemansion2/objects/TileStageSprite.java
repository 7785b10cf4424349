/*
 * Wraps one sprite in an entity that sits at the origin with a given z-index, so layering is set
 * on the wrapper. A call to startMove makes the child slide toward x 0 in a loop. Drawing runs
 * through each child in a try block.
 */
package com.velnenix.escapemansion2.objects;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class TileStageSprite extends Entity {

    private StageSprite firstSprite;
    private StageSprite secondSprite;

    public TileStageSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex){
        super(0f,0f);
        setZIndex(zIndex);

        // Shifts left by half the texture width, so pX marks the texture's center. For example, pX
        // 100 with a 64-wide texture gives x 68.
        firstSprite = new StageSprite(pX-pTextureRegion.getWidth()/2,pY,pWidth,pHeight,pTextureRegion,zIndex);
        attachChild(firstSprite);

    }

    public void startMove(){
        // Takes 30 seconds to move from the current x to 0, and the loop then restarts from that
        // starting x.
        firstSprite.registerEntityModifier(new LoopEntityModifier(new MoveXModifier(30,firstSprite.getX(),0)));

    }

    @Override
    public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
        // Errors while drawing children are ignored
        try {
            // Since the try block wraps the whole loop, a child that throws stops the drawing of
            // any later children for that frame.
            final ArrayList<IEntity> children = mChildren;

            for(IEntity entity : children) {
                entity.onDraw(pGL, pCamera);
            }
        } catch(Exception e) {
        }
    }

}
