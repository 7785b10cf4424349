// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.modifier.MoveXModifier, moves the x position.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends EntityModifier {
	protected final float mFrom;
	protected final float mTo;

	public MoveXModifier(final float pDuration, final float pFrom, final float pTo) {
		this(pDuration, pFrom, pTo, null, null);
	}

	public MoveXModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction) {
		this(pDuration, pFrom, pTo, null, pEaseFunction);
	}

	public MoveXModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener) {
		this(pDuration, pFrom, pTo, pListener, null);
	}

	public MoveXModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		this.mFrom = pFrom;
		this.mTo = pTo;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentage) {
		pItem.setPosition(value(this.mFrom, this.mTo, pPercentage), pItem.getY());
	}

	@Override
	public MoveXModifier deepCopy() {
		return this.copyListenersTo(new MoveXModifier(this.mDuration, this.mFrom, this.mTo, null, this.mEaseFunction));
	}
}
