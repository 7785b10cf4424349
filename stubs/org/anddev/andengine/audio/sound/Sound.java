// Stand-in for AndEngine's Sound: a short sound from the assets; keeps its playback state only.
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
	Sound(final Context pContext, final String pAssetPath) throws IOException {
		super(pContext, pAssetPath, "sound");
	}
}
