/*
 * Runs a timed left/right tapping puzzle: two invisible buttons append "L" or "R" to an input
 * string, and the first tap starts a countdown that fades out a column of fifteen indicator
 * sprites one by one. The level passes as soon as the input contains the nine-letter code
 * anywhere, so earlier wrong taps never need clearing. When the last indicator has faded,
 * countdownComplete stops further input and, unless the level was already passed, the restart
 * button is highlighted and a failure sound plays. passLevel cancels the pending fades, which also
 * removes the listener that would report the timeout.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage220 extends TopRoom {

    /**
     * Fifteen sprites stacked 11 units apart from y = 168; the last one, index 14, is the one
     * whose fade marks the end of the countdown.
     */
    private StageSprite[] indicators;
    private StageSprite indicatorsOverlay;

    private UnseenButton leftButton;
    private UnseenButton rightButton;

    private final String CODE = "LRLLRRLLR";
    /**
     * Every accepted tap appends one letter and nothing shortens it, so the first tap is the only
     * one that sees length 1.
     */
    private String input;

    /**
     * Total seconds, split evenly across the indicators.
     */
    private final float COUNTDOWN_TIME = 10;

    /**
     * Both flags block taps once set; countdownComplete is set only by the last indicator's fade
     * listener, levelComplete only by passLevel.
     */
    private boolean countdownComplete;
    private boolean levelComplete;

    public Stage220(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "220";
        String resDir = "stage" + stageName + "/";

        initSides(149, 49, 256, 512, true);

        input = "";

        indicators = new StageSprite[15];
        for (int i = 0; i < indicators.length; i++) {
            indicators[i] = new StageSprite(205, 168 + i * 11, getSkin(resDir + "indicator.png"), getDepth());
            attachChild(indicators[i]);
        }
        indicatorsOverlay = new StageSprite(205, 165, getSkin(resDir + "gradient.png"), getDepth());
        attachChild(indicatorsOverlay);

        leftButton = new UnseenButton(14, 381, 95, 95, getDepth());
        attachAndRegisterTouch(leftButton);

        rightButton = new UnseenButton(368, 381, 95, 95, getDepth());
        attachAndRegisterTouch(rightButton);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean eventHandled = false;
        try {
			if (!mainScene.isDialogShowed())
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					eventHandled = true;
                } else {
                    // Only a press counts, and only while time remains and the level is not yet
                    // passed.
                    if (pSceneTouchEvent.isActionDown() && !countdownComplete && !levelComplete) {
                        if (leftButton.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            input += "L";
                        } else if (rightButton.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            input += "R";
                        } else {
                            // Any other touch area reaching this branch is consumed without adding
                            // input or starting the countdown.
                            return true;
                        }

                        // the first press starts the countdown
                        if (input.length() == 1) {
                            startCountdown();
                        }

                        // The input "RLRLLRRLLR" holds the code at offset 1, so the level still
                        // passes after a wrong first tap.
                        if (input.contains(CODE)) {
                            passLevel();
                        }

                        eventHandled = true;
                    }
                }
		}
		catch (Exception e) {
			// Any exception while handling reports the touch as unhandled.
			eventHandled = false;
        }

        return eventHandled;
    }

    private void startCountdown() {
        // With 10 seconds and 15 indicators, each step is about 0.667 s.
        final float vanishTime = COUNTDOWN_TIME / indicators.length;

        // indicators fade out one after another; when the last one is gone the time is up
        for (int i = 0; i < indicators.length; i++) {
            // Indicator i waits (i+1) steps and then fades over 0.15 s, so the first goes at about
            // 0.67 s and the last starts at 10 s and is gone at 10.15 s.
            indicators[i].registerEntityModifier(new SequenceEntityModifier(
                    new DelayModifier((i + 1) * vanishTime),
                    new AlphaModifier(0.15f, indicators[i].getAlpha(), 0, new EntityModifierListenerAdapter() {
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pItem) {
                            // Each indicator gets its own listener, but only the last indicator's
                            // completion ends the countdown.
                            if (pItem.equals(indicators[indicators.length - 1])) {
                                countdownComplete = true;

                                // If the level was passed first, the timeout stays silent.
                                if (!levelComplete) {
                                    mainScene.getInventory().highlightRestartBtn();
                                    SoundsEnum.FAIL.play();
                                }
                            }
                        }
                    })
            ));
        }
    }

    @Override
    public void passLevel() {
        super.passLevel();

        // Set after super.passLevel; from here on, taps are ignored and the timeout listener skips
        // its failure signal.
        levelComplete = true;

        indicatorsOverlay.registerEntityModifier(new AlphaModifier(0.5f, 1, 0));
        for (StageSprite indicator : indicators) {
            // Clearing drops the pending countdown fades, including the one whose listener would
            // report failure, before each indicator fades from its current alpha over 0.5 s.
            indicator.clearEntityModifiers();
            indicator.registerEntityModifier(new AlphaModifier(0.5f, indicator.getAlpha(), 0));
        }

        SoundsEnum.SUCCESS.play();
    }
}
