// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.modifier.LoopEntityModifier, runs its
// modifier again and again (forever, or a given number of passes), resetting it before each pass.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {
	private static final int LOOP_FOREVER = -1;

	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoopsDone;

	public LoopEntityModifier(final IEntityModifier pModifier) {
		this(pModifier, LOOP_FOREVER, null);
	}

	public LoopEntityModifier(final IEntityModifier pModifier, final int pLoopCount) {
		this(pModifier, pLoopCount, null);
	}

	public LoopEntityModifier(final IEntityModifier pModifier, final int pLoopCount, final IEntityModifierListener pListener) {
		super(0, pListener, null);
		this.mModifier = pModifier;
		this.mLoopCount = pLoopCount;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (!this.beginUpdate(pItem)) {
			return 0;
		}
		float used = 0;
		while (true) {
			final float passUsed = this.mModifier.onUpdate(pSecondsElapsed - used, pItem);
			used += passUsed;
			if (!this.mModifier.isFinished()) {
				break;
			}
			this.mLoopsDone++;
			if (this.mLoopCount != LOOP_FOREVER && this.mLoopsDone >= this.mLoopCount) {
				this.mFinished = true;
				this.onModifierFinished(pItem);
				break;
			}
			this.mModifier.reset();
			// A pass that took no time starts again on the next update, so a zero-length child cannot spin here.
			if (passUsed <= 0 || used >= pSecondsElapsed) {
				break;
			}
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		this.mLoopsDone = 0;
		this.mModifier.reset();
	}

	@Override
	public LoopEntityModifier deepCopy() {
		return this.copyListenersTo(new LoopEntityModifier(this.mModifier.deepCopy(), this.mLoopCount));
	}
}
