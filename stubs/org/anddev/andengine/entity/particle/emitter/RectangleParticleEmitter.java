// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.particle.emitter.RectangleParticleEmitter; inert.
package org.anddev.andengine.entity.particle.emitter;

/**
 * Keeps no rectangle; AndEngine's spawns particles inside it.
 */
public class RectangleParticleEmitter implements IParticleEmitter {
	public RectangleParticleEmitter(final float pCenterX, final float pCenterY, final float pWidth, final float pHeight) {
	}
}
