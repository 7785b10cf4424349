/*
 * Runs a rhythm lock where the player taps a single button in timed groups. Each down touch on
 * btnNormal turns the gap since the previous tap into characters appended to input. It then either
 * passes the level when input equals code or flashes the five glow sprites. In both cases
 * btnPressed briefly overlays the button. passLevel fades the button away and leaves every light
 * fully on.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.Random;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseElasticOut;

public class Stage196 extends TopRoom {
    private StageSprite btnNormal;
    private StageSprite btnPressed;
    private StageSprite[] lights;
    /**
     * Tap pattern with 1 per tap and 0 per short pause. Read as 11 0 11 0 111 0 1 0 1 0 1111, it
     * means groups of 2, 2, 3, 1, 1 and 4 quick taps separated by pauses of 1 to 2 seconds.
     */
    private String code = "110110111010101111";
    private String input = "";
    /**
     * Gaps up to this many milliseconds keep the current group going.
     */
    private long consecutiveToucheTimeGap = 1000;
    /**
     * Gaps of this many milliseconds or more restart the pattern from scratch.
     */
    private long silenceTimeGap = 2000;
    /**
     * Starts at 0, so the first tap's gap is the whole epoch time, which always resets input to
     * "1".
     */
    private long lastTouchTime;

    public Stage196(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);

    }


    @Override
    protected void initRoom() {
        stageName = "196";
        initSides(156, 181, 256, 256, true);
       lights = new StageSprite[] {
        new StageSprite(12,313,getSkin("stage" + stageName + "/glow_4.png"),getDepth()),
         new StageSprite(31,119,getSkin("stage" + stageName + "/glow_3.png"),getDepth()),
         new StageSprite(74,25,getSkin("stage" + stageName + "/glow_1.png"),getDepth()),
         new StageSprite(330,25,getSkin("stage" + stageName + "/glow_1.png"),getDepth()),
         new StageSprite(351,166,getSkin("stage" + stageName + "/glow_2.png"),getDepth())
       };
        for(StageSprite light : lights) {
            // Lights start fully transparent and only show when turnOnLights animates them.
            light.setAlpha(0);
            attachChild(light);
        }

        btnNormal = new StageSprite(207,359,getSkin("stage" + stageName + "/button_off.png"),getDepth());
        attachAndRegisterTouch(btnNormal);

        btnPressed = new StageSprite(207,359,getSkin("stage" + stageName + "/button_on.png"),getDepth());
        // The pressed image sits over the normal button, invisible until a tap fades it in.
        btnPressed.setAlpha(0);
        attachChild(btnPressed);

        super.initRoom();
    }




    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            }

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            }
            if (pSceneTouchEvent.isActionDown()) {
                if(btnNormal.equals(pTouchArea)) {
                    SoundsEnum.CLICK.play();
                    final long touchTime = System.currentTimeMillis();
                    final long deltaTouchTime = touchTime - lastTouchTime;
                    // Classifies the gap. Up to 1000 ms appends 1, 1001 to 1999 ms appends 01, and
                    // 2000 ms or more restarts with 1. For example, taps at 0, 500 and 2000 ms
                    // give 1, then 11, then 1101.
                    if(deltaTouchTime > consecutiveToucheTimeGap) {
                        if(deltaTouchTime < silenceTimeGap) {
                            input += "01";
                        } else {
                            input = "1";
                        }
                    } else {
                        input += "1";
                    }
                    lastTouchTime = touchTime;

                    // The match is exact, so an extra tap inside a group spoils the attempt until
                    // a pause of 2 seconds or more restarts it.
                    if(input.equals(code)) {
                        SoundsEnum.SUCCESS.play();
                        passLevel();
                    } else {
                        turnOnLights();
                    }
                    // Clearing first lets a rapid tap restart the press animation: 0.1 s fade in,
                    // 0.7 s hold, 0.2 s fade out.
                    btnPressed.clearEntityModifiers();
                    btnPressed.registerEntityModifier(new SequenceEntityModifier(
                            new AlphaModifier(0.1f,0,1),
                            new DelayModifier(0.7f),
                            new AlphaModifier(0.2f,1,0)
                    ));

                    return true;
                }

            }
        } catch (Exception e) {
        }
        return false;
    }

    private void turnOnLights() {
        // One Random is shared by all five flicker timers created in this call.
        final Random random = new Random();

        for(final StageSprite light : lights) {
            // Clearing before registering restarts the glow from whatever alpha the light has now.
            light.clearEntityModifiers();
            light.registerEntityModifier(new SequenceEntityModifier(
                    new AlphaModifier(0.5f, light.getAlpha(), 1, new EntityModifierListenerAdapter() {
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            // After the elastic fade-in, this timer re-arms every 0.05 seconds and
                            // sets alpha to a random value from 0.7 up to 1, giving a flicker.
                            light.registerUpdateHandler(new TimerHandler(0.05f, new ITimerCallback() {
                                @Override
                                public void onTimePassed(TimerHandler pTimerHandler) {
                                    light.setAlpha(0.7f + random.nextFloat()*0.3f);
                                    pTimerHandler.reset();

                                }
                            }));
                        }
                    }, EaseElasticOut.getInstance()),
                    new DelayModifier(1.3f, new EntityModifierListenerAdapter() {
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            // Ends the flicker after the 1.3 second hold, before the final 0.2
                            // second fade to 0.
                            light.clearUpdateHandlers();
                        }
                    }),

                    new AlphaModifier(0.2f, 1,0)));
        }




    }

    @Override
    public void passLevel() {
        super.passLevel();
        btnPressed.registerEntityModifier(new AlphaModifier(0.1f, btnPressed.getAlpha(),0));
        btnNormal.registerEntityModifier(new AlphaModifier(0.1f, btnNormal.getAlpha(),0));
        for(final StageSprite light : lights) {
            // Stops any running glow and flicker so the final fade to full alpha stays lit.
            light.clearEntityModifiers();
            light.clearUpdateHandlers();
            light.registerEntityModifier(new AlphaModifier(0.4f, light.getAlpha(),1, EaseElasticOut.getInstance()));
        }

    }

}
