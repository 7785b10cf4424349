/*
 * Rotation puzzle: six invisible touch buttons each turn the arrow column at the same list index,
 * and after every turn checkTheWon compares all six column rotations with their stored targets and
 * opens the doors once all match. initRoom builds the columns, the number sprites beside them and
 * the buttons in the same order, so index i in buttons, columns and numbers refers to the same
 * slot, three on the left and three on the right.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage157 extends TopRoom {

    /**
     * Arrow sprites holding their target rotation; the order must match the buttons list because a
     * touch looks its column up by the button's index.
     */
    private ArrayList<StageSprite> columns;
    /**
     * Number images drawn beside each column; they are only attached, never read by the puzzle
     * logic.
     */
    private ArrayList<StageSprite> numbers;

    public Stage157(GameScene main) {
        super(main);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "157";
        initSides(183, 142, 256, 512);

        TextureRegion columnTexture = getSkin("stage" + stageName + "/arow.png", 64, 128);
        // each column's value is the rotation it must reach to solve the stage
        columns = new ArrayList<StageSprite>() {{
            add(new StageSprite(43, 69, 49, 117, columnTexture, getDepth()).setValue(150));
            add(new StageSprite(43, 187, 49, 117, columnTexture.deepCopy(), getDepth()).setValue(30));
            add(new StageSprite(43, 308, 49, 117, columnTexture.deepCopy(), getDepth()).setValue(150));

            add(new StageSprite(386, 69, 49, 117, columnTexture.deepCopy(), getDepth()).setValue(270));
            add(new StageSprite(386, 187, 49, 117, columnTexture.deepCopy(), getDepth()).setValue(180));
            add(new StageSprite(386, 308, 49, 117, columnTexture.deepCopy(), getDepth()).setValue(240));
        }};

        numbers = new ArrayList<StageSprite>() {{
            add(new StageSprite(36, 98, 64, 64, getSkin("stage" + stageName + "/17.png", 64, 64), getDepth()));
            add(new StageSprite(36, 214, 64, 64, getSkin("stage" + stageName + "/13.png", 64, 64), getDepth()));
            add(new StageSprite(36, 337, 64, 64, getSkin("stage" + stageName + "/29.png", 64, 64), getDepth()));
            
            add(new StageSprite(378, 98, 64, 64, getSkin("stage" + stageName + "/9.png", 64, 64), getDepth()));
            add(new StageSprite(378, 214, 64, 64, getSkin("stage" + stageName + "/54.png", 64, 64), getDepth()));
            add(new StageSprite(378, 337, 64, 64, getSkin("stage" + stageName + "/32.png", 64, 64), getDepth()));
        }};
        
        buttons = new ArrayList<UnseenButton>() {{
            add(new UnseenButton(19, 80, 98, 98, getDepth()));
            add(new UnseenButton(19, 197, 98, 98, getDepth()));
            add(new UnseenButton(19, 318, 98, 98, getDepth()));
            
            add(new UnseenButton(361, 80, 98, 98, getDepth()));
            add(new UnseenButton(361, 197, 98, 98, getDepth()));
            add(new UnseenButton(361, 318, 98, 98, getDepth()));
        }};

        for (StageSprite col : columns) {
            // Every target value is a multiple of this 30 step, ranging from 30 up to 270.
            col.setRotationStep(30f);
            attachChild(col);
        }
        for (StageSprite num : numbers) {
            attachChild(num);
        }

        // The base room setup runs only after this stage's sprites have been attached.
        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            // While a dialog is open, touches fall through unhandled.
            if (mainScene.isDialogShowed()) {
                return false;
            }
            if (super.onAreaTouched(touchEvent, touchArea, touchAreaLocalX, touchAreaLocalY)) {
                return true;
            }
            // Only presses count, and none once the level is complete, so a solved puzzle cannot
            // be turned away from its answer.
            if (touchEvent.isActionDown() && !isLevelComplete) {
                for (UnseenButton btn : buttons) {
                    if (btn.equals(touchArea)) {
                        // The button's position in buttons picks the column, e.g. the fifth button
                        // (index 4) turns the right middle column, whose target is 180.
                        columns.get(buttons.indexOf(btn)).rotate();
                        SoundsEnum.CLICK.play();
                        checkTheWon();
                        return true;
                    }
                } 
            }
        } catch (Exception e) {
            
        }
        return false;
    }

    private void checkTheWon() {
        boolean isWon = true;
        for (StageSprite col : columns) {
            // The float rotation is truncated to an int before comparing, so 150.0 matches the
            // target 150; every column is checked and any mismatch clears isWon.
            if (new Float(col.getRotation()).intValue() != col.getValue().intValue()) {
                isWon = false;
            }
        }
        if (isWon) {
            openDoors();
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent event) {
        return super.onSceneTouchEvent(scene, event);
    }

}
