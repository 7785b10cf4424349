/*
 * Runs a grid puzzle that passes once eight cells have been pressed in a given order. Twenty-four
 * invisible cells in six rows of four flash when pressed and append their row and column to an
 * input string, and the level passes as soon as the code appears anywhere in that string.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage228 extends TopRoom {
    private StageSprite[][] buttons;
    /**
     * Required press order as (row,column) pairs; the first press is row 4, column 0.
     */
    private final String CODE = "(4,0)(1,3)(1,0)(4,3)(3,3)(3,1)(0,1)(0,0)";
    private boolean levelComplete;
    /**
     * Never cleared, so earlier wrong presses do not matter; the code only has to appear as a run
     * of consecutive presses.
     */
    private String input;

    public Stage228(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "228";
        String stagePath = "stage" + stageName;
        initSides(144, 168, 256, 512,   true);
        input = "";

        buttons = new StageSprite[6][4];
        for (int i = 0; i < buttons.length; i++) {
            for (int j = 0; j < buttons[0].length; j++) {
                // Row i sets y and column j sets x, so each pair in CODE names the row first.
                buttons[i][j] = new StageSprite(144 + j * 44.4f, 163 + i * 48,
                        getSkin(stagePath + "/click.png"), getDepth());
                // Cells stay invisible except while flashing.
                buttons[i][j].setAlpha(0);
                attachAndRegisterTouch(buttons[i][j]);
            }
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float localX, float localY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            } else if (super.onAreaTouched(touchEvent, touchArea, localX, localY)) {
                return true;
            }

            if (touchEvent.isActionDown() && !levelComplete) {
                for (int i = 0; i < buttons.length; i++) {
                    for (int j = 0; j < buttons[0].length; j++) {
                        if (buttons[i][j] != null && buttons[i][j].equals(touchArea)) {
                            SoundsEnum.CLICK.play();
                            // Fades the cell in and back out over 0.7 s in total.
                            buttons[i][j].registerEntityModifier(new SequenceEntityModifier(
                                    new AlphaModifier(0.35f, 0, 1),
                                    new AlphaModifier(0.35f, 1, 0)));
                            input += "(" + i + "," + j + ")";
                            if (input.contains(CODE)) {
                                passLevel();
                            }
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Returned for non-down events, misses, a completed level, or a swallowed exception.
        return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // Stops further cell presses from being handled.
        levelComplete = true;
        SoundsEnum.SUCCESS.play();
    }
}
