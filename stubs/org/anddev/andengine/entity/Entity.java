// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.Entity, a node of the scene tree with
// position, rotation, scale, colour, children, entity modifiers and update handlers. Nothing is drawn:
// the draw hooks exist for the game's overrides but this stand-in never calls them.
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	private static final Comparator<IEntity> Z_INDEX_ORDER = new Comparator<IEntity>() {
		@Override
		public int compare(final IEntity pA, final IEntity pB) {
			return Integer.compare(pA.getZIndex(), pB.getZIndex());
		}
	};

	/** Top-left corner in the parent's space. */
	protected float mX;
	protected float mY;
	/** Children in draw order; changed only under a lock on the list itself. */
	protected final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();

	private final float mInitialX;
	private final float mInitialY;
	private IEntity mParent;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;
	private int mZIndex;
	private float mRotation;
	private float mScaleX = 1;
	private float mScaleY = 1;
	// NaN means "not set": the centre of the entity's size is used.
	private float mRotationCenterX = Float.NaN;
	private float mRotationCenterY = Float.NaN;
	private float mScaleCenterX = Float.NaN;
	private float mScaleCenterY = Float.NaN;
	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;
	private float mAlpha = 1;
	private Object mUserData;
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
		this.mInitialX = pX;
		this.mInitialY = pY;
	}

	// ===== Drawing hooks (never called by the stand-in) =====

	@Override
	public void onDraw(final GL10 pGL, final Camera pCamera) {
		if (this.mVisible) {
			this.onManagedDraw(pGL, pCamera);
		}
	}

	protected void onManagedDraw(final GL10 pGL, final Camera pCamera) {
		this.doDraw(pGL, pCamera);
		this.onManagedDrawChildren(pGL, pCamera);
	}

	protected void doDraw(final GL10 pGL, final Camera pCamera) {
	}

	protected void onManagedDrawChildren(final GL10 pGL, final Camera pCamera) {
		for (final IEntity child : snapshot(this.mChildren)) {
			child.onDraw(pGL, pCamera);
		}
	}

	// ===== Update =====

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (!this.mIgnoreUpdate) {
			this.onManagedUpdate(pSecondsElapsed);
		}
	}

	/** Handlers, then modifiers, then children; each over a snapshot, skipping what a callback removed. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : snapshot(this.mUpdateHandlers)) {
			if (isListed(this.mUpdateHandlers, handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (final IEntityModifier modifier : snapshot(this.mEntityModifiers)) {
			if (isListed(this.mEntityModifiers, modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished() && modifier.isRemoveWhenFinished()) {
					synchronized (this.mEntityModifiers) {
						this.mEntityModifiers.remove(modifier);
					}
				}
			}
		}
		for (final IEntity child : snapshot(this.mChildren)) {
			if (child.getParent() == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/** Restores the plain visual state: shown, updating, unrotated, unscaled, white and opaque. */
	public void reset() {
		this.mVisible = true;
		this.mIgnoreUpdate = false;
		this.mRotation = 0;
		this.mScaleX = 1;
		this.mScaleY = 1;
		this.mRed = 1;
		this.mGreen = 1;
		this.mBlue = 1;
		this.mAlpha = 1;
	}

	// ===== Visibility, update, z-index, user data =====

	@Override
	public boolean isVisible() {
		return this.mVisible;
	}

	@Override
	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public boolean isIgnoreUpdate() {
		return this.mIgnoreUpdate;
	}

	/** While set, this entity's handlers, modifiers and whole subtree do not update. */
	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	@Override
	public int getZIndex() {
		return this.mZIndex;
	}

	/** Takes effect on the parent's next sortChildren(). */
	public void setZIndex(final int pZIndex) {
		this.mZIndex = pZIndex;
	}

	public Object getUserData() {
		return this.mUserData;
	}

	public void setUserData(final Object pUserData) {
		this.mUserData = pUserData;
	}

	// ===== Position =====

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public void setPosition(final IEntity pOtherEntity) {
		this.setPosition(pOtherEntity.getX(), pOtherEntity.getY());
	}

	/** The position given to the constructor. */
	public float getInitialX() {
		return this.mInitialX;
	}

	public float getInitialY() {
		return this.mInitialY;
	}

	public void setInitialPosition() {
		this.setPosition(this.mInitialX, this.mInitialY);
	}

	// ===== Rotation (degrees, clockwise on screen) and scale =====

	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public float getRotationCenterX() {
		return Float.isNaN(this.mRotationCenterX) ? this.centreOfSizeX() : this.mRotationCenterX;
	}

	public float getRotationCenterY() {
		return Float.isNaN(this.mRotationCenterY) ? this.centreOfSizeY() : this.mRotationCenterY;
	}

	public void setRotationCenterX(final float pRotationCenterX) {
		this.mRotationCenterX = pRotationCenterX;
	}

	public void setRotationCenterY(final float pRotationCenterY) {
		this.mRotationCenterY = pRotationCenterY;
	}

	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
		this.mRotationCenterX = pRotationCenterX;
		this.mRotationCenterY = pRotationCenterY;
	}

	public float getScaleX() {
		return this.mScaleX;
	}

	public float getScaleY() {
		return this.mScaleY;
	}

	public void setScaleX(final float pScaleX) {
		this.mScaleX = pScaleX;
	}

	public void setScaleY(final float pScaleY) {
		this.mScaleY = pScaleY;
	}

	public void setScale(final float pScale) {
		this.setScale(pScale, pScale);
	}

	@Override
	public void setScale(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	private float getScaleCenterX() {
		return Float.isNaN(this.mScaleCenterX) ? this.centreOfSizeX() : this.mScaleCenterX;
	}

	private float getScaleCenterY() {
		return Float.isNaN(this.mScaleCenterY) ? this.centreOfSizeY() : this.mScaleCenterY;
	}

	public void setScaleCenterY(final float pScaleCenterY) {
		this.mScaleCenterY = pScaleCenterY;
	}

	public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
		this.mScaleCenterX = pScaleCenterX;
		this.mScaleCenterY = pScaleCenterY;
	}

	/** Default rotation and scale centre; a bare entity has no size, so it turns about (0,0). */
	protected float centreOfSizeX() {
		return 0;
	}

	protected float centreOfSizeY() {
		return 0;
	}

	// ===== Colour and alpha (alpha is independent of visibility) =====

	public float getRed() {
		return this.mRed;
	}

	public float getGreen() {
		return this.mGreen;
	}

	public float getBlue() {
		return this.mBlue;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	@Override
	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	@Override
	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
		this.mAlpha = pAlpha;
	}

	// ===== Tree =====

	@Override
	public IEntity getParent() {
		return this.mParent;
	}

	public boolean hasParent() {
		return this.mParent != null;
	}

	public int getChildCount() {
		synchronized (this.mChildren) {
			return this.mChildren.size();
		}
	}

	public IEntity getChild(final int pIndex) {
		synchronized (this.mChildren) {
			return this.mChildren.get(pIndex);
		}
	}

	public IEntity getFirstChild() {
		return this.getChild(0);
	}

	/** Appends the entity, so it draws above its siblings; an entity with a parent is moved here. */
	@Override
	public void attachChild(final IEntity pEntity) {
		this.insertChild(pEntity, -1);
	}

	public boolean attachChild(final IEntity pEntity, final int pIndex) {
		if (pIndex < 0 || pIndex > this.getChildCount()) {
			return false;
		}
		this.insertChild(pEntity, pIndex);
		return true;
	}

	private void insertChild(final IEntity pEntity, final int pIndex) {
		final Entity child = (Entity) pEntity;
		if (child.mParent != null) {
			((Entity) child.mParent).removeChild(child);
		}
		synchronized (this.mChildren) {
			if (pIndex < 0 || pIndex > this.mChildren.size()) {
				this.mChildren.add(child);
			} else {
				this.mChildren.add(pIndex, child);
			}
		}
		child.mParent = this;
	}

	private boolean removeChild(final IEntity pEntity) {
		final boolean removed;
		synchronized (this.mChildren) {
			removed = this.mChildren.remove(pEntity);
		}
		if (removed) {
			((Entity) pEntity).mParent = null;
		}
		return removed;
	}

	public boolean detachChild(final IEntity pEntity) {
		return this.removeChild(pEntity);
	}

	/** Detaches and returns the first child the matcher accepts, or null. */
	public IEntity detachChild(final IEntityMatcher pEntityMatcher) {
		for (final IEntity child : snapshot(this.mChildren)) {
			if (pEntityMatcher.matches(child)) {
				this.removeChild(child);
				return child;
			}
		}
		return null;
	}

	public void detachChildren() {
		for (final IEntity child : snapshot(this.mChildren)) {
			this.removeChild(child);
		}
	}

	/** Leaves the parent's child list directly, bypassing overridden detachChild methods. */
	public boolean detachSelf() {
		final IEntity parent = this.mParent;
		return parent != null && ((Entity) parent).removeChild(this);
	}

	/** Orders the children by z-index, ascending; equal z-indices keep their attach order. */
	public void sortChildren() {
		synchronized (this.mChildren) {
			Collections.sort(this.mChildren, Z_INDEX_ORDER);
		}
	}

	// ===== Modifiers and update handlers =====

	@Override
	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		synchronized (this.mEntityModifiers) {
			this.mEntityModifiers.add(pEntityModifier);
		}
	}

	/** Removes the modifier without telling its listeners it finished. */
	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
		synchronized (this.mEntityModifiers) {
			return this.mEntityModifiers.remove(pEntityModifier);
		}
	}

	@Override
	public void clearEntityModifiers() {
		synchronized (this.mEntityModifiers) {
			this.mEntityModifiers.clear();
		}
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		synchronized (this.mUpdateHandlers) {
			this.mUpdateHandlers.add(pUpdateHandler);
		}
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		synchronized (this.mUpdateHandlers) {
			return this.mUpdateHandlers.remove(pUpdateHandler);
		}
	}

	public void clearUpdateHandlers() {
		synchronized (this.mUpdateHandlers) {
			this.mUpdateHandlers.clear();
		}
	}

	// ===== Coordinates =====

	/** Maps a point of this entity's space to the scene through every ancestor. */
	@Override
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float[] point = this.localToParent(pX, pY);
		return this.mParent == null ? point : this.mParent.convertLocalToSceneCoordinates(point[0], point[1]);
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] point = this.mParent == null ? new float[] { pX, pY } : this.mParent.convertSceneToLocalCoordinates(pX, pY);
		return this.parentToLocal(point[0], point[1]);
	}

	/** Scale about the scale centre, rotate about the rotation centre, then move by the position. */
	private float[] localToParent(final float pX, final float pY) {
		final float scaleCenterX = this.getScaleCenterX();
		final float scaleCenterY = this.getScaleCenterY();
		final float[] point = this.rotateAboutCenter(scaleCenterX + (pX - scaleCenterX) * this.mScaleX, scaleCenterY + (pY - scaleCenterY) * this.mScaleY, this.mRotation);
		return new float[] { point[0] + this.mX, point[1] + this.mY };
	}

	private float[] parentToLocal(final float pX, final float pY) {
		final float[] point = this.rotateAboutCenter(pX - this.mX, pY - this.mY, -this.mRotation);
		final float scaleCenterX = this.getScaleCenterX();
		final float scaleCenterY = this.getScaleCenterY();
		return new float[] { scaleCenterX + (point[0] - scaleCenterX) / this.mScaleX, scaleCenterY + (point[1] - scaleCenterY) / this.mScaleY };
	}

	private float[] rotateAboutCenter(final float pX, final float pY, final float pDegrees) {
		if (pDegrees == 0) {
			return new float[] { pX, pY };
		}
		final float rotationCenterX = this.getRotationCenterX();
		final float rotationCenterY = this.getRotationCenterY();
		final double radians = Math.toRadians(pDegrees);
		final float cos = (float) Math.cos(radians);
		final float sin = (float) Math.sin(radians);
		final float dx = pX - rotationCenterX;
		final float dy = pY - rotationCenterY;
		return new float[] { rotationCenterX + dx * cos - dy * sin, rotationCenterY + dx * sin + dy * cos };
	}

	// ===== Helpers =====

	private static <T> ArrayList<T> snapshot(final ArrayList<T> pList) {
		synchronized (pList) {
			return new ArrayList<T>(pList);
		}
	}

	private static <T> boolean isListed(final ArrayList<T> pList, final T pItem) {
		synchronized (pList) {
			return pList.contains(pItem);
		}
	}
}
