/*
 * Runs a puzzle room where the player drags a box sideways and holds the crane to raise water that
 * floats the box upward; the room opens once the box overlaps the hidden red button at the top. A
 * touch-down on the box selects it for dragging, and a touch-down on the crane turns the water on.
 * Any touch release, caught in onSceneTouchEvent, deselects the box and turns the water off.
 * onEnterFrame then moves the water each frame and rests the box on the water's surface.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage164 extends TopRoom {
    private UnseenButton crane;
    private UnseenButton redButton;
    private StageSprite box;
    private StageSprite water;
    /**
     * Set by a crane press and cleared on every touch release, so the crane must be held;
     * onEnterFrame reads it to choose whether the water rises or sinks.
     */
    private boolean isWaterEnabled;
    public Stage164(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "164";
        initSides(178, 157, 512, 512, true);

        isWaterEnabled = false;

        box = new StageSprite(8, 397, 133, 147, getSkin("stage"+stageName+"/box.png", 256, 256), getDepth());
        water = new StageSprite(0, 600, 480, 645, getSkin("stage"+stageName+"/water.png",512, 1024), getDepth());
        redButton = new UnseenButton(203, 0, 70, 62, getDepth());
        crane = new UnseenButton(345, 330, 132, 191, getDepth());

        attachChild(redButton);
        attachAndRegisterTouch(crane);
        attachChild(water);
        attachAndRegisterTouch(box);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed())
                return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                return true;

            if (pSceneTouchEvent.isActionDown() && !isLevelComplete) {
                // The box can only be grabbed while the water is off, so it cannot be repositioned
                // in the middle of a lift.
                if (box.equals(pTouchArea) && !isWaterEnabled) {
                    box.setSelected(true);
                    box.setShiftX(pSceneTouchEvent.getX());
                    SoundsEnum.CLICK.play();
                    return true;
                } else if (crane.equals(pTouchArea)) {
                    isWaterEnabled = true;
                    SoundsEnum.CLICK.play();
                    SoundsEnum.WATER.play();
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
        try {
            // Checked every frame; the isLevelComplete test stops further openDoors calls once the
            // level is marked complete.
            if (box.collidesWith(redButton) && !isLevelComplete)
                openDoors();
            // Once the water's top is above 478, the box is pinned 81 units above it so it rides
            // the surface; with applyV leaving values unchanged, water at 300 puts the box at y
            // 219.
            if (water.getY() < StagePosition.applyV(478))
                box.setPosition(box.getX(), water.getY() - StagePosition.applyV(81));
            if (isWaterEnabled) {
                // The water rises 4 per frame but only while the next step stays strictly above
                // 128; with applyV leaving values unchanged, it goes 600, 596, … and stops at 132.
                if (water.getY() - StagePosition.applyV(4) > StagePosition.applyV(128))
                    water.setPosition(water.getX(), water.getY()-StagePosition.applyV(4));
            } else {
                // With the water off it sinks by the same step and stops at its starting height of
                // 600.
                if (water.getY() + StagePosition.applyV(4) < StagePosition.applyV(600))
                    water.setPosition(water.getX(), water.getY()+StagePosition.applyV(4));
            }

        } catch (Exception e) {
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if(pSceneTouchEvent.isActionMove()) {
                if (box.isSelected()) {
                    box.drag(pSceneTouchEvent.getX(), 0);
                }
            }
            // Releasing anywhere ends the drag and stops the water, which then drains back down in
            // onEnterFrame.
            if(pSceneTouchEvent.isActionUp()) {
                box.setSelected(false);
                isWaterEnabled = false;
            }
        } catch (Exception e) {
        }

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
