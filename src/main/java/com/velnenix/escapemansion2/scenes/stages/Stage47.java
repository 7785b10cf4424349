/*
 * Runs a six-symbol code puzzle: six hidden symbol buttons appear as they are tapped, and each tap
 * appends the button's list index to a string. Once six digits are collected, a short timer
 * compares them with the stored key. On a match the doors open; otherwise every button is hidden
 * and the string is cleared.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage47 extends TopRoom {

    /**
     * Digits entered so far; each is a single character because the button indices run from 0 to
     * 5, so its length equals the number of taps.
     */
    private String keyStack = "";
    private ArrayList<StageSprite> buttons;
    /**
     * Expected sequence of button indices, compared as a string.
     */
    private String key = "301542";


    public Stage47(GameScene pMainScene) {
        super(pMainScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "47";
        initSides(175, 201, 256, 512);

        // List order sets each button's digit: 0 for the first one added, through 5 for the last.
        buttons = new ArrayList<>();
        buttons.add(new StageSprite(40, 326, 141, 124, getSkin("stage" + stageName + "/foot.png", 256, 128), getDepth()));
        buttons.add(new StageSprite(57, 234, 88, 67, getSkin("stage" + stageName + "/bicycle.png", 128, 128), getDepth()));
        buttons.add(new StageSprite(97, 152, 88, 85, getSkin("stage" + stageName + "/earth.png", 128, 128), getDepth()));
        buttons.add(new StageSprite(289, 153, 90, 88, getSkin("stage" + stageName + "/caterpillar.png", 128, 128), getDepth()));
        buttons.add(new StageSprite(343, 237, 77, 60, getSkin("stage" + stageName + "/plane.png", 128, 64), getDepth()));
        buttons.add(new StageSprite(294, 322, 141, 131, getSkin("stage" + stageName + "/bird.png", 256, 256), getDepth()));

        for (StageSprite button : buttons) {
            attachAndRegisterTouch(button);
            // Buttons start hidden but stay registered, so they still receive touches while
            // invisible.
            button.setVisible(false);
        }

        super.initRoom();
    }

    @Override
    protected void showRoom() {
        super.showRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed())
                return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                return true;

            if (pSceneTouchEvent.isActionDown()) {
                for (int i = 0; i < buttons.size(); i++) {
                    StageSprite button = buttons.get(i);
                    // The same button may be tapped more than once; each tap appends its digit
                    // again, so tapping index 2 twice adds "22".
                    if (button.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        button.setVisible(true);
                        keyStack += i;
                        if (keyStack.length() == 6) {
                            // Checking after 0.25 s lets the sixth button appear before a wrong
                            // code hides everything again; the check runs on the main scene's
                            // update loop.
                            mainScene.registerUpdateHandler(new TimerHandler(0.25f, new ITimerCallback() {
                                @Override
                                public void onTimePassed(final TimerHandler pTimerHandler) {
                                    if (keyStack.equals(key)) {
                                        passLevel();
                                    } else {
                                        // Clearing the string and hiding every button restarts
                                        // entry from the first digit.
                                        keyStack = "";
                                        for (StageSprite button : buttons) {
                                            button.setVisible(false);
                                        }
                                    }
                                }
                            }));
                        }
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
            if (pSceneTouchEvent.isActionUp()) {

            }
        } catch (Exception e) {
        }
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        // Passing the level opens the doors directly, without calling the superclass.
        openDoors();
    }
}
