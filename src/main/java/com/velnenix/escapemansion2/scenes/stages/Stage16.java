/*
 * Combination lock: ten touchable digit buttons, five at the top and five at the bottom, each step
 * to their next tile when pressed. After every press the tile shown by each button is compared in
 * order with key, and when all ten match, passLevel hides the backdrop and buttons and finishes
 * the stage.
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
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage16 extends TopRoom {

    private StageSprite back;
    /**
     * Order matters: index i here is checked against key[i], with the top row first, left to
     * right, then the bottom row.
     */
    private ArrayList<StageObject> buttons;
    /**
     * Tile index each button must show; the top-row values are 0 to 4 in order.
     */
    private int[] key = {0, 1, 2, 3, 4, 4, 0, 2, 1, 3};

    public Stage16(GameScene main) {
        super(main);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "16";
        initSides(145, 172, 256, 512);

        back  = new StageSprite(0, 0, 480, 600, getSkin("stage" + stageName + "/back_candles.jpg", 512, 1024), getDepth());
        attachChild(back);
        
        // Both sheets have 5 tiles in one row, so tile indexes run from 0 to 4.
        TiledTextureRegion upButtonTexure = getTiledSkin("stage" + stageName + "/digit1_5.png", 256, 64, 5, 1);
        TiledTextureRegion downButtonTexure = getTiledSkin("stage" + stageName + "/digit11_15.png", 256, 64, 5, 1);
        
        buttons = new ArrayList<StageObject>();        
        // Every button starts on a tile other than its key value; this first one shows tile 1 but
        // must show 0.
        buttons.add(new StageObject(124, 146, 50, 50, upButtonTexure, 1, getDepth()));
        buttons.add(new StageObject(169, 146, 50, 50, upButtonTexure.deepCopy(), 0, getDepth()));
        buttons.add(new StageObject(214, 146, 50, 50, upButtonTexure.deepCopy(), 3, getDepth()));
        buttons.add(new StageObject(258, 146, 50, 50, upButtonTexure.deepCopy(), 4, getDepth()));
        buttons.add(new StageObject(306, 146, 50, 50, upButtonTexure.deepCopy(), 2, getDepth()));        
        // The bottom row starts on 0, 3, 1, 4, 2 against a key of 4, 0, 2, 1, 3.
        buttons.add(new StageObject(130, 483, 50, 50, downButtonTexure, 0, getDepth()));
        buttons.add(new StageObject(175, 483, 50, 50, downButtonTexure.deepCopy(), 3, getDepth()));
        buttons.add(new StageObject(220, 483, 50, 50, downButtonTexure.deepCopy(), 1, getDepth()));
        buttons.add(new StageObject(264, 483, 50, 50, downButtonTexure.deepCopy(), 4, getDepth()));
        buttons.add(new StageObject(310, 483, 50, 50, downButtonTexure.deepCopy(), 2, getDepth()));
        for (StageObject button : buttons) {
            attachAndRegisterTouch(button);
        }

        super.initRoom();
    }

    @Override
    protected void showRoom() {
        super.showRoom();
    }
    
    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            }
            // The base handler gets first chance at every touch.
            if (super.onAreaTouched(touchEvent, touchArea, touchAreaLocalX, touchAreaLocalY)) {
                return true;
            } else {
                // Only presses count, and the loop returns on the first button that owns the
                // touch.
                if (touchEvent.isActionDown()) {
                    for (StageObject button : buttons) {
                        if (button.equals(touchArea)) {
                            SoundsEnum.CLICK.play();
                            button.nextTile();
                            // solved once every button shows its digit from the key
                            boolean isGameOver = true;
                            // Stops at the first button whose tile differs, so only a full
                            // ten-button match reaches passLevel.
                            for (int i = 0; i < key.length; i++) {
                                if (key[i] != buttons.get(i).getCurrentTileIndex()) {
                                    isGameOver = false;
                                    break;
                                }
                            }
                            if (isGameOver) {
                                // Finishes the stage straight away through the override below,
                                // which hides this stage's sprites first.
                                passLevel();
                            }
                            return true;
                        }
                    }                    
                }
            }
        } catch (Exception e) {
            
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        try {
            if (touchEvent.isActionUp()) {            
            }
        } catch (Exception e) {}
        return super.onSceneTouchEvent(scene, touchEvent);
    }
    
    @Override
    public void passLevel() {
        // The backdrop and buttons are hidden before the base class completes the level.
        back.hide();
        for (StageObject button : buttons) {
            button.hide();
        }
        super.passLevel();
    }
}
