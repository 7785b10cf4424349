// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.scene.Scene, the root entity that holds the
// touch areas and dispatches touches to them and to its listeners.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnAreaTouchListener mOnAreaTouchListener;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public Scene() {
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		synchronized (this.mTouchAreas) {
			this.mTouchAreas.add(pTouchArea);
		}
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		synchronized (this.mTouchAreas) {
			return this.mTouchAreas.remove(pTouchArea);
		}
	}

	public void clearTouchAreas() {
		synchronized (this.mTouchAreas) {
			this.mTouchAreas.clear();
		}
	}

	public void setOnAreaTouchListener(final IOnAreaTouchListener pOnAreaTouchListener) {
		this.mOnAreaTouchListener = pOnAreaTouchListener;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/**
	 * Offers the touch to every registered area that contains it, first registered first (visibility
	 * does not matter): first to the area, then to the area listener, until one of them consumes it.
	 * If none does, the scene touch listener gets it. Areas removed by an earlier handler are skipped.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		final ArrayList<ITouchArea> areas;
		synchronized (this.mTouchAreas) {
			areas = new ArrayList<ITouchArea>(this.mTouchAreas);
		}
		for (final ITouchArea area : areas) {
			synchronized (this.mTouchAreas) {
				if (!this.mTouchAreas.contains(area)) {
					continue;
				}
			}
			if (area.contains(x, y)) {
				final float[] local = area instanceof IEntity ? ((IEntity) area).convertSceneToLocalCoordinates(x, y) : new float[] { x, y };
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
				if (this.mOnAreaTouchListener != null && this.mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, area, local[0], local[1])) {
					return true;
				}
			}
		}
		return this.mOnSceneTouchListener != null && this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	public static interface ITouchArea {
		/** pX, pY are in scene coordinates. */
		public boolean contains(float pX, float pY);

		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	public static interface IOnAreaTouchListener {
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	public static interface IOnSceneTouchListener {
		public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}
}
