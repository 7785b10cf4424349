/*
 * Runs a two-button sequence puzzle: tapping the light button advances its tile and records "C",
 * while tapping the other button swaps the two buttons' positions and records "S". After each tap
 * the record is checked against a fixed target string of C and S letters, and the level passes
 * once the record contains it.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage206 extends TopRoom {
    private StageObject colorBtn;
    private StageSprite swapBtn;

    private String input;
    private String code;

    public Stage206(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "206";
        initSides(177, 158, 512, 512, true);

        swapBtn = new StageSprite(45, 283, getSkin("stage" + stageName + "/red.png"), getDepth());
        attachAndRegisterTouch(swapBtn);
        // Six-tile sheet, so nextTile cycles through six light states.
        colorBtn = new StageObject(345, 283, getTiledSkin("stage" + stageName + "/lights.png", 512, 256, 3, 2), 0, getDepth());
        attachAndRegisterTouch(colorBtn);

        input = "";
        code = "SSSCSSSSSSSCSSSSSSSSSSSCCCSSSSSSSSSSSSSSSCCCCCSSSSSSSSSSSSSSSSSSSCCCCCSSSSSSSSSSSSSSSSSSSSSSS";

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    return true;
                }
                if (pSceneTouchEvent.isActionDown()) {
                    if (colorBtn.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        colorBtn.nextTile();
                        input += "C";
                        checkCode();
                        return true;
                    } else if (swapBtn.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        float x = swapBtn.getX();
                        float y = swapBtn.getY();
                        // Touches are matched by sprite, not by place, so after a swap each button
                        // still answers at its new position.
                        swapBtn.setPosition(colorBtn.getX(), colorBtn.getY());
                        colorBtn.setPosition(x, y);
                        input += "S";
                        checkCode();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void passLevel() {
        // Plays the success sound after the base class has handled passing.
        super.passLevel();
        SoundsEnum.SUCCESS.play();
    }

    // Six colour taps make a full cycle of the lights and count as none
    private void checkCode() {
        // Runs on the whole record after every tap, so for example "SCCCCCC" is reduced to "S"
        // before the search for the target.
        input = input.replace("CCCCCC", "");
        if (input.contains(code)) {
            passLevel();
        }
    }
}
