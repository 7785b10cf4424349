/*
 * A single cup for the shell game, made of one sprite sized to its texture and tagged with the
 * slot it started in. Hit testing goes straight to the sprite, and reveal runs a lift-and-lower
 * animation that uncovers what lies beneath the cup.
 */
package com.velnenix.escapemansion2.minigames.shellgame;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.ease.EaseQuartOut;

public class Shell extends Entity {
    private StageSprite shellSprite;
    private Position onboardPosition;

    /**
     * The sprite takes the texture region's full width and height.
     */
    public Shell(Position pos, TextureRegion shellTexture) {
        shellSprite = new StageSprite(0, 0, shellTexture.getWidth(), shellTexture.getHeight(), shellTexture, 0);
        onboardPosition = pos;
        attachChild(shellSprite);
    }

    public boolean contains(float x, float y) {
        return shellSprite.contains(x, y);
    }

    public Position getOnboardPosition() {
        return onboardPosition;
    }

    /**
     * Raises the cup by 50 scaled units, holds it, and lowers it back, taking 2.35 s in total
     * (0.25 + 0.75 + 0.35 + 0.75 + 0.25). Both heights are read from getY() at call time, so the
     * cup returns to the y it had then. The listener, which may be null, receives the start and
     * end of the whole sequence.
     */
    public void reveal(IEntityModifier.IEntityModifierListener onRevealListener) {
        registerEntityModifier(new SequenceEntityModifier(
                onRevealListener,
                new DelayModifier(0.25f),
                new MoveYModifier(0.75f, getY(), getY() - StagePosition.applyV(50), EaseQuartOut.getInstance()),
                new DelayModifier(0.35f),
                new MoveYModifier(0.75f, getY() - StagePosition.applyV(50), getY(), EaseQuartOut.getInstance()),
                new DelayModifier(0.25f)
        ));
    }

    @Override
    public void onManagedDrawChildren(GL10 pGL, Camera pCamera)
    {
        try {
            Iterator<IEntity> iter = mChildren.iterator();
            while (iter.hasNext())
                iter.next().onDraw(pGL, pCamera);
        } catch (Exception e) {}
    }
}
