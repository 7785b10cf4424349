/*
 * Runs a light-switch puzzle in which five switches each flip the visibility of a fixed subset of
 * eighteen lights. The doors open once every light is showing. Each tap in onAreaTouched moves the
 * switch between its starting spot and a shifted spot, flips every light listed in that switch's
 * dependencyMap row, and then calls CheckWin. Because a press flips lights rather than setting
 * them, pressing a switch twice restores the earlier state, and the order of presses does not
 * change the outcome.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage2005 extends TopRoom {
    private StageSprite[] switches;
    /**
     * Row i lists the indexes into lights that switches[i] toggles, with values from 0 to 17.
     */
    private int[][] dependencyMap;
    private StageSprite[] lights;
    private StageSprite overlay;

    public Stage2005(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
        
    }

    @Override
    protected void initRoom() {
        stageName = "2005";
        initSides(244, 128, 256, 512, true);

        TextureRegion lightTexture = getSkin("stage" + stageName + "/light.png");
        
        // Eighteen lamp positions sharing one texture; all of them start hidden.
        lights = new StageSprite[] { new StageSprite(92, 134, lightTexture, getDepth()),
                                     new StageSprite(78, 181, lightTexture, getDepth()),
                                     new StageSprite(138, 190, lightTexture, getDepth()),
                                     new StageSprite(54, 214, lightTexture, getDepth()),
                                     new StageSprite(103, 246, lightTexture, getDepth()),
                                     new StageSprite(162, 246, lightTexture, getDepth()),
                                     new StageSprite(44, 281, lightTexture, getDepth()),
                                     new StageSprite(73, 302, lightTexture, getDepth()),
                                     new StageSprite(113, 328, lightTexture, getDepth()),
                                     new StageSprite(162, 317, lightTexture, getDepth()),
                                     new StageSprite(30, 358, lightTexture, getDepth()),
                                     new StageSprite(77, 373, lightTexture, getDepth()),
                                     new StageSprite(124, 359, lightTexture, getDepth()),
                                     new StageSprite(150, 362, lightTexture, getDepth()),
                                     new StageSprite(197, 384, lightTexture, getDepth()),
                                     new StageSprite(172, 413, lightTexture, getDepth()),
                                     new StageSprite(134, 423, lightTexture, getDepth()),
                                     new StageSprite(7, 399, lightTexture, getDepth()),
                                   };
        
        for (StageSprite light : lights) {
            light.setVisible(false);
            attachChild(light);
        }
        
        TextureRegion switchTexture = getSkin("stage" + stageName + "/switch.png");
        
        // Five switches in a row along the bottom, registered for touch so taps reach
        // onAreaTouched; each index matches a dependencyMap row.
        switches = new StageSprite[] { new StageSprite(41, 497, switchTexture, getDepth()),
                                       new StageSprite(121, 497, switchTexture, getDepth()),
                                       new StageSprite(201, 497, switchTexture, getDepth()),
                                       new StageSprite(283, 497, switchTexture, getDepth()),
                                       new StageSprite(359, 497, switchTexture, getDepth()),
                                     };

        for (StageSprite sw : switches) {
            attachAndRegisterTouch(sw);
        }

        // Bottom image, attached after the switches.
        overlay = new StageSprite(0, 565, getSkin("stage" + stageName + "/bottom.jpg"), getDepth());
        attachChild(overlay);

        // For example, switch 2 flips lights 1, 6, 8, 9, 13 and 14.
        dependencyMap = new int[][] { {0, 1, 2, 4, 6, 9, 11, 14, 16},
                                      {0, 3, 4, 5, 8, 9, 10, 12, 13, 14, 16},
                                      {1, 6, 8, 9, 13, 14},
                                      {1, 3, 5, 6, 7, 9, 10, 12, 14, 15, 17},
                                      {1, 3, 5, 6, 8, 10, 12, 13, 17} };

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            // Touches are ignored while a dialog is open.
            if (mainScene.isDialogShowed()) return false;

            // The base room handles a touch first.
            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;

            if (pSceneTouchEvent.isActionDown()) {
                for (int i = 0; i < switches.length; i++) {
                    final StageSprite sw = switches[i];
                    
                    if (sw.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        
                        // Position stands for the switch state. At its initial x the switch shifts
                        // 13 to the right, scaled with applyH; otherwise it returns to its initial
                        // position.
                        if (sw.getInitialX() == sw.getX()) sw.setPosition(sw.getX() + StagePosition.applyH(13), sw.getY());
                        else sw.setInitialPosition();
                        
                        // Flips each listed light, so a light that appears in several rows can be
                        // turned back off by another switch.
                        for (int j = 0; j < dependencyMap[i].length; j++) {
                            final StageSprite light = lights[dependencyMap[i][j]];
                            light.setVisible(!light.isVisible());
                        }
                        
                        // Checked after every press, so the doors open on the press that lights
                        // the last lamp.
                        CheckWin();
                        return true;
                    }
                }
            }
        } catch (Exception e) {}

        return false;
    }

    /**
     * Stops at the first hidden light; once all eighteen are visible, it plays the success sound
     * and opens the doors.
     */
    private void CheckWin() {
        for (StageSprite light : lights) {
            if (!light.isVisible()) return;
        }
        
        SoundsEnum.SUCCESS.play();
        openDoors();
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }

}
