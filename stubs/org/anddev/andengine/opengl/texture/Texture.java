// Stand-in for AndEngine's Texture: base of textures that write their own pixels. The stand-in
// never uploads, so writeTextureToHardware is not called.
package org.anddev.andengine.opengl.texture;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

public abstract class Texture implements ITexture {
	// The GL pixel layout a texture is uploaded in.
	public enum PixelFormat {
		RGBA_8888,
		RGBA_4444
	}

	protected final PixelFormat mPixelFormat;
	protected final TextureOptions mTextureOptions;
	protected final ITextureStateListener mTextureStateListener;

	public Texture(final PixelFormat pPixelFormat, final TextureOptions pTextureOptions, final ITextureStateListener pTextureStateListener) {
		this.mPixelFormat = pPixelFormat;
		this.mTextureOptions = pTextureOptions;
		this.mTextureStateListener = pTextureStateListener;
	}

	protected abstract void writeTextureToHardware(GL10 pGL) throws IOException;
}
