/*
 * Runs a room where a draggable block lies over a grid of invisible buttons, and the level passes
 * once sixteen of them are tapped in the exact order held in code. The block follows vertical
 * drags within fixed limits. Any drag that really shifts it sets isBlockMoved, and button taps are
 * ignored while that flag is set. Each counted release sends the button's list index to checkCode,
 * which advances or resets currentNumber. Completing the sequence hides the desk and the block and
 * stops further checks.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage111 extends TopRoom {
    private boolean isGameOver = false;
    private boolean isBlockMoved = false;

    /**
     * Vertical band, in unscaled units, that the block's next y must stay strictly inside for a
     * drag to be applied.
     */
    private float upThreshold = 31f;
    private float downThreshold = 384f;

    /**
     * Button indices to tap in order. An index is row * 7 + column of the grid built in initRoom.
     */
    private int[] code = new int[] { 5, 18, 2, 7, 21, 16, 32, 19, 33, 46, 30, 35, 49, 44, 60, 47 };
    /**
     * Count of code entries matched so far. It equals code.length only when the level passes.
     */
    private int currentNumber = 0;

    private ArrayList<UnseenButton> buttons;
    private StageSprite block, desk;

    public Stage111(GameScene mainScene) {
        super(mainScene);
    }

    @Override
    protected void initRoom() {
        stageName = "111";
        initSides(124, 105, 256, 512);

        // Attached without touch registration, so the desk is only a backdrop.
        desk = new StageSprite(0, 0, 480, 600, getSkin("stage" + stageName + "/desk.jpg", 512, 1024), getDepth());
        attachChild(desk);

        block = new StageSprite(52, 33, 418, 218, getSkin("stage" + stageName + "/block.png", 512, 256), getDepth());
        attachAndRegisterTouch(block);

        float baseX = 85;
        float baseY = 54;
        int xCount = 10;
        int yCount = 7;
        float size = 50;
        buttons = new ArrayList<UnseenButton>();
        for (int i = 0; i < xCount; i++) {
            for (int j = 0; j < yCount; j++){
                // i picks the row (y) and j the column (x), 51 px apart so the 50 px buttons leave
                // a 1 px gap. Index 18 is row 2, column 4, placed at (85 + 204, 54 + 102) = (289,
                // 156).
                UnseenButton button = new UnseenButton(baseX + (1 + size) * j, baseY + (1 + size) * i, size, size, getDepth());
                attachAndRegisterTouch(button);
                buttons.add(button);
            }
        }

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {

    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()){
                return true == false;
            }

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            }

            // A press on the block selects it and records the touch y with setShiftY, for the drag
            // code in onSceneTouchEvent.
            if (pSceneTouchEvent.isActionDown() && block.equals(pTouchArea)) {
                block.setSelected(true);
                block.setShiftY(pSceneTouchEvent.getY());
                return true;
            }

            // Buttons react on release, and only while the level is unsolved and the block is not
            // flagged as moved.
            if (pSceneTouchEvent.isActionUp() && !isGameOver && !isBlockMoved) {
                for (UnseenButton button : buttons) {
                    if (button.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        // indexOf gives the button's position in the grid list, which matches the
                        // numbering used by code.
                        checkCode(buttons.indexOf(button));
                    }
                }
            }

        } catch (Exception e) {
        }

        return true == false;
    }

    private void checkCode(int num) {
        // A wrong index restarts the sequence from the first entry. For example, after 5 and 18
        // are matched, tapping 3 sets currentNumber back to 0.
        if (num == code[currentNumber]) {
            currentNumber++;
            if (currentNumber == code.length) {
                passLevel();
            }
        } else {
            currentNumber = 0;
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionMove() && block.isSelected()) {
                float lastY = block.getY();
                // The drag is applied only if the predicted y falls strictly between the scaled
                // limits. Otherwise the block stays put for this move event.
                if (block.getNextY(pSceneTouchEvent.getY()) < StagePosition.applyV(downThreshold) &&
                        block.getNextY(pSceneTouchEvent.getY()) > StagePosition.applyV(upThreshold)) {
                    block.drag(block.getX(), pSceneTouchEvent.getY());
                }

                // Comparing with the y from before the drag flags the gesture only when the block
                // actually shifted.
                if (block.getY() != lastY) {
                    isBlockMoved = true;
                }
            }

            if (pSceneTouchEvent.isActionUp()) {
                // Any release deselects the block and clears the moved flag for the next gesture.
                block.setSelected(false);
                isBlockMoved = false;
            }

        } catch (Exception e) {}

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        super.passLevel();
        desk.hide();
        block.hide();
        // Keeps later button releases from reaching checkCode.
        isGameOver = true;
    }
}
