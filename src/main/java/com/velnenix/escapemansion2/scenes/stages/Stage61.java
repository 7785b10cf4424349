/*
 * Runs a fridge-and-bottles puzzle room. Taps on invisible areas hand out bottles one at a time,
 * and tapping the water with a bottle selected switches that bottle to its second tile. A bottle
 * on its second tile can then be put into the opened fridge. Fridge taps cycle the fridge open and
 * closed: closing it with a bottle inside hides that bottle, and reopening after bottles[2] was
 * placed reveals the key and sets keyFounded. The key is picked up by touch position and, when
 * selected on the door, opens the doors. All of this state lives in fields shared across
 * successive onAreaTouched calls.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage61 extends TopRoom {

    private UnseenButton    bottlesArea,
                            fridgeArea,
                            waterArea;
    private StageObject[] bottles;
    /**
     * Index of the next bottle to hand out; it only grows, so each bottle is given once and taps
     * after the third do nothing.
     */
    private int takenBottlesCounter;
    private StageSprite fridgeOpened;
    private StageSprite key;
    /**
     * Set once the key has been revealed, so later fridge openings show it again while the door is
     * still closed.
     */
    private boolean keyFounded;
    /**
     * Bottle currently standing in the fridge, or null; only one can be placed at a time.
     */
    private StageObject placedBottle;
    private PointF bottleFridgePlacement;
    
    public Stage61(GameScene gameScene) {
		super(gameScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
	}
    
	@Override
    protected void initRoom(){
		
		stageName = "61";
        
		initSides(245f, 175f, 256, 512);
		
		TiledTextureRegion bottle1textureRegion = getTiledSkin("stage" + stageName + "/bottle1.PNG", 128, 128, 2, 1);
		TiledTextureRegion bottle2textureRegion = getTiledSkin("stage" + stageName + "/bottle2.PNG", 128, 128, 2, 1);
		
		bottleFridgePlacement = new PointF(StagePosition.applyH(58f), StagePosition.applyV(325f));
		bottles = new StageObject[] {new StageObject(0f, 0f, 31.5f, 74.25f, bottle1textureRegion, 0, getDepth()),
			new StageObject(0f, 0f, 31.5f, 63.75f, bottle2textureRegion, 0, getDepth()),
			new StageObject(0f, 0f, 31.5f, 74.25f, bottle1textureRegion.deepCopy(), 0, getDepth())};
		for (StageObject bottle : bottles) {
			bottle.setVisible(false);
			attachAndRegisterTouch(bottle);
		}
		
		bottlesArea = new UnseenButton(0f, 0f, 405f, 120f, getDepth());
		attachAndRegisterTouch(bottlesArea);
		
		fridgeOpened = new StageSprite(-10f, 213f, 269f, 305f, getSkin("stage" + stageName + "/frig.png", 512, 512), getDepth());
		fridgeOpened.setVisible(false);
		attachAndRegisterTouch(fridgeOpened);
		
		fridgeArea = new UnseenButton(0f, 207f, 155f, 316f, getDepth());
		attachAndRegisterTouch(fridgeArea);
		
		key = new StageSprite(57f, 358f, 56f, 31f, getSkin("stage" + stageName + "/key.png", 64, 64), getDepth());
		key.setVisible(false);
		attachAndRegisterTouch(key);
		
		waterArea = new UnseenButton(400f, 350f, 80f, 120f, getDepth());
		attachAndRegisterTouch(waterArea);
		
        super.initRoom();
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean result = false;
    	try{
    		if(!mainScene.isDialogShowed()){
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)){
				result = true;
			} else if (pSceneTouchEvent.isActionDown()){
				// The key is matched by touch coordinates rather than by touch area and is checked
				// first, so it wins over the fridge area it lies inside.
				if (key.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && key.isVisible() && !isInventoryItem(key)){
					addItem(key);
					result = true;
				} else if (bottlesArea.equals(pTouchArea) && takenBottlesCounter < bottles.length){
					// Post-increment hands out bottles[0], [1] and [2] on three taps; a fourth tap
					// fails the bound and falls through the rest of the chain.
					addItem(bottles[takenBottlesCounter++]);
					result = true;
				} else if (waterArea.equals(pTouchArea)){
					for (StageObject bottle : bottles) {
						if (isSelectedItem(bottle)){
							SoundsEnum.SUCCESS.play();
							dropSelection();
							// Tile 1 is the state the fridge branch requires before a selected
							// bottle can be placed inside.
							bottle.setCurrentTileIndex(1);
							return true;
						}
					}
				} else if (fridgeArea.equals(pTouchArea)){
					SoundsEnum.CLICK.play();
					if (!fridgeOpened.isVisible()){
						// Opening with a bottle inside consumes it: the bottle is hidden and
						// cleared, and only bottles[2] reveals the key.
						if (placedBottle != null){
							placedBottle.setVisible(false);
							if (placedBottle.equals(bottles[2])){
								SoundsEnum.SUCCESS.play();
								key.setVisible(true);
								keyFounded = true;
							}
							placedBottle = null;
						}
						fridgeOpened.setVisible(true);
						if (keyFounded && !door.isOpen()){
							key.setVisible(true);
						}
					} else {
						// Closing the fridge hides a revealed key that was not picked up.
						if (keyFounded && !isInventoryItem(key)){
							key.setVisible(false);
						}
						// With nothing inside, a selected tile-1 bottle is placed and the fridge
						// stays open; with no such bottle the tap just closes it.
						if (placedBottle == null){
							boolean bottleWasPlaced = false;
							for (StageObject bottle : bottles) {
								if (isSelectedItem(bottle) && bottle.getCurrentTileIndex() == 1){
									bottleWasPlaced = true;
									removeSelectedItem();
									placedBottle = bottle;
									bottle.setPosition(bottleFridgePlacement.x, bottleFridgePlacement.y);
									attachChild(bottle);
									break;
								}
							}
							if (!bottleWasPlaced){
								fridgeOpened.setVisible(false);
							}
						} else {
							// A bottle already inside is hidden as the fridge closes; the next
							// opening consumes it.
							placedBottle.setVisible(false);
							fridgeOpened.setVisible(false);
						}
					}
					result = true;
				} else if (door.equals(pTouchArea)){
					// The door only reacts while the key is selected; other taps on it do nothing.
					if (isSelectedItem(key)){
						removeSelectedItem();
						key.setVisible(false);
						openDoors();
					}
				}
			}
		}}catch(Exception e){}
		return result;	
	}

	@Override
	public void passLevel() {
		openDoors();
	}
	
}
