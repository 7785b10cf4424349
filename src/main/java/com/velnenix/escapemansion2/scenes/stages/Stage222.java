/*
 * Runs a hidden-grid tapping puzzle: an 8 by 9 array holds invisible touch sprites along the top
 * two rows and the two outer columns on each side, each flashing briefly when pressed. Every press
 * appends its "(row,col)" pair to the input, and the level passes once the thirteen-pair code
 * appears anywhere in it. After passing, levelComplete makes further presses fall through as
 * unhandled.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage222 extends TopRoom {

    /**
     * Indexed [row][column]; interior cells stay null, so 42 of the 72 cells hold a sprite.
     */
    private StageSprite[][] buttons;
    private String input;

    private final String CODE = "(4,7)(7,1)(0,1)(7,1)(0,1)(5,1)(4,0)(7,8)(6,0)(7,8)(4,0)(7,8)(6,0)";

    private boolean levelComplete;

    public Stage222(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "222";
        String resDir = "stage" + stageName + "/";

        initSides(153, 169, 256, 512, true);

        input = "";

        buttons = new StageSprite[8][9];
        for (int i = 0; i < buttons.length; i++) {
            for (int j = 0; j < buttons[0].length; j++) {
                // only the top two rows and the side columns get buttons
                if (i <= 1 || j <= 1 || j >= 7) {
                    // Cells are 52.65 units apart starting at -4, so column 8 sits at x = -4 + 8 *
                    // 52.65 = 417.2.
                    buttons[i][j] = new StageSprite(-4 + j * 52.65f, -4 + i * 52.65f, getSkin(resDir + "click.png"), getDepth());
                    // Starts fully transparent; the press flash is the only time it shows.
                    buttons[i][j].setAlpha(0);
                    attachAndRegisterTouch(buttons[i][j]);
                }
            }
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
			if (mainScene.isDialogShowed())
				return false;
			else if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
            } else {
                if (pSceneTouchEvent.isActionDown() && !levelComplete) {
                    for (int i = 0; i < buttons.length; i++) {
                        for (int j = 0; j < buttons[0].length; j++) {
                            // The null check skips the empty interior cells.
                            if (buttons[i][j] != null && buttons[i][j].equals(pTouchArea)) {
                                SoundsEnum.CLICK.play();
                                // The flash rises to full alpha over 0.35 s and fades back over
                                // 0.35 s.
                                buttons[i][j].registerEntityModifier(new SequenceEntityModifier(
                                        new AlphaModifier(0.35f, 0, 1),
                                        new AlphaModifier(0.35f, 1, 0)
                                ));

                                input += "(" + i + "," + j + ")";
                                // Substring match, so presses made before the correct sequence do
                                // not block success.
                                if (input.contains(CODE)) {
                                    passLevel();
                                }
                                return true;
                            }
                        }
                    }

                    // A press on an area outside the grid is left unhandled.
                    return false;
                }
            }
		} catch (Exception e) {

		}
		return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();

        levelComplete = true;

        SoundsEnum.SUCCESS.play();
    }
}
