/*
 * Runs a room where a key starts at the same spot as the luster sprite at the top. When the shake
 * flag in Constants is set, both fall once, and the key can then be picked up and used on the
 * door. onEnterFrame watches the flag and starts the fall animations, and keyDropped keeps them
 * from running twice. On the tutorial level, an inner tutorial layer shows a hint and swallows
 * every touch until keyDropped turns true.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.TutorialLayer;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuadIn;

public class Stage4 extends TopRoom {
    private StageSprite luster;
    private StageSprite key;

    /**
     * Set on the first frame the shake flag is seen, so the fall plays once. The tutorial timer
     * also polls it.
     */
    private boolean keyDropped;

    /**
     * Created only on the tutorial level and null otherwise, which onAreaTouched checks.
     */
    private Tutorial tutorial;

    public Stage4(GameScene mainScene) {
        super(mainScene);

        this.mainScene.hideHintButton();
    }

    protected void initRoom() {
        stageName = "4";
        initSides(144, 142, 256, 512);

        // luster
        luster = new StageSprite(163, -71, 200, 200, getSkin("stage" + stageName + "/luster.png", 256, 256), getDepth());
        attachAndRegisterTouch(luster);

        // key
        key = new StageSprite(163, -71, 60, 60, getSkin("stage" + stageName + "/key.png", 64, 64), getDepth());
        // The key is touch-registered from the start, at the luster's position.
        attachAndRegisterTouch(key);

        if (Constants.isTutorialLevel){
            tutorial = new Tutorial(this);
            tutorial.start();
        }

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();

        // The fall can start only while the level is still open.
        if (!isLevelComplete) {
            if (Constants.IS_SHAKE && !keyDropped) {
                keyDropped = true;

                // The pivot is at three quarters of the width and height, e.g. (150, 150) on a 200
                // by 200 sprite, so the 60 degree turn swings around the lower right.
                luster.setRotationCenter((luster.getWidth() * 3) / 4, (luster.getHeight() * 3) / 4);
                // The luster turns 60 degrees while dropping by applyV(400), both over 0.75 s with
                // quadratic ease-in. The fall sound plays when the parallel pair finishes.
                luster.registerEntityModifier(new ParallelEntityModifier(new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                        SoundsEnum.MEDIUM_ITEM_FALL.play();
                    }
                }, new RotationModifier(0.75f, 0, 60), new MoveYModifier(0.75f, luster.getY(), luster.getY() + StagePosition.applyV(400), EaseQuadIn.getInstance())));

                // The key drops further, by applyV(500), with a -10 degree tilt and no sound
                // listener.
                key.registerEntityModifier(new ParallelEntityModifier(
                        new RotationModifier(0.75f, 0, -10),
                        new MoveYModifier(0.75f, key.getY(), key.getY() + StagePosition.applyV(500), EaseQuadIn.getInstance())));
            }
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The tutorial sees touches first. In its stage 0 it consumes them all, so nothing in the
        // room reacts until the key has dropped.
        if (tutorial != null && tutorial.handleTouch(pSceneTouchEvent)) {
            return true;
        }

            if (mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                return true;

            try {
                // Only down touches made before the level is complete count.
                if (pSceneTouchEvent.isActionDown() && !isLevelComplete) {

                    // key
                    if (key.equals(pTouchArea) && !isInventoryItem(key)) {
                        addItem(key);
                        return true;
                    }

                    // With the key selected, touching the door opens the doors and removes the
                    // selected item.
                    if (door.equals(pTouchArea) && isSelectedItem(key)) {
                        openDoors();
                        removeSelectedItem();
                        return true;
                    }

                }
            } catch (Exception e) {
            }

        return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }

    private class Tutorial extends TutorialLayer {
        public Tutorial(TopRoom room) {
            super(room);
        }

        @Override
        public void start() {
            showDialog(StringsResources.TUTS_ROOM4_PHRASE1, 422.0f);
            showPhone(204,283,true);

            // Polls keyDropped about 30 times a second, resetting the timer until the fall has
            // started. It then advances the tutorial stage and hides the dialog and phone, after
            // which handleTouch stops consuming touches.
            registerUpdateHandler(new TimerHandler(1 / 30f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    if (keyDropped) {
                        nextTutorialStage();
                        hideDialog();
                        hidePhone();
                    } else {
                        pTimerHandler.reset();
                    }
                }
            }));
        }

        @Override
        protected boolean handleTouch(TouchEvent pSceneTouchEvent) {
            // Stage 0 returns true and consumes every touch. Any later stage returns false and
            // leaves the touch to the room.
            switch (currentTutorialStage) {
                case 0:
                    break;
                default:
                    return false;
            }
            return true;
        }
    }
}
