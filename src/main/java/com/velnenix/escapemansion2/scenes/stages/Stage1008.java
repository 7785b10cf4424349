/*
 * Runs a candy puzzle. Tapping the bucket hands out colored candies in the fixed order of
 * candySequence. Giving a candy to the children lights the overlay of that color. candyTextures
 * and lights are filled in the same color order, so one color index picks both the candy's texture
 * and its light. The candies array records which colors were given. A repeated color plays the
 * fail sound and clears every light and flag through reset. The sixth distinct color makes
 * checkWin schedule passLevel two seconds later.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage1008  extends TopRoom {


	/**
	 * Position in candySequence of the next candy to hand out; it wraps from 19 back to 0.
	 */
	private int currentCandy = 0;
	private int numberOfCandies = 6;

	/**
	 * Color index of each candy handed out in turn, each value in 0..5 in the order of
	 * candyTextures and lights; for example the first three candies are all color 1.
	 */
	private int [] candySequence = {1,1,1,2,1,2,0,0,1,2,0,3,2,1,2,3,4,2,0,5};
	private ArrayList<StageSprite> lights;



	private UnseenButton candyBucket;


	/**
	 * One flag per color, set when that color reaches the children; all six true means the puzzle
	 * is solved.
	 */
	private boolean [] candies = {false,false,false,false,false,false};
	private ArrayList<TextureRegion> candyTextures;
	private UnseenButton children;

	public Stage1008(GameScene mainScene) {
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}
	
	protected void initRoom(){
		//creation of elements
		stageName = "1008";




		initSides(190, 205, 128, 256, true);


		lights = new ArrayList<StageSprite>();
		lights.add(new StageSprite(244, 0, getSkin(new StringBuilder("stage"+stageName+"/baby_blue.jpg").toString(), 256, 256),this.getDepth()));
		lights.add(new StageSprite(89, 141, getSkin(new StringBuilder("stage"+stageName+"/blue.jpg").toString(), 128, 256),this.getDepth()));
		lights.add(new StageSprite(250, 336, getSkin(new StringBuilder("stage"+stageName+"/green.jpg").toString(), 256, 512),this.getDepth()));
		lights.add(new StageSprite(0, 0, getSkin(new StringBuilder("stage"+stageName+"/red.jpg").toString(), 256, 128),this.getDepth()));
		lights.add(new StageSprite(285, 141, getSkin(new StringBuilder("stage"+stageName+"/violette.jpg").toString(), 128, 256),this.getDepth()));
		lights.add(new StageSprite(0, 430, getSkin(new StringBuilder("stage"+stageName+"/yellow.jpg").toString(), 256, 256),this.getDepth()));


		// Overlays start fully transparent with alpha blending, so showing and hiding a light is
		// done through its alpha alone.
		for (StageSprite light : lights) {
			attachChild(light);
			light.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			light.setAlpha(0);
		}
		
		candyTextures = new ArrayList<TextureRegion>();

		
		candyTextures.add(getSkin(new StringBuilder("stage"+stageName+"/baby_blue.png").toString(), 64, 128));
		candyTextures.add(getSkin(new StringBuilder("stage"+stageName+"/blue.png").toString(), 64, 128));
		candyTextures.add(getSkin(new StringBuilder("stage"+stageName+"/green.png").toString(), 64, 128));
		candyTextures.add(getSkin(new StringBuilder("stage"+stageName+"/red.png").toString(), 64, 128));
		candyTextures.add(getSkin(new StringBuilder("stage"+stageName+"/violette.png").toString(), 64, 128));
		candyTextures.add(getSkin(new StringBuilder("stage"+stageName+"/yellow.png").toString(), 64, 128));


		//	inventory

		candyBucket = new UnseenButton(325, 411, 150, 189, this.getDepth());
		attachAndRegisterTouch(candyBucket);


		children = new UnseenButton(-2, 311, 197, 210, this.getDepth());
		attachAndRegisterTouch(children);



		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		try {
			if(mainScene.isDialogShowed()) return false;

			if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)){
				return true;
			}
			
			if (pSceneTouchEvent.isActionDown()) {
				// Tapping the bucket while holding an item puts that item away. With nothing
				// selected and room in the inventory, a candy is made from the current position,
				// and only then does the position advance.
				if(candyBucket.equals(pTouchArea)){
					BaseSprite selectedItem = getSelectedItem();
					if(selectedItem != null){
						hideSelectedItem();
					}
					else{
						if (!mainScene.getInventory().isFull()) {
							addItem(createPumpkin());
							// Wraps cyclically: at index 19 (length 20 minus 1) the next position
							// is 0.
							currentCandy = currentCandy == candySequence.length-1 ? 0 : currentCandy + 1;
							
						}
					}
					return true;
				}
				
			//	try to give candy
				else if (children.equals(pTouchArea)) {
					// The cast expects the held item to be a Candy. With no item or another type,
					// the exception is absorbed by the catch below, the touch returns false and
					// the item stays in hand.
					Candy candy = (Candy) getSelectedItem();
					if (candies[candy.getCandyIndex()]) {//already gave this color
						SoundsEnum.FAIL.play();
						reset();
						
					}
					else {
						SoundsEnum.SUCCESS.play();
						candies[candy.getCandyIndex()] = true;
						lights.get(candy.getCandyIndex()).show();
						checkWin();
					}
					// The candy is used up whether or not its color was new.
					removeSelectedItem();
					return true;
				}


				
			}
		} catch (Exception e) {}
		return false;
	}

	/**
	 * Stops any modifiers still acting on each light before zeroing its alpha. All flags are
	 * cleared, so all six colors must be given again.
	 */
	private void reset() {
		for (StageSprite light : lights) {
			light.clearEntityModifiers();
			light.setAlpha(0);
		}
		for (int i = 0; i < candies.length; i++) {
			candies[i] = false;
		}
		
	}

	/**
	 * Solved only when every flag is set. The two-second timer delays passLevel and the inventory
	 * clear, so the last light is seen before the level ends.
	 */
	private void checkWin(){
		boolean isGameOver = true;
		for (int i = 0; i < candies.length; i++) {
			if (!candies[i]) {
				isGameOver = false;
				break;
			}
		}
		

		if(isGameOver){


			mainScene.registerUpdateHandler(new TimerHandler(2.0f, new ITimerCallback() {

				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {


					passLevel();	
					mainScene.getInventory().clearItems();

				}}));

		}
	}
	
	/**
	 * Texture copy and color index both come from candySequence at currentCandy, so this must run
	 * before the position advances. The candy is registered for touches.
	 */
	private Candy createPumpkin(){
		Candy candy = new Candy(0, 0, candyTextures.get(candySequence[currentCandy]).deepCopy(), getDepth(), candySequence[currentCandy]);
		attachAndRegisterTouch(candy);
		return candy;
	}
	
	/**
	 * Sprite that keeps its color index, which the children handler uses to find the matching flag
	 * and light.
	 */
	private class Candy extends StageSprite{

		private int candyIndex;

		public int getCandyIndex() {
			return candyIndex;
		}


		public void setCandyIndex(int candyIndex) {
			this.candyIndex = candyIndex;
		}


		public Candy(float pX, float pY, TextureRegion pTextureRegion,
				int zIndex, int candyIndex) {
			super(pX, pY, pTextureRegion, zIndex);
			this.candyIndex = candyIndex;

		}


		
	}
	@Override
	public void passLevel() {
		super.passLevel();
		for (StageSprite sprite : lights) {
			sprite.setVisible(false);
		}
		//	clear inventory
		mainScene.getInventory().clearItems();
		
	}
	
}
