/*
 * Runs a two-slider puzzle in which each tap on the left or right LED moves it one step along a
 * ten-slot vertical track and reverses its direction at either end. onAreaTouched moves the LEDs,
 * and onEnterFrame checks their resting slots on every frame: red at slot 7 with green at slot 5
 * swaps both for blue LEDs in the same places, and after that blue at slot 6 on both sides opens
 * the doors. The shared isAnimating flag lets only one LED move at a time and keeps the frame
 * check from reading a slot in the middle of a move.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage54 extends TopRoom {
	private StageSprite redLED;
	private StageSprite greenLED;
	private StageSprite blueLeftLED;
	private StageSprite blueRightLED;
	/**
	 * These point at the active pair: green and red at first, blue after the swap. The slot
	 * indices and directions carry over unchanged to the blue pair.
	 */
	private StageSprite leftLED;
	private StageSprite rightLED;
	
	/**
	 * Ten target y values, 1 plus 39 per slot before scaling, so slot 0 is at 1 and slot 9 is at
	 * 352.
	 */
	private float[] positionsY;
	private int leftLEDPositionIndex;
	private int rightLEDPositionIndex;
	/**
	 * Each is plus or minus one and flips when the next step would leave the track.
	 */
	private int leftLEDMoveDirection = 1;
	private int rightLEDMoveDirection = 1;
	
	private boolean isAnimating;
	
	private final int redFlowersNumber = 8;
	private final int blueFlowersNumber = 7;
	private final int greenFlowersNumber = 6;
	

	public Stage54(GameScene mainScene) {
		super(mainScene);
		
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
		
	}

	@Override
	protected void initRoom() {
		stageName = "54";
		
		initSides(127, 161, 256, 512);
		
		positionsY = new float[10];
		for (int i = 0; i < positionsY.length; ++i)
			positionsY[i] = StagePosition.applyV(1 + i * 39);
		
		greenLED = new StageSprite(77, 1, 50, 50, getSkin("stage" + stageName + "/green.png", 64, 64), getDepth());
		attachAndRegisterTouch(greenLED);
		redLED = new StageSprite(357, 1, 50, 50, getSkin("stage" + stageName + "/red.png", 64, 64), getDepth());
		attachAndRegisterTouch(redLED);
		
		blueLeftLED = new StageSprite(357, 1, 50, 50, getSkin("stage" + stageName + "/blue.png", 64, 64), getDepth());
		blueLeftLED.setVisible(false);
		attachAndRegisterTouch(blueLeftLED);
		
		blueRightLED = new StageSprite(77, 1, 50, 50, getSkin("stage" + stageName + "/blue.png", 64, 64), getDepth());
		blueRightLED.setVisible(false);
		attachAndRegisterTouch(blueRightLED);
		
		leftLED = greenLED;
		rightLED = redLED;

		super.initRoom();
	}

	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		
		try {
			
			// Skipped while an LED moves, because the left index is only written when its move
			// ends.
			if (!isAnimating) {
				
				if (rightLED.equals(redLED) && leftLED.equals(greenLED)) {
					
					if (rightLEDPositionIndex == 7 && leftLEDPositionIndex == 5) {
						SoundsEnum.SUCCESS.play();
						
						rightLED = blueRightLED;
						leftLED = blueLeftLED;
						
						greenLED.setVisible(false);
						redLED.setVisible(false);
						
						// The blue LEDs take the exact positions of the LEDs they replace, so the
						// unchanged slot indices still match where they sit.
						blueLeftLED.setPosition(greenLED);
						blueRightLED.setPosition(redLED);
						
						blueLeftLED.setVisible(true);
						blueRightLED.setVisible(true);
						
					}
						
				} else if (rightLED.equals(blueRightLED) && leftLED.equals(blueLeftLED)) {
					
					// Once the blue pair is active, both LEDs must rest on slot 6.
					if (rightLEDPositionIndex == 6 && leftLEDPositionIndex == 6) {
						openDoors();
					}
				}
			}
			
		} catch (Exception e) {}
		
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
		try {
			
			if (mainScene.isDialogShowed()) return false;
			
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;
			
			if (pSceneTouchEvent.isActionDown()) {
				
				if (leftLED.equals(pTouchArea) && !isAnimating) {
					SoundsEnum.CLICK.play();
					
					// bounce back at either end of the track
					int offsetIndex = leftLEDPositionIndex + leftLEDMoveDirection;
					// For example, at slot 9 moving +1 the next slot would be 10, which is off the
					// track, so the direction becomes -1 and the LED goes to slot 8.
					if (offsetIndex > positionsY.length - 1 || offsetIndex < 0) {
						leftLEDMoveDirection *= -1;
						offsetIndex = leftLEDPositionIndex + leftLEDMoveDirection;
					}
					
					isAnimating = true;
					// Copied into a final so the listener can store the new slot when the move
					// ends.
					final int index = offsetIndex;
					leftLED.registerEntityModifier(new MoveYModifier(0.2f, leftLED.getY(), positionsY[offsetIndex], new EntityModifierListenerAdapter() {
						
						@Override
						public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
							leftLEDPositionIndex = index;
							isAnimating = false;
						}
					}));
					
					return true;
				}
				
				if (rightLED.equals(pTouchArea) && !isAnimating) {
					SoundsEnum.CLICK.play();
					
					int offsetIndex = rightLEDPositionIndex + rightLEDMoveDirection;
					
					if (offsetIndex > positionsY.length - 1 || offsetIndex < 0) {
						rightLEDMoveDirection *= -1;
						offsetIndex = rightLEDPositionIndex + rightLEDMoveDirection;
					}
					
					isAnimating = true;
					// The right index is stored before the move starts, unlike the left one; the
					// frame check still waits for isAnimating to clear before reading it.
					rightLEDPositionIndex = offsetIndex;
					rightLED.registerEntityModifier(new MoveYModifier(0.2f, rightLED.getY(), positionsY[offsetIndex], new EntityModifierListenerAdapter() {
						
						@Override
						public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
							isAnimating = false;
						}
					}));
					
					return true;
				}
				
			}
			
		} catch (Exception e) {}		
		
		// Any exception is swallowed and the touch is reported as unhandled.
		return false;
	}
	
	
	
	@Override
	public void passLevel() {		
		super.passLevel();
	}

	
}
