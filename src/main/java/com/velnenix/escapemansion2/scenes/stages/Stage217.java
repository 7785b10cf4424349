/*
 * Room whose exit is a second door sprite, starting at y -167 with two rope sprites attached,
 * worked through presses on the hidden base door. An idol tips over once Constants.IS_SHAKE turns
 * on and can then be picked up; pressing the door with the idol selected places it there. Presses
 * pull the door down and releases send it back up. Once the idol is placed, five presses lift the
 * door away, and the next press passes the level. canTap, isIdolSet and isIdolRemoved carry this
 * progress between touches.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuintIn;

public class Stage217 extends TopRoom {

    private StageSprite secondDoor;
    private StageSprite leftRope, rightRope;
    private StageSprite mask, idol;

    /**
     * Door y targets in layout units, passed through StagePosition.applyV: upPosition is used
     * while the idol is set, downPosition otherwise.
     */
    private float upPosition = -97f;
    private float downPosition = 136f;

    private boolean isIdolSet = false;
    private boolean isShake = false;
    private int numberOfTaps = 0;
    /**
     * Number of door presses, with the idol set, that trigger the door's final lift.
     */
    private int maxNumberOfTaps = 5;
    private boolean isIdolRemoved = false;

    private boolean canTap = true;

    public Stage217(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "217";
        initSides(149, 136, 512, 512, false);

        // The base door is hidden, but touches reported for it still drive the puzzle in
        // onAreaTouched.
        door.setVisible(false);

        secondDoor = new StageSprite(149, -167, getSkin("stage" + stageName + "/door.png", 256, 512), getDepth());
        attachAndRegisterTouch(secondDoor);

        TextureRegion rope = getSkin("stage" + stageName + "/rope.png", 16, 256);
        leftRope = new StageSprite(31, -223, rope, getDepth());
        secondDoor.attachChild(leftRope);
        // The right rope gets a deep copy of the texture region rather than sharing the left
        // rope's region.
        rightRope = new StageSprite(130, -223, rope.deepCopy(), getDepth());
        secondDoor.attachChild(rightRope);

        mask = new StageSprite(124, 392, getSkin("stage" + stageName + "/mask.png", 256, 64), getDepth());
        attachChild(mask);

        idol = new StageSprite(-36, 235, getSkin("stage" + stageName + "/idol.png", 128, 256), getDepth());
        // Rotating about the bottom centre makes the idol tip over its base.
        idol.setRotationCenter(idol.getWidth() / 2f, idol.getHeight());
        attachAndRegisterTouch(idol);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();

        // isShake makes the tip-over start only once, on the first frame that sees the flag; the
        // idol rotates from 0 to 85 degrees in 0.75 s with a quintic ease-in.
        if (Constants.IS_SHAKE && !isShake) {
            isShake = true;
            idol.registerEntityModifier(new RotationModifier(0.75f, .0f, 85.0f, EaseQuintIn.getInstance()));
        }

    }

    @Override
    public boolean onAreaTouched(final TouchEvent event, final Scene.ITouchArea touchArea, final float xx, final float yy) {
        try {

            if (mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(event, touchArea, xx, yy)) return true;


            if (event.isActionDown() && canTap) {

                // The idol can be collected only after it has tipped. Its rotation is stopped and
                // reset before it is passed to addItem.
                if (idol.equals(touchArea) && isShake) {
                    idol.clearEntityModifiers();
                    idol.setRotation(0f);
                    addItem(idol);
                    return true;
                }

                if (door.equals(touchArea)) {
                    // After the lift has finished, the next door press ends the room and disables
                    // further taps.
                    if (isIdolRemoved) {
                        idol.hide();
                        passLevel();
                        canTap = false;
                        return true;
                    }

                    // Using the selected idol on the door places it at (208, 199) and marks it as
                    // set, instead of moving the door.
                    if (isSelectedItem(idol)) {
                        hideSelectedItem();

                        idol.setScale(1.0f);
                        idol.setVisible(true);


                        idol.setPosition(
                                StagePosition.applyH(208),
                                StagePosition.applyV(199)
                        );

                        isIdolSet = true;

                    } else {
                        secondDoor.clearEntityModifiers();

                        float position;

                        // Example: without the idol, a press moves the door from -167 to 136 in
                        // 0.1 s. With the idol set, a press only reaches -97, and the fifth such
                        // press instead moves the door to -127 and then to -300, taking 0.2 s for
                        // each step.
                        if (isIdolSet) {
                            position = StagePosition.applyV(upPosition);

                            numberOfTaps++;
                            if (numberOfTaps == maxNumberOfTaps) {
                                secondDoor.registerEntityModifier(
                                        new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
                                            @Override
                                            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                                canTap = false;
                                            }

                                            @Override
                                            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                                isIdolRemoved = true;
                                                canTap = true;
                                            }
                                        },
                                                new MoveYModifier(0.2f,
                                                        secondDoor.getY(),
                                                        StagePosition.applyV(-127)
                                                ),
                                                new MoveYModifier(0.2f,
                                                        StagePosition.applyV(-127),
                                                        StagePosition.applyV(-300)
                                                )
                                        )

                                );
                            }
                        } else {
                            position = StagePosition.applyV(downPosition);
                        }
                        // Skipped on the fifth press so that the single-step move does not run
                        // alongside the lift.
                        if (numberOfTaps != maxNumberOfTaps)
                            secondDoor.registerEntityModifier(
                                    new MoveYModifier(0.1f,
                                            secondDoor.getY(),
                                            position
                                    )
                            );
                    }

                    return true;

                }
            }

            // Any release that reaches this point, whatever area it lands on and regardless of
            // canTap, returns the door to its resting y of -167, unless the five presses have been
            // reached.
            if (event.isActionUp()) {
                if (numberOfTaps != maxNumberOfTaps)
                    secondDoor.registerEntityModifier(
                            new MoveYModifier(0.1f,
                                    secondDoor.getY(),
                                    StagePosition.applyV(-167)
                            )
                    );
            }

        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
