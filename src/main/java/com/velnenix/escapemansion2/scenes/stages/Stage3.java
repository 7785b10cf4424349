/*
 * Runs a tilt-balance room. Each frame, the sign of the device's horizontal acceleration pushes a
 * ball's speed left or right, and the ball moves and spins by that speed. If the ball leaves the
 * shelf between two x bounds, it falls off and the restart button is highlighted. A one-shot timer
 * on the ball opens the doors if the ball has not dropped by the time it fires. In the tutorial
 * level, a dialog first holds back both the movement and the ball's own updates; the first touch
 * on the screen area releases them and starts a phone hint that tilts against the ball's motion.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.TutorialLayer;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.ease.EaseQuadIn;

public class Stage3 extends TopRoom {
	
	/**
	 * success and stoneDropped are the two end states: once either is true, onEnterFrame stops
	 * moving the ball and the tutorial's phone hint loop ends.
	 */
	private boolean success;
	private boolean stoneDropped;
	
	private StageCircle ball;
	
	/**
	 * These are the shelf bounds in scaled x; a new ball x beyond either one counts as dropped.
	 */
	private float leftLastPosition = StagePosition.applyH(111f);
	private float rightLastPosition = StagePosition.applyH(310f);
	
	private final float timeToHandle = 6f;	
	
	/**
	 * This is added to ballSpeed every frame that the device is tilted, so speed grows linearly
	 * while the tilt holds. For example, ten frames of right tilt give a speed of 0.4 and move the
	 * ball 0.04*(1+2+...+10) = 2.2 before scaling.
	 */
	private float ballAcceleration = StagePosition.applyH(0.04f);
	
	private float ballSpeed = 0;
	
	/**
	 * Holds the sign of the tilt: -1, 0 or 1. At 0 nothing is added, so the ball keeps rolling at
	 * its current speed rather than stopping.
	 */
	private float ballMoveDirection = 1;
	
	private Tutorial tutorial;
	
	public Stage3(GameScene mainScene)
	{
		super(mainScene);		
		
		mainScene.hideHintButton();		
	}
	
    @Override
    protected void initRoom() {
    	stageName = "3";	
   	
    	initSides(183, 297, 128, 128);
    	
    	if (Constants.isTutorialLevel)
    	{
    		tutorial = new Tutorial(this);
    		tutorial.start();
    	}
    	
    	ball = new StageCircle(211, 205, 51, 51, getSkin("stage"+stageName+"/ball.png", 64, 64), getDepth());
		attachAndRegisterTouch(ball);
		
		// While the tutorial dialog shows, the ball ignores updates. In AndEngine this also holds
		// back the timer registered on it, so the countdown runs only after the dialog is
		// dismissed.
		if (tutorial != null)
			ball.setIgnoreUpdate(true);
		
		// The level is passed if the ball stays on the shelf long enough
    	ball.registerUpdateHandler(new TimerHandler(timeToHandle, new ITimerCallback()
		{
			// The TimerHandler does not reset itself, so this runs once, after six seconds of ball
			// updates; if the ball has already dropped, nothing happens.
			public void onTimePassed(final TimerHandler pTimerHandler)
			{					
				if (!stoneDropped)
				{
					success = true;					
					openDoors();					
				}			
			}
		}));	
    	
    	super.initRoom();
    }    
        
	public void onEnterFrame()
	{
		super.onEnterFrame();
		
		// Tutorial stage 0 means the dialog is still up, so the physics is skipped. Any later
		// stage re-enables ball updates on every frame.
		if (tutorial != null)
			if (tutorial.getCurrentTutorialStage() == 0)
				return;
			else
				ball.setIgnoreUpdate(false);
		
		// After an end state the ball is left alone, so the fall modifier below is registered only
		// once.
		if (isLevelComplete || stoneDropped || success)
			return;
		
		if (Constants.ACC_X < 0)
		{
			ballMoveDirection = -1;
		}		
		else if (Constants.ACC_X > 0)
		{
			ballMoveDirection = 1;
		}		
		else
		{
			ballMoveDirection = 0;
		}
		
		float ballNewX = ball.getX();
		float ballNewRotation = ball.getRotation();	
		
		ballSpeed += ballAcceleration*ballMoveDirection;
		ballNewX += ballSpeed;
		
		// The bound is tested on the new x, and the ball is still moved there this frame, so the
		// fall starts from just past the edge.
		if (ballNewX > rightLastPosition || ballNewX < leftLastPosition)
			stoneDropped = true;
						
		// Rolling without slipping: rotation follows the travelled distance over the circumference
		ballNewRotation -= 360*(ball.getX() - ballNewX) / (Math.PI*ball.getWidth());
				
		// Example for the rotation above: with width 51 the circumference is about 160.2, so
		// moving 5 to the right adds about 11.2 degrees.
		ball.setPosition(ballNewX, ball.getY());
		ball.setRotation(ballNewRotation);
		
		if (stoneDropped)
		{	
			// The fall side follows the sign of the speed. Positive speed sends the ball off to
			// the right target with a full clockwise turn; zero or negative speed sends it left
			// with a full turn the other way. The ease-in makes the drop speed up.
			if (ballSpeed > 0)
			{
				ball.registerEntityModifier(new ParallelEntityModifier(new MoveModifier(1f, ball.getX(), StagePosition.applyH(359), ball.getY(), StagePosition.applyV(388), EaseQuadIn.getInstance()),
																   new RotationModifier(1f,ball.getRotation(), ball.getRotation()+360, EaseQuadIn.getInstance())));
			}
			else
			{
				ball.registerEntityModifier(new ParallelEntityModifier(new MoveModifier(1f, ball.getX(), StagePosition.applyH(48), ball.getY(), StagePosition.applyV(388), EaseQuadIn.getInstance()),
																   new RotationModifier(1f,ball.getRotation(), ball.getRotation()-360, EaseQuadIn.getInstance())));
			}
							
			mainScene.getInventory().highlightRestartBtn();	
		}
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {			
		
		// The tutorial sees every touch first, and in stage 0 it consumes them all, so room
		// touches reach super only after the dialog is dismissed.
		if (tutorial != null && tutorial.handleTouch(pSceneTouchEvent)){
			return true;
		} 
		
		return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	@Override
    public void passLevel()
    {
    	// Setting success stops onEnterFrame from moving the ball and ends the tutorial's phone
    	// hint loop.
    	success = true;
    	
    	super.passLevel();
    }
	
	private class Tutorial extends TutorialLayer {

		public Tutorial(TopRoom room) {
			super(room);
		}

		@Override
		public void start() {					
			showDialog(StringsResources.TUTS_ROOM3_PHRASE1, 422f);
		}

		@Override
		public boolean handleTouch(TouchEvent pSceneTouchEvent) {
			switch (currentTutorialStage)
			{
				case 0:
					// Only a press inside screenArea advances the tutorial; any other touch in
					// stage 0 is still swallowed by the return true below.
					if (pSceneTouchEvent.isActionDown() && screenArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))
					{
						hideDialog();
						nextTutorialStage();
						
						ball.setIgnoreUpdate(false);
						showPhone(204f, 437f, false);
						// Tilt the phone hint against the ball's movement until the stage ends
						registerUpdateHandler(new TimerHandler(1f/30f, new ITimerCallback() {                    
		                    @Override
		                    public void onTimePassed(final TimerHandler pTimerHandler) {
		                    	// This runs about 30 times a second because the handler resets
		                    	// itself while play continues. A new rotation starts only when the
		                    	// phone rests at 0 or at the opposite extreme, so a swing already
		                    	// in progress is not restarted every tick. Positive speed tilts
		                    	// the phone to -20; anything else tilts it to 20.
		                    	if (!stoneDropped && !success) {
		                    		if (ballSpeed > 0)
			                    	{
			                    		if (phone.getRotation() == 0 || phone.getRotation() == 20)
			                    			phone.registerEntityModifier(new RotationModifier(0.1f, phone.getRotation(), -20));
			                    	}
			                    	else
			                    	{
			                    		if (phone.getRotation() == 0 || phone.getRotation() == -20)
			                    			phone.registerEntityModifier(new RotationModifier(0.1f, phone.getRotation(), 20));
			                    	}
		                    	
			                    	pTimerHandler.reset();
		                    	} else {
		                    		// Once the ball has dropped or the level has succeeded, the
		                    		// phone is hidden and the handler is not reset, so the loop
		                    		// ends.
		                    		hidePhone();
		                    		if (success) {}
		                    	}
		                    }
		                }));
					}
					return true;
					
				// After stage 0, the tutorial passes every touch on to the room.
				default:
					return false;
			}
		}
		
	}
}
