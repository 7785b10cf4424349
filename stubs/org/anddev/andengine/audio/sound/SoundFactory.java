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
		return new Sound(pContext, sAssetBasePath + pAssetPath);
	}
}
