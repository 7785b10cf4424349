/*
 * Runs a code puzzle in which eight invisible tap zones act as digit keys, each zone's digit being
 * its position in the buttons list. Taps append digits to codeStack, and checkCode matches the
 * stack by prefix against three secret codes. A completed code lights the glow with the same index
 * and marks that glow with value 1. Touches are ignored while a dialog is shown and go to the base
 * room first. Once all three glows are marked, the doors open.
 */
package com.velnenix.escapemansion2.scenes.stages;

import static javax.microedition.khronos.opengles.GL10.GL_ONE_MINUS_SRC_ALPHA;
import static javax.microedition.khronos.opengles.GL10.GL_SRC_ALPHA;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage99 extends TopRoom {

    /**
     * Buttons with hidden numbers
     * */
    private ArrayList<UnseenButton> buttons;

    /**
     * Backlights shown when secret codes are entered
     * */
    private ArrayList<StageSprite> glows;

    /**
     * Secret codes to open backlights
     * */
    private String[] codes = {"22", "112", "422"};

    /**
     * Stack of the entered numbers
     * */
    private String codeStack = "";

    public Stage99(GameScene gameScene) {
        super(gameScene);
    }

    @Override
    protected void initRoom() {
        stageName = "99";

        initSides(163, 156, 256, 512);

        // init buttons
        buttons = new ArrayList<>();
        // Each zone's list index becomes its digit in codeStack, so this first zone enters 0 and
        // the one at 403/336 enters 7. Reordering these lines changes which zones spell each code.
        buttons.add(new UnseenButton(15, 79, 45, 45, getDepth()));
        buttons.add(new UnseenButton(80, 144, 45, 45, getDepth()));
        buttons.add(new UnseenButton(313, 132, 45, 45, getDepth()));
        buttons.add(new UnseenButton(435, 147, 45, 45, getDepth()));
        buttons.add(new UnseenButton(6, 201, 45, 45, getDepth()));
        buttons.add(new UnseenButton(341, 218, 45, 45, getDepth()));
        buttons.add(new UnseenButton(38, 294, 45, 45, getDepth()));
        buttons.add(new UnseenButton(403, 336, 45, 45, getDepth()));
        for (UnseenButton button : buttons) attachAndRegisterTouch(button);

        // init glow-backgrounds
        TextureRegion backLight = getSkin("stage" + stageName + "/backlight.png", 128, 128);
        // Glow i belongs to codes[i], so this list and codes must keep the same length and order.
        // The second and third sprites each get their own copy of the backlight region.
        glows = new ArrayList<>();
        glows.add(new StageSprite(59, 57, 116, 84, backLight, getDepth()));
        glows.add(new StageSprite(182, 57, 116, 84, backLight.deepCopy(), getDepth()));
        glows.add(new StageSprite(305, 57, 116, 84, backLight.deepCopy(), getDepth()));

        // init and attach glows
        for (StageSprite glow : glows) {
            glow.setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
            // Keeps each glow invisible until its code is entered.
            glow.setAlpha(0);
            attachChild(glow);
        }

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        // Nothing to do here
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean touched = false;
        try {
            // While a dialog is open the method returns false for every touch, so the room ignores
            // taps behind the dialog.
            if (!mainScene.isDialogShowed()) {
                // The base room gets the first claim on the touch, and the digit zones are checked
                // only if it declines.
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) touched = true;
                else {
                    // Only the down action counts, so one tap adds exactly one digit.
                    if (pSceneTouchEvent.isActionDown()) {
                        for (UnseenButton button : buttons) {
                            if (button.equals(pTouchArea)) {
                                SoundsEnum.CLICK.play();
                                // Appends the index as a decimal character; for example, the third
                                // zone adds "2". Indices stay single digits because there are
                                // eight zones.
                                codeStack += buttons.indexOf(button);
                                checkCode();
                                touched = true;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Nothing to do here
        }

        // Any exception inside the try is swallowed, and touched keeps whatever value it held when
        // the exception was thrown.
        return touched;
    }

    /**
     * Method to check current code and process glow-backgrounds showing
     * */
    private void checkCode() {
        // Check if code stack is the beginning of some secret code
        boolean isInputtingRightCode = false;
        // Trace: tapping zones 1, 1, 2 gives "1", "11", "112". Each is a prefix of "112" and the
        // last equals it, so glow 1 lights. A stack that prefixes no code, such as "13", is
        // discarded whole, including the digit just entered.
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].startsWith(codeStack)) {
                isInputtingRightCode = true;
                // Full secret code is entered
                if (codes[i].equals(codeStack)) {
                    // Value 1 marks a code as already solved, so entering it again only clears the
                    // stack and does not replay the sound.
                    if (glows.get(i).getValue() != 1) {
                        SoundsEnum.SUCCESS.play();
                        // Show backlight and make this code passed
                        glows.get(i).show();
                        glows.get(i).setValue(1);

                    }
                    // Clearing the stack inside the loop does not disturb the later codes: every
                    // string starts with "", and no code equals it.
                    codeStack = "";
                }
            }
        }

        // Reset code stack if current stack differs from all codes
        if (!isInputtingRightCode) codeStack = "";

        // Check for level passing (if all glows shown)
        boolean isGameOver = true;
        // The level counts as passed only when every glow carries value 1, that is, when all three
        // codes have been entered in any order.
        for (StageSprite glow : glows) {
            if (glow.getValue() != 1) {
                isGameOver = false;
                break;
            }
        }
        if (isGameOver) openDoors();
    }

    /**
     * Method for level passing
     * */
    @Override
    public void passLevel() {
        super.passLevel();
    }


}
