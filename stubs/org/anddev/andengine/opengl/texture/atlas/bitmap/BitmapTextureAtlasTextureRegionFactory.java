// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: places an asset image into an
// atlas and returns a region the size of the image (read from the image's header).
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public final class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	private BitmapTextureAtlasTextureRegionFactory() {
	}

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	// No buffers are made, so this setting changes nothing.
	public static void setCreateTextureRegionBuffersManaged(final boolean pCreateTextureRegionBuffersManaged) {
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final BitmapFactory.Options options = placeAsset(pBitmapTextureAtlas, pContext, pAssetPath);
		return new TextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, options.outWidth, options.outHeight);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options options = placeAsset(pBitmapTextureAtlas, pContext, pAssetPath);
		return new TiledTextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, options.outWidth, options.outHeight, pTileColumns, pTileRows);
	}

	// Reads the image's size and records the asset in the atlas. A missing asset throws.
	private static BitmapFactory.Options placeAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath) {
		final String path = sAssetBasePath + pAssetPath;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			final InputStream in = pContext.getAssets().open(path);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Cannot open image asset: " + path, e);
		}
		pBitmapTextureAtlas.setAssetPath(path);
		return options;
	}
}
