/*
 * Runs a toggle puzzle of sixteen two-state boxes, set out as two columns on each side of the room
 * in four rows. Each touch down on a box advances its tile. Then every box's current tile is
 * compared with the key value at the same index, and the level passes when all sixteen match.
 * showRoom also asks for a rating when Constants.isRated is false.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage36 extends TopRoom {

	/**
	 * Order matters: boxes.get(i) is checked against key[i], reading row by row from the top, left
	 * to right.
	 */
	private  ArrayList<StageObject> boxes;
	
	/**
	 * Expected tile per box, 0 or 1, matching the two tiles of the box texture; for example key[2]
	 * is 1, so the third box of the top row must be on its second tile.
	 */
	private  int key[] = {0, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1};
	
	public Stage36(GameScene scene) {
		super(scene);
		
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "36";
		
		initSides(139, 139, 256, 512);
		
		// The texture is split into 2 columns and 1 row, giving tiles 0 and 1, and each box after
		// the first gets its own deepCopy of the region.
		TiledTextureRegion boxTexture = getTiledSkin("stage"+stageName+"/box.png", 256, 128, 2, 1);
		
		boxes = new ArrayList<StageObject>();
		// Every box starts on tile 0.
		boxes.add(new StageObject(4, 247, 71, 71, boxTexture, 0, getDepth()));
		boxes.add(new StageObject(75, 247, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		boxes.add(new StageObject(337, 247, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		boxes.add(new StageObject(408, 247, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		
		boxes.add(new StageObject(4, 318, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		boxes.add(new StageObject(75, 318, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		boxes.add(new StageObject(337, 318, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		boxes.add(new StageObject(408, 318, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		
		boxes.add(new StageObject(4, 389, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		boxes.add(new StageObject(75, 389, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		boxes.add(new StageObject(337, 389, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		boxes.add(new StageObject(408, 389, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		
		boxes.add(new StageObject(4, 460, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		boxes.add(new StageObject(75, 460, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		boxes.add(new StageObject(337, 460, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		boxes.add(new StageObject(408, 460, 71, 71, boxTexture.deepCopy(), 0, getDepth()));
		for(StageObject box : boxes){
			attachAndRegisterTouch(box);
		}
		
		super.initRoom();
	}

	@Override
	protected void showRoom() {
		super.showRoom();
		if(!Constants.isRated){
			showRateDialog();
		}
	}
	
	@Override
	public void onEnterFrame(){
		super.onEnterFrame();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent event, Scene.ITouchArea area, float arg2,
			float arg3) {
		try{
			if(mainScene.isDialogShowed()){
				return false;
			}
			
			if(super.onAreaTouched(event, area, arg2, arg3)) return true;
			
			if(event.isActionDown()){
				for(StageObject box : boxes){
					if(box.equals(area)){
						SoundsEnum.CLICK.play();
						// The tapped box changes tile before the check, so the tap that sets the
						// last wrong box passes the level at once.
						box.nextTile();
						boolean isGameOver = true;
						// Stops at the first box whose tile differs from key; for example, if box
						// 0 is on tile 1, the check fails at i = 0.
						for(int i =0; i<boxes.size(); i++){
							if(boxes.get(i).getCurrentTileIndex()!=key[i]){
								//if this is not correct answer - game wont be over
								isGameOver = false;
								break;
							}
						}
						if(isGameOver){
							passLevel();
						}
						return true;
					}
				}
			}
		}catch(Exception e){}
		return false;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try{
			if(pSceneTouchEvent.isActionUp()){
			}
		}catch(Exception e){}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel(){
		openDoors();
	}
}
