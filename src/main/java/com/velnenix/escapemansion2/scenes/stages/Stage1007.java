/*
 * Runs a pumpkin-lighting puzzle followed by a shake-triggered key drop. With the candlestick
 * picked up and selected, each tap on a pumpkin toggles its lit sprite and appends that pumpkin's
 * list index to input. After five taps, input is compared with code, and a match sets isOwlReady.
 * onEnterFrame then waits for a shake, and dropOwl tips the lit pumpkin, shows the glow and knocks
 * the owl down, which makes the key collectable; the selected key opens the door. The flags
 * isOwlReady, isOwlDropped and isKeyReady order these stages, and the shown code sets each once
 * and never clears it.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuartIn;

public class Stage1007 extends TopRoom {
    private StageSprite candlestick;
    private StageSprite owl;
    private StageSprite key;
    private StageSprite glow;
    private ArrayList<StageSprite> pumpkins;
    private StageSprite offPumpkin;
    /**
     * Y position where the falling owl stops, in stage units, passed through StagePosition.applyV.
     */
    private float owlFinishY = 450;
    /**
     * Set at the start of dropOwl so that the shake check in onEnterFrame starts the drop at most
     * once.
     */
    private boolean isOwlDropped = false;
    /**
     * Sequence of pumpkin list indexes to tap. Traced through the list, 1, 3, 4, 2, 0 are the
     * sprites loaded from pumpkin_on_1 to pumpkin_on_5, in that order.
     */
    private String code = "13420";
    /**
     * Indexes tapped so far, one digit per tap, since the list holds only five pumpkins.
     */
    private String input = "";
    private boolean isOwlReady = false;
    private boolean isKeyReady = false;

    public Stage1007(GameScene gameScene) {
        super(gameScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "1007";
        initSides(156, 183, 512, 512, true);

        key = new StageSprite(180, 74, getSkin("stage" + stageName + "/key.png", 64, 128), getDepth());
        attachAndRegisterTouch(key);

        owl = new StageSprite(164, 47, getSkin("stage" + stageName + "/owl.png", 128, 128), getDepth());
        attachChild(owl);
        // Rotating about the bottom centre makes the owl tip over its base when it is knocked
        // down.
        owl.setRotationCenter(owl.getWidth()/2.0f, owl.getHeight());

        glow = new StageSprite(45, 38, getSkin("stage" + stageName + "/glow.png", 256, 256), getDepth());
        attachChild(glow);
        glow.setVisible(false);

        // The unlit pumpkin sits at the same position as pumpkins entry 2 and stays visible until
        // dropOwl hides it.
        offPumpkin = new StageSprite(61, 113, getSkin("stage" + stageName + "/pumpkin_off_4.png", 128, 128), getDepth());
        attachChild(offPumpkin);

        pumpkins = new ArrayList<>();
        pumpkins.add(new StageSprite(13, 173, getSkin("stage" + stageName + "/pumpkin_on_5.png", 64, 64), getDepth()));
        pumpkins.add(new StageSprite(399, 456, getSkin("stage" + stageName + "/pumpkin_on_1.png", 128, 128), getDepth()));
        pumpkins.add(new StageSprite(61, 113, getSkin("stage" + stageName + "/pumpkin_on_4.png", 128, 128), getDepth()));
        pumpkins.add(new StageSprite(294, 294, getSkin("stage" + stageName + "/pumpkin_on_2.png", 128, 128), getDepth()));
        pumpkins.add(new StageSprite(72, 304, getSkin("stage" + stageName + "/pumpkin_on_3.png", 128, 128), getDepth()));
        // Each lit pumpkin starts hidden, stays registered for touch, and pulses between alpha 1
        // and 0.8 every 0.4 seconds.
        for(StageSprite pumpkin: pumpkins) {
            pumpkin.setVisible(false);
            pumpkin.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            attachAndRegisterTouch(pumpkin);
            pumpkin.setRotationCenter(pumpkin.getWidth()/2.0f, pumpkin.getHeight());
            AlphaModifier modifier1 = new AlphaModifier(0.2f, 1.f, 0.8f);
            AlphaModifier modifier2 = new AlphaModifier(0.2f, 0.8f, 1.f);
            pumpkin.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(modifier1, modifier2)));
        }

        candlestick = new StageSprite(82, 404, getSkin("stage" + stageName + "/candlestick.png", 128, 256), getDepth());
        attachAndRegisterTouch(candlestick);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();

        // The drop happens only after the code has been solved, and only once.
        if(Constants.IS_SHAKE && !isOwlDropped && isOwlReady) {
            dropOwl();
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea iTouchArea, float x, float y) {
        boolean isConsumed = false;
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(touchEvent, iTouchArea, x, y)) {
                    isConsumed = true;
                } else if (touchEvent.isActionDown()) {
                    if(candlestick.equals(iTouchArea)) {
                        // Picking up the candlestick does not consume the touch, so the checks
                        // below still run.
                        addItem(candlestick);
                    }
                    for (StageSprite pumpkin : pumpkins) {
                        // The length check blocks further taps once five are made, including
                        // during the 0.2 second wait before the check.
                        if (pumpkin.equals(iTouchArea) && isSelectedItem(candlestick) && input.length() < code.length()) {
                            SoundsEnum.CLICK.play();
                            // Because this toggles, a second tap on the same pumpkin hides it
                            // again while still adding its index.
                            pumpkin.setVisible(!pumpkin.isVisible());
                            // Example: tapping the pumpkin_on_1 sprite and then the pumpkin_on_2
                            // sprite gives input "13".
                            input += pumpkins.indexOf(pumpkin);
                            if (input.length() == code.length()) {
                                // The check runs 0.2 seconds later on the scene, so the fifth
                                // toggle stays on screen briefly before a reset hides everything.
                                mainScene.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {
                                    @Override
                                    public void onTimePassed(TimerHandler pTimerHandler) {
                                        if (input.equals(code)) {
                                            SoundsEnum.SUCCESS.play();
                                            isOwlReady = true;
                                            // Drops the currently selected item, which was the
                                            // candlestick when the taps were accepted.
                                            removeSelectedItem();
                                        } else {
                                            reset();
                                        }
                                    }
                                }));
                            }
                            isConsumed = true;
                            return isConsumed;
                        }
                    }

                    // The key can be taken only after the owl's tipping rotation has finished.
                    if(key.equals(iTouchArea) && isKeyReady) {
                        addItem(key);
                        return true;
                    }

                    // With the key selected, the door opens and the inventory is emptied.
                    if (door.equals(iTouchArea) && isSelectedItem(key)) {
                        openDoors();
                        mainScene.getInventory().clearItems();
                    }
                }
            }
        } catch (Exception e) {
        }
        return isConsumed;
    }

    private void reset() {
        // Turns every lit pumpkin off and empties input, so a fresh five-tap attempt can start.
        for(StageSprite pumpkin: pumpkins) {
            pumpkin.setVisible(false);
            input = "";
        }
    }

    /**
     * Chains the animations through modifier listeners. First the lit pumpkin at entry 2 tilts 30
     * degrees over 0.5 s. The glow then appears, and after a further 0.5 s the owl rotates 90
     * degrees over 0.25 s and falls for 1 s with a quartic ease-in.
     */
    private void dropOwl() {
        isOwlDropped = true;
        offPumpkin.setVisible(false);
        pumpkins.get(2).registerEntityModifier(new RotationModifier(0.5f, 0, -30, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                glow.setVisible(true);
                owl.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.5f), new RotationModifier(0.25f, 0, 90, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        // The key becomes collectable when the owl finishes rotating, before its
                        // fall ends.
                        isKeyReady = true;
                    }
                }), new MoveYModifier(1.0f, owl.getY(), StagePosition.applyV(owlFinishY), new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        // Plays the landing sound when the fall completes.
                        SoundsEnum.MEDIUM_ITEM_FALL.play();
                    }
                }, EaseQuartIn.getInstance())));
            }
        }));
    }

    public void passLevel() {
        super.passLevel();
    }
}
