/*
 * Runs a spin-the-wheel gesture challenge: a hidden button spins an eight-sector wheel to a random
 * sector, and each sector index picks a task in currentTask. onSceneTouchEvent checks taps and
 * swipes, onEnterFrame checks shaking, and a 10-second delay modifier handles the wait task; every
 * success goes through completeTask and lights the next glow. Spinning again before the current
 * task succeeds resets the glows, so six successes in a row pass the level. isCanTap, currentTask
 * and isCurrentTaskSucceeded are shared between the spin listener and the gesture handlers.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;

public class Stage173 extends TopRoom {
    private StageSprite arrow;
    private StageSprite wheel;
    private UnseenButton button;
    private ArrayList<StageSprite> glows;
    private Random r;
    /**
     * Cleared while the wheel turns and after the level is passed, so the button ignores taps
     * then.
     */
    private boolean isCanTap = true;
    /**
     * Is -1 before the first spin lands and while the wheel turns, otherwise holds the landed
     * sector, 0 to 7.
     */
    private int currentTask = -1;
    /**
     * Number of glows lit so far and the index of the next glow to show; reaching 6 passes the
     * level.
     */
    private int currentCompleteTask = 0;
    private PointF startTouch = new PointF();
    /**
     * Minimum swipe distance before scaling; both axes are scaled with applyV.
     */
    private float moveThreshold = 200;
    private boolean isGameOver = false;
    private int tapCounter = 0;
    private DelayModifier delayModifier;
    private float circleAngle = 360;
    /**
     * Lets completeTask credit at most one glow per spin and tells the next spin whether to keep
     * progress.
     */
    private boolean isCurrentTaskSucceeded = false;


    public Stage173(GameScene pScene) {
        super(pScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "173";
        initSides(183, 187, 512, 512, true);

        // Finishing the ten-second wait counts as success for task 7; checkTask arms it, and a
        // spin or a touch during task 7 removes it.
        delayModifier = new DelayModifier(10, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                completeTask();
            }
        });

        TextureRegion glowTexture = getSkin("stage" + stageName + "/light.png", 64, 64);
        glows = new ArrayList<StageSprite>();
        glows.add(new StageSprite(89, 91, 63, 62, glowTexture, getDepth()));
        // Each later glow gets a deepCopy of the texture region instead of sharing the first
        // glow's region.
        glows.add(new StageSprite(134, 91, 63, 62, glowTexture.deepCopy(), getDepth()));
        glows.add(new StageSprite(182, 91, 63, 62, glowTexture.deepCopy(), getDepth()));
        glows.add(new StageSprite(229, 91, 63, 62, glowTexture.deepCopy(), getDepth()));
        glows.add(new StageSprite(276, 91, 63, 62, glowTexture.deepCopy(), getDepth()));
        glows.add(new StageSprite(323, 91, 63, 62, glowTexture.deepCopy(), getDepth()));

        for(StageSprite s: glows) {
            attachChild(s);
            s.setVisible(false);
        }

        wheel = new StageCircle(76, 173, 318, 318, getSkin("stage" + stageName + "/circle.png", 512, 512), getDepth());
        attachChild(wheel);

        arrow = new StageSprite(213, 163, 46, 44, getSkin("stage" + stageName + "/arrow.png", 64, 64), getDepth());
        attachChild(arrow);

        button = new UnseenButton(12, 186, 60, 82, getDepth());
        attachAndRegisterTouch(button);

        r = new Random();

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float touchX, float touchY) {
        try {
            if(mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, touchX, touchY)) return true;

            if (pSceneTouchEvent.isActionDown() && button.equals(pTouchArea)) {

                if(isCanTap) {
                    // Sector 6 lights no glow, but spinning away from it does not reset progress.
                    if(currentTask == 6) isCurrentTaskSucceeded = true;
                    if(!isCurrentTaskSucceeded) resetProgress();
                    // The old task ends when the wheel starts turning.
                    currentTask = -1;
                    // Cancels a pending wait from task 7 so it cannot complete after the wheel has
                    // moved on.
                    wheel.unregisterEntityModifier(delayModifier);

                    SoundsEnum.CLICK.play();

                    final int random = r.nextInt(8);

                    // Three full turns plus the centre of the chosen 45-degree sector: random 2
                    // gives 1080 + 90 + 22.5 = 1192.5.
                    float rotation = circleAngle * 3 + 45 * random + 22.5f;
                    // Landing on the same sector twice would give the same target, so one extra
                    // turn is added to keep the wheel moving, e.g. 1192.5 becomes 1552.5.
                    if(rotation - wheel.getRotation() == 0) {
                        rotation += circleAngle;
                    }

                    // The spin starts from the current angle reduced below 360 (1192.5 becomes
                    // 112.5) and eases out with a slight overshoot over five seconds.
                    RotationModifier rotationModifier = new RotationModifier(5, wheel.getRotation() % circleAngle, rotation, new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                            isCanTap = false;
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            // The new task becomes active only once the wheel stops, with its
                            // success flag and tap count cleared.
                            isCurrentTaskSucceeded = false;
                            if(!isGameOver) isCanTap = true;
                            currentTask = random;
                            tapCounter = 0;
                            checkTask();
                        }
                    }, EaseBackOut.getInstance());
                    wheel.registerEntityModifier(rotationModifier);
                    // Storing the target angle right away gives the next spin the landing angle
                    // for its comparison and modulo.
                    wheel.setRotation(rotation);

                }
            }
        } catch(Exception e) {
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {

            // The start point is saved on every touch-down for the swipe checks on release.
            if (pSceneTouchEvent.isActionDown()) {
                startTouch.x = pSceneTouchEvent.getX();
                startTouch.y = pSceneTouchEvent.getY();

                if(currentTask == 2) { // Тап 3 раза
                    tapCounter++;

                    // succeeded
                    if(tapCounter == 3) {
                        completeTask();
                    }
                } else if(currentTask == 7) {
                    // Any touch during the wait task cancels the timer and, unless it already
                    // succeeded, resets progress; returning true keeps the event from the
                    // superclass.
                    wheel.unregisterEntityModifier(delayModifier);

                    if(!isCurrentTaskSucceeded) resetProgress();

                    return true;
                }
            }

            if (pSceneTouchEvent.isActionUp()) {
                if(currentTask == 0) { // Swipe up right->left
                    // succeeded
                    if(startTouch.x - pSceneTouchEvent.getX() > StagePosition.applyV(moveThreshold)
                            && startTouch.y - pSceneTouchEvent.getY() > StagePosition.applyV(moveThreshold)) {
                        completeTask();
                    }
                }

                if(currentTask == 1) { // Swipe right->left
                    // succeeded
                    if(startTouch.x - pSceneTouchEvent.getX() > StagePosition.applyV(moveThreshold)) {
                        completeTask();
                    }
                } else if(currentTask == 3) { // Swipe up left->right
                    // succeeded
                    if(pSceneTouchEvent.getX() - startTouch.x > StagePosition.applyV(moveThreshold)
                            && startTouch.y - pSceneTouchEvent.getY() > StagePosition.applyV(moveThreshold)) {
                        completeTask();
                    }
                } else if(currentTask == 5) { // Swipe left->right
                    // succeeded
                    if(pSceneTouchEvent.getX() - startTouch.x > StagePosition.applyV(moveThreshold)) {
                        completeTask();
                    }
                }
            }
        } catch(Exception e) {
        }

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();

        // Polled every frame, so the shake flag completes task 4 as soon as it is set while that
        // sector is active.
        if(currentTask == 4 && Constants.IS_SHAKE) { // Тряска
            completeTask();
        }
    }

    private void checkTask() {
        // reset restarts the ten seconds from zero before the modifier is attached again.
        if(currentTask == 7) { // Не касаться экрана 10 сек
            delayModifier.reset();
            wheel.registerEntityModifier(delayModifier);
        }
    }

    private void completeTask() {
        // Repeated gestures on one spin do nothing after the first success.
        if(!isCurrentTaskSucceeded) {
            isCurrentTaskSucceeded = true;
            SoundsEnum.SUCCESS.play();
            glows.get(currentCompleteTask).show();

            currentCompleteTask++;

            // glows has six entries, so the sixth success passes the level before the index could
            // run past the list.
            if(currentCompleteTask == 6) {
                passLevel();
            }
        }
    }

    private void resetProgress() {
        currentCompleteTask = 0;
        for(StageSprite s: glows) {
            // Clears any modifiers on the glows along with hiding them, so none is left running on
            // a glow after the reset.
            s.clearEntityModifiers();
            s.setVisible(false);
        }
    }

    @Override
    public void passLevel() {
        isGameOver = true;
        // Stops further spins once the level is passed; the spin listener also leaves isCanTap
        // false after the game ends.
        isCanTap = false;
        arrow.hide();
        wheel.hide();
        super.passLevel();
    }
}
