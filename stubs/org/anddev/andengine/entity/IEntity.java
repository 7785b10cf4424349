// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.IEntity, a node of the scene tree.
package org.anddev.andengine.entity;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
	/**
	 * In this stub nothing calls onDraw, so nothing is drawn, unlike AndEngine, whose engine draws
	 * the scene every frame.
	 */
	public void onDraw(GL10 pGL, Camera pCamera);

	/** Runs handlers, modifiers and children, unless updates are ignored. */
	public void onUpdate(float pSecondsElapsed);

	public boolean isVisible();

	public void setVisible(boolean pVisible);

	public int getZIndex();

	public float getX();

	public float getY();

	public void setPosition(float pX, float pY);

	public void setRotation(float pRotation);

	public void setScale(float pScaleX, float pScaleY);

	public void setAlpha(float pAlpha);

	public void setColor(float pRed, float pGreen, float pBlue);

	public IEntity getParent();

	public void attachChild(IEntity pEntity);

	public void registerEntityModifier(IEntityModifier pEntityModifier);

	public void clearEntityModifiers();

	public float[] convertLocalToSceneCoordinates(float pX, float pY);

	public float[] convertSceneToLocalCoordinates(float pX, float pY);

	public static interface IEntityMatcher {
		public boolean matches(IEntity pEntity);
	}
}
