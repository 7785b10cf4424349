/*
 * Runs an egg-tapping room: each tap on the egg area counts up, certain counts make one of two
 * chicks dart in and out in turn, and set thresholds reveal successive crack overlays. At the
 * final threshold the egg and overlays vanish and a key appears; picking it up stores it as an
 * item, and using it on the door opens the doors. Tapping stops counting once the key is visible.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.GameSound;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage207 extends TopRoom {

    private UnseenButton tapArea;
    private StageSprite egg;
    private StageSprite[] eggStates;
    private StageSprite chicken1;
    private StageSprite chicken2;
    private StageSprite key;

    /**
     * Tap counts at which a chick appears; contains is checked after each increment, so each count
     * fires once.
     */
    private List<Integer> chickShowTime = Arrays.asList(1, 7, 23, 50, 74);
    private int tapCounter;
    /**
     * Tap thresholds for the three crack overlays and then the key, indexed by currentState.
     */
    private int[] targetTaps = new int[]{8, 25, 60, 80};

    /**
     * Index of the last threshold; at that index the key appears instead of an overlay, so
     * eggStates, which has three entries, is never read at index 3.
     */
    private int lastState = 3;
    private int currentState;

    private boolean firstChickAnimation;

    private GameSound eggCrackSound;
    private GameSound eggDropSound;
    private GameSound chicken1Sound;
    private GameSound chicken2Sound;

    public Stage207(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "207";
        initSides(171, 135, 128, 512, true);

        // Registered for touches while hidden; the isVisible check in onAreaTouched keeps hidden
        // presses from picking it up.
        key = new StageSprite(194, 464, getSkin("stage" + stageName + "/key.png"), getDepth());
        // Turns the key a quarter turn about its own centre.
        key.setRotationCenter(key.getWidth() / 2f, key.getHeight() / 2f);
        key.setRotation(-90);
        key.setVisible(false);
        attachAndRegisterTouch(key);

        egg = new StageSprite(0, 0, getSkin("stage" + stageName + "/0.jpg"), getDepth());
        attachChild(egg);

        eggStates = new StageSprite[]{
                new StageSprite(65, 83, getSkin("stage" + stageName + "/1.jpg"), getDepth()),
                new StageSprite(65, 83, getSkin("stage" + stageName + "/2.jpg"), getDepth()),
                new StageSprite(65, 83, getSkin("stage" + stageName + "/3.jpg"), getDepth())
        };
        // Overlays start fully transparent and are revealed by setting alpha to 1.
        for (StageSprite state : eggStates) {
            state.setAlpha(0);
            attachChild(state);
        }

        tapArea = new UnseenButton(89, 95, 310, 432, getDepth());
        attachAndRegisterTouch(tapArea);

        chicken1 = new StageSprite(-122, 520, getSkin("stage" + stageName + "/chick2.png"), getDepth());
        attachChild(chicken1);

        chicken2 = new StageSprite(480, 420, getSkin("stage" + stageName + "/chick1.png"), getDepth());
        attachChild(chicken2);

        // Picks at random which chick appears first; after that they alternate.
        firstChickAnimation = Math.random() > 0.5;

        // If a sound fails to load, the stack trace is printed and setup continues.
        try {
            eggCrackSound = new GameSound(SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(),
                    Constants.defaultContext, "stage" + stageName + "/egg_crack.mp3"));
            eggDropSound = new GameSound(SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(),
                    Constants.defaultContext, "stage" + stageName + "/egg_drop.mp3"));
            chicken1Sound = new GameSound(SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(),
                    Constants.defaultContext, "stage" + stageName + "/chicken_1.mp3"));
            chicken2Sound = new GameSound(SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(),
                    Constants.defaultContext, "stage" + stageName + "/chicken_2.mp3"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            }

            if (pSceneTouchEvent.isActionDown()) {
                // Once the key shows, further taps on the egg area are ignored.
                if (tapArea.equals(pTouchArea) && !key.isVisible()) {
                    SoundsEnum.CLICK.play();
                    tapCounter++;

                    if (chickShowTime.contains(tapCounter)) {
                        if (firstChickAnimation) {
                            chicken1Sound.play();
                            // chicken1 moves to x 0 and a fixed y in 0.35 s, pauses half a second,
                            // then returns to the start point captured when the modifier was
                            // built.
                            chicken1.registerEntityModifier(
                                    new SequenceEntityModifier(
                                            new MoveModifier(0.35f, chicken1.getX(), 0, chicken1.getY(), StagePosition.applyV(450)),
                                            new DelayModifier(0.5f),
                                            new MoveModifier(0.5f, 0, chicken1.getX(), StagePosition.applyV(450), chicken1.getY())
                                    ));
                        } else {
                            chicken2Sound.play();
                            // chicken2 waits, slides horizontally to a fixed x, waits again and
                            // slides back.
                            chicken2.registerEntityModifier(
                                    new SequenceEntityModifier(
                                            new DelayModifier(0.35f),
                                            new MoveXModifier(0.25f, chicken2.getX(), StagePosition.applyH(400)),
                                            new DelayModifier(0.35f),
                                            new MoveXModifier(0.35f, StagePosition.applyH(400), chicken2.getX())
                                    ));
                        }
                        firstChickAnimation = !firstChickAnimation;
                    }

                    // At most one step per tap. Taps 8, 25 and 60 reveal overlays 0, 1 and 2 and
                    // move currentState to 1, 2 and 3; tap 80 then meets targetTaps[3] with
                    // currentState equal to lastState, so the key appears.
                    if (tapCounter >= targetTaps[currentState]) {
                        if (currentState == lastState) {
                            eggDropSound.play();
                            for (StageSprite state : eggStates) {
                                state.setAlpha(0);
                            }
                            egg.setVisible(false);
                            key.setVisible(true);
                        } else {
                            eggCrackSound.play();
                            eggStates[currentState].setAlpha(1f);
                            currentState++;
                        }
                    }

                    return true;
                } else if (key.equals(pTouchArea) && key.isVisible()) {
                    SoundsEnum.CLICK.play();
                    addItem(key);
                    return true;
                } else if (door.equals(pTouchArea) && isSelectedItem(key)) {
                    removeSelectedItem();
                    openDoors();
                    SoundsEnum.SUCCESS.play();
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();
        SoundsEnum.SUCCESS.play();
        // Hides the crack overlays and fades the egg out over a quarter second.
        for (StageSprite state : eggStates) {
            state.setVisible(false);
        }
        egg.registerEntityModifier(new AlphaModifier(0.25f, 1, 0));
    }

}
