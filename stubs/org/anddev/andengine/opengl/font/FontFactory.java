// Stand-in for AndEngine's FontFactory: makes a Font from a font file in the assets.
package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import java.io.IOException;

import org.anddev.andengine.opengl.texture.ITexture;

public final class FontFactory {
	private static String sAssetBasePath = "";

	private FontFactory() {
	}

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	// A missing font asset throws, naming its path.
	public static Font createFromAsset(final ITexture pTexture, final Context pContext, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		final String path = sAssetBasePath + pAssetPath;
		try {
			pContext.getAssets().open(path).close();
		} catch (final IOException e) {
			throw new IllegalArgumentException("Cannot open font asset: " + path, e);
		}
		return new Font(pTexture, Typeface.createFromAsset(pContext.getAssets(), path), pSize, pAntiAlias, pColor);
	}
}
