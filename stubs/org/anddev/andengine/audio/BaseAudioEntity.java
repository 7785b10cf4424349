// Stand-in for AndEngine's base of Sound and Music: keeps the playback state of an asset; no audio
// is output.
package org.anddev.andengine.audio;

import android.content.Context;

import java.io.IOException;

public abstract class BaseAudioEntity {
	private final String mAssetPath;
	private volatile boolean mPlaying;
	private volatile boolean mLooping;
	private volatile float mVolume = 1.0f;
	private volatile boolean mReleased;

	// A missing asset throws an IOException naming its path and kind ("sound", "music").
	protected BaseAudioEntity(final Context pContext, final String pAssetPath, final String pKind) throws IOException {
		try {
			pContext.getAssets().open(pAssetPath).close();
		} catch (final IOException e) {
			throw new IOException("Cannot open " + pKind + " asset: " + pAssetPath, e);
		}
		this.mAssetPath = pAssetPath;
	}

	// The asset path, with base path, the audio was made from.
	public String getAssetPath() {
		return this.mAssetPath;
	}

	public void play() {
		this.mPlaying = true;
	}

	public void stop() {
		this.mPlaying = false;
	}

	public void release() {
		this.mPlaying = false;
		this.mReleased = true;
	}

	// True from play() until stop() or release().
	public boolean isPlaying() {
		return this.mPlaying;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public float getVolume() {
		return this.mVolume;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public boolean isReleased() {
		return this.mReleased;
	}
}
