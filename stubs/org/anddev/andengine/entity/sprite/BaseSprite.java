// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.sprite.BaseSprite, a shape that shows a texture region.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public abstract class BaseSprite extends Shape {
	protected final TextureRegion mTextureRegion;

	protected BaseSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight);
		this.mTextureRegion = pTextureRegion;
	}

	public TextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}

	public void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		this.mHeight = pHeight;
	}

	/** Flipping only affects drawing, which the stand-in does not do. */
	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
	}
}
