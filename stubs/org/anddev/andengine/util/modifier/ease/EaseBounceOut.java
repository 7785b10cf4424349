// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.modifier.ease.EaseBounceOut, ease-out that bounces at the end.
package org.anddev.andengine.util.modifier.ease;

public class EaseBounceOut implements IEaseFunction {
	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	private EaseBounceOut() {
	}

	public static EaseBounceOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		// A zero or negative duration counts as finished here, while AndEngine divides by the
		// duration directly.
		final float t = pDuration <= 0 ? 1 : pSecondsElapsed / pDuration;
		if (t < 1 / 2.75f) {
			return 7.5625f * t * t;
		} else if (t < 2 / 2.75f) {
			final float u = t - 1.5f / 2.75f;
			return 7.5625f * u * u + 0.75f;
		} else if (t < 2.5f / 2.75f) {
			final float u = t - 2.25f / 2.75f;
			return 7.5625f * u * u + 0.9375f;
		}
		final float u = t - 2.625f / 2.75f;
		return 7.5625f * u * u + 0.984375f;
	}
}
