/*
 * Runs a puzzle where a wheel is dragged between six hidden slots and tapped to spin, with each
 * finished spin adding one to that slot's count in input. On release, the wheel snaps onto the
 * slot under its center, and the slot index is stored as a string in the wheel's objData, with
 * "-1" meaning no slot. Leaving a slot whose count differs from code resets that count to zero,
 * while a matching count is kept. After each spin, checkWin compares all six counts with code and
 * passes the level on a full match.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage178 extends TopRoom {

    private StageCircle wheel;
    private ArrayList<UnseenButton> wheelAreas;
    private boolean isWheelMoved = false;
    /**
     * False while a spin animation runs, so a tap during a spin starts no new one.
     */
    private boolean isCanTap = true;

    /**
     * Spins required per slot, indexed like wheelAreas; for example, the first slot needs five and
     * the third needs ten.
     */
    private int [] code = {5, 4, 10, 3, 8, 1};
    private int [] input = {0, 0, 0, 0, 0, 0};

    public Stage178(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        super.stageName = "178";
        super.initSides(156, 153, 256, 512, true);

        wheel = new StageCircle(0, 417, 120, 120, getSkin("stage" + stageName + "/wheel.png", 128, 128), getDepth());
        wheel.setObjData("-1");

        wheelAreas = new ArrayList<UnseenButton>();

        // List order gives the slot index used in code and input, so reordering these lines
        // changes which slot needs how many spins.
        wheelAreas.add(new UnseenButton(72, 45, 40, 40, getDepth()));
        wheelAreas.add(new UnseenButton(330, 30, 40, 40, getDepth()));
        wheelAreas.add(new UnseenButton(209, 80, 40, 40, getDepth()));
        wheelAreas.add(new UnseenButton(27, 170, 40, 40, getDepth()));
        wheelAreas.add(new UnseenButton(381, 211, 40, 40, getDepth()));
        wheelAreas.add(new UnseenButton(61, 300, 40, 40, getDepth()));

        attachAndRegisterTouch(wheel);
        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    return true;
                } else {
                    if (pSceneTouchEvent.isActionDown())
                        if (wheel.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            // isWheelMoved starts false, so a press without a drag counts as a tap
                            // on release.
                            isWheelMoved = false;
                            wheel.setSelected(true);
                            wheel.setShift(pSceneTouchEvent);
                            return true;
                        }

                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionMove() && wheel.isSelected()) {
                PointF previousPosition = new PointF(wheel.getX(), wheel.getY());
                wheel.drag(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                PointF newPosition = new PointF(wheel.getX(), wheel.getY());
                // A move of more than 2 scaled units in one event marks the touch as a drag, so
                // small jitter still counts as a tap.
                if (MathUtils.distance(previousPosition.x, previousPosition.y, newPosition.x, newPosition.y) > StagePosition.applyH(2))
                    isWheelMoved = true;
            }

            if (pSceneTouchEvent.isActionUp()) {
                wheel.setSelected(false);
                // A tap without dragging spins the wheel and counts a turn for its current slot
                if (!isWheelMoved && wheel.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && isCanTap) {
                    SoundsEnum.CLICK.play();
                    // One full turn over one second. The slot is read from objData when the spin
                    // finishes, so the count goes to wherever the wheel sits at that moment.
                    wheel.registerEntityModifier(new RotationModifier(1, 0, 360, new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                            isCanTap = false;
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                            isCanTap = true;
                            int x = Integer.parseInt(wheel.getObjData());
                            if (x != -1) {
                                // checkWin runs only here, so a completed code is noticed only
                                // after a spin ends.
                                input[x] += 1;
                                checkWin();
                            }
                        }
                    }));
                }
                // Snap the wheel to the slot under its center
                for (UnseenButton wheelA : wheelAreas)
                    if (wheelA.contains(wheel.getCenterX(), wheel.getCenterY())) {
                        // Centers the 120-unit wheel on the 40-unit slot; before scaling, the
                        // first slot at (72, 45) gives (72 - 40, 45 - 40) = (32, 5).
                        float wheelX = wheelA.getX() - (wheel.getWidth() - wheelA.getWidth()) / 2;
                        float wheelY = wheelA.getY() - (wheel.getHeight() - wheelA.getHeight()) / 2;
                        wheel.setPosition(wheelX, wheelY);
                        int i = wheelAreas.indexOf(wheelA);

                        int x = Integer.parseInt(wheel.getObjData());
                        // Only a move to another slot, or an arrival from no slot, can reset the
                        // previous slot; staying on the same slot keeps its count.
                        if (i != x || x == -1) {
                            if (x != -1 && input[x] != code[x])
                                input[x] = 0;
                        }

                        wheel.setObjData(Integer.toString(i));
                        // Returning here skips the base room's scene handling for this release.
                        return true;
                    }
                // The wheel was dropped outside every slot: the previous slot loses an unmatched
                // count and the wheel is marked as off-slot.
                int x = Integer.parseInt(wheel.getObjData());
                if (x != -1) {
                    if (input[x] != code[x])
                        input[x] = 0;
                    wheel.setObjData("-1");
                }
            }

        } catch (Exception e) {
        }

        return super.onSceneTouchEvent(scene, pSceneTouchEvent);
    }

    private void checkWin() {
        // Any slot short of or past its target stops the check.
        for (int i = 0; i < code.length; i++)
            if(input[i] != code[i]) return;
        passLevel();
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
