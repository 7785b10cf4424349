/*
 * Colour-sequence memory room: a light plays a run of colours ending in a question mark, and the
 * player must tap the coloured button that continues it. Three sequences are played in turn. Each
 * right answer lights one lamp and moves on to the next sequence, while a wrong one darkens all
 * lamps and restarts from the first. showCurrentSequence drives playback through a timer and
 * modifier listeners and sets waitingInput when a sequence ends. onAreaTouched accepts one answer
 * only while that flag is set.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.HashMap;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage216 extends TopRoom {

    private String input;

    /**
     * True only after a sequence has been fully shown; while it is false, touches on the buttons
     * are ignored and playback runs.
     */
    private boolean waitingInput;
    private String[] sequences, answers;
    private StageObject light;

    private StageSprite[] lamps;
    private UnseenButton[] buttons;
    private HashMap<String, Integer> lightMap;

    private int currentSequenceIndex = 0;
    private int sequencePointer = 0;

    public Stage216(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "216";
        initSides(157, 142, 512, 512, true);

        input = "";

        // Each sequence ends with "?", and answers holds the expected colour letter for the
        // sequence at the same index.
        sequences = new String[]{"RGBYKRG?", "YRGGYRKKY?", "KKRYBGGRYBYYR?"};
        answers = new String[]{"B", "R", "Y"};

        buttons = new UnseenButton[5];
        for (int i = 0; i < buttons.length; i++) {
            // Buttons sit 96 px apart along the bottom, starting at x 2 (the fifth is at 386).
            // They carry the letters R, G, B, Y and K as data, which is compared with answers.
            buttons[i] = new UnseenButton(i * 96 + 2, 454, 95, 95, getDepth(), String.valueOf("RGBYK".charAt(i)));
            attachAndRegisterTouch(buttons[i]);
        }

        lamps = new StageSprite[]{
                new StageSprite(0, 66, getSkin("stage" + stageName + "/first.jpg"), getDepth()),
                new StageSprite(188, 0, getSkin("stage" + stageName + "/second.jpg"), getDepth()),
                new StageSprite(398, 66, getSkin("stage" + stageName + "/third.jpg"), getDepth()),
        };

        for (StageSprite lamp : lamps) {
            lamp.setAlpha(0f);
            attachChild(lamp);
        }


        // Maps each sequence character to a tile of the 3 by 2 tiled light texture, with "?" using
        // tile 0.
        lightMap = new HashMap<String, Integer>() {{
            put("?", 0);
            put("K", 1);
            put("B", 2);
            put("G", 3);
            put("R", 4);
            put("Y", 5);
        }};

        light = new StageObject(157, 176, getTiledSkin("stage" + stageName + "/lights.png", 1024, 512, 3, 2), 0, getDepth());
        light.setCurrentTileIndex(lightMap.get(String.valueOf(sequences[currentSequenceIndex].charAt(sequencePointer))));
        attachChild(light);

        super.initRoom();
        showCurrentSequence();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent event, final Scene.ITouchArea touchArea, final float xx, final float yy) {
        try {
            if (mainScene.isDialogShowed())
                return false;

            if (super.onAreaTouched(event, touchArea, xx, yy))
                return true;

            if (event.isActionDown() && waitingInput) {
                for (UnseenButton btn : buttons) {

                    if (btn.equals(touchArea)) {

                        if (btn.getData().equals(answers[currentSequenceIndex])) {
                            SoundsEnum.SUCCESS.play();

                            // Lamp i fades in over 0.25 s when sequence i is answered, so the
                            // number of lit lamps equals the number of solved sequences.
                            lamps[currentSequenceIndex].registerEntityModifier(new AlphaModifier(.25f, .0f, 1f));

                            currentSequenceIndex++;
                        } else {
                            SoundsEnum.FAIL.play();

                            currentSequenceIndex = 0;

                            for (StageSprite lamp : lamps)
                                lamp.setAlpha(0f);
                        }
                        // Input closes after any answer and reopens only when the next or repeated
                        // sequence has finished playing.
                        waitingInput = false;

                        // With three sequences, the third correct answer raises the index to 3 and
                        // passes the level.
                        if (currentSequenceIndex >= sequences.length) {
                            passLevel();
                        } else
                            showCurrentSequence();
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
        super.passLevel();

        // The timer and modifiers are cleared so that no further colours play, and the light fades
        // out over 0.15 s from its current alpha.
        light.clearUpdateHandlers();
        light.clearEntityModifiers();
        light.registerEntityModifier(new AlphaModifier(.15f, light.getAlpha(), 0f));


        SoundsEnum.SUCCESS.play();
    }

    /**
     * Replays the sequence at currentSequenceIndex from its first character after a 1.5 s delay.
     * It must be called again after each answer for play to resume.
     */
    private void showCurrentSequence() {
        light.clearEntityModifiers();
        light.clearUpdateHandlers();

        sequencePointer = 0;
        light.setAlpha(0f);

        // Each character is shown by one modifier chain: onModifierStarted sets the tile, and
        // onModifierFinished advances sequencePointer and then either calls onTimePassed again for
        // the next character or, past the last one, sets waitingInput.
        light.registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler timerHandler) {

                if (!waitingInput) {
                    final String nextColor = String.valueOf(sequences[currentSequenceIndex].charAt(sequencePointer));
                    EntityModifierListenerAdapter listener = new EntityModifierListenerAdapter() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                            light.setCurrentTileIndex(lightMap.get(nextColor));
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            sequencePointer++;
                            if (sequencePointer >= sequences[currentSequenceIndex].length()) {
                                waitingInput = true;

                            } else {
                                onTimePassed(timerHandler);

                            }

                        }
                    };

                    // The closing "?" only fades in and stays lit, while a colour fades in for
                    // 0.15 s, holds for 1 s and fades out for 0.15 s. For "RGBYKRG?" that is the
                    // 1.5 s delay, seven colours at 1.3 s each and 0.15 s for "?", so input is
                    // accepted after about 10.75 s.
                    if (nextColor.equals("?")) {
                        light.registerEntityModifier(new SequenceEntityModifier(
                                listener,
                                new AlphaModifier(.15f, .0f, 1f)
                        ));
                    } else {
                        light.registerEntityModifier(new SequenceEntityModifier(
                                listener,
                                new AlphaModifier(.15f, .0f, 1f),
                                new DelayModifier(1f),
                                new AlphaModifier(.15f, 1f, .0f)
                        ));

                    }
                }
            }
        }));

    }

    @SuppressWarnings("unused")
    private void checkCode() {
        input = input.replace("CCCCCC", "");

        if (input.contains(code)) {
            passLevel();
        }
    }

}
