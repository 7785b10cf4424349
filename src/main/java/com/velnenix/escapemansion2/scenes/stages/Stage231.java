/*
 * A drum rhythm room: once the hammer is picked up and selected, each drum tap appends that drum's
 * index to input, which is checked against the current code in CODES. A progress pointer moves
 * every frame by pointerContinuousChange per second. It moves by pointerCorrectInputChange on a
 * tap that still matches the code, and by pointerIncorrectInputChange on a wrong tap. movePointer
 * clamps the pointer between the first and last checkpoint and passes the level when it reaches
 * the last one. switchSequenceIfNeeded picks the sequence whose checkpoint the pointer has passed
 * and cross-fades the sequence images, while levelComplete stops both the per-frame movement and
 * drum input.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.os.SystemClock;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage231 extends TopRoom {

    private StageSprite hammer;
    private StageSprite[] drums;
    private StageSprite[] sequences;
    private StageSprite progressPointer;

    private boolean levelComplete;

    private String input;
    private int currentSequenceIdx;
    /**
     * Each digit is a drum index into drums (0 R, 1 G, 2 B, 3 Y), and entry i is the code shown by
     * sequences[i], so both arrays hold four entries.
     */
    private String[] CODES = { "00123322", "22133102", "33322011", "12131003" };

    /**
     * Five x positions 71.5 units apart, from 74 to 360 before applyH scaling; index 0 is the
     * start, index 4 the finish, and the checkpoints in between decide which sequence is active.
     */
    private float[] progressCheckPoints;
    private float pointerContinuousChange;
    private float pointerCorrectInputChange;
    private float pointerIncorrectInputChange;

    /**
     * Elapsed-realtime stamp of the previous frame, used to turn the per-second pointer speed into
     * a per-frame step.
     */
    private long lastFrameTime;

    public Stage231(GameScene mainScene) {
        super(mainScene);
        // Starts empty so the first tap is compared with the first digit of CODES[0].
        this.input = "";

        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        this.stageName = "231";
        final String stageFolder = "stage" + stageName;

        initSides(150, 149, 256, 512, true);

        hammer = new StageSprite(199, 525, getSkin(stageFolder + "/hammer.png"), getDepth());
        attachAndRegisterTouch(hammer);

        drums = new StageSprite[] {
                new StageSprite(264, 390, getSkin(stageFolder + "/R.png"), getDepth()), // 0
                new StageSprite(346, 411, getSkin(stageFolder + "/G.png"), getDepth()), // 1
                new StageSprite(93, 363, getSkin(stageFolder + "/B.png"), getDepth()), // 2
                new StageSprite(0, 421, getSkin(stageFolder + "/Y.png"), getDepth()) // 3
        };
        // initialize drums
        for(StageSprite drum : drums) {
            // Drums stay invisible until struck; animateDrum fades each one in and back out.
            drum.setAlpha(0);
            attachAndRegisterTouch(drum);
        }

        sequences = new StageSprite[4];
        // initialize sequences
        for(int i = 0; i < sequences.length; ++i) {
            sequences[i] = new StageSprite(126, 108, getSkin(stageFolder + "/" + (i + 1) + ".png"), getDepth());
            sequences[i].setAlpha(0);
            attachChild(sequences[i]);
        }
        // first sequence is visible by default
        sequences[0].setAlpha(1);

        // Starts at raw x 74, the same value that becomes progressCheckPoints[0].
        progressPointer = new StageSprite(74, -29, getSkin(stageFolder + "/arrow.png"), getDepth());
        attachChild(progressPointer);

        progressCheckPoints = new float[5];
        for(int i = 0; i < progressCheckPoints.length; ++i)
            progressCheckPoints[i] = StagePosition.applyH(74 + i * 71.5f);

        pointerContinuousChange = StagePosition.applyH(-7.5f);
        pointerCorrectInputChange = StagePosition.applyH(10);
        pointerIncorrectInputChange = StagePosition.applyH(-15);

        // Without this stamp lastFrameTime would be 0, the first dt would span the whole device
        // uptime, and the pointer would jump straight to a clamp limit.
        lastFrameTime = SystemClock.elapsedRealtime();

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();

        final long currentTime = SystemClock.elapsedRealtime();
        // For example, 50 ms between frames gives dt 0.05, so the pointer moves by 0.05 times
        // pointerContinuousChange.
        final float dt = (currentTime - lastFrameTime) / 1000.0f;
        lastFrameTime = currentTime;

        if(!levelComplete)
            movePointer(pointerContinuousChange * dt);
    }

    private void movePointer(float dx) {
        // clip between start & finish position
        final float x = Math.max(progressCheckPoints[0], Math.min(progressPointer.getX() + dx, progressCheckPoints[progressCheckPoints.length - 1]));
        progressPointer.setPosition(x, progressPointer.getY());
        // Exact equality works because Math.min returns the last checkpoint value itself whenever
        // the pointer would overshoot it.
        if(x == progressCheckPoints[progressCheckPoints.length - 1])
            passLevel();
    }

    /** If pointer has advanced to next sequence, switch to it */
    private void switchSequenceIfNeeded() {
        // Keeps the last checkpoint index the pointer lies strictly to the right of, stopping at
        // the first one it has not passed. A pointer between checkpoints 1 and 2 gives 1, and a
        // pointer at or left of checkpoint 0 leaves the current index. The result can also be
        // lower than the current index, so a wrong tap can send the player back a sequence.
        int nextSequenceIdx = currentSequenceIdx;
        for(int i = 0; i < progressCheckPoints.length; ++i)
            if(progressPointer.getX() > progressCheckPoints[i])
                nextSequenceIdx = i;
            else
                break;
        // sequence actually changed?
        if(nextSequenceIdx != currentSequenceIdx && nextSequenceIdx < sequences.length) {
            SoundsEnum.SUCCESS.play();
            sequences[currentSequenceIdx].registerEntityModifier(new AlphaModifier(0.25f, 1.0f, 0.0f));
            currentSequenceIdx = nextSequenceIdx;
            sequences[currentSequenceIdx].registerEntityModifier(new AlphaModifier(0.25f, 0.0f, 1.0f));
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if(!mainScene.isDialogShowed()) {
                // Touches the base room consumes are not processed as hammer or drum taps.
                if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                    return true;

                if(pSceneTouchEvent.isActionDown() && !levelComplete) {
                    if(hammer.equals(pTouchArea)) {
                        // Touches on a hammer that is already held or hidden are ignored.
                        if(isInventoryItem(hammer) || !hammer.isVisible())
                            return false;
                        SoundsEnum.CLICK.play();
                        addItem(hammer);
                        return true;
                    }

                    else if(mainScene.getInventory().getSelectedItem().equals(hammer)) {
                        for(int i = 0; i < drums.length; ++i)
                            if(drums[i].equals(pTouchArea)) {
                                SoundsEnum.CLICK.play();
                                // For example, tapping G (1) after "00" makes input "001".
                                input += "" + i;
                                animateDrum(i);

                                final String currentSequenceCode = CODES[currentSequenceIdx];
                                // current input is correct?
                                if(currentSequenceCode.startsWith(input)) {
                                    // move progress pointer
                                    movePointer(pointerCorrectInputChange);
                                    // if whole sequence entered
                                    if(currentSequenceCode.equals(input)) {
                                        // check
                                        switchSequenceIfNeeded();
                                        input = "";
                                    }
                                // incorrect
                                } else  {
                                    // move progress pointer
                                    movePointer(pointerIncorrectInputChange);
                                    // maybe we've switched to next sequence?
                                    switchSequenceIfNeeded();
                                    // reset current input
                                    input = "";
                                }
                                return true;
                            }
                    }
                }
            }
        } catch (Exception e) {}
        return false;
    }

    /**
     * Flashes the drum from alpha 0 to 1 over 0.15 s, then back to 0 over 0.25 s.
     */
    private void animateDrum(int drumIdx) {
        final StageSprite drum = drums[drumIdx];
        drum.registerEntityModifier(new SequenceEntityModifier(
                new AlphaModifier(0.15f, 0, 1),
                new AlphaModifier(0.25f, 1, 0)
        ));
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // Stops the per-frame pointer movement and further drum taps.
        levelComplete = true;
        // Removes whatever item is selected; during a drum tap this is the hammer.
        mainScene.getInventory().removeSelectedItem();
        SoundsEnum.SUCCESS.play();
    }
}
