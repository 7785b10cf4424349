/*
 * Runs a keypad puzzle: the player picks up a spray and sprays two hidden number sprites to mark
 * them. Turning off the light reveals the marked numbers, and the code is then typed on a pop-up
 * pad. Input is built digit by digit, cleared as soon as it stops being a prefix of the code, and
 * the doors open on an exact match. While the dark overlay is visible, only the light switch and
 * the spray puff respond to touches.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage166 extends TopRoom {
    private StageSprite spray;
    private UnseenButton lightButton;
    private UnseenButton showTab;
    private UnseenButton sprayTouchArea;
    private Rectangle blackNight;
    private ArrayList<StageSprite> numbers;
    private CellPad tab;
    /**
     * Digits typed so far; after each press it is either empty or a prefix of code.
     */
    private String input = "";
    private String code = "7539";

    public Stage166(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "166";
        initSides(226, 182, 256, 512, true);

        tab = new CellPad(114, 181, 261, 359, getSkin("stage"+stageName+"/tab.png", 512, 512), getDepth());
        attachChild(tab);
        tab.setVisible(false);
        // Only the pad's nine buttons are registered; presses on the pad are resolved in
        // onAreaTouched by testing the touch point against each button.
        tab.registerTouch(this);
        spray = new StageSprite(0, 411, 32, 83, getSkin("stage166/spray.png", 32, 128), getDepth());
        sprayTouchArea = new UnseenButton(0, 398, 67, 106, getDepth());
        lightButton = new UnseenButton(405, 254, 66, 66, getDepth());
        // A half-transparent black rectangle the size of the scaled 480x600 screen acts as
        // darkness while the light is off.
        blackNight = new Rectangle(0, 0, StagePosition.applyH(480), StagePosition.applyV(600));
        blackNight.setColor(0, 0, 0);
        blackNight.setAlpha(0.5f);
        blackNight.setZIndex(getDepth());
        blackNight.setVisible(false);

        numbers = new ArrayList<StageSprite>() {
            {
                add(new StageSprite(223, 100, 71, 56, getSkin("stage166/code_1.png", 128, 64), getDepth()));
                add(new StageSprite(294, 103, 70, 67, getSkin("stage166/code_2.png", 128, 128), getDepth()));
            }
        };

        for(StageSprite s : numbers) {
            s.setVisible(false);
            attachAndRegisterTouch(s);
        }

        showTab = new UnseenButton(138, 247, 63, 92, getDepth());

        attachAndRegisterTouch(showTab);
        attachAndRegisterTouch(spray);
        attachAndRegisterTouch(sprayTouchArea);
        attachAndRegisterTouch(lightButton);
        attachChild(blackNight);
        // sprayMark is only a visual puff: it starts fully transparent and is never registered for
        // touch.
        sprayMark = new StageSprite(0, 0, 63, 52, getSkin("stage166/spray_mark.png", 64, 64), getDepth());
        sprayMark.setAlpha(0);
        attachChild(sprayMark);
        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed())
                return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                return true;
            if (pSceneTouchEvent.isActionDown()) {
                // The puff plays on every touch-down while the spray is selected, centred on the
                // touch point; it fades in over 0.1 s and out over 0.2 s, and clearing its
                // modifiers first restarts the animation on rapid taps.
                if (isSelectedItem(spray)) {
                    sprayMark.setPosition(pSceneTouchEvent.getX()-sprayMark.getWidth()/2, pSceneTouchEvent.getY()-sprayMark.getHeight()/2);
                    sprayMark.clearEntityModifiers();
                    sprayMark.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 0f, 1f), new AlphaModifier(0.2f, 1f, 0f)));
                }
                // The pad, pad toggle, spray pickup and number marking only work while the light
                // is on.
                if (!blackNight.isVisible()) {
                    if (tab.isVisible()) {
                        // A touch inside the pad is consumed even if it misses every button; a
                        // touch outside closes the pad and is then checked against the other
                        // handlers.
                        if (tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                            for (UnseenButton child: tab.getButtons()) {
                                if (child.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                                    SoundsEnum.CLICK.play();
                                    // The digit is the button's list index plus one, so the grid
                                    // reads 1-9 row by row from top-left. For example, 7, 5, 4
                                    // gives "754", which is not a prefix of "7539", so the input
                                    // resets. The wrong digit is not kept as the start of a new
                                    // attempt: 7 then 7 leaves the input empty.
                                    input += tab.getButtons().indexOf(child) + 1;
                                    if (!code.startsWith(input))
                                        input = "";
                                    if (code.equals(input)) {
                                        SoundsEnum.SUCCESS.play();
                                        tab.setVisible(false);
                                        // Removing showTab's touch area stops the pad from being
                                        // reopened after the code is solved.
                                        unregisterTouchArea(showTab);
                                        openDoors();
                                    }
                                    break;
                                }
                            }
                            return true;
                        } else {
                            tab.setVisible(false);
                        }
                    }

                    if (showTab.equals(pTouchArea)) {
                        tab.setVisible(true);
                        return true;
                    }

                    if (sprayTouchArea.equals(pTouchArea) && !isInventoryItem(spray)) {
                        addItem(spray);
                        return true;
                    }

                    for (int i = 0; i < numbers.size(); i++) {
                        // A number is only marked while the spray is selected, and marking keeps
                        // it hidden until the light is switched off.
                        if (numbers.get(i).equals(pTouchArea) && isSelectedItem(spray)) {
                            numbers.get(i).setSelected(true);
                            playSuccessSound();
                            return true;
                        }
                    }
                }

                // The switch sits outside the darkness check so it works in both states, but it is
                // ignored while the pad is open. Only marked numbers follow the overlay's
                // visibility, so unmarked ones stay hidden in the dark.
                if (lightButton.equals(pTouchArea) && !tab.isVisible()) {
                    blackNight.setVisible(!blackNight.isVisible());
                    for(StageSprite s : numbers) {
                        if (s.isSelected()) {
                            s.setVisible(blackNight.isVisible());
                        }
                    }
                    SoundsEnum.CLICK.play();
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    private StageSprite sprayMark;

    /**
     * Pad sprite carrying a 3x3 grid of invisible buttons attached as its children, so their
     * positions are relative to the pad.
     */
    public class CellPad extends StageSprite {
        private ArrayList<UnseenButton> buttons = new ArrayList<>();

        public ArrayList<UnseenButton> getButtons() {
            return buttons;
        }

        public CellPad(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
            buttons.add(new UnseenButton(30, 49, 60, 82, Stage166.this.getDepth()));
            buttons.add(new UnseenButton(98, 49, 60, 82, Stage166.this.getDepth()));
            buttons.add(new UnseenButton(165, 49, 60, 82, Stage166.this.getDepth()));
            buttons.add(new UnseenButton(30, 139, 60, 82, Stage166.this.getDepth()));
            buttons.add(new UnseenButton(98, 139, 60, 82, Stage166.this.getDepth()));
            buttons.add(new UnseenButton(165, 139, 60, 82, Stage166.this.getDepth()));
            buttons.add(new UnseenButton(30, 227, 60, 82, Stage166.this.getDepth()));
            buttons.add(new UnseenButton(98, 227, 60, 82, Stage166.this.getDepth()));
            buttons.add(new UnseenButton(165, 227, 60, 82, Stage166.this.getDepth()));

            for (UnseenButton child: buttons) {
                attachChild(child);
            }

        }

        /**
         * Must be called after construction for the buttons to take part in the room's touch
         * handling.
         */
        public void registerTouch(TopRoom room) {
            for (UnseenButton child: buttons) {
                room.registerTouchArea(child);
            }
        }
    }
}
