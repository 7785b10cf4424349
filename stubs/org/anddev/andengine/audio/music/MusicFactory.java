// Stand-in for AndEngine's MusicFactory: makes a Music from an asset under the base path.
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public final class MusicFactory {
	private static String sAssetBasePath = "";

	private MusicFactory() {
	}

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	// A missing asset throws an IOException naming its path.
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		return new Music(pContext, sAssetBasePath + pAssetPath);
	}
}
