// Stand-in for AndEngine (GLES1): org.anddev.andengine.input.touch.TouchEvent, a touch in scene
// coordinates together with the raw Android MotionEvent it came from.
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;

	private final float mX;
	private final float mY;
	private final int mAction;
	private final MotionEvent mMotionEvent;

	private TouchEvent(final float pX, final float pY, final int pAction, final MotionEvent pMotionEvent) {
		this.mX = pX;
		this.mY = pY;
		this.mAction = pAction;
		this.mMotionEvent = pMotionEvent;
	}

	/** pX, pY in scene coordinates; pAction one of the ACTION_ constants. */
	public static TouchEvent obtain(final float pX, final float pY, final int pAction, final MotionEvent pMotionEvent) {
		return new TouchEvent(pX, pY, pAction, pMotionEvent);
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public int getAction() {
		return this.mAction;
	}

	public boolean isActionDown() {
		return this.mAction == ACTION_DOWN;
	}

	public boolean isActionUp() {
		return this.mAction == ACTION_UP;
	}

	public boolean isActionMove() {
		return this.mAction == ACTION_MOVE;
	}

	public MotionEvent getMotionEvent() {
		return this.mMotionEvent;
	}
}
