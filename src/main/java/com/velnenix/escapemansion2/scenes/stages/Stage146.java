/*
 * A drag puzzle. Shaking the device slides a body sprite up from below the view. Touching the body
 * then starts an upward drag, and once it rises past a threshold it snaps into place. Head and
 * body then slide right and the doors open. isShaked gates the drag. isBodyMoved is set by a
 * touch-down on the body and cleared on touch-up. isGameFinish stops all further movement.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage146 extends TopRoom {
	private StageSprite body;
	private StageSprite head;
	private boolean isShaked;
	private boolean isBodyMoved;
	private float shiftY;
	private boolean isGameFinish;
	
	@Override
	protected void initRoom() {
		stageName = "146";
		
		initSides(54, 139, 256, 512);
		
		isShaked = false;
		isBodyMoved = false;
		isGameFinish = false;
		shiftY = 0;

		body = new StageSprite(124, 600, 163, 415, getSkin("stage146/body.png", 256, 512), getDepth());
		head = new StageSprite(161, 9, 63, 74, getSkin("stage146/head.png", 64, 128), getDepth());
		
		attachAndRegisterTouch(body);
		attachAndRegisterTouch(head);
		
		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		// shaking the device brings the body up into view
		if (Constants.IS_SHAKE && !isShaked) {
			// The body starts at y 600, below the view, and rises to 517 over half a second. The
			// flag makes this fire only on the first shaken frame.
			body.registerEntityModifier(new MoveYModifier(0.5f, body.getY(), StagePosition.applyV(517)));
			isShaked = true;
		}
		
		super.onEnterFrame();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		boolean isPasstroughtAction = false;
		try {
			if (!mainScene.isDialogShowed()) {
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					isPasstroughtAction = true;
				} else if (pSceneTouchEvent.isActionDown()){
					if (body.equals(pTouchArea) && isShaked) {
						// Stores the finger's offset from the body's top so the sprite does not
						// jump to the touch point while dragged.
						shiftY = pSceneTouchEvent.getY()-body.getY();
						SoundsEnum.CLICK.play();
						isBodyMoved = true;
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
		
		// Drag handling runs only for events that the base handler did not consume.
		if (!super.onSceneTouchEvent(pScene, pSceneTouchEvent)) {

			if (pSceneTouchEvent.isActionMove() && !isGameFinish) {
				if (isBodyMoved) {
					// the body can only be dragged upwards
					if (pSceneTouchEvent.getY()-shiftY > StagePosition.applyV(70) && pSceneTouchEvent.getY()-shiftY < body.getY()) {
						body.setPosition(body.getX(), pSceneTouchEvent.getY()-shiftY);	
					}
					
					// Because a move needs y above 70, the finish fires only when a move lands
					// between 70 and 75. A value of 72 is clamped to 75, but a fast jump to 60 is
					// rejected outright.
					if (body.getY() < StagePosition.applyV(75)) {
						body.setPosition(body.getX(), StagePosition.applyV(75));
						isGameFinish = true;
						isBodyMoved = false;
						// Head and body slide right together by the same 167 units over 0.3
						// seconds.
						head.registerEntityModifier(new MoveXModifier(0.3f, head.getX(), head.getX()+StagePosition.applyH(167)));
						body.registerEntityModifier(new MoveXModifier(0.3f, body.getX(), body.getX()+StagePosition.applyH(167)));
						openDoors();
						playSuccessSound();
						// The finishing move is reported as handled. Every other unconsumed event
						// falls through and returns false.
						return isPasstroughtAction;
					}
				}
			}
			
			if (pSceneTouchEvent.isActionUp()) {
				isBodyMoved = false;
			}
			
			isPasstroughtAction = false;
		}
		return isPasstroughtAction;
	
	}
	
	@Override
	public void passLevel() {
		// Hides the body before the base level-pass handling.
		body.hide();
		super.passLevel();
	}
	
	public Stage146(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}
	
}
