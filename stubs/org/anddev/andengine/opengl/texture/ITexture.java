// Stand-in for AndEngine's ITexture: a texture with a pixel size (nothing is uploaded to a GPU).
package org.anddev.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	// Would hear of a texture's loading and unloading; the project only ever passes null.
	interface ITextureStateListener {
	}
}
