// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.modifier.ease.EaseBackIn, ease-in that first pulls back a little.
package org.anddev.andengine.util.modifier.ease;

public class EaseBackIn implements IEaseFunction {
	private static final EaseBackIn INSTANCE = new EaseBackIn();

	private EaseBackIn() {
	}

	public static EaseBackIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pDuration <= 0 ? 1 : pSecondsElapsed / pDuration;
		// Overshoot constant 1.70158 gives about a 10% pull-back.
		final float s = 1.70158f;
		return t * t * ((s + 1) * t - s);
	}
}
