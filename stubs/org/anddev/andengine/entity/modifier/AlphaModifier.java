// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.modifier.AlphaModifier, fades the alpha from one value to another.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class AlphaModifier extends EntityModifier {
	protected final float mFrom;
	protected final float mTo;

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo) {
		this(pDuration, pFrom, pTo, null, null);
	}

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction) {
		this(pDuration, pFrom, pTo, null, pEaseFunction);
	}

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener) {
		this(pDuration, pFrom, pTo, pListener, null);
	}

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		this.mFrom = pFrom;
		this.mTo = pTo;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentage) {
		pItem.setAlpha(value(this.mFrom, this.mTo, pPercentage));
	}

	@Override
	public AlphaModifier deepCopy() {
		return this.copyListenersTo(new AlphaModifier(this.mDuration, this.mFrom, this.mTo, null, this.mEaseFunction));
	}
}
