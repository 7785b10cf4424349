// Stand-in for AndEngine's TextureOptions: the preset filtering/alpha options of a texture.
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions(false);
	public static final TextureOptions BILINEAR = new TextureOptions(false);
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(true);

	public final boolean mPreMultipyAlpha;

	private TextureOptions(final boolean pPreMultiplyAlpha) {
		this.mPreMultipyAlpha = pPreMultiplyAlpha;
	}
}
