/*
 * Runs a three-step puzzle. Shaking the device drops a doggy figure into view, the doggy is
 * dragged onto a lock where it snaps and becomes the lock's child, and the lock is then dragged
 * down until it disappears. After that the two curtains can be pulled apart, and once each has
 * passed its threshold and is marked with value 1 the level is passed. onAreaTouched chooses what
 * a press selects depending on isLockDisappeared, and onSceneTouchEvent moves the selected object
 * and settles the step on release.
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
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBounceOut;

public class Stage181 extends TopRoom{

    private StageSprite rightCurtain;
    private StageSprite leftCurtain;
    private StageSprite lock;
    private StageSprite doggy;
    /**
     * Base-unit Y the doggy falls to after a shake, starting from -100, above the visible area.
     */
    private float doggyFinishY = 492;
    /**
     * doggyX and doggyY give the base-unit scene spot the doggy snaps to when dropped on the lock,
     * near the lock's 219, 0 corner.
     */
    private float doggyX = 223;
    private float doggyY = 29;
    /**
     * Set once the doggy sits on the lock; from then on the lock can be dragged and the doggy can
     * no longer be picked up.
     */
    private boolean isDoggySet = false;
    /**
     * Switches both handlers from the doggy and lock step to the curtain step.
     */
    private boolean isLockDisappeared = false;
    /**
     * The left curtain counts as open when its right edge is at or left of this base x, and the
     * right curtain when its left edge is at or right of rightThreshold.
     */
    private float leftThreshold = 100;
    private float rightThreshold=380;

    public Stage181(GameScene _mainScene) {
        super(_mainScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "181";
        initSides(154,127,256,512, true);
        leftCurtain = new StageSprite(0,0,244,526,getSkin("stage"+stageName+"/curtain_left.png",256,1024),getDepth());
        attachAndRegisterTouch(leftCurtain);
        rightCurtain = new StageSprite(234,0,246,531,getSkin("stage"+stageName+"/curtain_right.png",256,1024),getDepth());
        attachAndRegisterTouch(rightCurtain);
        lock =  new StageSprite(219,0,42,49,getSkin("stage"+stageName+"/lock.png",64,64),getDepth());
        attachAndRegisterTouch(lock);
        // Starts at y -100, above the top, and stays hidden until a shake.
        doggy = new StageSprite(219,-100,37,74,getSkin("stage"+stageName+"/doggy.png",64,128),getDepth());
        attachAndRegisterTouch(doggy);
        doggy.setVisible(false);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
        // shaking the device drops the doggy into the room
        if(Constants.IS_SHAKE && !doggy.isVisible()){
            doggy.setVisible(true);
            // Falls from its current y to 492 scaled over one second with a bounce ease, playing
            // the key-fall sound when it lands.
            doggy.registerEntityModifier(new MoveYModifier(1, doggy.getY(),StagePosition.applyV(doggyFinishY),new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                    SoundsEnum.KEY_FALL.play();
                }
            }, EaseBounceOut.getInstance()));
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean returnValue = false;
        try {
            if (!mainScene.isDialogShowed()) {
                    if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                        returnValue = true;
                    } else if (pSceneTouchEvent.isActionDown()) {

                        if (!isLockDisappeared) {
                            if (doggy.equals(pTouchArea)) {
                                // Grabbing the doggy stops a fall that is still in progress.
                                doggy.clearEntityModifiers();
                                // Once set on the lock, the doggy no longer follows the finger,
                                // but the touch is still reported as handled.
                                if (!isDoggySet) {
                                    doggy.setSelected(true);
                                    doggy.setShift(pSceneTouchEvent);
                                }
                                returnValue = true;
                            } else if (lock.equals(pTouchArea) && isDoggySet) {
                                // The lock can be pulled only after the doggy is on it, and only
                                // the Y shift is stored because it moves vertically.
                                lock.setSelected(true);
                                lock.setShiftY(pSceneTouchEvent.getY());
                            }
                        } else {
                            // After the lock is gone, each curtain is selected with its press x
                            // stored as a shift for dragging.
                            if (leftCurtain.equals(pTouchArea)) {
                                leftCurtain.setSelected(true);
                                leftCurtain.setShiftX(pSceneTouchEvent.getX());
                                returnValue = true;
                            }else if(rightCurtain.equals(pTouchArea)){
                                rightCurtain.setSelected(true);
                                rightCurtain.setShiftX(pSceneTouchEvent.getX());
                                returnValue = true;
                            }
                        }
                }
            }
        }catch (Exception e){

        }
        return returnValue;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionMove()) {
                if (isLockDisappeared) {
                    // A move goes through only when touch x minus the stored shift lies left of
                    // the curtain's current x, so the left curtain is only dragged further left;
                    // the right curtain below mirrors this to the right.
                    if (leftCurtain.isSelected() && pSceneTouchEvent.getX() - leftCurtain.getShiftX() < leftCurtain.getX()) {
                        leftCurtain.drag(pSceneTouchEvent.getX(), leftCurtain.getY());
                    }
                    if (rightCurtain.isSelected() && pSceneTouchEvent.getX() - rightCurtain.getShiftX() > rightCurtain.getX()) {
                        rightCurtain.drag(pSceneTouchEvent.getX(), rightCurtain.getY());
                    }
                } else {
                    if (lock.isSelected()) {
                        // The lock keeps its x, follows only the finger's y, and is clamped at 0
                        // at the top.
                        lock.drag(lock.getX(), pSceneTouchEvent.getY());
                        if (lock.getY() < 0) {
                            lock.setPosition(lock.getX(), 0);
                        }
                        // Reaching 440 scaled removes lock and doggy and nudges the curtains 2
                        // units apart: the left from x 0 to -2, the right from 234 to 236.
                        if (lock.getY() >= StagePosition.applyV(440)) {
                            SoundsEnum.SUCCESS.play();
                            isLockDisappeared = true;
                            lock.hide();
                            doggy.hide();
                            leftCurtain.setPosition(leftCurtain.getX() - StagePosition.applyH(2), leftCurtain.getY());
                            rightCurtain.setPosition(rightCurtain.getX() + StagePosition.applyH(2), rightCurtain.getY());
                        }
                    }
                    // Until it is set, the doggy follows the finger freely on both axes.
                    if (doggy.isSelected()) {
                        doggy.drag(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                    }
                }
            }
            if (pSceneTouchEvent.isActionUp()) {
                if (isLockDisappeared) {
                    leftCurtain.setSelected(false);
                    rightCurtain.setSelected(false);
                    // In base units the left curtain is 244 wide, so after the nudge its right
                    // edge is at 242 and must be dragged 142 more to reach 100; it then slides
                    // fully off to minus its width and is marked with value 1.
                    if (leftCurtain.getX() + leftCurtain.getWidth()<= StagePosition.applyH(leftThreshold)) {
                        leftCurtain.setValue(1);
                        leftCurtain.registerEntityModifier(new MoveXModifier(0.3f, leftCurtain.getX(), -leftCurtain.getWidth()));
                    }
                    // The right curtain is at 236 after the nudge and must reach 380 or further;
                    // it then slides past the 480 edge plus its width and is marked with value 1.
                    if (rightCurtain.getX() >= StagePosition.applyH(rightThreshold)) {
                        rightCurtain.setValue(1);
                        rightCurtain.registerEntityModifier(new MoveXModifier(0.3f, rightCurtain.getX(), StagePosition.applyH(480) + rightCurtain.getWidth()));
                    }
                } else {
                    doggy.setSelected(false);
                    // dropping the doggy on the lock snaps it in place and attaches it to the lock
                    if (doggy.collidesWith(lock) && !isDoggySet) {
                        // Snapped to the fixed scene spot first, then detached, and that scene
                        // point is converted into the lock's local coordinates, so the doggy keeps
                        // its place once attached and afterwards moves with the lock.
                        doggy.setPosition(StagePosition.applyH(doggyX), StagePosition.applyV(doggyY));
                        doggy.detachSelf();
                        float points[] = lock.convertSceneToLocalCoordinates(doggy.getX(), doggy.getY());
                        doggy.setPosition(points[0], points[1]);
                        lock.attachChild(doggy);
                        isDoggySet = true;
                    }
                }
            }
            // Runs after every scene touch event, so the level passes on the first touch after
            // both curtains are marked.
            if (leftCurtain.getValue() == 1 && rightCurtain.getValue() == 1) {
                passLevel();
            }
        }catch (Exception e){

        }

        // The parent handler still runs when an exception was caught above.
        return super.onSceneTouchEvent(pScene,pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        // Lock and doggy are hidden only while the lock's alpha is above 0, and both curtains are
        // hidden in either case.
        if(lock.getAlpha()>0){
            lock.hide();
            doggy.hide();
        }
        leftCurtain.hide();
        rightCurtain.hide();
        super.passLevel();
    }
}
