// Stand-in for AndEngine (GLES1): particle emitter type (name free); inert.
package org.anddev.andengine.entity.particle.emitter;

public interface IParticleEmitter {
}
