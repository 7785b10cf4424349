// Stand-in for AndEngine (GLES1): base of the entity modifiers (class name free). Runs for a duration,
// eases the progress, applies values, and tells listeners once at start and once at finish.
package org.anddev.andengine.entity.modifier;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseLinear;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier implements IEntityModifier {
	protected float mDuration;
	protected float mSecondsElapsed;
	protected boolean mStarted;
	protected boolean mFinished;
	protected boolean mRemoveWhenFinished = true;
	protected final IEaseFunction mEaseFunction;
	private final ArrayList<IModifier.IModifierListener<IEntity>> mModifierListeners = new ArrayList<IModifier.IModifierListener<IEntity>>();

	protected EntityModifier(final float pDuration, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		this.mDuration = pDuration;
		this.mEaseFunction = pEaseFunction != null ? pEaseFunction : EaseLinear.getInstance();
		if (pListener != null) {
			this.mModifierListeners.add(pListener);
		}
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public boolean isRemoveWhenFinished() {
		return this.mRemoveWhenFinished;
	}

	@Override
	public void setRemoveWhenFinished(final boolean pRemoveWhenFinished) {
		this.mRemoveWhenFinished = pRemoveWhenFinished;
	}

	@Override
	public void addModifierListener(final IModifier.IModifierListener<IEntity> pModifierListener) {
		this.mModifierListeners.add(pModifierListener);
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (!this.beginUpdate(pItem)) {
			return 0;
		}
		final float used = Math.max(0, Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed));
		this.mSecondsElapsed += used;
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mSecondsElapsed = this.mDuration;
			this.mFinished = true;
			this.onSetValues(pItem, 1);
			this.onModifierFinished(pItem);
		} else {
			this.onSetValues(pItem, this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration));
		}
		return used;
	}

	/** False once finished; on the first update, applies the start values and tells the listeners. */
	protected boolean beginUpdate(final IEntity pItem) {
		if (this.mFinished) {
			return false;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onSetValues(pItem, 0);
			this.onModifierStarted(pItem);
		}
		return true;
	}

	/** Applies the values for the eased progress; 1 is passed exactly once the duration is over. */
	protected void onSetValues(final IEntity pItem, final float pPercentage) {
	}

	/** The value between from and to; exactly to at progress 1, so end values compare equal. */
	protected static float value(final float pFrom, final float pTo, final float pPercentage) {
		return pPercentage == 1 ? pTo : pFrom + (pTo - pFrom) * pPercentage;
	}

	protected void onModifierStarted(final IEntity pItem) {
		for (final IModifier.IModifierListener<IEntity> listener : new ArrayList<IModifier.IModifierListener<IEntity>>(this.mModifierListeners)) {
			listener.onModifierStarted(this, pItem);
		}
	}

	protected void onModifierFinished(final IEntity pItem) {
		for (final IModifier.IModifierListener<IEntity> listener : new ArrayList<IModifier.IModifierListener<IEntity>>(this.mModifierListeners)) {
			listener.onModifierFinished(this, pItem);
		}
	}

	/** Gives a copy the same listeners and removal setting; used by deepCopy. */
	protected <M extends EntityModifier> M copyListenersTo(final M pCopy) {
		final EntityModifier copy = pCopy;
		copy.mModifierListeners.addAll(this.mModifierListeners);
		copy.mRemoveWhenFinished = this.mRemoveWhenFinished;
		return pCopy;
	}
}
