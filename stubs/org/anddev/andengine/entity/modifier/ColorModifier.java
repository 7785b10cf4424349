// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.modifier.ColorModifier, changes the red, green and blue.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class ColorModifier extends EntityModifier {
	private final float mFromRed, mToRed, mFromGreen, mToGreen, mFromBlue, mToBlue;

	/**
	 * The stub's only constructor always eases linearly and takes no listener; AndEngine also has
	 * overloads that take a listener or an ease function.
	 */
	public ColorModifier(final float pDuration, final float pFromRed, final float pToRed, final float pFromGreen, final float pToGreen, final float pFromBlue, final float pToBlue) {
		super(pDuration, null, null);
		this.mFromRed = pFromRed;
		this.mToRed = pToRed;
		this.mFromGreen = pFromGreen;
		this.mToGreen = pToGreen;
		this.mFromBlue = pFromBlue;
		this.mToBlue = pToBlue;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentage) {
		pItem.setColor(value(this.mFromRed, this.mToRed, pPercentage), value(this.mFromGreen, this.mToGreen, pPercentage), value(this.mFromBlue, this.mToBlue, pPercentage));
	}

	@Override
	public ColorModifier deepCopy() {
		return this.copyListenersTo(new ColorModifier(this.mDuration, this.mFromRed, this.mToRed, this.mFromGreen, this.mToGreen, this.mFromBlue, this.mToBlue));
	}
}
