// Stand-in for AndEngine's TextureRegionFactory: makes a region over part of a texture.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;

public final class TextureRegionFactory {
	private TextureRegionFactory() {
	}

	// No buffers are made, so pCreateBufferManaged changes nothing.
	public static TextureRegion extractFromTexture(final ITexture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight, final boolean pCreateBufferManaged) {
		return new TextureRegion(pTexture, pTexturePositionX, pTexturePositionY, pWidth, pHeight);
	}
}
