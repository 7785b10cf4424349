/*
 * Runs a room where Santa sits in a fireplace and keeps hopping and wobbling in a loop. Tapping
 * the door fades it out and marks the fireplace open. After that, onEnterFrame checks on every
 * frame for the device being upside down while a shake is flagged. The first time both hold, it
 * lifts Santa up and opens the doors. passLevel fades Santa out alongside the base pass.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.ClippingEntity;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.ease.EaseBackIn;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;

public class Stage2002 extends TopRoom {

    private ClippingEntity fireplace;
    private StageSprite santa;
    /**
     * Set once Santa has been lifted out, so the release in onEnterFrame runs only once.
     */
    private boolean santaFree;
    /**
     * Set by the first door tap; the release in onEnterFrame requires it.
     */
    private boolean fireplaceOpen;
    private IEntityModifier santaAnimation;

    public Stage2002(GameScene scene) {
        super(scene);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "2002";

        initSides(135, 258, 256, 256, true);

        // Santa is a child of this entity, so Santa's (15, -1) position is relative to the
        // fireplace placed at stage (156, 269).
        fireplace = new ClippingEntity(StagePosition.applyH(156), StagePosition.applyV(269), StagePosition.applyH(172), StagePosition.applyV(164), 0, 0);
        attachChild(fireplace);

        santa = new StageSprite(15, -1, getSkin("stage" + stageName + "/santa.png"), getDepth());
        fireplace.attachChild(santa);

        door.setZIndex(getDepth());

        // Pivot at the top middle, so the rotations swing Santa from his top edge.
        santa.setRotationCenterX(santa.getWidth() / 2f);
        santa.setRotationCenterY(0);

        // One loop lasts 0.25 + 0.57 + 0.25 + 2.5 = 3.57 s: Santa hops up 20 units while tilting
        // to 7°, wobbles 7→-10→10→-5→0, drops back, then rests.
        santaAnimation = new LoopEntityModifier(
                new SequenceEntityModifier(
                        new ParallelEntityModifier(
                                new MoveYModifier(0.25f, santa.getY(), santa.getY() - StagePosition.applyV(20), EaseBackIn.getInstance()),
                                new RotationModifier(0.25f, 0, 7, EaseBackIn.getInstance())
                        ),
                        new SequenceEntityModifier(
                                new RotationModifier(0.17f, 7, -10),
                                new RotationModifier(0.2f, -10, 10),
                                new RotationModifier(0.15f, 10, -5),
                                new RotationModifier(0.05f, -5, 0)
                        ),
                        new MoveYModifier(0.25f, santa.getY() - StagePosition.applyV(20), santa.getY(), EaseBackOut.getInstance()),
                        new DelayModifier(2.5f)
                ));
        santa.registerEntityModifier(santaAnimation);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();

        if (Constants.isUpsideDown() && Constants.IS_SHAKE && fireplaceOpen && !santaFree) {
            // The loop is cleared first so it stops moving Santa's Y during the lift; the lift
            // starts from wherever the loop left him, for example 20 units high in mid-hop.
            santa.clearEntityModifiers();
            // Lifts Santa by his full height over 0.5 s.
            santa.registerEntityModifier(new MoveYModifier(0.5f, santa.getY(), santa.getY() - santa.getHeight()));
            santaFree = true;
            openDoors();
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea iTouchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            boolean wasTouched = false;
            if (mainScene.isDialogShowed()) {
                return wasTouched;
            } else {//if no dialog is shown
                if (super.onAreaTouched(touchEvent, iTouchArea, touchAreaLocalX, touchAreaLocalY)) return true;
                if (touchEvent.isActionDown()) {//on Action Down
                    // Alpha exactly 1 means the door has not been tapped yet, so the fade and
                    // fireplaceOpen happen only once.
                    if (door.equals(iTouchArea) && door.getAlpha() == 1) {
                        SoundsEnum.CLICK.play();
                        door.registerEntityModifier(new AlphaModifier(0.5f, 1, 0));
                        fireplaceOpen = true;
                        wasTouched = true;
                    }
                }
            }
            return wasTouched;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void passLevel() {
        // The 1 s fade starts before the base pass logic runs and plays alongside it.
        santa.registerEntityModifier(new AlphaModifier(1, 1, 0));
        super.passLevel();
    }
}
