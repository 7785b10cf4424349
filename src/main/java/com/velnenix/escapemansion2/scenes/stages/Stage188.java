/*
 * Runs a wheel-sequence puzzle: each tap on one of four wheels appends that wheel's list index (0
 * to 3) to input and spins the wheel one full turn over one second. Taps are ignored while a spin
 * runs. When a spin finishes, the level passes if input contains code anywhere, so earlier wrong
 * taps never need to be cleared.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage188 extends TopRoom {

	private ArrayList<StageCircle> wheels;
	private boolean isCanTap = true;
	/**
	 * Target sequence of wheel indices; each digit is a position in wheels, not the number in a
	 * wheel's image name.
	 */
	private String code = "11222200000033333333";
	private String input = "";
	
	public Stage188(GameScene pScene) {
		super(pScene);
		
		mainScene.setVisible(true);
		
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "188";
		
		initSides(132, 77, 256, 512, true);
		
		// The order of these adds fixes each wheel's digit: the first wheel added is 0 and the
		// last is 3.
		wheels = new ArrayList<StageCircle>();
		wheels.add(new StageCircle(3, 65, 137, 137, getSkin("stage"+stageName+"/wheel4.png", 256, 256),getDepth()));
		wheels.add(new StageCircle(337, 65, 137, 137, getSkin("stage"+stageName+"/wheel8.png", 256, 256),getDepth()));
		wheels.add(new StageCircle(-2, 246, 137, 137, getSkin("stage"+stageName+"/wheel6.png", 256, 256),getDepth()));
		wheels.add(new StageCircle(335, 246, 137, 137, getSkin("stage"+stageName+"/wheel2.png", 256, 256),getDepth()));
	
	
		for(StageCircle wheel : wheels) {
			attachAndRegisterTouch(wheel);
		}
		
		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		try {
			
			
			if(!mainScene.isDialogShowed()) {
				
				if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					return true;
				}
				
				if(pSceneTouchEvent.isActionDown()) {
					if(isCanTap) {
						for(StageCircle wheel : wheels) {
							if(wheel.equals(pTouchArea)) {
								SoundsEnum.CLICK.play();
								
								input += wheels.indexOf(wheel);
								
								
								// The listener blocks taps from the moment the spin starts and
								// allows them again when it ends. The code check runs at the end,
								// after the index from this tap has already been appended.
								wheel.registerEntityModifier(new RotationModifier(1, 0.f, 360.f,new IEntityModifier.IEntityModifierListener() {
									
									@Override
									public void onModifierStarted(IModifier<IEntity> pModifier,
											IEntity pItem) {
										isCanTap = false;
									}
									
									@Override
									public void onModifierFinished(IModifier<IEntity> pModifier,
											IEntity pItem) {
										isCanTap = true;
										
										if(input.contains(code)) {
											passLevel();
										}
										
									}
								}));
								
								
								// Stops after the matching wheel, so each touch appends exactly
								// one index.
								break;
							}
						}
					}
				}
				
			}
			
			
		}catch (Exception e) {
		}
		
		return false;
	}
	
	@Override
	public void passLevel() {
		
		
		
		super.passLevel();
	}
	
}
