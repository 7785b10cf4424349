/*
 * A sprite drawn at the origin from the given texture region at its natural size.
 */
package com.velnenix.escapemansion2.objects;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class FloorSide extends Sprite {
	public FloorSide(int side, TextureRegion pTextureRegion) {
		super(0, 0, pTextureRegion);
	}
}
