/*
 * Runs a puzzle in which a pumpkin is picked up and placed on a marked spot, carved with a knife
 * and then given the candle, which opens the doors. The knife starts out of reach and slides down
 * only when the device tilts left, and it can be taken once that slide ends. Taking the candle
 * makes it fully visible and shows an image of its spot without the candle.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuadIn;

public class Stage1002 extends TopRoom {

	private StageObject pumpkin;
	private StageObject fire;
	private StageSprite knife;
	private StageSprite candle;
	private StageSprite candleMask;

	/**
	 * This is the unscaled position for the placed pumpkin; it goes through StagePosition like the
	 * other coordinates.
	 */
	private PointF newPumpkinCoordinates = new PointF(317, 366);
	private UnseenButton pumpkinArea;
	private boolean isPumpkinSet = false;
	
	private boolean isKnifeDropped = false;
	private boolean canKnifeTap = false;

	public Stage1002(GameScene pGameScene) {
		super(pGameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
		
	}


	@Override
	protected void initRoom() {
		stageName = "1002";
		initSides(145, 180, 512, 512, true);

		// Candle out
		candleMask = new StageSprite(0, 94,
				getSkin("stage" + stageName + "/candle_out.jpg", 128, 256) , getDepth());

		attachChild(candleMask);
		candleMask.setVisible(false);

		// pumpkin
		pumpkin = new StageObject(19, 492, getTiledSkin(
				"stage" + stageName + "/pumpkins.png", 512, 128, 3, 1), 0, getDepth());
		attachAndRegisterTouch(pumpkin);

		pumpkinArea = new UnseenButton(287, 434, 183, 49, getDepth());
		attachAndRegisterTouch(pumpkinArea);


		knife = new StageSprite(470, 84,
				getSkin("stage" + stageName + "/knife.png", 128, 64) , getDepth());
		attachAndRegisterTouch(knife);
		
		// Candle in
		candle = new StageSprite(11, 130,
				getSkin("stage" + stageName + "/candle.png", 64, 128) , getDepth());

		attachAndRegisterTouch(candle);
		// Alpha 0 hides the candle while keeping it a registered touch area, so tapping its spot
		// still picks it up.
		candle.setBlendFunction(770, 771);
		candle.setAlpha(0);


		fire = new StageObject(0, 0, getTiledSkin(
				"stage" + stageName + "/fire.png", 256, 64, 3, 1), 0, getDepth());

		// The fire is a child of the candle, so it is positioned relative to it; its three tiles
		// loop with a 50 ms frame time.
		candle.attachChild(fire);
		fire.animate(50);

		super.initRoom();
	}


	@Override
	public void onEnterFrame() {
		super.onEnterFrame();

		// isKnifeDropped turns true in onModifierStarted, so later frames that are still tilted do
		// not register a second move. canKnifeTap turns true only when the 0.5 s eased move to the
		// scaled (385, 415) ends, so the knife can't be taken while it falls.
		if (Constants.isTiltLeft() ) {
			if (!isKnifeDropped) {
				knife.registerEntityModifier(new MoveModifier(0.5f , knife.getX(), StagePosition.applyH(385), 
						knife.getY(), StagePosition.applyV(415), new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {
								isKnifeDropped = true;
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							canKnifeTap = true;
						
						}
				}, EaseQuadIn.getInstance()));
			}
		}
	}


	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchAreaLocalX, float pTouchAreaLocalY,
			float pTouchAreaLocalX2) {

		try {
			if (!mainScene.isDialogShowed()) {
				if (super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY, pTouchAreaLocalX2)) {
					return true;
				}
		
				if (pSceneTouchEvent.isActionDown()) {
		
					
					if (pumpkin.equals(pTouchAreaLocalX)) {
		
						// Order matters here: the knife turns tile 0 into the carved tile 1, and
						// the candle is accepted only on tile 1, which gives tile 2 and opens the
						// doors. Both checks run in the same tap, but after removeSelectedItem the
						// second one cannot match the same item.
						if (isPumpkinSet) {
							if (isSelectedItem(knife)) {
								pumpkin.setCurrentTileIndex(1);	
								removeSelectedItem();
							}
							
							if (isSelectedItem(candle) && pumpkin.getCurrentTileIndex() == 1) {
								pumpkin.setCurrentTileIndex(2);	
								removeSelectedItem();
								openDoors();
							}
						} else {
							// Before the pumpkin is placed, tapping it only puts it into the
							// inventory.
							addItem(pumpkin);
						}
		
						return true;
					}
					
					if ( pumpkinArea.equals(pTouchAreaLocalX) ) {
							// Placing puts the pumpkin back in the scene at full scale at the
							// scaled target point; from then on, taps on it use the knife and
							// candle branch above.
							if (isSelectedItem(pumpkin)) {
								hideSelectedItem();
								pumpkin.setVisible(true);
								pumpkin.setScale(1);	
								pumpkin.setPosition(StagePosition.applyH(newPumpkinCoordinates.x), StagePosition.applyV(newPumpkinCoordinates.y));
								isPumpkinSet = true;
								return true;
							}
					}
					
					if (knife.equals(pTouchAreaLocalX) && canKnifeTap ) {
						addItem(knife);
						return true;
					}
					
					if (candle.equals(pTouchAreaLocalX)) {
						addItem(candle);
						candle.setAlpha(1);
						candleMask.setVisible(true);
						
						return true;
					}
					
					
				}
			}
		} catch (Exception e) {}
		
		return false;
	}

	public void passLevel() {
		super.passLevel();
	}

}
