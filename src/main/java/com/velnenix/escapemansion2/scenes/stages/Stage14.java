/*
 * Runs a timing puzzle with five balls below a rope. Tapping a ball sends it on one jump up and
 * back down, with the height taken from a table indexed by ball. While a ball is above a fixed
 * line it shows its second tile. initRoom builds the balls, heights and rope, and onAreaTouched
 * starts jumps, using each ball's user data as a busy flag. onEnterFrame checks every frame and
 * opens the doors only in a frame where all five balls are above the line at the same moment.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageObjectCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;
import org.anddev.andengine.util.modifier.ease.EaseCubicOut;

public class Stage14 extends TopRoom {
    /**
     * Position in this list is also the index into ballsJumpHeight, so the two lists must stay in
     * step.
     */
    private ArrayList<StageObjectCircle> balls;
    private ArrayList<Float> ballsJumpHeight;
    private StageSprite rope;

    /**
     * Height line for a lifted ball: a ball whose current y is less than this (higher on screen)
     * counts as lifted in onEnterFrame.
     */
    private final float ballEdgeY = StagePosition.applyV(254);
    /**
     * Vertical speed in scaled units per second. Dividing a jump height by it gives the jump's
     * whole duration in seconds, the unit MoveYModifier takes.
     */
    private final float jumpSpeed = StagePosition.applyV(275);

    public Stage14(GameScene gameScene) {
        super(gameScene);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "14";

        initSides(142, 159, 256, 512);
        TiledTextureRegion ballTR = getTiledSkin("stage" + stageName + "/balls.png", 256, 128, 2, 1);
        balls = new ArrayList<StageObjectCircle>(5) {
            {
                add(new StageObjectCircle(45, 462, 77, 77, ballTR, 0, getDepth()));
                // Each later ball gets its own deepCopy because in this AndEngine the current tile
                // index is kept on the texture region. A shared region would make all balls switch
                // tiles together.
                add(new StageObjectCircle(123, 462, 77, 77, ballTR.deepCopy(), 0, getDepth()));
                add(new StageObjectCircle(200, 462, 77, 77, ballTR.deepCopy(), 0, getDepth()));
                add(new StageObjectCircle(276, 462, 77, 77, ballTR.deepCopy(), 0, getDepth()));
                add(new StageObjectCircle(353, 462, 77, 77, ballTR.deepCopy(), 0, getDepth()));
            }
        };
        for (StageObject so : balls) {
            // Starts each ball as not jumping. onAreaTouched unboxes this value, so it must be set
            // before the first touch.
            so.setUserData(false);
            attachAndRegisterTouch(so);
        }

        // Jump heights, indexed like balls. Different heights give different air times, which
        // makes keeping all five up at once a matter of timing.
        ballsJumpHeight = new ArrayList<Float>(5) {
            {
                add((float) StagePosition.applyV(230));
                add((float) StagePosition.applyV(350));
                add((float) StagePosition.applyV(290));
                add((float) StagePosition.applyV(420));
                add((float) StagePosition.applyV(330));
            }
        };

        rope = new StageSprite(0, 310, 480, 20, getSkin("stage" + stageName + "/rope.png", 512, 32), getDepth());
        attachChild(rope);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
        try {
            boolean openDoors = true;
            for (StageObject so : balls) {
                // Tile 1 marks a lifted ball and tile 0 a resting one. A single ball at or below
                // the line keeps openDoors false for this frame.
                if (so.getY() < ballEdgeY) {
                    so.setCurrentTileIndex(1);
                } else {
                    so.setCurrentTileIndex(0);
                    openDoors = false;
                }
            }
            // Called on every frame in which all five are lifted, not only the first such frame.
            if (openDoors) {
                openDoors();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (!this.mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    return true;
                }

                // Only a touch-down starts a jump, so dragging over a ball or releasing on it does
                // nothing.
                if (pSceneTouchEvent.isActionDown()) {
                    int i = 0;
                    for (final StageObject so : balls) {
                        if (so.equals(pTouchArea)) {
                            // A ball already in the air ignores taps. Restarting it would capture
                            // a mid-air getY() as the new start and end point, so the ball would
                            // come to rest somewhere else.
                            if ((boolean) ((Boolean) so.getUserData()))
                                return false;
                            SoundsEnum.CLICK.play();
                            // A stored height h gives a duration of h / jumpSpeed. Half of it is
                            // spent rising with cubic ease-out, fast then slowing at the peak. The
                            // other half is spent falling with ease-in, back to the y captured at
                            // tap time.
                            final float duration = ballsJumpHeight.get(i) / jumpSpeed;
                            so.registerEntityModifier(
                                    new SequenceEntityModifier(new EntityModifierListenerAdapter() {
                                        @Override
                                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                            so.setUserData(true);
                                        }

                                        @Override
                                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                            so.setUserData(false);
                                        }
                                    }, new MoveYModifier(duration / 2, so.getY(), so.getY() - ballsJumpHeight.get(i), EaseCubicOut.getInstance()),
                                            new MoveYModifier(duration / 2, so.getY() - ballsJumpHeight.get(i), so.getY(), EaseCubicIn.getInstance()))
                            );
                            return true;
                        }
                        // i advances with the loop so it indexes ballsJumpHeight for the same ball
                        // being compared.
                        i++;
                    }
                }
            }
        } catch (Exception e) {
        }

        return false;
    }
}
