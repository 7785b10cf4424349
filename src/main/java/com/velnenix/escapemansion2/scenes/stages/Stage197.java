/*
 * Runs a stick puzzle: the player drags sticks onto six invisible boards, each holding a row of
 * three slots for vertical sticks and a column of three slots for horizontal sticks. A touch-down
 * in onAreaTouched selects a stick, move events drag it, and touch-up snaps every stick whose
 * centre lies in a slot of its own type. The same touch-up then runs checkWin, which rebuilds the
 * slot states and passes the level once every slot listed in code is filled.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;
import java.util.Iterator;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 *
 * Модель уровня.
 */
public class Stage197 extends TopRoom {

    /**
     * Index order matters: code addresses boards by their position in this list.
     */
    private ArrayList<Board> boards;
    private ArrayList<Stick> sticks;

    /**
     * Each row is {board index, slot list index (equal to stick type), slot index}. Seven rows
     * need vertical sticks (type 0) and four need horizontal ones (type 1), out of seven vertical
     * and eight horizontal sticks. Unlisted slots are never checked, so a stick left in one does
     * not block the win.
     */
    private int code[][] = new int[][] {
            {0, 0, 1},
            {1, 0, 0},
            {1, 0, 2},
            {1, 1, 0},
            {1, 1, 2},
            {2, 0, 2},
            {2, 1, 0},
            {3, 0, 1},
            {4, 0, 2},
            {4, 1, 2},
            {5, 0, 2}
    };

    public Stage197(GameScene pMainScene) {
        super(pMainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "197";
        initSides(134, 257, 256, 256, true);

        // Boards 0 to 2 form the top row (y 4) and boards 3 to 5 the lower row (y 104), left to
        // right.
        boards = new ArrayList<Stage197.Board>();
        boards.add(new Board(74, 4, getDepth()));
        boards.add(new Board(189, 4, getDepth()));
        boards.add(new Board(304, 4, getDepth()));

        boards.add(new Board(74, 104, getDepth()));
        boards.add(new Board(189, 104, getDepth()));
        boards.add(new Board(304, 104, getDepth()));

        for (Iterator iterator = boards.iterator(); iterator.hasNext();) {
            Board b = (Board) iterator.next();
            attachChild(b);
        }

        // Every stick after the first of each orientation gets a deepCopy of its region instead of
        // sharing the original.
        TextureRegion h = getSkin("stage" + stageName + "/line_hor.png", 128, 32);
        TextureRegion v = getSkin("stage" + stageName + "/line_vert.png", 32, 128);
        sticks = new ArrayList<Stick>();

        // Horizontal sticks (98x28, texture h) carry type 1 and vertical sticks (28x98, texture v)
        // carry type 0. The type picks which board slot list the stick may snap into and fill.
        sticks.add(new Stick(382, 571, 98, 28, h, 1, getDepth()));
        sticks.add(new Stick(382, 529, 98, 28, h.deepCopy(), 1, getDepth()));

        sticks.add(new Stick(0, 571, 98, 28, h.deepCopy(), 1, getDepth()));
        sticks.add(new Stick(0, 529, 98, 28, h.deepCopy(), 1, getDepth()));

        sticks.add(new Stick(119, 500, 28, 98, v, 0, getDepth()));
        sticks.add(new Stick(193, 500, 28, 98, v.deepCopy(), 0, getDepth()));
        sticks.add(new Stick(267, 500, 28, 98, v.deepCopy(), 0, getDepth()));
        sticks.add(new Stick(335, 500, 28, 98, v.deepCopy(), 0, getDepth()));
        sticks.add(new Stick(3, 414, 28, 98, v.deepCopy(), 0, getDepth()));
        sticks.add(new Stick(236, 401, 28, 98, v.deepCopy(), 0, getDepth()));
        sticks.add(new Stick(449, 414, 28, 98, v.deepCopy(), 0, getDepth()));

        sticks.add(new Stick(92, 454, 98, 28, h.deepCopy(), 1, getDepth()));
        sticks.add(new Stick(321, 454, 98, 28, h.deepCopy(), 1, getDepth()));
        sticks.add(new Stick(92, 420, 98, 28, h.deepCopy(), 1, getDepth()));
        sticks.add(new Stick(321, 420, 98, 28, h.deepCopy(), 1, getDepth()));

        // Only sticks are registered for touch; boards and their slots are attached for placement
        // and hit tests only.
        for (Iterator iterator = sticks.iterator(); iterator.hasNext();) {
            StageSprite s = (StageSprite) iterator.next();
            attachAndRegisterTouch(s);
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed() == false) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    return true;
                }
                // Selection starts only on touch-down. setShift records the grab offset so the
                // later drag keeps the stick under the finger instead of jumping.
                if (pSceneTouchEvent.isActionDown()) {
                    for (Iterator iterator = sticks.iterator(); iterator.hasNext();) {
                        StageSprite stick = (StageSprite) iterator.next();
                        if (stick.equals(pTouchArea)) {
                            stick.setSelected(true);
                            stick.setShift(pSceneTouchEvent);
                            return true;
                        }
                    }
                }
            }
            return false;

        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            // Moves every stick still marked selected, which is normally the one picked on
            // touch-down.
            if (pSceneTouchEvent.isActionMove()) {
                for (Stick stick: sticks) {
                    if (stick.isSelected()) {
                        stick.drag(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                    }
                }
            }

            // All sticks are deselected and tested here, not just the one being released, so any
            // stick resting in a matching slot is re-centred on it.
            if (pSceneTouchEvent.isActionUp()) {
                for (Stick stick : sticks) {
                    stick.setSelected(false);

                    // snap the released stick to a matching slot on any board
                    for (Board board : boards) {
                        for (UnseenButton area: board.areas[stick.type]) {
                            if (area.contains(stick.getCenterX(), stick.getCenterY())) {
                                setStickPosition(stick, area, board);
                            }
                        }
                    }
                }

                // Runs after snapping so the win check sees the final positions.
                checkWin();
            }
        } catch (Exception e) {}

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    /**
     * Converts the slot's board-local corner to scene coordinates and centres the stick on the
     * slot. For a vertical 28x98 stick in a 28x28 slot, x is unchanged and y = corner - 35; a
     * horizontal 98x28 stick gets x = corner - 35.
     */
    private void setStickPosition(Stick stick, UnseenButton area, Board board) {
        float[] tmp = board.convertLocalToSceneCoordinates(area.getX(), area.getY());
        float newX = tmp[0] + (area.getWidth() - stick.getWidth()) / 2;
        float newY = tmp[1] + (area.getHeight() - stick.getHeight()) / 2;
        stick.setPosition(newX, newY);
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }


    // ******************************* //
    // ******* Game Logic *********** //
    // ******************************* //

    private void updateStates() {
        // Rebuilds every slot's state from scratch: "0", then "1" if any stick of that slot's type
        // has its centre inside. Slot data changes only here, so it must run before code is
        // checked.
        for (Board board : boards) {

            for (int i = 0; i < board.areas.length; i++) {
                for (UnseenButton area: board.areas[i]) {
                    area.setData("0");

                    for (Stick stick : sticks) {
                        if (area.contains(stick.getCenterX(), stick.getCenterY()) && stick.type == i) {
                            area.setData("1");
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the level only if all rows in code are filled; the first empty slot stops the search.
     */
    private void checkWin() {
        updateStates();

        boolean result = true;
        for (int i = 0; i < code.length; i++) {
            // Example: row {3, 0, 1} reads board 3, vertical-stick slots, middle slot.
            if (boards.get(code[i][0]).areas[code[i][1]].get(code[i][2]).getData() != "1") {
                result = false;
                break;
            }
        }

        if (result) {
            passLevel();
        }
    }


    // ***************************** //
    // ******* Classes ********* //
    // ***************************** //

    private class Board extends Entity {

        /**
         * areas[0] holds slots for type-0 sticks and areas[1] holds slots for type-1 sticks,
         * matching Stick.type as an index.
         */
        private ArrayList<UnseenButton>[] areas;

        public Board(float pX, float pY, int depth) {
            super(StagePosition.applyH(pX), StagePosition.applyV(pY));
            setZIndex(depth);

            // areas[0] is a horizontal row of three 28x28 slots at local y 31; areas[1] is a
            // vertical column at local x 34. The middle slot of each shares the position (34, 31).
            areas = new ArrayList[2];
            areas[0] = new ArrayList<UnseenButton>();
            areas[0].add(new UnseenButton(-1, 31, 28, 28, depth));
            areas[0].add(new UnseenButton(34, 31, 28, 28, depth));
            areas[0].add(new UnseenButton(67, 31, 28, 28, depth));

            areas[1] = new ArrayList<UnseenButton>();
            areas[1].add(new UnseenButton(34, -1, 28, 28, depth));
            areas[1].add(new UnseenButton(34, 31, 28, 28, depth));
            areas[1].add(new UnseenButton(34, 64, 28, 28, depth));

            for (int i = 0; i < areas.length; i++) {
                for (UnseenButton area: areas[i]) {
                    attachChild(area);
                    // Slots start empty so the first checkWin has defined data.
                    area.setData("0");
                }
            }
        }

    }

    private class Stick extends StageSprite {

        /**
         * 0 or 1; used directly as an index into Board.areas.
         */
        private int type;

        public Stick(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int type, int depth) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, depth);
            this.type = type;
        }

    }

}
