// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.particle.modifier.ScaleModifier; inert.
package org.anddev.andengine.entity.particle.modifier;

public class ScaleModifier implements IParticleModifier {
	// The game's two callers read the four values in different orders; inert, so neither is chosen.
	public ScaleModifier(final float pValue1, final float pValue2, final float pValue3, final float pValue4) {
	}
}
