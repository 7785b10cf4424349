/*
 * Runs a room where two bricks must be cleared, the left one by moving it left and the right one
 * by moving it right. A press on a brick selects it and stores the touch x, and move events drag
 * the selected brick. Release decides whether each brick went far enough, giving it value 1 and
 * sliding it off screen. Once both bricks carry value 1, the doors open. With the tutorial flag
 * set, a two-step tutorial also sees every touch before the room does.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.TutorialLayer;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage7 extends TopRoom {
	private Tutorial tutorial;
	
	private StageSprite leftBrick;
	private StageSprite rightBrick;
	
	/**
	 * Layout x limits, scaled by StagePosition.applyH on release: the left brick's right edge must
	 * reach 100 or less, and the right brick's left edge 380 or more.
	 */
	float leftThreshold = 100;
	float rightThreshold = 380;

	public Stage7(GameScene sc) {
		super(sc);

		// Makes the main scene visible and lets it update again as soon as this room is
		// constructed.
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "7";

		isLastStage = Constants.isTutorialLevel;

		initSides(137, 142, 256, 512);

		leftBrick = new StageSprite(-16, 276, 220, 80, getSkin("stage" + stageName + "/left_brick.png", 256, 128), getDepth());
		attachAndRegisterTouch(leftBrick);
		
		rightBrick = new StageSprite(270, 218, 250, 80, getSkin("stage" + stageName + "/right_brick.png", 256, 128), getDepth());
		attachAndRegisterTouch(rightBrick);
		
 		if (Constants.isTutorialLevel) {
			tutorial = new Tutorial(this);
			tutorial.start();
		}

		super.initRoom();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			
			// The tutorial is consulted before the dialog check, so it receives touches even while
			// mainScene reports a dialog.
			if (tutorial != null) {
				if (tutorial.handleTouch(pSceneTouchEvent)) {
					return true;
				}
			}
			
			if (mainScene.isDialogShowed()) {
				return false;
			}
			
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}
			if (pSceneTouchEvent.isActionDown()) {
				
				if (leftBrick.equals(pTouchArea)) {
					leftBrick.setSelected(true);
					leftBrick.setShiftX(pSceneTouchEvent.getX());
					return true;
				}
				
				if (rightBrick.equals(pTouchArea)) {
					rightBrick.setSelected(true);
					rightBrick.setShiftX(pSceneTouchEvent.getX());
					return true;
				}
			}
		} catch (Exception e) {}

		return false;
    }

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.isActionMove()) {
				if (leftBrick.isSelected()) {
					if (pSceneTouchEvent.getX() - leftBrick.getShiftX() < leftBrick.getX()) {
						leftBrick.drag(pSceneTouchEvent.getX(), leftBrick.getY());
					}
				}
				if (rightBrick.isSelected()) {
					if (pSceneTouchEvent.getX() - rightBrick.getShiftX() > rightBrick.getX()) {
						rightBrick.drag(pSceneTouchEvent.getX(), rightBrick.getY());
					}
				}
			}
			
			if (pSceneTouchEvent.isActionUp()) {
				leftBrick.setSelected(false);
				rightBrick.setSelected(false);
				
				// A release anywhere deselects both bricks; a brick past its threshold gets value
				// 1 and slides fully off screen in 0.3 seconds. With the layout values, the left
				// brick's right edge starts at -16 + 220 = 204, so it must travel at least 104 to
				// the left.
				if (leftBrick.getX() + leftBrick.getWidth() <= StagePosition.applyH(leftThreshold)) {
					leftBrick.setValue(1);
					leftBrick.registerEntityModifier(new MoveXModifier(0.3f, leftBrick.getX(), -leftBrick.getWidth()));
				}
				if (rightBrick.getX() >= StagePosition.applyH(rightThreshold)) {
					rightBrick.setValue(1);
					rightBrick.registerEntityModifier(new MoveXModifier(0.3f, rightBrick.getX(), StagePosition.applyH(480) + rightBrick.getWidth()));
				}
			}
			
			// Checked on every scene touch event once both bricks carry value 1, not only on
			// release.
			if (leftBrick.getValue() == 1 && rightBrick.getValue() == 1) {
				openDoors();
			}
			
		} catch (Exception e) {}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	@Override
	public void passLevel() {
		// The bricks are sent off screen before the parent's pass handling runs.
		leftBrick.registerEntityModifier(new MoveXModifier(0.3f, leftBrick.getX(), -leftBrick.getWidth()));
		rightBrick.registerEntityModifier(new MoveXModifier(0.3f, rightBrick.getX(), StagePosition.applyH(480) + rightBrick.getWidth()));
		super.passLevel();
	}

	private class Tutorial extends TutorialLayer {
		/**
		 * Width and height both use applyH, so the hit box stays square however the vertical scale
		 * differs.
		 */
		private Rectangle helperBtnArea = new Rectangle(StagePosition.applyH(416), StagePosition.applyV(554), StagePosition.applyH(63), StagePosition.applyH(63));

		public Tutorial(TopRoom mainScene) {
			super(mainScene);
		}

		@Override
		public boolean handleTouch(TouchEvent pSceneTouchEvent) {
			// In stages 0 and 1, the final return true swallows every touch that does not advance
			// the tutorial, blocking the room until the tutorial is done; from stage 2 on, touches
			// pass through.
			switch (currentTutorialStage) {
			case 0:
				if (pSceneTouchEvent.isActionDown() && helperBtnArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
					nextTutorialStage();
					int y = 404;
					showDialog(StringsResources.TUTS_ROOM7_PHRASE2, y, true);
					screenArea.setVisible(true);
					hideTouch();
					// let the touch reach the helper button
					return false;
				}
				break;
			case 1:
				if (pSceneTouchEvent.isActionDown() && screenArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
					nextTutorialStage();
					hideDialog();
					screenArea.setVisible(false);
					AchievementsManager.getInstance().unlockAchievement(AchievementsType.TUTORIAL_ACHIEVEMENT, Stage7.this.getAchievementPopUp());
					return true;
				}
				break;
			default:
				return false;
			}
			return true;
		}

		@Override
		public void start() {
			showDialog(StringsResources.TUTS_ROOM7_PHRASE1);
			// The touch hint at 436, 576 lies inside the helper button's 416 to 479 by 554 to 617
			// layout box, which stage 0 waits for.
			showTouch(436, 576);
		}
	}

}
