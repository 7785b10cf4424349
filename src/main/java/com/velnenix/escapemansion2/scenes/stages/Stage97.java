/*
 * Runs a winch puzzle that drags a block carrying the key. The player takes the scissors and the
 * handle, fits the handle on the winch, cuts the hanging rope into a coil and uses the coil on
 * both the winch and the block in either order; checkRope then reattaches the rope with value 1.
 * Only after that can a grabbed handle be dragged in onSceneTouchEvent, turning handle and wheel
 * and pulling the block left one unit per forward step, shortening the rope, until the block's x
 * is no longer past blockBorder. The key is then taken off the block and used on the door.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.MathUtils;

public class Stage97 extends TopRoom {

	private StageSprite block, hangingRope, coilingRope, key;
	
	private StageSprite winch, handle, scissors;
	private UnseenButton ropesButton;
	private StageCircle wheel;
	
	private PointF handleWinchPosition = new PointF(97, 400);
	private PointF ropeWinchPosition = new PointF(115, 493);
	
	private boolean isHandleTouched = false;
	private float previousAngle = 0;
	
	private float newRopeWidth, scaleFactor, constRopeWidth;
	
	private float blockBorder = 231;

	public Stage97(GameScene pMainScene) {
		super(pMainScene);
	}

	@Override
	protected void initRoom() {
		this.stageName = "97";
		initSides(161, 119,  256, 512);

		block = new StageSprite(  419,    423,  272,  154, getSkin("stage" + stageName + "/block.png",     512, 256), getDepth());
		attachAndRegisterTouch(block);
		
		hangingRope = new StageSprite(  0,    47,  480,   12, getSkin("stage" + stageName + "/rope.png",     512, 16), getDepth());
		attachChild(hangingRope);
		// Scaling from the left edge keeps the rope's left end in place as its x scale shrinks.
		hangingRope.setScaleCenter(0, 0);
		hangingRope.setValue(0);
		scaleFactor = 0.654f;
		// newRopeWidth tracks the remaining rope length and constRopeWidth fixes the starting
		// length, so the x scale used while cranking is 0.654 × newRopeWidth / constRopeWidth.
		newRopeWidth = hangingRope.getWidth() * scaleFactor;
		constRopeWidth = newRopeWidth;
		
		ropesButton = new UnseenButton(  100,   21,  281,   64, getDepth());
		attachAndRegisterTouch(ropesButton);
		
		scissors = new StageSprite(  73,   238,   48,   84, getSkin("stage" + stageName + "/scissors.png",     64, 128), getDepth());
		attachAndRegisterTouch(scissors);
		
		wheel = new StageCircle(  59,   435,   98,   98, getSkin("stage" + stageName + "/rotate.png",     128, 128), getDepth());
		attachChild(wheel);
		
		winch = new StageSprite(  51,   414,  220,  148, getSkin("stage" + stageName + "/lebedka.png",     256, 256), getDepth());
		attachAndRegisterTouch(winch);
		
		handle = new StageSprite(  401,   229,   18,   92, getSkin("stage" + stageName + "/handle.png",     32, 128), getDepth());
		attachAndRegisterTouch(handle);
		handle.setValue(0);
		handle.setRotationCenter(StagePosition.applyH(11), StagePosition.applyV(83));
		
		coilingRope = new StageSprite(  0,  0,   70,   70, getSkin("stage" + stageName + "/coiling_rope.png",  128, 128), getDepth());
		attachAndRegisterTouch(coilingRope);
		coilingRope.setVisible(false);
		
		key = new StageSprite(  177,   51,   55,   61, getSkin("stage" + stageName + "/key.png",  64, 64), getDepth());
		// The key is a child of the block so it moves with it while cranking, but it is registered
		// with the room so it can be touched.
		block.attachChild(key);
		registerTouchArea(key);

		super.initRoom();
	}
	
	/**
	 * Replaces the base per-frame hook with an empty one, so TopRoom's onEnterFrame does not run
	 * for this stage.
	 */
	@Override
	public void onEnterFrame() {
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		try {
			if(!mainScene.isDialogShowed()) {
				if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
					return true;

				if(pSceneTouchEvent.isActionDown()) {
					if(scissors.equals(pTouchArea)) {
						addItem(scissors);
						return true;
					} else {
						if(handle.equals(pTouchArea)) {
							// The first touch puts the handle in inventory; once it is fitted on
							// the winch (value 1), touching it grabs it for cranking instead.
							if(handle.getValue() == 0) {
								addItem(handle);
							}
							
							if(handle.getValue() == 1) {
								SoundsEnum.CLICK.play();
								isHandleTouched = true;
							}
						}
						
						if(ropesButton.equals(pTouchArea)) {
							if(isSelectedItem(scissors)) {
								removeSelectedItem();
								addItem(coilingRope);
								coilingRope.setVisible(true);
								hangingRope.setVisible(false);
								return true;
							}
						}
						
						if(winch.equals(pTouchArea)) {
							if(isSelectedItem(handle)) {
								SoundsEnum.SUCCESS.play();
								hideSelectedItem();
								handle.setScale(1, 1);
								handle.setPosition(StagePosition.applyH(handleWinchPosition.x), StagePosition.applyV(handleWinchPosition.y));
								handle.setVisible(true);
								handle.setValue(1);
								return true;
							} else if(isSelectedItem(coilingRope)) {
								SoundsEnum.CLICK.play();
								// The coil stays selected here; checkRope removes it only after
								// both the winch and the block have been marked, so one coil
								// serves both.
								winch.setValue(1);
								checkRope();
								return true;
							}
						}
						
						if(block.equals(pTouchArea)) {
							if(isSelectedItem(coilingRope)) {
								SoundsEnum.CLICK.play();
								block.setValue(1);
								checkRope();
								return true;
							}
						}
						
						if(key.equals(pTouchArea)) {
							// Moving the key from the block to the room stops it from following
							// later block movement.
							block.detachChild(key);
							attachChild(key);
							addItem(key);
							return true;
						}
						
						if(door.equals(pTouchArea)) {
							if(isSelectedItem(key)) {
								removeSelectedItem();
								openDoors();
								return true;
							}
						}
					}
				} 
			}
		} catch (Exception e) {
		}

		return false;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Cranking needs a move event, a grabbed handle, the rope attached by checkRope and the
		// block still right of blockBorder.
		if(pSceneTouchEvent.isActionMove() && isHandleTouched && hangingRope.getValue() == 1 && block.getX() > StagePosition.applyH(blockBorder)) {
			float x = pSceneTouchEvent.getX();
			float y = pSceneTouchEvent.getY();
			
			float dx = x - (handle.getX() + handle.getRotationCenterX());
			float dy = y - (handle.getY() + handle.getRotationCenterY());
			float alpha = (float) Math.atan2(dy, dx);
			
			float delta1;
			// Adding 90 degrees makes straight up 0, and non-positive results wrap to 360, giving
			// (0, 360]; e.g. right of the pivot is 90, below 180, left 270 and straight up 360, so
			// clockwise turning raises the angle.
			if((MathUtils.radToDeg(alpha) + 90) <= 0) delta1 = (360 + (MathUtils.radToDeg(alpha) + 90));
			else delta1 = (MathUtils.radToDeg(alpha) + 90);
			
			handle.setRotation(delta1);
			wheel.setRotation(delta1);
			
			// A larger angle than previousAngle pulls the block one unit left and shortens the
			// rope; otherwise the block moves one unit right only when previousAngle is above 180
			// and the new angle is below 180. Other backward moves change nothing, not even
			// previousAngle.
			if((delta1 > previousAngle) || (previousAngle > 180 && delta1 < 180)) {
				if(delta1 > previousAngle) {
					block.setPosition(block.getX() - StagePosition.applyH(1), block.getY());
					newRopeWidth = newRopeWidth - StagePosition.applyH(1);
				} else {
					block.setPosition(block.getX() + StagePosition.applyH(1), block.getY());
					newRopeWidth = newRopeWidth + StagePosition.applyH(1);
				}
				// Each unit step changes the x scale by 0.654 × applyH(1) / constRopeWidth, which
				// equals applyH(1) divided by the rope's initial width.
				hangingRope.setScaleX(newRopeWidth / constRopeWidth * scaleFactor);
				
				previousAngle = delta1;
			}
		}
		
		// Releasing anywhere in the scene lets go of the handle.
		if(pSceneTouchEvent.isActionUp()) isHandleTouched = false;
		
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	private void checkRope() {
		// Acts only once both the winch and the block are marked; it restores the rope's 0.654
		// scale at ropeWinchPosition and sets value 1, which unlocks cranking.
		if(winch.getValue() == 1 && block.getValue() == 1) {
			SoundsEnum.SUCCESS.play();
			removeSelectedItem();
			hangingRope.setScale(scaleFactor);
			hangingRope.setPosition(StagePosition.applyH(ropeWinchPosition.x), StagePosition.applyV(ropeWinchPosition.y));
			hangingRope.setVisible(true);
			hangingRope.setValue(1);
		}
	}
	
	@Override
	public void passLevel() {
		super.passLevel();
	}
}
