// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.modifier.SequenceEntityModifier, runs its
// modifiers one after another; time left over when one finishes goes to the next.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

public class SequenceEntityModifier extends EntityModifier {
	private final IEntityModifier[] mModifiers;
	private final ISubSequenceShapeModifierListener mSubSequenceListener;
	private int mCurrentIndex;
	private boolean mCurrentStarted;

	public SequenceEntityModifier(final IEntityModifier... pModifiers) {
		this(null, null, pModifiers);
	}

	public SequenceEntityModifier(final IEntityModifierListener pListener, final IEntityModifier... pModifiers) {
		this(pListener, null, pModifiers);
	}

	public SequenceEntityModifier(final ISubSequenceShapeModifierListener pSubSequenceListener, final IEntityModifier... pModifiers) {
		this(null, pSubSequenceListener, pModifiers);
	}

	private SequenceEntityModifier(final IEntityModifierListener pListener, final ISubSequenceShapeModifierListener pSubSequenceListener, final IEntityModifier[] pModifiers) {
		super(0, pListener, null);
		this.mModifiers = pModifiers;
		this.mSubSequenceListener = pSubSequenceListener;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (!this.beginUpdate(pItem)) {
			return 0;
		}
		float used = 0;
		while (this.mCurrentIndex < this.mModifiers.length) {
			final IEntityModifier current = this.mModifiers[this.mCurrentIndex];
			if (!this.mCurrentStarted) {
				this.mCurrentStarted = true;
				if (this.mSubSequenceListener != null) {
					this.mSubSequenceListener.onSubSequenceStarted(this, pItem, this.mCurrentIndex);
				}
			}
			used += current.onUpdate(pSecondsElapsed - used, pItem);
			if (!current.isFinished()) {
				break;
			}
			if (this.mSubSequenceListener != null) {
				this.mSubSequenceListener.onSubSequenceFinished(this, pItem, this.mCurrentIndex);
			}
			this.mCurrentIndex++;
			this.mCurrentStarted = false;
		}
		if (this.mCurrentIndex >= this.mModifiers.length) {
			this.mFinished = true;
			this.onModifierFinished(pItem);
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		this.mCurrentIndex = 0;
		this.mCurrentStarted = false;
		for (final IEntityModifier modifier : this.mModifiers) {
			modifier.reset();
		}
	}

	@Override
	public SequenceEntityModifier deepCopy() {
		final IEntityModifier[] copies = new IEntityModifier[this.mModifiers.length];
		for (int i = 0; i < copies.length; i++) {
			copies[i] = this.mModifiers[i].deepCopy();
		}
		return this.copyListenersTo(new SequenceEntityModifier(null, this.mSubSequenceListener, copies));
	}

	public static interface ISubSequenceShapeModifierListener {
		/** pIndex is the 0-based position of the child in the sequence. */
		public void onSubSequenceStarted(IModifier<IEntity> pModifier, IEntity pItem, int pIndex);

		public void onSubSequenceFinished(IModifier<IEntity> pModifier, IEntity pItem, int pIndex);
	}
}
