/*
 * Runs a nine-button code lock over a deck image. Invisible buttons in a 3x3 grid are numbered 0
 * to 8 row by row, and each press appends its number to keyStack. Entering the digits of key in
 * order hides the deck and opens the doors.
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

public class Stage19 extends TopRoom {
    private StageSprite back;
    private ArrayList<UnseenButton> buttons;
    /**
     * Button indices in press order; single digits are enough because there are nine buttons.
     */
    private String key = "01748";
    private String keyStack = "";

    public Stage19(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "19";

        initSides(111, 143, 256, 512);

        back = new StageSprite(0, 0, 480, 600, getSkin("stage" + stageName + "/deck.jpg", 512, 1024), getDepth());
        attachChild(back);

        buttons = new ArrayList<UnseenButton>();
        // List order defines each button's digit: top row 0 to 2, middle row 3 to 5, bottom row 6
        // to 8.
        buttons.add(new UnseenButton(133, 145, 71, 94, getDepth()));
        buttons.add(new UnseenButton(206, 145, 71, 94, getDepth()));
        buttons.add(new UnseenButton(280, 145, 71, 94, getDepth()));

        buttons.add(new UnseenButton(133, 244, 71, 94, getDepth()));
        buttons.add(new UnseenButton(206, 244, 71, 94, getDepth()));
        buttons.add(new UnseenButton(280, 244, 71, 94, getDepth()));

        buttons.add(new UnseenButton(133, 352, 71, 94, getDepth()));
        buttons.add(new UnseenButton(206, 352, 71, 94, getDepth()));
        buttons.add(new UnseenButton(280, 352, 71, 94, getDepth()));

        for (UnseenButton button : buttons) {
            attachAndRegisterTouch(button);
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

                    for (int i = 0; i < buttons.size(); i++) {
                        UnseenButton button = buttons.get(i);
                        if (button.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            // i is between 0 and 8, so each press adds exactly one character.
                            keyStack += i;
                            // A press that breaks the prefix clears everything, including that
                            // press. With "01" entered, pressing 0 gives "010", which is not a
                            // prefix, so the stack becomes empty rather than "0".
                            if (!key.startsWith(keyStack)) {
                                keyStack = "";
                            }
                            if (keyStack.equals(key)) {
                                passLevel();
                            }
                            // Returns true for any button press, whether it matches the key or
                            // not.
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return isTaskComplete;
    }

    /**
     * Replaces the base behaviour: it hides the deck and calls openDoors without calling
     * super.passLevel.
     */
    @Override
    public void passLevel() {
        back.hide();
        openDoors();
    }
}
