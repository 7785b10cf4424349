// Stand-in for AndEngine's Music: a music track from the assets; keeps its playback state only.
package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	Music(final String pAssetPath) {
		super(pAssetPath);
	}
}
