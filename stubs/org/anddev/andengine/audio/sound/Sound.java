// Stand-in for AndEngine's Sound: a short sound from the assets; keeps its playback state only.
package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
	Sound(final String pAssetPath) {
		super(pAssetPath);
	}
}
