/*
 * Runs a combination-lock room. Two transparent buttons turn a wheel 15 degrees each way and
 * record each press as "l" or "r". The level passes once the recorded presses spell the stored
 * sequence. A broom, picked up by touching it, fades out a sand layer when dragged across it.
 * Presses arrive through onAreaTouched, which appends to the history and calls checkCode, while
 * drags arrive through onSceneTouchEvent, which does the sweeping.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.opengl.GLES20;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage68 extends TopRoom {
	private StageCircle wheel;
	private StageSprite broom;
	private StageSprite sand;
	private StageSprite leftButton;
	private StageSprite rightButton;
	private float angle;
	
	/**
	 * Cleared once the sand has fully faded, so the success sound and the item removal happen a
	 * single time.
	 */
	private boolean isNeedToClean = true;
	/**
	 * Press sequence the history must equal; only these letters are checked, never the wheel's
	 * actual angle.
	 */
	private String code = "lllllrrrrlllrllll";
	/**
	 * Presses made since the last reset, compared against code by checkCode.
	 */
	private String codeStack = "";
	
	public Stage68(GameScene mainScene) {
		super(mainScene);
	}

	@Override
	protected void initRoom() {
		stageName = "68";

		initSides(162, 121, 256, 512);

		angle = 15;
		leftButton = new StageSprite(34, 225, 121, 119, getSkin("stage" + stageName + "/button_left.png", 128, 128), getDepth());
		attachAndRegisterTouch(leftButton);
		leftButton.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// The buttons are drawn fully transparent but stay registered for touch, so only their
		// screen regions matter.
		leftButton.setAlpha(0);
		
		rightButton = new StageSprite(310, 227, 121, 121, getSkin("stage" + stageName + "/button_right.png", 128, 128), getDepth());
		attachAndRegisterTouch(rightButton);
		rightButton.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		rightButton.setAlpha(0);
		
		wheel = new StageCircle(165, 236, 148, 148, getSkin("stage" + stageName + "/wheel.png", 256, 256), getDepth());
		attachChild(wheel);
		
		broom = new StageSprite(407, 293, 60, 134, getSkin("stage" + stageName + "/broom.png", 64, 256), getDepth());
		attachAndRegisterTouch(broom);
		
		sand = new StageSprite(124, 447, 356, 153, getSkin("stage" + stageName + "/sand.png", 512, 256), getDepth());
		attachChild(sand);
		sand.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

		super.initRoom();
	}

	@Override
	public void onEnterFrame() {

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (!mainScene.isDialogShowed()) {

				// The parent room gets the touch first; if it consumes it, the puzzle does not
				// react.
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					return true;
				}

				if (pSceneTouchEvent.isActionDown()) {
					
					if (leftButton.equals(pTouchArea)) {
						SoundsEnum.CLICK.play();
						leftButton.hide();
						wheel.setRotation(wheel.getRotation() - angle);
						
						codeStack += "l";
						checkCode();
						return true;
					}
					
					if (rightButton.equals(pTouchArea)) {
						SoundsEnum.CLICK.play();
						rightButton.hide();
						wheel.setRotation(wheel.getRotation() + angle);
						
						codeStack += "r";
						checkCode();
						return true;
					}
					
					if (broom.equals(pTouchArea)) {
						addItem(broom);
					}
				}
			}
		} catch (Exception e) {}
		return false;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.isActionMove()) {
				
				if (isNeedToClean && isSelectedItem(broom)) {
					if (sand.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
						// Each move event inside the sand lowers its opacity by 0.005, so from
						// full opacity 1 it takes about 200 such events to clear it.
						sand.setAlpha(sand.getAlpha() - 0.005f);
						if (sand.getAlpha() <= 0) {
							SoundsEnum.SUCCESS.play();	
							removeSelectedItem();
							isNeedToClean = false;
						}
					}
				}
				
			}
			if (pSceneTouchEvent.isActionUp()) {
				
			}
		} catch (Exception e) {}

		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	private void checkCode() {
		// Prefix matching keeps a partial correct entry, while any wrong press empties the
		// history, that press included, so the next attempt starts at the first symbol. Example:
		// the code begins "lllll", so presses l, l, r give "llr", which is no prefix, and the
		// history becomes empty.
		if (code.startsWith(codeStack)) {
			if (code.equals(codeStack)) {
				passLevel();
			}
		} else {
			codeStack = "";
		}
	}

	@Override
	public void passLevel() {
		super.passLevel();
		wheel.hide();
	}
}
