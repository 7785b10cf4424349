/*
 * A gate puzzle: holding the left cogwheel raises the trellis gate until it reaches the left
 * limit, which unlocks the right cogwheel, and holding that one raises the gate further to the
 * right limit and opens the doors. The touch handlers only set or clear the pressed flags.
 * onEnterFrame does the turning and lifting on each frame, so the wheels move only while a finger
 * stays down.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage8 extends TopRoom {

    private StageSprite gate;
    private StageCircle leftWheel, rightWheel;
    /**
     * These are gate Y limits in unscaled units, passed through StagePosition.applyV. The gate
     * rises by lowering Y, so -355 is higher than -206 and the right wheel carries the gate past
     * where the left wheel stopped.
     */
    private int leftThreshold = -206;
    private int rightThreshold = -355;

    private boolean leftWheelIsPressed = false;
    private boolean rightWheelIsPressed = false;
    /**
     * This is set once the gate reaches the left limit, and presses on the right wheel are ignored
     * until then.
     */
    private boolean leftWheelFinished = false;

    public Stage8(GameScene activity) {
        super(activity);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        initSides(143, 183, 256, 512);
        TextureRegion Wheels = getSkin("stage" + stageName + "/cogwheel.png", 128, 128);

        leftWheel = new StageCircle(68, 176, 68, 63, Wheels, this.getDepth());
        attachAndRegisterTouch(leftWheel);

        rightWheel = new StageCircle(345, 176, 68, 63, Wheels.deepCopy(), this.getDepth());
        attachAndRegisterTouch(rightWheel);

        // The gate is attached but not registered for touches, so only the wheels react to taps.
        gate = new StageSprite(86, -52, 314, 505, getSkin("stage" + stageName + "/trellis.png", 512, 512), this.getDepth());
        attachChild(gate);
        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
        try {
            // While the left wheel is held and the gate is below the left limit, the wheel turns
            // one degree and the gate rises one scaled unit per frame. The angle counts 0..359,
            // with 359 wrapping to 0, and it is kept in the wheel's value as well as its rotation.
            if (leftWheelIsPressed) {
                if (gate.getY() > StagePosition.applyV(leftThreshold)) {
                    int rotation = leftWheel.getValue();
                    if (rotation >= 359) {
                        rotation = 0;
                    } else {
                        rotation++;
                    }
                    leftWheel.setValue(rotation);
                    leftWheel.setRotation(rotation);
                    gate.setPosition(gate.getX(), gate.getY() - StagePosition.applyV(1));
                } else {
                    leftWheelFinished = true;
                }
            }
            if (rightWheelIsPressed) {
                if (gate.getY() > StagePosition.applyV(rightThreshold)) {
                    int rotation = rightWheel.getValue();
                    if (rotation >= 359) {
                        rotation = 0;
                    } else {
                        rotation++;
                    }
                    rightWheel.setValue(rotation);
                    rightWheel.setRotation(rotation);
                    gate.setPosition(gate.getX(), gate.getY() - StagePosition.applyV(1));
                } else {
                    openDoors();
                }
            }
        }catch (Exception e){}
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 final Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    return true;
                } else if (pSceneTouchEvent.isActionDown()) {
                    // The right wheel latches only after leftWheelFinished, and the method returns
                    // false even after a wheel press.
                    if (leftWheel.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        leftWheelIsPressed = true;
                    }
                    if (rightWheel.equals(pTouchArea) && leftWheelFinished) {
                        SoundsEnum.CLICK.play();
                        rightWheelIsPressed = true;
                    }
                    return false;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }catch (Exception e){}
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            // Any finger lift anywhere on the scene releases both wheels, even one that ends off a
            // wheel.
            if (pSceneTouchEvent.isActionUp()) {
                leftWheelIsPressed = false;
                rightWheelIsPressed = false;
            }
        }catch (Exception e){}
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        // This slides the gate from its current Y to the right limit over half a second, so the
        // gate ends fully raised however far the wheels had lifted it.
        gate.registerEntityModifier(new MoveYModifier(0.5f, gate.getY(), StagePosition.applyV(rightThreshold)));

        super.passLevel();
    }
}
