// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.particle.modifier.RotationModifier; inert.
package org.anddev.andengine.entity.particle.modifier;

/**
 * Ignores the rotation ramp AndEngine's applies.
 */
public class RotationModifier implements IParticleModifier {
	public RotationModifier(final float pFromTime, final float pToTime, final float pFromRotation, final float pToRotation) {
	}
}
