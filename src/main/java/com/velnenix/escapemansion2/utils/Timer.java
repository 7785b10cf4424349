package com.velnenix.escapemansion2.utils;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * Fires the callback once each time the accumulated frame time reaches the interval, as an engine
 * update handler. Leftover time carries over between frames, so ticks keep the average rate
 * without drift. At most one tick happens per update, even when a long frame spans several
 * intervals, and the surplus then triggers ticks on following frames. Example: interval 1.0 with
 * 0.6 s frames accumulates 0.6, then 1.2 ticking to 0.2, 0.8, then 1.4 ticking to 0.4.
 */
public class Timer implements IUpdateHandler {
	// ===========================================================
	// Fields
	// ===========================================================

	private ITimerCallback mCallback;

	private float mInterval;
	private float mSecondsElapsed;

	// ===========================================================
	// Constructors
	// ===========================================================

	public Timer(final float pInterval, final ITimerCallback pCallback) {
		this.mInterval = pInterval;
		this.mCallback = pCallback;
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	
	public void setInterval(final float pInterval) {
		// Takes effect at the next update against the time already accumulated.
		this.mInterval = pInterval;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsed += pSecondsElapsed;

		if(this.mSecondsElapsed >= this.mInterval) {
			this.mSecondsElapsed -= this.mInterval;
			this.mCallback.onTick();
		}
	}

	@Override
	public void reset() {
		// Clears accumulated time only; the interval and the callback are kept.
		this.mSecondsElapsed = 0;
	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

	public static interface ITimerCallback {
		public void onTick();
	}
}
