// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.modifier.QuadraticBezierMoveModifier,
// moves along a quadratic Bezier curve (start, control point, end).
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class QuadraticBezierMoveModifier extends EntityModifier {
	private final float mX1, mY1, mX2, mY2, mX3, mY3;

	/**
	 * The stub's only constructor takes no listener; AndEngine also has overloads that take a
	 * listener or leave out the ease function.
	 */
	public QuadraticBezierMoveModifier(final float pDuration, final float pX1, final float pY1, final float pX2, final float pY2, final float pX3, final float pY3, final IEaseFunction pEaseFunction) {
		super(pDuration, null, pEaseFunction);
		this.mX1 = pX1;
		this.mY1 = pY1;
		this.mX2 = pX2;
		this.mY2 = pY2;
		this.mX3 = pX3;
		this.mY3 = pY3;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentage) {
		if (pPercentage == 1) {
			pItem.setPosition(this.mX3, this.mY3);
			return;
		}
		final float u = 1 - pPercentage;
		final float a = u * u, b = 2 * u * pPercentage, c = pPercentage * pPercentage;
		pItem.setPosition(a * this.mX1 + b * this.mX2 + c * this.mX3, a * this.mY1 + b * this.mY2 + c * this.mY3);
	}

	@Override
	public QuadraticBezierMoveModifier deepCopy() {
		return this.copyListenersTo(new QuadraticBezierMoveModifier(this.mDuration, this.mX1, this.mY1, this.mX2, this.mY2, this.mX3, this.mY3, this.mEaseFunction));
	}
}
