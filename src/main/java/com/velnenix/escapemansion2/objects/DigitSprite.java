/*
 * Shows a counter as a fixed number of zero-padded digit sprites and clamps values to the range 0
 * to maxDigit. The constructor lays the digits out from the left. setNumber fills their tiles from
 * the right. addNumber and subNumber change currentNumber and pass the result through setNumber,
 * which applies the clamp.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class DigitSprite extends Entity{


	private int currentNumber = 0;
	private ArrayList<StageObject> digits;
	private int maxDigit;

	public int getCurrentNumber() {
		return currentNumber;
	}

	public DigitSprite(float x, float y, TiledTextureRegion digitTexture, int numberOfDigits, float padding, int dialogZIndex) {
		super(StagePosition.applyH(x), StagePosition.applyV(y));
		setZIndex(dialogZIndex);
		digits = new ArrayList<StageObject>();
		digits.add(new StageObject(0,0,digitTexture.deepCopy(),0, 1));

		for(int i = 1; i < numberOfDigits; i++){
			StageObject digit = new StageObject(0,0,digitTexture.deepCopy(),0, 1);
			float paddingPos = StagePosition.applyH(padding);
			// Digit i is placed at (width of the first digit + scaled padding)*i, so all digits
			// share the first one's width.
			digit.setPosition((digits.get(0).getWidth()+paddingPos)*i, 0);
			digits.add(digit);
		}

		for(StageObject digit : digits){
			attachChild(digit);
		}

		for(int i = 0; i < numberOfDigits; i++){
			// maxDigit is the sum of 9*10^i, which gives 9+90+900 = 999 for three digits, the
			// largest value that fits. The compound assignment casts each double sum back to int.
			maxDigit += (9*Math.pow(10,i));
		}

	}

	public void setNumber(int number){
		int tmpNumber = number;
		if(number >= maxDigit){
			currentNumber = maxDigit;
			for(StageObject digit : digits){
				digit.setCurrentTileIndex(9);
			}
		} else if(number <= 0){
			currentNumber = 0;
			for(StageObject digit : digits){
				digit.setCurrentTileIndex(0);
			}
		} else{
			currentNumber = number;
			// Digits are filled from the last one, so 42 on three digits sets tiles 2, 4 and 0 and
			// reads as 042.
			for(int i = digits.size()-1; i >= 0; i--){
				digits.get(i).setCurrentTileIndex(tmpNumber%10);
				tmpNumber /= 10;
			}
		}
	}

	public void addNumber(int number){
		// setNumber has already clamped currentNumber, so a counter at 999 given +5 stays at 999
		// and a later -1 gives 998.
		currentNumber += number;
		setNumber(currentNumber);
	}

	public void subNumber(int number){
		currentNumber -= number;
		setNumber(currentNumber);
	}
}
