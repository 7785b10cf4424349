// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.particle.modifier.ColorModifier; inert.
package org.anddev.andengine.entity.particle.modifier;

/**
 * Ignores the colour fade AndEngine's applies.
 */
public class ColorModifier implements IParticleModifier {
	public ColorModifier(final float pFromTime, final float pToTime, final float pFromRed, final float pToRed, final float pFromGreen, final float pToGreen, final float pFromBlue, final float pToBlue) {
	}
}
