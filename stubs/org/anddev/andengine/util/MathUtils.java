// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.MathUtils, the maths helpers the game calls.
package org.anddev.andengine.util;

public final class MathUtils {
	private MathUtils() {
	}

	/** Smallest power of two that is at least the value (1 for values up to 1). */
	public static int nextPowerOfTwo(final float pValue) {
		int result = 1;
		while (result < pValue) {
			result <<= 1;
		}
		return result;
	}

	public static boolean isPowerOfTwo(final int pValue) {
		return pValue > 0 && (pValue & (pValue - 1)) == 0;
	}

	public static float distance(final float pX1, final float pY1, final float pX2, final float pY2) {
		final float dx = pX2 - pX1;
		final float dy = pY2 - pY1;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	public static float radToDeg(final float pRad) {
		return (float) Math.toDegrees(pRad);
	}
}
