// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.primitive.Line, a segment from (x1,y1) to
// (x2,y2); its position is the first point and its (possibly negative) size reaches the second.
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.shape.Shape;

public class Line extends Shape {
	public Line(final float pX1, final float pY1, final float pX2, final float pY2) {
		super(pX1, pY1, pX2 - pX1, pY2 - pY1);
	}

	/** The line width only affects drawing, which the stand-in does not do. */
	public Line(final float pX1, final float pY1, final float pX2, final float pY2, final float pLineWidth) {
		this(pX1, pY1, pX2, pY2);
	}

	public float getX1() {
		return this.mX;
	}

	public float getY1() {
		return this.mY;
	}

	public void setPosition(final float pX1, final float pY1, final float pX2, final float pY2) {
		this.mWidth = pX2 - pX1;
		this.mHeight = pY2 - pY1;
		super.setPosition(pX1, pY1);
	}
}
