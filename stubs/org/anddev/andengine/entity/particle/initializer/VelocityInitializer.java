// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.particle.initializer.VelocityInitializer; inert.
package org.anddev.andengine.entity.particle.initializer;

/**
 * Drops the velocity ranges AndEngine's draws from.
 */
public class VelocityInitializer implements IParticleInitializer {
	public VelocityInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY) {
	}
}
