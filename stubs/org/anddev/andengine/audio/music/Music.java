// Stand-in for AndEngine's Music: a music track from the assets; keeps its playback state only.
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	Music(final Context pContext, final String pAssetPath) throws IOException {
		super(pContext, pAssetPath, "music");
	}
}
