// Stand-in for AndEngine's Engine. It ticks on Android's main looper (about every 16 ms while
// running), so the game clock is the looper clock; it renders nothing. Each tick runs the queued
// update-thread runnables in order, then updates the current scene.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine {
	private static final long TICK_MILLISECONDS = 16;

	private final Camera mCamera;
	// The surface is as large as the camera, so one surface pixel is one camera unit.
	private final float mSurfaceWidth;
	private final float mSurfaceHeight;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - Engine.this.mLastTickTime) / 1000f;
			Engine.this.mLastTickTime = now;
			onUpdate(secondsElapsed);
			scheduleTick();
		}
	};

	private volatile Scene mScene;
	private volatile boolean mRunning;
	private long mLastTickTime;

	public Engine(final Camera pCamera) {
		this.mCamera = pCamera;
		this.mSurfaceWidth = pCamera.getWidth();
		this.mSurfaceHeight = pCamera.getHeight();
	}

	public synchronized void start() {
		if(!this.mRunning) {
			this.mRunning = true;
			this.mLastTickTime = SystemClock.uptimeMillis();
			scheduleTick();
		}
	}

	public synchronized void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mTick);
	}

	// Keeps at most one tick pending, whichever thread starts or stops the engine.
	private synchronized void scheduleTick() {
		if(this.mRunning) {
			this.mHandler.removeCallbacks(this.mTick);
			this.mHandler.postDelayed(this.mTick, TICK_MILLISECONDS);
		}
	}

	public boolean isRunning() {
		return this.mRunning;
	}

	// One tick: queued runnables first (even if the scene ignores updates), then the scene.
	public void onUpdate(final float pSecondsElapsed) {
		if(!this.mRunning) {
			return;
		}
		final Runnable[] runnables;
		synchronized(this.mUpdateThreadRunnables) {
			runnables = this.mUpdateThreadRunnables.toArray(new Runnable[this.mUpdateThreadRunnables.size()]);
			this.mUpdateThreadRunnables.clear();
		}
		for(final Runnable runnable : runnables) {
			runnable.run();
		}
		final Scene scene = this.mScene;
		if(scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}
	}

	// Callable from any thread; the runnable runs at the start of a later tick.
	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized(this.mUpdateThreadRunnables) {
			this.mUpdateThreadRunnables.add(pRunnable);
		}
	}

	// Turns surface pixels into scene coordinates and hands the touch to the current scene.
	public boolean onTouch(final MotionEvent pMotionEvent) {
		final Scene scene = this.mScene;
		if(scene == null) {
			return false;
		}
		final float x = this.mCamera.getMinX() + pMotionEvent.getX() * this.mCamera.getWidth() / this.mSurfaceWidth;
		final float y = this.mCamera.getMinY() + pMotionEvent.getY() * this.mCamera.getHeight() / this.mSurfaceHeight;
		return scene.onSceneTouchEvent(TouchEvent.obtain(x, y, pMotionEvent.getAction(), pMotionEvent));
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}
}
