// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.modifier.ease.IEaseFunction, a progress curve.
package org.anddev.andengine.util.modifier.ease;

public interface IEaseFunction {
	/** Eased progress for the elapsed part of the duration: 0 at the start, 1 at the end. */
	public float getPercentage(float pSecondsElapsed, float pDuration);
}
