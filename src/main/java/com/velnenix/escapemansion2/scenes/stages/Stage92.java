/*
 * Runs a room with six invisible buttons, each tagged with a letter. Taps are checked against the
 * code "WRYGCB", and entering the whole sequence calls openDoors. Each tap briefly flashes its
 * button and appends its letter to input. Whenever input stops being a prefix of the code, it is
 * cleared.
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
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage92 extends TopRoom {

    private StageSprite[] buttons;

    /**
     * Each letter matches the extra data of one button; for example, the first letter, W, belongs
     * to buttons[4].
     */
    private final String code = "WRYGCB";
    private String input = "";

    public Stage92(GameScene game) {
        super (game);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "92";

        initSides(165, 190, 256, 256);

        TextureRegion glow = getSkin("stage" + stageName + "/glow.png", 128, 128);

        // All six buttons share one glow region and start at alpha 0, so they show only while
        // their tap flash runs.
        buttons = new StageSprite[6];

        buttons[0] = new StageSprite(70, 152, 77, 76, glow, getDepth());
        buttons[0].setExtraData("R");
        buttons[1] = new StageSprite(63, 233, 77, 76, glow, getDepth());
        buttons[1].setExtraData("G");
        buttons[2] = new StageSprite(57, 314, 77, 76, glow, getDepth());
        buttons[2].setExtraData("C");
        buttons[3] = new StageSprite(333, 152, 77, 76, glow, getDepth());
        buttons[3].setExtraData("Y");
        buttons[4] = new StageSprite(339, 233, 77, 76, glow, getDepth());
        buttons[4].setExtraData("W");
        buttons[5] = new StageSprite(346, 314, 77, 76, glow, getDepth());
        buttons[5].setExtraData("B");

        for (StageSprite btn : buttons) {
            btn.setAlpha(0);
            attachAndRegisterTouch(btn);
        }
        
        super.initRoom();
    }

    public boolean onAreaTouched(org.anddev.andengine.input.touch.TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    	try {
	        if (mainScene.isDialogShowed()) return false;
	        if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;
	
	        if (pSceneTouchEvent.isActionDown())
	            for (StageSprite btn : buttons) {
	                if (btn.equals(pTouchArea)) {
	                    SoundsEnum.CLICK.play();
	
	                    // The flash fades in over 0.1 seconds and back out over 0.25 seconds,
	                    // ending at alpha 0 again.
	                    btn.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 0, 1), new AlphaModifier(0.25f, 1, 0)));
	                    input = input + btn.getExtraData();
	
	                    // A wrong letter clears all input, including that press. For example, "WY"
	                    // followed by G gives "WYG", which is not a prefix of the code, so input
	                    // becomes empty and the next press must be W again.
	                    if (!code.startsWith(input)) {
	                        input = "";
	                    } else if (code.equals(input)){
	                        openDoors();
	                    }
	                    return true;
	                }
	            }
    	} catch (Exception e) {}
        return false;
    }
}
