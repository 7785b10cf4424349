/*
 * Implements a pair-connecting puzzle: invisible buttons are grouped by a data letter, and the
 * player draws lines between buttons with the same letter. A touch down on an unselected button
 * starts a StageLine from its center. onSceneTouchEvent then stretches the line to the finger and
 * either snaps it to a matching button or, on a mismatch, clears every line and selection. Lifting
 * the finger without reaching a match also clears everything, and each release passes the level if
 * every button is selected. The three flags and startButton carry the state of the line being
 * drawn between the handlers.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageLine;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage118 extends TopRoom {

    /**
     * isLineCreation is true while the newest line follows the finger. isLineCreationStart records
     * that a line was begun during this touch, and isLineFoundHisFather that it reached a matching
     * button.
     */
    private boolean isLineCreation;
    private boolean isLineCreationStart;
    private boolean isLineFoundHisFather;
    private UnseenButton startButton;
    private ArrayList<StageLine> lines;

    public Stage118(GameScene gameScene) {
        super(gameScene);
    }

    @Override
    protected void initRoom() {
        stageName = "118";
        initSides(159, 121, 256, 512);

        isLineCreation = false;
        isLineCreationStart = false;
        isLineFoundHisFather = false;
        startButton = null;

        lines = new ArrayList<StageLine>();
        // Groups A and D have two buttons, and B and C have three. A three-button group needs two
        // lines, the second drawn from the still unselected button to one already linked. Only
        // unselected buttons can start a line, but any matching button can end one.
        buttons = new ArrayList<UnseenButton>() {{
            add(new UnseenButton(110, 13, 78, 80, getDepth(), "A"));
            add(new UnseenButton(362, 443, 76, 86, getDepth(), "A"));

            add(new UnseenButton(51, 213, 58, 65, getDepth(), "B"));
            add(new UnseenButton(230, 481, 62, 64, getDepth(), "B"));
            add(new UnseenButton(363, 103, 60, 63, getDepth(), "B"));

            add(new UnseenButton(230, 17, 44, 47, getDepth(), "C"));
            add(new UnseenButton(62, 422, 47, 46, getDepth(), "C"));
            add(new UnseenButton(374, 288, 45, 51, getDepth(), "C"));

            add(new UnseenButton(264, 72, 40, 40, getDepth(), "D"));
            add(new UnseenButton(140, 454, 40, 40, getDepth(), "D"));
        }};

        super.initRoom();
    }

    /**
     * Empty override, so no per-frame work from TopRoom runs on this stage.
     */
    @Override
    public void onEnterFrame() {
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed())
                return false;
            else if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            } else if (pSceneTouchEvent.isActionDown()) {
                for (UnseenButton btn : buttons) {
                    if(btn.equals(pTouchArea) && !btn.isSelected()) {
                        // The line runs from the button center to the touch point and carries the
                        // button's letter for later matching.
                        StageLine ln = new StageLine(btn.getX() + btn.getWidth()/2, btn.getY() + btn.getHeight()/2, pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), 3, getDepth());
                        ln.setData(btn.getData());
                        lines.add(ln);
                        isLineCreation = true;
                        isLineCreationStart = true;
                        startButton = btn;
                        attachChild(ln);
                        // Re-sorts the scene's children so that the newly attached line takes its
                        // place in the draw order.
                        mainScene.sortChildren();
                        SoundsEnum.playSound(SoundsEnum.CLICK);
                        return true;
                    }
                }
            }
        } catch (Exception e) {}
        return false;
    }

    /**
     * Resets the whole puzzle, not one group: every line is detached and every button deselected.
     */
    private void dropLinesByData() {
        for (StageLine ln : lines) {
            ln.detachSelf();
        }
        lines.clear();
        for (UnseenButton btn : buttons) {
            btn.setSelected(false);
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
        if(pSceneTouchEvent.isActionMove() && isLineCreation && lines.size() > 0) {
            StageLine lastLine = lines.get(lines.size() - 1);
            lastLine.setPosition(lastLine.getX1(),lastLine.getY1(), pSceneTouchEvent.getX(), pSceneTouchEvent.getY());

            for (UnseenButton btn : buttons) {
                // The start button is skipped so that a line cannot end where it began, while a
                // selected button with the same letter is still a valid end.
                if(btn.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && !btn.equals(startButton)) {
                    // a line reaching a button of another kind resets all lines
                    if(!btn.getData().equals(lastLine.getData())) {
                        isLineCreation = false;
                        dropLinesByData();
                        return true;
                    }
                    // Snaps the end to the target's center and marks both ends. Clearing
                    // isLineCreation freezes the line for the rest of this touch.
                    lastLine.setPosition(lastLine.getX1(),lastLine.getY1(), btn.getX() + btn.getWidth()/2, btn.getY() + btn.getHeight()/2);
                    startButton.setSelected(true);
                    isLineFoundHisFather = true;
                    btn.setSelected(true);
                    isLineCreation = false;
                    return true;
                }
            }
        }

        if(pSceneTouchEvent.isActionUp()) {
            // A line begun but not connected by the time the finger lifts resets every line,
            // including pairs already connected.
            if(!isLineFoundHisFather && isLineCreationStart) {
                dropLinesByData();
            }

            isLineFoundHisFather = false;
            isLineCreation = false;
            isLineCreationStart = false;
            checkTheWon();
         }
        } catch (Exception e) {}

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    private void checkTheWon() {
        boolean isWon = true;
        for (UnseenButton btn : buttons) {
            if(!btn.isSelected()) {
                isWon = false;
            }
        }
        if(isWon && !isLevelComplete) {
            passLevel();
        }
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // Lines are hidden after the superclass pass has run.
        for (StageLine line : lines) {
            line.setVisible(false);
        }
    }
}
