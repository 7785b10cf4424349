/*
 * Runs a bookshelf code. Seven invisible book buttons are numbered by list order, and code lists
 * four groups of book numbers that must be tapped in turn. Within a group the books may be tapped
 * in any order, and states records which members have been hit. Once every member is hit the stage
 * advances, and after the fourth group the level is passed. Tapping a book outside the current
 * group clears all progress.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage192 extends TopRoom {

    private ArrayList<UnseenButton> books;

    /**
     * Each row is one group of book indices; states has the same shape, so states[g][i] marks
     * code[g][i] as tapped.
     */
    private int[][] code = {{2, 4}, {0, 3, 4}, {1, 3, 4}, {0, 1, 3, 5}};
    private boolean[][] states = {{false, false}, {false, false, false}, {false, false, false}, {false, false, false, false}};
    /**
     * Index of the group being entered; it equals code.length (4) once the level is passed.
     */
    private int currentState = 0;

    public Stage192(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "192";

        initSides(36, 55, 512, 512, true);

        books = new ArrayList<UnseenButton>();
        books.add(new UnseenButton(221, 121, 62, 50, getDepth()));
        books.add(new UnseenButton(65, 267, 44, 62, getDepth()));
        books.add(new UnseenButton(133, 268, 62, 60, getDepth()));
        books.add(new UnseenButton(219, 275, 67, 61, getDepth()));
        books.add(new UnseenButton(371, 266, 45, 62, getDepth()));
        books.add(new UnseenButton(111, 382, 61, 47, getDepth()));
        books.add(new UnseenButton(317, 382, 63, 47, getDepth()));

        for (UnseenButton book : books) {
            attachAndRegisterTouch(book);
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent text, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean isTaskComplete = false;
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(text, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                    return true;
                if (text.isActionDown()) {
                    for (UnseenButton book : books) {
                        if (book.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            // indexOf gives the book's position in books, which is the number used
                            // in code.
                            checkCode(books.indexOf(book));
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return isTaskComplete;
    }

    /**
     * Marks the matching slot of the current group; tapping a book that is already marked leaves
     * it true and still counts as correct. Example: in group 0 ({2, 4}), tapping 4 marks
     * states[0][1], then tapping 2 marks states[0][0] and checkNextState advances. Tapping book 6
     * in group 1 ({0, 3, 4}) resets.
     */
    private void checkCode(int buttonId) {
        boolean isPartOfCode = false;
        for (int i = 0; i < code[currentState].length; i++) {
            if (code[currentState][i] == buttonId) {
                states[currentState][i] = true;
                isPartOfCode = true;
                break;
            }
        }
        if (!isPartOfCode) {
            reset();
        } else {
            checkNextState();
        }
    }

    /**
     * Advances only when every flag of the current group is true.
     */
    private void checkNextState() {
        boolean isNextState = true;
        for (int i = 0; i < states[currentState].length; i++) {
            if (!states[currentState][i]) {
                isNextState = false;
                break;
            }
        }
        if (isNextState) {
            SoundsEnum.SUCCESS.play();
            currentState++;
            if (currentState == states.length) {
                passLevel();
            }
        }
    }

    /**
     * Clears only groups 0 to currentState, because later groups are never marked before they are
     * reached.
     */
    private void reset() {
        for (int i = 0; i < currentState + 1; i++) {
            for (int j = 0; j < code[i].length; j++) {
                states[i][j] = false;
            }
        }
        currentState = 0;
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }

}
