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

public class Stage2009 extends TopRoom {
    private UnseenButton showTab;
    private CellPad tab;
    /**
     * Grows by one label per key press and is never cleared, so wrong keys before the correct
     * sequence do not matter; the contains test still matches with extra digits in front.
     */
    private String input = "";
    private String code = "510105";

    public Stage2009(GameScene parent) {
        super(parent);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "2009";
        initSides(124, 124, 512, 512, true);

        tab = new CellPad(14, 127, 250, 347, getSkin("stage" + stageName + "/code.png", 256, 512),
                getDepth());
        tab.setVisible(false);
        // Required for key presses to reach this room; the pad sprite itself is not registered as
        // a touch area.
        tab.registerTouch(this);
        attachChild(tab);

        showTab = new UnseenButton(59, 270, 46, 67, getDepth());
        attachAndRegisterTouch(showTab);
        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX,
                        pTouchAreaLocalY)) {
                    return true;
                }
                if (pSceneTouchEvent.isActionDown()) {
                    if (showTab.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        tab.setVisible(true);
                        return true;
                    } else if (tab.isVisible()) {
                        // Both the pad and its keys are hit-tested with scene coordinates, and
                        // only the first key containing the point is used.
                        if (tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                            for (UnseenButton button : tab.getButtons()) {
                                if (button.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                                    SoundsEnum.CLICK.play();
                                    input += button.getData();
                                    if (input.contains(code)) {
                                        SoundsEnum.SUCCESS.play();
                                        tab.setVisible(false);
                                        passLevel();
                                    }
                                    break;
                                }
                            }
                            return true;
                        } else {
                            // A press outside the pad while it is open only closes it, and the
                            // touch is consumed.
                            tab.setVisible(false);
                            return true;
                        }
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
    }

    /**
     * Code-entry panel whose keys are invisible buttons in a 3 by 4 grid at pad-local positions, x
     * 12 to 175 and y 22 to 266; the rows hold 1-3, 4-6, 7-9, then -, 0, -, and each key's data is
     * its label.
     */
    public class CellPad extends StageSprite {
        private ArrayList<UnseenButton> buttons = new ArrayList<>();

        public ArrayList<UnseenButton> getButtons() {
            return buttons;
        }

        public CellPad(float pX, float pY, float pWidth, float pHeight,
                TextureRegion pTextureRegion, int zIndex) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);

            buttons.add(new UnseenButton(12, 22, 61, 61, Stage2009.this.getDepth(), "1"));
            buttons.add(new UnseenButton(94, 22, 61, 61, Stage2009.this.getDepth(), "2"));
            buttons.add(new UnseenButton(175, 22, 61, 61, Stage2009.this.getDepth(), "3"));

            buttons.add(new UnseenButton(12, 101, 61, 61, Stage2009.this.getDepth(), "4"));
            buttons.add(new UnseenButton(94, 101, 61, 61, Stage2009.this.getDepth(), "5"));
            buttons.add(new UnseenButton(175, 101, 61, 61, Stage2009.this.getDepth(), "6"));

            buttons.add(new UnseenButton(12, 183, 61, 61, Stage2009.this.getDepth(), "7"));
            buttons.add(new UnseenButton(94, 183, 61, 61, Stage2009.this.getDepth(), "8"));
            buttons.add(new UnseenButton(175, 183, 61, 61, Stage2009.this.getDepth(), "9"));

            buttons.add(new UnseenButton(12, 266, 61, 61, Stage2009.this.getDepth(), "-"));
            buttons.add(new UnseenButton(94, 266, 61, 61, Stage2009.this.getDepth(), "0"));
            buttons.add(new UnseenButton(175, 266, 61, 61, Stage2009.this.getDepth(), "-"));

            // As children, the keys are placed relative to the pad's own position.
            for (UnseenButton button : buttons) {
                attachChild(button);
            }

        }

        /**
         * Attaching keys does not make them touchable; this registers each one with the given room
         * and is called once from initRoom after the pad is built.
         */
        public void registerTouch(TopRoom room) {
            for (UnseenButton b : buttons) {
                room.registerTouchArea(b);
            }
        }
    }
}
