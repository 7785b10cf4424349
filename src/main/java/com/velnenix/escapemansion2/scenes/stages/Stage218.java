/*
 * Runs a seesaw puzzle. The player takes bricks from an invisible button area into the inventory,
 * stacks up to three of them on the left platform, and drops a weight on the right side to launch
 * the top brick to a fixed target. onAreaTouched routes each tap, addBrickToPlatform and
 * dropWeight share the bricks list and the currentBrick counter, and bricksSet records which
 * targets have been hit. The right platform must be revealed by a first tap before the weight
 * responds, and canWeightTap blocks placing and dropping until a drop finishes. When every target
 * is marked, checkWin opens the doors and stops further stage taps.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.QuadraticBezierMoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseLinear;
import org.anddev.andengine.util.modifier.ease.EaseQuintIn;

public class Stage218 extends TopRoom {

    /**
     * The two platforms start hidden, and swapping which one is visible shows the seesaw tilting.
     */
    private StageSprite rightPlatform;
    private StageSprite leftPlatform;

    /**
     * Bricks on the left platform in placement order; the last one is the top of the stack and is
     * the one launched.
     */
    private ArrayList<StageSprite> bricks;
    private ArrayList<TextureRegion> brickTextures;

    /**
     * Row in coords and brickTextures for the next placement; it rises on each placement and falls
     * on each launch, so it stays equal to bricks.size().
     */
    private int currentBrick = 0;
    /**
     * Set by the first tap on the right platform; dropWeight is refused until then.
     */
    private boolean isPlatformsReady = false;
    /**
     * False from the start of a drop until the chain is back up, which blocks both placing bricks
     * and another drop.
     */
    private boolean canWeightTap = true;

    private StageSprite chain;
    private StageSprite weight;
    private TextureRegion inventoryTexture;
    private UnseenButton brickButton;

    /**
     * Chain Y when raised and lowered, before StagePosition.applyV scaling; chainUpY equals the
     * chain's starting Y, so each drop returns it to where it began.
     */
    private float chainUpY = -315;
    private float chainLowY = -41;

    /**
     * Placement positions on the left platform, one row per stack level, indexed by currentBrick.
     */
    private float[][] coords = {
            {132, 510},
            {141, 498},
            {138, 480}
    };

    /**
     * Landing targets for launched bricks, indexed by the brick's stack position at launch and
     * scaled with StagePosition.
     */
    private float [][] finalCoords = {
            {4, 178},
            {25, 286},
            {110, 355}
    };

    /**
     * Vertical shift given to every stacked brick while the platforms are shown tipped.
     */
    private float brickMoveY = 50f;

    /**
     * One flag per row of finalCoords; the level is won only when all three are true.
     */
    private boolean bricksSet[] = {false, false, false};

    private boolean isLevelPassed = false;

    public Stage218(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "218";

        initSides(143, 107, 512 , 512, true);

        leftPlatform = new StageSprite(104, 473, getSkin("stage" + stageName + "/1.png", 256, 128), getDepth());
        attachAndRegisterTouch(leftPlatform);
        leftPlatform.setVisible(false);

        rightPlatform = new StageSprite(350, 479, getSkin("stage" + stageName + "/2.png", 128, 128), getDepth());
        attachAndRegisterTouch(rightPlatform);
        rightPlatform.setVisible(false);

        brickTextures = new ArrayList<TextureRegion>();
        brickTextures.add(getSkin("stage" + stageName + "/brick_1.png", 128, 64));
        brickTextures.add(getSkin("stage" + stageName + "/brick_2.png", 128, 64));
        brickTextures.add(getSkin("stage" + stageName + "/brick_3.png", 128, 64));

        inventoryTexture = getSkin("stage" + stageName + "/brick_2.png", 128, 64);

        bricks = new ArrayList<StageSprite>();

        chain = new StageSprite(392, -315, getSkin("stage" + stageName + "/chain.png", 64, 512), getDepth());
        attachChild(chain);

        weight = new StageSprite(-17, 474, getSkin("stage" + stageName + "/weight.png", 128, 256), getDepth());
        // The weight is a child of the chain so it rides the chain's MoveYModifier, but it still
        // needs its own touch registration.
        chain.attachChild(weight);
        registerTouchArea(weight);

        brickButton = new UnseenButton(-2, 417, 115, 181, getDepth());
        attachAndRegisterTouch(brickButton);

        super.initRoom();
    }



    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }


    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float x, float y) {
        // Any exception while handling a tap is swallowed, and the tap is reported as unhandled.
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(touchEvent, touchArea, x, y)) {
                    return true;
                } else if (touchEvent.isActionDown() && !isLevelPassed) {

                    if (rightPlatform.equals(touchArea) && !isPlatformsReady) {
                        rightPlatform.setVisible(true);
                        isPlatformsReady = true;

                        return true;
                    }
                    else if (brickButton.equals(touchArea) && !mainScene.getInventory().isFull()) {
                        addBrickToInventory();

                        return true;
                    }
                    else if (leftPlatform.equals(touchArea) && haveSelectedItem() && canWeightTap && bricks.size() < 3){
                        addBrickToPlatform();
                        currentBrick ++;

                        // The held item is consumed; the brick on the platform is a new sprite,
                        // not the inventory one.
                        removeSelectedItem();
                        return true;
                    }
                    else if (weight.equals(touchArea) && isPlatformsReady && canWeightTap) {
                        dropWeight();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    private void addBrickToInventory() {
        // Each inventory brick gets its own copy of the region from deepCopy.
        final StageSprite brick = new StageSprite(0, 0, inventoryTexture.deepCopy(), getDepth());
        attachAndRegisterTouch(brick);
        addItem(brick);
    }

    private void addBrickToPlatform() {
        // Position and image come from row currentBrick; for example, the second brick placed
        // (currentBrick 1) sits at (141, 498) with brick_2.png.
        final StageSprite brick = new StageSprite(coords[currentBrick][0], coords[currentBrick][1], brickTextures.get(currentBrick), getDepth());
        attachAndRegisterTouch(brick);
        bricks.add(brick);
    }

    // The weight tips the seesaw: the top brick flies to its slot, then the chain goes back up
    private void dropWeight() {
        // Set first, so taps during the animation can neither drop again nor change the stack.
        canWeightTap = false;

        // The chain falls over 1 s with a quintic ease-in, so it speeds up into the impact.
        chain.registerEntityModifier(new MoveYModifier(1, chain.getY(), StagePosition.applyV(chainLowY), EaseQuintIn.getInstance()) );

        rightPlatform.registerEntityModifier(new SequenceEntityModifier(
                new DelayModifier(0.97f, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        rightPlatform.setVisible(false);
                        leftPlatform.setVisible(true);

                        // Lifting every brick by brickMoveY makes the stack ride the raised left
                        // side.
                        for(StageSprite b : bricks) {
                            b.setPosition(b.getX(), b.getY() - StagePosition.applyV(brickMoveY));
                        }

                        if(bricks.size() != 0){
                            // Taking the top brick and decrementing currentBrick frees its row, so
                            // the next placement reuses that position and image. Example: with
                            // three bricks, index is 2, the brick flies to finalCoords[2] = (110,
                            // 355), and currentBrick goes from 3 to 2.
                            currentBrick--;

                            final int index = bricks.size()-1;

                            final StageSprite brick = bricks.remove(index);
                            // A 0.3 s quadratic Bezier arc with (140, 120) as its control point.
                            brick.registerEntityModifier( new QuadraticBezierMoveModifier(0.3f, brick.getX(), brick.getY(),
                                    StagePosition.applyH(140), StagePosition.applyV(120),
                                    StagePosition.applyH(finalCoords[index][0]), StagePosition.applyV(finalCoords[index][1]),
                                    EaseLinear.getInstance())
                            );

                            // If this target was already hit, the new brick is hidden once its 0.3
                            // s flight ends; the door entity hosts that timer.
                            if(bricksSet[index])
                                door.registerEntityModifier(new DelayModifier(0.3f, new IEntityModifier.IEntityModifierListener() {
                                    @Override
                                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                                    }

                                    @Override
                                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                                        brick.setVisible(false);
                                    }
                                }));

                            bricksSet[index] = true;

                            checkWin();
                        }
                    }
                }), new DelayModifier(2, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                // After a further 0.3 s, the platforms swap back and the remaining bricks drop by
                // the same brickMoveY, undoing the lift.
                leftPlatform.registerEntityModifier(new DelayModifier(0.3f, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        rightPlatform.setVisible(true);
                        leftPlatform.setVisible(false);

                        for (StageSprite b : bricks) {
                            b.setPosition(b.getX(), b.getY() + StagePosition.applyV(brickMoveY));
                        }

                    }
                }));

                // The chain rises over 0.5 s, and canWeightTap comes back only when it arrives,
                // about 3.47 s after the tap.
                chain.registerEntityModifier(new MoveYModifier(0.5f, chain.getY(), StagePosition.applyV(chainUpY), new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        canWeightTap = true;
                    }
                }, EaseQuintIn.getInstance()));

            }
        })
        ));
    }

    /**
     * Wins only when every bricksSet flag is true; the scan stops at the first unset one.
     */
    private void checkWin() {
        boolean isGameOver = true;

        for (int i=0; i<bricksSet.length; i++){
            if(!bricksSet[i]) {
                isGameOver = false;
                break;
            }
        }

        if(isGameOver){
            openDoors();

            // From here on, onAreaTouched ignores the stage's own taps.
            isLevelPassed = true;

            Constants.defaultEngine.runOnUpdateThread(new Runnable() {
                                                          @Override
                                                          public void run() {
                                                              mainScene.getInventory().clearItems();   //must be in update thread
                                                          }
                                                      });
        }
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
