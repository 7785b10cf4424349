/*
 * Shows an integer as a row of digit sprites cut from one tiled texture, where each tile index
 * equals the digit it shows. The constructor builds a fixed pool of hidden sprites laid out left
 * to right. setNumber then shows the first N of them for an N-character number. It shifts them as
 * a group so the row sits around the entity's origin according to the horizontal and vertical
 * alignment. setAlpha passes the alpha on to every digit, and getWidth adds up the visible digits
 * plus the gaps between them.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.StagePosition;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.VerticalAlign;

public class CustomNumber extends Entity{
	float digitSpacing;
	float digitWidth;
	float digitHeight;
	int number;
	String numberString;
	StageObject[] digitSprites;
	HorizontalAlign horizontalAlign;
	VerticalAlign verticalAlign;
// texture with tiled bitmap
	public CustomNumber (int maxNumberOfDigits, float pDigitSpacing, TiledTextureRegion digitsTextureRegion, HorizontalAlign pHorizontalAlign, VerticalAlign pVerticalAlign) {
		digitSprites = new StageObject[maxNumberOfDigits];
		horizontalAlign = pHorizontalAlign;
		verticalAlign = pVerticalAlign;
		digitSpacing = pDigitSpacing;
		digitWidth = digitsTextureRegion.getTileWidth();
		digitHeight = digitsTextureRegion.getTileHeight();

		for (int i=0; i<maxNumberOfDigits; i++){
			// Each sprite gets its own deepCopy of the region so it can show a different tile from
			// its neighbours. Its initial x is (spacing+width)*i, so with width 20 and spacing 2
			// the sprites start at 0, 22 and 44.
			digitSprites[i] = new StageObject((digitSpacing+digitWidth)*i, 0, digitWidth, digitHeight, digitsTextureRegion.deepCopy(), 0, 0);
			digitSprites[i].setVisible(false);
			attachChild(digitSprites[i]);
		}

		// The StageObjects above received the raw tile sizes; from here on these fields hold the
		// StagePosition-scaled values that setNumber and getWidth use for offsets.
		digitWidth = StagePosition.applyH(digitWidth);
		digitHeight = StagePosition.applyV(digitHeight);
		digitSpacing = StagePosition.applyH(digitSpacing);
	}

	public void setNumber(int i){
		number = i;
		numberString = Integer.toString(number);
		// Every sprite is hidden first, so digits left over from a longer previous number
		// disappear.
		for (StageObject digit: digitSprites){
			digit.setVisible(false);
		}
		float currentDeltaX = 0;
		// For "123" with width 20 and spacing 2, fullWidth is 3*20+2*2 = 64, so CENTER shifts the
		// row by -32 and RIGHT by -64.
		float fullWidth = (digitWidth)*numberString.length()+(numberString.length()-1)*digitSpacing;
		if (horizontalAlign == HorizontalAlign.CENTER){
			currentDeltaX -= fullWidth/2;
		}
		else if (horizontalAlign == HorizontalAlign.RIGHT){
			currentDeltaX -= fullWidth;
		}

		float currentDeltaY = 0;
		if (verticalAlign == VerticalAlign.CENTER){
			currentDeltaY -= digitHeight/2;
		}
		else if (verticalAlign == VerticalAlign.BOTTOM){
			currentDeltaY -= digitHeight;
		}

		for(int j=0; j<numberString.length(); j++){

			// The character is parsed back to its digit value and used as the tile index, so tiles
			// 0 to 9 must appear in digit order in the texture.
			digitSprites[j].setCurrentTileIndex(Integer.valueOf(String.valueOf(numberString.charAt(j))));
			digitSprites[j].setVisible(true);
			// Offsets are added to each sprite's initial position rather than its current one, so
			// repeated calls do not pile up shifts.
			digitSprites[j].setPosition(digitSprites[j].getInitialX()+currentDeltaX, digitSprites[j].getInitialY()+currentDeltaY);
		}

	}

	@Override
	public void setAlpha(float pAlpha){
		super.setAlpha(pAlpha);
		for (StageObject digit : digitSprites){
			digit.setAlpha(pAlpha);
		}
	}

	public int getNumber(){
		return number;
	}

	/**
	 * The gap term reads numberString, so setNumber must have been called before this.
	 */
	public float getWidth(){
		float width = 0;
		for(StageObject digit : digitSprites){
			if(digit.isVisible())
				width += digit.getWidth();
		}
		width += digitSpacing*(numberString.length()-1);
		return width;
	}

}
