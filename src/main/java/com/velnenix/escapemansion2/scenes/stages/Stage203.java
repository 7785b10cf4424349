/*
 * Runs a keypad puzzle room: a hidden tap area reveals a keypad sprite, and each key pressed on it
 * appends its label to an accumulated input string. The room is solved once that string contains
 * the stored code anywhere within it, so wrong earlier presses never have to be cleared. Touches
 * outside the open keypad close it, and the inherited handling gets first claim on every touch.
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

public class Stage203 extends TopRoom {

    private CellPad tab;
    private UnseenButton showTab;
    /**
     * Grows by one label per key press and is never reset while the room is open.
     */
    private String input = "";
    private String code = "1459259200";

    public Stage203(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "203";
        initSides(109, 137, 512, 512, true);

        // The keypad starts hidden; registerTouch adds its key buttons to this room's touch areas
        // so presses on them reach onAreaTouched.
        tab = new CellPad(-1, 127, 261, 359, getSkin("stage" + stageName + "/code.png", 256, 512), getDepth());
        tab.setVisible(false);
        tab.registerTouch(this);
        attachChild(tab);

        // Invisible hot spot that opens the keypad.
        showTab = new UnseenButton(79, 242, 46, 66, getDepth());
        attachAndRegisterTouch(showTab);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Any exception thrown while handling a touch falls through to return false, so the touch
        // counts as unhandled.
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    return true;
                }
                if (pSceneTouchEvent.isActionDown()) {
                    if (showTab.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        tab.setVisible(true);
                        return true;
                    } else if (tab.isVisible()) {
                        // With the keypad open, a press inside its bounds is always consumed, even
                        // between keys; a press outside only closes it.
                        if (tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                            // Keys are found by hit-testing the scene coordinates against each
                            // button rather than by pTouchArea, and the loop stops at the first
                            // hit, so one press adds one label.
                            for (UnseenButton button : tab.getButtons()) {
                                if (button.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                                    SoundsEnum.CLICK.play();
                                    input += button.getData();
                                    // For example, a stray "7" followed by the full code still
                                    // matches, because contains checks every position.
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

    /**
     * Keypad sprite whose twelve key buttons sit in a three-column, four-row grid as its children;
     * both bottom corner keys carry "-".
     */
    public class CellPad extends StageSprite {
        private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();

        public ArrayList<UnseenButton> getButtons() {
            return buttons;
        }

        public CellPad(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int pDepth) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, pDepth);

            buttons.add(new UnseenButton(12, 22, 61, 61, Stage203.this.getDepth(), "1"));
            buttons.add(new UnseenButton(94, 22, 61, 61, Stage203.this.getDepth(), "2"));
            buttons.add(new UnseenButton(175, 22, 61, 61, Stage203.this.getDepth(), "3"));
            buttons.add(new UnseenButton(12, 101, 61, 61, Stage203.this.getDepth(), "4"));
            buttons.add(new UnseenButton(94, 101, 61, 61, Stage203.this.getDepth(), "5"));
            buttons.add(new UnseenButton(175, 101, 61, 61, Stage203.this.getDepth(), "6"));
            buttons.add(new UnseenButton(12, 183, 61, 61, Stage203.this.getDepth(), "7"));
            buttons.add(new UnseenButton(94, 183, 61, 61, Stage203.this.getDepth(), "8"));
            buttons.add(new UnseenButton(175, 183, 61, 61, Stage203.this.getDepth(), "9"));
            buttons.add(new UnseenButton(12, 266, 61, 61, Stage203.this.getDepth(), "-"));
            buttons.add(new UnseenButton(94, 266, 61, 61, Stage203.this.getDepth(), "0"));
            buttons.add(new UnseenButton(175, 266, 61, 61, Stage203.this.getDepth(), "-"));

            for (UnseenButton button : buttons) {
                attachChild(button);
            }
        }

        /**
         * Key presses reach the room only after this has been called.
         */
        public void registerTouch(TopRoom topRoom) {
            for (UnseenButton button : buttons) {
                topRoom.registerTouchArea(button);
            }
        }
    }
}
