// Stand-in for AndEngine (GLES1): particle initializer type (name free); inert.
package org.anddev.andengine.entity.particle.initializer;

public interface IParticleInitializer {
}
