/*
 * Runs a chain of item puzzles and a four-digit code lock in one room. initRoom builds the sprites
 * and invisible buttons, registers the touch areas and attaches two full-screen overlays after
 * everything else. onAreaTouched then walks the chain: take the screw and the metal bar, use them
 * to hide the grate and the picture, take the magnet, use it on the floor grate to get a coin,
 * insert the coin, and look through the binoculars. What the binoculars show depends on
 * gradeView's tile. Each code button advances its matching digit until checkTheWon sees the target
 * tiles and opens the doors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage82 extends TopRoom {

	private StageSprite magnet;
	private StageSprite metalBar;
	private StageSprite screw;
	
	private UnseenButton binoculars;
	private StageSprite coin;
	private StageSprite emptyView;
	private StageSprite codeView;
	private StageSprite falseWindow;
	private StageSprite metalGrid;
	
	private UnseenButton floorMetalGrid;
	private UnseenButton putCoinButton;
	
	/**
	 * Index i of codeNumbers is the digit driven by codeButtons index i, so the two lists must
	 * keep the same order and size.
	 */
	private ArrayList<StageObject> codeNumbers;
	private ArrayList<UnseenButton> codeButtons;
	private StageObject gradeView;
	

	public Stage82(GameScene mainScene) {
		super(mainScene);
	}
	
	@Override
	protected void initRoom() {
		stageName = "82";

		initSides(177, 149, 256, 512);

		final TiledTextureRegion numberTexture = getTiledSkin(
				"stage" + stageName + "/code_numbers.png", 128, 64, 5, 2);
		
		codeNumbers = new ArrayList<StageObject>(){{
			add(new StageObject(160, 71, 20, 28, numberTexture, 0, getDepth()));
			// Each later digit gets its own deepCopy of the tiled region, so advancing one digit's
			// tile does not move the others.
			add(new StageObject(208, 68, 20, 28, numberTexture.deepCopy(), 0, getDepth()));
			add(new StageObject(251, 68, 20, 28, numberTexture.deepCopy(), 0, getDepth()));
			add(new StageObject(302, 68, 20, 28, numberTexture.deepCopy(), 0, getDepth()));
			
		}};
		
		codeButtons = new ArrayList<UnseenButton>(){{
			add(new UnseenButton(144, 56, 50, 53, getDepth()));
			add(new UnseenButton(196, 56, 45, 53, getDepth()));
			add(new UnseenButton(243, 56, 44, 53, getDepth()));
			add(new UnseenButton(290, 56, 47, 53, getDepth()));
			
		}};
		magnet = new StageSprite(86, 169, 68, 76, getSkin("stage" + stageName + "/magnet.png", 128, 128), getDepth());
		falseWindow = new StageSprite(77, 124, 94, 153, getSkin("stage" + stageName + "/picture.png", 128, 256), getDepth());
		metalGrid = new StageSprite(65, 113, 114, 178, getSkin("stage" + stageName + "/grate.png", 128, 256), getDepth());
		putCoinButton = new UnseenButton(70, 415, 49, 69, getDepth());
		floorMetalGrid = new UnseenButton(183, 458, 171, 57, getDepth());
		binoculars = new UnseenButton(37, 296, 110, 82, getDepth());
		
		// Each touch moves gradeView to its next tile from a 2x2 sheet, and only tile index 2
		// makes the binoculars show codeView instead of emptyView.
		gradeView = new StageObject(
				357, 298, 100, 100, 
				getTiledSkin("stage" + stageName + "/grade_values" + ".png", 256, 256, 2, 2), 0, getDepth()
			);

		metalBar = new StageSprite(442, 457, 55, 110, getSkin("stage" + stageName + "/lom.png", 64, 128), getDepth());
		screw = new StageSprite(177, 527, 140, 44, getSkin("stage" + stageName + "/screw.png", 256, 64), getDepth());

		// The coin and both overlays start hidden, and the coin reaches the player only through
		// addItem at the floor grate.
		coin = new StageSprite(0, 0, 60, 60, getSkin("stage" + stageName + "/coin.png", 64, 64), getDepth());
		coin.setVisible(false);
		emptyView = new StageSprite(0, 0, 480, 600, getSkin("stage" + stageName + "/empty_view.jpg", 256, 256), getDepth());
		emptyView.setVisible(false);
		codeView = new StageSprite(0, 0, 480, 600, getSkin("stage" + stageName + "/code_view.jpg", 256, 256), getDepth());
		codeView.setVisible(false);
		
		// touch areas
		for(StageObject num : codeNumbers){
			attachChild(num);
		}
		for(UnseenButton numBtn : codeButtons){
			attachAndRegisterTouch(numBtn);
		}
		attachAndRegisterTouch(magnet);
		attachAndRegisterTouch(falseWindow);
		attachAndRegisterTouch(metalGrid);
		attachAndRegisterTouch(metalBar);
		
		attachAndRegisterTouch(putCoinButton);
		attachAndRegisterTouch(gradeView);
		attachAndRegisterTouch(screw);
		attachAndRegisterTouch(coin);
		
		attachAndRegisterTouch(floorMetalGrid);
		attachAndRegisterTouch(binoculars);
		// The two 480x600 overlays are attached without touch registration, after every other
		// child, and the next touch-down on any registered area closes them.
		attachChild(emptyView);
		attachChild(codeView);
		
		super.initRoom();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		try{
		// An open dialog swallows touches, and the base room handles the touch first before any
		// stage logic runs.
		if(mainScene.isDialogShowed()){
			return false;
		}
		if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
			return true;
		}
		
		// Puzzle touches are ignored once isLevelComplete is set.
		if (pSceneTouchEvent.isActionDown() && !isLevelComplete) {
			// While an overlay is up, a touch only closes it and then falls through to the base
			// handler below, so nothing behind it reacts.
			if(emptyView.isVisible() || codeView.isVisible()){
				codeView.setVisible(false);
				emptyView.setVisible(false);
			} else if(gradeView.equals(pTouchArea)){
				gradeView.nextTile();
				return true;
				
			} else {
				// For example, touching codeButtons index 1 advances codeNumbers index 1, and
				// checkTheWon then checks all four digits.
				for(int i = 0; i < codeButtons.size(); i++){
					if(codeButtons.get(i).equals(pTouchArea)){
						codeNumbers.get(i).nextTile();
						checkTheWon();
						return true;
					}
				}	
			
			if (screw.equals(pTouchArea) && !isInventoryItem(screw)) {
				addItem(screw);
				return true;
				
			} else if (metalBar.equals(pTouchArea) && !isInventoryItem(metalBar)) {
				addItem(metalBar);
				return true;
				
			} else if (metalGrid.equals(pTouchArea) && isSelectedItem(screw)) {
				removeSelectedItem();
				metalGrid.setVisible(false);
				playSuccessSound();
				return true;
				
			} else if (falseWindow.equals(pTouchArea) && isSelectedItem(metalBar)) {
				removeSelectedItem();
				falseWindow.setVisible(false);
				playSuccessSound();
				return true;
				
			} else if (magnet.equals(pTouchArea) && !falseWindow.isVisible() && !metalGrid.isVisible()
					&& !isInventoryItem(magnet)) {
				addItem(magnet);
				return true;
				
			} else if (floorMetalGrid.equals(pTouchArea) && isSelectedItem(magnet)) {
				removeSelectedItem();
				addItem(coin);
				return true;
				
			} else if (putCoinButton.equals(pTouchArea) && isSelectedItem(coin)) {
				removeSelectedItem();
				playSuccessSound();
				// The selected flag on putCoinButton records that the coin was inserted, and the
				// binoculars check it.
				putCoinButton.setSelected(true);
				return true;
				
			} else if (binoculars.equals(pTouchArea) && putCoinButton.isSelected()) {
				if(gradeView.getCurrentTileIndex() == 2){
					codeView.setVisible(true);
				}else{
					emptyView.setVisible(true);
				}
				return true;
				
			} else {
				return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			}
		}
		
		return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
		} catch(Exception ex){
			// Any exception in the chain falls back to the base handler's result.
			return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent){
		try {
	        if (pSceneTouchEvent.isActionMove()) {
	        }
	        
	        if(pSceneTouchEvent.isActionUp()){
	        }
		} catch(Exception ex){
			
		}
		 return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	private void checkTheWon(){
		// Opens the doors only when the four digits show tile indices 3, 9, 0 and 5, in list
		// order.
		if(codeNumbers.get(0).getCurrentTileIndex() == 3 
				&& codeNumbers.get(1).getCurrentTileIndex() == 9
				&& codeNumbers.get(2).getCurrentTileIndex() == 0
				&& codeNumbers.get(3).getCurrentTileIndex() == 5){
			openDoors();
		}
	}
	
	@Override
	public void passLevel(){
		super.passLevel();
		// Closes any overlay still open when the level is passed.
		if(codeView.isVisible()){
			codeView.setVisible(false);
		}
		if(emptyView.isVisible()){
			emptyView.setVisible(false);
		}
	}
}
