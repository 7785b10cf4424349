/*
 * Runs a rail-and-bike puzzle: the player drags the rail up, holds a tap on the bike until it
 * flips to 180 degrees, drags the rail back down, then holds a tap on the bike again to ride it
 * off the right edge and pass the level. railState carries progress between the touch handlers and
 * Bike. States 0 and 2 allow rail dragging, states 1 and 3 allow bike taps, and Bike.rotate itself
 * moves the state from 1 to 2. Touch-down handling only sets motion flags, and onEnterFrame
 * applies one step per frame for each flag that is set. Any touch-up clears every flag, so each
 * motion lasts only while a finger is held.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage186 extends TopRoom {

	private UnseenButton railButton;
	private Bike bike;
	private StageCircle rail;
	/**
	 * Motion flags are read by onEnterFrame on every frame; they are set by a touch-down on the
	 * bike and cleared by any touch-up.
	 */
	private boolean isBikeRotating = false;
	private boolean isBikeGoing = false;
	/**
	 * Puzzle progress: 0 means the rail is at its start, 1 raised, 2 bike flipped, 3 rail lowered
	 * again.
	 */
	private int railState = 0;
	/**
	 * These targets are in unscaled stage units, and StagePosition.applyV converts them before
	 * they are compared with touch coordinates; the finish is the smaller y, so it is reached by
	 * dragging up.
	 */
	private float railFinishY = 118;
	private float railStartY = 224;
	private boolean isWheelsRotating = false;
	
	public Stage186(GameScene pScene) {
		super(pScene);
		
		mainScene.setVisible(true);
		
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "186";
		
		initSides(156, 131, 256, 512, true);

		
		bike = new Bike(142, 228, 195, 145, getSkin("stage"+stageName+"/bike.png", 256, 256), 109, 109, getSkin("stage"+stageName+"/wheel.png", 128, 128),getDepth());
		this.attachChild(bike);

		rail = new StageCircle(-2, 224, 483, 356, getSkin("stage"+stageName+"/rail.png", 512, 512),getDepth());
		attachChild(rail);
		registerTouchArea(rail);
		
		railButton = new UnseenButton(144, 285, 200, 70, getDepth());
		rail.attachChild(railButton);
		registerTouchArea(railButton);
		
		

		
		super.initRoom();
	}
	

	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		
		if(isBikeRotating) {
			bike.rotate();
		}
		if(isBikeGoing) {
			bike.go();
		}
		if(isWheelsRotating) {
			bike.rotateWheels();
		}
	}
	

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		try {
						
			if(!mainScene.isDialogShowed()) {
				if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					return true;
				}
				
				if(pSceneTouchEvent.isActionDown()) {
					// The rail accepts a grab only in states 0 and 2. The touch y is stored as the
					// shift so that later move events measure the drag from the grab point.
					if(railButton.equals(pTouchArea) && (railState == 0 || railState == 2) ) {
						SoundsEnum.CLICK.play();
						
						rail.setSelected(true);
						rail.setShiftY(pSceneTouchEvent.getY());
						
						return true;
					}
					
					if(bike.frame.equals(pTouchArea)) {
						
						SoundsEnum.CLICK.play();
						
						isWheelsRotating = true;

						
						// In state 1 a held tap flips the bike. Once it is flipped (isReadyForGo),
						// the ride starts only in state 3 and only while Constants.isUpsideDown()
						// is true. The wheels spin on any bike tap regardless of state.
						if(railState == 1 || railState == 3) {
							if(!bike.isReadyForGo) {
								isBikeRotating = true;

							}else {
								if(Constants.isUpsideDown() && railState == 3) {
									isBikeGoing = true;
								}
							}
						}
					}
					
				}
			}
			
		}catch (Exception e) {
		}
		
		return false;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			if(pSceneTouchEvent.isActionMove()) {
				if(rail.isSelected()) {
					if(railState == 0) {
						// While the touch y minus the grab offset stays beyond the finish line,
						// the rail follows the finger. Once it would reach or cross the line, it
						// snaps exactly onto it and the state becomes 1, so it never overshoots.
						if(pSceneTouchEvent.getY()-rail.getShiftY() > StagePosition.applyV(railFinishY)) {
							rail.drag(rail.getX(), pSceneTouchEvent.getY());
						}else {
							rail.setPosition(rail.getX(), StagePosition.applyV(railFinishY));
							railState = 1;
						}
					}
					
					// This is the same clamp in the other direction: the rail is dragged back down
					// to the start line, and reaching it sets state 3.
					if(railState == 2) {
						if(pSceneTouchEvent.getY()-rail.getShiftY() < StagePosition.applyV(railStartY)) {
							rail.drag(rail.getX(), pSceneTouchEvent.getY());
						}else {
							rail.setPosition(rail.getX(), StagePosition.applyV(railStartY));
							railState = 3;
						}
					}
				}
			}
			
			// Releasing anywhere stops every motion and drops the rail, so the flip and the ride
			// advance only while a finger is held down.
			if(pSceneTouchEvent.isActionUp()) {
				isBikeRotating = false;
				isBikeGoing = false;
				isWheelsRotating = false;
				
				rail.setSelected(false);
				
			}
		}catch (Exception e) {
		}
		
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	/**
	 * Groups the frame sprite and two wheel circles, so rotating or moving the bike carries the
	 * wheels with it. Only the frame is registered as a touch area.
	 */
	private class Bike extends Entity {
		private StageSprite frame;
		private float bikeRotationStep = 1;
		private float wheelRotationStep = 5;
		private float bikeGoingStep = 5;
		private boolean isReadyForGo = false;
		
		private ArrayList<StageCircle> wheels = new ArrayList<StageCircle>();
		
		public Bike(float pX, float pY, float pWidth, float pHeight,
				TextureRegion pTextureRegion, float pWheelW, float pWheelH,
				TextureRegion pWhellTextureRegion,int z) {
			
			super(StagePosition.applyH(pX), StagePosition.applyV(pY));
			
			wheels.add(new StageCircle(-50, 78, pWheelW, pWheelH, pWhellTextureRegion,z));
			wheels.add(new StageCircle(134, 78, pWheelW, pWheelH, pWhellTextureRegion,z));
			
			
			for(StageSprite sprite : wheels) {
				this.attachChild(sprite);
			}
			
			frame = new StageSprite(0, 0, pWidth, pHeight, pTextureRegion,z);
			this.attachChild(frame);
			Stage186.this.registerTouchArea(frame);
			
			
			// The pivot is the top centre of the frame, so the 180-degree flip turns the bike over
			// around that point.
			this.setRotationCenter(frame.getWidth()/2, 0);
		}
		
		public void rotate() {
			// Each frame adds 1 degree, clamped to 180, so flipping from 0 takes 180 held frames.
			// The first frame after reaching 180 marks the bike ready and sets state 2.
			if(getRotation() != 180) {
				float rot = getRotation()+bikeRotationStep;
				if(rot > 180) {
					rot = 180;
				}
				setRotation(rot);
			}else {
				isReadyForGo = true;
				Stage186.this.railState = 2;
			}
		}
		
		public void rotateWheels() {
			for(StageSprite whell : wheels) {
				 whell.setRotation(whell.getRotation()-wheelRotationStep);
			}
		}
		
		public void go() {
			// Each frame the bike moves right by the scaled 5 units and the wheels spin. Once x
			// passes the scaled 530, isBikeGoing is cleared so the level is passed only once.
			this.setPosition(getX()+StagePosition.applyH(bikeGoingStep), getY());
			for(StageSprite whell : wheels) {
				 whell.setRotation(whell.getRotation()-wheelRotationStep);
			}
			
			if(getX() > StagePosition.applyH(530)) {
				Stage186.this.isBikeGoing = false;
				Stage186.this.passLevel();
			}
		}
		
		public void hide() {
			frame.hide();
			for(StageSprite sprite : wheels) {
				sprite.hide();
			}
		}
		
	}

	@Override
	public void passLevel() {
		// The rail and bike are hidden before the base class handles the pass.
		rail.hide();
		bike.hide();
		
		super.passLevel();
	}
	
}
