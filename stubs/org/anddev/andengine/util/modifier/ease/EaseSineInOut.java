// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.modifier.ease.EaseSineInOut, sine ease-in-out.
package org.anddev.andengine.util.modifier.ease;

public class EaseSineInOut implements IEaseFunction {
	private static final EaseSineInOut INSTANCE = new EaseSineInOut();

	private EaseSineInOut() {
	}

	public static EaseSineInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		// A zero or negative duration counts as finished here, while AndEngine divides by the
		// duration directly.
		final float t = pDuration <= 0 ? 1 : pSecondsElapsed / pDuration;
		return (float) (1 - Math.cos(Math.PI * t)) / 2;
	}
}
