/*
 * Plays a four-disk stacking puzzle on three stems. A top disk may move only onto an empty stem or
 * onto a larger disk, and the doors open once the third stem holds all four. Each Stem keeps its
 * disks in a list ordered bottom to top, with each disk's size rank stored in its object data as a
 * digit from 4 (largest) down to 1. onAreaTouched keeps the chosen source stem in currentStem
 * between touches, compares the top ranks of both stems, and moves the sprite between lists with
 * deleteLastDisk and addDisk, which also repositions it.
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

public class Stage133 extends TopRoom {
	
	private ArrayList<Stem> stems;
	/**
	 * Index of the stem picked as the move source, or -1 when none is picked.
	 */
	private int currentStem = -1;
	
	public Stage133(GameScene gameScene) {
		super(gameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}
	
	@Override
	protected void initRoom() {
		stageName = "133";
		initSides(149, 120, 256, 512);
		
		final TextureRegion stemTexture = getSkin("stage" + stageName + "/stem.png", 128, 256);
		
		// Only the first stem gets the four disk textures. The other two start empty and each uses
		// its own deepCopy of the stem region.
		stems = new ArrayList<Stage133.Stem>(){{
			add(new Stem(0, stemTexture,
					getSkin("stage" + stageName + "/disk1.png", 128, 32), 
					getSkin("stage" + stageName + "/disk2.png", 128, 32), 
					getSkin("stage" + stageName + "/disk3.png", 128, 32),
					getSkin("stage" + stageName + "/disk4.png", 128, 32),
					getDepth()));
			add(new Stem(1, stemTexture.deepCopy(), getDepth()));
			add(new Stem(2, stemTexture.deepCopy(), getDepth()));
		}};
		
		for(Stem obj: stems){
			attachAndRegisterTouch(obj.getStem());
			// Disk sprites are attached but not registered for touch; all input goes through the
			// stems.
			for(int i = 0; i < obj.getSize(); i ++){
				attachChild(obj.getDisk(i));
			}
		}
		
		super.initRoom();
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent touchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed())
				return false;

			if (super.onAreaTouched(touchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY) == true) {
				return true;
			} else if (touchEvent.isActionDown() && !isLevelComplete) {
				
				for (int i = 0; i < stems.size(); i ++){
					if(stems.get(i).getStem().equals(pTouchArea)){
						// The first touch picks a source, touching it again cancels, and touching
						// another stem attempts a move.
						if(currentStem == -1){
							currentStem = i;
							SoundsEnum.playSound(SoundsEnum.CLICK);
						} else if(currentStem == i){
							currentStem = -1;
							SoundsEnum.playSound(SoundsEnum.CLICK);
						} else {
							// 10 stands for an empty stem
							int num1 = 10;
							if(stems.get(currentStem).getSize() > 0){
								num1 = Integer.parseInt(stems.get(currentStem).getLastDisk().getObjData());
							}
							int num2 = 10;
							if(stems.get(i).getSize() > 0){
								num2 = Integer.parseInt(stems.get(i).getLastDisk().getObjData());
							}
							// Ranks compare as numbers: rank 2 may go onto rank 3 but not onto
							// rank 1, and an empty target (10) accepts any disk. An empty source
							// also reads 10 and is refused. After a refused move the source stays
							// selected.
							if(num1 < num2 && num1 != 10){
								StageSprite tempDisk = stems.get(currentStem).getLastDisk();
								stems.get(currentStem).deleteLastDisk();
								stems.get(i).addDisk(tempDisk);
								currentStem = -1;
								SoundsEnum.playSound(SoundsEnum.CLICK);
							}
						}
						// Checked after every stem touch; with only four disks, a count of four on
						// the third stem means the whole stack is there.
						if(stems.get(2).getSize() == 4){
							openDoors();
						}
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
	
	private class Stem{
		private final String TAG = Stem.class.getSimpleName();
		private ArrayList<StageSprite> disks;
		private StageSprite stem;
		private TextureRegion disk1;
		private TextureRegion disk2;
		private TextureRegion disk3;
		private TextureRegion disk4;
		/**
		 * Holds the stem's X coordinate chosen by id, not an index; ids other than 0 to 2 fall
		 * back to the first position.
		 */
		private float currentStem;
		private float stemp1X = 52f;
		private float stemp2X = 195f;
		private float stemp3X = 337f;
		private float downY = 559f;
		private int zIndex;
		
		public Stem(int id, TextureRegion stemTexture, int zIndex){
			switch(id){
			case 0: currentStem = stemp1X;break;
			case 1: currentStem = stemp2X;break;
			case 2: currentStem = stemp3X;break;
			default: currentStem = stemp1X;break;
			}
			
			this.zIndex = zIndex;
			stem = new StageSprite(currentStem, 463f, 89f, 130f, stemTexture, this.zIndex);
			disks = new ArrayList<StageSprite>();
		}
		
		public Stem(int id, TextureRegion stemTexture, TextureRegion disk1, TextureRegion disk2, TextureRegion disk3,
				TextureRegion disk4, int zIndex){
			switch(id){
			case 0: currentStem = stemp1X;break;
			case 1: currentStem = stemp2X;break;
			case 2: currentStem = stemp3X;break;
			default: currentStem = stemp1X;break;
			}
			this.zIndex = zIndex;
			this.disk1 = disk1;
			this.disk2 = disk2;
			this.disk3 = disk3;
			this.disk4 = disk4;
			stem = new StageSprite(currentStem, 463f, 89f, 130f, stemTexture, this.zIndex);
			disks = new ArrayList<StageSprite>(){{
				// Disks are 26 units tall and offset 19 left of the stem. From bottom to top they
				// get ranks 4 to 1 and rising z-index, so smaller disks draw over larger ones.
				add(new StageSprite(currentStem - 19f, downY, 125f, 26f, Stem.this.disk1, Stem.this.zIndex + 3).setObjData("4"));
				add(new StageSprite(currentStem - 19f, downY - 26, 125f, 26f, Stem.this.disk2, Stem.this.zIndex + 4).setObjData("3"));
				add(new StageSprite(currentStem - 19f, downY - 52, 125f, 26f, Stem.this.disk3, Stem.this.zIndex + 5).setObjData("2"));
				add(new StageSprite(currentStem - 19f, downY - 78, 125f, 26f, Stem.this.disk4, Stem.this.zIndex + 6).setObjData("1"));
			}};
		}
		
		public StageSprite getStem(){
			return this.stem;
		}
		
		public StageSprite getDisk(int i){
			return disks.get(i);
		}
		
		/**
		 * Removes the disk only from the list; the sprite stays attached to the scene until the
		 * receiving stem's addDisk places it again.
		 */
		public void deleteLastDisk(){
			if(disks.size() > 0){
				disks.remove(disks.size() - 1);
			}
		}
		
		public StageSprite getLastDisk(){
			if(disks.size() > 0){
				return disks.get(disks.size() - 1);
			} else {
				// Returns null for an empty stem; onAreaTouched checks the size before relying on
				// the result.
				return null;
			}
		}
		
		/**
		 * Stacks the disk at downY minus 26 for each disk below it, so the first disk on an empty
		 * stem lands at 559 and the second at 533. Its z-index becomes zIndex plus the new count,
		 * and the scene is re-sorted so the new order takes effect.
		 */
		public void addDisk(StageSprite disk){
			disks.add(disk);
			disks.get(disks.size() - 1).setPosition(StagePosition.applyH(currentStem - 19f),
					StagePosition.applyV(downY - (disks.size() - 1) * 26));
			disks.get(disks.size() - 1).setZIndex(zIndex + disks.size());
			mainScene.sortChildren();
		}
		
		public int getSize(){
			return disks.size();
		}
	}
}
