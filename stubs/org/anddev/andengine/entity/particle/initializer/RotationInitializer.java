// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.particle.initializer.RotationInitializer; inert.
package org.anddev.andengine.entity.particle.initializer;

public class RotationInitializer implements IParticleInitializer {
	public RotationInitializer(final float pMinRotation, final float pMaxRotation) {
	}
}
