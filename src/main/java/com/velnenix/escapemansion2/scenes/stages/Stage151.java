/*
 * Runs a room with seven hanging lamps, each moved through six heights by touching it, and opens
 * the doors once every lamp sits at its target height. onAreaTouched advances the touched lamp's
 * step, stored as the sprite's value, animates it to the matching height and then calls
 * checkTheWin. checkTheWin compares each lamp's step with the answers array by position.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage151 extends TopRoom {
	
	public Stage151(GameScene game) {
		super(game);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	private ArrayList<StageSprite> lamps;
	private float topY;
	private float step;
	private int[] answers;
	private int maxSteps;
	
	@Override
	protected void initRoom() {
		
		stageName = "151";
        initSides(147, 130, 256, 512);
		
        // The height for step n is topY plus n times step, both scaled with StagePosition.applyV;
        // step 3 targets the scaled -170 plus 84.9.
        topY = StagePosition.applyV(-170);
        step = StagePosition.applyV(28.3f);
		maxSteps = 6;
		// One answer per lamp in list order, each from 0 to 5 since steps wrap at maxSteps;
		// checkTheWin indexes this array by lamp index, so it needs an entry for every lamp.
		answers = new int[] {2, 0, 3, 1, 4, 5, 2};
		
		final TextureRegion lampTexture = getSkin("stage"+stageName+"/lamp.png", 32, 256);

		lamps = new ArrayList<StageSprite>() {{
			add(new StageSprite(21, -170, 29, 238, lampTexture, getDepth()).setValue(0));
			add(new StageSprite(71, -170, 29, 238, lampTexture.deepCopy(), getDepth()).setValue(0));
			add(new StageSprite(121, -170, 29, 238, lampTexture.deepCopy(), getDepth()).setValue(0));
			add(new StageSprite(171, -170, 29, 238, lampTexture.deepCopy(), getDepth()).setValue(0));
			add(new StageSprite(221, -170, 29, 238, lampTexture.deepCopy(), getDepth()).setValue(0));
			add(new StageSprite(271, -170, 29, 238, lampTexture.deepCopy(), getDepth()).setValue(0));
			add(new StageSprite(321, -170, 29, 238, lampTexture.deepCopy(), getDepth()).setValue(0));
		}};
		for (final StageSprite lamp: lamps)
			attachAndRegisterTouch(lamp);
	
		super.initRoom();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,	Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		try
    	{
		if (!mainScene.isDialogShowed()) {
	    	if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
	    		return true;
	    	else
	    	if (pSceneTouchEvent.isActionDown() && !this.isLevelComplete)
	    	{
    			for (StageSprite l: lamps) {
    				if (l.equals(pTouchArea)) {
    					// each touch lowers the lamp one step, wrapping back to the top
    					int currStep = l.getValue();
    					// With six steps, a lamp at step 5 wraps to 0 and returns to topY; any
    					// lower step moves one step further down.
    					if (currStep+1 == maxSteps)	currStep = 0;
    					else	currStep++;
    					
    					l.registerEntityModifier(new MoveYModifier(0.3f, l.getY(), topY+currStep*step));
    					l.setValue(currStep);
    				   	// The win check runs right after the value is stored, without waiting for
    				   	// the 0.3-second move to finish.
    				   	checkTheWin();
		    			SoundsEnum.playSound(SoundsEnum.CLICK);

    					return true;
    				}
    			}
	    	}
		}
    	}catch (Exception e)
    	{
    		
    	}

		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

    	try {
	    	if (pSceneTouchEvent.isActionMove()) {
	    	}
	    	
	        if (pSceneTouchEvent.isActionUp()) {
	        }
    	}catch (Exception e) {
    		
    	}
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel() {
		super.passLevel();
	}
	
	/**
	 * Runs after each touch: with answers {2,0,3,1,4,5,2}, the first lamp needs two touches from
	 * its start at 0 and the second lamp none.
	 */
	private void checkTheWin() {
		boolean isWon = true;
    	for (int i = 0; i < lamps.size(); i++) {
    		if (lamps.get(i).getValue() != answers[i])
    			isWon = false;
    	}
		
		if (isWon) {
			openDoors();
			SoundsEnum.playSound(SoundsEnum.SUCCESS);
		}
	}
}
