// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.modifier.ease.EaseLinear, progress proportional to time.
package org.anddev.andengine.util.modifier.ease;

public class EaseLinear implements IEaseFunction {
	private static final EaseLinear INSTANCE = new EaseLinear();

	private EaseLinear() {
	}

	public static EaseLinear getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		// A zero or negative duration counts as finished here, while AndEngine divides by the
		// duration directly.
		final float t = pDuration <= 0 ? 1 : pSecondsElapsed / pDuration;
		return t;
	}
}
