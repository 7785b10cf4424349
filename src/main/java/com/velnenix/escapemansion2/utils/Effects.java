/*
 * Builds a preconfigured particle system that emits from the fixed point 200/300 with the given
 * texture region and keeps at most 100 particles alive. Particles start reddish and rise with a
 * random sideways speed.
 */
package com.velnenix.escapemansion2.utils;

import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.ColorModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.RotationModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Effects {

	public static ParticleSystem createParticleSystem(TextureRegion waterDropTextureRegion) {
        PointParticleEmitter pointParticleEmtitter = new PointParticleEmitter(200, 300);
        ParticleSystem particleSystem = new ParticleSystem(pointParticleEmtitter, 10, 4, 100, waterDropTextureRegion);
        // Horizontal speed is random between -10 and 10 and vertical speed is fixed at -40, so
        // particles rise because screen y grows downward.
        particleSystem.addParticleInitializer(new VelocityInitializer(-10, 10, -40, -40));
        particleSystem.addParticleInitializer(new ColorInitializer(1, 0.3f, 0.3f));
        // Over the first 5 s, red falls from 1 to 0.2, green from 0.3 to 0, and blue rises from
        // 0.3 to 1. Rotation goes from 0 to 180 degrees and scale from 0.3 to 1 over the same
        // span.
        particleSystem.addParticleModifier(new ColorModifier(0, 5, 1, 0.2f, 0.3f, 0, 0.3f, 1));
        particleSystem.addParticleModifier(new RotationModifier(0, 5, 0, 180));
        particleSystem.addParticleModifier(new ScaleModifier(0, 5, 0.3f, 1));
        // Each particle lives 3 s, so it reaches only three fifths of those 5 s ranges, for
        // example about 108 degrees of rotation.
        particleSystem.addParticleInitializer(new ExpireModifier(3));

        return particleSystem;
    }
}
