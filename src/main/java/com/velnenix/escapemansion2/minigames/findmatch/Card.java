/*
 * A two-sided card entity: the back sprite shows first and the front is hidden. flip squashes the
 * card horizontally to zero, swaps the visible face, then expands it back. release moves the card
 * above its siblings, shrinks the front away and hides the card. startFloatingMovement keeps the
 * card drifting in small random steps that stay within a box around the position it had when the
 * drift started.
 */
package com.velnenix.escapemansion2.minigames.findmatch;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.ReusableMoveModifier;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.Iterator;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackIn;
import org.anddev.andengine.util.modifier.ease.EaseSineInOut;

public class Card extends Entity {
    private StageSprite front;
    private StageSprite back;
    /**
     * Inset applied on every side of both sprites.
     */
    private float surroundingSpaceSize = 2;

    public Card(float x, float y, TextureRegion textureRegionFront, TextureRegion textureRegionBack, float cardSize) {
        super(StagePosition.applyH(x), StagePosition.applyV(y));

        // Both sprites share the same geometry; for cardSize 100 each is 96 by 96 at offset (2,
        // 2).
        this.front = new StageSprite(surroundingSpaceSize, surroundingSpaceSize, cardSize - surroundingSpaceSize * 2, cardSize - surroundingSpaceSize * 2, textureRegionFront, 0);
        this.back = new StageSprite(surroundingSpaceSize, surroundingSpaceSize, cardSize - surroundingSpaceSize * 2, cardSize - surroundingSpaceSize * 2, textureRegionBack, 0);

        this.front.setVisible(false);

        this.attachChild(front);
        this.attachChild(back);

        // Scaling pivots on half the front sprite's width and height, measured from the card's
        // origin.
        this.setScaleCenter(front.getWidth()/2, front.getHeight()/2);
    }

    /**
     * Two 0.1-second x-scale steps, 1 to 0 and then 0 to 1, make a 0.2-second flip.
     */
    public void flip() {
        this.registerEntityModifier(
            new SequenceEntityModifier(
                new ScaleModifier(0.1f, 1f, 0f, 1f, 1f, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {}

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        // Faces are toggled while the card is at zero width, so the swap is not
                        // seen.
                        back.setVisible(!back.isVisible());
                        front.setVisible(!front.isVisible());
                    }
                }),
                new ScaleModifier(0.1f, 0f, 1f, 1f, 1f)
            )
        );
    }

    /**
     * The card must be attached to a parent, since it is reattached to getParent().
     */
    public void release() {
        IEntity parent = getParent();
        // Detaching and reattaching moves the card to the end of the parent's child list, so it is
        // drawn after its siblings.
        this.detachSelf();
        parent.attachChild(this);
        // The front shrinks uniformly to zero over 0.25 seconds with a back-in ease, and then the
        // whole card is hidden.
        front.registerEntityModifier(new ScaleModifier(0.25f, 1f, 0f, new EntityModifierListenerAdapter() {
            @Override
            public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pItem) {
                setVisible(false);
            }
        }, EaseBackIn.getInstance()));
    }

    public TextureRegion getTexture() {
        return front.getTextureRegion();
    }

    /**
     * Both sprites cover the same area, so the hit test gives the same result whichever face is
     * showing.
     */
    public boolean contains(float x, float y) {
        return front.contains(x, y);
    }

    /**
     * True while the front face is showing.
     */
    public boolean isFlipped() {
        return front.isVisible();
    }

    public void startFloatingMovement() {
        final Entity airship = this;
        final Random random = new Random();

        final float initialX = airship.getX();
        final float initialY = airship.getY();
        final float maxDeltaX = StagePosition.applyH(9);
        final float maxDeltaY = StagePosition.applyV(12);

        // Starts as a one-second move from the current position to itself, so the first real drift
        // step begins after about a second.
        final ReusableMoveModifier moveModifier = new ReusableMoveModifier(1, this.getX(), this.getX(), this.getY(), this.getY(), EaseSineInOut.getInstance());
        this.registerEntityModifier(moveModifier);
        this.registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback() {
            float directionX = (float) (Math.random() > 0.5 ? 1 : -1);
            float directionY = (float) (Math.random() > 0.5 ? 1 : -1);
            float speed = 1;
            float dx, dy, distance;
            boolean outOfBounds;

            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                // Checked every 0.01 seconds; a new step is planned only after the previous move
                // has finished.
                if(moveModifier.isFinished()) {
                    speed = StagePosition.applyH(4);
                    outOfBounds = false;

                    // Both directions reverse each step, so the card swings back and forth on each
                    // axis.
                    directionX = -directionX;
                    directionY = -directionY;

                    // Before clamping, the x step is 0.1 to 1.1 times applyH(7) and the y step is
                    // 0.5 to 1.5 times applyV(8).
                    dx = (random.nextFloat() + 0.1f) * StagePosition.applyH(7) * directionX;
                    dy = (random.nextFloat() + 0.5f) * StagePosition.applyV(8) * directionY;

                    // If a step would leave the allowed box, it is cut to the remaining room: with
                    // maxDeltaX 9, an offset of +6 and dx +5, dx becomes 3 and the card ends at
                    // +9.
                    if(airship.getX() + dx > initialX + maxDeltaX || airship.getX() + dx < initialX - maxDeltaX)
                        dx = (maxDeltaX - Math.abs(airship.getX() - initialX)) * Math.signum(dx);

                    if(airship.getY() + dy > initialY + maxDeltaY || airship.getY() + dy < initialY - maxDeltaY)
                        dy = (maxDeltaY - Math.abs(airship.getY() - initialY)) * Math.signum(dy);

                    // Duration is distance over speed; if speed comes to 4, a 3-by-4 step has
                    // distance 5 and lasts 1.25 seconds.
                    distance = (float) Math.sqrt(dx * dx + dy * dy);

                    moveModifier.restart(distance / speed, airship.getX(), airship.getX() + dx, airship.getY(), airship.getY() + dy);
                }
                // Resetting the timer makes it fire again, so the check keeps repeating.
                pTimerHandler.reset();
            }
        }));
    }

    @Override
    public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
        // As in MiniGame, an exception from a child stops this frame's drawing of the remaining
        // children.
        try {
            Iterator<IEntity> iter = mChildren.iterator();
            while(iter.hasNext())
                iter.next().onDraw(pGL, pCamera);
        } catch (Exception ignore) {}
    }
}
