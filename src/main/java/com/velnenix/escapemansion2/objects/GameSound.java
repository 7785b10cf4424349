/*
 * Wraps an AndEngine Sound and tracks a playing flag. play sets the flag and stop clears it only
 * when the underlying call does not throw; exceptions are printed instead of rethrown. isPlaying
 * reflects the last successful play or stop call, not whether the sound is still audible.
 */
package com.velnenix.escapemansion2.objects;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;

public class GameSound {

	private static String TAG = GameSound.class.getSimpleName();

	private Sound targetSound;
	private Music targetMusic;

	private boolean isSoundPlaying;

	public GameSound(Sound sound) {
		this.targetSound = sound;
		isSoundPlaying = false;
	}

	public boolean isPlaying(){
		return isSoundPlaying;
	}

	public void release(){
		targetSound.release();
	}
	public void play(){
		try {
			targetSound.play();
			isSoundPlaying = true;
		}
		  catch(Exception e) {
			e.printStackTrace();
		}
	}

	public void stop(){
		try {
			targetSound.stop();
			isSoundPlaying = false;
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	public void setLooping(boolean loop){
		targetSound.setLooping(loop);
	}

}
