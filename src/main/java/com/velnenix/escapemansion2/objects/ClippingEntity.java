/*
 * Entity that limits the drawing of itself and its children to a screen rectangle with the OpenGL
 * scissor test, which is turned on just around the inherited managed draw and turned off
 * afterwards.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.vo.Constants;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

public class ClippingEntity extends Entity {
	protected int mWidth;
	protected int mHeight;
	protected float parentPaddingX;
	protected float parentPaddingY;
	
	public ClippingEntity(float pX, float pY, float pWidth, float pHeight, float parentPaddingX, float parentPaddingY) {
		super(pX, pY);
		// Sizes are truncated to whole pixels here and in the setters, because glScissor takes
		// integers.
		mWidth = (int)pWidth;
		mHeight = (int)pHeight;
		this.parentPaddingX = parentPaddingX;
		this.parentPaddingY = parentPaddingY;
	}
	
	/**
	 * Leaves size and padding at zero; until setWidth and setHeight are called the scissor box is
	 * empty and nothing inside it is drawn.
	 */
	public ClippingEntity() {
		
	}
	
	@Override
	protected void doDraw(GL10 pGL, Camera pCamera) {
		super.doDraw(pGL, pCamera);
	}
	
	@Override
	protected void onManagedDraw(GL10 pGL, Camera pCamera) {
		pGL.glPushMatrix();

		// The box comes from this entity's own position plus the padding values, not from any
		// parent transform; for example, with a camera height of 800, mY 100, mHeight 200 and no
		// padding, its bottom edge is at y 500, which covers rows 100 to 300 from the top.
		pGL.glEnable(GL10.GL_SCISSOR_TEST);
		// The scissor box's Y is measured from the bottom of the screen
		pGL.glScissor((int) (mX + parentPaddingX), (int)(Constants.CAMERA_HEIGHT - mHeight - mY - parentPaddingY), mWidth, mHeight);
		
		super.onManagedDraw(pGL, pCamera);
		
		// Disable the scissor test
		pGL.glDisable(GL10.GL_SCISSOR_TEST);

		pGL.glPopMatrix();
		
	}
	
	public int getWidth() {
		return (int) mWidth;
	}
	
	public void setWidth(float width) {
		mWidth = (int)width;
	}
	
	public int getHeight() {
		return (int) mHeight;
	}
	
	public void setHeight(float height) {
		mHeight = (int) height;
	}
	
	@Override
	public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
		try {
			ArrayList<IEntity> children = this.mChildren;
			for(IEntity inner : children) {
				inner.onDraw(pGL, pCamera);
			}
		} catch (Exception e) {
		}
	}
	
}
