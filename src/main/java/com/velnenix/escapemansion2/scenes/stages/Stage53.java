/*
 * Runs a chained room puzzle: two taps on the ornament drop it and free the screwdriver, the
 * screwdriver goes into the inventory, using it on a hidden spot raises the socket, and a
 * four-button code on the socket opens the doors. Progress lives in the ornament counter and two
 * flags that each step sets for the next, so the steps only work in that order. All input arrives
 * through onAreaTouched, which tries each target in turn and stops at the first one that handles
 * the press.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;

public class Stage53 extends TopRoom {
	/**
	 * Button indices in the order they must be pressed; each character is one digit because a
	 * button appends its index, 0 to 3, to keyStack.
	 */
	private String key = "1302";
	/**
	 * Presses so far, always kept as a prefix of key or emptied.
	 */
	private String keyStack = "";

	private StageSprite screwDriver;
	private StageSprite ornament;
	private UnseenButton place;
	private StageSprite socket;
	private ArrayList<StageSprite> buttons;

	/**
	 * Ornament taps so far: at 0 the next tap tilts it, and at any higher value the next tap drops
	 * it.
	 */
	private int ornamentState = 0;

	/**
	 * Set once the ornament starts dropping; until then the screwdriver cannot be collected.
	 */
	private boolean isCanTapScrewDriver = false;

	/**
	 * Set only when the socket finishes sliding up, so the buttons ignore taps while it moves.
	 */
	private boolean isCanButtonTap = false;



	public Stage53(GameScene mainScene) {
		super(mainScene);
		
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
		
	}

	@Override
	protected void initRoom() {
		stageName = "53";
		
		initSides(161, 165, 256, 512);
		
		screwDriver = new StageSprite(186, 106, 111, 50, getSkin("stage" + stageName + "/screwdriver.png", 128, 64), getDepth());
		attachAndRegisterTouch(screwDriver);
		
		ornament = new StageSprite(172, 52, 159, 103, getSkin("stage" + stageName + "/ornament.png", 256, 128), getDepth());
		attachAndRegisterTouch(ornament);
		
		// Invisible tap zone where the selected screwdriver is used.
		place = new UnseenButton(390, 192, 61, 121, getDepth());
		attachAndRegisterTouch(place);
		
		socket = new StageSprite(63, 600, 352, 132, getSkin("stage" + stageName + "/socket.png", 512, 256), getDepth());
		// Attached without touch registration, so only its buttons respond to taps.
		attachChild(socket);
		
		TextureRegion button_tex = getSkin("stage" + stageName + "/button_on.png", 128, 128);
		// The buttons are children of the socket, so their coordinates are relative to it and they
		// travel with it when it slides; every button after the first gets its own deep copy of
		// the texture region.
		buttons = new ArrayList<StageSprite>();
		buttons.add(new StageSprite(39, 32, 71, 71, button_tex, getDepth()));
		buttons.add(new StageSprite(106, 32, 71, 71, button_tex.deepCopy(), getDepth()));
		buttons.add(new StageSprite(175, 32, 71, 71, button_tex.deepCopy(), getDepth()));
		buttons.add(new StageSprite(242, 32, 71, 71, button_tex.deepCopy(), getDepth()));
		
		for (StageSprite button : buttons) {
			socket.attachChild(button);
			mainScene.registerTouchArea(button);
			// Each button stays hidden until it is pressed.
			button.setVisible(false);
		}
		

		super.initRoom();
	}

	@Override
	protected void showRoom() {
		
		super.showRoom();
	}
	
	@Override
	public void onEnterFrame() {
		
		super.onEnterFrame();
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
		try {
			
			// Nothing reacts while a dialog is open, and the base room gets the first claim on the
			// touch.
			if (mainScene.isDialogShowed()) return false;
			
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;
			
			if (pSceneTouchEvent.isActionDown()) {
				
				if (ornament.equals(pTouchArea)) {
					
					if (ornamentState == 0) {
						SoundsEnum.CLICK.play();
						// The first tap pivots the sprite 15 degrees about its top-left corner.
						ornament.setRotationCenter(0, 0);
						ornament.setRotation(15);
						
						ornamentState++;
					} else {
						
						// Later taps slide it down to the scaled y of 378 over half a second,
						// easing in, and play the key-fall sound when it lands; the screwdriver
						// flag is set right away, not when the fall ends.
						ornament.registerEntityModifier(new MoveYModifier(0.5f, ornament.getY(), StagePosition.applyV(378), new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								SoundsEnum.KEY_FALL.play();
							}

							@Override
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {	
								
							}
						}, EaseCubicIn.getInstance()));
						
						isCanTapScrewDriver = true;
					}
					
					return true;
				}
				
				// It can be picked up only after the ornament has started dropping, and only once
				// because an inventory item is skipped; it is shrunk to a scaled 80 by 36 before
				// going into the inventory.
				if (screwDriver.equals(pTouchArea) && isCanTapScrewDriver && !isInventoryItem(screwDriver)) {
					screwDriver.setSize(StagePosition.applyH(80), StagePosition.applyV(36));
					addItem(screwDriver);
					
					return true;
				}
				
				// The screwdriver has to be the selected inventory item; it is used up and the
				// socket slides from its current y to the scaled 468 over one second.
				if (place.equals(pTouchArea) && isSelectedItem(screwDriver)) {
					SoundsEnum.SUCCESS.play();
					removeSelectedItem();
					
					socket.registerEntityModifier(new MoveYModifier(1f, socket.getY(), StagePosition.applyV(468), new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
							isCanButtonTap = true;
						}
					}, EaseCubicIn.getInstance()));
					
					return true;
				}
				
				// The loop index is the digit that the button adds to the code.
				for (int i = 0; i < buttons.size(); ++i) {
					final StageSprite button = buttons.get(i);
					
					if (button.equals(pTouchArea) && isCanButtonTap) {
						SoundsEnum.CLICK.play();
						
						button.setVisible(true);
						button.hide();
						
						// collect pressed indices; reset as soon as they stop matching the code
						keyStack += i;
						// With key 1302, presses 1, 3 and 0 build "130"; a following 1 gives
						// "1301", which is no prefix, so everything is cleared and that press does
						// not begin a new attempt.
						if (!key.startsWith(keyStack)) {
							keyStack = "";
						}
						
						// Matching all four digits passes the level, which here only opens the
						// doors.
						if (key.equals(keyStack)) {
							passLevel();
						}
						
						return true;
					}
				}
			}
				
		} catch (Exception e) {}
		
		// Reached when no target matched, the touch was not a press, or an exception was
		// swallowed.
		return false;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		
		try {
			
			if(pSceneTouchEvent.isActionUp()) {
			}
			
		} catch (Exception e) {}

		// Every scene touch is passed on unchanged to the base room.
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel() {		
		openDoors();
	}

	
}
