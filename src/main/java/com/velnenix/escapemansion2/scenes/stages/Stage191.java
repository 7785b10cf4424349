/*
 * Runs a balloon puzzle in which the player takes a balloon from a box, puts it on the pump and
 * pumps it up by holding the pump. The balloon is then launched in an arc that drifts left while
 * it shrinks away. How far it drifts depends on the scale reached when pumping stops, either by
 * letting go (onSceneTouchEvent) or by reaching full size (onEnterFrame). If the balloon ends its
 * arc touching the small button and away from the pump, the level is passed. isCanTap blocks
 * taking a new balloon until the shrink from the previous launch has finished.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage191 extends TopRoom {

    private StageSprite balloon;

    private UnseenButton button, balloonBox, pumpButton;

    private boolean isPumpPressed = false;
    private boolean isBalloonFlying = false;

    /**
     * Scale added each frame while pumping; starting from the placed scale of 0.5, it takes 10
     * frames to reach 1.
     */
    private float scaleStep = 0.05f;
    private float scaleDownStep = 0.01f;
    /**
     * Pump resting position in stage coordinates; a balloon at exactly this spot is what allows
     * pumping to start.
     */
    private float balloonPumpX = 358, balloonPumpY = 373;
    /**
     * Horizontal distance for each scale step, used by getStepX.
     */
    private float angleStep = 47;
    /**
     * Y where the second half of the launch arc ends.
     */
    private float balloonButtonY = 400;
    /**
     * Cleared when a balloon is taken from the box, and set again only when a launch's shrink
     * finishes.
     */
    private boolean isCanTap = true;

    public Stage191(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "191";

        initSides(162, 157, 256, 512, true);

        balloonBox = new UnseenButton(7, 395, 143, 93, getDepth());
        attachAndRegisterTouch(balloonBox);

        balloon = new StageSprite(0, 0, 105, 105,
                getSkin("stage" + stageName + "/sphere.png", 128, 128), getDepth());
        attachAndRegisterTouch(balloon);
        balloon.setVisible(false);

        pumpButton = new UnseenButton(320, 455, 160, 180, getDepth());
        attachAndRegisterTouch(pumpButton);

        button = new UnseenButton(95, 493, 60, 25, getDepth());
        attachAndRegisterTouch(button);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
        // Grows the balloon every frame while pumping; at full scale it is clamped to 1 and
        // launched automatically.
        if (isPumpPressed) {
            balloon.setScale(balloon.getScaleX() + scaleStep);
            if (balloon.getScaleX() >= 1) {
                isPumpPressed = false;
                balloon.setScale(1);
                moveBalloon();
            }
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent text, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean isTaskComplete = false;
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(text, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                    return true;
                if (text.isActionDown()) {
                    // Taking a balloon works only when it isn't already held and no launch is
                    // pending. Scale and centre are restored because an earlier launch leaves the
                    // balloon at scale 0.
                    if (balloonBox.equals(pTouchArea) && !isInventoryItem(balloon) && isCanTap) {
                        isCanTap = false;
                        balloon.setScale(1);
                        balloon.setScaleCenter(balloon.getWidth() / 2, balloon.getHeight() / 2);
                        addItem(balloon);
                        isTaskComplete = true;
                    } else if (pumpButton.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        if (isSelectedItem(balloon)) {
                            hideSelectedItem();
                            balloon.setVisible(true);
                            // Scaling around the bottom centre keeps the bottom edge in place, so
                            // the balloon grows upward.
                            balloon.setScaleCenter(balloon.getWidth() / 2, balloon.getHeight());
                            balloon.setScale(0.5f);
                            balloon.setPosition(StagePosition.applyH(balloonPumpX), (StagePosition.applyV(balloonPumpY)));
                            isTaskComplete = true;
                        } else if (balloon.getX() == StagePosition.applyH(balloonPumpX) && balloon.getY() == StagePosition.applyV(balloonPumpY)) {
                            isPumpPressed = true;
                            isTaskComplete = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return isTaskComplete;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionUp()) {
                {
                    if (isPumpPressed) {
                        moveBalloon();
                    }
                    isPumpPressed = false;
                }
            }
        } catch (Exception e) {
        }
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    /**
     * Registers two modifiers at once. The first is a sequence of two 1-second moves: up to y 0
     * while moving stepX left, then down to balloonButtonY while moving another stepX left. The
     * second is a 2.5-second shrink to scale 0 that runs alongside. Start points are read at
     * registration, so the total drift is 2 × stepX from the launch point. The success check runs
     * when the second move ends, at 2 seconds, when the shrink has reached about 0.2 of the
     * starting scale.
     */
    private void moveBalloon() {
        float scale = balloon.getScaleX();
        float stepX = StagePosition.applyH(getStepX(scale));
        balloon.registerEntityModifier(
                new SequenceEntityModifier(
                        new MoveModifier(1f, balloon.getX(), balloon.getX() - stepX, balloon.getY(), 0),
                        new MoveModifier(1f, balloon.getX() - stepX, balloon.getX() - 2 * stepX, 0, StagePosition.applyV(balloonButtonY), new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> pIEntityModifier, IEntity pIEntity) {
                            }

                            @Override
                            public void onModifierFinished(IModifier<IEntity> pIEntityModifier, IEntity pIEntity) {
                                // The X check excludes a balloon that never left the pump.
                                if (balloon.collidesWith(button) && balloon.getX() != StagePosition.applyH(balloonPumpX)) {
                                    passLevel();
                                }
                            }
                        })
                )
        );
        balloon.registerEntityModifier(
                (new ScaleModifier(2.5f, balloon.getScaleX(), 0,
                        new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> pIEntityModifier, IEntity pIEntity) {
                                isBalloonFlying = true;
                            }

                            @Override
                            public void onModifierFinished(IModifier<IEntity> pIEntityModifier, IEntity pIEntity) {
                                isBalloonFlying = false;
                                // Only from this point can another balloon be taken from the box.
                                isCanTap = true;
                            }
                        })
                ));
    }

    /**
     * Maps the scale to a number of angleStep units: (1 - scale) × 10 is rounded to whole tenths
     * and subtracted from 5. Scale 1 gives 5 × 47 = 235, scale 0.7 gives 3 tenths and so 2 × 47 =
     * 94, and scale 0.5, where pumping starts, gives 0.
     */
    private float getStepX(float scale) {
        return (5 - Math.round(((1 - scale) * 10) % 10)) * angleStep;
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }

}
