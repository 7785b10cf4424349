/*
 * Implements a tilt puzzle in which two corks must be pushed up into two tubes. Each frame,
 * onEnterFrame reads the tilt from Constants. The first tilt to the right slides the left cork in
 * from off screen, and the first tilt to the left slides the right cork in. After that, every
 * available cork drifts one step per frame in the tilt direction. Touch handling lets the player
 * grab an available cork and drag it only vertically. On release, a cork not seated in its tube
 * bounces back down, and the doors open once both corks are seated. The isProbka flags are shared
 * by the frame, touch and animation callbacks, and decide which cork may drift or be grabbed.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.util.Log;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBounceOut;
import org.anddev.andengine.util.modifier.ease.EaseQuintOut;

public class Stage116 extends TopRoom {

    /**
     * Both corks start outside the visible area, at x -35 and x 480, and come into play only when
     * the matching tilt is first seen.
     */
    private StageSprite probka1;
    private StageSprite probka2;
    /**
     * True only while a cork may drift with the tilt and be grabbed. It is set when an entry or
     * drop animation finishes and cleared while a drop runs. At release it is also cleared for a
     * cork that is seated or already unavailable.
     */
    private boolean isProbka2Avaible = false;
    private boolean isProbka1Avaible = false;
    /**
     * These latch so that each entry slide is registered only once; later frames with the same
     * tilt only drift the corks.
     */
    private boolean isLeftTilted = false;
    private boolean isRightTiled = false;

    /**
     * Stage x where each cork comes to rest after its entry slide.
     */
    private float leftCorkPositionX = 16;
    private float rightCorkPositionX = 425;

    /**
     * Stage units a cork drifts per frame while the device is tilted.
     */
    private float tiltStep = 1;

    /**
     * Drift is clamped to leftBorder..rightBorder in x, and dragging to upBorder..downBorder in y.
     */
    private float leftBorder = 0;
    private float rightBorder = 445;
    private float upBorder = 65;
    private float downBorder = 440;
    /**
     * Seating tolerance: with tube centers 207 and 268 and a fault of 3, the first cork's center
     * must lie within 204..210 and the second's within 265..271 stage units.
     */
    private float fault = 3;

    private float probka1TubeCenterX = 207;
    private float probka2TubeCenterX = 268;

    private StageSprite topCover;

    private UnseenButton placeProbka1;
    private UnseenButton placeProbka2;

    public Stage116(GameScene gameScene) {
        super(gameScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "116";
        initSides(143, 110, 256, 512);

        // Both corks use the same texture file, and both are placed off screen so that only a tilt
        // brings them in.
        probka1 = new StageSprite(-35, 440, 35, 58, getSkin("stage" + stageName + "/cork.png", 64, 64), getDepth());
        probka2 = new StageSprite(480, 440, 35, 58, getSkin("stage" + stageName + "/cork.png", 64, 64), getDepth());
        topCover = new StageSprite(0, 0, 478, 116, getSkin("stage" + stageName + "/tubing.png", 512, 128), getDepth());

        // Only the corks are registered for touch; the tubing cover is just attached.
        attachAndRegisterTouch(probka1);
        attachAndRegisterTouch(probka2);
        attachChild(topCover);

        placeProbka1 = new UnseenButton(200, 93, 16, 34, getDepth());
        placeProbka2 = new UnseenButton(261, 93, 16, 34, getDepth());

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
        try {
            // Right tilt: on the first such frame, the left cork eases from its current x to
            // leftCorkPositionX over 0.5 s and becomes available when the slide ends.
            if(Constants.isTiltRight()) {
                if(!isRightTiled) {
                    probka1.registerEntityModifier(new MoveXModifier(0.5f, probka1.getX(), StagePosition.applyH(leftCorkPositionX), new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                            isProbka1Avaible = true;
                        }
                    }, EaseQuintOut.getInstance()));
                    isRightTiled = true;
                }
                // Available corks move right by one scaled tiltStep per frame and stop at
                // rightBorder. For example, a cork at 440 moves to 441, while one at 445 stays
                // put.
                if(isProbka1Avaible) {
                    float x = Math.min(probka1.getX()+ StagePosition.applyH(tiltStep), StagePosition.applyH(rightBorder));
                    probka1.setPosition(x, probka1.getY());
                }
                if(isProbka2Avaible) {
                    float x = Math.min(probka2.getX()+ StagePosition.applyH(tiltStep), StagePosition.applyH(rightBorder));
                    probka2.setPosition(x, probka2.getY());
                }
            }
            // Left tilt mirrors the right case: the right cork slides in to rightCorkPositionX
            // once, then available corks move left, floored at leftBorder.
            if(Constants.isTiltLeft()) {
                if(!isLeftTilted) {
                    probka2.registerEntityModifier(new MoveXModifier(0.5f, probka2.getX(), StagePosition.applyH(rightCorkPositionX), new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                            isProbka2Avaible = true;
                        }
                    }, EaseQuintOut.getInstance()));
                    isLeftTilted = true;
                }
                if(isProbka1Avaible) {
                    float x = Math.max(probka1.getX()- StagePosition.applyH(tiltStep), StagePosition.applyH(leftBorder));
                    probka1.setPosition(x, probka1.getY());
                }
                if(isProbka2Avaible) {
                    float x = Math.max(probka2.getX()- StagePosition.applyH(tiltStep), StagePosition.applyH(leftBorder));
                    probka2.setPosition(x, probka2.getY());
                }
            }
        } catch (Exception e) {}
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        try {
            // An open dialog blocks all stage touches, and the superclass gets the first chance at
            // a touch before the corks are checked.
            if (mainScene.isDialogShowed())
                return false;
            else if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            } else if (pSceneTouchEvent.isActionDown() && !isLevelComplete) {
                // A cork can be grabbed only while available, which excludes corks still sliding
                // in, bouncing down or already seated. The touch y is handed to setShiftY before
                // any drag.
                if (probka1.equals(pTouchArea) && isProbka1Avaible) {
                    probka1.setSelected(true);
                    probka1.setShiftY(pSceneTouchEvent.getY());
                    return true;
                } else if (probka2.equals(pTouchArea) && isProbka2Avaible) {
                    probka2.setSelected(true);
                    probka2.setShiftY(pSceneTouchEvent.getY());
                    return true;
                }
            }
        } catch (Exception e) {}
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

        // Dragging changes only y: drag keeps the cork's x, then y is clamped between upBorder and
        // downBorder. Pushing past the tube top therefore leaves y exactly at upBorder, which the
        // seating test requires.
        if (pSceneTouchEvent.isActionMove() && !isLevelComplete) {
            if(probka1.isSelected()) {
                probka1.drag(probka1.getX(), pSceneTouchEvent.getY());
                probka1.setPosition(probka1.getX(), Math.min(Math.max(probka1.getY(), StagePosition.applyV(upBorder)), StagePosition.applyV(downBorder)));
            }
            if(probka2.isSelected()) {
                probka2.drag(probka2.getX(), pSceneTouchEvent.getY());
                probka2.setPosition(probka2.getX(), Math.min(Math.max(probka2.getY(), StagePosition.applyV(upBorder)), StagePosition.applyV(downBorder)));
            }
        }

        // On release, both corks are deselected and the win is checked before the drop logic runs,
        // so seated corks are judged at their dragged position.
        if (pSceneTouchEvent.isActionUp()) {
            probka1.setSelected(false);
            probka2.setSelected(false);

            if(isProbka1Setted() && isProbka2Setted()) {
                openDoors();
            }

            // An unseated, available cork bounces back to downBorder over 0.5 s and cannot be
            // grabbed until it lands. Otherwise the flag is cleared, which stops a seated cork
            // from drifting or being grabbed again.
            if(!isProbka1Setted() && isProbka1Avaible) {
                probka1.registerEntityModifier(new MoveYModifier(0.5f, probka1.getY(), StagePosition.applyV(downBorder), new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        isProbka1Avaible = false;
                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        isProbka1Avaible = true;
                    }
                }, EaseBounceOut.getInstance()));
            } else {
                isProbka1Avaible = false;
            }

            if(!isProbka2Setted() && isProbka2Avaible) {
                probka2.registerEntityModifier(new MoveYModifier(0.5f, probka2.getY(), StagePosition.applyV(downBorder), new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        isProbka2Avaible = false;
                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        isProbka2Avaible = true;
                    }
                }, EaseBounceOut.getInstance()));
            } else {
                isProbka2Avaible = false;
            }
         }

        // After the cork handling, every event still goes on to the superclass.
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    /**
     * A cork is seated only when its y equals the scaled upBorder exactly and its horizontal
     * center is within the scaled fault of the tube center; the log line prints both values on
     * every call.
     */
    private boolean isProbka1Setted() {
        Log.i(getClass().getName(), "center = " + probka1.getCenterX() + " tube = " + StagePosition.applyH(probka1TubeCenterX));
        return probka1.getY() == StagePosition.applyV(upBorder) && Math.abs(probka1.getCenterX() - StagePosition.applyH(probka1TubeCenterX)) <= StagePosition.applyH(fault);
    }
    /**
     * Same test as for the first cork, made against the second tube center.
     */
    private boolean isProbka2Setted() {
        return probka2.getY() == StagePosition.applyV(upBorder) && Math.abs(probka2.getCenterX() - StagePosition.applyH(probka2TubeCenterX)) <= StagePosition.applyH(fault);
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
