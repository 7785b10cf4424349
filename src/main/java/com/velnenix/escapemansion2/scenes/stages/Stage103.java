/*
 * Runs a balance puzzle with six draggable weights and two scales, each shown as an arrow with an
 * invisible drop area beneath it. Dropping a weight with its center in a scale's area snaps it to
 * that scale and turns that arrow by the weight's angle. It also takes the same angle back from
 * the scale the weight was on before. Dropping it elsewhere takes its angle off its former scale
 * and marks it as on no scale. Half a second after each release, the doors open once every weight
 * is on a scale and both arrows show the same rotation modulo 360.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.ease.EaseBounceOut;

public class Stage103 extends TopRoom {

    private ArrayList<StageSprite> weights;
    private ArrayList<Scales> scales;
    /**
     * Turn angle per weight, indexed like weights; they add up to 480, so the arrows match with
     * 240 on each side (four 60s against 90 and 150) or with a lone 60 against the other five at
     * 420.
     */
    private int[] angles = new int[]{60, 60, 60, 60, 90, 150};

    public Stage103(GameScene mainScene) {
        super(mainScene);
    }

    @Override
    protected void initRoom() {
        stageName = "103";
        initSides(155, 105, 256, 512);

        TextureRegion arrowTexture = getSkin("stage" + stageName + "/arrow.png", 16, 64);

        scales = new ArrayList<Scales>();
        scales.add(new Scales(98, 190, arrowTexture, getDepth()));
        scales.add(new Scales(371, 190, arrowTexture.deepCopy(), getDepth()));

        TextureRegion weightTexture = getSkin("stage" + stageName + "/weight.png", 128, 128);
        weights = new ArrayList<StageSprite>();
        weights.add(new StageSprite(57, 450, 112, 114, weightTexture, getDepth()));
        weights.add(new StageSprite(219, 450, 112, 114, weightTexture.deepCopy(), getDepth()));
        weights.add(new StageSprite(382, 450, 112, 114, weightTexture.deepCopy(), getDepth()));
        weights.add(new StageSprite(-15, 498, 112, 114, weightTexture.deepCopy(), getDepth()));
        weights.add(new StageSprite(139, 498, 112, 114, weightTexture.deepCopy(), getDepth()));
        weights.add(new StageSprite(301, 498, 112, 114, weightTexture.deepCopy(), getDepth()));

        angles = new int[]{60, 60, 60, 60, 90, 150};

        for (StageSprite weight : weights) {
            attachAndRegisterTouch(weight);
            // -1 means the weight rests on no scale; any other value is a scale index.
            weight.setValue(-1);
        }

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            } else if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            } else if (pSceneTouchEvent.isActionDown()) {
                for (StageSprite weight : weights) {
                    if (weight.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        // Touch down only selects the weight and passes the event to setShift;
                        // dragging and dropping happen in onSceneTouchEvent.
                        weight.setSelected(true);
                        weight.setShift(pSceneTouchEvent);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionMove()) {
                for (StageSprite weight : weights) {
                    if (weight.isSelected()) {
                        weight.drag(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                    }
                }
            }
            if (pSceneTouchEvent.isActionUp()) {
                for (StageSprite weight : weights) {

                    if (weight.isSelected()) {
                        boolean isSetted = false;
                        for (Scales scale : scales) {
                            // The drop test uses the weight's center, and the break below makes
                            // the first containing scale win.
                            if (scale.scalesButton.contains(weight.getCenterX(), weight.getCenterY())) {
                                PointF pos = scale.getWeightPosition();
                                weight.setPosition(StagePosition.applyH(pos.x), StagePosition.applyV(pos.y));
                                isSetted = true;

                                // The weight's value holds the index of the scale it rests on, or -1.
                                if (weight.getValue() != scales.indexOf(scale)) {
                                    // Moving from one scale to the other takes the angle back from
                                    // the old one before adding it to the new one; a drop on the
                                    // same scale turns nothing.
                                    if (weight.getValue() != -1) {
                                        Scales prevScale = scales.get(weight.getValue());
                                        prevScale.turnArrow(-angles[weights.indexOf(weight)]);
                                    }
                                    scale.turnArrow(angles[weights.indexOf(weight)]);
                                    weight.setValue(scales.indexOf(scale));
                                }
                                break;
                            }
                        }

                        if (!isSetted) {
                            if (weight.getValue() != -1) {
                                Scales prevScale = scales.get(weight.getValue());
                                PointF pos = prevScale.getWeightPosition();
                                // The angle comes off the former scale only when the weight has
                                // left that scale's snap spot.
                                if (weight.getX() != StagePosition.applyH(pos.x)
                                        || weight.getY() != StagePosition.applyV(pos.y)) {
                                    prevScale.turnArrow(-angles[weights.indexOf(weight)]);
                                }
                            }
                            weight.setValue(-1);
                        }
                    }
                    // Every weight is deselected on release, whether or not it was dragged.
                    weight.setSelected(false);
                }
                // One-shot delay of 0.5 s, longer than the 0.3 s arrow turn, so the check reads
                // settled rotations; the handler removes itself first.
                mainScene.registerUpdateHandler(new TimerHandler(0.5f, false, new ITimerCallback() {
                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        mainScene.unregisterUpdateHandler(pTimerHandler);
                        checkOpenDoor();
                    }
                }));
            }
        } catch (Exception e) {
        }
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);

    }

    private void checkOpenDoor() {
        boolean b = true;
        for (StageSprite weight : weights) {
            if (weight.getValue() == -1) {
                b = false;
                break;
            }
        }
        // Compares the arrows' current rotations rather than targetRotation.
        if (b && (scales.get(0).arrow.getRotation() % 360 == scales.get(1).arrow.getRotation() % 360)) {
            openDoors();
        }

    }

    @Override
    public void passLevel() {
        super.passLevel();

    }

    private class Scales {

        private float x;
        private float y;
        // Rotation the arrow is turning towards, so a new turn starts from the settled angle.
        private float targetRotation;
        private StageSprite arrow;
        private UnseenButton scalesButton;

        public Scales(float pX, float pY, TextureRegion arrowTexture, int zIndex) {
            this.x = pX;
            this.y = pY;
            arrow = new StageSprite(pX, pY, 12, 52, arrowTexture, zIndex);
            // Pivot near the arrow's lower end, scaled like other stage positions.
            arrow.setRotationCenter(StagePosition.applyH(6), StagePosition.applyV(45));
            attachChild(arrow);

            // Drop area 121 by 93, offset (-62, 206) from the arrow.
            scalesButton = new UnseenButton(pX - 62, 206 + pY, 121, 93, getDepth());
            attachChild(scalesButton);
        }

        // Turns the arrow by the angle in 0.3 s. A turn still running is replaced, and the new one
        // starts where it is and ends at the settled angle.
        public void turnArrow(float angle) {
            // Placing adds a weight's angle and removing subtracts it, so two weights of 90 and
            // 150 give 240.
            targetRotation += angle;
            arrow.clearEntityModifiers();
            arrow.registerEntityModifier(new RotationModifier(0.3f, arrow.getRotation(), targetRotation,
                    EaseBounceOut.getInstance()));
        }

        public PointF getWeightPosition() {
            // Unscaled snap spot; callers pass it through StagePosition.applyH and applyV.
            return new PointF(x - 55, y + 183);
        }

    }

}
