/*
 * Frame-matching puzzle: six touchable items share a 5×5 tile sheet, each tap moves the touched
 * item to its next frame, and after every tap checkTheWon tests whether all six answer frames are
 * on show. Which item shows which answer does not matter, only that every answer frame appears
 * somewhere.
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

public class Stage158 extends TopRoom {

    private ArrayList<StageObject> itemList;
    /**
     * Only frames 0 to 21 of the 25 tiles in the sheet are used when cycling.
     */
    private int numberOfFrames;
    /**
     * Six distinct frames; with six items, each item must end on a different one of them.
     */
    private int[] answerIndexes;

    public Stage158(GameScene main) {
        super(main);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "158";
        initSides(141, 173, 512, 512, true);

        numberOfFrames = 22;
        answerIndexes = new int[] {4, 11, 13, 16, 18, 21};
        
        TiledTextureRegion itemTexture = getTiledSkin("stage" + stageName + "/items.png", 512, 512, 5, 5);
        itemList = new ArrayList<StageObject>() {{
            // Each item starts on frame 0, which is not an answer, so for example an item meant to
            // show 4 needs four taps.
            add(new StageObject(31, 105, 60, 60, itemTexture, 0, getDepth()));
            add(new StageObject(31, 220, 60, 60, itemTexture.deepCopy(), 0, getDepth()));
            add(new StageObject(31, 340, 60, 60, itemTexture.deepCopy(), 0, getDepth()));

            add(new StageObject(383, 105, 60, 60, itemTexture.deepCopy(), 0, getDepth()));
            add(new StageObject(383, 220, 60, 60, itemTexture.deepCopy(), 0, getDepth()));
            add(new StageObject(383, 340, 60, 60, itemTexture.deepCopy(), 0, getDepth()));
        }};

        for (StageObject item : itemList) {
            attachAndRegisterTouch(item);
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            }
            boolean isMove = false;
            if (super.onAreaTouched(touchEvent, touchArea, touchAreaLocalX, touchAreaLocalY)) {
                // The base handler took the touch, so no item is cycled.
                isMove = true;
            } else if (touchEvent.isActionDown() && !isLevelComplete) {
                for (StageObject item : itemList) {
                    if (item.equals(touchArea)) {
                        // cycle to the next frame, wrapping around after the last one
                        int currIndex = item.getCurrentTileIndex();
                        // Example: frame 20 becomes 21, and 21 becomes 0.
                        if (currIndex < numberOfFrames - 1) {
                            currIndex++;
                        } else {
                            currIndex = 0;
                        }
                        item.setCurrentTileIndex(currIndex);
                        checkTheWon();
                        SoundsEnum.CLICK.play();
                        isMove = true;
                        break;
                    }
                } 
            }
            return isMove;
        } catch (Exception e) {
            // Any exception during handling reports the touch as unhandled.
            return false;
        }
    }

    private void checkTheWon() {
        boolean isWon = true;
        int matches = 0;
        // For each answer frame, the inner loop stops at the first item showing it, so matches
        // counts answers found, not items, and reaches 6 only when all six answers are visible at
        // once.
        for (int i = 0; i < answerIndexes.length; i++) {
            for (StageObject item : itemList) {
                if (item.getCurrentTileIndex() == answerIndexes[i]) {
                    matches++;
                    break;
                }
            }
        }
        if (matches != answerIndexes.length) {
            isWon = false;
        }
        if (isWon) {
            openDoors();
        }
    }

    @Override
    public void passLevel() {
     super.passLevel();
    }
}
