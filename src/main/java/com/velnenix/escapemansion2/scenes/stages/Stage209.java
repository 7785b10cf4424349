/*
 * Runs a balloon, vent and keypad chain. Holding the pump inflates the balloon to full height. The
 * needle pops the full balloon, which lets the vent be picked up. Placing the vent at its slot
 * shows the code image, and entering the code on the pop-up keypad passes the level. The flags
 * pumpFinished and rubberPopped gate the steps in that order, and input collects every keypad
 * press.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

// balloon vent
public class Stage209 extends TopRoom {
	private StageSprite needle;
	private StageSprite rubber;
	/**
	 * Exists only as the inventory item; it stays hidden in the room.
	 */
	private StageSprite cooler;
	/**
	 * Scene images shown after the vent is picked up and after it is placed.
	 */
	private StageSprite coolerPickedup;
	private StageSprite coolerSetup;

	private CellPad tab;
	private UnseenButton pumpArea;
	private UnseenButton coolerPickupArea;
	private UnseenButton coolerSetupArea;
	private UnseenButton showTab;

	private boolean rubberPopped;
	/**
	 * Set only when an inflation run reaches full height.
	 */
	private boolean pumpFinished;
	
	/**
	 * Never cleared, so the code matches anywhere in the press history; pressing 9,1,4,8,2 gives
	 * "91482", which contains the code.
	 */
	private String input = "";
	private String code = "1482";
	
	/**
	 * Scale units gained per second while the pump is held.
	 */
	private float pumpSpeed = 0.04f;
	
	/**
	 * Keypad sprite whose nine hidden buttons are children laid out as a 3 by 3 grid in row-major
	 * order, so their coordinates are relative to the pad and the button at index i enters digit
	 * i+1.
	 */
	public class CellPad extends StageSprite{
		private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();
		
		public CellPad(float pX, float pY, float pWidth, float pHeight,
				TextureRegion pTextureRegion, int z) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, z);
			buttons.add(new UnseenButton(30,49,60,82, Stage209.this.getDepth()));
			buttons.add(new UnseenButton(98,49,60,82, Stage209.this.getDepth()));
			buttons.add(new UnseenButton(165,49,60,82, Stage209.this.getDepth()));
			buttons.add(new UnseenButton(30,139,60,82, Stage209.this.getDepth()));
			buttons.add(new UnseenButton(98,139,60,82, Stage209.this.getDepth()));
			buttons.add(new UnseenButton(165,139,60,82, Stage209.this.getDepth()));
			buttons.add(new UnseenButton(30,227,60,82, Stage209.this.getDepth()));
			buttons.add(new UnseenButton(98,227,60,82, Stage209.this.getDepth()));
			buttons.add(new UnseenButton(165,227,60,82, Stage209.this.getDepth()));
			for (UnseenButton ub:buttons){
				this.attachChild(ub);
			}
		}

		public ArrayList<UnseenButton> getButtons() {
			return buttons;
		}
		
		/**
		 * Attaching the buttons as children does not make them touch areas; the room must register
		 * each one.
		 */
		public void registerTouch(TopRoom mainRoom){
			for (UnseenButton ub:buttons){
				mainRoom.registerTouchArea(ub);
			}
		}
	}
	
	public Stage209(GameScene mainScene) {
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		
		stageName = "209";

		initSides(232, 130, 128, 512, true);

		needle = new StageSprite( 147, 550, getSkin("stage"+stageName+"/needle.png"), getDepth());
		attachAndRegisterTouch(needle);
		
		rubber = new StageSprite( 24, 232, getSkin("stage"+stageName+"/balloon.png"), getDepth());
		// With the scale centre on the bottom edge, the balloon grows upward from its base,
		// starting at 35% of its height.
		rubber.setScaleCenterY(rubber.getHeight());
		rubber.setScaleY(0.35f);
		attachAndRegisterTouch(rubber);
		
		cooler = new StageSprite( 0, 0, getSkin("stage"+stageName+"/vent.png"), getDepth());
		cooler.setVisible(false);
		attachAndRegisterTouch(cooler);
		
		coolerPickedup = new StageSprite( 0, 447, getSkin("stage"+stageName+"/vent_out.jpg"), getDepth());
		coolerPickedup.setVisible(false);
		attachChild(coolerPickedup);
		
		coolerSetup = new StageSprite( 61, 77, getSkin("stage"+stageName+"/code.jpg"), getDepth());
		coolerSetup.setVisible(false);
		attachChild(coolerSetup);
		
		pumpArea = new UnseenButton( 344, 447, 107, 77, getDepth());
		attachAndRegisterTouch(pumpArea);
		
		coolerPickupArea = new UnseenButton( 52, 459, 115, 65, getDepth());
		attachAndRegisterTouch(coolerPickupArea);
		
		coolerSetupArea = new UnseenButton( 89, 96, 82, 86, getDepth());
		attachAndRegisterTouch(coolerSetupArea);
		
		tab = new CellPad(123, 80, 261, 400, getSkin("stage"+stageName+"/tab.png",512,512), getDepth());
		tab.setVisible(false);
		tab.registerTouch(this);
		attachChild(tab);
		
		showTab = new UnseenButton( 370, 240, 56, 80, getDepth());
		attachAndRegisterTouch(showTab);
		
		// The pump sound loops until the run finishes or stopPump stops it.
		SoundsEnum.PUMP_AIR_ELECTRIC.setLooping(true);
		
		super.initRoom();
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

			if (pSceneTouchEvent.isActionDown()) {

				if (pumpArea.equals(pTouchArea) && !pumpFinished) {
					SoundsEnum.CLICK.play();
					SoundsEnum.PUMP_AIR_ELECTRIC.play();

					// Duration is the remaining height over pumpSpeed, which keeps the rate
					// constant across presses: from 0.35 it runs (1-0.35)/0.04 = 16.25 s, and a
					// resume from 0.75 runs 6.25 s. X scale is held unchanged.
					rubber.registerEntityModifier(new ScaleModifier((1 - rubber.getScaleY())/pumpSpeed,
							rubber.getScaleX(), rubber.getScaleX(), rubber.getScaleY(), 1,
							new EntityModifierListenerAdapter() {
								
								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pumpFinished = true;
									SoundsEnum.PUMP_AIR_ELECTRIC.stop();
								}
					} ));
					
					return true;
				}

				if (needle.equals(pTouchArea) && !isInventoryItem(needle)) {
					addItem(needle);
					return true;
				}
				
				// Popping needs both the needle selected and a fully inflated balloon, and it uses
				// up the needle.
				if (rubber.equals(pTouchArea) && isSelectedItem(needle) && pumpFinished) {
					SoundsEnum.POP_BALLOON.play();
					rubber.setVisible(false);
					rubberPopped = true;
					removeSelectedItem();
					return true;
				}
				
				// The visible pickup image marks the vent as taken, so it can be collected only
				// once.
				if (coolerPickupArea.equals(pTouchArea) && rubberPopped && !coolerPickedup.isVisible()) {
					coolerPickedup.setVisible(true);
					addItem(cooler);
					return true;
				}
				
				if (coolerSetupArea.equals(pTouchArea) && isSelectedItem(cooler)) {
					SoundsEnum.CLICK.play();
					coolerSetup.setVisible(true);
					removeSelectedItem();
					return true;
				}
				
				if (showTab.equals(pTouchArea)){
					SoundsEnum.CLICK.play();
					tab.setVisible(true);
					return true;
				}
				
				// The keypad is checked last, so the hotspots above still react while it is open;
				// any other down-touch is consumed, and one outside the pad closes it.
				if (tab.isVisible()){
					if(tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())){
						for(UnseenButton button: tab.getButtons()){
							if(button.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())){
								SoundsEnum.CLICK.play();
								// Appends the pressed digit, index plus one.
								input+=(tab.getButtons().indexOf(button)+1);
								if (input.contains(code)){
									SoundsEnum.SUCCESS.play();
									tab.setVisible(false);
									passLevel();
								}
								break;
							}
						}
					}else tab.setVisible(false);
					
					return true;
				}
			} else if (pSceneTouchEvent.isActionUp()){
				stopPump();
			} else if (pSceneTouchEvent.isActionMove()){
				if (!pumpArea.contains( pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) )
					stopPump();
			}
		} catch (Exception e) {
		}
		return false;
	}
	private void stopPump(){
		// Removing the scale modifier freezes the balloon at its current height and skips the
		// finish listener that sets pumpFinished.
		rubber.clearEntityModifiers();
		
		if (SoundsEnum.PUMP_AIR_ELECTRIC.isPlaying()){
			SoundsEnum.PUMP_AIR_ELECTRIC.stop();
			SoundsEnum.PUMP_AIR_ELECTRIC.play();
			SoundsEnum.PUMP_AIR_ELECTRIC.stop();
		}
	}
	
	public void passLevel(){
		super.passLevel();
	}
}
