// Stand-in for AndEngine's GLHelper: uploads a bitmap as the bound GL texture.
package org.anddev.andengine.opengl.util;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.opengl.texture.Texture.PixelFormat;

public final class GLHelper {
	private GLHelper() {
	}

	// The bitmap is uploaded in its own format; the pixel format is not converted.
	public static void glTexImage2D(final GL10 pGL, final int pTarget, final int pLevel, final Bitmap pBitmap, final int pBorder, final PixelFormat pPixelFormat) {
		GLUtils.texImage2D(pTarget, pLevel, pBitmap, pBorder);
	}
}
