/*
 * Runs a keypad puzzle with three codes, each paired with a picture that slides in from a screen
 * edge. Twelve invisible keys add their numbers to an input string. After every press, each
 * unsolved code is searched for in that string, and solving all three passes the level. Two side
 * buttons slide in the pictures of unsolved codes one at a time, cycling through them; a second
 * press on the same side slides the shown one back out. The touch handler and the slide helpers
 * share the shown index, side, input and solved flags, and the animating flag blocks side presses
 * while a slide runs.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage226 extends TopRoom {
    enum Side {
        LEFT, RIGHT
    }

    /**
     * Each entry is a sequence of keypad numbers from 1 to 12. A code counts once its whole numbers
     * appear in order anywhere in the accumulated input, so earlier presses do not stop a match.
     */
    private static final String[] CODES = {
            "1,3,5,7,8,12", "10,11,9,4,5,1", "12,9,7,6,5,2"
    };

    /**
     * Grid of 4 rows by 3 columns; the key at row i, column j enters the number i*3+j+1, so the
     * bottom-right key enters 12.
     */
    private StageSprite[][] inputBtns;
    private StageSprite[] skeletons;
    private PointF leftStartPos;
    private PointF rightStartPos;
    private PointF leftEndPos;
    private PointF rightEndPos;

    private boolean levelComplete;
    /**
     * True from the start to the end of a slide-in, including its leading delay; side buttons are
     * ignored while it is set.
     */
    private boolean animating;

    private UnseenButton leftBtn;
    private UnseenButton rightBtn;

    private boolean[] completedCodes;
    /**
     * Index into skeletons of the picture on screen, or -1 when none is shown; it is also where
     * cycling to the next unsolved picture starts.
     */
    private int currentSkeletonIdx = -1;
    /**
     * Presses since the last slide-in, each number followed by a comma, for example "3,1,3,";
     * cleared whenever a picture slides in.
     */
    private String input = "";
    /**
     * Edge the shown picture came in from; hiding slides it back to that same edge.
     */
    private Side currentSide;

    public Stage226(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "226";
        String stagePath = "stage" + stageName;
        initSides(164, 156, 256, 512, true);

        inputBtns = new StageSprite[4][3];
        for (int i = 0; i < inputBtns.length; i++) {
            for (int j = 0; j < inputBtns[0].length; j++) {
                inputBtns[i][j] = new StageSprite(172 + j * 67, 168 + i * 67,
                        getSkin(stagePath + "/click.png"), getDepth());
                // Keys stay fully transparent except while flashing after a press.
                inputBtns[i][j].setAlpha(0);
                attachAndRegisterTouch(inputBtns[i][j]);
            }
        }

        leftStartPos = ScaledPoint(-203, 201);
        leftEndPos = ScaledPoint(4, 201);
        rightStartPos = ScaledPoint(530, 201);
        rightEndPos = ScaledPoint(350, 201);

        skeletons = new StageSprite[3];
        for (int i = 0; i < skeletons.length; i++) {
            skeletons[i] = new StageSprite(0, 0,
                    getSkin(stagePath + "/seq" + (i + 1) + ".png"), getDepth());
            // Every picture waits off-screen at the left start position until shown.
            skeletons[i].setPosition(leftStartPos.x, leftStartPos.y);
            attachChild(skeletons[i]);
        }

        completedCodes = new boolean[CODES.length];

        leftBtn = new UnseenButton(70, 66, 72, 66, getDepth());
        attachAndRegisterTouch(leftBtn);
        rightBtn = new UnseenButton(386, 66, 72, 66, getDepth());
        attachAndRegisterTouch(rightBtn);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float localX, float localY) {
        try {
            // Touches are ignored while a dialog is open, and the base room gets the first chance
            // to handle them.
            if (mainScene.isDialogShowed()) {
                return false;
            } else if (super.onAreaTouched(touchEvent, touchArea, localX, localY)) {
                return true;
            }

            if (touchEvent.isActionDown() && !levelComplete) {
                if (leftBtn.equals(touchArea) && !animating) {
                    SoundsEnum.CLICK.play();
                    hideCurrentSkeleton();
                    // A second left press while a left-side picture is shown only hides it;
                    // otherwise, including when a right-side picture is shown, the next unsolved
                    // picture slides in from the left.
                    if (currentSkeletonIdx != -1 && currentSide != Side.RIGHT) {
                        currentSkeletonIdx = -1;
                    } else {
                        currentSide = Side.LEFT;
                        showNextSkeleton();
                    }
                    return true;

                } else if (rightBtn.equals(touchArea) && !animating) {
                    SoundsEnum.CLICK.play();
                    hideCurrentSkeleton();
                    // Mirror of the left button with the sides swapped.
                    if (currentSkeletonIdx != -1 && currentSide != Side.LEFT) {
                        currentSkeletonIdx = -1;
                    } else {
                        currentSide = Side.RIGHT;
                        showNextSkeleton();
                    }
                    return true;

                } else {
                    for (int i = 0; i < inputBtns.length; i++) {
                        for (int j = 0; j < inputBtns[0].length; j++) {
                            if (inputBtns[i][j].equals(touchArea)) {
                                SoundsEnum.CLICK.play();
                                inputBtns[i][j].registerEntityModifier(new SequenceEntityModifier(
                                        new AlphaModifier(0.35f, 0, 1),
                                        new AlphaModifier(0.35f, 1, 0)));
                                // Appends the key number; the key at row 2, column 1 adds "8,".
                                input += (i * 3 + j + 1) + ",";
                                for (int c = 0; c < CODES.length; c++) {
                                    // The added leading comma and the code's trailing comma make
                                    // the match use whole numbers: without them, input
                                    // "11,3,5,7,8,12," would match code "1,3,5,7,8,12" through the
                                    // tail of 11.
                                    if (!completedCodes[c] && ("," + input).contains("," + CODES[c] + ",")) {
                                        completedCodes[c] = true;
                                        // A solved code hides whatever picture is shown, whichever
                                        // code it belongs to; input is not cleared here.
                                        hideCurrentSkeleton();
                                        currentSkeletonIdx = -1;
                                        SoundsEnum.SUCCESS.play();
                                    }
                                }
                                gameEndCheck();
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Reached for non-down events, presses that hit nothing, a completed level, or a swallowed
        // exception.
        return false;
    }

    /**
     * Slides the shown picture back to its side's start point over 0.25 s; currentSkeletonIdx is
     * left unchanged, so callers reset or advance it.
     */
    private void hideCurrentSkeleton() {
        if (currentSkeletonIdx != -1) {
            PointF startPos = currentSide == Side.LEFT ? leftStartPos : rightStartPos;
            StageSprite sprite = skeletons[currentSkeletonIdx];
            sprite.registerEntityModifier(new MoveModifier(0.25f,
                    sprite.getX(), startPos.x, sprite.getY(), startPos.y));
        }
    }

    private void showNextSkeleton() {
        PointF startPos = currentSide == Side.LEFT ? leftStartPos : rightStartPos;
        PointF endPos = currentSide == Side.LEFT ? leftEndPos : rightEndPos;
        // Read before getNextSkeleton, because that call advances currentSkeletonIdx.
        StageSprite currentSkeleton = currentSkeletonIdx >= 0 ? skeletons[currentSkeletonIdx] : null;
        StageSprite nextSkeleton = getNextSkeleton();
        // When only one code is unsolved, the next picture is the same sprite that is being
        // hidden, so its slide-in waits the 0.25 s the hide takes.
        float delay = (currentSkeleton != null && currentSkeleton.equals(nextSkeleton)) ? 0.25f : 0;
        // The adapter is the sequence's listener, so animating covers both the delay and the 0.5 s
        // move. Because the move starts at the chosen side's start point, a picture that last left
        // on the other side jumps there first.
        nextSkeleton.registerEntityModifier(new SequenceEntityModifier(
                new EntityModifierListenerAdapter() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        animating = true;
                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                        animating = false;
                    }
                },
                new DelayModifier(delay),
                new MoveModifier(0.5f, startPos.x, endPos.x, startPos.y, endPos.y)));
        input = "";
    }

    /**
     * Advances cyclically and skips solved codes by recursing: with index 1 and code 2 solved, it
     * tries 2 and then returns picture 0. It needs an unsolved code to stop, and that holds
     * because side presses are ignored once every code is solved and levelComplete is set.
     */
    private StageSprite getNextSkeleton() {
        if (levelComplete) {
            return null;
        }
        currentSkeletonIdx = (currentSkeletonIdx + 1) % skeletons.length;
        return completedCodes[currentSkeletonIdx] ? getNextSkeleton() : skeletons[currentSkeletonIdx];
    }

    /**
     * Passes the level only when every code is solved.
     */
    private void gameEndCheck() {
        for (int c = 0; c < CODES.length; c++) {
            if (!completedCodes[c]) {
                return;
            }
        }
        passLevel();
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // Set after the base call, so later key and side presses are ignored.
        levelComplete = true;
    }

    private static PointF ScaledPoint(float x, float y) {
        return new PointF(StagePosition.applyH(x), StagePosition.applyV(y));
    }
}
