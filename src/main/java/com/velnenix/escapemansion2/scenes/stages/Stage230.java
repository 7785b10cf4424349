/*
 * Runs a code-pad puzzle. Six discs turn by fixed steps when tapped, and a hidden button opens a
 * pad of keys. Each key appends its data to input, and passLevel runs as soon as input ends with
 * CODE. onSceneTouchEvent closes the pad and clears input on any press outside it, so the code
 * must be entered in one visit. Completion depends only on the pad input, not on the disc angles.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage230 extends TopRoom {
    private final String CODE = "6012036903040";


    private UnseenButton showTab;
    private StageSprite[] buttons;
    private CellPad tab;
    private String input = "";

    private float[] buttonsRotationStep;
    private float[] buttonsCurrentRotations;

    private boolean levelComplete;


    public Stage230(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "230";
        final String stageName_ = "stage" + stageName;
        initSides(136, 187, 256, 256, true);

        // The angle added to each disc per tap; 360 divided by these steps gives 6, 4, 10, 3, 9
        // and 12 stops per full turn.
        buttonsRotationStep = new float[] { 60, 90, 36, 120, 40, 30 };
        buttonsCurrentRotations = new float[] { 0, 0, 0, 0, 0, 0 };

        buttons = new StageSprite[] {
                new StageSprite(68, 187, getSkin(stageName_ + "/disc.png"), getDepth()),
                new StageSprite(64, 260, getSkin(stageName_ + "/disc.png"), getDepth()),
                new StageSprite(60, 332, getSkin(stageName_ + "/disc.png"), getDepth()),
                new StageSprite(352, 187, getSkin(stageName_ + "/disc.png"), getDepth()),
                new StageSprite(356, 260, getSkin(stageName_ + "/disc.png"), getDepth()),
                new StageSprite(360, 332, getSkin(stageName_ + "/disc.png"), getDepth()),
        };

        for (StageSprite btn : buttons) {
            attachAndRegisterTouch(btn);
        }

        // The pad starts hidden. Its keys are child sprites, so registerTouch adds them to this
        // room's touch areas one by one.
        tab = new CellPad(116, 112, 250, 347, getSkin(stageName_ + "/code.png", 256, 512), getDepth());
        tab.setVisible(false);
        tab.registerTouch(this);
        attachChild(tab);

        showTab = new UnseenButton(208, 31, 60, 71, getDepth());
        attachAndRegisterTouch(showTab);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) return false;
            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;

            if (pSceneTouchEvent.isActionDown() && !levelComplete) {
                for (int i = 0; i < buttons.length; i++) {
                    if (buttons[i].equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        // Target angles keep growing past 360 rather than wrapping; each tap
                        // animates from the disc's present rotation to the new target over 0.25 s.
                        buttonsCurrentRotations[i] += buttonsRotationStep[i];
                        buttons[i].registerEntityModifier(new RotationModifier(0.25f, buttons[i].getRotation(), buttonsCurrentRotations[i]));
                        return true;
                    }
                }

                if (showTab.equals(pTouchArea)) {
                    SoundsEnum.CLICK.play();
                    tab.setVisible(true);
                    return true;
                }

                // Key areas stay registered while the pad is hidden, so this check stops hidden
                // keys from taking input.
                if (tab.isVisible()) {
                    for (UnseenButton button : tab.getButtons()) {
                        if (button.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            input += String.valueOf(button.getData());

                            // Only the last thirteen characters matter. Typing "9" and then the
                            // full code still passes. A "-" or a wrong digit inside the code means
                            // it must be typed again from its start.
                            if (input.endsWith(CODE)) {
                                passLevel();
                            }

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
            if (pSceneTouchEvent.isActionDown()) {
                // Any press outside the pad closes it and discards partial input.
                if (!tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    tab.setVisible(false);
                    input = "";
                }
            }
        } catch (Exception e) {

        }
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // Stops disc and key handling in onAreaTouched.
        levelComplete = true;
        SoundsEnum.SUCCESS.play();
        tab.setVisible(false);
        unregisterTouchArea(tab);
    }

    /**
     * The code-pad sprite owns twelve invisible keys in three columns and four rows, placed
     * relative to the pad as its children. Each key carries its label as data: "1" to "9", "0" and
     * two "-" keys.
     */
    public class CellPad extends StageSprite {
        private ArrayList<UnseenButton> buttons;

        public ArrayList<UnseenButton> getButtons() {
            return buttons;
        }

        public CellPad(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
            buttons = new ArrayList<UnseenButton>();
            buttons.add(new UnseenButton(12, 22, 61, 61, Stage230.this.getDepth(), "1"));
            buttons.add(new UnseenButton(94, 22, 61, 61, Stage230.this.getDepth(), "2"));
            buttons.add(new UnseenButton(175, 22, 61, 61, Stage230.this.getDepth(), "3"));
            buttons.add(new UnseenButton(12, 101, 61, 61, Stage230.this.getDepth(), "4"));
            buttons.add(new UnseenButton(94, 101, 61, 61, Stage230.this.getDepth(), "5"));
            buttons.add(new UnseenButton(175, 101, 61, 61, Stage230.this.getDepth(), "6"));
            buttons.add(new UnseenButton(12, 183, 61, 61, Stage230.this.getDepth(), "7"));
            buttons.add(new UnseenButton(94, 183, 61, 61, Stage230.this.getDepth(), "8"));
            buttons.add(new UnseenButton(175, 183, 61, 61, Stage230.this.getDepth(), "9"));
            buttons.add(new UnseenButton(12, 266, 61, 61, Stage230.this.getDepth(), "-"));
            buttons.add(new UnseenButton(94, 266, 61, 61, Stage230.this.getDepth(), "0"));
            buttons.add(new UnseenButton(175, 266, 61, 61, Stage230.this.getDepth(), "-"));
            for (UnseenButton btn : buttons) {
                attachChild(btn);
            }
        }

        /**
         * The constructor only attaches the keys as children, so this must be called with the room
         * before the keys receive touches.
         */
        public void registerTouch(TopRoom target) {
            for (UnseenButton btn : buttons) {
                target.registerTouchArea(btn);
            }
        }
    }
}
