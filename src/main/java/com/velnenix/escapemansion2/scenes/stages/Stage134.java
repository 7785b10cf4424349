/*
 * Runs a four-button code lock. Each button cycles through its tiles, and the four current tile
 * indices form a digit string. Each string listed in keyCodes lights the icon at the same
 * position. Once all six icons are lit, the buttons are hidden and the doors open. Lit icons stay
 * lit, so the codes can be found in any order.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage134 extends TopRoom {
	private ArrayList<StageObject> objects;
	private ArrayList<StageObject> icons;
	/**
	 * Highest tile index of each button before it wraps to 0, matching the tile counts 5, 4, 4 and
	 * 6 loaded in initRoom.
	 */
	private int[] tileIndex = {4, 3, 3, 5};
	/**
	 * Entry j lights icons.get(j); each digit is one button's tile index, left to right.
	 */
	private String[] keyCodes = {"0005", "1200", "2313", "3132", "3221", "4124"};
	
	public Stage134(GameScene gameScene) {
		super(gameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}
	
	@Override
	protected void initRoom() {
		stageName = "134";
		initSides(163, 35, 256, 512);
		
		objects = new ArrayList<StageObject>(){{
			add(new StageObject(142f, 327f, 48f, 53f, 
					getTiledSkin("stage" + stageName + "/button1_letters.png", 512, 64, 5, 1), 0 ,getDepth()));
			add(new StageObject(190f, 327f, 48f, 53f, 
					getTiledSkin("stage" + stageName + "/button2_letters.png", 256, 64, 4, 1), 1 ,getDepth()));
			add(new StageObject(239f, 327f, 48f, 53f, 
					getTiledSkin("stage" + stageName + "/button3_letters.png", 256, 64, 4, 1), 2 ,getDepth()));
			add(new StageObject(288f, 327f, 48f, 53f, 
					getTiledSkin("stage" + stageName + "/button4_letters.png", 512, 64, 6, 1), 3 ,getDepth()));
		}};
		
		icons = new ArrayList<StageObject>() {
			{
				add(new StageObject(42f, 24f, 90f, 87f, getTiledSkin("stage"
						+ stageName + "/bear_icon.png", 256, 128, 2, 1), 0,
						getDepth()));
				add(new StageObject(38f, 116f, 92f, 93f, getTiledSkin("stage"
						+ stageName + "/crab_icon.png", 256, 128, 2, 1), 0,
						getDepth()));
				add(new StageObject(31f, 211f, 95f, 98f, getTiledSkin("stage"
						+ stageName + "/duck_icon.png", 256, 128, 2, 1), 0,
						getDepth()));
				add(new StageObject(348f, 24f, 90f, 87f, getTiledSkin("stage"
						+ stageName + "/fish_icon.png", 256, 128, 2, 1), 0,
						getDepth()));
				add(new StageObject(354f, 115f, 93f, 93f, getTiledSkin("stage"
						+ stageName + "/frog_icon.png", 256, 128, 2, 1), 0,
						getDepth()));
				add(new StageObject(358f, 211f, 96f, 98f, getTiledSkin("stage"
						+ stageName + "/lion_icon.png", 256, 128, 2, 1), 0,
						getDepth()));
			}
		};
		
		for(StageObject obj: objects){
			attachAndRegisterTouch(obj);
		}
		
		for(StageObject obj: icons){
			attachChild(obj);
		}
		
		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(final TouchEvent touchEvent,
			final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed())
				return false;

			if (super.onAreaTouched(touchEvent, pTouchArea, pTouchAreaLocalX,
					pTouchAreaLocalY) == true) {
				return true;
			} else if (touchEvent.isActionDown() && !isLevelComplete) {

				for (int i = 0; i < objects.size(); i++) {
					if (objects.get(i).equals(pTouchArea)) {
						int index;
						// Advances one tile and wraps after the last, so the fourth button goes
						// from 5 to 0.
						if (objects.get(i).getCurrentTileIndex() == tileIndex[i]) {
							index = 0;
						} else {
							index = objects.get(i).getCurrentTileIndex() + 1;
						}
						objects.get(i).setCurrentTileIndex(index);
						
						
						// No button goes above 5, so each index is one digit and the string is
						// always four characters.
						String currentState = "";
						for(StageObject obj: objects){
							int temp = obj.getCurrentTileIndex();
							currentState += Integer.toString(temp);
						}
						// Tiles 0, 0, 0, 5 give "0005", which matches entry 0 and lights the first
						// icon. Matching an already lit code again replays the success sound but
						// changes nothing.
						for(int j = 0; j < keyCodes.length; j ++){
							if(currentState.equals(keyCodes[j])){
								icons.get(j).setCurrentTileIndex(1);
								SoundsEnum.playSound(SoundsEnum.SUCCESS);
							}
						}
						
						// The win check runs on every press, after any new icon has been lit.
						boolean isWon = true;
						for(StageObject obj: icons){
							if(obj.getCurrentTileIndex() == 0){
								isWon = false;
								break;
							}
						}
						
						if(isWon){
							for(StageObject obj: objects){
								obj.hide();
							}
							openDoors();
						}
						
						// The click plays on every press, including the winning one.
						SoundsEnum.playSound(SoundsEnum.CLICK);
						
						return true;
					}
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.isActionMove()) {

			} else if (pSceneTouchEvent.isActionUp()) {

			}
		} catch (Exception e) {
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	@Override
	public void passLevel() {
		super.passLevel();
	}
}
