/*
 * Runs a puzzle room where the player breaks tiles with a hammer to free a handle, fits the handle
 * on a crank, and then turns it whole turns to light five clock overlays in order. onAreaTouched
 * handles picking up and using items. onSceneTouchEvent drives the crank: while the handle is
 * grabbed, each move sets its angle and counts passes over the top, and each release calls
 * checkWin. checkWin compares the running turn count with the next entry of rotationStates, lights
 * that overlay on a match and resets all progress on a miss. The fifth match ends the level
 * through passLevel, which also slides the clock panel away.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.Log;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage177 extends TopRoom {

    private StageSprite hammer;
    private StageSprite tiles;
    private StageSprite handler;
    private StageSprite handlerAttached;
    private UnseenButton handlerAttachArea;
    private StageSprite tilesWrecked;
    private StageSprite clocks;
    private StageSprite [] clockOverlays;
    private PointF handlerPivot;

    /**
     * Targets for the running turn count, checked once per release. numberOfRotations is not reset
     * between matches, so these are absolute totals: two clockwise turns, then five more, then
     * seven back to zero, then four, then six more.
     */
    private int rotationStates [] = {2, 7, 0, 4, 10};
    /**
     * Index into rotationStates and clockOverlays of the next clock to light; reaching 5 passes
     * the level.
     */
    private int currentRotationState = 0;
    private boolean isGameOver = false;

    /**
     * Last handle angle in degrees, in the range (0, 360], kept to detect a wrap past the top
     * between two moves.
     */
    private float previousAngle = 0;
    /**
     * True between a press on the attached handle and the next release; only then do move events
     * turn it.
     */
    private boolean handlerCaptured;
    /**
     * Signed count of whole turns: plus one for each clockwise pass over the top, minus one for
     * each counter-clockwise pass.
     */
    private float numberOfRotations = 0;
    private int timing[] = {5, 11, -7, 4, 6};
    private int hammerHitsCounter;
    /**
     * The counter is compared for equality, and later hits cannot reach the tiles because they are
     * hidden by then.
     */
    private int hammerHitsToBreakTiles = 3;

    public Stage177(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        super.stageName = "177";
        super.initSides(154, 109, 256, 512, true);

        hammer = new StageSprite(0, 508, 130, 118, getSkin("stage" + stageName + "/hammer.png", 256, 128), getDepth());
        attachAndRegisterTouch(hammer);

        handler = new StageSprite(55, 239, 79, 90, getSkin("stage" + stageName + "/z_stick.png", 128, 128), getDepth());
        attachAndRegisterTouch(handler);

        handlerAttached = new StageSprite(225, 168, 27, 102, getSkin("stage" + stageName + "/handler.png", 32, 128), getDepth());
        // The pivot sits at the handle's base, 6 units above its bottom. handlerPivot below is the
        // same point in scene coordinates: 225 + 27 / 2 ≈ 239 and 168 + 102 - 6 = 264.
        handlerAttached.setRotationCenter(handlerAttached.getWidth() / 2, handlerAttached.getHeight() - StagePosition.applyV(6));
        handlerAttached.setVisible(false);
        attachAndRegisterTouch(handlerAttached);

        tiles = new StageSprite(0, 224, 143, 105, getSkin("stage" + stageName + "/tile_on.jpg", 256, 128), getDepth());
        attachAndRegisterTouch(tiles);

        tilesWrecked = new StageSprite(0, 424, 192, 96, getSkin("stage" + stageName + "/tile_crashed.jpg", 256, 128), getDepth());
        tilesWrecked.setVisible(false);
        attachAndRegisterTouch(tilesWrecked);

        // Starts above the view at y -200; showClocks slides it down to 0 once the handle is
        // fitted.
        clocks = new StageSprite(3, -200, 475, 164, getSkin("stage" + stageName + "/clocks.png", 512, 256), getDepth());
        attachChild(clocks);

        clockOverlays = new StageSprite[5];
        for (int i = 0; i < clockOverlays.length; i++) {
            // Overlay i covers the i-th clock in a row of 95-unit cells, so the fifth starts at 3
            // + 4 * 95 = 383, which fits the 475-wide clock panel.
            clockOverlays[i] = new StageSprite(3 + i * 95, 70, 94, 94, getSkin("stage" + stageName + "/gradient.png", 128, 128), getDepth());
            clockOverlays[i].setVisible(false);
            // Standard alpha blending, so the AlphaModifier in checkWin fades the gradient in over
            // what lies behind it.
            clockOverlays[i].setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            attachChild(clockOverlays[i]);
        }

        handlerAttachArea = new UnseenButton(194, 217, 90, 90, getDepth());
        attachAndRegisterTouch(handlerAttachArea);

        handlerPivot = new PointF(StagePosition.applyH(239), StagePosition.applyV(264));

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (!mainScene.isDialogShowed()) {
                // Touches that the base room consumes take priority; puzzle touches apply only
                // before the level is passed.
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                    return true;
                else if (!isGameOver)
                    if (pSceneTouchEvent.isActionDown()) {
                        if (hammer.equals(pTouchArea) && !isInventoryItem(hammer)) {
                            addItem(hammer);
                            return true;
                        } else if (tiles.equals(pTouchArea) && tiles.isVisible() && isSelectedItem(hammer)) {
                            SoundsEnum.CLICK.play();
                            hammerHitsCounter++;
                            if (hammerHitsCounter == hammerHitsToBreakTiles) {
                                tiles.setVisible(false);
                                tilesWrecked.setVisible(true);
                            }
                            return true;
                        } else if (handler.equals(pTouchArea) && !isInventoryItem(handler) && !tiles.isVisible()) {
                            addItem(handler);
                            return true;
                        } else if (handlerAttachArea.equals(pTouchArea) && isSelectedItem(handler)) {
                            SoundsEnum.CLICK.play();
                            removeSelectedItem();
                            handlerAttached.setVisible(true);
                            showClocks();
                            return true;
                        }
                    }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent pSceneTouchEvent) {

        if (!super.onSceneTouchEvent(scene, pSceneTouchEvent)) {
            if (!isGameOver)
                if (pSceneTouchEvent.isActionDown()) {
                    // A grab counts only when the press lands inside the visible attached handle.
                    if (handlerAttached.isVisible() && handlerAttached.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                        SoundsEnum.CLICK.play();
                        handlerCaptured = true;
                        return true;
                    }
                } else if (pSceneTouchEvent.isActionUp()) {
                    // Every release, whether or not the handle was grabbed, ends the grab and
                    // scores the current turn count.
                    handlerCaptured = false;
                    checkWin();
                } else if (pSceneTouchEvent.isActionMove() && handlerCaptured) {
                    float currentAngle;
                    // This is the finger's angle around the pivot. Adding 90 makes straight up the
                    // reference, and wrapping non-positive values by 360 keeps the result in (0,
                    // 360]: right of the pivot gives 90, below gives 180, left gives 270 and
                    // straight up gives 360.
                    currentAngle = (float) Math.atan2(pSceneTouchEvent.getY() - handlerPivot.y, pSceneTouchEvent.getX() - handlerPivot.x);
                    float angle;
                    if (MathUtils.radToDeg(currentAngle) + 90 <= 0)
                        angle = 360 + (MathUtils.radToDeg(currentAngle) + 90);
                    else
                        angle = MathUtils.radToDeg(currentAngle) + 90;
                    // A jump of more than half a turn means the handle crossed the zero angle
                    if (Math.abs(previousAngle - angle) > 180) {
                        // Example: moving from 350 to 10 the angle drops, so a clockwise pass over
                        // the top adds one; moving from 10 to 350 it rises, so one is taken away.
                        if (previousAngle < angle)
                            numberOfRotations--;
                        else
                            numberOfRotations++;
                    }
                    Log.i(getClass().getName(), "numberOfRotations = " + numberOfRotations);
                    // The sprite follows the finger directly, with 0 and 360 both meaning upright.
                    handlerAttached.setRotation(angle);
                    previousAngle = angle;

                }
            return false;
        } else
            return true;
    }

    private void checkWin() {
        // Example: after two clockwise turns the count is 2 and matches the first target; the next
        // release must then come at 7.
        if (numberOfRotations == rotationStates[currentRotationState]) {

            SoundsEnum.SUCCESS.play();
            // Clearing first stops a fade still running on this overlay; the overlay then fades
            // from transparent to opaque over one second.
            clockOverlays[currentRotationState].clearEntityModifiers();
            clockOverlays[currentRotationState].setVisible(true);
            clockOverlays[currentRotationState].registerEntityModifier(new AlphaModifier(1, 0, 1, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                }
            }));
            currentRotationState++;

            if (currentRotationState == rotationStates.length) passLevel();
        } else {
            // A miss drops all progress: the turn count restarts from zero and every overlay with
            // a positive alpha is hidden.
            currentRotationState = 0;
            numberOfRotations = 0;
            for(StageSprite overlay : clockOverlays) {
                if (overlay.getAlpha() > 0)
                    overlay.hide();
            }
        }
    }

    private void showClocks() {
        clocks.registerEntityModifier(new MoveYModifier(0.5f, clocks.getY(), 0));
    }

    private void hideClocks() {
        // Slides the panel back to the Y it had when created.
        clocks.registerEntityModifier(new MoveYModifier(0.5f, clocks.getY(), clocks.getInitialY()));
    }

    @Override
    public void passLevel() {
        // Set first so the touch handlers ignore further puzzle input while the exit runs.
        isGameOver = true;
        handlerAttached.hide();
        // Stops any running fades and hides every overlay before the clocks move away.
        for(StageSprite overlay : clockOverlays) {
            overlay.clearEntityModifiers();
            overlay.setVisible(false);
        }
        hideClocks();
        super.passLevel();
    }
}
