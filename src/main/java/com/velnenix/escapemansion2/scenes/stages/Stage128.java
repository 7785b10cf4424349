/*
 * Runs a three-letter lock. Each of three buttons shows one frame of a ten-frame letter sheet and
 * moves to its next frame on every tap. After each tap, checkTheWon compares the three frames with
 * the target combination, and when all three match, passLevel hides the buttons and completes the
 * level.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage128 extends TopRoom {

    private ArrayList<StageObject> objects;

    public Stage128(GameScene scene) {
        super(scene);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "128";
        initSides(114.f, 185.f, 256, 512);
        // The letter sheet is cut into 5 columns by 2 rows, giving frames 0 to 9. The second and
        // third buttons get deep copies so each one keeps its own frame.
        final TiledTextureRegion lettersTexture = getTiledSkin("stage" + stageName + "/letter_button.png", 512, 256, 5, 2);

        objects = new ArrayList<StageObject>() {{
            // Buttons start on frames 5, 6 and 5, placed 84 px apart on one row.
            add(new StageObject(120.f, 264.f, lettersTexture, 5, getDepth()));
            add(new StageObject(204.f, 264.f, lettersTexture.deepCopy(), 6, getDepth()));
            add(new StageObject(288.f, 264.f, lettersTexture.deepCopy(), 5, getDepth()));
        }};

        for (StageObject obj : objects) {
            attachAndRegisterTouch(obj);
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;

            if (pSceneTouchEvent.isActionDown()) {
                for (StageObject obj: objects) {
                    if (obj.equals(pTouchArea)) {
                        // The frame is changed before the win check, so the tap that reaches the
                        // last needed frame completes the level at once.
                        obj.nextTile();
                        checkTheWon();
                        SoundsEnum.playSound(SoundsEnum.CLICK);
                        return true;
                    }
                }
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    private void checkTheWon() {
        boolean isWon = false;
        // Solved only when the buttons show frames 4, 3 and 9 from left to right. Any other
        // combination leaves the level open.
        if (objects.get(0).getCurrentTileIndex() == 4 && objects.get(1).getCurrentTileIndex() == 3 && objects.get(2).getCurrentTileIndex() == 9) {
            isWon = true;
        }

        if (isWon) {
            passLevel();
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionMove()) {

            }
            if (pSceneTouchEvent.isActionUp()) {

            }
        } catch (Exception e) {}
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        for (StageObject obj:objects) {
            obj.hide();
        }
        super.passLevel();
    }
}
