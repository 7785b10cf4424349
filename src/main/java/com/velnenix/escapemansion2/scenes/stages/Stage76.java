/*
 * Runs one escape-room stage in which the player takes a ring, fixes it to a rope and drags it
 * down, and a second rope with a box moves up by the same amount, like a pulley. initRoom builds
 * the sprites, onAreaTouched handles taps and inventory use, and onSceneTouchEvent drives the drag
 * and its release. Flags shared between these paths gate each step: ring's value, isHooked, each
 * bolt's value and pictureDropped. The key can only be taken while the ring is hooked, and the
 * door well opens only with the key after the screwdriver has removed all four bolts and the
 * picture has fallen.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.MathUtils;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;
import org.anddev.andengine.util.modifier.ease.EaseCircularOut;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;
import org.anddev.andengine.util.modifier.ease.EaseQuadIn;
import org.anddev.andengine.util.modifier.ease.EaseQuartIn;

/**
 * Coordinates passed to constructors are raw, while positions computed during play go through
 * StagePosition.applyH or applyV.
 */
public class Stage76 extends TopRoom {
    private StageSprite picture;
    /**
     * Each bolt's value is 0 while it is still fixed and 1 once it has dropped.
     */
    private ArrayList<StageSprite> bolts;
    private StageSprite ringIcon;
    private StageSprite box;
    private StageSprite ring;
    private StageSprite key;
    private StageSprite hook;
    /**
     * Hangs from above the scene, and its lower end follows the ring while the ring is dragged.
     */
    private Rope rope;
    private UnseenButton ropeButton;
    /**
     * Moves opposite to rope, carrying the box with it.
     */
    private Rope boxRope;
    private UnseenButton doorWell;
    private StageSprite screwdriver;
    /**
     * Rest positions that releaseRope animates the box rope, the box and the main rope back to.
     */
    private float startBoxRope = -27f;
    private float startBox = 428f;
    /**
     * Rope-to-ring distance at rest, so deltaRope is zero before the ring is pulled.
     */
    private float baseLength = 200f;
    private float startRopeY = -420f;
    private float ringStartX = 144f;
    private float ringStartY = 193f;
    /**
     * Set when the ring is released over the hook and cleared when the ring is grabbed again; the
     * key can be picked up only while it is true.
     */
    private boolean isHooked = false;
    /**
     * Extra upward offset applied when snapping the ring onto the hook.
     */
    private float hookDownMove = 10f;
    /**
     * Lower drag limit for the ring's top edge; ringStartY is the upper limit.
     */
    private float downBorder = 550f;
    private float finishBoltY = 438f;
    /**
     * Becomes true when the picture's fall animation starts, and the door well only responds after
     * that.
     */
    private boolean pictureDropped = false;

    public Stage76(GameScene pMainScene) {
        super(pMainScene);
    }

    @Override
    protected void initRoom() {
        stageName = "76";
        initSides(176, 161, 256, 512);

        // Starts at z-index 1 so the ring can be drawn over it while unhooked.
        hook = new StageSprite(153, 357, 22, 26, getSkin("stage" + stageName + "/hook.png", 32, 32), 1);
        attachChild(hook);

        picture = new StageSprite(311, 195, 103, 83, getSkin("stage" + stageName + "/picture.png", 128, 128), getDepth());
        attachAndRegisterTouch(picture);

        TextureRegion bolt = getSkin("stage" + stageName + "/bolt.png", 16, 16);
        bolts = new ArrayList<>();
        // List order is drop order: each screwdriver tap drops the first bolt still at value 0.
        bolts.add(new StageSprite(395, 197, 12, 12, bolt, getDepth()));
        bolts.add(new StageSprite(400, 262, 12, 12, bolt.deepCopy(), getDepth()));
        bolts.add(new StageSprite(315, 198, 12, 12, bolt.deepCopy(), getDepth()));
        bolts.add(new StageSprite(316, 263, 12, 12, bolt.deepCopy(), getDepth()));
        for (StageSprite bolt1 : bolts) {
            attachChild(bolt1);
            bolt1.setValue(0);
        }


        key = new StageSprite(295, 541, 120, 52, getSkin("stage" + stageName + "/key.png", 128, 64), getDepth());
        attachAndRegisterTouch(key);

        box = new StageSprite(235, 428, 236, 164, getSkin("stage" + stageName + "/box.png", 256, 256), getDepth());
        attachChild(box);
        box.setRotationCenter(box.getWidth(), box.getHeight());

        TextureRegion ropeRegion = getSkin("stage" + stageName + "/rope.png", 16, 256);
        // Four parts of 155 make the rope 620 tall, so at y -420 its lower end is at 200, the same
        // point as the ring's attach point on ropeButton.
        rope = new Rope(158, -420, 14, 155, ropeRegion, getDepth(), 4);
        attachChild(rope);

        // Sits at ringStartX/ringStartY, so placing the ring here and releaseRope's return both
        // use the same spot.
        ropeButton = new UnseenButton(144, 193, 44, 44, getDepth());
        attachAndRegisterTouch(ropeButton);

        TextureRegion ringRegion = getSkin("stage" + stageName + "/ring.png", 64, 64);
        ring = new StageSprite(219, 98, 44, 44, ringRegion, getDepth());
        attachAndRegisterTouch(ring);
        // Value 0 means the ring has not been picked up yet; 1 means it has been picked up and can
        // later be dragged.
        ring.setValue(0);

        // Separate copy of the ring shown in the inventory; it stays hidden until the first tap on
        // ring.
        ringIcon = new StageSprite(0, 0, 44, 44, ringRegion.deepCopy(), getDepth());
        attachAndRegisterTouch(ringIcon);
        ringIcon.setVisible(false);

        startBoxRope = -27;
        boxRope = new Rope(345, startBoxRope, 14, 155, ropeRegion.deepCopy(), getDepth(), 3);
        attachChild(boxRope);


        screwdriver = new StageSprite(23, 523, 140, 44, getSkin("stage" + stageName + "/screw.png", 256, 64), getDepth());
        attachAndRegisterTouch(screwdriver);

        // Its rectangle lies inside the picture's rectangle.
        doorWell = new UnseenButton(313, 206, 50, 65, getDepth());
        attachAndRegisterTouch(doorWell);
        super.initRoom();
    }

    @Override
    public void onEnterFrame() {

    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            if (!mainScene.isDialogShowed()) {
                // Touches that the base room consumes are not handled further here.
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, touchAreaLocalX, touchAreaLocalY)) {
                    return true;
                } else if (pSceneTouchEvent.isActionDown()) {
                    if (ring.equals(pTouchArea)) {
                        // The first tap moves the ring into the inventory; every later tap on the
                        // visible ring starts a drag instead.
                        if (ring.getValue() == 0) {
                            ringIcon.setVisible(true);
                            addItem(ringIcon);
                            ring.setVisible(false);
                            ring.setValue(1);
                        } else {
                            // Grabbing the ring unhooks it and puts the hook back at z-index 1;
                            // sortChildren makes the new z-order take effect. shiftY records where
                            // the finger touched, for the drag limits.
                            isHooked = false;
                            hook.setZIndex(1);
                            mainScene.sortChildren();
                            ring.setSelected(true);
                            ring.setShiftY(pSceneTouchEvent.getY());
                        }
                        return true;
                    } else if (ropeButton.equals(pTouchArea) && isSelectedItem(ringIcon)) {
                        SoundsEnum.SUCCESS.play();
                        removeSelectedItem();
                        ring.setPosition(ropeButton);
                        ring.setVisible(true);
                        return true;
                    } else if (key.equals(pTouchArea) && isHooked) {
                        addItem(key);
                        return true;
                    } else if (screwdriver.equals(pTouchArea)) {
                        addItem(screwdriver);
                        return true;
                    } else if (picture.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        if (isSelectedItem(screwdriver)) {
                            dropBolts();
                        }
                    }
                    // Needs the key selected and the picture already falling or fallen.
                    if (doorWell.equals(pTouchArea) && isSelectedItem(key) && pictureDropped) {
                        openDoors();
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Each call drops at most one bolt. For example, taps 1 to 4 with the screwdriver drop the
     * four bolts in list order, and tap 5 finds none at 0 and drops the picture instead.
     */
    private void dropBolts() {
        boolean isNeedToDropPicture = true;
        for (StageSprite bolt : bolts) {
            if (bolt.getValue() == 0) {
                bolt.registerEntityModifier(new SequenceEntityModifier(new RotationModifier(0.5f, 0, 360),
                        new MoveYModifier(0.3f, bolt.getY(), StagePosition.applyV(finishBoltY), EaseCubicIn.getInstance())));
                bolt.setValue(1);
                isNeedToDropPicture = false;
                break;
            }
        }
        if (isNeedToDropPicture && !pictureDropped) {
            // Removes the selected screwdriver from the inventory once it is no longer needed.
            removeSelectedItem();
            picture.registerEntityModifier(new SequenceEntityModifier(new SequenceEntityModifier.ISubSequenceShapeModifierListener() {
                @Override
                public void onSubSequenceStarted(IModifier<IEntity> pModifier, IEntity pEntity, int pIndex) {
                    // Set as soon as the wobble starts, so later screwdriver taps cannot start a
                    // second drop.
                    pictureDropped = true;
                }

                @Override
                public void onSubSequenceFinished(IModifier<IEntity> pModifier, IEntity pEntity, int pIndex) {
                    // Index 3 is the fourth step, the parallel fall, so the sound plays when the
                    // picture lands.
                    if (pIndex == 3) {
                        SoundsEnum.MEDIUM_ITEM_FALL.play();
                    }
                }
            }, new RotationModifier(0.25f, 0, 3, EaseBackOut.getInstance()),
                    new RotationModifier(0.25f, 3, -3, EaseBackOut.getInstance()),
                    new RotationModifier(0.25f, -3, 0, EaseCircularOut.getInstance()),
                    new ParallelEntityModifier(new EntityModifierListenerAdapter() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                            // Re-centres the pivot so the -80 degree tilt during the fall turns
                            // around the picture's middle.
                            picture.setRotationCenter(picture.getWidth() / 2, picture.getHeight() / 2);
                        }
                    }, new MoveModifier(1f, picture.getX(), picture.getX() - StagePosition.applyH(10f), picture.getY(), picture.getY() + StagePosition.applyV(180f), EaseQuartIn.getInstance()),
                            new RotationModifier(1, 0, -80, EaseQuadIn.getInstance()))));
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            // Dragging only works while the ring is grabbed and has been picked up.
            if (pSceneTouchEvent.isActionMove() && ring.isSelected() && ring.getValue() == 1) {

                // The ring moves only vertically and stops following the finger once its top would
                // leave the range between ringStartY and downBorder.
                if (pSceneTouchEvent.getY() - ring.getShiftY() < StagePosition.applyV(downBorder) &&
                        pSceneTouchEvent.getY() - ring.getShiftY() > StagePosition.applyV(ringStartY)) {
                    ring.drag(ring.getX(), pSceneTouchEvent.getY());
                }
                // Distance from the rope's top centre at y 0 to the ring's attach point sets the
                // rope's length. At rest: centre x 158 + 7 = 165, ring point (144 + 22 - 1, 193 +
                // 7) = (165, 200), so distance is 200 and the rope y is -(620 - 200) = -420.
                double centerX = rope.getX() + rope.getWidth() / 2;
                double centerY = 0;
                double onZeroX = ring.getX() + ring.getWidth() / 2 - StagePosition.applyV(1);
                double onZeroY = ring.getY() + StagePosition.applyV(7);

                float distance = MathUtils.getDistance((float) centerX, (float) centerY, (float) onZeroX, (float) onZeroY);

                rope.setPosition(rope.getX(), -(rope.getRopeHeight() - distance));
                // Pulling the ring 50 lower gives distance 250 and deltaRope 50, so the box moves
                // from 428 up to 378.
                float deltaRope = distance - StagePosition.applyV(baseLength);
                boxRope.setPosition(boxRope.getX(), StagePosition.applyV(startBoxRope) - deltaRope);
                box.setPosition(box.getX(), StagePosition.applyV(startBox) - deltaRope);
                centerX = StagePosition.applyH(158) + rope.getWidth() / 2;
                centerY = 0;
                onZeroX = ring.getX() + ring.getWidth() / 2;
                onZeroY = ring.getY();

                double angle = Math.atan2(centerY - onZeroY, centerX - onZeroX) / Math.PI * 180;
                if (angle < 0) {
                    angle += 360;
                }
                float angleRotate = (float) (angle - 270);

                // Uses the rope's top centre, in local coordinates, as its pivot.
                float[] a = rope.convertSceneToLocalCoordinates(rope.getX() + rope.getWidth() / 2, 0);
                rope.setRotationCenter(a[0], a[1]);



                // Consumes the move event while dragging.
                return true;


            } else if (pSceneTouchEvent.isActionUp()) {
                if (ring.isSelected()) {
                    // Releasing with the ring's centre inside the hook hangs it there; any other
                    // release springs everything back.
                    if (hook.contains(ring.getCenterX(), ring.getCenterY())) {
                        isHooked = true;
                        // With the hook centre at 370 and the ring centre at 380, deltaY is 370 -
                        // 380 - 10 = -20: the ring and rope rise 20 and the box drops 20.
                        moveRope(hook.getCenterY() - ring.getCenterY() - StagePosition.applyV(hookDownMove));
                        // Puts the hook above the ring so the ring appears to hang on it.
                        hook.setZIndex(10000);
                        mainScene.sortChildren();

                    } else {
                        releaseRope();
                    }
                }
                // Every touch-up ends the drag, whether or not the ring was grabbed.
                ring.setSelected(false);
            }
        } catch (Exception e) {

        }
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }


    @Override
    public void passLevel() {
        super.passLevel();
    }

    /**
     * Animates the rope, ring, box rope and box back to their rest positions over 0.3 seconds, and
     * turns the rope's rotation back to 0.
     */
    private void releaseRope() {
        float timeDuration = 0.3f;

        rope.registerEntityModifier(new ParallelEntityModifier(new RotationModifier(timeDuration, rope.getRotation(), 0),
                new MoveYModifier(timeDuration, rope.getY(), StagePosition.applyV(startRopeY))));
        ring.registerEntityModifier(new MoveModifier(timeDuration, ring.getX(), StagePosition.applyH(ringStartX), ring.getY(), StagePosition.applyV(ringStartY)));

        boxRope.registerEntityModifier(new MoveYModifier(timeDuration, boxRope.getY(), StagePosition.applyV(startBoxRope)));
        box.registerEntityModifier(new MoveYModifier(timeDuration, box.getY(), StagePosition.applyV(startBox)));

    }

    /**
     * Moves the rope and ring together and moves the box side the opposite way, so the pulley
     * stays balanced.
     */
    private void moveRope(float deltaY) {
        rope.setPosition(rope.getX(), rope.getY() + deltaY);
        ring.setPosition(ring.getX(), ring.getY() + deltaY);
        boxRope.setPosition(boxRope.getX(), boxRope.getY() - deltaY);
        box.setPosition(box.getX(), box.getY() - deltaY);

    }


    /**
     * A single sprite with numberOfParts - 1 copies attached beneath it, so moving or rotating the
     * head moves the whole chain.
     */
    public class Rope extends StageSprite {
        private ArrayList<StageSprite> parts;
        private int numberOfParts;

        public ArrayList<StageSprite> getParts() {
            return parts;
        }

        public Rope(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex, int numberOfParts) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
            this.numberOfParts = numberOfParts;
            parts = new ArrayList<>();
            for (int i = 0; i < numberOfParts - 1; i++) {
                // Part i sits at y (i + 1) × height inside the head, so the segments stack
                // directly below it.
                parts.add(new StageSprite(0, (i + 1) * pHeight, pWidth, pHeight, pTextureRegion.deepCopy(), zIndex));
                attachChild(parts.get(parts.size() - 1));
            }
        }

        /**
         * Counts the head segment too, so four parts of 155 give 620.
         */
        public float getRopeHeight() {
            return getHeight() * numberOfParts;
        }


    }
}
