// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.modifier.ease.EaseCircularOut, circular ease-out.
package org.anddev.andengine.util.modifier.ease;

public class EaseCircularOut implements IEaseFunction {
	private static final EaseCircularOut INSTANCE = new EaseCircularOut();

	private EaseCircularOut() {
	}

	public static EaseCircularOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		// A zero or negative duration counts as finished here, while AndEngine divides by the
		// duration directly.
		final float t = pDuration <= 0 ? 1 : pSecondsElapsed / pDuration;
		final float u = t - 1;
		return (float) Math.sqrt(1 - u * u);
	}
}
