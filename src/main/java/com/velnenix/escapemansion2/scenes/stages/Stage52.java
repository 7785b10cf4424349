/*
 * Runs a door-knocker room. A ring drawn half behind a curtain is dragged sideways, and when
 * released far enough right it falls and spins, after which it can be picked up. Using the ring on
 * the knocker fits it and changes the knocker's tile, and a further tap on the knocker passes the
 * level. Two flags carry this progress between the touch handlers and the fall listener.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;

public class Stage52 extends TopRoom {

	private StageObject knocker;
	private StageSprite backRing;
	private StageSprite inventoryRing;
	private StageSprite topRing;
	private StageSprite curtain;
	/**
	 * Set once the ring is fitted on the knocker; after that, the next knocker tap passes the
	 * level.
	 */
	private boolean isRingSatted = false;
	/**
	 * False until the fall ends; before that, a press on the back ring starts a drag, and after it
	 * the press picks the ring up.
	 */
	private boolean isCanTapRing = false;

	public Stage52(final GameScene mainScene) {
		super(mainScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}
	
	@Override
	protected void initRoom() {
		stageName = "52";
		
		initSides(134f, 117f, 256, 512);
		
		knocker = new StageObject(180f, 207f, 121f, 136f, 
				getTiledSkin("stage" + stageName + "/knock.png", 256, 256, 2, 1), 0, getDepth());
		attachAndRegisterTouch(knocker);
		
		backRing = new StageSprite(115f, 15f, 71f, 69f, 
				getSkin("stage" + stageName + "/ring_1.png", 128, 128), getDepth());
		attachAndRegisterTouch(backRing);
		
		
		// The curtain is attached between the two ring sprites, so it draws over the back ring and
		// under the top ring.
		curtain = new StageSprite(0f, 11f, 268f, 72f, 
				getSkin("stage" + stageName + "/curtain.png", 512, 128), getDepth());
		attachChild(curtain);
		
		topRing = new StageSprite(115f, 15f, 71f, 69f, 
				getSkin("stage" + stageName + "/ring_2.png", 128, 128), getDepth());
		attachChild(topRing);
		
		inventoryRing = new StageSprite(0f, 0f, 71f, 69f, 
				getSkin("stage" + stageName + "/ring.png", 128, 128), getDepth());
		// A separate inventory copy, hidden until the fallen ring is picked up.
		attachAndRegisterTouch(inventoryRing);
		inventoryRing.setVisible(false);
		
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
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (!mainScene.isDialogShowed()) {
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					return true;
				} else if (pSceneTouchEvent.isActionDown()) {
					if (backRing.equals(pTouchArea)) {
						// Arms the drag and stores the press X on both ring sprites for
						// onSceneTouchEvent.
						if (!isCanTapRing) {
							backRing.setSelected(true);
							backRing.setShiftX(pSceneTouchEvent.getX());
							topRing.setShiftX(pSceneTouchEvent.getX());
							return true;
						} else if (backRing.isVisible() && !isInventoryItem(inventoryRing)) {
							// Swaps the fallen ring for its inventory copy, resized to 80 by 80
							// scaled units.
							backRing.setVisible(false);
							inventoryRing.setVisible(true);
							inventoryRing.setSize(StagePosition.applyH(80f), StagePosition.applyV(80f));
							addItem(inventoryRing);
							return true;
						}
					}
					if (knocker.equals(pTouchArea)) {
						// The first use of the selected ring fits it and uses it up; later taps,
						// with isRingSatted set, pass the level.
						if (isSelectedItem(inventoryRing)) {
							SoundsEnum.SUCCESS.play();
							knocker.setCurrentTileIndex(1);
							removeSelectedItem();
							isRingSatted = true;
							return true;
						} else if (isRingSatted) {
							passLevel();
							return true;
						}
					}
				}
	        }
        } catch (Exception e) {
		}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			// Drags both rings to the finger's X and keeps their Y, but only while X minus the
			// stored shift stays within (115, 253] scaled units; moves outside that range go to
			// the base handler.
			if (pSceneTouchEvent.isActionMove() && backRing.isSelected()
					&& pSceneTouchEvent.getX() - backRing.getShiftX() > StagePosition.applyH(115f)
					&& pSceneTouchEvent.getX() - backRing.getShiftX() <= StagePosition.applyH(253f)) {
				backRing.drag(pSceneTouchEvent.getX(), backRing.getY());
				topRing.drag(pSceneTouchEvent.getX(), topRing.getY());
				return true;
			} else if (pSceneTouchEvent.isActionUp()) {
				// Any release ends the drag, even one far from the ring.
				backRing.setSelected(false);
				// Past 223 scaled units the top ring is moved into the back ring at 0,0, so the
				// pair falls and turns as one; the parent check stops a later release from
				// starting the fall again.
				if (backRing.getX() > StagePosition.applyH(223f) && topRing.getParent() != backRing) {
					mainScene.detachChild(topRing);
					topRing.setPosition(0f, 0f);
					backRing.attachChild(topRing);
					// Over 1 s the ring drops to y 434 with a cubic ease-in while rotating 180
					// degrees; tapping is enabled only when the rotation finishes.
					backRing.registerEntityModifier(
						new ParallelEntityModifier(
							new MoveYModifier(1f, backRing.getY(), StagePosition.applyV(434f), EaseCubicIn.getInstance()),
							new RotationModifier(1f, 0f, 180f,
								new IEntityModifier.IEntityModifierListener() {
									@Override
									public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {}
									@Override
									public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
										isCanTapRing = true;
										SoundsEnum.KEY_FALL.play();
									}
								}
							)
						)
					);
				}
			}
        } catch (Exception e) {
		}
		// Reached for moves outside the drag range, for releases and for all other events.
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel() {
		knocker.hide();
		openDoors();
	}
}
