/*
 * Runs a keypad puzzle with four sliding controllers. A hidden button opens the keypad pad, whose
 * nine cells append digits 1 to 9 to input, and the level passes as soon as input contains "145".
 * Each controller tap animates a move along a horizontal track by that controller's own step,
 * reversing direction at the track ends. The controllers' positions never enter the win check;
 * passLevel fades them out. While the pad is shown, every touch-down goes to the pad, and the
 * controllers cannot be moved.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

/**
 *
 * Модель уровня.
 */
public class Stage198 extends TopRoom {

    /**
     * Four controllers; controllersSteps[i] is the signed step for controllers[i], and its sign
     * flips at the track ends.
     */
    private StageSprite controllers[];
    private float controllersSteps[];
    private float controllerStartX;
    private float controllerEndX;
    private UnseenButton showTab;
    private CellPad tab;

    /**
     * Every pad press is appended and nothing clears it, so any earlier presses before 1, 4, 5
     * still allow a win.
     */
    private String input = "";
    private String code = "145";

    public Stage198(GameScene pMainScene) {
        super(pMainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "198";
        initSides(135, 99, 512, 512, true);

        // Track ends in scene coordinates, used for the reversal test.
        controllerStartX = StagePosition.applyH(115);
        controllerEndX = StagePosition.applyH(349);

        controllers = new StageSprite[4];
        for (int i = 0; i < controllers.length; i++) {
            controllers[i] = new StageSprite(115, i * 63 + 52,
                    getSkin("stage" + stageName + "/controller.png"), getDepth());

            // The user data flag is true while a move animation runs, and a tap is ignored until
            // it is false again.
            controllers[i].setUserData(false);
            attachAndRegisterTouch(controllers[i]);
        }

        // With track length R, each tap moves controllers 0 to 3 by R/6, R/8, R/10 and R/5. That
        // is six, eight, ten and five taps for a full traverse.
        controllersSteps = new float[] { (controllerEndX - controllerStartX)/6,
                (controllerEndX - controllerStartX)/8, (controllerEndX - controllerStartX)/10,
                (controllerEndX - controllerStartX)/5 };

        tab = new CellPad(113, 110, 261, 359, getSkin("stage" + stageName + "/tab.png", 512, 512), getDepth());
        tab.setVisible(false);
        // The pad cells are registered on the room so that touches on them reach this
        // onAreaTouched.
        tab.registerTouch(this);
        attachChild(tab);

        showTab = new UnseenButton(22, 289, 64, 80, getDepth());
        attachAndRegisterTouch(showTab);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            }
            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            }
            if (pSceneTouchEvent.isActionDown()) {
                // The pad opens only by this button; it closes by a touch outside it or by a win.
                if (showTab.equals(pTouchArea)) {
                    SoundsEnum.CLICK.play();
                    tab.setVisible(true);
                    return true;
                }

                // While the pad is visible this branch always returns true, so controllers cannot
                // be moved under it.
                if (tab.isVisible()) {
                    if (tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                        for (UnseenButton i: tab.getButtons()) {
                            if (i.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                                SoundsEnum.CLICK.play();
                                // Cell index plus one gives the digit in row-major order: the top
                                // row gives 1, 2, 3, the middle row 4, 5, 6 and the bottom row 7,
                                // 8, 9.
                                input = input + (tab.getButtons().indexOf(i)+1);
                                // Matching is a substring test, so presses 9, 1, 4, 5 win on the
                                // fourth press.
                                if (input.contains(code)) {
                                    SoundsEnum.SUCCESS.play();
                                    tab.setVisible(false);
                                    passLevel();
                                }
                                break;
                            }
                        }

                    } else {
                        tab.setVisible(false);
                    }
                    return true;

                } else {

                    for (int i = 0; i < controllers.length; i++) {

                        final StageSprite controller = controllers[i];

                        float boardStep = controllersSteps[i];

                        // A controller already in its 0.1-second move is skipped, so taps cannot
                        // stack and drift past the bounds.
                        if (controller.equals(pTouchArea) && controller.getUserData().equals(false)) {
                            SoundsEnum.CLICK.play();
                            // reverse direction when the next step would pass the track end
                            if (boardStep > 0) {
                                // The 10-unit margin lets a step that lands on the end, allowing
                                // for float rounding, still go through before reversing.
                                if (controller.getX() + boardStep > controllerEndX + 10) {
                                    boardStep *= -1;
                                }
                            } else {
                                if (controller.getX() + boardStep < controllerStartX - 10) {
                                    boardStep *= -1;
                                }
                            }
                            // The step is stored back so the new direction persists for later
                            // taps.
                            controllersSteps[i] = boardStep;

                            // The flag is set when the modifier starts and cleared when it
                            // finishes, which gates the check above.
                            controller.registerEntityModifier(new MoveXModifier(0.1f, controller.getX(),
                                    controller.getX() + boardStep, new EntityModifierListenerAdapter() {

                                @Override
                                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                    controller.setUserData(true);
                                }

                                @Override
                                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                    controller.setUserData(false);
                                }
                            }));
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

    /**
     * Fades each controller from alpha 1 to 0 over 0.4 seconds.
     */
    @Override
    public void passLevel() {
        super.passLevel();
        for (StageSprite c: controllers) {
            c.registerEntityModifier(new AlphaModifier(0.4f, 1, 0));
        }
    }

    /**
     * A 3x3 grid of 60x82 invisible cells on the pad image; list order defines the digits.
     */
    public class CellPad extends StageSprite {

        private ArrayList<UnseenButton> buttons;

        public ArrayList<UnseenButton> getButtons() {
            return buttons;
        }

        public CellPad(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int depth) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, depth);
            buttons = new ArrayList<UnseenButton>();

            buttons.add(new UnseenButton(30, 49, 60, 82, Stage198.this.getDepth()));
            buttons.add(new UnseenButton(98, 49, 60, 82, Stage198.this.getDepth()));
            buttons.add(new UnseenButton(165, 49, 60, 82, Stage198.this.getDepth()));

            buttons.add(new UnseenButton(30, 139, 60, 82, Stage198.this.getDepth()));
            buttons.add(new UnseenButton(98, 139, 60, 82, Stage198.this.getDepth()));
            buttons.add(new UnseenButton(165, 139, 60, 82, Stage198.this.getDepth()));

            buttons.add(new UnseenButton(30, 227, 60, 82, Stage198.this.getDepth()));
            buttons.add(new UnseenButton(98, 227, 60, 82, Stage198.this.getDepth()));
            buttons.add(new UnseenButton(165, 227, 60, 82, Stage198.this.getDepth()));

            for (UnseenButton i: buttons) {
                attachChild(i);
            }
        }

        /**
         * Must be called once after construction so cell touches are delivered to the room.
         */
        public void registerTouch(TopRoom scene) {
            for (UnseenButton i : buttons) {
                scene.registerTouchArea(i);
            }
        }
    }
}
