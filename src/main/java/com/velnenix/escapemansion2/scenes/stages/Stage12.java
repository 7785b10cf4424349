/*
 * Runs a fill-the-tank room. The player picks up a bucket, fills it at the valve and pours it into
 * the tank three times, and each pour raises the water sprite a third of the way. After the third
 * pour the key rises into reach, and using it on the door opens the room. Every step runs from
 * onAreaTouched on touch-down. Progress is held in the bucket's tile index, waterFillCounter and
 * keySurfaced.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuadIn;

public class Stage12 extends TopRoom {
	
	private StageObject bucket;
	private UnseenButton tankTouchArea, valveTouchArea;
	private StageSprite water, downside, key;
	private int waterFillCounter;
	/**
	 * The water travels from 483 to 353, which is 130 stage units in all, so each of the three
	 * pours lifts it by applyV(130)/3, about 43.3 units before scaling.
	 */
	private final float waterStartY = 483;
	private final float waterEndY = 353;
	/**
	 * The key rises from 498 to 353 in one eased animation, and only after the third pour.
	 */
	private final float keyStartY = 498;
	private final float keyEndY = 353;
	/**
	 * This is the tile index of the filled bucket in the two-tile strip. After a pour the code
	 * sets tile 0, so tile 0 is the empty look.
	 */
	private int bucketFilledIndex = 1;
	/**
	 * Set only when the key's rise animation finishes, so the key cannot be collected while it is
	 * still moving.
	 */
	private boolean keySurfaced;

	public Stage12(GameScene mainScene) {
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}
	
	@Override
	protected void initRoom() {
		stageName = "12";
		initSides(130, 146, 256, 512);

		// The key starts hidden under the tank area and is shown only on the third pour.
		key = new StageSprite(31, keyStartY, 64, 64, getSkin("stage" + stageName + "/key.png", 64, 64), getDepth());
		key.setVisible(false);
		attachAndRegisterTouch(key);

		water = new StageSprite(4, waterStartY, 116, 148, getSkin("stage" + stageName + "/water.png", 128, 256), getDepth());
		water.setVisible(false);
		attachChild(water);
		
		downside = new StageSprite(0, 489, 480, 111, getSkin("stage" + stageName + "/down.jpg", 512, 128), getDepth());
		downside.setVisible(false);
		attachChild(downside);
		
		bucket = new StageObject(152, 472, 128, 128, getTiledSkin("stage" + stageName + "/buckets.png", 256, 128, 2, 1), 0, getDepth());
		attachAndRegisterTouch(bucket);
		
		valveTouchArea = new UnseenButton(396, 303, 83, 123, getDepth());
		attachAndRegisterTouch(valveTouchArea);
		
		tankTouchArea = new UnseenButton(0, 325, 125, 180, getDepth());
		attachAndRegisterTouch(tankTouchArea);

		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			}
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}
			if (pSceneTouchEvent.isActionDown()) {
				if (bucket.equals(pTouchArea) && !isInventoryItem(bucket)) {
					// Shrinks the bucket to an 80 by 80 scaled slot size before it goes into the
					// inventory.
					bucket.setSize(StagePosition.applyH(80), StagePosition.applyV(80));
					addItem(bucket);
					return true;
				} else if (valveTouchArea.equals(pTouchArea) && isSelectedItem(bucket)) {
					// The sound and the deselection happen only when the bucket was empty.
					// Touching the valve with a full bucket just keeps tile 1.
					if (bucket.getCurrentTileIndex() != bucketFilledIndex) {
						SoundsEnum.SUCCESS.play();
						dropSelection();
					}
					bucket.setCurrentTileIndex(bucketFilledIndex);
					return true;
				} else if (tankTouchArea.equals(pTouchArea) && isSelectedItem(bucket) && bucket.getCurrentTileIndex() == bucketFilledIndex) {
					SoundsEnum.WATER.play();
					bucket.setCurrentTileIndex(0);
					waterFillCounter++;
					downside.setVisible(true);
					water.setVisible(true);
					
					// each bucket raises the water by a third of the full height
					water.registerEntityModifier(new MoveYModifier(1, water.getY(), water.getY() - ((StagePosition.applyV(waterStartY - waterEndY)/3))));
					
					// On the third pour the bucket leaves the inventory, so a fourth pour cannot
					// happen. The key is then shown and eased up to keyEndY.
					if (waterFillCounter == 3) {
						removeSelectedItem();
						key.setVisible(true);
						key.registerEntityModifier(new MoveYModifier(1, key.getY(), StagePosition.applyV(keyEndY), new EntityModifierListenerAdapter(){
							@Override
							public void onModifierFinished( IModifier<IEntity> pEntityModifier, IEntity pEntity) {
								keySurfaced = true;
							}
						}, EaseQuadIn.getInstance()));

					}
					return true;
				}
				else if (key.equals(pTouchArea) && !isInventoryItem(key)&&keySurfaced) {
					addItem(key);
					return true;
				} else if (door.equals(pTouchArea) && isSelectedItem(key)) {
					openDoors();
					hideSelectedItem();
					return true;
				}
			}
		} catch (Exception e) {
		}
		// Reached when no branch handled the touch, or when the catch above swallowed an
		// exception.
		return false;
	}

}
