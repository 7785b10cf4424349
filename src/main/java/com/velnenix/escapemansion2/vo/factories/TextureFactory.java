/*
 * Loads image assets into AndEngine texture atlases and returns regions that point into them. Each
 * call builds a new atlas, places the image at the atlas origin and registers the atlas with the
 * shared engine's texture manager, so Constants.defaultContext and Constants.defaultEngine must be
 * set before any call. The one-argument getTexture reads only the image header, rounds each side
 * up to a power of two and hands off to the sized overload. The sized methods rethrow any asset
 * failure as an unchecked exception.
 */
package com.velnenix.escapemansion2.vo.factories;

import android.graphics.BitmapFactory;

import com.velnenix.escapemansion2.vo.Constants;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.StreamUtils;

public class TextureFactory {
	
	static BitmapTextureAtlas mTexture2;
		
	/**
	 * Splits the image into tileX columns and tileY rows; textureW and textureH must be at least
	 * the image size, because the image is placed at 0,0 in an atlas of exactly those dimensions.
	 */
	public static TiledTextureRegion getTiledTexture(String textureName, int textureW, int textureH,
														int tileX, int tileY){
		TiledTextureRegion res;
		try {
			// The asset base path is a static library setting, so it is set again on every call in
			// case other code changed it.
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);
			BitmapTextureAtlas mTexture = new BitmapTextureAtlas(textureW, textureH, TextureOptions.BILINEAR);
			res = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTexture, Constants.defaultContext,
					textureName, 0,0,tileX, tileY);
			// The region only describes coordinates; the atlas is uploaded to the GPU once the
			// texture manager holds it.
			Constants.defaultEngine.getTextureManager().loadTexture(mTexture);
			
			return res;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
		
	/**
	 * Same steps as the tiled variant, but the atlas format is fixed to RGBA_8888 and the result
	 * is a single untiled region.
	 */
	public static TextureRegion getTexture(String textureName, int textureW,int textureH){				
		BitmapTextureAtlas mTexture =new BitmapTextureAtlas(textureW, textureH, BitmapTexture.BitmapTextureFormat.RGBA_8888, 
															TextureOptions.BILINEAR);
		TextureRegion res;		
		try {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);			
			res =BitmapTextureAtlasTextureRegionFactory. createFromAsset(mTexture, Constants.defaultContext,
														textureName, 0,0);					
			Constants.defaultEngine.getTextureManager().loadTexture(mTexture);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return res;
	}
	
	public static TextureRegion getTexture(String textureName){		
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		// With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and
		// allocates no pixels.
		bitmapOptions.inJustDecodeBounds = true;
		InputStream imageInputStream = null;
		try {
			imageInputStream = Constants.defaultContext.getResources().getAssets()
							.open(Constants.ASSETS_PLACEMENT + textureName);
		} catch (IOException e) {
			// An open failure is only logged.
			e.printStackTrace();		
		}
		// Only the image bounds are decoded to size the atlas
		BitmapFactory.decodeStream(imageInputStream, null, bitmapOptions);		
		// The stream is closed here because the sized overload opens the asset again.
		StreamUtils.close(imageInputStream);
		// For example, a 300 by 200 image gives a 512 by 256 atlas.
		int textureW = MathUtils.nextPowerOfTwo(bitmapOptions.outWidth);
		int textureH = MathUtils.nextPowerOfTwo(bitmapOptions.outHeight);		
		
		
		return getTexture(textureName, textureW, textureH);
	}

}
