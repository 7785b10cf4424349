/*
 * Runs a combination lock whose left and right buttons turn a wheel 15 degrees per press,
 * recording "l" or "r" and passing when the record equals code. The buttons start hidden, appear
 * while pressed and are hidden again on any release. With the stethoscope as the selected item,
 * checkCode also gives a hint: a success sound marks each press after which the required direction
 * changes.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage71 extends TopRoom {
	private StageCircle wheel;
	private StageSprite stetoscope;
	private StageSprite leftButton;
	private StageSprite rightButton;
	
	/**
	 * Required press sequence; its changes of direction are what the stethoscope hint reveals.
	 */
	private String code = "lllrrrrrlrrrrrrrrll";
	private String codeStack = "";
	
	private float angle;
	
	public Stage71(GameScene mainScene) {
		super(mainScene);
	}

	@Override
	protected void initRoom() {
		stageName = "71";

		initSides(152, 211, 256, 512);

		stetoscope = new StageSprite(-15, 463, 148, 142, getSkin("stage" + stageName + "/stetocsope.png", 256, 256), getDepth());
		attachAndRegisterTouch(stetoscope);
		
		wheel = new StageCircle(159, 244, 144, 144, getSkin("stage" + stageName + "/lock.png", 256, 256), getDepth());
		attachChild(wheel);
		
		angle = 15;
		
		leftButton = new StageSprite(35, 231, 108, 118, getSkin("stage" + stageName + "/left_on.jpg", 128, 128), getDepth());
		attachAndRegisterTouch(leftButton);
		leftButton.setVisible(false);
		
		rightButton = new StageSprite(322, 231, 108, 118, getSkin("stage" + stageName + "/right_on.jpg", 128, 128), getDepth());
		attachAndRegisterTouch(rightButton);
		rightButton.setVisible(false);

		super.initRoom();
	}

	@Override
	public void onEnterFrame() {

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (!mainScene.isDialogShowed()) {

				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					return true;
				}

				if (pSceneTouchEvent.isActionDown()) {
					
					if (stetoscope.equals(pTouchArea)) {
						addItem(stetoscope);
						return true;
					}
					
					if (leftButton.equals(pTouchArea)) {
						SoundsEnum.CLICK.play();
						leftButton.setVisible(true);
						wheel.setRotation(wheel.getRotation() - angle);
						
						codeStack += "l";
						checkCode();
						return true;
					}
					
					if (rightButton.equals(pTouchArea)) {
						SoundsEnum.CLICK.play();
						rightButton.setVisible(true);
						wheel.setRotation(wheel.getRotation() + angle);
						
						codeStack += "r";
						checkCode();
						return true;
					}
					
				}
			}
		} catch (Exception e) {}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			// Any release on the scene hides both pressed-state images.
			if (pSceneTouchEvent.isActionUp()) {
				leftButton.setVisible(false);
				rightButton.setVisible(false);
			}
		} catch (Exception e) {}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	private void checkCode() {
		if (code.startsWith(codeStack)) {
			if (code.equals(codeStack)) {
				passLevel();
			} else {
				// On a correct but unfinished entry, last is the press just made and current is
				// the next one required, so they differ exactly at a change of direction. Example:
				// the code begins "lllr", so after "lll" last is l and current is r and the sound
				// plays, while after "ll" both are l and it stays silent.
				String last = codeStack.substring(codeStack.length() - 1);
				String current = code.substring(codeStack.length(), codeStack.length() + 1);
				if (!last.equals(current) && isSelectedItem(stetoscope)) {
					SoundsEnum.SUCCESS.play();
				}
			}
		} else {
			// A wrong press empties the history, that press included, so entry restarts from the
			// first symbol.
			codeStack = "";
		}
	}

	@Override
	public void passLevel() {
		super.passLevel();
		wheel.hide();
	}
}
