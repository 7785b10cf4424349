/*
 * Runs a digging puzzle: the player picks up the shovel, selects it, and taps three ground patches
 * in a fixed order to fade each one out. A counter of dug patches limits which patch can be dug
 * next and starts the finale when it reaches three. The finale chains animations: the water layer
 * slides into place, then the wheel starts spinning, and after a further delay the doors open.
 * Touches reach the puzzle only when no dialog is shown and the base room has not already handled
 * them.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage46 extends TopRoom {

    private StageSprite shovel;
    private StageSprite[] groundParts;
    /**
     * Number of ground patches dug so far, from 0 to 3; it is also the index of the next patch
     * that may be dug.
     */
    private int groundPartsRemoved;
    private StageSprite water;
    private StageCircle wheel;
    private StageSprite waterBack;
    private StageSprite stage;

    public Stage46(GameScene mainScene) {
        super(mainScene);
    }

    @Override
    protected void initRoom() {
        stageName = "46";
        initSides(141, 168, 256, 512);

        waterBack = new StageSprite(0, 450, 480, 150, getSkin("stage" + stageName + "/bottom.jpg", 512, 256), getDepth());
        attachChild(waterBack);
        // Starts 220 px left of the bottom strip at 40% opacity over it; the finale slides it to x
        // = 0.
        water = new StageSprite(-220, 450, 480, 161, getSkin("stage" + stageName + "/water.jpg", 512, 256), getDepth());
        water.setAlpha(0.4f);
        attachChild(water);
        stage = new StageSprite(0, 0, 480, 600, getSkin("stage" + stageName + "/stage.png", 512, 1024), getDepth());
        attachChild(stage);

        // Order in this array is the digging order enforced in onAreaTouched.
        groundParts = new StageSprite[]{
                new StageSprite(123, 512, 82, 50, getSkin("stage" + stageName + "/first.png", 128, 64), getDepth()),
                new StageSprite(167, 524, 96, 76, getSkin("stage" + stageName + "/second.png", 128, 128), getDepth()),
                new StageSprite(247, 515, 86, 86, getSkin("stage" + stageName + "/third.png", 128, 128), getDepth())
        };
        for (StageSprite groundPart : groundParts) {
            attachAndRegisterTouch(groundPart);
        }

        shovel = new StageSprite(24, 304, 94, 174, getSkin("stage" + stageName + "/shovel.png", 128, 256), getDepth());
        attachAndRegisterTouch(shovel);

        wheel = new StageCircle(370, 255, 300, 296, getSkin("stage" + stageName + "/wheel.png", 512, 512), getDepth());
        wheel.setFlippedHorizontal(true);
        attachChild(wheel);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed())
                return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                return true;

            if (pSceneTouchEvent.isActionDown()) {
                // The inventory check keeps a second tap on the shovel from adding it again once
                // it has been picked up.
                if (shovel.equals(pTouchArea) && !isInventoryItem(shovel)) {
                    addItem(shovel);
                    return true;
                }

                if (groundPartsRemoved < 3) {
                    // Only patches up to index groundPartsRemoved are examined, so patches must be
                    // dug in array order; for example, with one patch dug, i runs 0..1, patch 0
                    // fails the alpha test because it has faded, and tapping patch 2 does nothing.
                    for (int i = 0; i < groundPartsRemoved + 1; i++) {
                        final StageSprite groundPart = groundParts[i];
                        // Alpha equal to 1 marks a patch not yet dug; the fade below drops it from
                        // that moment on, so a patch cannot be counted twice.
                        if (groundPart.equals(pTouchArea) && isSelectedItem(shovel) && groundPart.getAlpha() == 1) {
                            SoundsEnum.SUCCESS.play();

                            groundPartsRemoved++;
                            // Fades the patch from fully opaque to invisible over one second; the
                            // sprite stays attached.
                            groundPart.registerEntityModifier(new AlphaModifier(1, 1, 0));
                            if (groundPartsRemoved == 3) {
                                // After a 0.5 s pause the water moves from its current x to 0 over
                                // one second; the rest of the finale starts only when that move
                                // ends.
                                water.registerEntityModifier(new SequenceEntityModifier(
                                        new DelayModifier(0.5f),
                                        new MoveXModifier(1, water.getX(), 0, new EntityModifierListenerAdapter() {
                                            @Override
                                            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                                // Spins the wheel a full turn every 5 s, from 360
                                                // down to 0 degrees, looping without end.
                                                wheel.registerEntityModifier(new LoopEntityModifier(new RotationModifier(5, 360, 0)));
                                                // This delay runs alongside the spin, so the doors
                                                // open 1.5 s after the wheel starts turning.
                                                wheel.registerEntityModifier(new DelayModifier(1.5f, new EntityModifierListenerAdapter() {
                                                    @Override
                                                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                                        openDoors();
                                                    }
                                                }));
                                            }
                                        })
                                ));
                            }
                            return true;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception during handling is swallowed and the touch is reported as not handled.
            return false;
        }
        return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
