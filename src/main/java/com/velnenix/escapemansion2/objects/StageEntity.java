/*
 * Entity placed through StagePosition.applyH and applyV that draws its children itself and drops
 * exceptions raised while drawing them.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

public class StageEntity extends Entity {

    public StageEntity(float pX, float pY, int depth) {
        super(StagePosition.applyH(pX), StagePosition.applyV(pY));
        setZIndex(depth);
    }

    @Override
    public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
        // An exception ends this frame's drawing of the remaining children instead of propagating
        // up the draw call.
        try {
            final ArrayList<IEntity> children = this.mChildren;
            for (IEntity child : children) {
                child.onDraw(pGL, pCamera);
            }
        } catch (final Exception e) {
            // drawing errors are ignored
        }
    }
}
