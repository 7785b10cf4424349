package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage2008 extends TopRoom {

    public Stage2008(GameScene parent) {
        super(parent);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "2008";
        initSides(153, 108, 512, 512, true);
        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            // Touches are ignored while a dialog is shown; exceptions are swallowed and the touch
            // reported as unhandled.
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX,
                        pTouchAreaLocalY)) {
                    return true;
                }
                if (pSceneTouchEvent.isActionDown()) {}
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }

    @Override
    public void onRestartTouch() {
        openDoors();
    }
}
