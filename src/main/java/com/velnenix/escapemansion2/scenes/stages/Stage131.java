/*
 * Runs a cup-sequence puzzle. Each tap on one of three cups toggles it between a lowered and a
 * raised position and appends its digit to clickedData. Once that record contains wonPhrase, the
 * hidden key appears and can be taken. Using the key on the door hides the cups, consumes the key
 * and opens the doors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage131 extends TopRoom {

	//Objects
	private StageSprite key;
	
	/**
	 * Guards the key, whose touch area is registered from the start while the sprite is hidden.
	 */
	private boolean isKeyReady = false;
	
	/**
	 * Taps are appended and never cleared, and the match is a substring test, so earlier wrong
	 * taps don't matter: "3121332123" still contains the phrase. Taps after the key appears keep
	 * extending it.
	 */
	private String clickedData;
	private String wonPhrase;
	private boolean levelComplete;
	
	/**
	 * Unscaled y of a cup when raised and when lowered; both pass through StagePosition.applyV
	 * when a cup moves.
	 */
	private int upY;
	private int downY;
	
	private ArrayList<StageSprite> objects;

	public Stage131(GameScene mainScene) {
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		this.stageName = "131";
		initSides(162, 151, 256, 512);
		

		clickedData = "";
		wonPhrase = "121332123";
		levelComplete = false;
		
		upY = 348;
		downY = 422;
		
		key = new StageSprite(319, 463, 50, 33, this.getSkin("stage" + stageName + "/key.png", 64, 64), getDepth());
		key.setVisible(false);
		
		final TextureRegion cupTexture = getSkin("stage" + stageName + "/cup.png", 128, 128);
		
		// The cups carry digits 1, 2, 3 from left to right as object data; the first uses the
		// loaded texture and the other two deep copies of it.
		objects = new ArrayList<StageSprite>() {{
			
			add(new StageSprite(100, downY, 77, 77, cupTexture, getDepth()).setObjData("1"));
			add(new StageSprite(205, downY, 77, 77, cupTexture.deepCopy(), getDepth()).setObjData("2"));
			add(new StageSprite(307, downY, 77, 77, cupTexture.deepCopy(), getDepth()).setObjData("3"));
			
		}};
				
		for (StageSprite obj : objects) {
			this.attachAndRegisterTouch(obj);
		}
		
		this.attachAndRegisterTouch(key);
		
		super.initRoom();
	}
	public void passLevel(){
		super.passLevel();
		}
	@SuppressWarnings("deprecation")
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try{
			if(this.mainScene.isDialogShowed())
				return false;
		
			if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
				return true;
			
			if (pSceneTouchEvent.isActionDown()) {
				if(!isLevelComplete) {
					if(key.equals(pTouchArea) && isKeyReady && !isInventoryItem(key)) {
						 this.addItem(key);
						 return true;
					} else {
						for (StageSprite obj : objects) {
							if(obj.equals(pTouchArea)) {
								
								// The toggle only moves the cup, and the digit is recorded either
								// way, so the cups' final heights play no part in the check.
								if(obj.isSelected()) {
									obj.setPosition(obj.getX(), StagePosition.applyV(downY));
									obj.setSelected(false);
								} else {
									obj.setPosition(obj.getX(), StagePosition.applyV(upY));
									obj.setSelected(true);
								}
								clickedData += obj.getObjData();
								
								if(clickedData.contains(wonPhrase)) {
									key.setVisible(true);
									this.isKeyReady = true;
								}
								SoundsEnum.playSound(SoundsEnum.CLICK);
								return true;
							}
						}
						// door comes from the parent; only with the key selected are the cups
						// hidden, the key removed and the doors opened.
						if(door.equals(pTouchArea)) {
							 if(this.isSelectedItem(key)) {
								 for (StageSprite obj : objects) {
									 obj.hide();
								 }
								 removeSelectedItem();
								 openDoors();
								 return true;
							 }
						 }
					}
				}
			}
		} catch (Exception e) {}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			if(pSceneTouchEvent.isActionMove()) {
			}
		
			pSceneTouchEvent.isActionUp();
		} catch (Exception e) {
		}
		
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	}
