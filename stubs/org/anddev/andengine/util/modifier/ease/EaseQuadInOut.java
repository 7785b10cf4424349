// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.modifier.ease.EaseQuadInOut, quadratic ease-in-out.
package org.anddev.andengine.util.modifier.ease;

public class EaseQuadInOut implements IEaseFunction {
	private static final EaseQuadInOut INSTANCE = new EaseQuadInOut();

	private EaseQuadInOut() {
	}

	public static EaseQuadInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		// A zero or negative duration counts as finished here, while AndEngine divides by the
		// duration directly.
		final float t = pDuration <= 0 ? 1 : pSecondsElapsed / pDuration;
		if (t < 0.5f) {
			return 2 * t * t;
		}
		final float u = 2 - 2 * t;
		return 1 - u * u / 2;
	}
}
