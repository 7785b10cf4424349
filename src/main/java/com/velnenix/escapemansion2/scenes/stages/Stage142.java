/*
 * A keypad lock: tapping a hidden spot shows a pad of nine invisible keys. Each key press adds a
 * digit to keyStack, and the entry resets as soon as it stops matching the start of code. The full
 * code closes the pad, disables the spot and opens the doors. A touch-down anywhere outside the
 * pad hides it and drops the partial entry, and the pad is also hidden when the level passes.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage142 extends TopRoom {
    private UnseenButton cellButton;
    private CellPad cellPad;


    /**
     * Partial entry. It is cleared by a wrong key or by a touch outside the pad.
     */
    private String keyStack = "";
    /**
     * With the row-major numbering from CellPad, this is middle-right, bottom-right, bottom-middle
     * twice, then top-middle.
     */
    private String code = "69882";

    public Stage142(GameScene gameScene) {
        super(gameScene);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "142";

        initSides(155, 135, 256, 512);

        cellPad = new CellPad(0, 95, 261, 359, getSkin("stage" + stageName + "/device.png", 512, 512), getDepth());
        attachChild(cellPad);
        cellPad.setVisible(false);
        // Makes the pad's keys touch areas of this room, so their taps come to onAreaTouched
        // below.
        cellPad.registerTouch(this);

        cellButton = new UnseenButton(79, 202, 50, 76, getDepth());
        attachAndRegisterTouch(cellButton);

        super.initRoom();
    }


    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (!this.mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    return true;
                }

                if (pSceneTouchEvent.isActionDown()) {
                    if (cellButton.equals(pTouchArea)) {
                        cellPad.setVisible(true);
                        return true;
                    } else if (cellPad.isVisible()) {
                        for (UnseenButton b : cellPad.getButtons()) {
                            if (b.equals(pTouchArea)) {
                                SoundsEnum.CLICK.play();

                                // indexOf(b) + 1 turns the key's list position into a digit from 1
                                // to 9.
                                keyStack += cellPad.getButtons().indexOf(b) + 1;
                                // Prefix check per press. After "698", pressing 9 gives "6989",
                                // which is not a prefix, so the entry is wiped and the next press
                                // starts a new attempt.
                                if (!code.startsWith(keyStack)) {
                                    keyStack = "";

                                }

                                if (code.equals(keyStack)) {
                                    SoundsEnum.SUCCESS.play();

                                    cellPad.setVisible(false);

                                    // The spot no longer reacts after success, so the pad cannot
                                    // be reopened.
                                    unregisterTouchArea(cellButton);

                                    openDoors();

                                }
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionMove()) {
            }
            if (pSceneTouchEvent.isActionDown()) {
                // Closing the pad also clears the entry, so a code must be typed in one visit.
                if (!cellPad.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    cellPad.setVisible(false);
                    keyStack = "";
                }
            }
        } catch (Exception e) {
        }

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        // The pad is hidden before the base passLevel runs.
        cellPad.hide();

        super.passLevel();
    }

    /**
     * Pad sprite with nine invisible keys as children, positioned relative to the pad.
     */
    public class CellPad extends StageSprite {
        private ArrayList<UnseenButton> buttons = new ArrayList<>();

        public ArrayList<UnseenButton> getButtons() {
            return buttons;
        }

        public CellPad(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int depth) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, depth);
            // Key numbering follows the order of these adds, three per row from top to bottom.
            buttons.add(new UnseenButton(30, 49, 60, 82, Stage142.this.getDepth()));
            buttons.add(new UnseenButton(98, 49, 60, 82, Stage142.this.getDepth()));
            buttons.add(new UnseenButton(165, 49, 60, 82, Stage142.this.getDepth()));

            buttons.add(new UnseenButton(30, 139, 60, 82, Stage142.this.getDepth()));
            buttons.add(new UnseenButton(98, 139, 60, 82, Stage142.this.getDepth()));
            buttons.add(new UnseenButton(165, 139, 60, 82, Stage142.this.getDepth()));

            buttons.add(new UnseenButton(30, 227, 60, 82, Stage142.this.getDepth()));
            buttons.add(new UnseenButton(98, 227, 60, 82, Stage142.this.getDepth()));
            buttons.add(new UnseenButton(165, 227, 60, 82, Stage142.this.getDepth()));
            for (UnseenButton b : buttons) {
                this.attachChild(b);
            }
        }

        /**
         * Registration is separate from attachment: attaching only draws the keys with the pad,
         * and this call lets them receive taps.
         */
        public void registerTouch(TopRoom room) {
            for (UnseenButton b : buttons) {
                room.registerTouchArea(b);
            }
        }
    }
}
