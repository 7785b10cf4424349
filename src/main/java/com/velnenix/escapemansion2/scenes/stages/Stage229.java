/*
 * Runs an eight-button sequence puzzle that steps through eight picture overlays, each with its
 * own code. Each hidden button appends its one-based index as a digit to input, and onAreaTouched
 * checks input against the code of the overlay now showing. A match calls showNextImage, and a
 * wrong digit calls resetLevel; both clear input. Clearing the last code calls passLevel, which
 * sets levelComplete so later presses are ignored.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage229 extends TopRoom {
    /**
     * One code per overlay, indexed by currentImageIdx; every digit is between 1 and 8, so each
     * code can be typed with the eight buttons.
     */
    private final String[] CODES = new String[] {"5432781", "7812365", "18723654", "43218765", "45632718", "876543218", "18254", "34567812"};


    private UnseenButton[] buttons;
    private String input;
    private StageSprite[] images;
    private StageSprite imageBoard;

    /**
     * Picks both the visible overlay and the code to match; it starts at 0, so the first overlay
     * is the one made opaque in initRoom.
     */
    private int currentImageIdx;
    private boolean levelComplete;


    public Stage229(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "229";
        final String stageName_ = "stage" + stageName;
        initSides(153, 128, 256, 512, true);

        input = "";

        // buttons
        buttons = new UnseenButton[] {
                new UnseenButton(5, 351, 95, 79, getDepth()),
                new UnseenButton(4, 248, 95, 79, getDepth()),
                new UnseenButton(9, 139, 95, 79, getDepth()),
                new UnseenButton(27, 34, 95, 79, getDepth()),
                new UnseenButton(369, 43, 95, 79, getDepth()),
                new UnseenButton(388, 140, 95, 79, getDepth()),
                new UnseenButton(386, 247, 95, 79, getDepth()),
                new UnseenButton(367, 351, 95, 79, getDepth()),
        };
        for (UnseenButton btn : buttons) {
            attachAndRegisterTouch(btn);
        }

        imageBoard = new StageSprite(0, 92, getSkin(stageName_ + "/plate.png"), getDepth());
        attachChild(imageBoard);

        images = new StageSprite[8];
        for (int i = 0; i < images.length; i++) {
            // All overlays share one position and start transparent, so which picture is seen
            // depends only on alpha fades.
            images[i] = new StageSprite(141, 184, getSkin(stageName_ + "/" + (i+1) + ".png"), getDepth());
            images[i].setAlpha(0f);
            attachChild(images[i]);
        }
        images[currentImageIdx].setAlpha(1f);
        super.initRoom();
    }

    @Override
    protected void runRoom() {
        mainScene.getHintIcon().getHintIcon().setPosition(StagePosition.applyH(200), 0);
        mainScene.getHintIcon().updateEffectsPosition();
        super.runRoom();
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

                        // The button at index i types digit i+1, so the fourth button (index 3)
                        // appends "4".
                        input += (i+1);
                        String currentCode = CODES[currentImageIdx];
                        // The first code only has to appear at the end of input, so stray presses
                        // before it are harmless; for example "15432781" ends with "5432781" and
                        // advances.
                        if (currentImageIdx == 0) {
                            if (input.endsWith(currentCode)) {
                                showNextImage();
                            }
                        } else {
                            // Later codes must be typed without a slip. At overlay 1 ("7812365"),
                            // the seventh then eighth button gives "78", still a prefix. The
                            // seventh then first gives "71", which sends the puzzle back to
                            // overlay 0.
                            if (currentCode.startsWith(input)) {
                                if (currentCode.equals(input))
                                    showNextImage();
                            } else resetLevel();
                        }


                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    private void showNextImage() {
        SoundsEnum.SUCCESS.play();

        images[currentImageIdx].registerEntityModifier(new AlphaModifier(0.25f, 1f, 0f));
        currentImageIdx++;

        // After the eighth code the index equals images.length, so there is no next overlay and
        // the level ends instead.
        if (currentImageIdx >= images.length)
            passLevel();
        else
            images[currentImageIdx].registerEntityModifier(new AlphaModifier(0.25f, 0f, 1f));

        // Cleared so the next code is matched from its first digit.
        input = "";
    }

    private void resetLevel() {
        SoundsEnum.FAIL.play();

        // Hides the current overlay quickly and fades the first one back in more slowly,
        // restarting from the first code.
        images[currentImageIdx].registerEntityModifier(new AlphaModifier(0.15f, 1f, 0f));
        currentImageIdx = 0;
        images[currentImageIdx].registerEntityModifier(new AlphaModifier(0.75f, 0f, 1f));
        input = "";
    }

    @Override
    public void passLevel() {
        super.passLevel();
        levelComplete = true;
        for (int i = 0; i < images.length; i++) {
            // Each fade starts from the overlay's present alpha, so overlays already hidden stay
            // hidden.
            images[i].registerEntityModifier(new AlphaModifier(1f, images[i].getAlpha(), 0f));
        }
        imageBoard.registerEntityModifier(new AlphaModifier(1f, 1f, 0f));
    }
}
