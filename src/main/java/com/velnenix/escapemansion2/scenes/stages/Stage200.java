/*
 * Runs a clock puzzle with four arrow sprites, labelled A–D through their object data. Each tap
 * turns one arrow by 30° and adds its letter to a running input string. The level passes when the
 * input contains the fixed code anywhere, and the input is then cleared. The two side panels are
 * drawn but never registered for touch.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage200 extends TopRoom {

    private ArrayList<StageSprite> clocks;

    private StageSprite leftPanel;
    private StageSprite rightPanel;

    // Sequence of clock touches that passes the level
    private String code = "DDDDDAAAAAAACCCCCCCCBBBBBBCCCCC";
    /**
     * Cleared only when the level passes. Wrong touches need no reset, because the code only has to appear somewhere as
     * one unbroken run.
     */
    private String input = "";

    public Stage200(GameScene scene) {
        super(scene);

        // Makes the main scene visible and lets it update as soon as this room is built.
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "200";

        initSides(102, 162, 512, 512, true);

        leftPanel = new StageSprite(0, 79, getSkin("stage200/clocks_left.png"), getDepth());
        attachChild(leftPanel);

        rightPanel = new StageSprite(345, 79, getSkin("stage200/clocks_right.png"), getDepth());
        attachChild(rightPanel);

        final TextureRegion arrowTexture = getSkin("stage200/arrow.png");
        // Letters follow position: A is top left, B bottom left, C top right and D bottom right (x
        // 35 against about 348, y 109 against 305).
        clocks = new ArrayList<StageSprite>() {{
            add((StageSprite) new StageSprite(35, 109, arrowTexture, getDepth()).setObjData("A"));
            add((StageSprite) new StageSprite(35, 305, arrowTexture, getDepth()).setObjData("B"));
            add((StageSprite) new StageSprite(348, 109, arrowTexture, getDepth()).setObjData("C"));
            add((StageSprite) new StageSprite(347, 305, arrowTexture, getDepth()).setObjData("D"));
        }};

        for (StageSprite clock : clocks) {
            attachAndRegisterTouch(clock);
        }

        super.initRoom();

    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea iTouchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            boolean wasTouched = false;
            if (mainScene.isDialogShowed()) {
                return wasTouched;
            } else {
                if (super.onAreaTouched(touchEvent, iTouchArea, touchAreaLocalX, touchAreaLocalY)) return true;
                if (touchEvent.isActionDown()) {//on Action Down
                    for (StageSprite clock : clocks){
                        if (clock.equals(iTouchArea)) {
                            SoundsEnum.CLICK.play();

                            // The string grows by one letter per clock tap; for example, "AB"
                            // followed by the 31-letter code gives a 33-letter input that contains
                            // the code, so the level passes.
                            input += clock.getObjData();

                            // Once the code has appeared, the input is cleared, so later touches
                            // on a hand do not meet this test again.
                            if (input.contains(code)) {
                                passLevel();
                                input = "";
                            }

                            // Each tap turns the hand 30°, so 12 taps bring it back to where it
                            // started; the runs in the code are 5, 7, 8, 6 and 5 taps long.
                            clock.setRotation(clock.getRotation()+30);

                            wasTouched = true;
                            break;
                        }
                    }
                }
            }
            // True only when a clock took the touch; taps anywhere else fall through as unhandled.
            return wasTouched;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void passLevel(){
        // The success sound plays after the base pass logic has run.
        super.passLevel();
        SoundsEnum.SUCCESS.play();
    }

    @Override
    protected void openDoors() {
        super.openDoors();
    }
}
