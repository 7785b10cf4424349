// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.modifier.ease.EaseBackInOut, back ease-in-out: pulls back, then overshoots.
package org.anddev.andengine.util.modifier.ease;

public class EaseBackInOut implements IEaseFunction {
	private static final EaseBackInOut INSTANCE = new EaseBackInOut();

	private EaseBackInOut() {
	}

	public static EaseBackInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		// A zero or negative duration counts as finished here, while AndEngine divides by the
		// duration directly.
		final float t = pDuration <= 0 ? 1 : pSecondsElapsed / pDuration;
		final float s = 1.70158f * 1.525f;
		if (t < 0.5f) {
			final float u = 2 * t;
			return u * u * ((s + 1) * u - s) / 2;
		}
		final float u = 2 * t - 2;
		return (u * u * ((s + 1) * u + s) + 2) / 2;
	}
}
