/*
 * Two two-digit counters are raised by their own buttons, and the level passes when both read the
 * same number. Each press adds the next value of that counter's step sequence, cycling through it.
 * The inner Digit entity draws its value with two tiles from a digit sheet and goes back to its
 * start value once it reaches 100.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage84 extends TopRoom {

	private StageSprite upper;
	
	private UnseenButton leftButton;
	private UnseenButton rightButton;
	
	private Digit leftNumber;
	private Digit rightNumber;
	
	public Stage84(GameScene mainScene) {
		super(mainScene);
	}
	
	@Override
	protected void initRoom() {
		stageName = "84";

		initSides(165, 77, 256, 512);
		
		upper = new StageSprite(0, 0, 480, 128, getSkin("stage" + stageName + "/upper.jpg", 512, 256), getDepth());
		attachChild(upper);
		
		leftButton = new UnseenButton(81, 161, 66, 61, getDepth());
		rightButton = new UnseenButton(330, 161, 66, 61, getDepth());
		attachAndRegisterTouch(leftButton);
		attachAndRegisterTouch(rightButton);
		
		// Left starts at 0 and steps 3, 5, 7, 9, 7, 5; right starts at -1 and steps 2, 4, 6, 8, 6,
		// 4. Five left presses give 3, 8, 15, 24, 31 and seven right presses give 1, 5, 11, 19,
		// 25, 29, 31, so both read 31.
		leftNumber = new Digit(145, 81, new int[]{3, 5, 7, 9, 7, 5}, 0, getDepth());
		upper.attachChild(leftNumber);
		
		rightNumber = new Digit(278, 81, new int[]{2, 4, 6, 8, 6, 4}, -1, getDepth());
		upper.attachChild(rightNumber);
		
		super.initRoom();
	}

	@Override
	public void onEnterFrame() {}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		try{
		if(mainScene.isDialogShowed()){
			return false;
		}
		if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
			return true;
		}
		
		if (pSceneTouchEvent.isActionDown()) {
			if(leftButton.equals(pTouchArea)){
				SoundsEnum.CLICK.play();
				leftNumber.nextState();
				checkState();
				return true;
			}
			if(rightButton.equals(pTouchArea)){
				SoundsEnum.CLICK.play();
				rightNumber.nextState();
				checkState();
				return true;
			}
		}			
		return false;
		} catch(Exception ex){
			return false;
		}
	}
	
	private void checkState(){
		// Checked after every press on either side, so the level passes the moment the two values
		// coincide.
		if(leftNumber.getNumber() == rightNumber.getNumber()){
			passLevel();
		}
	}
	
	@Override
	public void passLevel(){
		super.passLevel();
		upper.hide();
		leftNumber.hide();
		rightNumber.hide();
	}
	
	private class Digit extends Entity{
		
		private float gutter = 26;
		private float width = 20;
		private float height = 28;
		private int number;
		
		private int[] order;
		private int defaultNumber;
		private int index = 0;
		
		private StageObject firstDigit;
		private StageObject secondDigit;
		
		public Digit(int x, int y, int[] order, int defaultNumber, int z){
			super(StagePosition.applyH(x), StagePosition.applyV(y));
			setZIndex(z);
			
			TiledTextureRegion digitTexture = getTiledSkin("stage" + stageName + "/digits.png", 128, 128, 4, 3);
			
			firstDigit = new StageObject(0, 0, width, height, digitTexture, 0, getDepth());
			// The second position gets a deepCopy of the region, so the two tiles can show
			// different indices.
			secondDigit = new StageObject(width + gutter, 0, width, height, digitTexture.deepCopy(), 0, getDepth());
			
			attachChild(firstDigit);
			attachChild(secondDigit);
			
			this.order = order;
			this.defaultNumber = defaultNumber;
			
			setNumber(defaultNumber);
		}
		
		public int getNumber() {
			return number;
		}

		public void setNumber(int number) {
			// past two digits the counter starts over from its default
			if(number >= 100){
				number = defaultNumber;
				// Setting index to -1 turns into 0 after the index++ in nextState, so the next
				// press restarts at the first step; left at 96 plus 5 gives 101, which resets to
				// 0.
				index = -1;
			}
			this.number = number;
			if(number < 0){
				// tile 10 is the minus sign
				firstDigit.setCurrentTileIndex(10);
				number = Math.abs(number);
				// For negatives only the units tile is set below 10, so -1 shows the minus sign
				// and then 1.
				if(number < 10){
					secondDigit.setCurrentTileIndex(number);
				}
			}else{
				// Non-negative values show tens then units, with a leading zero below 10: 8 shows
				// tiles 0 and 8, and 31 shows 3 and 1.
				if(number >= 10){
					firstDigit.setCurrentTileIndex(number / 10);
				}else{
					firstDigit.setCurrentTileIndex(0);
				}
				secondDigit.setCurrentTileIndex(number % 10);
			}
		}
		
		public void addNumber(int number){
			setNumber(this.number + number);
		}
		
		public void nextState(){
			// index counts presses, and the modulo cycles the step sequence, starting again from
			// the first step after the sixth.
			addNumber(order[index % order.length]);
			index++;
		}
		
		public void hide(){
			firstDigit.hide();
			secondDigit.hide();
		}
		
	}

}
