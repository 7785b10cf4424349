/*
 * Runs a puzzle with a bell, a wheel, a loose board and a rope whose knots scroll through a fixed
 * window. Each wheel tap turns the wheel 45 degrees and moves the rope up one step. Knots that
 * leave the top are placed below the last knot with a random gap, so the rope never runs out. Each
 * bell ring appends the number of knots fully inside the window to input, and the level passes
 * once input contains code. Separately, tapping the board tilts it, and a shake then makes it
 * fall.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.util.Log;

import com.velnenix.escapemansion2.objects.ClippingEntity;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackInOut;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;
import org.anddev.andengine.util.modifier.ease.EaseElasticOut;

public class Stage179 extends TopRoom {

    private StageSprite bell, wheel, board;
    private Entity rope;
    /**
     * Lowest knot on the rope; a recycled knot is placed below it and then becomes the new lowest
     * knot.
     */
    private StageSprite lastKnot;
    private ArrayList<StageSprite> knots;
    private ClippingEntity ropeContainer;
    private Random random;

    private boolean isGameOver, boardDropped;

    /**
     * Distance the rope and knots move per wheel step: 45 units, scaled vertically.
     */
    private float ropeMoveStep;

    /**
     * Range of the random gap between neighbouring knots.
     */
    private final float knotsMinStep = 25f;
    private final float knotsMaxStep = 100f;

    private final String code = "6975";
    /**
     * Grows by the visible knot count on every ring and is never trimmed, so earlier wrong rings
     * do not block a later correct sequence.
     */
    private String input = "";

    public Stage179(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        super.stageName = "179";
        super.initSides(164, 136, 256, 512, true);

        bell = new StageSprite(18, 78, getSkin("stage179/bell.png"), getDepth());
        attachAndRegisterTouch(bell);

        wheel = new StageSprite(-68, 278, getSkin("stage179/wheel.png"), getDepth());
        attachAndRegisterTouch(wheel);

        board = new StageSprite(136, 9, getSkin("stage179/wood.png"), getDepth());
        attachAndRegisterTouch(board);

        // Window at x 351, 67 by 445 scaled units. isKnotVisible treats any knot not wholly within
        // its height as hidden.
        ropeContainer = new ClippingEntity(StagePosition.applyH(351), 0, (int)StagePosition.applyH(67), (int)StagePosition.applyV(445), 0, 0);
        attachChild(ropeContainer);

        ropeMoveStep = StagePosition.applyV(45);

        initRope();

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        // Shaking the device drops a loosened board
        if(Constants.IS_SHAKE && board.getRotation() != 0 && !boardDropped) {
            // Set at once so later calls do not start the drop again. Rotation is nonzero from the
            // first frame of the tilt, so a shake during the tilt also counts.
            boardDropped = true;
            // Swings the board on to 90 degrees, then drops it 270 scaled units, playing the fall
            // sound as the drop starts.
            board.registerEntityModifier(new SequenceEntityModifier(new RotationModifier(1.2f, board.getRotation(), 90, EaseElasticOut.getInstance()),
                    new MoveYModifier(0.6f, board.getY(), board.getY() + StagePosition.applyV(270), new EntityModifierListenerAdapter() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                            SoundsEnum.MEDIUM_ITEM_FALL.play();
                        }
                    }, EaseCubicIn.getInstance())));
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    return true;
                } else if (!isGameOver) {
                    if (pSceneTouchEvent.isActionDown()) {
                        // Only an untilted board reacts, so the tilt happens once; the board
                        // pivots around the scaled point (53, 10) to 72 degrees.
                        if (board.equals(pTouchArea) && board.getRotation() == 0) {
                            SoundsEnum.CLICK.play();
                            board.setRotationCenter(StagePosition.applyH(53), StagePosition.applyV(10));
                            board.registerEntityModifier(new RotationModifier(1, 0, 72, EaseElasticOut.getInstance()));
                            return true;
                        }
                        else if(wheel.equals(pTouchArea) && wheel.getRotation() % 45 == 0) {
                            SoundsEnum.CLICK.play();
                            wheel.registerEntityModifier(new RotationModifier(0.5f, wheel.getRotation(), wheel.getRotation() + 45));
                            moveRope();
                            return true;
                        }
                        else if(bell.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            bell.setRotationCenterY(StagePosition.applyV(2));
                            bell.registerEntityModifier(new SequenceEntityModifier(new RotationModifier(0.2f, 0, -7), new RotationModifier(0.5f, -7, 0, EaseBackInOut.getInstance())));
                            // A count of ten or more appends two digits. For example, rings that
                            // see 3, 6, 9, 7 and 5 knots give "36975", which contains the code.
                            input += getVisibleKnotsNumber();
                            Log.i(getClass().getSimpleName(), "Input: " + input);
                            if(input.contains(code)) {
                                SoundsEnum.SUCCESS.play();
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

    private void initRope() {
        TextureRegion ropeSkin = getSkin("stage179/rope.png");
        // The rope starts one step above the window's top edge.
        rope = new StageSprite(28, -ropeMoveStep, ropeSkin, getDepth());
        ropeContainer.attachChild(rope);

        int knotsNumber = 20;

        knots = new ArrayList<StageSprite>(knotsNumber);

        float y = 0;
        random = new Random();
        for(int i = 0; i < knotsNumber; i++) {
            // Each knot lies 25 to 100 units below the previous one, so the first is at 25 to 100
            // and the twenty knots span at most 2000.
            y = y + knotsMinStep + random.nextFloat() * (knotsMaxStep - knotsMinStep);
            knots.add(new StageSprite(23, y, getSkin("stage179/node.png"), getDepth()));
            ropeContainer.attachChild(knots.get(i));
            // Knots not wholly inside the window start transparent.
            knots.get(i).setAlpha(isKnotVisible(knots.get(i)) ? 1 : 0);
        }

        lastKnot = knots.get(knots.size() - 1);

    }

    private void moveRope() {
        // The rope jumps down a step and then animates back up to the same place, so it only
        // appears to scroll and ends each step where it began.
        rope.setPosition(rope.getX(), rope.getY() + ropeMoveStep);
        rope.registerEntityModifier(new MoveYModifier(0.5f, rope.getY(), rope.getY() - ropeMoveStep));

        for(final StageSprite knot : knots) {
            // Knots that left the top are moved below the last knot
            if(knot.getY() + knot.getHeight() < 0) {
                // The new position uses lastKnot's Y from before this step's animations run, and
                // both knots then move up by the same step, which keeps the gap.
                knot.setPosition(knot.getX(), lastKnot.getY() + StagePosition.applyV(knotsMinStep + random.nextFloat() * (knotsMaxStep - knotsMinStep)));
                lastKnot = knot;
            }
            // A knot whose bottom is below the window now but will be inside after this step fades
            // in as it enters.
            if(knot.getY() + knot.getHeight() > ropeContainer.getHeight() && knot.getY() + knot.getHeight() - ropeMoveStep < ropeContainer.getHeight()) {
                knot.registerEntityModifier(new AlphaModifier(0.1f, knot.getAlpha(), 1));
            }
            knot.registerEntityModifier(new MoveYModifier(0.5f, knot.getY(), knot.getY() - ropeMoveStep, new EntityModifierListenerAdapter() {
                @Override
                public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                    // Checked after the move ends; any knot now outside the window fades out,
                    // including ones that left at the top.
                    if(!isKnotVisible(knot))
                        knot.registerEntityModifier(new AlphaModifier(0.1f, knot.getAlpha(), 0));
                }
            }));
        }
    }

    private boolean isKnotVisible(StageSprite knot) {
        // A knot counts as visible only when wholly inside: its bottom no lower than the window
        // height and its top no higher than zero.
        return !(knot.getY() + knot.getHeight() > ropeContainer.getHeight()) && !(knot.getY() < 0);
    }

    private int getVisibleKnotsNumber() {
        int counter = 0;
        for(StageSprite knot : knots) {
            if(isKnotVisible(knot))
                counter++;
        }
        return counter;
    }

    @Override
    public void passLevel() {
        // Blocks further puzzle taps once the level is passed.
        isGameOver = true;
        super.passLevel();
    }
}
