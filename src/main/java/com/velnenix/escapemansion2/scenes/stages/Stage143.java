/*
 * Runs a pouring puzzle with three barrels. Each barrel's tile index is the amount it holds, and
 * its last tile means full. The first tap selects a barrel and shows its highlight sprite. A tap
 * on a different barrel pours from the selected one into it until the source is empty or the
 * target is full, then clears the selection. The doors open once barrels.get(0) and barrels.get(1)
 * each hold 4. selected is indexed in step with barrels, and currentBarrel is the only state kept
 * between taps.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage143 extends TopRoom {

    /**
     * Highlight overlays on the same rectangles as the barrels, matched by list index.
     */
    private ArrayList<StageSprite> selected;
    private ArrayList<StageObject> barrels;
    /**
     * null means nothing is selected. Otherwise it holds the barrel that will be the source of the
     * next pour.
     */
    private StageObject currentBarrel;

    public Stage143(GameScene gameScene) {
        super(gameScene);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "143";

        initSides(151, 59, 256, 512);


        currentBarrel = null;

        barrels = new ArrayList<StageObject>() {
            {
                // Starts on tile 8 of a 3 by 3 grid, the last of nine tiles, so this barrel begins
                // full. The other two start at tile 0, empty.
                add(new StageObject(303, 327, 178, 254, getTiledSkin("stage" + stageName + "/barrel_8.png", 1024, 1024, 3, 3), 8, getDepth()));
                add(new StageObject(0, 309, 167, 220, getTiledSkin("stage" + stageName + "/barrel_5.png", 512, 512, 3, 2), 0, getDepth()));
                add(new StageObject(121, 425, 205, 175, getTiledSkin("stage" + stageName + "/barrel_3.png", 512, 512, 2, 2), 0, getDepth()));

            }
        };
        selected = new ArrayList<StageSprite>() {
            {
                add(new StageSprite(303, 327, 178, 254, getSkin("stage" + stageName + "/barrel_8_sel.png", 256, 256), getDepth()));
                add(new StageSprite(0, 309, 167, 220, getSkin("stage" + stageName + "/barrel_5_sel.png", 256, 256), getDepth()));
                add(new StageSprite(121, 425, 205, 175, getSkin("stage" + stageName + "/barrel_3_sel.png", 256, 256), getDepth()));

            }
        };
        for (StageObject b : barrels) {
            attachAndRegisterTouch(b);
        }
        // Overlays are attached hidden and never registered as touch areas, so only the barrels
        // take taps.
        for (StageSprite s : selected) {
            s.setVisible(false);
            this.attachChild(s);
        }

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
                // Once the level is complete, every tap is ignored.
                if (isLevelComplete) return false;

                for (StageObject b : barrels) {
                    if (b.equals(pTouchArea)) {
                        if (currentBarrel != null) {
                            if (!currentBarrel.equals(b)) {
                                // A pour happens only when the source holds something and the
                                // target has room. Otherwise the tap just drops the selection
                                // below.
                                if (currentBarrel.getCurrentTileIndex() > 0 && b.getCurrentTileIndex() < b.getTextureRegion().getTileCount() - 1) {
                                    // Room left in the target. The loop runs that many times but
                                    // moves a unit only while the source still has one. A full
                                    // source at 8 poured into the empty six-tile barrel has room
                                    // 5, so five units move, leaving 3 and 5.
                                    int totalWater = b.getTextureRegion().getTileCount() - 1 - b.getCurrentTileIndex();
                                    for (int i = 0; i < totalWater; i++) {
                                        if (currentBarrel.getCurrentTileIndex() > 0) {
                                            b.setCurrentTileIndex(b.getCurrentTileIndex() + 1);
                                            currentBarrel.setCurrentTileIndex(currentBarrel.getCurrentTileIndex() - 1);
                                        }
                                    }
                                    // The win check runs after each actual pour. It returns early,
                                    // so the highlight is hidden but currentBarrel is left set.
                                    if (barrels.get(0).getCurrentTileIndex() == 4 && barrels.get(1).getCurrentTileIndex() == 4) {
                                        openDoors();
                                        selected.get(barrels.indexOf(currentBarrel)).setVisible(false);
                                        playSuccessSound();
                                        return true;
                                    }
                                }
                                selected.get(barrels.indexOf(currentBarrel)).setVisible(false);
                                currentBarrel = null;
                            } else {
                                selected.get(barrels.indexOf(currentBarrel)).setVisible(false);
                                currentBarrel = null;
                            }
                        } else {
                            currentBarrel = b;
                            selected.get(barrels.indexOf(currentBarrel)).setVisible(true);
                        }
                        // Each barrel tap handled here plays a click, selects and deselects
                        // included. A winning pour has already returned with the success sound
                        // instead.
                        SoundsEnum.playSound(SoundsEnum.CLICK);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionMove()) {

            }
            if (pSceneTouchEvent.isActionUp()) {
            }
        } catch (Exception e) {
        }

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
