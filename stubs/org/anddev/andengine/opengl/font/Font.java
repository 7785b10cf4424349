// Stand-in for AndEngine's Font: a typeface at a size, used to measure text (no glyphs are drawn).
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture mTexture;
	private final Paint mPaint;
	private final float mLineHeight;

	public Font(final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mTexture = pTexture;
		this.mPaint = new Paint();
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
		final Paint.FontMetrics metrics = this.mPaint.getFontMetrics();
		this.mLineHeight = (float) Math.ceil(metrics.descent - metrics.ascent);
	}

	public ITexture getTexture() {
		return this.mTexture;
	}

	public float getLineHeight() {
		return this.mLineHeight;
	}

	// The width of the widest line of the text.
	public synchronized float getStringWidth(final String pText) {
		float width = 0;
		for(final String line : pText.split("\n", -1)) {
			width = Math.max(width, this.mPaint.measureText(line));
		}
		return width;
	}
}
