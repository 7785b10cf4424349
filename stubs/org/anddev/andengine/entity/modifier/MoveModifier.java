// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.modifier.MoveModifier, moves the position
// (arguments: x pair, then y pair). Fields are protected so a subclass can re-aim it.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends EntityModifier {
	protected float mFromX;
	protected float mToX;
	protected float mFromY;
	protected float mToY;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null, null);
	}

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final IEaseFunction pEaseFunction) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null, pEaseFunction);
	}

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final IEntityModifierListener pListener) {
		this(pDuration, pFromX, pToX, pFromY, pToY, pListener, null);
	}

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		this.mFromX = pFromX;
		this.mToX = pToX;
		this.mFromY = pFromY;
		this.mToY = pToY;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentage) {
		pItem.setPosition(value(this.mFromX, this.mToX, pPercentage), value(this.mFromY, this.mToY, pPercentage));
	}

	@Override
	public MoveModifier deepCopy() {
		return this.copyListenersTo(new MoveModifier(this.mDuration, this.mFromX, this.mToX, this.mFromY, this.mToY, null, this.mEaseFunction));
	}
}
