/*
 * Runs a tilt-ball room. Each frame, onEnterFrame rolls a ball along a tube according to the
 * device tilt. The player takes the crowbar and uses it to remove the cover. The ball then drops
 * through the opening to the floor and is rolled left to open the doors. Progress moves one way
 * through isBallDropping, isBallOnFloor and isGamOver, and touch handling covers only the crowbar
 * and the cover.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage123 extends TopRoom {

	private StageSprite crowbar;
	private StageSprite cover;
	private StageCircle ball;
	private StageSprite glass;
	/**
	 * Set only when the drop animation finishes, which switches onEnterFrame to the floor phase.
	 */
	private boolean isBallOnFloor;
	/**
	 * Makes the drop start only once, even though onEnterFrame keeps seeing the ball over the
	 * opening.
	 */
	private boolean isBallDropping = false;
	/**
	 * Once true, onEnterFrame stops moving the ball, so the doors are opened only once.
	 */
	private boolean isGamOver = false;

	public Stage123(GameScene mainScene) {
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "123";
		initSides(196, 102, 256, 512);

		isBallOnFloor = false;

		cover = new StageSprite(200, 464, 205, 88, getSkin("stage" + stageName + "/cover.png", 256, 128), getDepth());
		// The ball starts at x -118, left of the -115 bound used in onEnterFrame, so at first it
		// can only roll right.
		ball = new StageCircle(-118, 451, 56, 56, getSkin("stage" + stageName + "/ball.png", 64, 64), getDepth());
		glass = new StageSprite(0, 0, 390, 77, getSkin("stage" + stageName + "/tube.png", 512, 128), getDepth());
		crowbar = new StageSprite(353, 282, 45, 170, getSkin("stage" + stageName + "/crowbar.png", 64, 256), getDepth());

		attachAndRegisterTouch(cover);
		attachChild(ball);
		attachChild(glass);
		attachAndRegisterTouch(crowbar);

		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			}
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}
			if (pSceneTouchEvent.isActionDown()) {
				if (crowbar.equals(pTouchArea) && !isInventoryItem(crowbar)) {
					addItem(crowbar);
					return true;
				} else if (cover.equals(pTouchArea) && isSelectedItem(crowbar)) {
					// Hiding the cover is the condition the drop check tests. The crowbar is used
					// up here.
					cover.setVisible(false);
					removeSelectedItem();
					SoundsEnum.playSound(SoundsEnum.SUCCESS);
					return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	@Override
	public void onEnterFrame() {

		super.onEnterFrame();
		try {
			if (!isGamOver) {
				// This branch keeps running during the fall, so tilting can still shift the ball
				// sideways while it drops.
				if (!isBallOnFloor) {

					// Each frame moves the ball 2 scaled units and spins it 4 degrees, keeping it
					// between -115 and 410 scaled.
					if (Constants.isTiltRight() && ball.getX() + StagePosition.applyH(2) < StagePosition.applyH(410)) {
						ball.setPosition(ball.getX() + StagePosition.applyH(2), ball.getY());
						ball.setRotation(ball.getRotation() + 4);
					}

					if (Constants.isTiltLeft() && ball.getX() - StagePosition.applyH(2) > StagePosition.applyH(-115)) {
						ball.setPosition(ball.getX() - StagePosition.applyH(2), ball.getY());
						ball.setRotation(ball.getRotation() - 4);
					}

					// once the cover is gone the ball drops through the opening to the floor
					if (!isBallDropping && ball.getX() > StagePosition.applyH(200) && ball.getX() < StagePosition.applyH(394) && !cover.isVisible()) {
						isBallDropping = true;
						ball.setPosition(StagePosition.applyH(335), StagePosition.applyV(-70));
						ball.registerEntityModifier(new MoveYModifier(0.5f, StagePosition.applyV(-70), StagePosition.applyV(20), new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pEntity) {
							}

							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pEntity) {
								isBallOnFloor = true;
							}
						}));
					}
				} else {
					// On the floor only a left tilt moves the ball, with no lower bound, until it
					// passes x 89 scaled.
					if (Constants.isTiltLeft()) {
						ball.setPosition(ball.getX() - StagePosition.applyH(2), ball.getY());
						ball.setRotation(ball.getRotation() - 4);
					}
					if (ball.getX() < StagePosition.applyH(89)) {
						SoundsEnum.playSound(SoundsEnum.SUCCESS);
						openDoors();
						// Ends the per-frame logic, so the success sound and openDoors run a
						// single time.
						isGamOver = true;
					}
				}
			}
		} catch (Exception e) {
		}

	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.isActionMove()) {
			}
			if (pSceneTouchEvent.isActionUp()) {
			}
		} catch (Exception e) {
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	@Override
	public void passLevel() {
		// Hides the crowbar before the base class finishes the level.
		crowbar.hide();
		super.passLevel();
	}

}
