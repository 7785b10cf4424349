/*
 * Runs a bucket-filling puzzle: the player picks up the bucket, places it at the connection spot,
 * opens the valve, then holds a finger on the bucket's bottom while the water runs. During that
 * hold onEnterFrame raises bucketFillRate by 0.5 per frame, and on reaching 100 it fades in a key
 * that can be taken and used on the door. Touch handling and the frame loop share bucketFilling,
 * bucketFillRate and bucketConnected. A release, or a drag off the bottom region, drops the fill
 * back to zero, so the bucket must be filled in one continuous hold.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage96 extends TopRoom {

	private StageSprite bucketFront, bucketBack, bucketWater, bucketInventorySprite, waterFlow, key;
	private UnseenButton bucketConnectionRegion, valveRegion, bucketBottomRegion;

	private float bucketFillRate;
	private boolean bucketFilling;

	private boolean bucketConnected = false;
	private final PointF bucketConnectedPos = new PointF(23, 261);

	public Stage96(final GameScene mainScene) {
		super(mainScene);

		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {

		this.stageName = "96";
		initSides(140, 80, 256, 512);

		bucketInventorySprite = new StageSprite(   0,    0,   64,   99, getSkin("stage" + stageName + "/bucket_inventory.png", 64, 128), 1);
		bucketInventorySprite.setVisible(false);
		attachAndRegisterTouch(bucketInventorySprite);

		bucketConnectionRegion = new UnseenButton(    20,   209,  87,  170, 0);
		attachAndRegisterTouch(bucketConnectionRegion);

		valveRegion = new UnseenButton(326,   226,  80,  80, 0);
		attachAndRegisterTouch(valveRegion);

		bucketBottomRegion = new UnseenButton(    0,  353, 130,   70, 0);
		attachAndRegisterTouch(bucketBottomRegion);

		waterFlow = new StageSprite( 57,  260,   7,  277, getSkin("stage" + stageName + "/water.png",           8, 256), 2);
		waterFlow.setVisible(false);
		attachChild(waterFlow);

		key = new StageSprite( 35,  301,   57,  21, getSkin("stage" + stageName + "/key.png",           64, 32), 4);
		key.setVisible(false);
		attachAndRegisterTouch(key);

		bucketFront = new StageSprite(    0,    0,   82,  127, getSkin("stage" + stageName + "/bucket_front.png",   128, 128), 3);
		attachAndRegisterTouch(bucketFront);

		bucketBack = new StageSprite(10,  51,   64,  12, getSkin("stage" + stageName + "/bucket_back.png",   64, 16), 1);
		attachChild(bucketBack);

		bucketWater = new StageSprite(10,  51,   64,  12, getSkin("stage" + stageName + "/bucket_water.png",   64, 16), 1);
		attachChild(bucketWater);

		setBucketPosition(203, 418);
		setBucketFillRate(0);

		mainScene.sortChildren();

		super.initRoom();
	}

	/**
	 * x and y are unscaled layout values passed through StagePosition; the back and water sprites
	 * follow the front sprite by their initial offsets, and the fill is reapplied because the
	 * water's y is computed from the front's new y.
	 */
	private void setBucketPosition(float x, float y){
		bucketFront.setPosition(StagePosition.applyH(x), StagePosition.applyV(y));
		bucketBack.setPosition(bucketFront.getX() + bucketBack.getInitialX(), bucketFront.getY() +  bucketBack.getInitialY());
		bucketWater.setPosition(bucketFront.getX() + bucketWater.getInitialX(), bucketFront.getY() +  bucketWater.getInitialY());

		setBucketFillRate(bucketFillRate);
	}

	// The water surface only rises during the last 20% of the fill
	private void setBucketFillRate(float rate){
		// Below 80 the water sprite sits one full height below its resting offset; from 80 to 100
		// the drop shrinks linearly, e.g. rate 90 drops it by height × (1 − 10/20), half its
		// height, and rate 100 puts it at its initial offset.
		if(rate < 80) bucketWater.setPosition(bucketWater.getX(), bucketFront.getY() + bucketWater.getInitialY() + bucketWater.getHeight());
		else bucketWater.setPosition(bucketWater.getX(), bucketFront.getY() + bucketWater.getInitialY() + bucketWater.getHeight() * (1 - (rate - 80) / 20));
	}

	private void setBucketVisible(boolean visible){
		bucketFront.setVisible(visible);
		bucketWater.setVisible(visible);
		bucketBack.setVisible(visible);
	}

	/**
	 * Starting a fill shortens the stream to a scaled 120 so it ends at the bucket; stopping
	 * restores the full 277 length and empties the bucket, discarding any partial progress.
	 */
	private void setBucketFilling(boolean filling){
		this.bucketFilling = filling;

		if(bucketFilling) {
			waterFlow.setHeight(StagePosition.applyV(120));
		}
		else {
			waterFlow.setHeight(StagePosition.applyV(277));

			bucketFillRate = 0;
			setBucketFillRate(bucketFillRate);
		}
	}

	@Override
	public void onEnterFrame() {

		// At 0.5 per frame a fill from empty takes 200 frames; the key is revealed only when it is
		// not already visible, so later fills to 100 do not replay the sound or fade.
		if(bucketFilling){
			bucketFillRate += 0.5f;
			if(bucketFillRate >= 100){
				if(!key.isVisible()){
					SoundsEnum.SUCCESS.play();
					key.setAlpha(0);
					key.setVisible(true);
					// Fades the key from transparent to opaque over one second; the key cannot be
					// picked up until its alpha passes 0.9.
					key.registerEntityModifier(new AlphaModifier(1, 0, 1));
				}
				bucketFillRate = 100;
			}

			setBucketFillRate(bucketFillRate);
		}

		super.onEnterFrame();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		try {
			if(!mainScene.isDialogShowed()) {

				if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;

				if(pSceneTouchEvent.isActionDown()){

					if(key.equals(pTouchArea) && key.isVisible() && key.getAlpha() > 0.9f && !isInventoryItem(key)) {
						addItem(key);
						return true;
					}
					else if(bucketFront.equals(pTouchArea) && !bucketConnected){
						setBucketVisible(false);
						addItem(bucketInventorySprite);
						unregisterTouchArea(bucketFront);
						return true;
					}
					else if(bucketConnectionRegion.equals(pTouchArea) && isSelectedItem(bucketInventorySprite)){
						SoundsEnum.SUCCESS.play();
						removeSelectedItem();
						setBucketPosition(bucketConnectedPos.x, bucketConnectedPos.y);
						setBucketVisible(true);
						bucketConnected = true;
						return true;
					}
					else if(valveRegion.equals(pTouchArea)){
						// Each tap flips the stream on or off and starts or stops the water sound
						// to match.
						waterFlow.setVisible(!waterFlow.isVisible());
						if(waterFlow.isVisible()) SoundsEnum.WATER.play();
						else SoundsEnum.WATER.stop();
						return true;
					}
					else if(bucketBottomRegion.equals(pTouchArea) && bucketConnected && waterFlow.isVisible()){
						// Holding the bucket's bottom while the bucket is placed and the stream
						// runs starts the fill; the running water sound is stopped here.
						SoundsEnum.WATER.stop();
						setBucketFilling(true);
						return true;
					}
					else if(door.equals(pTouchArea) && isSelectedItem(key)) {
						openDoors();
						return true;
					}
				}
				else if(pSceneTouchEvent.isActionUp()){
					// Any release reaching this handler ends filling and resets the fill to zero.
					setBucketFilling(false);
				}
				else if(pSceneTouchEvent.isActionMove() && bucketConnected){
					float x = pSceneTouchEvent.getX();
					float y = pSceneTouchEvent.getY();
					setBucketFilling(waterFlow.isVisible() && bucketBottomRegion.contains(x, y));
				}
			}
		}catch (Exception e) { }

		return false;
	}

	@Override
	public void passLevel(){
		super.passLevel();
	}
}
