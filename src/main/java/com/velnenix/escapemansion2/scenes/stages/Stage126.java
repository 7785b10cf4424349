/*
 * Implements a keypad of invisible touch buttons that records every press and opens the doors once
 * the pressed sequence contains the code. initRoom places twelve UnseenButtons, each carrying one
 * character. onAreaTouched appends the touched button's character to clickedData and tests the
 * result against wonPhrase after each press.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage126 extends TopRoom {

    private StageSprite arrow;
    private StageSprite stairs;
    private ArrayList<UnseenButton> objects;

    /**
     * Full history of pressed characters since the room was set up. It is never cleared, so wrong
     * presses made before the code do not matter.
     */
    private String clickedData;

    private String wonPhrase;

    private boolean levelComplete;

    public Stage126(GameScene scene) {
        super(scene);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "126";
        initSides(113.f, 91.f, 256, 512);

        clickedData = "";
        wonPhrase = "0030";
        levelComplete = false;

        // Buttons 1 to 9 form a 3 by 3 grid, 0 sits below the middle column, and the two "-"
        // buttons sit one row lower at the sides. A "-" press adds a character that breaks any run
        // of digits.
        objects = new ArrayList<UnseenButton>() {{
            add(new UnseenButton(155.f, 184.f, 40.f, 40.f, getDepth(), "1"));
            add(new UnseenButton(205.f, 184.f, 40.f, 40.f, getDepth(), "2"));
            add(new UnseenButton(254.f, 184.f, 40.f, 40.f, getDepth(), "3"));

            add(new UnseenButton(155.f, 227.f, 40.f, 40.f, getDepth(), "4"));
            add(new UnseenButton(205.f, 227.f, 40.f, 40.f, getDepth(), "5"));
            add(new UnseenButton(254.f, 227.f, 40.f, 40.f, getDepth(), "6"));

            add(new UnseenButton(155.f, 269.f, 40.f, 40.f, getDepth(), "7"));
            add(new UnseenButton(205.f, 269.f, 40.f, 40.f, getDepth(), "8"));
            add(new UnseenButton(254.f, 269.f, 40.f, 40.f, getDepth(), "9"));

            add(new UnseenButton(155.f, 366.f, 40.f, 40.f, getDepth(), "-"));
            add(new UnseenButton(205.f, 314.f, 40.f, 40.f, getDepth(), "0"));
            add(new UnseenButton(254.f, 366.f, 40.f, 40.f, getDepth(), "-"));
        }};

        for (UnseenButton obj: objects) {
            attachAndRegisterTouch(obj);
        }
        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            // While a dialog is shown, taps are ignored. Otherwise the base room gets the touch
            // first, and if it handles the touch this room does nothing.
            if (mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;

            if (pSceneTouchEvent.isActionDown()) {
                for (UnseenButton obj: objects) {
                    if (obj.equals(pTouchArea)) {
                        clickedData += obj.getData();
                        // Uses contains rather than equals, so the code may follow any earlier
                        // input: pressing 5, 0, 0, 3, 0 builds "50030", which contains "0030" and
                        // opens the doors. The winning press returns without the click sound.
                        if (clickedData.contains(wonPhrase)) {
                            openDoors();
                            return true;
                        }
                        SoundsEnum.playSound(SoundsEnum.CLICK);
                        return true;
                    }
                }
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionMove()) {

            }
            if (pSceneTouchEvent.isActionUp()) {

            }
        } catch (Exception e) {}
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
