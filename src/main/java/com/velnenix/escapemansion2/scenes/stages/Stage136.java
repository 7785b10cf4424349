/*
 * Runs a rotation puzzle with four triangle sprites. initRoom creates them with state "1" and
 * registers them for touch, and onAreaTouched turns the tapped one a quarter step and advances its
 * state. After every turn the states are joined in list order and compared with wonPhrase, and a
 * match calls openDoors. Touches are dropped while a dialog shows, go to the TopRoom handler
 * first, and are ignored once isLevelComplete is set.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage136 extends TopRoom {

    private String wonPhrase;

    private ArrayList<StageSprite> objects;

    public Stage136(GameScene s) {
        super(s);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    protected void initRoom() {
        stageName = "136";
        initSides(151, 177, 256, 512);

        // Read against the list order red, green, yellow, blue, so red must end at state 1, green
        // at 2, yellow at 4 and blue at 3.
        wonPhrase = "1243";

        // Every triangle starts at state 1, its unrotated look, and its place in this list fixes
        // which character of the compared string it supplies.
        objects = new ArrayList<StageSprite>() {{
            add(new StageSprite(69, 129, 58, 59, getSkin("stage" + stageName + "/red_triangle.png", 64, 64), getDepth()).setObjData("1"));
            add(new StageSprite(58, 365, 58, 59, getSkin("stage" + stageName + "/green_triangle.png", 64, 64), getDepth()).setObjData("1"));
            add(new StageSprite(350, 129, 58, 59, getSkin("stage" + stageName + "/yellow_triangle.png", 64, 64), getDepth()).setObjData("1"));
            add(new StageSprite(365, 367, 58, 59, getSkin("stage" + stageName + "/blue_triangle.png", 64, 64), getDepth()).setObjData("1"));
        }};

        for (StageSprite obj : objects) {
            attachAndRegisterTouch(obj);
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent touchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            } else {
                if (super.onAreaTouched(touchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    return true;
                }
                if (touchEvent.isActionDown() && !isLevelComplete) {
                    for (StageSprite obj : objects) {
                        if (obj.equals(pTouchArea)) {
                            // Each triangle cycles through four orientations, stored as 1..4
                            int num = Integer.parseInt(obj.getObjData());
                            // Rotation is taken from the state before it advances, so state d
                            // always shows (d-1) quarter turns: from 1 a tap sets 90 degrees and
                            // state 2, and from 4 it sets 360 degrees, which looks like 0, and
                            // wraps back to 1.
                            obj.setRotation(num * 90);
                            num++;
                            if (num == 5)
                                num = 1;
                            obj.setObjData(Integer.toString(num));

                            // Rebuilt from every triangle on each tap, so leaving red alone and
                            // tapping green once, yellow three times and blue twice gives 1243.
                            String clickedData = "";
                            for (StageSprite target : objects) {
                                clickedData += target.getObjData();
                            }
                            if (clickedData.equals(wonPhrase))
                                openDoors();

                            SoundsEnum.playSound(SoundsEnum.CLICK);
                            return true;
                        }
                    }
                    // A down touch on an area that is not a triangle is left unconsumed.
                    return false;
                }
            }
        } catch (Exception ex) {
            // empty
        }
        // Reached for non-down events, after completion, or when an exception above was swallowed.
        return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
