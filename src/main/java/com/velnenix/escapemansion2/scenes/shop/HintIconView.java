/*
 * Draws the hint button with its effects. A glow sprite sits behind the icon as a sibling, while
 * two identical cart-sign sprites are stacked on the icon as its children, the upper one starting
 * fully transparent. illuminate starts endless animations on the glow and on that upper sign,
 * stopIllumination clears only the glow's animation, and updateEffectsPosition re-centres the glow
 * after the icon moves. The draw override renders the children in list order.
 */
package com.velnenix.escapemansion2.scenes.shop;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;

public class HintIconView extends Entity {
    /**
     * The constructor sets the entity's own z-index to 100 and then post-increments this field for
     * each sprite: glow 100, icon 101, cart sign 102, cart sign glow 103. The field holds 104
     * afterwards.
     */
    public int zIndex = 100;
    public StageSprite hintIcon;
    public StageSprite glow;
    private StageSprite cartSign;
    private StageSprite cartSignGlow;


    public StageSprite getHintIcon() {
        return hintIcon;
    }

    public HintIconView(CoreScene scene, float pX, float pY, float pWidth, float pHeight) {
        super(0, 0);
        this.setZIndex(zIndex);
        IAndengineResourceManager resManager = scene.getResourceManager();

        // The glow starts 12 units up and left of the icon and is 105 square, so it surrounds the
        // icon; it stays hidden until illuminate.
        glow = new StageSprite(pX-12.f, pY-12.f, 105, 105, resManager.getTextureRegion("Glow"), zIndex++);
        glow.setVisible(false);
        // Standard source-alpha blending lets the alpha fades in illuminate show as gradual
        // transparency.
        glow.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        attachChild(glow);

        hintIcon = new StageSprite(pX,pY, pWidth,pHeight, resManager.getTextureRegion("HelpBtn"), zIndex++);
        attachChild(hintIcon);

        // Both cart signs sit at the same 17,19 offset inside the icon, so they overlap exactly
        // and move with it; the second starts at alpha 0 until its animation fades it in.
        cartSign = new StageSprite(17, 19, resManager.getTextureRegion("HelpBtnIcon"), zIndex++);
        hintIcon.attachChild(cartSign);
        cartSignGlow = new StageSprite(17, 19, resManager.getTextureRegion("HelpBtnIcon2"), zIndex++);
        cartSignGlow.setAlpha(0);
        hintIcon.attachChild(cartSignGlow);

    }

    /**
     * The glow is attached to this entity, not to the icon, so it does not follow the icon; this
     * re-applies the 12-unit offset, scaled through StagePosition, from the icon's current
     * position.
     */
    public void updateEffectsPosition() {
        glow.setPosition(getHintIcon().getX()- StagePosition.applyH(12),getHintIcon().getY()-StagePosition.applyV(12));
    }

    public void illuminate() {
        glow.setVisible(true);
        glow.setAlpha(0);
        // Each loop waits 10 seconds, then runs three 2-second spins from 0 to 360 degrees, each
        // fading in over 1 second and out over 1 second. That makes 16 seconds per cycle,
        // repeating with no count.
        glow.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new DelayModifier(10f),
                                new SequenceEntityModifier(
                                        new ParallelEntityModifier(
                                                new RotationModifier(2f, 0, 360),
                                                new SequenceEntityModifier(
                                                        new AlphaModifier(1f, 0, 1),
                                                        new AlphaModifier(1f, 1, 0))
                                        ),
                                        new ParallelEntityModifier(
                                                new RotationModifier(2f, 0, 360),
                                                new SequenceEntityModifier(
                                                        new AlphaModifier(1f, 0, 1),
                                                        new AlphaModifier(1f, 1, 0))
                                        ),
                                        new ParallelEntityModifier(
                                                new RotationModifier(2f, 0, 360),
                                                new SequenceEntityModifier(
                                                        new AlphaModifier(1f, 0, 1),
                                                        new AlphaModifier(1f, 1, 0))
                                        )
                                )
                        )
                )
        );
        // The same 10-second wait, then three 2-second pulses: scale 0.9 to 1.2 while fading in
        // over 1 second, then back to 0.9 while fading out. At 16 seconds per cycle it stays in
        // step with the glow when both start together.
        cartSignGlow.registerEntityModifier(new LoopEntityModifier(
                new SequenceEntityModifier(
                        new DelayModifier(10f),
                        new SequenceEntityModifier(
                                new SequenceEntityModifier(
                                        new ParallelEntityModifier(
                                                new ScaleModifier(1, 0.9f, 1.2f),
                                                new AlphaModifier(1, 0, 1)
                                        ),
                                        new ParallelEntityModifier(
                                                new ScaleModifier(1, 1.2f, 0.9f),
                                                new AlphaModifier(1, 1, 0)
                                        )
                                ),
                                new SequenceEntityModifier(
                                        new ParallelEntityModifier(
                                                new ScaleModifier(1, 0.9f, 1.2f),
                                                new AlphaModifier(1, 0, 1)
                                        ),
                                        new ParallelEntityModifier(
                                                new ScaleModifier(1, 1.2f, 0.9f),
                                                new AlphaModifier(1, 1, 0)
                                        )
                                ),
                                new SequenceEntityModifier(
                                        new ParallelEntityModifier(
                                                new ScaleModifier(1, 0.9f, 1.2f),
                                                new AlphaModifier(1, 0, 1)
                                        ),
                                        new ParallelEntityModifier(
                                                new ScaleModifier(1, 1.2f, 0.9f),
                                                new AlphaModifier(1, 1, 0)
                                        )
                                )
                        )
                )
                )
        );
    }

    /**
     * Only the glow's modifiers are removed. The glow stays visible at whatever alpha and rotation
     * it had reached, and the cart sign glow keeps looping. Calling illuminate again adds another
     * set of modifiers to each sprite.
     */
    public void stopIllumination() {
        glow.clearEntityModifiers();
    }


    // Draws the children directly; drawing errors are ignored.
    @Override
    public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
        try {
            // Children are drawn in the order they sit in the child list; an exception from one
            // child ends drawing of the rest for that frame.
            ArrayList<IEntity> children = this.mChildren;
            Iterator<IEntity> iter = children.iterator();
            while (iter.hasNext())
                iter.next().onDraw(pGL, pCamera);
        } catch (Exception e) {

        }
    }
}
