/*
 * Rotation puzzle with four circles driven by four touchable wheels. Tapping wheel i animates it
 * and circle i forward by 30 degrees over one second, and wheel index 1 also turns circle index 3
 * by 15 degrees. When a circle's animation finishes, checkCode passes the level if every circle's
 * rotation is exactly 0. The shared canTap flag, set by the tapped wheel's own animation listener,
 * blocks new taps while that wheel turns.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage83 extends TopRoom{
	
	/**
	 * Circles and wheels are paired by list index through indexOf, so both lists must keep the
	 * same order.
	 */
	private ArrayList<StageSprite> circles;
	private ArrayList<StageCircle> wheels;
	private ArrayList<StageSprite> frames;
	/**
	 * angle is the step per tap for the tapped wheel and its circle, and otherAngle is the extra
	 * step that wheel index 1 gives circle index 3.
	 */
	private float angle = 30;
	private float otherAngle = 15;
	private boolean canTap = true;

	public Stage83(GameScene mainScene) {
		super(mainScene);
	}
	
	@Override
	protected void initRoom() {
		stageName = "83";

		initSides(149, 189, 256, 512);
		circles = new ArrayList<StageSprite>();
		circles.add(new StageSprite(316, 8, 154, 155, getSkin("stage" + stageName + "/upper_right.png", 256, 256), getDepth()));
		circles.add(new StageSprite(329, 404, 143, 144, getSkin("stage" + stageName + "/down_right.png", 256, 256), getDepth()));
		circles.add(new StageSprite(43, 4, 123, 124, getSkin("stage" + stageName + "/upper_left.png", 128, 128), getDepth()));
		circles.add(new StageSprite(1, 426, 139, 140, getSkin("stage" + stageName + "/down_left.png", 256, 256), getDepth()));
		// Every starting angle is a multiple of 15, so the 30 and 15 degree steps can bring each
		// circle to exactly 0; circle 0 at 60 reaches 0 after ten taps (90, 120, ..., 330, 0).
		circles.get(0).setRotation(60);
		circles.get(1).setRotation(270);
		circles.get(2).setRotation(90);
		// Circle 3 moves by 15 from wheel 1 and by 30 from wheel 3: three wheel-1 taps take circle
		// 1 from 270 to 0 and circle 3 from 285 to 330, and one wheel-3 tap then takes circle 3 to
		// 0.
		circles.get(3).setRotation(285);
		for(StageSprite circle : circles){
			attachChild(circle);
		}
		frames = new ArrayList<StageSprite>();
		frames.add(new StageSprite(37, 0, 140, 134, getSkin("stage" + stageName + "/UL_frame.png", 256, 256), getDepth()));
		frames.add(new StageSprite(310, 0, 170, 176, getSkin("stage" + stageName + "/UR_frame.png", 256, 256), getDepth()));
		frames.add(new StageSprite(0, 422, 148, 178, getSkin("stage" + stageName + "/DL_frame.png", 256, 512), getDepth()));
		frames.add(new StageSprite(325, 386, 155, 176, getSkin("stage" + stageName + "/DR_frame.png", 256, 256), getDepth()));
		for(StageSprite frame : frames){
			attachChild(frame);
		}
		TextureRegion wheelTexture = getSkin("stage" + stageName + "/vent.png", 128, 128);
		wheels = new ArrayList<StageCircle>();
		wheels.add(new StageCircle(161, 224, 77, 77, wheelTexture, getDepth()));
		wheels.add(new StageCircle(233, 224, 77, 77, wheelTexture.deepCopy(), getDepth()));
		wheels.add(new StageCircle(161, 296, 77, 77, wheelTexture.deepCopy(), getDepth()));
		wheels.add(new StageCircle(233, 296, 77, 77, wheelTexture.deepCopy(), getDepth()));
		for(StageCircle wheel : wheels){
			attachAndRegisterTouch(wheel);
		}
		// The wheels turn alongside their circles, but the win check reads only the circle
		// rotations.
		wheels.get(0).setRotation(60);
		wheels.get(1).setRotation(270);
		wheels.get(2).setRotation(90);
		wheels.get(3).setRotation(141);
		
		super.initRoom();
	}
	
	private void checkCode(){
		
		boolean isGameOver = true;
		for(StageSprite circle : circles){
			// Exact float comparison against 0 relies on the end angle the animations set; the
			// modulo makes that end angle exactly 0 when a step sums to 360.
			if(circle.getRotation() != 0){
				isGameOver = false;
				break;
			}
		}
		if(isGameOver){
			passLevel();
		}
	}
	
	@Override
	public void onEnterFrame() {
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		try{
		if(mainScene.isDialogShowed()){
			return false;
		}
		if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
			return true;
		}
		
		if (pSceneTouchEvent.isActionDown() && canTap) {
			for(StageSprite wheel : wheels){
				if(wheel.equals(pTouchArea)){
					SoundsEnum.CLICK.play();
					
					float tmpAngle = (wheel.getRotation() + angle) % 360;
					float angleFrom =  wheel.getRotation();
					
					// when the target wraps past 360, start below zero so the turn stays forward
					if(angleFrom > tmpAngle){
						angleFrom -= 360;
					}
					wheel.registerEntityModifier(new RotationModifier(1, angleFrom, tmpAngle, new IEntityModifier.IEntityModifierListener(){

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
							// Only the tapped wheel's modifier toggles canTap; the circle
							// modifiers run for the same one second.
							canTap = false;					
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							canTap = true;
						}
						
					}));
					
					tmpAngle = (circles.get(wheels.indexOf(wheel)).getRotation() + angle) % 360;
					float tmpAngleFrom = circles.get(wheels.indexOf(wheel)).getRotation();
					
					// Same wrap as for the wheel: a circle at 330 targets (330 + 30) % 360 = 0, so
					// it animates from -30 to 0.
					if(tmpAngleFrom > tmpAngle){
						tmpAngleFrom -= 360;
					}
					circles.get(wheels.indexOf(wheel)).registerEntityModifier(new RotationModifier(1, tmpAngleFrom, tmpAngle, new IEntityModifier.IEntityModifierListener(){

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							// Each circle animation re-checks the win state when it finishes, so a
							// tap on wheel 1 can run checkCode twice.
							checkCode();
						}
						
					}));
					
					// Wheel index 1 is the only wheel that also turns a second circle.
					if(wheels.indexOf(wheel) == 1){
						tmpAngle = (circles.get(3).getRotation() + otherAngle) % 360;
						angleFrom =  circles.get(3).getRotation();
						
						if(angleFrom > tmpAngle){
							angleFrom -= 360;
						}
						circles.get(3).registerEntityModifier(new RotationModifier(1, angleFrom, tmpAngle, new IEntityModifier.IEntityModifierListener(){

							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {}

							@Override
							public void onModifierFinished(
									IModifier<IEntity> pModifier, IEntity pItem) {
								checkCode();
							}
							
						}));
					}
				}
			}
		}
		
		// Returns false even after a wheel has been turned, and any exception also ends in false.
		return false;
		} catch(Exception ex){
			return false;
		}
	}
	
	@Override
	public void passLevel(){
		super.passLevel();
		// Only the wheels are hidden here after the base passLevel runs.
		for(StageCircle wheel : wheels){
			wheel.hide();
		}

	}

}
