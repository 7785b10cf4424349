/*
 * A texture whose pixels come from an input stream supplied by a subclass and decoded into an
 * Android Bitmap. The constructor decodes once to learn the width and height and rejects sizes
 * that are not powers of two. writeTextureToHardware uploads the bitmap to GL and then recycles
 * it; any later upload decodes again from a new stream. onGetInputStream must therefore return a
 * fresh, readable stream on each call, because decodeBitmap closes every stream it is given.
 */
package com.velnenix.escapemansion2.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;
import org.anddev.andengine.opengl.util.GLHelper;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.StreamUtils;

public abstract class ExtendedBitmapTexture extends Texture {
	// ===========================================================
	// Fields
	// ===========================================================

	private final BitmapTexture.BitmapTextureFormat mBitmapTextureFormat;
	private final int mWidth;
	private final int mHeight;
	private Bitmap bitmap;


	// ===========================================================
	// Constructors
	// ===========================================================

	public ExtendedBitmapTexture() throws IOException {
		// The shorter constructors fill in RGBA_8888, TextureOptions.DEFAULT and no state
		// listener.
		this(BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.DEFAULT, null);
	}

	public ExtendedBitmapTexture(final BitmapTexture.BitmapTextureFormat pBitmapTextureFormat) throws IOException {
		this(pBitmapTextureFormat, TextureOptions.DEFAULT, null);
	}

	public ExtendedBitmapTexture(final TextureOptions pTextureOptions) throws IOException {
		this(BitmapTexture.BitmapTextureFormat.RGBA_8888, pTextureOptions, null);
	}

	public ExtendedBitmapTexture(final BitmapTexture.BitmapTextureFormat pBitmapTextureFormat, final TextureOptions pTextureOptions) throws IOException {
		this(pBitmapTextureFormat, pTextureOptions, null);
	}

	public ExtendedBitmapTexture(final BitmapTexture.BitmapTextureFormat pBitmapTextureFormat, final TextureOptions pTextureOptions, final ITexture.ITextureStateListener pTextureStateListener) throws IOException {
		super(pBitmapTextureFormat.getPixelFormat(), pTextureOptions, pTextureStateListener);

		this.mBitmapTextureFormat = pBitmapTextureFormat;

		final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		// The decode config is taken from the same format whose pixel format was passed to super,
		// so the bitmap matches the texture's pixel format.
		decodeOptions.inPreferredConfig = this.mBitmapTextureFormat.getBitmapConfig();

		// onGetInputStream runs from this constructor, before subclass fields are set, so it must
		// not depend on them.
		//opening stream to determine textureWidth, textureHeight
		bitmap = decodeBitmap(decodeOptions);
		// outWidth and outHeight are filled in by the decodeStream call inside decodeBitmap.
		this.mWidth = decodeOptions.outWidth;
		this.mHeight = decodeOptions.outHeight;
		// A 256x128 image passes this check; a 200x128 image makes the constructor throw.
		if(!MathUtils.isPowerOfTwo(this.mWidth) || !MathUtils.isPowerOfTwo(this.mHeight)) {
			throw new IllegalArgumentException("pWidth and pHeight must be a power of 2!");
		}
	}

	// ===========================================================
	// Methods from SuperClass/Interfaces
	// ===========================================================

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		return this.mHeight;
	}

	// Decodes the bitmap again if it was already recycled by a previous upload.
	@Override
	protected void writeTextureToHardware(final GL10 pGL) throws IOException {
		if (bitmap == null || (bitmap != null && bitmap.isRecycled())){
			final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			decodeOptions.inPreferredConfig = this.mBitmapTextureFormat.getBitmapConfig();
			bitmap = decodeBitmap(decodeOptions);
		}

		// With premultiplied alpha, Android's GLUtils.texImage2D uploads the bitmap as it is.
		// Without it, AndEngine's GLHelper uploads it using the texture's pixel format.
		final boolean preMultipyAlpha = this.mTextureOptions.mPreMultipyAlpha;

		if(preMultipyAlpha) {
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		} else {
			GLHelper.glTexImage2D(pGL, GL10.GL_TEXTURE_2D, 0, bitmap, 0, this.mPixelFormat);
		}
		// Recycling frees the bitmap's memory straight after the upload; the isRecycled check
		// above catches this on the next upload.
		bitmap.recycle();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	protected abstract InputStream onGetInputStream() throws IOException;

	// Decodes a new stream from onGetInputStream. The stream is closed even if decoding throws.
	private Bitmap decodeBitmap(final BitmapFactory.Options pDecodeOptions) throws IOException {
		InputStream in = null;
		try {
			in = onGetInputStream();
			// BitmapFactory.decodeStream returns null rather than throwing when the data cannot be
			// decoded.
			return BitmapFactory.decodeStream(in, null, pDecodeOptions);
		} finally {
			StreamUtils.close(in);
		}
	}
}
