/*
 * Draws text anchored at a point according to its horizontal and vertical alignment, with an
 * optional shadow. The shadow works in reverse: a child text carries the visible color, while this
 * label, drawn underneath, is the shadow. So setColor goes to the child, and setShadowColor and
 * setShadowConfig color the label itself. Each text or position change reruns alignText, which
 * turns the stored anchor into a top-left position in whole pixels.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.Color;
import com.velnenix.escapemansion2.utils.StagePosition;

import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.VerticalAlign;

public class Label extends ChangeableText {
	private boolean withShadow;
	private ChangeableText shadowText;
	private float shadowOffsetX;
	private float shadowOffsetY;
	
	private float posX;
	private float posY;
	
	private HorizontalAlign horizontalAlign;
	private VerticalAlign verticalAlign;
	
	private Font font;
	
	@Override
	public void setAlpha(float pAlpha) {
		// Alpha and blending are copied to the child so the text and its shadow fade together.
		super.setAlpha(pAlpha);
		if (shadowText != null) {
			shadowText.setAlpha(pAlpha);	
		}
	}
	
	@Override
	public void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction) {
		super.setBlendFunction(pSourceBlendFunction, pDestinationBlendFunction);
		if (shadowText != null) {
			shadowText.setBlendFunction(pSourceBlendFunction, pDestinationBlendFunction);
		}
	}
	
	public Label(final float pX, final float pY, final Font pFont, final String pText, HorizontalAlign pHorizontalAlign, VerticalAlign pVerticalAlign, final int pCharactersMaximum, boolean enableShadow) {
		super(pX, pY, pFont, pText, pHorizontalAlign, pCharactersMaximum);
		
		horizontalAlign = pHorizontalAlign; // parent seems to keep align private
		verticalAlign = pVerticalAlign;
		font = pFont; // parent seems to keep font private
		
		// The anchor is stored in screen units here; setPosition later stores its arguments
		// without this scaling.
		posX = StagePosition.applyH(pX);
		posY = StagePosition.applyV(pY);
		
		withShadow = enableShadow;
		
		if (withShadow) {
			initShadowLabel();
		}
		
		alignText();
	}
	
	public Label(final float pX, final float pY, final Font pFont, final String pText, HorizontalAlign pHorizontalAlign, VerticalAlign pVerticalAlign, final int pCharactersMaximum) {
		this(pX, pY, pFont, pText, pHorizontalAlign, pVerticalAlign, pCharactersMaximum, false);
	}
	
	private void alignText() {		
		float pX = posX;
		float pY = posY;
		
		switch (verticalAlign) {
		case CENTER:
			// Example: text 40 high, centered at y 100, starts at 80. The BOTTOM and TOP cases
			// also correct for the gap between unscaled and scaled size, which is 0 when the text
			// is not scaled.
			pY -= getHeight() / 2f;
			break;
		case BOTTOM:
			pY -= getHeight() + (getHeight() - getHeightScaled());
			break;
		case TOP:
			pY -= (getHeight() - getHeightScaled()) / 2f;
			break;
		default:
			break;
		}
		switch (horizontalAlign) {
		case CENTER:
			pX -= getWidth() / 2f;
			break;
		case RIGHT:
			pX -= getWidth() + (getWidth() - getWidthScaled());
			break;
		case LEFT:
			pX -= (getWidth() - getWidthScaled()) / 2f;
			break;
		default:
			break;
		}
		
		if (withShadow) {
			// With a shadow, the label moves by +offset and the child sits at -2×offset relative
			// to it. With the default (0, 1), the shadow ends one pixel below the anchor and the
			// main text one pixel above.
			super.setPosition((int) (pX + shadowOffsetX), (int) (pY + shadowOffsetY));
		} else {
			super.setPosition((int) pX, (int) pY);
		}
	}
	
	@Override
	public void setText(final String pText) {
		super.setText(pText);
		if (withShadow) {
			shadowText.setText(pText);
		}
		
		alignText();
	}
	
	@Override
	public void setPosition(float x, float y) {
		posX = x;
		posY = y;
		
		alignText();
	}
	
	public void enableShadow(boolean enable) {
		withShadow = enable;
		if (withShadow) {
			if (shadowText == null) {
				initShadowLabel();
			}
		}
	}
	
	public void setShadowConfig(float offsetX, float offsetY, Color color) {
		if (shadowText == null) {
			initShadowLabel();
		}
		
		shadowOffsetX = offsetX; // pixels on X axis
		shadowOffsetY = offsetY; // pixels on Y axis
		
		shadowText.setPosition(-shadowOffsetX * 2, -shadowOffsetY * 2);
		super.setColor(color.r, color.g, color.b);
		
		alignText();
	}
	
	public void setShadowColor(float r, float g, float b) {
		if (shadowText == null) {
			initShadowLabel();
		}
		super.setColor(r, g, b);
	}
	
	@Override
	public void setColor(float pRed, float pGreen, float pBlue) {
		if (withShadow) {
			// The child shows the main color, so it gets the text color; the label's own color is
			// the shadow's.
			shadowText.setColor(pRed, pGreen, pBlue);
		} else {
			super.setColor(pRed, pGreen, pBlue);
		}
	}
	
	private void initShadowLabel() {
		// the child text carries the main color, this label itself serves as its shadow
		shadowText = new ChangeableText(0f, 0f, font, getText(), horizontalAlign, getCharactersMaximum());
		
		attachChild(shadowText);
		// Default shadow: color (1, 1, 1), one pixel down.
		setShadowConfig(0f, 1f, new Color(1, 1, 1));
	}
}
