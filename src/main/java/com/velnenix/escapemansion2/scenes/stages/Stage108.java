/*
 * Runs a room puzzle where three tappable digit counters must show tiles 4, 6 and 3 to pass the
 * level. Three tappable baskets each send a column of seven apple sprites up and back down.
 * initRoom builds and attaches the apples, digits and baskets, then calls the parent's initRoom.
 * onAreaTouched offers each touch to the parent first. On a press it then advances a tapped digit
 * and rechecks the code, or animates the column of a tapped basket. The canTap flag is written by
 * the apple animations' listeners and gates basket taps.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;
import org.anddev.andengine.util.modifier.ease.EaseCubicOut;

public class Stage108 extends TopRoom {

    // ===========================================================
    // Fields
    // ===========================================================

    private boolean canTap = true;

    /**
     * apples[c][k] is apple k of column c. Column c sits over basket c because both are built left
     * to right (apples at x 51, 210, 368 and baskets at x 10, 167, 323), and showAppleAnimation
     * uses the basket's list index as the column index.
     */
    private StageSprite[][] apples;
    /**
     * Read by checkCode, where entry i is compared with code[i], so the list order must match
     * code.
     */
    private ArrayList<StageObject> digits;
    private ArrayList<StageSprite> baskets;

    /**
     * Target tile index for each digit, in the same left-to-right order as digits (x 185, 231,
     * 278).
     */
    private int[] code = {4, 6, 3};
    /**
     * Both heights pass through StagePosition.applyV before use. The start height 501 equals the y
     * every apple is created at, so each animation ends where its sprite began.
     */
    private float finalApplesY = 142;
    private float startApplesY = 501;

    // ===========================================================
    // Constructors
    // ===========================================================

    public Stage108(GameScene gameScene) {
        super(gameScene);
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void initRoom() {
        stageName = "108";

        initSides(143, 127, 256, 512);

        TextureRegion blueTexture = getSkin("stage" + stageName + "/blue.png", 128, 128);
        TextureRegion goldTexture = getSkin("stage" + stageName + "/gold.png", 128, 128);
        TextureRegion greenTexture = getSkin("stage" + stageName + "/green.png", 128, 128);
        TextureRegion orangeTexture = getSkin("stage" + stageName + "/orange.png", 128, 128);
        TextureRegion redTexture = getSkin("stage" + stageName + "/red.png", 128, 128);
        TextureRegion roseTexture = getSkin("stage" + stageName + "/rose.png", 128, 128);
        TextureRegion silverTexture = getSkin("stage" + stageName + "/silver.png", 128, 128);
        TextureRegion violetteTexture = getSkin("stage" + stageName + "/violette.png", 128, 128);
        TextureRegion yellowTexture = getSkin("stage" + stageName + "/yellow.png", 128, 128);
        // All seven sprites of a column share one position and size, so they separate only while
        // their staggered animations run.
        apples = new StageSprite[][] {
                {
                        new StageSprite(51, 501, 66, 72, goldTexture, getDepth()),
                        new StageSprite(51, 501, 66, 72, redTexture, getDepth()),
                        new StageSprite(51, 501, 66, 72, orangeTexture, getDepth()),
                        new StageSprite(51, 501, 66, 72, redTexture.deepCopy(), getDepth()),
                        new StageSprite(51, 501, 66, 72, silverTexture, getDepth()),
                        new StageSprite(51, 501, 66, 72, redTexture.deepCopy(), getDepth()),
                        new StageSprite(51, 501, 66, 72, violetteTexture, getDepth())
                },
                {
                        new StageSprite(210, 501, 66, 72, greenTexture, getDepth()),
                        new StageSprite(210, 501, 66, 72, greenTexture, getDepth()),
                        new StageSprite(210, 501, 66, 72, greenTexture, getDepth()),
                        new StageSprite(210, 501, 66, 72, blueTexture.deepCopy(), getDepth()),
                        new StageSprite(210, 501, 66, 72, greenTexture, getDepth()),
                        new StageSprite(210, 501, 66, 72, greenTexture.deepCopy(), getDepth()),
                        new StageSprite(210, 501, 66, 72, roseTexture, getDepth())
                },
                {
                        new StageSprite(368, 501, 66, 72, blueTexture, getDepth()),
                        new StageSprite(368, 501, 66, 72, yellowTexture, getDepth()),
                        new StageSprite(368, 501, 66, 72, redTexture.deepCopy(), getDepth()),
                        new StageSprite(368, 501, 66, 72, greenTexture.deepCopy(), getDepth()),
                        new StageSprite(368, 501, 66, 72, silverTexture, getDepth()),
                        new StageSprite(368, 501, 66, 72, goldTexture.deepCopy(), getDepth()),
                        new StageSprite(368, 501, 66, 72, blueTexture.deepCopy(), getDepth())
                }
        };

        for (int i = 0; i < apples.length; i++) {
            for (int j = 0; j < apples[i].length; j++) {
                attachChild(apples[i][j]);
            }
        }

        // digits.png is cut into 5 columns by 2 rows, which gives ten tiles. Each digit starts on
        // tile 0 and nextTile steps it on a tap.
        TiledTextureRegion digitsTexture = getTiledSkin("stage" + stageName + "/digits.png", 128, 64, 5, 2);
        digits = new ArrayList<>();
        digits.add(new StageObject(185, 91, 20, 28, digitsTexture, 0, getDepth()));
        digits.add(new StageObject(231, 91, 20, 28, digitsTexture.deepCopy(), 0, getDepth()));
        digits.add(new StageObject(278, 91, 20, 28, digitsTexture.deepCopy(), 0, getDepth()));

        // Registering them makes each digit arrive in onAreaTouched as pTouchArea.
        for (StageObject digit : digits) {
            attachAndRegisterTouch(digit);
        }

        TextureRegion basket = getSkin("stage" + stageName + "/basket.png", 256, 128);
        baskets = new ArrayList<>();
        baskets.add(new StageSprite(10, 499, 149, 113, basket, getDepth()));
        baskets.add(new StageSprite(167, 499, 149, 113, basket.deepCopy(), getDepth()));
        baskets.add(new StageSprite(323, 499, 149, 113, basket.deepCopy(), getDepth()));

        for (StageSprite basket1 : baskets) {
            attachAndRegisterTouch(basket1);
        }

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {

    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Returned as it stands, so the touch reads as unhandled unless a branch below sets it,
        // including when an exception is swallowed.
        boolean keepRunning = false;
        try {
            if (!mainScene.isDialogShowed()) {
                // The parent gets the touch first. Only a touch it does not consume, and that is a
                // press, reaches the digit and basket checks.
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    keepRunning = true;
                } else if (pSceneTouchEvent.isActionDown()) {
                    // A digit tap advances the tile and then rechecks the whole code, so the level
                    // passes on the tap that completes 4, 6, 3.
                    for (StageObject digit : digits) {
                        if (digit.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            digit.nextTile();
                            checkCode();
                            keepRunning = true;
                            break;
                        }
                    }

                    // A basket tap made while canTap is false leaves keepRunning false, so that
                    // touch is reported as not handled.
                    for (StageSprite basket : baskets) {
                        if (basket.equals(pTouchArea) && canTap) {
                            SoundsEnum.CLICK.play();
                            // indexOf turns the tapped basket into its column number: 0, 1 or 2.
                            showAppleAnimation(baskets.indexOf(basket));
                            keepRunning = true;
                            break;
                        }
                    }
                }
            }
        }catch (Exception ignored){}
        return keepRunning;
    }

    /**
     * Each of the column's seven apples gets its own sequence: wait i*0.1 s, rise for 1 s with
     * cubic ease-out, then fall for 1 s with cubic ease-in. Apple 0 lands back at 2.0 s and apple
     * 6 at 2.6 s. Each sequence has its own listener, and every listener writes canTap on start
     * and on finish.
     */
    private void showAppleAnimation(int index) {
        for (int i = 0; i < apples[index].length; i++) {
            final StageSprite apple = apples[index][i];
            apple.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    canTap = false;
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    canTap = true;
                }
            },
                    new DelayModifier(i * 0.1f),
                    new MoveYModifier(1, StagePosition.applyV(startApplesY), StagePosition.applyV(finalApplesY), EaseCubicOut.getInstance()),
                    new MoveYModifier(1, StagePosition.applyV(finalApplesY), StagePosition.applyV(startApplesY), EaseCubicIn.getInstance())
            ));
        }
    }

    /**
     * Compares each digit's current tile index with code in order and stops at the first mismatch.
     * With tiles 4, 6, 3 all three match and passLevel is called; with 4, 6, 2 the check fails at
     * the third digit.
     */
    private void checkCode() {
        boolean passed = true;
        for (int i = 0; i < code.length; i++) {
            if (digits.get(i).getCurrentTileIndex() != code[i]){
                passed = false;
                break;
            }
        }

        if (passed){
            passLevel();
        }
    }

    /**
     * Adds nothing to the parent's passLevel; checkCode calls it once the code matches.
     */
    @Override
    public void passLevel() {
        super.passLevel();
    }
}
