/*
 * Runs a balloon puzzle. A hidden hit area hands the player a small balloon item, and the item is
 * placed on the small-balloon spot. After that, each tap on a hidden pump area raises
 * currentBaloonSize and swaps the small sprite for the medium one, then the medium for the big
 * one. When the big balloon appears it rises for one second, and the doors open when that move
 * ends. All puzzle state lives in currentBaloonSize, the sprites' visibility and the inventory,
 * and every touch goes through onAreaTouched.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage129 extends TopRoom {

	//Objects
	private StageSprite cord;
	/**
	 * Invisible touch area over the balloon item; it is unregistered from the main scene once the
	 * item is taken.
	 */
	private UnseenButton takeBalloonItem;
	
	/**
	 * The three sizes share a bottom edge near y 515 (435+80, 406+110, 394+121), so each swap
	 * looks like the same balloon growing in place; all three start hidden.
	 */
	private StageSprite baloonSmall;
	private StageSprite baloonMed;
	private StageSprite baloonBig;
	
	/**
	 * Inventory copy of the small balloon, built on a deep copy of its texture region; it starts
	 * on the main scene as a 12 by 32 sprite turned -90 degrees about its centre.
	 */
	private StageSprite baloonSmallItem;
	private StageSprite button;
	private UnseenButton pump;
	/**
	 * Placing the balloon sets this to 1, and the pump checks the value before adding one. Pumps
	 * before that are ignored, so the 5th pump swaps in the medium balloon and the 12th the big one.
	 */
	private int currentBaloonSize = 0;

	public Stage129(GameScene mainScene) {
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		this.stageName = "129";
		initSides(162, 110, 256, 512);
		
		button = new StageSprite(224, 5, 35, 30, this.getSkin("stage" + stageName + "/button.png", 64, 32), getDepth());
		baloonBig = new StageSprite(191, 394, 77, 121, this.getSkin("stage" + stageName + "/baloon_big.png", 128, 128), getDepth());
		baloonMed = new StageSprite(199, 406, 60, 110, this.getSkin("stage" + stageName + "/baloon_med.png", 64, 128), getDepth());
		baloonSmall = new StageSprite(205, 435, 44, 80, this.getSkin("stage" + stageName + "/baloon_small.png", 64, 128), getDepth());
		cord = new StageSprite(24, 434, 209, 102, this.getSkin("stage" + stageName + "/cord.png", 512, 128), getDepth());
		
		baloonSmallItem = new StageSprite(316, 433, 12, 32, baloonSmall.getTextureRegion().deepCopy(), getDepth());
		takeBalloonItem = new UnseenButton(292, 409, 60, 68, getDepth());
		
		baloonBig.setVisible(false);
		attachChild(baloonBig);
		
		baloonMed.setVisible(false);
		attachChild(baloonMed);
		
		attachChild(baloonSmall);
		baloonSmall.setVisible(false);
		
		mainScene.attachChild(baloonSmallItem);
		baloonSmallItem.setRotationCenter(baloonSmallItem.getWidth()/2, baloonSmallItem.getHeight()/2);
		baloonSmallItem.setRotation(-90);
		
		mainScene.attachChild(button);
		mainScene.attachChild(cord);
		
		this.attachAndRegisterTouch(takeBalloonItem);
		// baloonSmall is registered for touches although it is hidden at this point, because it is
		// the drop target for the item.
		this.registerTouchArea(baloonSmall);
		this.registerTouchArea(baloonSmallItem);
		
		pump = new UnseenButton(43, 348, 42, 98, getDepth());
		this.attachAndRegisterTouch(pump);

		super.initRoom();
	}
	public void passLevel(){
		super.passLevel();
		}
	@SuppressWarnings("deprecation")
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try{
			// While a dialog is shown the room ignores every touch, and the parent handler gets
			// first chance at the rest; an exception anywhere in here ends as an unhandled touch.
			if(this.mainScene.isDialogShowed())
				return false;
		
			if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
				return true;
			
			if (pSceneTouchEvent.isActionDown()) {
				
				// The inventory check stops a second take, and the area is also unregistered. The
				// item is turned upright and set to the 44 by 80 size of the placed balloon,
				// scaled for the screen.
				if(takeBalloonItem.equals(pTouchArea)&& !isInventoryItem(baloonSmallItem)) {
					mainScene.unregisterTouchArea(takeBalloonItem);
					baloonSmallItem.setRotation(0);
					baloonSmallItem.setSize(StagePosition.applyH(44), StagePosition.applyV(80));
					addItem(baloonSmallItem);
					return true;
				} else if(baloonSmall.equals(pTouchArea) && this.isSelectedItem(baloonSmallItem)) {
					removeSelectedItem();
					baloonSmall.setVisible(true);
					this.currentBaloonSize++;
					SoundsEnum.playSound(SoundsEnum.SUCCESS);
					return true;
				} else if(pump.equals(pTouchArea) && currentBaloonSize > 0) {
					switch (currentBaloonSize) {
					case 5:
						baloonSmall.setVisible(false);
						baloonMed.setVisible(true);
						break;
					case 12:
						baloonMed.setVisible(false);
						baloonBig.setVisible(true);
						// The big balloon moves from its current y to y 20, scaled, over one
						// second; openDoors runs only when this move finishes, not on the tap
						// itself.
						baloonBig.registerEntityModifier(new MoveYModifier(1f, baloonBig.getY(), StagePosition.applyV(20), new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								openDoors();
								SoundsEnum.playSound(SoundsEnum.CLICK);
							}
						}));
						break;

					default:
						break;
					}
					currentBaloonSize++;
					SoundsEnum.playSound(SoundsEnum.CLICK);
					return true;
				}
			}
		} catch (Exception e) {}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			if(pSceneTouchEvent.isActionMove()) {
			}
		
			pSceneTouchEvent.isActionUp();
		} catch (Exception e) {
		}
		
		// Every scene event ends up with the parent handler, which decides the result.
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	}
