// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.modifier.RotationModifier, turns the rotation (degrees).
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class RotationModifier extends EntityModifier {
	protected final float mFrom;
	protected final float mTo;

	public RotationModifier(final float pDuration, final float pFrom, final float pTo) {
		this(pDuration, pFrom, pTo, null, null);
	}

	public RotationModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction) {
		this(pDuration, pFrom, pTo, null, pEaseFunction);
	}

	public RotationModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener) {
		this(pDuration, pFrom, pTo, pListener, null);
	}

	public RotationModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		this.mFrom = pFrom;
		this.mTo = pTo;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentage) {
		pItem.setRotation(value(this.mFrom, this.mTo, pPercentage));
	}

	@Override
	public RotationModifier deepCopy() {
		return this.copyListenersTo(new RotationModifier(this.mDuration, this.mFrom, this.mTo, null, this.mEaseFunction));
	}
}
