/*
 * Runs a keypad puzzle: tapping a hidden hot spot shows the CellPad, each key press appends that
 * key's data to input, and typing the whole code string opens the doors. After every press, input
 * is checked as a prefix of code and emptied at the first wrong key, so the code must be typed in
 * one unbroken run. A touch-down anywhere outside the pad hides it and clears input.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage187 extends TopRoom {

	private UnseenButton showTab;
	private CellPad tab;
	/**
	 * Holds the keys typed so far; after each press is handled, it is either empty or a prefix of
	 * code.
	 */
	private String input = "";
	private String code = "75105913215";
	
	public Stage187(GameScene pScene) {
		super(pScene);
		
		mainScene.setVisible(true);
		
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "187";
		
		initSides(132, 115, 256, 512, true);
		
		tab = new CellPad(233, 55, 250, 347, getSkin("stage"+stageName+"/code.png", 256, 512),getDepth());
		this.attachChild(tab);
		tab.setVisible(false);
		tab.registerTouch(this);
		
		
		showTab = new UnseenButton(400, 199, 72, 92, getDepth());
		attachAndRegisterTouch(showTab);
		
		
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
					if(showTab.equals(pTouchArea)) {
						SoundsEnum.CLICK.play();
						
						tab.setVisible(true);

						return true;
					}
					
					if(tab.isVisible()) {
						for(UnseenButton button : tab.getButtons()) {
							if(button.equals(pTouchArea)) {
								SoundsEnum.CLICK.play();
								
								input += button.getData();
								
								
								// A wrong key empties input entirely rather than keeping the new
								// key. For example, if input is "75" and "3" is pressed, "753" is
								// not a prefix, so input becomes "" and typing restarts from the
								// first character.
								if(!code.startsWith(input)) {
									input = "";
								}
								
								
								// On a full match the pad is hidden, and showTab and every key are
								// unregistered, so no further input is taken before the doors
								// open.
								if(code.equals(input)) {
									SoundsEnum.SUCCESS.play();
									
									tab.setVisible(false);
									unregisterTouchArea(showTab);
									for(UnseenButton key : tab.getButtons()) {
										unregisterTouchArea(key);
									}
									openDoors();
								}

								return true;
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
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			// A touch-down whose scene point lies outside the pad's bounds closes the pad and
			// discards any partial input.
			if(pSceneTouchEvent.isActionDown()) {
				if(!tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
					tab.setVisible(false);
					
					input = "";
				}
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
	 * Sprite holding twelve invisible keys in a three-by-four grid. The keys are attached as
	 * children, so their positions are local to the pad and they show and hide with it.
	 */
	public class CellPad extends StageSprite {
		private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();

		public ArrayList<UnseenButton> getButtons() {
			return buttons;
		}

		public CellPad(float pX, float pY, float pWidth, float pHeight,
				TextureRegion pTextureRegion, int z) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, z);
			
			
			buttons.add(new UnseenButton(12, 22, 61, 61, Stage187.this.getDepth(), "1"));
			buttons.add(new UnseenButton(94, 22, 61, 61, Stage187.this.getDepth(),"2"));
			buttons.add(new UnseenButton(175, 22, 61, 61, Stage187.this.getDepth(),"3"));
			
			buttons.add(new UnseenButton(12, 101, 61, 61, Stage187.this.getDepth(),"4"));
			buttons.add(new UnseenButton(94, 101, 61, 61, Stage187.this.getDepth(),"5"));
			buttons.add(new UnseenButton(175, 101, 61, 61, Stage187.this.getDepth(),"6"));
			
			buttons.add(new UnseenButton(12, 183, 61, 61, Stage187.this.getDepth(),"7"));
			buttons.add(new UnseenButton(94, 183, 61, 61, Stage187.this.getDepth(),"8"));
			buttons.add(new UnseenButton(175, 183, 61, 61, Stage187.this.getDepth(),"9"));
			
			// Both bottom corner keys carry "-", a character that code does not contain, so
			// pressing either one always resets input.
			buttons.add(new UnseenButton(12, 266, 61, 61, Stage187.this.getDepth(),"-"));
			buttons.add(new UnseenButton(94, 266, 61, 61, Stage187.this.getDepth(),"0"));
			buttons.add(new UnseenButton(175, 266, 61, 61, Stage187.this.getDepth(),"-"));
			
			for(UnseenButton button : buttons) {
				this.attachChild(button);
			}
		}		
		
		/**
		 * Registers every key as a touch area on the given room; initRoom calls this right after
		 * attaching the pad.
		 */
		public void registerTouch(TopRoom pEntity) {
			for(UnseenButton button : buttons) {
				pEntity.registerTouchArea(button);
			}
		}
		
	}
	
}
