/*
 * Recognises a single tap from the touch events the engine feeds through onManagedTouchEvent, and
 * reports it to the listener given at construction. A press records its start time and position,
 * then the matching release or cancel is checked against a maximum duration and a maximum distance
 * from the press point. Both limits can be changed at any time through the setters and are read
 * only when the release arrives. The press state lives in the fields, so one detector follows one
 * pointer sequence at a time.
 */
package com.velnenix.escapemansion2.utils;

import android.util.Log;
import android.view.MotionEvent;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.BaseDetector;

public class TapDetector extends BaseDetector {

	// ===========================================================
	// Constants
	// ===========================================================

	private static final long TRIGGER_TAP_MAXIMUM_MILLISECONDS_DEFAULT = 200;
	/**
	 * Default radius, compared as a squared distance against the movement between press and
	 * release.
	 */
	private static final long TRIGGER_TAP_MAXIMUM_RANGE = 20;

	// ===========================================================
	// Fields
	// ===========================================================

	private long mDownTimeMilliseconds = Long.MIN_VALUE;
	/**
	 * Inclusive limit on milliseconds between the press and the release for the gesture to count
	 * as a tap.
	 */
	private long mTriggerTapMaximumMilliseconds;
	
	/**
	 * Press position is taken from the raw MotionEvent, so the range check works in view pixels
	 * rather than scene units.
	 */
	private float mDownCoordinateX;
	private float mDownCoordinateY;
	private float mTriggerTapMaximumRange;

	/**
	 * Receives onTap only when both the time and the distance checks pass.
	 */
	private final ITapDetectorListener mTapDetectorListener;

	// ===========================================================
	// Constructors
	// ===========================================================

	public TapDetector(final long pTriggerTapMaximumMilliseconds, final ITapDetectorListener pTapDetectorListener) {
		this.mTriggerTapMaximumMilliseconds = pTriggerTapMaximumMilliseconds;
		this.mTriggerTapMaximumRange = TRIGGER_TAP_MAXIMUM_RANGE;
		this.mTapDetectorListener = pTapDetectorListener;
	}

	/**
	 * Uses the 200 ms default duration; the range is the same 20 unit default as in the other
	 * constructor.
	 */
	public TapDetector(final ITapDetectorListener pTapDetectorListener) {
		this(TRIGGER_TAP_MAXIMUM_MILLISECONDS_DEFAULT, pTapDetectorListener);
		this.mTriggerTapMaximumRange = TRIGGER_TAP_MAXIMUM_RANGE;
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public long getTriggerTapMaximumMilliseconds() {
		return this.mTriggerTapMaximumMilliseconds;
	}

	public void setTriggerTapMaximumMilliseconds(final long pTapMaximumMilliseconds) {
		this.mTriggerTapMaximumMilliseconds = pTapMaximumMilliseconds;
	}
	
	public float getTriggerTapMaximumRange() {
		return this.mTriggerTapMaximumRange;
	}

	public void setTriggerTapMaximumRange(final float pTapMaximumRange) {
		this.mTriggerTapMaximumRange = pTapMaximumRange;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public boolean onManagedTouchEvent(final TouchEvent pSceneTouchEvent) {
		boolean handled = false;
		
		switch(pSceneTouchEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// getDownTime is the time the gesture began, which is later compared with the
				// release's event time.
				this.mDownTimeMilliseconds = pSceneTouchEvent.getMotionEvent().getDownTime();
				mDownCoordinateX = pSceneTouchEvent.getMotionEvent().getX();
				mDownCoordinateY = pSceneTouchEvent.getMotionEvent().getY();
				Log.i("TapDetector", "Down: " + mDownCoordinateX + "   " + mDownCoordinateY);
				handled = true;
				break;
			// A cancel is treated like a release, so a cancelled gesture that is short and still
			// can also be reported as a tap.
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				final long mUpTimeMilliseconds = pSceneTouchEvent.getMotionEvent().getEventTime();
				final float mUpCoordinateX = pSceneTouchEvent.getMotionEvent().getX();
				final float mUpCoordinateY = pSceneTouchEvent.getMotionEvent().getY();
				
				Log.i("TapDetector", "Up: " + mUpCoordinateX + "   " + mUpCoordinateY);
				Log.i("TapDetector", "Millis: " + (mUpTimeMilliseconds - this.mDownTimeMilliseconds));
				
				// Long.MIN_VALUE means no press is pending; the short-circuit skips the
				// subtraction then, so it cannot overflow. Example: press at 1000 ms and release
				// at 1180 ms gives 180, within the 200 ms default.
				if (this.mDownTimeMilliseconds != Long.MIN_VALUE && mUpTimeMilliseconds - this.mDownTimeMilliseconds <= this.mTriggerTapMaximumMilliseconds) {
					if (checkRange(mUpCoordinateX, mUpCoordinateY)) {
						// Clearing the press time before notifying makes a repeated release report
						// nothing until a new press arrives.
						this.mDownTimeMilliseconds = Long.MIN_VALUE;
						this.mTapDetectorListener.onTap(this, pSceneTouchEvent);
					}
				}
				// Down, up and cancel are all consumed whether or not a tap fired; any other
				// action, such as a move, returns false.
				handled = true;
				break;
		}
		return handled;
	}
	
	private boolean checkRange(float pUpCoordinateX, float pUpCoordinateY) {
		float diffX = pUpCoordinateX - this.mDownCoordinateX;
		float diffY = pUpCoordinateY - this.mDownCoordinateY;
		
		Log.i("TapDetector", "Range: " + diffX + "   " + diffY);
		
		// The comparison is strict. Example: press at (100,100) and release at (112,115) gives 144
		// + 225 = 369, below 20 × 20 = 400, so it is a tap, while a movement of exactly 20 is not.
		if (diffX * diffX + diffY * diffY < this.mTriggerTapMaximumRange * this.mTriggerTapMaximumRange) {
			return true;
		} else {
			return false;
		}
	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

	public static interface ITapDetectorListener {
		/**
		 * Called on the touch-handling path with the release or cancel event that completed the
		 * tap.
		 */
		public void onTap(final TapDetector pTapDetector, final TouchEvent pSceneTouchEvent);
	}
}
