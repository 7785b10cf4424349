/*
 * Abstract base for mini-game entities: subclasses report completion through isFinished and handle
 * touches through Touchable. vanish fades the entity out over one second and hides it. Child
 * drawing is wrapped so that an exception ends that frame's drawing instead of propagating.
 */
package com.velnenix.escapemansion2.minigames;

import com.velnenix.escapemansion2.objects.Touchable;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;

import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.util.modifier.IModifier;

public abstract class MiniGame extends Entity implements Touchable {
    public abstract boolean isFinished();

    public void vanish(final IEntityModifier.IEntityModifierListener animationListener) {
        // Alpha goes from 1 to 0 over one second; the caller's finished callback runs before the
        // entity is hidden.
        this.registerEntityModifier(new AlphaModifier(1, 1.0f, 0.0f, new EntityModifierListenerAdapter() {
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                animationListener.onModifierStarted(pModifier, pItem);
            };

            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                animationListener.onModifierFinished(pModifier, pItem);
                setVisible(false);
            }
        }));
    }

    @Override
    public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
        // Children draw in list order; the first exception stops drawing for this frame, so later
        // children are skipped and nothing is rethrown.
        try {
            Iterator<IEntity> iter = mChildren.iterator();
            while(iter.hasNext())
                iter.next().onDraw(pGL, pCamera);
        } catch (Exception ignore) {}
    }
}
