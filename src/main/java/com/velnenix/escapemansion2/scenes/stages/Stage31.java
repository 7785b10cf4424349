/*
 * Runs a multi-step escape room. The first tap on the cell reveals its door, and the second walks
 * the lizard to the cell. Four more taps on the lizard walk it along a waypoint path, turning it
 * to face each leg. Once all four steps are made and the shake flag is set, a second lizard
 * carrying a key slides in; the key can be tapped into the inventory, and using it on the door
 * passes the level. The isCanTap flag is cleared while any movement runs, which keeps taps from
 * stacking moves.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage31 extends TopRoom {

	private StageSprite cellDoor;	
	private StageSprite cell;	
	
	private StageObject lizzard;	
	private StageSprite lizardWithKey;	
	private StageSprite key;
	
	/**
	 * False while a lizard walk or the key carrier's slide is running; lizard and key taps are
	 * ignored until a finish listener sets it back.
	 */
	private boolean isCanTap = true;
		
	/**
	 * cellTap counts cell taps up to 2. lizardTap counts path steps from 0 to 4 and indexes
	 * coords, so step n walks from coords[n] to coords[n+1].
	 */
	private int cellTap = 0;	
	private int lizardTap = 0;
	
	private boolean isLizardAppeared = false;	
		
	private boolean isGameOver = false;
	
	/**
	 * Holds the heading the lizard ended its last step with, so the next turn starts from where
	 * the sprite actually points.
	 */
	private float previousAngle = 0;
	
	// Waypoints of the lizard's path, one step per tap
	private int[][] coords = new int[][]{{399, 313}, {376, 103}, {-5, 119}, {110, 527}, {486, 514}};
	
	public Stage31(GameScene mainScene) {
		super(mainScene);		
		
		mainScene.setVisible(true);		
		mainScene.setIgnoreUpdate(false);		
	}
	
    @Override
    protected void initRoom() {
    	stageName = "31";	
   	
    	initSides(136, 139, 256, 512);
    	
    	cellDoor = new StageSprite(417, 302, 39, 50, getSkin("stage"+stageName+"/cell-door.png", 64, 64), getDepth());
    	attachChild(cellDoor);
    	cellDoor.setVisible(false);
    	
    	lizzard = new StageObject(333, 313, 80, 32, getTiledSkin("stage"+stageName+"/lizzard.png", 128, 128, 1, 2), 0, getDepth());
		attachAndRegisterTouch(lizzard);
			
		cell = new StageSprite(313, 161, 121, 243, getSkin("stage"+stageName+"/closed-cell.png", 128, 256), getDepth());
		attachAndRegisterTouch(cell);
		
		lizardWithKey = new StageSprite(480, 505, 88, 22, getSkin("stage"+stageName+"/lizard-with-a-key.png", 128, 32), getDepth());
		attachChild(lizardWithKey);		
				
		key = new StageSprite(6, -17, 61, 47, getSkin("stage"+stageName+"/key.png", 64, 64), getDepth());
		lizardWithKey.attachChild(key);
		// The key starts as a child of lizardWithKey but is registered as a scene touch area now,
		// so it can be tapped once the carrier slides in.
		mainScene.registerTouchArea(key);
			
    	super.initRoom();
    }
    
    @Override
    protected void showRoom(){    	    	   
    	super.showRoom();
    }
    
    public void onEnterFrame() {
		super.onEnterFrame();		
		try {
		
			// This is checked every frame. isLizardAppeared lets the slide start only once: after
			// the fourth path step, while the shake flag is set.
			if (!isGameOver && Constants.IS_SHAKE)
				if (!isLizardAppeared && lizardTap == 4){					
					isLizardAppeared = true;
					
					lizardWithKey.registerEntityModifier(new MoveXModifier(1, lizardWithKey.getX(), StagePosition.applyH(374), new IEntityModifier.IEntityModifierListener(){
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							// While the carrier slides, the walking lizard animates, and lizard
							// and key taps are blocked until the slide finishes.
							lizzard.animate(new long[]{100, 100}, true);
							isCanTap = false;
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,
								IEntity pItem) {
							lizzard.stopAnimation();	
							isCanTap = true;
						}
					}));
				}		
		
		} catch (Exception e){}
	}
    
    @Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    
    	try {
    		// While a dialog is open, room taps return false without effect. After that, the
    		// inherited handler in super gets the first chance to claim the touch.
    		if (mainScene.isDialogShowed())
    			return false;
    		
    		if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
    			return true;
    		
    		if (pSceneTouchEvent.isActionDown()){    			    				
	    		
        		if (cell.equals(pTouchArea)){
        			// The first cell tap only reveals the door sprite. The second walks the lizard
        			// to x 399, which unlocks lizard taps, since those need cellTap of at least 2.
        			// Further cell taps fall through to false.
        			if (cellTap == 0){
        				SoundsEnum.SUCCESS.play();
        				cellTap++;
        				cellDoor.setVisible(true);
        				
        				return true;
        			} else if (cellTap == 1){
        				SoundsEnum.CLICK.play();
        				cellTap++;
        				
        				lizzard.registerEntityModifier(new MoveXModifier(1, lizzard.getX(), StagePosition.applyH(399), new IEntityModifier.IEntityModifierListener(){
        					
        					@Override
        					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
        						lizzard.animate(new long[]{100, 100}, true);
        						isCanTap = false;
        					}
        						
        					@Override
        					public void onModifierFinished(IModifier<IEntity> pModifier,
        							IEntity pItem) {
        						lizzard.stopAnimation();	
        						isCanTap = true;
        					}
        				}));
        				
        				return true;
        			}        			 
        		} else if (lizzard.equals(pTouchArea) && cellTap >= 2 && isCanTap && lizardTap < 4){
        			SoundsEnum.CLICK.play();     
        			
        			// Gives the heading of the next leg in degrees from atan2(dy, dx). Angles at
        			// or below -90 get 180 added, so results lie in (-90, 180]. Example for step
        			// 0: dy -210 and dx -23 give about -96.25, which becomes about 83.75.
        			float angle = (float) Math.toDegrees(Math.atan2(coords[lizardTap+1][1] - coords[lizardTap][1], coords[lizardTap+1][0] - coords[lizardTap][0]));        				
            		angle = angle > -90 ? angle : angle + 180;
        			final float newAngle = angle; 
                	        	
        			// The lizard turns for 0.1 s, then walks the leg in 1 s. The coords are read
        			// and scaled here, before lizardTap is increased below.
        			lizzard.registerEntityModifier(new SequenceEntityModifier(new RotationModifier(0.1f, previousAngle, angle),
        																	  new MoveModifier(1, StagePosition.applyH(coords[lizardTap][0]), StagePosition.applyH(coords[lizardTap + 1][0]), 
							  																		  StagePosition.applyV(coords[lizardTap][1]), StagePosition.applyV(coords[lizardTap + 1][1]),
							  																		  new IEntityModifier.IEntityModifierListener() {
																								
																								@Override
																								public void onModifierStarted(
																										IModifier<IEntity> pModifier,
																										IEntity pItem) {
																									lizzard.animate(new long[]{100, 100}, true);
																									isCanTap = false;																									
																								}
																								
																								@Override
																								public void onModifierFinished(
																										IModifier<IEntity> pModifier,
																										IEntity pItem) {
																									lizzard.stopAnimation();	
																									isCanTap = true;
																									previousAngle = newAngle;
																								}
																							})));        			
        			// The flag is cleared here as well because the start listener sits on the
        			// MoveModifier, which begins only after the 0.1 s turn; without this, a tap
        			// during the turn would start another step.
        			isCanTap = false;
        			lizardTap++;
        			
        			return true;
				} else if (key.equals(pTouchArea) && !isInventoryItem(key) && isCanTap){	
	    			lizardWithKey.detachChild(key);
	    			attachAndRegisterTouch(key);
	    				    			
    				key.setSize(StagePosition.applyH(80), StagePosition.applyV(80));
		    		
		    		addItem(key);
		    		
	    			return true;
	    		} else if (door.equals(pTouchArea) && isSelectedItem(key)){ 
	    			
	        		// The door opens only while the key is the selected inventory item, and the
	        		// key is then removed.
	        		passLevel();
	        		
	        		removeSelectedItem();
	        		return true;
				}
          	  
            }
    	} catch (Exception e) {}
		return false;
	}
    
    @Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
    	try {
			if (pSceneTouchEvent.isActionUp()){			
			}
    	} catch (Exception e) {
    		
    	}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	} 
    
    @Override
    public void passLevel()
    {
    	// Opens the doors and sets isGameOver, which also stops the shake check in onEnterFrame.
    	openDoors();
    	isGameOver = true;
    }
}
