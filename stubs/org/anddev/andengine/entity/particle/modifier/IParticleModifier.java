// Stand-in for AndEngine (GLES1): particle modifier type (name free); inert. It is also an initializer, because the
// game passes an ExpireModifier to addParticleInitializer.
package org.anddev.andengine.entity.particle.modifier;

import org.anddev.andengine.entity.particle.initializer.IParticleInitializer;

public interface IParticleModifier extends IParticleInitializer {
}
