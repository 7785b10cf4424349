// Stand-in for AndEngine's TextureRegion: a rectangle of a texture. Its size is what sprites take
// as their own. It keeps the asset path of the image it shows, when it comes from an atlas image.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {
	protected final ITexture mTexture;
	protected final int mTexturePositionX;
	protected final int mTexturePositionY;
	protected final int mWidth;
	protected final int mHeight;
	protected String mAssetPath;
	private boolean mFlippedHorizontal;
	private boolean mFlippedVertical;

	public TextureRegion(final ITexture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight) {
		this.mTexture = pTexture;
		this.mTexturePositionX = pTexturePositionX;
		this.mTexturePositionY = pTexturePositionY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mAssetPath = pTexture instanceof BitmapTextureAtlas ? ((BitmapTextureAtlas) pTexture).getAssetPath() : null;
	}

	public ITexture getTexture() {
		return this.mTexture;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	// The asset path (with base path) of the image, or null for a texture not read from assets.
	public String getAssetPath() {
		return this.mAssetPath;
	}

	public boolean isFlippedHorizontal() {
		return this.mFlippedHorizontal;
	}

	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
		this.mFlippedHorizontal = pFlippedHorizontal;
	}

	public boolean isFlippedVertical() {
		return this.mFlippedVertical;
	}

	public void setFlippedVertical(final boolean pFlippedVertical) {
		this.mFlippedVertical = pFlippedVertical;
	}

	public TextureRegion deepCopy() {
		final TextureRegion copy = new TextureRegion(this.mTexture, this.mTexturePositionX, this.mTexturePositionY, this.mWidth, this.mHeight);
		copyStateTo(copy);
		return copy;
	}

	protected void copyStateTo(final TextureRegion pCopy) {
		pCopy.mAssetPath = this.mAssetPath;
		pCopy.mFlippedHorizontal = this.mFlippedHorizontal;
		pCopy.mFlippedVertical = this.mFlippedVertical;
	}
}
