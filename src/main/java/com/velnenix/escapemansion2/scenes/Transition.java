package com.velnenix.escapemansion2.scenes;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;
import org.anddev.andengine.util.modifier.ease.EaseCubicOut;

/**
 * The Transition class {@see org.anddev.andengine.entity.Entity}.
 * Extends base Entity class and imitate fog transition between scenes
 *
 */
public class Transition extends Entity {
    /**
     * Full-screen black rectangle under the fog. It fades from transparent to opaque on show and
     * back on hide.
     */
    private Rectangle background;

    private StageSprite fogFront;
    private StageSprite fogBack;
    /**
     * Multiplies every show duration. At 0.2 the background and the fog back's scale and move take
     * 6 * 0.2 = 1.2 s, the fog back's fade takes 0.8 s and the fog front's slide takes 8 * 0.2 =
     * 1.6 s.
     */
    private float showAnimationSpeedModifier = .2f;

    /**
     * Set false when show starts and true only when the fog front's slide ends. Hide never changes
     * it.
     */
    private boolean animationFinished = true;
    /**
     * Multiplies every hide duration. The background fades in 2.5 * 0.5 = 1.25 s and both fogs
     * slide out in 3 * 0.5 = 1.5 s.
     */
    private float hideAnimationSpeedModifier = 0.5f;

    /**
     * Constructor, which creates an Rectangle and adds it, then creates
     * each of the fogFront and fogBack, add them and sort children
     *
     * @param scene - Class {@see com.velnenix.escapemansion2.scenes.CoreScene},
     * the class that provide  managers (resourses, scene, etc)
     */
    public Transition(CoreScene scene) {
        super();

        // Stays hidden until show is called.
        setVisible(false);

        background = new Rectangle(0f, 0f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
        background.setColor(0f, 0f, 0f);
        this.attachChild(background);

        // /////////////////////////////////////////////////////////////////////////
        // Fog front
        // /////////////////////////////////////////////////////////////////////////
        fogFront = new StageSprite(0f, 0f, 761f, 568f,
                scene.getResourceManager().getTextureRegion("TransitionFogFront"), 3);
        this.attachChild(fogFront);

        // /////////////////////////////////////////////////////////////////////////
        // Fog back
        // /////////////////////////////////////////////////////////////////////////
        fogBack = new StageSprite(0f, 0f, 1024f, 821f,
                scene.getResourceManager().getTextureRegion("TransitionFogBack"), 1);
        this.attachChild(fogBack);

        // Orders the children by z-index so the draw order does not depend only on the order they
        // were attached.
        this.sortChildren();
    }

    /**
     * Reset fogs for animation static position.
     */
    @Override
    public void reset() {
        this.resetModifiers();

        // Every child is hidden here. Each one becomes visible again only when its show modifier
        // starts.
        for (int i = 0; i < this.getChildCount(); ++i) {
            getChild(i).clearEntityModifiers();
            getChild(i).setVisible(false);
        }

        // Scale is set back to 1 first so getWidthScaled and getHeightScaled give the full size
        // for centering. Otherwise a previous scale of 0 would place the sprite by a zero size.
        fogBack.setScale(1f);
        fogBack.setPosition((Constants.CAMERA_WIDTH - fogBack.getWidthScaled()) / 2, (Constants.CAMERA_HEIGHT - fogBack.getHeightScaled()) / 2);
        fogBack.setScaleCenter(fogBack.getWidth() / 2, fogBack.getHeight() / 2);
        // Set to 0 after the scale center, so show grows the fog back outward from its middle.
        fogBack.setScale(0f);

        // Starts just past the right edge, aligned to the bottom. Hide slides it back to this same
        // x.
        fogFront.setPosition(Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT - fogFront.getHeightScaled());
        fogFront.setScaleCenter(fogBack.getWidth() / 2, fogBack.getHeight() / 2);
    }

    /**
     * Reset all modifiers
     */
    private void resetModifiers() {
        background.clearEntityModifiers();
        fogBack.clearEntityModifiers();
        fogFront.clearEntityModifiers();
    }

    /**
     * Show method. Start show animation forwarding null to
     * {@see com.velnenix.escapemansion2.scenes.Transition#show(org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener)} show method.
     */
    public void show() {
        show(null);
    }

    /**
     * Show method. Can forward listener for custom actions at the end of show animation.
     * At the start this method call to start mist sound.
     * Then:
     * Alpha modifier for background rectangle
     * Sequence entity modifier (start invisible but at start visible) for fogBack. Starting Alpha, Scale, MoveY modifiers.
     * Then MoveX modifier for the fogFront
     *
     * @param animationListener - a listener for custom actions forwarded to the base
     * @see com.velnenix.escapemansion2.scenes.Transition#show() show method.
     */
    public void show(IEntityModifier.IEntityModifierListener animationListener) {
        // Touch input stays blocked from the start of show until hide is called.
        Constants.isIgnoreTouch = true;
        SoundsEnum.CLOUD_TRANSITION.play();

        // Positions are reset before the entity becomes visible, so no frame is drawn with the fog
        // where the last hide left it.
        this.reset();
        this.setVisible(true);

        animationFinished = false;

        // //////////////////////////////////////////
        // Background
        // //////////////////////////////////////////
        background.registerEntityModifier(new AlphaModifier(6f * showAnimationSpeedModifier, 0f, 1f, new EntityModifierListenerAdapter() {
            @Override
            public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                background.setVisible(true);
            }
        }));

        // //////////////////////////////////////////
        // Fog back
        // //////////////////////////////////////////
        fogBack.registerEntityModifier(new SequenceEntityModifier(new EntityModifierListenerAdapter() {
            @Override
            public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                fogBack.setVisible(true);
            }
        }, new ParallelEntityModifier(
                new AlphaModifier(4f * showAnimationSpeedModifier, 0f, 1f),
                new ScaleModifier(6f * showAnimationSpeedModifier, 0f, 1f),
                new MoveYModifier(6f * showAnimationSpeedModifier, fogBack.getY(), StagePosition.applyV(-160))
        )));

        // //////////////////////////////////////////
        // Fog front
        // //////////////////////////////////////////
        final float fogFrontFinalPositionX = StagePosition.applyH(-240);
        // This 1.6 s slide is the longest show animation, so its end marks the whole show as
        // finished. The caller's listener runs before animationFinished is set, so
        // isAnimationFinished() still returns false inside that callback.
        fogFront.registerEntityModifier(new SequenceEntityModifier(
                new EntityModifierListenerAdapter() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        fogFront.setVisible(true);
                    }
                },
                new MoveXModifier(8f * showAnimationSpeedModifier, fogFront.getX(), fogFrontFinalPositionX,
                        new EntityModifierListenerAdapter() {
                            @Override
                            public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                                if (animationListener != null)
                                    animationListener.onModifierFinished(iEntityIModifier, iEntity);

                                animationFinished = true;
                            }
                        }, EaseCubicOut.getInstance())
        ));
    }

    /**
     * Analog of hide method
     * {@see com.velnenix.escapemansion2.scenes.Transition#hide(org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener)} hide method.
     */
    public void hide() {
        hide(null);
    }

    /**
     * Hide method. Can forward listener for custom actions at the end of hide animation.
     * At the start there are several modifiers, then isIgnoreTouch is set to false.
     *
     * @param animationListener - a listener for custom actions forwarded to the base
     * @see com.velnenix.escapemansion2.scenes.Transition#hide() hide method.
     */
    public void hide(IEntityModifier.IEntityModifierListener animationListener) {

        // Hide does not call reset. Each fog slides out from wherever it currently is.
        SoundsEnum.CLOUD_TRANSITION.play();

        // //////////////////////////////////////////
        // Background
        // //////////////////////////////////////////
        background.registerEntityModifier(new AlphaModifier(2.5f * hideAnimationSpeedModifier, 1f, 0f));

        // //////////////////////////////////////////
        // Fog back
        // //////////////////////////////////////////
        fogBack.registerEntityModifier(new MoveXModifier(3f * hideAnimationSpeedModifier, fogBack.getX(), -fogBack.getWidthScaled(), EaseCubicIn.getInstance()));

        // //////////////////////////////////////////
        // Fog front
        // //////////////////////////////////////////
        fogFront.registerEntityModifier(new MoveXModifier(3f * hideAnimationSpeedModifier, fogFront.getX(), Constants.CAMERA_WIDTH, new EntityModifierListenerAdapter() {
            @Override
            public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                if (animationListener != null)
                    animationListener.onModifierFinished(iEntityIModifier, iEntity);

                // The whole transition is hidden only after the caller's listener has run.
                Transition.this.setVisible(false);
            }
        }, EaseCubicIn.getInstance()));

        // Touch is enabled again as soon as hide starts, while the fog is still sliding out for
        // 1.5 s.
        Constants.isIgnoreTouch = false;
    }

    /**
     * Check the animation is finished or not
     *
     * @return {@link Boolean} value {@link Transition#animationFinished}
     * field, which is provide finish state of animation
     */
    public boolean isAnimationFinished() {
        return animationFinished;
    }

    /**
     * Draws the children in list order, which sortChildren set. Any exception while iterating or
     * drawing silently ends the child drawing for that frame.
     */
    @Override
    public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
        try {
            final Iterator<IEntity> children = this.mChildren.iterator();
            while (children.hasNext())
                children.next().onDraw(pGL, pCamera);
        } catch (Exception x) { /**/}
    }
}
