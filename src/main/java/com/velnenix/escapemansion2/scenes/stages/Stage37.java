/*
 * Runs a matching puzzle in which four sprites are dragged onto four invisible drop zones.
 * Touch-down on a sprite selects it. Scene move events drag every selected sprite. On release, any
 * visible sprite whose centre lies in a zone is hidden and tagged with that zone's index. After
 * four drops the tags are checked, and the room either opens its doors or puts every sprite back.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage37 extends TopRoom {
	
	/**
	 * Counts sprites dropped on a zone since the last reset. The win check runs only when it
	 * reaches 4, the number of sprites.
	 */
	private int foodFed = 0;
	private ArrayList<StageSprite> objects;
	private ArrayList<UnseenButton> places;
	
	/**
	 * Row i holds the start of objects.get(i), using the same raw coordinates initRoom passes to
	 * the constructors, so reset can restore the layout.
	 */
	private float[][] startPositions = { {  -6.0f, 160.0f }, 
										 {  -9.0f, 356.0f }, 
										 { 372.0f,  85.0f },
										 { 146.0f, 434.0f } };
	
	public Stage37(final GameScene scene) {
		super(scene);
		
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "37";
		initSides(150, 140, 256, 512);
		
		objects = new ArrayList<StageSprite>();
		objects.add(new StageSprite(-6, 160, 60, 34, getSkin("stage" + stageName + "/mouse.png", 64, 64), getDepth()));
		objects.add(new StageSprite(-9, 356, 59, 67, getSkin("stage" + stageName + "/blood-bank.png", 64, 128), getDepth()));
		objects.add(new StageSprite(372, 85, 76, 70, getSkin("stage" + stageName + "/fly.png", 128, 128), getDepth()));
		objects.add(new StageSprite(146, 434, 59, 21, getSkin("stage" + stageName + "/bone.png", 64, 32), getDepth()));
		
		for (StageSprite object : objects) {
			attachAndRegisterTouch(object);
			// -1 marks a sprite that has not been placed. After a drop the value becomes the index
			// of the zone it landed in.
			object.setValue(-1);
		}
		
		// Order matters: zone j is the correct target for sprite j, because the win check compares
		// each sprite's value with its own list index.
		places = new ArrayList<UnseenButton>();
		places.add(new UnseenButton(58, 417, 53, 158, getDepth()));
		places.add(new UnseenButton(371, 208, 58, 58, getDepth()));
		places.add(new UnseenButton(92, 231, 58, 58, getDepth()));
		places.add(new UnseenButton(349, 402, 91, 158, getDepth()));
		
		for (UnseenButton place : places) {
			attachChild(place);
		}
		
		super.initRoom();
	}

	@Override
	protected void showRoom() {
		super.showRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean isEventHandled = false;
		try {
			if (!mainScene.isDialogShowed()) { // only when no dialog is shown on the screen
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					isEventHandled = true;
				} else if (pSceneTouchEvent.isActionDown()) {
					for (StageSprite object : objects) {
						if (object.equals(pTouchArea) && object.getValue() != 1) {
							SoundsEnum.CLICK.play();
							
							object.setSelected(true);
							object.setShift(pSceneTouchEvent);
							
							isEventHandled = true;
							break;
						}	
					}
				}
			}
		} catch(Exception e){}
		
		return isEventHandled;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.isActionMove()) {
				for (StageSprite object : objects) {
					if (object.isSelected()) {
						object.drag(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
					}
				}
			}
			
			// On release every sprite is deselected first, so a drag never carries over to the
			// next touch. The isHide test keeps a sprite that has already been placed from being
			// counted again.
			if (pSceneTouchEvent.isActionUp()) {
				for (int i = 0; i < objects.size(); i++) {
					StageSprite object = objects.get(i);
					object.setSelected(false);
					for (int j = 0; j < places.size(); j++) {
						if (places.get(j).contains(object.getCenterX(), object.getCenterY())) {
							if(!object.isHide()) {
								SoundsEnum.SUCCESS.play();
								
								// Example: the bone (index 3) released inside zone 3 gets value 3.
								// Released inside zone 1, it gets 1, which later fails the check.
								object.setValue(j);
								object.hide();
								foodFed++;
							}
						}
					}
				}
				
				// With all four placed, the level passes only if every value equals its sprite's
				// index. Otherwise everything resets for another try.
				if (foodFed == 4) {
					boolean isGameOver = true;
					for (int i = 0; i < objects.size(); i++)
						if (objects.get(i).getValue() != i) {
							isGameOver = false;
							break;
						}
					
					if (isGameOver) {
						passLevel();
					} else {
						reset();
					}
				}
			}
		} catch (Exception e) {}
		
		// The base class still receives every scene event, including the ones handled above.
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	/**
	 * Restores each sprite to its start point scaled through StagePosition, stops any running
	 * modifiers, shows it again and clears its value and the counter.
	 */
	private void reset() {
		for (int i = 0; i < objects.size(); i++) {
			final StageSprite object = objects.get(i);
			
			object.setPosition(StagePosition.applyH(startPositions[i][0]),  StagePosition.applyV(startPositions[i][1]));
			object.clearEntityModifiers();
			object.show();
			object.setValue(-1);
			foodFed = 0;
		}
	}
	
	@Override
	public void passLevel() {
		openDoors();
	}
}
