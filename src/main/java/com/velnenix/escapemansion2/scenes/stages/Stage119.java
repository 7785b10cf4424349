/*
 * Implements a combination puzzle with four controllers, each holding a value from 0 to 39 that a
 * tap advances. The tens digit picks one of four tiles and the units digit one of ten evenly
 * spaced heights, so one value sets both the look and the position. The doors open when the values
 * read 35, 15, 26 and 7.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage119 extends TopRoom {

    private ArrayList<StageObject> controls;
    private ArrayList<PointF> positions;

    public Stage119(GameScene gameScene) {
        super(gameScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "119";
        initSides(158, 59, 256, 512);

        // Separate deepCopy regions let each controller show its own tile, and the 2x2 texture
        // gives tiles 0..3, matching the tens digit.
        final TiledTextureRegion controlTexture = getTiledSkin("stage" + stageName + "/controller.png", 256, 256, 2, 2);
        controls = new ArrayList<StageObject>() {{
            add(new StageObject(21, 339, 39, 40, controlTexture, 0, getDepth()));
            add(new StageObject(81, 339, 39, 40, controlTexture.deepCopy(), 0, getDepth()));
            add(new StageObject(360, 339, 39, 40, controlTexture.deepCopy(), 0, getDepth()));
            add(new StageObject(421, 339, 39, 40, controlTexture.deepCopy(), 0, getDepth()));
        }};

        positions = new ArrayList<PointF>();
        // Ten heights from bottom to top, with step = (339 - 47) / 9, about 32.4 before scaling.
        // Index 0 is therefore the bottom border and index 9 the top border.
        float topBorder = StagePosition.applyV(47);
        float bottomBorder = StagePosition.applyV(339);
        float step = (bottomBorder - topBorder) / 9;
        for(int i=0; i<10; i++) {
            positions.add(new PointF(0, bottomBorder-i*step));
        }

        for (StageObject controller : controls) {
            // Every controller starts at value 0, which means tile 0 at the bottom position, the
            // same y the controllers are built with.
            controller.setValue(0);
            attachAndRegisterTouch(controller);
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed())
                return false;
            else if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            } else if (pSceneTouchEvent.isActionDown()) {
                for (StageObject controller : controls) {
                    if(controller.equals(pTouchArea)) {
                        // Values wrap from 39 back to 0, so 40 taps return a controller to where
                        // it started.
                        controller.setValue(controller.getValue() + 1);
                        if(controller.getValue() == 40) controller.setValue(0);

                        // tens pick the tile, units pick the vertical position
                        int index = new Double(Math.floor(controller.getValue() / 10)).intValue();
                        controller.setCurrentTileIndex(index);

                        // Example: value 26 gives index 2 and posIndex 6, so the controller shows
                        // tile 2, six steps above the bottom.
                        int posIndex = controller.getValue() - index * 10;
                        controller.setPosition(controller.getX(), positions.get(posIndex).y);

                        checkTheWon();
                        SoundsEnum.playSound(SoundsEnum.CLICK);
                        return true;
                    }
                }
            }
        } catch (Exception e) {}
        return false;
    }

    private void checkTheWon() {
        // Checked after every tap. Nothing here stops further taps once the doors have opened.
        if(controls.get(0).getValue() == 35 && controls.get(1).getValue() == 15 && controls.get(2).getValue() == 26 && controls.get(3).getValue() == 7) {
            SoundsEnum.playSound(SoundsEnum.SUCCESS);
            openDoors();
        }
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
