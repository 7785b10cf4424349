// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.modifier.ScaleModifier, changes the scale
// (3 values: uniform; 5 values: x pair, then y pair).
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends EntityModifier {
	protected final float mFromX;
	protected final float mToX;
	protected final float mFromY;
	protected final float mToY;

	public ScaleModifier(final float pDuration, final float pFrom, final float pTo) {
		this(pDuration, pFrom, pTo, pFrom, pTo, null, null);
	}

	public ScaleModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction) {
		this(pDuration, pFrom, pTo, pFrom, pTo, null, pEaseFunction);
	}

	public ScaleModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener) {
		this(pDuration, pFrom, pTo, pFrom, pTo, pListener, null);
	}

	public ScaleModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		this(pDuration, pFrom, pTo, pFrom, pTo, pListener, pEaseFunction);
	}

	public ScaleModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null, null);
	}

	public ScaleModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final IEntityModifierListener pListener) {
		this(pDuration, pFromX, pToX, pFromY, pToY, pListener, null);
	}

	/**
	 * This constructor is private in the stub, so outside code cannot give per-axis scaling an
	 * ease function; AndEngine makes this full per-axis form public.
	 */
	private ScaleModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		this.mFromX = pFromX;
		this.mToX = pToX;
		this.mFromY = pFromY;
		this.mToY = pToY;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentage) {
		pItem.setScale(value(this.mFromX, this.mToX, pPercentage), value(this.mFromY, this.mToY, pPercentage));
	}

	@Override
	public ScaleModifier deepCopy() {
		return this.copyListenersTo(new ScaleModifier(this.mDuration, this.mFromX, this.mToX, this.mFromY, this.mToY, null, this.mEaseFunction));
	}
}
