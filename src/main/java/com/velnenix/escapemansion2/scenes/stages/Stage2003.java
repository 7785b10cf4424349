/*
 * Runs a snowman-building room. The player picks a snowball from a pile and rolls it along the
 * floor by tilting the device. Once the ball reaches the size for its tier, the player drags it
 * onto the snowman. onEnterFrame does the rolling physics from Constants.ACC_X, while
 * onSceneTouchEvent and onScroll handle grabbing and dragging the grown ball. setupsCount, from 0
 * to 3, selects the current ball, its target scale and its drop zone in all three methods. After
 * the third ball, shaking the device drops the snowman's accessories in two rounds; onAreaTouched
 * lets the player collect and fit them, and placing the broom last opens the doors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;

/**
 * Listens to its own ScrollDetector so that onScroll can drag a captured snowball.
 */
public class Stage2003 extends TopRoom implements ScrollDetector.IScrollDetectorListener {
    private UnseenButton snowballsArea;
    private UnseenButton snowballRollArea;
    private StageSprite rollingSnowball;
    private ScrollDetector scrollDetector;
    private StageSprite capturedSnowball;
    /**
     * Floor line on which the rolling ball's scaled bottom edge is kept, converted through
     * StagePosition.applyV like the other layout values.
     */
    private float rollingPosition = StagePosition.applyV(574);
    private StageCircle[] snowballs;
    /**
     * Number of snowballs already placed on the snowman, 0 to 3; while it is below 3 it indexes
     * snowballs, snowballTargetScale and snowballSetupAreas for the ball in play.
     */
    private int setupsCount;
    private UnseenButton[] snowballSetupAreas;
    /**
     * Y that the dropped accessories fall to; each lands with its bottom edge on this line.
     */
    private float dropPosition = StagePosition.applyV(550);
    private StageSprite snowmanShadow;
    private StageSprite[] snowmanEquipmentDrop;
    private StageSprite[] snowmanEquipment;
    /**
     * Scale growth applied on the next frame, derived from the rotation made during the previous
     * frame.
     */
    private float ballAdditionScale;
    /**
     * -1, 0 or 1, following the sign of the accelerometer X value.
     */
    private int ballMoveDirection;
    /**
     * Set when a shake may drop the next group in dropSets, and cleared as soon as that drop
     * starts.
     */
    private boolean dropAllowed;
    /**
     * Indexes into snowmanEquipmentDrop: the first shake drops carrot, eyes and pail, and the
     * second drops the branch.
     */
    private int[][] dropSets = {{0, 1, 2}, {3}};
    /**
     * Drops made so far; dropSets[dropsCount] is the next group to fall.
     */
    private int dropsCount;
    private int equippedItemsCount;
    /**
     * Final scale for the ball at each setupsCount, with the largest first. A ball starts at 0.25
     * and can be grabbed only once it is at exactly this value.
     */
    private float[] snowballTargetScale = {1, 0.73f, 0.54f};
    private float ballSpeed;
    /**
     * Speed change per frame while the device is tilted, so the speed keeps building as long as
     * the tilt lasts.
     */
    private float ballAcceleration = StagePosition.applyH(0.1f);
    private boolean broomReadyToSetup;
    private StageSprite broom;
    private UnseenButton broomPickupArea;
    private UnseenButton broomSetupArea;
    /**
     * Makes onEnterFrame play the success sound once, when the current ball first reaches its
     * target scale.
     */
    private boolean playSuccessSoundOnScale;

    public Stage2003(GameScene scene) {
        super(scene);
        // Shows the main scene and lets it update, so onEnterFrame runs for this room.
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "2003";
        initSides(151, 180, 256, 512, true);

        scrollDetector = new ScrollDetector(this);
        // A drag must cover 10 units, scaled with applyH, before onScroll is called, so a plain
        // tap on the ball does not move it.
        scrollDetector.setTriggerScrollMinimumDistance(StagePosition.applyH(10));

        // The shadow stays hidden until the first snowball is placed.
        snowmanShadow = new StageSprite(8, 437, getSkin("stage" + stageName + "/shadow.png"), getDepth());
        snowmanShadow.setVisible(false);
        attachChild(snowmanShadow);

        // Invisible tap target on the snowball pile.
        snowballsArea = new UnseenButton(375, 454, 104, 96, getDepth());
        attachAndRegisterTouch(snowballsArea);

        // One ball per tier. Each starts small and hidden, and goes into the inventory before it
        // appears on the floor.
        snowballs = new StageCircle[3];
        for (int i = 0; i < 3; i++) {
            snowballs[i] = new StageCircle(0, 0, 151, 145, getSkin("stage" + stageName + "/ball.png"), getDepth());
            snowballs[i].setScale(0.25f);
            snowballs[i].setVisible(false);
            attachAndRegisterTouch(snowballs[i]);
        }
        // Strip of floor where a selected snowball is put down to start rolling.
        snowballRollArea = new UnseenButton(65, 505, 303, 87, getDepth());
        attachAndRegisterTouch(snowballRollArea);

        // Drop zones for the base, middle and head, in that order. They are used only for point
        // tests in onSceneTouchEvent and are not attached here.
        snowballSetupAreas = new UnseenButton[] { new UnseenButton(19, 334, 141, 141, getDepth()),
                                                                     new UnseenButton(40, 243, 103, 103, getDepth()),
                                                                     new UnseenButton(53, 173, 76, 76, getDepth()) };
        // Shared face hit region for the carrot and the eyes; it is attached but not registered
        // for touch.
        final UnseenButton faceArea = new UnseenButton(79, 190, 50, 50, getDepth());
        attachChild(faceArea);

        // Parts shown on the finished snowman. The value set on each part is the index of the
        // dropped sprite that must be selected to show it, and the carrot and eyes accept a tap
        // anywhere in faceArea.
        snowmanEquipment = new StageSprite[] { new StageSprite(109, 210, getSkin("stage" + stageName + "/carrot.png"), getDepth()) {
                                                      @Override
                                                      public boolean contains(float pX, float pY) {
                                                          return faceArea.contains(pX, pY);
                                                      }
                                                  }.setValue(0),
                                                   new StageSprite(78, 174, getSkin("stage" + stageName + "/eyes.png"), getDepth()) {
                                                       @Override
                                                       public boolean contains(float pX, float pY) {
                                                           return faceArea.contains(pX, pY);
                                                       }
                                                   }.setValue(1),
                                                   new StageSprite(58, 130, getSkin("stage" + stageName + "/pail_2.png"), getDepth()).setValue(2),
                                                   new StageSprite(5, 253, getSkin("stage" + stageName + "/hands.png"), getDepth()).setValue(3)
                                                  };

        // Collectible versions that start above the screen at negative y and fall when the device
        // is shaken; index i pairs with snowmanEquipment[i].
        snowmanEquipmentDrop = new StageSprite[] { new StageSprite(301, -30, getSkin("stage" + stageName + "/carrot.png"), getDepth()),
                                                   new StageSprite(215, -60, getSkin("stage" + stageName + "/eyes.png"), getDepth()),
                                                   new StageSprite(138, -77, getSkin("stage" + stageName + "/pail.png"), getDepth()),
                                                   new StageSprite(180, -152, getSkin("stage" + stageName + "/branch.png"), getDepth())
                                                 };

        broom = new StageSprite(466, 132, getSkin("stage" + stageName + "/broom.png"), getDepth());
        attachAndRegisterTouch(broom);

        // Tall tap strip around the broom; its selected flag records that the broom has been
        // picked up.
        broomPickupArea = new UnseenButton(430, 121, 50, 283, getDepth());
        attachAndRegisterTouch(broomPickupArea);

        // Spot where the broom goes once all four parts are on the snowman.
        broomSetupArea = new UnseenButton(143, 251, 77, 80, getDepth());
        attachAndRegisterTouch(broomSetupArea);

        // The equipment stays hidden until it is fitted, and both the fitted and the dropped sets
        // get touch registration.
        for (int i = 0; i < snowmanEquipment.length; i++) {
            snowmanEquipment[i].setVisible(false);
            attachAndRegisterTouch(snowmanEquipment[i]);
            attachAndRegisterTouch(snowmanEquipmentDrop[i]);
        }

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();

        // Rolling physics run only while a ball is on the floor and not held. While the ball is
        // held, the shake branch below can run instead.
        if (rollingSnowball != null && capturedSnowball == null) {
            if (Constants.ACC_X < 0) ballMoveDirection = -1;
            else if (Constants.ACC_X > 0) ballMoveDirection = 1;
            else ballMoveDirection = 0;

            float ballNewX = rollingSnowball.getX();
            float ballNewRotation = rollingSnowball.getRotation();

            // The ball grows by last frame's amount but never past the target for this tier.
            // Math.min makes the scale land exactly on the target, so the equality checks here and
            // in onSceneTouchEvent can match.
            final float ballNewScale = Math.min(rollingSnowball.getScaleX() + ballAdditionScale, snowballTargetScale[setupsCount]);
            if (playSuccessSoundOnScale && ballNewScale == snowballTargetScale[setupsCount]) {
                SoundsEnum.SUCCESS.play();
                playSuccessSoundOnScale = false;
            }

            // Tilt changes speed rather than position, so the ball coasts with momentum; with no
            // tilt, the speed stays constant.
            ballSpeed += ballAcceleration * ballMoveDirection;
            ballNewX = ballNewX + ballSpeed;
            rollingSnowball.setScale(ballNewScale);

            // Clamps x so that an image scaled about its centre stays on screen. With width 100 at
            // scale 0.5, sizeDelta is 50 and x may range from -25 to CAMERA_WIDTH - 75, which puts
            // the visible edges at 0 and CAMERA_WIDTH. Hitting an edge stops the ball.
            float sizeDelta = rollingSnowball.getWidth() - rollingSnowball.getWidthScaled();
            float ballNewXLimited = Math.min(Math.max(-sizeDelta / 2, ballNewX), Constants.CAMERA_WIDTH - rollingSnowball.getWidth() + sizeDelta / 2);
            if (ballNewX != ballNewXLimited) {
                ballNewX = ballNewXLimited;
                ballSpeed = 0;
            }
            // Rotation follows rolling without slipping: the distance travelled is divided by the
            // circumference, pi times the scaled width. getX() still holds the old x here because
            // setPosition comes later. For example, moving 10 to the right with a scaled width of
            // 50 adds about 22.9 degrees.
            ballNewRotation = (float) (ballNewRotation - 360 * (rollingSnowball.getX() - ballNewX) / (Math.PI * rollingSnowball.getWidthScaled()));

            // The ball grows 0.05 in scale per full turn, so going from 0.25 to 1 takes 15 turns
            // of rolling.
            ballAdditionScale = 0.05f * Math.abs(rollingSnowball.getRotation() - ballNewRotation) / 360; // calculate scale based on travelled path

            // Puts the scaled bottom on rollingPosition, since for an image scaled about its
            // centre the bottom sits at y + (height + scaled height) / 2.
            rollingSnowball.setPosition(ballNewX, rollingPosition - (rollingSnowball.getHeightScaled() + rollingSnowball.getHeight()) / 2);
            rollingSnowball.setRotation(ballNewRotation);
        } else if (Constants.IS_SHAKE && dropAllowed) {
            final int[] itemsToDrop = dropSets[dropsCount];

            for (int i = 0; i < itemsToDrop.length; i++) {
                final StageSprite item = snowmanEquipmentDrop[itemsToDrop[i]];
                // Each item waits a random 0 to 1/3 s, then falls for 1 s with a cubic ease-in
                // from its current y until its bottom reaches dropPosition.
                item.registerEntityModifier(new SequenceEntityModifier(new DelayModifier((float) Math.random() / 3),
                                                                       new MoveYModifier(1, item.getY(), dropPosition - item.getHeight(), EaseCubicIn.getInstance())));
            }
            // Cleared at once, so a shake reported over several frames drops only one group.
            dropAllowed = false;
            dropsCount++;
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            // Touches are ignored while a dialog is open.
            if (mainScene.isDialogShowed()) return false;

            // The base room handles a touch first, and its result wins.
            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;

            if (pSceneTouchEvent.isActionDown()) {
                // A tap on the pile gives the current tier's ball, unless it is already in the
                // inventory or another ball is still rolling. setupsCount < 3 is tested before the
                // array index is read.
                if (snowballsArea.equals(pTouchArea) && setupsCount < 3 && !isInventoryItem(snowballs[setupsCount]) && rollingSnowball == null) {
                    addItem(snowballs[setupsCount]);
                    return true;
                }

                // Rolling starts only when the current ball is selected in the inventory.
                if (snowballRollArea.equals(pTouchArea) && setupsCount < 3 && isSelectedItem(snowballs[setupsCount]) && rollingSnowball == null) {
                    SoundsEnum.CLICK.play();
                    playSuccessSoundOnScale = true;
                    rollingSnowball = snowballs[setupsCount];
                    removeSelectedItem();

                    // The ball is reattached, brought to the top depth, reset to 0.25 and set on
                    // the floor centred under the touch x; sortChildren applies the new z-index.
                    attachAndRegisterTouch(rollingSnowball);
                    rollingSnowball.setZIndex(getDepth());
                    rollingSnowball.setScale(0.25f);
                    rollingSnowball.setPosition(pSceneTouchEvent.getX() - rollingSnowball.getWidth() / 2,
                                                rollingPosition - (rollingSnowball.getHeightScaled() + rollingSnowball.getHeight()) / 2);
                    rollingSnowball.setVisible(true);

                    mainScene.sortChildren();
                    return true;
                }

                // Each fallen item can be picked up once, while the inventory has room.
                for (StageSprite item : snowmanEquipmentDrop) {
                    if (item.equals(pTouchArea) && !isInventoryItem(item) && !mainScene.getInventory().isFull()) {
                        addItem(item);
                        return true;
                    }
                }

                // Fitting tests the touch point rather than pTouchArea, so each part's own
                // contains, or faceArea's, decides the hit. The selected item must be the drop
                // sprite whose index that part holds.
                for (StageSprite equipPart : snowmanEquipment) {
                    if (equipPart.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && isSelectedItem(snowmanEquipmentDrop[equipPart.getValue()])) {
                        SoundsEnum.SUCCESS.play();
                        equipPart.setZIndex(getDepth());
                        mainScene.sortChildren();
                        equipPart.setVisible(true);
                        removeSelectedItem();

                        equippedItemsCount++;

                        // Fitting all four parts enables the broom.
                        if (equippedItemsCount == snowmanEquipment.length) broomReadyToSetup = true;
                        // After the first drop, fitting its three items allows the second shake;
                        // equippedItemsCount counts fits across both drops.
                        if (equippedItemsCount == dropSets[dropsCount - 1].length) dropAllowed = true;
                        return true;
                    }
                }

                // The selected flag on the pickup area keeps the broom from being picked up a
                // second time.
                if (broomPickupArea.equals(pTouchArea) && !isInventoryItem(broom) && !broomPickupArea.isSelected() && !mainScene.getInventory().isFull()) {
                    SoundsEnum.CLICK.play();
                    broomPickupArea.setSelected(true);
                    addItem(broom);
                    return true;
                }

                // Placing the broom needs every part fitted and the broom selected. The broom is
                // scaled back to 1, moved beside the snowman and reattached, and then the doors
                // open.
                if (broomSetupArea.equals(pTouchArea) && broomReadyToSetup && isSelectedItem(broom)) {
                    SoundsEnum.SUCCESS.play();
                    removeSelectedItem();
                    broom.setScale(1);
                    broom.setZIndex(getDepth());
                    broom.setPosition(StagePosition.applyH(159), StagePosition.applyV(189));
                    attachChild(broom);
                    openDoors();
                    return true;
                }
            }
        } catch (Exception e) {}

        // Reached when no branch handled the touch, or when an exception was swallowed above.
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // Every event goes to the scroll detector first, so drags reach onScroll.
        scrollDetector.onSceneTouchEvent(pScene, pSceneTouchEvent);

        // Grab: a down press on the rolling ball, allowed only once the ball is at its full target
        // scale. The speed is zeroed so the ball does not coast on after release.
        if (pSceneTouchEvent.isActionDown() && capturedSnowball == null && rollingSnowball != null &&
                rollingSnowball.getScaleX() == snowballTargetScale[setupsCount] &&
                rollingSnowball.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
            SoundsEnum.CLICK.play();
            capturedSnowball = rollingSnowball;
            ballSpeed = 0;
        } else {
            if (pSceneTouchEvent.isActionUp() && capturedSnowball != null) {
                // On release inside this tier's zone, the ball snaps into place there.
                final UnseenButton area = snowballSetupAreas[setupsCount];
                if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    SoundsEnum.SUCCESS.play();
                    capturedSnowball.setRotation(0);
                    // Aligns the scaled image's top-left corner with the zone's top-left corner by
                    // offsetting half the width and height lost to scaling.
                    capturedSnowball.setPosition(area.getX() - (capturedSnowball.getWidth() - capturedSnowball.getWidthScaled()) / 2,
                                                 area.getY() - (capturedSnowball.getHeight() - capturedSnowball.getHeightScaled()) / 2);
                    capturedSnowball = null;
                    rollingSnowball = null;
                    // Moves on to the next tier; after the third ball, the first shake drop is
                    // allowed.
                    setupsCount++;
                    if (setupsCount == 3) dropAllowed = true;
                    snowmanShadow.setVisible(true);
                    return true;
                }
            }

            // Any event other than a move ends the hold, so a release outside the zone leaves the
            // ball rolling from where it was dragged, starting at zero speed.
            if (!pSceneTouchEvent.isActionMove()) capturedSnowball = null;

            return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
        }
        return true;
    }

    @Override
    public void onScroll(ScrollDetector pScollDetector, TouchEvent pTouchEvent, float pDistanceX, float pDistanceY) {
        // Moves the held ball by the scroll delta.
        if (capturedSnowball != null)
            capturedSnowball.setPosition(capturedSnowball.getX() + pDistanceX, capturedSnowball.getY() + pDistanceY);
    }

    @Override
    public void passLevel() {
        // Only delegates to the base room.
        super.passLevel();
    }

}
