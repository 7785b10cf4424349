// Stand-in for AndEngine's SoundFactory: makes a Sound from an asset under the base path.
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public final class SoundFactory {
	private static String sAssetBasePath = "";

	private SoundFactory() {
	}

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	// A missing asset throws an IOException naming its path.
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final String path = sAssetBasePath + pAssetPath;
		try {
			pContext.getAssets().open(path).close();
		} catch (final IOException e) {
			throw new IOException("Cannot open sound asset: " + path, e);
		}
		return new Sound(path);
	}
}
