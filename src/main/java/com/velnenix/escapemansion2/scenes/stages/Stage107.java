/*
 * Stages a ghost search. The player picks up a gun into the inventory, drags a device whose bulb
 * reacts to an invisible ghost, then taps the bulb. While the device is dragged, onSceneTouchEvent
 * compares the bulb with the ghost. If the bulb overlaps the ghost without covering its centre,
 * the bulb blinks; if it covers the centre, the bulb stays lit and the ghost fades in to 0.3; if
 * there is no overlap, the bulb goes dark. Tapping the steadily lit bulb with the gun selected
 * plays a flash on the ghost that ends in passLevel.
 */
package com.velnenix.escapemansion2.scenes.stages;

import static javax.microedition.khronos.opengles.GL10.GL_ONE_MINUS_SRC_ALPHA;
import static javax.microedition.khronos.opengles.GL10.GL_SRC_ALPHA;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage107 extends TopRoom {
    private StageSprite ghost;
    private Device device;
    private StageSprite gun;
    private StageSprite gunIcon;
    private boolean isGhostFlashing = false;

    public Stage107(GameScene gameScene) {
        super(gameScene);
    }

    @Override
    protected void initRoom() {
        stageName = "107";
        initSides(143, 70, 256, 512);

        ghost = new StageSprite(238, 62, 251, 230, getSkin("stage" + stageName + "/ghost.png", 256, 256), getDepth());
        attachChild(ghost);
        ghost.setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        ghost.setAlpha(0);

        device = new Device(417, 344, 46, 179, getSkin("stage" + stageName + "/device.png", 64, 256), getDepth());
        attachAndRegisterTouch(device);

        gun = new StageSprite(192, 525, 260, 75, getSkin("stage" + stageName + "/gun.png", 512, 128), getDepth());
        attachAndRegisterTouch(gun);
        gunIcon = new StageSprite(0, 0, 105, 105, getSkin("stage" + stageName + "/gun_icon.png", 128, 128), getDepth());
        attachAndRegisterTouch(gunIcon);
        gunIcon.setVisible(false);

        super.initRoom();
    }

    public void onEnterFrame() {
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea iTouchArea, float v, float v1) {
        try {
            if (mainScene.isDialogShowed())
                return false;
            if (super.onAreaTouched(touchEvent, iTouchArea, v, v1)) {
                return true;
            }
            // The else-if chain belongs to this unbraced if, so all three checks apply only to
            // action-down events.
            if (touchEvent.isActionDown())
                if (gun.equals(iTouchArea)) {
                    gunIcon.setVisible(true);
                    // The gun moves to the inventory as gunIcon and the scene copy loses its touch
                    // area, so it can be taken only once.
                    addItem(gunIcon);
                    gun.setVisible(false);
                    unregisterTouchArea(gun);
                    return true;
                } else if (device.equals(iTouchArea)) {
                    // Marks the device for dragging in onSceneTouchEvent and passes the down event
                    // to setShift before any move arrives.
                    device.setSelected(true);
                    device.setShift(touchEvent);
                    return true;
                } else if (device.getLight().equals(iTouchArea) && isSelectedItem(gunIcon) && device.isOnTarget()) {
                    SoundsEnum.SUCCESS.play();
                    // Set before the animation so that later drags cannot clear it through
                    // showGhostWithAlpha.
                    isGhostFlashing = true;
                    // The ghost flashes in 0.3 s to alpha 0.75 and scale 1.25, then in 0.2 s to
                    // alpha 0 and scale 0.5; the listener on the second parallel step calls
                    // passLevel when both finish.
                    ghost.registerEntityModifier(new SequenceEntityModifier(
                            new ParallelEntityModifier(
                                    new AlphaModifier(0.3f, 0, 0.75f),
                                    new ScaleModifier(0.3f, 1, 1.25f)
                            ),
                            new ParallelEntityModifier(new IEntityModifier.IEntityModifierListener() {

                                @Override
                                public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {

                                }

                                @Override
                                public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                                    passLevel();
                                }
                            }, new AlphaModifier(0.2f, 0.75f, 0), new ScaleModifier(0.2f, 1.25f, 0.5f))));
                    return true;
                }
        } catch (Exception ex) {
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionMove()) {
                if (device.isSelected()) {
                    device.drag(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                    if (ghost.collidesWith(device.getLight())) {
                        if (device.getLight().contains(ghost.getCenterX(), ghost.getCenterY())) {
                            device.stopBlink(true);
                            showGhostWithAlpha(0.3f);
                        } else {
                            // The ghost fades back to 0 only on entering the blinking state, so
                            // while the bulb is already blinking, repeated moves do not restart
                            // that fade.
                            if (!device.isBlinking) {
                                showGhostWithAlpha(0);
                            }
                            device.blink();
                        }
                    } else {
                        device.stopBlink(false);
                    }
                }
            }
            if (pSceneTouchEvent.isActionUp()) {
                device.setSelected(false);
            }
        } catch (Exception ex) {
        }
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    /**
     * Each call clears the running modifiers and starts a 1 s fade from the current alpha, so
     * every move restarts it; for example, from 0.1 toward 0.3 it again takes a full second. It
     * does nothing once the win flash has begun.
     */
    private void showGhostWithAlpha(float alpha) {
        if (isGhostFlashing)
            return;
        ghost.clearEntityModifiers();
        ghost.registerEntityModifier(new AlphaModifier(1, ghost.getAlpha(), alpha));
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }

    private class Device extends StageSprite {
        private StageSprite light;
        private boolean isBlinking = false;

        public Device(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int parentDepth) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, parentDepth);
            // The bulb is a child of the device, so it moves with it, and its touch area is
            // registered on the stage even while it is hidden.
            light = new StageSprite(-9, -13, 44, 44, Stage107.this.getSkin("stage" + Stage107.this.stageName + "/lightbulb.png", 64, 64), Stage107.this.getDepth());
            attachChild(light);
            light.setVisible(false);
            Stage107.this.registerTouchArea(light);
        }

        public StageSprite getLight() {
            return light;
        }

        /**
         * The isBlinking guard keeps repeated move events from stacking loops. Each 0.4 s cycle
         * shows the bulb for the first 0.2 s and hides it for the next, until stopBlink clears it.
         */
        public void blink() {
            if (!isBlinking) {
                isBlinking = true;
                light.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(new DelayModifier(0.2f, new IEntityModifier.IEntityModifierListener() {

                            @Override
                            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                                light.setVisible(true);
                            }

                            @Override
                            public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                                light.setVisible(false);
                            }
                        }), new DelayModifier(0.2f))
                ));
            }
        }

        /**
         * Ends any blink loop and leaves the bulb shown or hidden according to state; true is the
         * steady lit state that isOnTarget looks for.
         */
        public void stopBlink(boolean state) {
            light.clearEntityModifiers();
            light.setVisible(state);
            isBlinking = false;
        }

        /**
         * True only after stopBlink(true) with no blink since; a visible frame of the blink loop
         * does not count, because isBlinking is then true.
         */
        private boolean isOnTarget() {
            return !isBlinking && light.isVisible();
        }

    }
}
