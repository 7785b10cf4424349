// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.particle.modifier.ExpireModifier; inert.
package org.anddev.andengine.entity.particle.modifier;

/**
 * Keeps no lifetime, unlike AndEngine's.
 */
public class ExpireModifier implements IParticleModifier {
	public ExpireModifier(final float pLifeTime) {
	}

	public ExpireModifier(final float pMinLifeTime, final float pMaxLifeTime) {
	}
}
