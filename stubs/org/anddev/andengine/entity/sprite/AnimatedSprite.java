// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.sprite.AnimatedSprite, a sprite showing one
// tile of a tiled region; animate() steps through the tiles as the entity updates.
package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends BaseSprite {
	private long[] mFrameDurations;
	private boolean mLoop;
	private IAnimationListener mAnimationListener;
	private boolean mAnimationRunning;
	private int mCurrentFrame;
	private float mFrameElapsedMilliseconds;

	/** Sized like one tile. */
	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
	}

	public AnimatedSprite(final float pX, final float pY, final float pTileWidth, final float pTileHeight, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
	}

	@Override
	public TiledTextureRegion getTextureRegion() {
		return (TiledTextureRegion) this.mTextureRegion;
	}

	public int getCurrentTileIndex() {
		return this.getTextureRegion().getCurrentTileIndex();
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		this.getTextureRegion().setCurrentTileIndex(pTileIndex);
	}

	/** Steps to the next tile, wrapping to the first after the last. */
	public void nextTile() {
		this.getTextureRegion().nextTile();
	}

	/** Loops over all tiles, each shown for the given milliseconds. */
	public void animate(final long pFrameDurationEach) {
		this.animate(pFrameDurationEach, true);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		this.animate(pFrameDurationEach, pLoop, null);
	}

	/** Without looping, each tile shows once, the last stays, and the listener is told at the end. */
	public void animate(final long pFrameDurationEach, final boolean pLoop, final IAnimationListener pAnimationListener) {
		final long[] durations = new long[this.getTextureRegion().getTileCount()];
		Arrays.fill(durations, pFrameDurationEach);
		this.startAnimation(durations, pLoop, pAnimationListener);
	}

	/** Frame i shows tile i for durations[i] milliseconds. */
	public void animate(final long[] pFrameDurations) {
		this.animate(pFrameDurations, true);
	}

	public void animate(final long[] pFrameDurations, final boolean pLoop) {
		this.startAnimation(pFrameDurations, pLoop, null);
	}

	private void startAnimation(final long[] pFrameDurations, final boolean pLoop, final IAnimationListener pAnimationListener) {
		this.mFrameDurations = pFrameDurations;
		this.mLoop = pLoop;
		this.mAnimationListener = pAnimationListener;
		this.mCurrentFrame = 0;
		this.mFrameElapsedMilliseconds = 0;
		this.mAnimationRunning = pFrameDurations.length > 0;
		if (this.mAnimationRunning) {
			this.setCurrentTileIndex(0);
		}
	}

	/** Stops on the tile shown now, without telling the listener. */
	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.advanceAnimation(pSecondsElapsed * 1000);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	private void advanceAnimation(final float pMilliseconds) {
		this.mFrameElapsedMilliseconds += pMilliseconds;
		// At most one pass over the frames per update, so all-zero durations cannot spin.
		for (int steps = 0; steps < this.mFrameDurations.length && this.mFrameElapsedMilliseconds >= this.mFrameDurations[this.mCurrentFrame]; steps++) {
			this.mFrameElapsedMilliseconds -= this.mFrameDurations[this.mCurrentFrame];
			if (this.mCurrentFrame + 1 < this.mFrameDurations.length) {
				this.mCurrentFrame++;
			} else if (this.mLoop) {
				this.mCurrentFrame = 0;
			} else {
				this.mAnimationRunning = false;
				if (this.mAnimationListener != null) {
					this.mAnimationListener.onAnimationEnd(this);
				}
				return;
			}
			this.setCurrentTileIndex(this.mCurrentFrame);
		}
	}

	public static interface IAnimationListener {
		public void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}
}
