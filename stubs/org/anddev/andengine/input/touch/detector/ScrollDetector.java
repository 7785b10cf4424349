// Stand-in for AndEngine (GLES1): org.anddev.andengine.input.touch.detector.ScrollDetector. After a down,
// once the finger has moved the trigger distance, each move reports the distance since the previous
// event, in scene units (+x right, +y down).
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Reports moves to the listener as offsets from the last reported point. The first report comes
 * once either axis reaches the minimum distance (default 10: a 10-unit move triggers, 9 does not),
 * and every move after that reports.
 */
public class ScrollDetector extends BaseDetector {
	private static final float TRIGGER_SCROLL_MINIMUM_DISTANCE_DEFAULT = 10;

	private final IScrollDetectorListener mScrollDetectorListener;
	private float mTriggerScrollMinimumDistance = TRIGGER_SCROLL_MINIMUM_DISTANCE_DEFAULT;
	private boolean mTriggered;
	private float mLastX;
	private float mLastY;

	public ScrollDetector(final IScrollDetectorListener pScrollDetectorListener) {
		this.mScrollDetectorListener = pScrollDetectorListener;
	}

	public void setTriggerScrollMinimumDistance(final float pTriggerScrollMinimumDistance) {
		this.mTriggerScrollMinimumDistance = pTriggerScrollMinimumDistance;
	}

	@Override
	protected boolean onManagedTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		switch (pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				this.mLastX = x;
				this.mLastY = y;
				this.mTriggered = false;
				return true;
			case TouchEvent.ACTION_MOVE:
				final float dx = x - this.mLastX;
				final float dy = y - this.mLastY;
				if (!this.mTriggered && Math.abs(dx) < this.mTriggerScrollMinimumDistance && Math.abs(dy) < this.mTriggerScrollMinimumDistance) {
					return true;
				}
				this.mTriggered = true;
				this.mLastX = x;
				this.mLastY = y;
				this.mScrollDetectorListener.onScroll(this, pSceneTouchEvent, dx, dy);
				return true;
			case TouchEvent.ACTION_UP:
			case TouchEvent.ACTION_CANCEL:
				this.mTriggered = false;
				return true;
			default:
				return false;
		}
	}

	public static interface IScrollDetectorListener {
		public void onScroll(ScrollDetector pScrollDetector, TouchEvent pTouchEvent, float pDistanceX, float pDistanceY);
	}
}
