// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.modifier.ease.EaseQuintIn, quintic ease-in.
package org.anddev.andengine.util.modifier.ease;

public class EaseQuintIn implements IEaseFunction {
	private static final EaseQuintIn INSTANCE = new EaseQuintIn();

	private EaseQuintIn() {
	}

	public static EaseQuintIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		// A zero or negative duration counts as finished here, while AndEngine divides by the
		// duration directly.
		final float t = pDuration <= 0 ? 1 : pSecondsElapsed / pDuration;
		return t * t * t * t * t;
	}
}
