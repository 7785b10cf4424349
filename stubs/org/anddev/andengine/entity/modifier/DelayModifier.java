// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.modifier.DelayModifier, waits for its duration and changes nothing.
package org.anddev.andengine.entity.modifier;

public class DelayModifier extends EntityModifier {
	public DelayModifier(final float pDuration) {
		this(pDuration, null);
	}

	public DelayModifier(final float pDuration, final IEntityModifierListener pListener) {
		super(pDuration, pListener, null);
	}

	@Override
	public DelayModifier deepCopy() {
		return this.copyListenersTo(new DelayModifier(this.mDuration));
	}
}
