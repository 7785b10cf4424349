/*
 * Scrolls a wrapper entity vertically inside a clipping container with momentum. Touches reach
 * onScroll through the scene's scroll detector, where each move becomes a speed in pixels per
 * second averaged over three samples. A timer on the scene calls doSetPos sixty times a second to
 * move the wrapper by speed/60, clamp its offset to -WRAPPER_HEIGHT..0, and cap and decay the
 * speed. setWrapper must run before the wrapper is shown.
 */
package com.velnenix.escapemansion2.objects;

import android.os.SystemClock;

import com.velnenix.escapemansion2.GameModel;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;

public class ScrollView extends AbstractView {
    private static final float FREQ_D = 60f; //NO of frames updated per second

    private final int STATE_WAIT = 0;
    private final int STATE_SCROLLING = 1;
    private final int STATE_MOMENTUM = 2;
    private final int STATE_DISABLE = 3;

    private final float MAX_ACCEL = 5000f;
    /**
     * Per-tick speed factor: the speed halves in about 17 ticks.
     */
    private final double FRICTION = 0.96f;

    protected ClippingEntity container;
    private TimerHandler thandle;
    protected IEntity mWrapper;
    protected float mCurrentY;
    protected int WRAPPER_HEIGHT;

    private long t0;
    /**
     * A speed in pixels per second, not an acceleration; accel0 and accel1 keep the two previous
     * values.
     */
    private double accel;
    private double accel1;
    private double accel0;

    private int mState = STATE_DISABLE;

    private float threshold = 0f;

    private boolean scrollStart;
    protected boolean isScrollAvailable = true;

    public boolean isScrollAvailable() {
        return isScrollAvailable;
    }

    public ScrollView(GameModel gameModel, final Scene scene, final ClippingEntity container) {
        super(gameModel, scene.getZIndex());
        this.container = container;


        // Fires every 1/60 s; the step accel / FREQ_D in doSetPos assumes this rate.
        this.thandle = new TimerHandler(1 / FREQ_D, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                doSetPos();
            }
        });

        scene.registerUpdateHandler(this.thandle);

        mState = STATE_WAIT;

        mWrapper = new Entity(0, 0);
    }

    protected void setWrapper() {

        WRAPPER_HEIGHT = getWrapperHeight();

        container.attachChild(mWrapper);
        attachChild(container);
    }

    protected void setWrapperHeight(float height) {
        WRAPPER_HEIGHT = (int) height;
    }

    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

        if (isScrollAvailable && mState != STATE_DISABLE) {
            if (pSceneTouchEvent.isActionDown()) {
                t0 = SystemClock.elapsedRealtime();
            }
            // The scene must implement IScrollableScene or the cast throws; the event counts as
            // handled even when scrolling is off.
            IScrollableScene scrollableScene = ((IScrollableScene) pScene);
            scrollableScene.getmScrollDetector().onTouchEvent(pSceneTouchEvent);
        }

        return true;
    }

    public void onScroll(ScrollDetector scrollDetector, TouchEvent pTouchEvent,
                         float pDistanceX, float pDistanceY) {

        if (isScrollAvailable) {
            // The threshold only holds back the first move from rest.
            if ((mState == STATE_WAIT && Math.abs(pDistanceY) < threshold)) return;
            long dt = SystemClock.elapsedRealtime() - t0;
            // Intervals under 3 ms are skipped to avoid a zero divisor and huge speeds.
            if (dt < 3) return;
            double s = (double) pDistanceY / dt * 1000; //velocity : pixel/s
            // Three-sample average: 12 px in 16 ms gives 750 px/s, which averages from rest to
            // 250.
            accel = (accel0 + accel1 + s) / 3;

            accel0 = accel1;
            accel1 = accel;
            t0 = SystemClock.elapsedRealtime();

            mState = STATE_SCROLLING;
        }
    }

    protected void doSetPos() {

        if (accel == 0) return;

        // The clamp runs before the wrapper is positioned, so an overshoot from the previous
        // tick's step is never shown; hitting a bound also zeroes the speed and history, which
        // stops momentum.
        if (mCurrentY > 0) {
            mCurrentY = 0;
            mState = STATE_WAIT;

            accel = 0;
            accel0 = accel1 = 0;
        }

        if (mCurrentY < -WRAPPER_HEIGHT) {
            mCurrentY = -WRAPPER_HEIGHT;
            mState = STATE_WAIT;

            accel = 0;
            accel0 = accel1 = 0;
        }

        mWrapper.setPosition(0, mCurrentY);

        if (accel < 0 && accel < -MAX_ACCEL) {
            accel = -MAX_ACCEL;
            // The history is set to the cap too, so the next onScroll average starts from it.
            accel0 = accel1 = accel;
        }

        if (accel > 0 && accel > MAX_ACCEL) {
            accel = MAX_ACCEL;
            accel0 = accel1 = accel;
        }

        double ny = accel / FREQ_D;
        if (!Double.isNaN(ny) && !Double.isInfinite(ny)) {
            mCurrentY += (float) ny;
        }

        accel *= FRICTION;
    }

    /**
     * Jumps to posY, clamped to the same range; the speed is left as is, so any momentum keeps
     * running from there.
     */
    protected void doSetPosDirect(float posY) {
        mCurrentY = posY;

        if (mCurrentY > 0) {
            mCurrentY = 0;
        }

        if (mCurrentY < -WRAPPER_HEIGHT) {
            mCurrentY = -WRAPPER_HEIGHT;
        }

        mWrapper.setPosition(0, mCurrentY);
    }

    public int getWrapperHeight() {
        return 200;
    }

    public boolean isScrolling(){
        return mState == STATE_SCROLLING || mState == STATE_MOMENTUM;
    }

    public void setWait() {
        mState = STATE_WAIT;
    }

    public void setScrollThreshold(float threshold) {
        this.threshold = threshold;
    }

    @Override
    public void reset() {
        mState = STATE_WAIT;
        mCurrentY = 0f;
        // A zeroed speed makes doSetPos return at once until the next scroll.
        accel0 = accel1 = accel = 0;
        mWrapper.setPosition(0, mCurrentY);
    }
}
