// Stand-in for AndEngine's BitmapTexture; only its format enum is used.
package org.anddev.andengine.opengl.texture.bitmap;

import android.graphics.Bitmap;

import org.anddev.andengine.opengl.texture.Texture.PixelFormat;

public final class BitmapTexture {
	private BitmapTexture() {
	}

	// A bitmap format: how images are decoded and which pixel format they are uploaded in.
	public enum BitmapTextureFormat {
		RGBA_8888(Bitmap.Config.ARGB_8888, PixelFormat.RGBA_8888),
		RGBA_4444(Bitmap.Config.ARGB_4444, PixelFormat.RGBA_4444);

		private final Bitmap.Config mBitmapConfig;
		private final PixelFormat mPixelFormat;

		BitmapTextureFormat(final Bitmap.Config pBitmapConfig, final PixelFormat pPixelFormat) {
			this.mBitmapConfig = pBitmapConfig;
			this.mPixelFormat = pPixelFormat;
		}

		public Bitmap.Config getBitmapConfig() {
			return this.mBitmapConfig;
		}

		public PixelFormat getPixelFormat() {
			return this.mPixelFormat;
		}
	}
}
