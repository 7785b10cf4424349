// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.particle.emitter.PointParticleEmitter; inert.
package org.anddev.andengine.entity.particle.emitter;

public class PointParticleEmitter implements IParticleEmitter {
	public PointParticleEmitter(final float pX, final float pY) {
	}
}
