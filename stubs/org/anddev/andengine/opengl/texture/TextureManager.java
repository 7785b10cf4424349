// Stand-in for AndEngine's TextureManager: records which textures are loaded (nothing is uploaded).
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	/**
	 * Loaded at once, unlike AndEngine, which queues it until the GL thread uploads it.
	 */
	public synchronized boolean loadTexture(final ITexture pTexture) {
		return this.mTexturesLoaded.add(pTexture);
	}

	public void loadTextures(final ITexture... pTextures) {
		for(final ITexture texture : pTextures) {
			loadTexture(texture);
		}
	}

	public synchronized boolean unloadTexture(final ITexture pTexture) {
		return this.mTexturesLoaded.remove(pTexture);
	}

	public void unloadTextures(final ITexture... pTextures) {
		for(final ITexture texture : pTextures) {
			unloadTexture(texture);
		}
	}

	public synchronized boolean isTextureLoaded(final ITexture pTexture) {
		return this.mTexturesLoaded.contains(pTexture);
	}
}
