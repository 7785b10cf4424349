/*
 * A drag puzzle with three draggable holders and four light targets. Each frame, two red lines are
 * drawn from the centre of holder 1 to the centres of holders 0 and 2. Any light that either line
 * crosses switches to its lit tile. Once all four are lit, the doors open, the puzzle pieces are
 * hidden and the success sound plays. A touch-down on a holder grabs it and records the grab
 * offset, move events drag it, and any touch-up releases it.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage154 extends TopRoom {

	/**
	 * The order of this list matters, because holder 1 is the shared start point of both lasers.
	 */
	private ArrayList<StageSprite> holders;
	/**
	 * The holder being dragged, or null when none is. It is set on touch-down in onAreaTouched and
	 * cleared on any touch-up in onSceneTouchEvent.
	 */
	private StageSprite currentHolder;
	private ArrayList<StageObject> points;
	private Line laser1;
	private Line laser2;

	/**
	 * The offset from a holder's top-left corner to the finger at grab time, so the holder does
	 * not jump to the finger. For example, touching (80,160) on the holder at (45,145) gives a
	 * shift of (35,15), and moving the finger to (100,200) then places the holder at (65,185).
	 */
	private float shiftY;
	private float shiftX;
	
	public Stage154(GameScene gameScene) {
		super(gameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}
	
	@Override
	protected void initRoom() {
		stageName = "154";
		
		initSides(163, 133, 256, 512);
		
		shiftX = 0;
		shiftY = 0;
		currentHolder = null;
		
		// These endpoints are placeholders that onEnterFrame overwrites each frame; the line is 4
		// wide.
		laser1 = new Line(0, 0, 100, 100, 4);
		laser1.setColor(1, 0, 0);
		laser1.setZIndex(getDepth());
		
		laser2 = new Line(0, 0, 100, 100, 4);
		laser2.setColor(1, 0, 0);
		laser2.setZIndex(getDepth());
		
		points = new ArrayList<StageObject>() {
			{
				// Tile 0 is the unlit state and tile 1 the lit one, taken from a texture split
				// into 2 columns and 1 row.
				add(new StageObject(139, 87,  40, 42, getTiledSkin("stage" + stageName + "/lights.png", 128, 64, 2, 1), 0, getDepth()));
				add(new StageObject(139, 334, 40, 42, getTiledSkin("stage" + stageName + "/lights.png", 128, 64, 2, 1), 0, getDepth()));
				add(new StageObject(139, 385, 40, 42, getTiledSkin("stage" + stageName + "/lights.png", 128, 64, 2, 1), 0, getDepth()));
				add(new StageObject(283, 300, 40, 42, getTiledSkin("stage" + stageName + "/lights.png", 128, 64, 2, 1), 0, getDepth()));
			}
		};
		
		final TextureRegion holderTextureRegion = getSkin("stage" + stageName + "/laser_button.png", 128, 128);
		holders = new ArrayList<StageSprite>() {
			{
				add(new StageSprite(45,  145,  70,  70,  holderTextureRegion,          getDepth()));
				// The second and third holders get deep copies of the region instead of reusing
				// the first holder's instance.
				add(new StageSprite(283, 193,  70,  70,  holderTextureRegion.deepCopy(), getDepth()));
				add(new StageSprite(47,  243,  70,  70,  holderTextureRegion.deepCopy(), getDepth()));
			}
		};
		
		attachChild(laser1);
		attachChild(laser2);
		for (StageObject pt: points) {
			attachChild(pt);
		}
		for(StageSprite hd: holders) {
			attachAndRegisterTouch(hd);
		}
		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		try {
			if (!isLevelComplete) {
				// Each endpoint is a holder's centre, x + width/2 and y + height/2. Holder 1 at
				// its start (283,193), size 70, gives (318,228).
				laser1.setPosition(holders.get(1).getX() + holders.get(1).getWidth()/2f, holders.get(1).getY() + holders.get(1).getHeight()/2f, holders.get(0).getX() + holders.get(0).getWidth()/2f, holders.get(0).getY() + holders.get(0).getHeight()/2f);
				laser2.setPosition(holders.get(1).getX() + holders.get(1).getWidth()/2f, holders.get(1).getY() + holders.get(1).getHeight()/2f, holders.get(2).getX() + holders.get(2).getWidth()/2f, holders.get(2).getY() + holders.get(2).getHeight()/2f);
				
				for(StageObject pt: points) {
					if (pt.collidesWith(laser1) || pt.collidesWith(laser2)) {
						pt.setCurrentTileIndex(1);
					} else {
						pt.setCurrentTileIndex(0);
					}
				}
				
				// Winning needs every light to be on tile 1 after the update just above; a single
				// light on tile 0 clears the flag.
				boolean isWon = true;
				for(StageObject pt: points) {
					if (pt.getCurrentTileIndex() == 0) isWon = false;
				}
				
				if (isWon) {
					openDoors();
					for (StageObject pt: points) {
						pt.hide();
					}
					for(StageSprite hd: holders) {
						hd.hide();
					}
					laser1.setVisible(false);
					laser2.setVisible(false);
					playSuccessSound();
				}
			}
		} catch (Exception e) {}
		// Any exception in the puzzle update is swallowed so the base frame logic still runs.
		super.onEnterFrame();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			// Touches are ignored while a dialog is showing.
			if (!mainScene.isDialogShowed()) {
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					return true;
				} else {
					if (pSceneTouchEvent.isActionDown()) {
						// Only one holder can be held at a time; a touch-down while one is held is
						// not handled here.
						if (currentHolder == null) {
							for(StageSprite sp: holders) {
								// A touched area that is none of the holders falls through and
								// returns false.
								if (sp.equals(pTouchArea)) {
									shiftX = pSceneTouchEvent.getX() - sp.getX();
									shiftY = pSceneTouchEvent.getY() - sp.getY();
									currentHolder = sp;
									SoundsEnum.playSound(SoundsEnum.CLICK);
									return true;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {}
		return false;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.isActionMove()) {
				try{
					if (currentHolder!=null){
						// The holder follows the finger minus the grab offset, with no limit on
						// where it can go.
						currentHolder.setPosition(pSceneTouchEvent.getX() - shiftX, pSceneTouchEvent.getY() - shiftY);
					}
				}catch(Exception e){}
			}
			if (pSceneTouchEvent.isActionUp()) {
				// A touch-up anywhere releases the holder, even outside every holder.
				currentHolder = null;
			}
		} catch (Exception e) {}
		return super.onSceneTouchEvent(scene, pSceneTouchEvent);
	}

	@Override
	public void passLevel() {
		// Hides the puzzle the same way the win branch does before handing over to the base class.
		for (StageObject pt: points) {
			pt.hide();
		}
		for(StageSprite hd: holders) {
			hd.hide();
		}
		laser1.setVisible(false);
		laser2.setVisible(false);
		super.passLevel();
	}
}
