/*
 * Runs a room with six hidden buttons that appear when pressed; six presses in the right order
 * pass the level. onAreaTouched shows the pressed button and appends its list index to keyStack.
 * After the sixth press a 0.25-second timer compares keyStack with key, passing the level on a
 * match or clearing keyStack and hiding all buttons otherwise.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage152 extends TopRoom {
	
	public Stage152(GameScene game) {
		super(game);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	private ArrayList<StageSprite> buttons;
	private String keyStack = "";
	/**
	 * Digits are indexes into buttons, not the numbers in the file names: index 4 is 5.png and
	 * index 0 is 1.png.
	 */
	private String key = "430125";
	
	@Override
	protected void initRoom() {
		
		stageName = "152";
        initSides(144, 72, 256, 512);

        buttons = new ArrayList<StageSprite>();
		buttons.add(new StageSprite(-7, 49, 139, 147, getSkin("stage"+stageName+"/1.png", 256, 256), getDepth()));
		buttons.add(new StageSprite(351, 49, 139, 147, getSkin("stage"+stageName+"/2.png", 256, 256), getDepth()));
		buttons.add(new StageSprite(-7, 162, 139, 147, getSkin("stage"+stageName+"/3.png", 256, 256), getDepth()));
		buttons.add(new StageSprite(351, 160, 139, 147, getSkin("stage"+stageName+"/4.png", 256, 256), getDepth()));
		buttons.add(new StageSprite(-15, 272, 147, 139, getSkin("stage"+stageName+"/5.png", 256, 256), getDepth()));
		buttons.add(new StageSprite(351, 272, 147, 139, getSkin("stage"+stageName+"/6.png", 256, 256), getDepth()));
		// Buttons are registered for touch before being hidden, and onAreaTouched does not check
		// visibility, so showing a button only marks it as pressed.
		for (StageSprite s: buttons) {
			attachAndRegisterTouch(s);
			s.setVisible(false);
		}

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
	    	if (pSceneTouchEvent.isActionDown())
	    	{
    			for (int i = 0; i < buttons.size(); i++) {
    				StageSprite button = buttons.get(i);
    				if (button.equals(pTouchArea)) {
		    			SoundsEnum.CLICK.play();
    					button.setVisible(true);
    					// A button can be pressed again; each press appends its index, so repeats
    					// count toward the six.
    					keyStack += i;
    					
    					// after six presses check the sequence shortly, resetting it when wrong
    					if (keyStack.length() == 6) {
	        				// The callback reads keyStack when it fires, so the last pressed
	        				// button stays visible for 0.25 seconds before a wrong sequence hides
	        				// them all.
	        				mainScene.registerUpdateHandler(new TimerHandler(0.25f, new ITimerCallback() {
	        					
	        					@Override
	        					public void onTimePassed(TimerHandler timerHandler) {
	        		    			if (keyStack.equals(key))
	            						passLevel();
	        		    			else {
	        		    				keyStack = "";
	        		    				for (StageSprite b: buttons)
	        		    					b.setVisible(false);
	        		    			}
	        					}
	        				}));
    					}
    					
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
}
