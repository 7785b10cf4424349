/*
 * Runs a six-button sequence lock. Each press appends the button's letter to input. Every frame,
 * input is compared with goal: a full match opens the doors, and any press that breaks the prefix
 * empties input. Entering the room also offers the rate dialog while Constants.isRated is false.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage21 extends TopRoom{
	private ArrayList<UnseenButton> buttons;
	private ArrayList<StageSprite> boards;
	
	private StageSprite crowbar;
	
	private String input = "";
	/**
	 * Letter order that must be pressed without a mistake.
	 */
	private String goal = "ABEEFCDBE";
	
	
	public Stage21(GameScene mainScene){
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}
	
	@Override
	protected void initRoom(){
		stageName= "21";
		
		initSides(193, 167, 128, 256);
		
		// Each button carries its letter as data, read back with getData in onAreaTouched.
		buttons = new ArrayList<UnseenButton>(6){ {
			add(new UnseenButton(76, 108, 86, 86, getDepth(), "A"));
			add(new UnseenButton(71, 203, 86, 86, getDepth(), "B"));
			add(new UnseenButton(63, 311, 86, 86, getDepth(), "C"));
			add(new UnseenButton(319, 108, 86, 86, getDepth(), "D"));
			add(new UnseenButton(324, 203, 86, 86, getDepth(), "E"));
			add(new UnseenButton(332, 311, 86, 86, getDepth(), "F"));
		}};
		for (UnseenButton btn:buttons){
			attachAndRegisterTouch(btn);
		}
		
		super.initRoom();
	}
	
	@Override
	protected void showRoom(){
		super.showRoom();
		if (!Constants.isRated)
			showRateDialog();
	}
	
	@Override
	public void onEnterFrame(){
		super.onEnterFrame();
		try{
			// The input is kept while it is a prefix of goal; for example, "ABE" stays, but "ABC"
			// resets to "". The wrong press is dropped with the rest, so it does not start a new
			// attempt.
			if (goal.startsWith(input)){
				if (goal.equals(input)){
					openDoors();
				}
			}else{
				input = "";
			}
		}
		catch (Exception E){
		}
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		try{
		if (mainScene.isDialogShowed())
			return false;
		
		if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
			return true;
		
		if (!pSceneTouchEvent.isActionDown())
			return false;
		
		for (UnseenButton btn:buttons){
			if (btn.equals(pTouchArea)){
				SoundsEnum.CLICK.play();
				// Only the letter is recorded here; matching happens in onEnterFrame.
				input+=btn.getData();
				return true;	
			}
		}
		} catch (Exception e) {
		}
		return false;
	}
	
}
