// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.text.Text, a text shape whose size is the
// text measured with its font: the widest line by the line count.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

public class Text extends Shape {
	private final Font mFont;
	private final int mCharactersMaximum;
	private String mText;

	public Text(final float pX, final float pY, final Font pFont, final String pText) {
		this(pX, pY, pFont, pText, HorizontalAlign.LEFT);
	}

	public Text(final float pX, final float pY, final Font pFont, final String pText, final HorizontalAlign pHorizontalAlign) {
		this(pX, pY, pFont, pText, pHorizontalAlign, pText.length());
	}

	// Alignment only places lines when drawing, so it is not kept. Sets state directly: subclasses override the public setters and are not ready during this constructor.
	protected Text(final float pX, final float pY, final Font pFont, final String pText, final HorizontalAlign pHorizontalAlign, final int pCharactersMaximum) {
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.mCharactersMaximum = pCharactersMaximum;
		this.updateText(pText);
	}

	public String getText() {
		return this.mText;
	}

	public Font getFont() {
		return this.mFont;
	}

	public int getCharactersMaximum() {
		return this.mCharactersMaximum;
	}

	/** Shows the text, cut to the characters maximum, and measures it. */
	protected final void updateText(final String pText) {
		this.mText = pText.length() > this.mCharactersMaximum ? pText.substring(0, this.mCharactersMaximum) : pText;
		final String[] lines = this.mText.split("\n", -1);
		float width = 0;
		for (final String line : lines) {
			width = Math.max(width, this.mFont.getStringWidth(line));
		}
		this.mWidth = width;
		this.mHeight = lines.length * this.mFont.getLineHeight();
	}
}
