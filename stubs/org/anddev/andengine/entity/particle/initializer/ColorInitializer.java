// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.particle.initializer.ColorInitializer; inert.
package org.anddev.andengine.entity.particle.initializer;

public class ColorInitializer implements IParticleInitializer {
	public ColorInitializer(final float pRed, final float pGreen, final float pBlue) {
	}
}
