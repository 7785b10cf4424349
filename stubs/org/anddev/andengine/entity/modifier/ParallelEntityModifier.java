// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.modifier.ParallelEntityModifier, runs its
// modifiers together and finishes when the last (longest) of them finishes.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {
	private final IEntityModifier[] mModifiers;

	public ParallelEntityModifier(final IEntityModifier... pModifiers) {
		this(null, pModifiers);
	}

	public ParallelEntityModifier(final IEntityModifierListener pListener, final IEntityModifier... pModifiers) {
		super(0, pListener, null);
		this.mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (!this.beginUpdate(pItem)) {
			return 0;
		}
		float used = 0;
		boolean allFinished = true;
		for (final IEntityModifier modifier : this.mModifiers) {
			if (!modifier.isFinished()) {
				used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
			}
			allFinished &= modifier.isFinished();
		}
		if (allFinished) {
			this.mFinished = true;
			this.onModifierFinished(pItem);
			return used;
		}
		return pSecondsElapsed;
	}

	@Override
	public void reset() {
		super.reset();
		for (final IEntityModifier modifier : this.mModifiers) {
			modifier.reset();
		}
	}

	@Override
	public ParallelEntityModifier deepCopy() {
		final IEntityModifier[] copies = new IEntityModifier[this.mModifiers.length];
		for (int i = 0; i < copies.length; i++) {
			copies[i] = this.mModifiers[i].deepCopy();
		}
		return this.copyListenersTo(new ParallelEntityModifier(copies));
	}
}
