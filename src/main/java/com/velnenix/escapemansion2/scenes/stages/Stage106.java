/*
 * Runs a lever-sequence puzzle with two rods. Each tap on the left or right rod appends "l" or "r"
 * to codeStack, checks it, and swaps that rod to its pulled sprite; any touch-up anywhere in the
 * scene swaps both rods back. The doors open once codeStack contains the 21-letter code anywhere
 * in it.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage106 extends TopRoom {
    private String code = "lllllrrrllllllrrrrlll";
    /**
     * This history is never cleared, so wrong taps do not reset progress; for example, "rr"
     * followed by the full code also matches.
     */
    private String codeStack = "";
    private Rod rod1;
    private Rod rod2;

    public Stage106(GameScene gameScene) {
        super(gameScene);
    }

    @Override
    protected void initRoom() {
        this.stageName = "106";
        initSides(206, 97, 256, 512);
        TextureRegion onRodTextureRegion = getSkin("stage" + stageName + "/rod.png", 128, 256);
        TextureRegion offRodTextureRegion = getSkin("stage" + stageName + "/rod1.png", 128, 256);
        rod1 = new Rod(127, 152, 65, 168, onRodTextureRegion, offRodTextureRegion, getDepth());
        attachChild(rod1);
        // Only the upright sprite of each rod is a touch area, and onAreaTouched compares the
        // touched area against it to tell the two rods apart.
        registerTouchArea(rod1.getOnRod());
        rod2 = new Rod(410, 152, 65, 168, onRodTextureRegion.deepCopy(), offRodTextureRegion.deepCopy(), getDepth());
        attachChild(rod2);
        registerTouchArea(rod2.getOnRod());
        super.initRoom();
    }

    public void onEnterFrame() {
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea iTouchArea, float v, float v1) {
        try {
            if (mainScene.isDialogShowed())
                return false;
            if (super.onAreaTouched(touchEvent, iTouchArea, v, v1))
                return true;
            if (touchEvent.isActionDown()) {
                if (rod1.getOnRod().equals(iTouchArea)) {
                    SoundsEnum.CLICK.play();
                    codeStack += "l";
                    checkCode();
                    rod1.turnOn();
                    return true;
                } else if (rod2.getOnRod().equals(iTouchArea)) {
                    SoundsEnum.CLICK.play();
                    codeStack += "r";
                    checkCode();
                    rod2.turnOn();
                    return true;
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }

    private void checkCode() {
        // Checked after every tap, so the doors open on the tap that completes the 21 letters.
        if (codeStack.contains(code)) {
            openDoors();
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            // Runs for every scene touch, not only touches on the rods, so lifting a finger
            // anywhere restores both rods.
            if (pSceneTouchEvent.isActionUp()) {
                rod1.turnOff();
                rod2.turnOff();
            }
        } catch (Exception ex) {
        }
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }

    private class Rod extends Entity {
        private StageSprite onRod;
        private StageSprite offRod;

        public StageSprite getOnRod() {
            return onRod;
        }

        public Rod(float pX, float pY, float pWidth, float pHeight, TextureRegion onRodTextureRegion, TextureRegion offRodTextureRegion, int parentDepth) {
            // Only the Rod entity is converted by StagePosition; its two sprites sit at local
            // offsets inside it.
            super(StagePosition.applyH(pX), StagePosition.applyV(pY));
            setZIndex(parentDepth);
            onRod = new StageSprite(0, 0, pWidth, pHeight, onRodTextureRegion, 1);
            attachChild(onRod);
            // The pulled sprite sits 73 units (155 - 82) below the upright one and starts hidden;
            // turnOn and turnOff always swap both, so one of the two shows at a time.
            offRod = new StageSprite(0, 155 - 82, pWidth, pHeight, offRodTextureRegion, 2);
            attachChild(offRod);
            offRod.setVisible(false);
        }

        public void turnOn() {
            onRod.setVisible(false);
            offRod.setVisible(true);
        }

        public void turnOff() {
            onRod.setVisible(true);
            offRod.setVisible(false);
        }
    }
}
