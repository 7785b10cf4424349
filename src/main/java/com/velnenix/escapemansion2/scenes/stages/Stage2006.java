/*
 * Bell puzzle room: the player drags a bag leftward to uncover a pistil icon, picks it up as an
 * item, and uses it on the bell, which makes a hanging pistil appear. Once the pistil is visible,
 * onEnterFrame starts a swing whenever the shake flag in Constants is set. processShake and
 * recursionShake chain rotation modifiers whose finish listeners either swing further, return to
 * rest when shaking stops, or finish the room. rotationAngle, startCoef, finishCoef and
 * shakeStarted are shared by these callbacks and carry over from one shake to the next.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage2006 extends TopRoom {
    private StageSprite pistilIcon;
    private StageSprite pistil;
    private StageSprite bag;
    private StageSprite bell;
    /**
     * Unscaled x that the bag's x must fall below, after StagePosition.applyH scaling, before the
     * pistil icon can be taken.
     */
    private float bagThreshold = 260;
    /**
     * Seconds for one full swing; the opening swing and each return to rest use half of it.
     */
    private float rotationTime = 1;
    /**
     * Current swing amplitude in degrees; it grows by rotationStep on each swing, and the room is
     * won when it equals maxRotationAngle.
     */
    private float rotationAngle = 10;

    public Stage2006(GameScene parent) {
        super(parent);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "2006";
        initSides(153, 129, 512, 512, true);

        pistilIcon =
                new StageSprite(361, 513, getSkin("stage" + stageName + "/pistil_2.png", 128, 64),
                        getDepth());
        attachAndRegisterTouch(pistilIcon);

        bag = new StageSprite(286, 446, getSkin("stage" + stageName + "/bag.png", 256, 256),
                getDepth());
        attachAndRegisterTouch(bag);

        pistil =
                new StageSprite(188, 256, getSkin("stage" + stageName + "/pistil.png", 32, 128),
                        getDepth());
        attachChild(pistil);
        pistil.setVisible(false);
        // The pivot is the top middle of the sprite, so rotation swings the pistil from that point
        // like a clapper.
        pistil.setRotationCenter(pistil.getWidth() / 2, 0);

        bell =
                new StageSprite(133, 186, getSkin("stage" + stageName + "/bell.png", 256, 256),
                        getDepth());
        attachAndRegisterTouch(bell);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
        // shakeStarted keeps a running swing chain from being started again on every frame; it is
        // cleared only when the pistil has settled back to zero.
        if (pistil.isVisible() && Constants.IS_SHAKE && !shakeStarted) {
            processShake();
            shakeStarted = true;
        }
    }

    private void processShake() {
        // Opening half-swing from the current rotation to finishCoef * rotationAngle, which is +10
        // degrees on a fresh shake.
        pistil.registerEntityModifier(new RotationModifier(rotationTime / 2, pistil.getRotation(),
                finishCoef * rotationAngle, new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
            }

            @Override
            public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
                if (Constants.IS_SHAKE) {
                    recursionShake();
                } else {
                    // Shaking stopped after the opening half-swing: ease back to 0 and restore the
                    // starting amplitude so the next shake begins at 10 degrees.
                    pistil.registerEntityModifier(new RotationModifier(rotationTime / 2,
                            finishCoef * rotationAngle, 0, new IEntityModifier.IEntityModifierListener() {

                        @Override
                        public void onModifierStarted(final IModifier<IEntity> pModifier,
                                final IEntity pItem) {
                        }

                        @Override
                        public void onModifierFinished(final IModifier<IEntity> pModifier,
                                final IEntity pItem) {
                            rotationAngle = initRotationAngle;
                            shakeStarted = false;
                        }
                    }));
                }
            }
        }));
    }

    private float rotationStep = 10;
    private boolean shakeStarted = false;
    private float startCoef = -1f;
    private float finishCoef = 1f;

    /**
     * Each call reverses direction by negating both coefficients and widens the swing by
     * rotationStep, moving from the previous extreme to the new opposite one. Traced from a fresh
     * shake: processShake goes 0 to +10, the first call +10 to -20, the second -20 to +30, after
     * which rotationAngle equals 30 and the room is won.
     */
    private void recursionShake() {
        startCoef = -startCoef;
        finishCoef = -finishCoef;

        previousAngle = rotationAngle;
        rotationAngle += rotationStep;
        pistil.registerEntityModifier(new RotationModifier(rotationTime, startCoef * previousAngle,
                finishCoef * rotationAngle, new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
            }

            @Override
            public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
                // Exact float comparison matches here because the amplitude changes only in whole
                // steps of 10 starting from 10.
                if (rotationAngle == maxRotationAngle) {
                    SoundsEnum.BELL_RING.play();
                    openDoors();
                    pistil.hide();
                    bell.hide();
                    isGameOver = true;
                } else if (Constants.IS_SHAKE) {
                    recursionShake();
                } else {
                    // Shaking stopped mid-chain: return from the current extreme to rest and allow
                    // a new shake.
                    pistil.registerEntityModifier(new RotationModifier(rotationTime / 2,
                            finishCoef * rotationAngle, 0, new IEntityModifier.IEntityModifierListener() {

                        @Override
                        public void onModifierStarted(final IModifier<IEntity> pModifier,
                                final IEntity pItem) {
                        }

                        @Override
                        public void onModifierFinished(final IModifier<IEntity> pModifier,
                                final IEntity pItem) {
                            shakeStarted = false;
                        }
                    }));
                }
            }
        }));
    }

    private float initRotationAngle = 10;
    private float previousAngle = 0;
    private boolean isGameOver = false;
    private float maxRotationAngle = 30;

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Any exception during handling is swallowed, and the touch is then reported as unhandled.
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX,
                        pTouchAreaLocalY)) {
                    return true;
                }
                // Only press events are handled; the bag records the press x so onSceneTouchEvent
                // can compare later moves against it.
                if (pSceneTouchEvent.isActionDown()) {
                    if (bag.equals(pTouchArea)) {
                        bag.setSelected(true);
                        bag.setShiftX(pSceneTouchEvent.getX());
                        return true;
                    } else if (pistilIcon.equals(pTouchArea) &&
                            bag.getX() < StagePosition.applyH(bagThreshold)) {
                        addItem(pistilIcon);
                        return true;
                    } else if (bell.equals(pTouchArea) && isSelectedItem(pistilIcon)) {
                        removeSelectedItem();
                        pistil.setVisible(true);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pTouchEvent) {
        try {
            // A move is passed to drag only while the touch x minus the x recorded at press stays
            // below the bag's current x; otherwise the bag stays put.
            if (pTouchEvent.isActionMove() && bag.isSelected() &&
                    (pTouchEvent.getX() - bag.getShiftX() < bag.getX())) {
                bag.drag(pTouchEvent.getX(), bag.getY());
            }
            // Releasing anywhere ends the drag, and every event is still passed on to the base
            // class.
            if (pTouchEvent.isActionUp()) {
                bag.setSelected(false);
            }
        } catch (Exception e) {
        }
        return super.onSceneTouchEvent(pScene, pTouchEvent);
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
