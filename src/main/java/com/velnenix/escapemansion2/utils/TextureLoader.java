/*
 * Builds textures from an atlas description file in the assets folder and hands out regions of
 * them by name. The constructor reads the file line by line. A line containing a colon names an
 * image, which gets its own atlas sized to the next power of two above its dimensions. Every other
 * line adds a named rectangle on the most recently named image. When parsing ends, all atlases are
 * loaded into the engine's texture manager, and unload releases them again. Lookups ignore the
 * case of the name.
 */
package com.velnenix.escapemansion2.utils;

import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.util.Log;

import com.velnenix.escapemansion2.vo.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.MathUtils;

public class TextureLoader implements ITextureLoader{
	
	/**
	 * Shared by every instance, so it sums parsing time over all loaders created in the process.
	 */
	private static long parseTime = 0;
	
	private BaseGameActivity activity;
	/**
	 * Keyed by lower-cased region name; holds the rectangle and the image file it lies on.
	 */
	private Map <String, TextureData> texturesMap;
	/**
	 * Keyed by the image file name exactly as written in the description file.
	 */
	private Map <String, BitmapTextureAtlas> atlasesMap;
	
	public TextureLoader(String atlasPath, BaseGameActivity activity, BitmapTexture.BitmapTextureFormat format) {
		this.texturesMap = new HashMap<String, TextureLoader.TextureData>();
		this.atlasesMap = new HashMap<String, BitmapTextureAtlas>();
		this.activity = activity;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the bounds are decoded, so reading the size allocates no pixels.
		options.inJustDecodeBounds = true;
		
		
		try {
			InputStream raw = activity.getResources().getAssets().open(Constants.ASSETS_PLACEMENT+atlasPath);
			BufferedReader reader = new BufferedReader(new InputStreamReader(raw), 64);
			try {
			String fileName="";
			long start = SystemClock.elapsedRealtime();
			for(String line = reader.readLine(); line != null; line = reader.readLine()) {
				if(line.contains(":")) {
					// The image name is the second whitespace-separated token of the colon line.
					fileName=line.split("\\s+")[1];
					// Image paths are resolved against the directory of the description file.
					String filePath = new File(atlasPath).getParent()+"/"+fileName;
					InputStream imageStream = activity.getResources().getAssets().open(Constants.ASSETS_PLACEMENT+filePath);
					try {
						BitmapFactory.decodeStream(imageStream, null, options);
					} finally {
						imageStream.close();
					}
					// Power-of-two sizes, e.g. a 300 × 200 image gives a 512 × 256 atlas; 4444
					// format gets premultiplied-alpha filtering, any other format plain bilinear.
					BitmapTextureAtlas tempAtlas = new BitmapTextureAtlas(MathUtils.nextPowerOfTwo(options.outWidth), MathUtils.nextPowerOfTwo(options.outHeight),
							format, format == BitmapTexture.BitmapTextureFormat.RGBA_4444
							? TextureOptions.BILINEAR_PREMULTIPLYALPHA : TextureOptions.BILINEAR);
					
					BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);
					// The image is placed at the atlas origin, so region coordinates from the file
					// map directly onto the atlas.
					BitmapTextureAtlasTextureRegionFactory.createFromAsset(tempAtlas, activity, filePath, 0, 0);
					atlasesMap.put(fileName, tempAtlas);
				}
				else {
					// Region lines are expected as name, x, y, width and height; a missing or
					// non-numeric field throws out of the constructor.
					String[] pData= line.split("\\s+");
					String name = pData[0];
					int pX = Integer.valueOf(pData[1]);
					int pY = Integer.valueOf(pData[2]);
					int width = Integer.valueOf(pData[3]);
					int height = Integer.valueOf(pData[4]);
					// A later line with the same name, in any case, replaces the earlier one.
					texturesMap.put(name.toLowerCase(), new TextureData(pX, pY, width, height, fileName));
				}
			}
			parseTime+= SystemClock.elapsedRealtime()-start;
			} finally {
				reader.close();
			}
		}catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
		// Reached even after an I/O error, which is swallowed, so atlases already created are
		// loaded and later lines are simply absent.
		for(BitmapTextureAtlas atlas : atlasesMap.values()) {
			activity.getEngine().getTextureManager().loadTexture(atlas);
		}
	}

	public TextureRegion getTexture(String name) {
		// An unknown name gives null data, and the next field access throws NullPointerException.
		TextureData data = texturesMap.get(name.toLowerCase());
		Log.i(getClass().getName(), "Texture name = " + name);
		// Each call builds a new region object over the shared atlas.
		return new TextureRegion(atlasesMap.get(data.atlasName),data.pX, data.pY, data.width, data.height);
	}
	
	public TiledTextureRegion getTiledTexture(String name, int tileX, int tileY) {
		TextureData data = texturesMap.get(name.toLowerCase());
		// tileX and tileY are the column and row counts into which the region is split.
		return new TiledTextureRegion(atlasesMap.get(data.atlasName),data.pX, data.pY, data.width, data.height, tileX, tileY);
	}
	
	public void unload () {
		for(BitmapTextureAtlas atlas : atlasesMap.values()) {
			activity.getEngine().getTextureManager().unloadTextures(atlas);
		}
	}
	
	class TextureData{
		int pX;
		int pY;
		int width;
		int height;
		String atlasName;
		TextureData(int pX, int pY, int width, int height, String atlas) {
			this.pX= pX;
			this.pY = pY;
			this.width = width;
			this.height = height;
			this.atlasName= atlas;
		}
	}

}
