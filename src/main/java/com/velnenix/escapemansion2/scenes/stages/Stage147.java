/*
 * A sawing puzzle. The saw is first picked into the inventory, then used on the lock, which places
 * it at a fixed spot. After that, horizontal drags move the saw between two borders. Each crossing
 * past the left or right threshold, alternating sides, adds to sawCnt. At 15 crossings the saw and
 * lock are hidden and the doors open. isLeftCompleted and isRightCompleted record which side was
 * crossed last.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage147 extends TopRoom {
	private StageSprite lock;
	private StageSprite saw;
	private int sawCnt;
	private float shiftX;
	private float leftBorder;
	private float rightBorder;
	private boolean isSawPlaced;
	private boolean isSawTouched;
	private boolean isRightCompleted;
	private boolean isLeftCompleted;
	
	@Override
	protected void initRoom() {
		stageName = "147";
		initSides(140, 104, 256, 512);
		isRightCompleted = false;
		isLeftCompleted = false;
		sawCnt = 0;
		isSawPlaced = false;
		isSawTouched = false;
		shiftX = 0;
		// The x range the saw may be dragged within, after screen scaling.
		leftBorder = StagePosition.applyH(111);
		rightBorder = StagePosition.applyH(188);
		
		lock = new StageSprite(175, 199, 135, 193, getSkin("stage147/lock.png", 256, 256), getDepth());
		saw = new StageSprite(257, 560, 217, 56, getSkin("stage147/saw.png", 256, 64), getDepth());
		
		attachAndRegisterTouch(lock);
		attachAndRegisterTouch(saw);
		
		super.initRoom();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		boolean isPasstroughtAction = false;
		try {
			if (!mainScene.isDialogShowed()) {
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					isPasstroughtAction = true;
				} else if (pSceneTouchEvent.isActionDown()){
					// A tap on the saw before it is placed only picks it up, and only if it is not
					// already held.
					if (saw.equals(pTouchArea) && !isSawPlaced && !isInventoryItem(saw)) {
						addItem(saw);
						isPasstroughtAction = true;
					} else if (lock.equals(pTouchArea) && isSelectedItem(saw)) {
						hideSelectedItem();
						saw.setScale(1f);
						saw.setVisible(true);
						saw.setPosition(StagePosition.applyH(143), StagePosition.applyV(199));
						isSawPlaced = true;
						playSuccessSound();
						isPasstroughtAction = true;
					} else if (saw.equals(pTouchArea) && isSawPlaced) {
						isSawTouched = true;
						shiftX = pSceneTouchEvent.getX() - saw.getX();
						SoundsEnum.CLICK.play();
						isPasstroughtAction = true;
					}
				}
			}
				
		} catch (Exception ignored) {
			
		}
		
		return isPasstroughtAction;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		boolean isPasstroughtAction = true;
		
		if (!super.onSceneTouchEvent(pScene, pSceneTouchEvent)) {

			if (pSceneTouchEvent.isActionMove()) {
				if (isSawTouched) {
					// The x is clamped between the borders. For example, a finger position minus
					// shift of 90 becomes 111, and 200 becomes 188.
					saw.setPosition(Math.max(leftBorder, Math.min(rightBorder, pSceneTouchEvent.getX()-shiftX)), saw.getY());
				}

				// each stroke counts only when the saw reaches the opposite side
				if (saw.getX() < StagePosition.applyH(120) && ((isRightCompleted) || (!isRightCompleted && (!isLeftCompleted)))) {
					sawCnt++;
					isRightCompleted = false;
					isLeftCompleted = true;
				}
				
				// The left test (below 120) and the right test (above 167) cannot both pass on one
				// event, so sawCnt rises by at most one per move and reaches exactly 15.
				if (saw.getX() > StagePosition.applyH(167) && ((isLeftCompleted) || (!isRightCompleted && (!isLeftCompleted)))) {
					sawCnt++;
					isRightCompleted = true;
					isLeftCompleted = false;
				}
				
				// The isLevelComplete check stops the finish from running again once the level is
				// complete.
				if (sawCnt == 15 && !isLevelComplete) {
					saw.hide();
					lock.hide();
					openDoors();
					playSuccessSound();
					return isPasstroughtAction;
				}
			}
			
			if (pSceneTouchEvent.isActionUp()) {
				// Lifting the finger ends the drag. The count and side flags are kept.
				isSawTouched = false;
			}
			
			isPasstroughtAction = false;
		}
		return isPasstroughtAction;
	
	}
	
	@Override
	public void passLevel() {
		// Hides both puzzle sprites before the base level-pass handling.
		lock.hide();
		saw.hide();
		super.passLevel();
	}
	
	public Stage147(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}
	
}
