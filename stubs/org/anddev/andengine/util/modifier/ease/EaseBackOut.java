// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.modifier.ease.EaseBackOut, ease-out that overshoots a little before settling.
package org.anddev.andengine.util.modifier.ease;

public class EaseBackOut implements IEaseFunction {
	private static final EaseBackOut INSTANCE = new EaseBackOut();

	private EaseBackOut() {
	}

	public static EaseBackOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pDuration <= 0 ? 1 : pSecondsElapsed / pDuration;
		final float s = 1.70158f;
		final float u = t - 1;
		return u * u * ((s + 1) * u + s) + 1;
	}
}
