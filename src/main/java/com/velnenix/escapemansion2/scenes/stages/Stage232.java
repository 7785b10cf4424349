/*
 * A line-up puzzle in which five knights, each carrying a spear sprite attached as a child, are
 * dragged horizontally. A press in onAreaTouched selects a knight, move events in
 * onSceneTouchEvent drag the selected knights along x, and the release deselects them all. On
 * release each knight within epsPosition of a slot snaps to it, and the level passes when every
 * knight sits in the slot that key assigns to it. The room is flagged as the last stage.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.Point;
import android.util.Log;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage232 extends TopRoom {

    private StageSprite[] soldiers;

    private float[] positions;
    private float epsPosition;

    /**
     * key[j] is the knight index that belongs in slot j: slot 0 takes knight 1, slot 1 knight 2,
     * slot 2 knight 0, slot 3 knight 4 and slot 4 knight 3.
     */
    private final int[] key = {1, 2, 0, 4, 3};

    private boolean levelComplete;

    public Stage232(GameScene mainScene) {
        super(mainScene);

        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        this.stageName = "232";
        final String stageFolder = "stage" + stageName;

        initSides(142, 203, 256, 256, true);
        isLastStage = true;

        getDepth();

        soldiers = new StageSprite[] {
            new StageSprite(  28, 346, getSkin(stageFolder + "/knight.png"), getDepth()),
            new StageSprite( 116, 346, getSkin(stageFolder + "/knight.png"), getDepth()),
            new StageSprite( 208, 346, getSkin(stageFolder + "/knight.png"), getDepth()),
            new StageSprite( 300, 346, getSkin(stageFolder + "/knight.png"), getDepth()),
            new StageSprite( 388, 346, getSkin(stageFolder + "/knight.png"), getDepth())
        };

        // Per-knight spear offsets; because each spear is attached to its knight, it follows the
        // knight while dragged.
        Point[] spearAdjust = new Point[] {
                new Point(0, -100),
                new Point(2, -131),
                new Point(0, -144),
                new Point(-2, -202),
                new Point(-18, -229)
        };

        for(int i = 0; i < soldiers.length; ++i) {
            final Point adjust = spearAdjust[i];
            // Each spear gets a depth one below its knight's z index.
            StageSprite spear = new StageSprite(adjust.x, adjust.y,
                    getSkin(stageFolder + "/spear" + (i + 1) + ".png"),
                    soldiers[i].getZIndex() - 1);

            soldiers[i].attachChild(spear);
            attachAndRegisterTouch(soldiers[i]);
        }

        // Slot x values equal the knights' starting x values, so knight i starts in slot i; since
        // key is not the identity, the puzzle starts unsolved.
        positions = new float[] {
                StagePosition.applyH(  28),
                StagePosition.applyH( 116),
                StagePosition.applyH( 208),
                StagePosition.applyH( 300),
                StagePosition.applyH( 388)
        };
        // Snap tolerance: a knight snaps only when it is less than 20 unscaled units from a slot.
        epsPosition = StagePosition.applyH(20);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if(!mainScene.isDialogShowed()) {
                if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                    return true;

                if(pSceneTouchEvent.isActionDown() && !levelComplete)
                    for(StageSprite soldier : soldiers)
                        if(soldier.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            soldier.setSelected(true);
                            soldier.setShiftX(pSceneTouchEvent.getX());
                            return true;
                        }
            }
        } catch (Exception e) {}
        return false;
    }
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            // Dragging changes only x and keeps each knight's current y.
            if(pSceneTouchEvent.isActionMove())
                for(StageSprite soldier : soldiers)
                    if(soldier.isSelected()) {
                        soldier.drag(pSceneTouchEvent.getX(), soldier.getY());
                    }

            if(pSceneTouchEvent.isActionUp()) {
                // Clearing every selection on release ends any drag.
                for(StageSprite soldier : soldiers)
                    soldier.setSelected(false);

                int correctPlacedSoldiers = 0;
                
                // snap each soldier to the nearest slot and count the ones matching the key
                for(int i = 0; i < soldiers.length; ++i)
                    for(int j = 0; j < positions.length; ++j)
                        if(IsInRange(soldiers[i].getX(), positions[j], epsPosition)) {
                            if(key[j] == i)
                                ++correctPlacedSoldiers;
                            soldiers[i].setPosition(positions[j], soldiers[i].getY());
                            break;
                        }

                Log.d("EM.Stage232", "CorrectPlacedSoldiers: " + correctPlacedSoldiers);
                
                if(correctPlacedSoldiers == soldiers.length && !levelComplete)
                    passLevel();
            }
        } catch (Exception e) {}
        // The base handler runs after this logic for every event, including when an exception was
        // swallowed.
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    /**
     * Both bounds are strict, so a distance of exactly range is out of range.
     */
    private boolean IsInRange(float ofThisPosition, float toThisPosition, float range) {
        return (toThisPosition - range < ofThisPosition &&
                ofThisPosition < toThisPosition + range);
    }

    @Override
    public void passLevel() {
        super.passLevel();
        levelComplete = true;

        // Each knight is hidden and its first child, the spear attached in initRoom, fades from
        // alpha 1 to 0 over one second.
        for(StageSprite soldier : soldiers) {
            soldier.hide();
            soldier.getFirstChild().registerEntityModifier(new AlphaModifier(1, 1, 0));
        }
    }
}
