/*
 * Runs a timing lock. A digit sprite steps through ten tiles once per second, and tapping the
 * circle sprite while the shown digit equals the next entry of keyCode moves the circles one tile
 * on. A wrong tap resets the progress and the circles to tile 0. The fourth correct tap hides both
 * sprites and calls openDoors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage137 extends TopRoom {

    private StageObject digits;
    private StageObject circles;
    private TimerHandler timerHandler;

    // Digits that must be showing when the circles are tapped, in order
    private int[] keyCode = new int[]{4, 0, 5, 3};

    /**
     * Count of correct taps so far, from 0 to 4; it indexes keyCode, so it may only be read as an
     * index while it is at most 3.
     */
    private int currentStage = 0;

    /**
     * Set by the fourth correct tap and then only read.
     */
    private boolean isWon = false;

    public Stage137(GameScene s) {
        super(s);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    protected void initRoom() {
        stageName = "137";
        initSides(169, 121, 256, 256);

        circles = new StageObject(173, 124, 135, 135, getTiledSkin("stage137/circles.png", 1024, 256, 4, 1), 0, getDepth());
        // The 5x2 tile sheet gives ten frames, indices 0 to 9, and the current index is what gets
        // compared with keyCode.
        digits = new StageObject(223, 163, 35, 52, getTiledSkin("stage137/digits.png", 256, 128, 5, 2), 0, getDepth());
        attachChild(digits);

        attachAndRegisterTouch(circles);

        circles.registerUpdateHandler(timerHandler = new TimerHandler(1.0f, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                // Run Every Second

                int nextIndex = digits.getCurrentTileIndex() == 9 ? 0 : digits.getCurrentTileIndex() + 1;
                // Wraps 9 back to 0, so any digit comes round again every ten seconds.
                digits.setCurrentTileIndex(nextIndex);

                // Resetting inside the callback makes the one-second timer fire again and again
                // instead of once.
                timerHandler.reset();
            }
        }));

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
                    if (circles.equals(pTouchArea)) {
                        // The currentStage <= 3 test stops keyCode being read past its end after
                        // the fourth success. With keyCode 4, 0, 5, 3, the player taps while 4
                        // shows, then while 0, 5 and 3 show.
                        if (currentStage <= 3 && keyCode[currentStage] == digits.getCurrentTileIndex()) {
                            int num = circles.getCurrentTileIndex() + 1;
                            circles.setCurrentTileIndex(num);
                            if (currentStage == 3)
                                isWon = true;
                            currentStage++;
                            SoundsEnum.SUCCESS.play();
                        } else {
                            // Any miss, including a tap a second too early or late, restarts the
                            // whole sequence from keyCode[0].
                            currentStage = 0;
                            circles.setCurrentTileIndex(0);
                            SoundsEnum.playSound(SoundsEnum.CLICK);
                        }


                        // isLevelComplete is checked again so the hiding and openDoors only happen
                        // if the level has not already been completed.
                        if (isWon && !isLevelComplete) {
                            circles.hide();
                            digits.hide();
                            openDoors();
                        }

                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            // empty
        }
        return false;
    }

    @Override
    public void passLevel() {
        // Hides both puzzle sprites before TopRoom finishes the level.
        circles.hide();
        digits.hide();
        super.passLevel();
    }
}
