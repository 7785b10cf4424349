/*
 * Runs a room with a three-digit combination and a sliding metal sheet. Tapping a fully opaque
 * digit advances it through nine tiles, and when the digits read 6, 1, 8 they fade out and the
 * doors open. Every scene touch goes to a ScrollDetector. A press that lands inside the sheet sets
 * sheetGrabbed, so later scroll callbacks slide the sheet sideways until the finger lifts.
 * passLevel fades the digits the same way before handing over to TopRoom.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage11 extends TopRoom implements ScrollDetector.IScrollDetectorListener {
    private ScrollDetector scrollDetector;

    private StageSprite metalSheetSprite;
    /**
     * Horizontal range the sheet's x may take while it is dragged. Both ends go through
     * StagePosition.applyH so they scale like the sheet's own coordinates, and the sheet starts at
     * the right limit, 135.
     */
    private float sheetRightLimitX = StagePosition.applyH(135);
    private float sheetLeftLimitX = StagePosition.applyH(23);
    /**
     * Set by a press inside the sheet and cleared by any release, so scrolls that start elsewhere
     * leave the sheet where it is.
     */
    private boolean sheetGrabbed;

    private ArrayList<StageObject> digits;

    public Stage11(GameScene mainScene) {
        super(mainScene);

        // Makes the main scene visible and stops it from skipping updates while this room is
        // shown.
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "11";
        initSides(150, 149, 256, 512);
        scrollDetector = new ScrollDetector(this);
        // A very small trigger distance lets almost any finger movement report a scroll, so the
        // sheet follows the drag closely.
        scrollDetector.setTriggerScrollMinimumDistance(0.1f);

        // A 3 by 3 grid gives nine tiles, indices 0 to 8, which the modulo below cycles through.
        TiledTextureRegion digitTexture = getTiledSkin("stage" + stageName + "/digits.png", 256, 256, 3, 3);
        digits = new ArrayList<StageObject>() {{
            add(new StageObject(168, 162, 49, 54, digitTexture, 0, getDepth()));
            // Each later digit gets a deep copy of the region, so setting one digit's tile does
            // not change the others.
            add(new StageObject(215, 162, digitTexture.deepCopy(), 0, getDepth()));
            add(new StageObject(262, 162, digitTexture.deepCopy(), 0, getDepth()));
        }};

        for (StageObject digit : this.digits) {
            attachAndRegisterTouch(digit);
        }

        metalSheetSprite = new StageSprite(135, 474, 209, 65, getSkin("stage" + stageName + "/metal_sheet.png", 256, 128), getDepth());
        attachAndRegisterTouch(metalSheetSprite);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent sceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        try{
            // While a dialog is open the touch is refused with false before any other handling.
            if (mainScene.isDialogShowed()) {
                return true == false;
            }

            if (super.onAreaTouched(sceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
    	}

        if (sceneTouchEvent.isActionDown()) {
            for (StageObject digit : this.digits) {
                // Only fully opaque digits react, so taps do nothing once the winning fade has
                // started.
                if (digit.equals(pTouchArea) && digit.getAlpha() == 1.0f) {
                    SoundsEnum.CLICK.play();

                    // Wraps after the last tile, for example 8 becomes (8 + 1) % 9 = 0.
                    int indexNumber = (digit.getCurrentTileIndex() + 1) % 9;
                    digit.setCurrentTileIndex(indexNumber);
                    // Checked after every change. With tiles 6, 1, 7, one more tap on the third
                    // digit gives 8 and solves the lock.
                    if (digits.get(0).getCurrentTileIndex() == 6
                            && digits.get(1).getCurrentTileIndex() == 1
                            && digits.get(2).getCurrentTileIndex() == 8) {
                        for (StageObject d : digits) {
                            // Fades each digit from opaque to transparent over 0.75 s, which also
                            // shuts them off through the alpha check above.
                            d.registerEntityModifier(new AlphaModifier(0.75f, 1.0f, 0.0f));
                        }

                        openDoors();
                    }

                    return true;
                }
            }
        }
        } catch (Exception e) {
}

        return false;
    }

    @Override
    public void onScroll(ScrollDetector pScrollDetector, TouchEvent pPointerID, float pDistanceX, float pDistanceY) {
        if (sheetGrabbed) {
            // Clamps the dragged x between the limits and keeps y. Using unscaled limits, a sheet
            // at 130 scrolled by +20 gives min(135, max(23, 150)) = 135.
            float newSheetX = Math.min(sheetRightLimitX, Math.max(sheetLeftLimitX, metalSheetSprite.getX() + pDistanceX));
            metalSheetSprite.setPosition(newSheetX, metalSheetSprite.getY());
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // The detector sees every scene event, including the press that may grab the sheet, before
        // the grab flag is updated below.
        scrollDetector.onSceneTouchEvent(pScene, pSceneTouchEvent);
        if (pSceneTouchEvent.isActionDown()) {
            if (metalSheetSprite.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                sheetGrabbed = true;
            }
        }
        else if (pSceneTouchEvent.isActionUp()) {
            sheetGrabbed = false;
        }

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel(){
        // Fades the digits as a solved combination does, then runs TopRoom's own level handling.
        for (StageObject d : this.digits) {
            d.registerEntityModifier(new AlphaModifier(0.75f, 1.0f, 0.0f));
        }

        super.passLevel();
    }
}
