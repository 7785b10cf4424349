/*
 * Runs a two-stage room puzzle. Three diamonds are picked up and dropped into three hidden slots,
 * and each slot arrangement that matches one of four combinations opens the matching box and makes
 * its stone touchable. Stones and then diamonds are carried to the bowl. Each drop puts the item
 * at the next bowl position and slides the bowl, its back, the big stone and every item already in
 * the bowl down one step. Item values, shared by the touch handler, checkBoxOpening and
 * moveBowlDown, record where each item is, and the doors open once the seventh slide has finished.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.ClippingEntity;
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
import org.anddev.andengine.util.modifier.IModifier;

public class Stage78 extends TopRoom {

	private StageSprite bigStone;
	private ArrayList<StageSprite> diamonds;
	private ArrayList<UnseenButton> slots;
	private StageSprite bowlBack;
	private StageSprite bowlFront;
	
	private ArrayList<StageSprite> boxes;

	/**
	 * Design-space x,y where a diamond sits in slot 0, 1 or 2; converted with
	 * StagePosition.applyH/applyV before use.
	 */
	private int[][] coordinatesOfDiamondsInSlots = { { 352, 139 }, { 355, 214 }, { 358, 286 } };

	/**
	 * Row j lists the slot index each diamond, in list order, must hold for box j to open; four
	 * rows for four boxes, three columns for three diamonds.
	 */
	private int[][] rightDiamondCombinations = { { 0, 1, 2 }, { 1, 2, 0 }, { 2, 1, 0 }, { 0, 2, 1 } };

	private ArrayList<StageSprite> stones;
	private ClippingEntity container;
	/**
	 * Counts every item dropped into the bowl, stones and diamonds alike, and also serves as the
	 * index into coordinatesOfStonesInBowl.
	 */
	private int numberOfStonesInBowl = 0;
	/**
	 * Becomes true after the fourth stone; the bowl refuses diamonds until then.
	 */
	private boolean isAllStonesInBowl = false;
	/**
	 * Four stones plus three diamonds make seven drops; the seventh finished slide opens the
	 * doors.
	 */
	private int numberOfMaxStepsOfBowlMoveDown = 7;
	/**
	 * Seven drop positions in the bowl, one per item in drop order.
	 */
	private int[][] coordinatesOfStonesInBowl = { { 228, 442 }, { 260, 454 }, { 193, 452 },
			{ 227, 459 }, { 208, 431 }, { 260, 428 }, { 233, 443 } };
	/**
	 * 28 / 7 is integer division giving exactly 4, so seven steps move the bowl 28 design units in
	 * total.
	 */
	private float bowlMoveDownDistance = 28 / numberOfMaxStepsOfBowlMoveDown;

	public Stage78(final GameScene scene) {
		super(scene);
	}

	@Override
	protected void initRoom() {

		stageName = "78";
		
		initSides(133, 129, 256, 512);
		
		// Depth 1 keeps the bowl back under items placed in the bowl, which get z indices 2 to 8,
		// while the front half uses 10000 to cover them.
		bowlBack = new StageSprite(186, 441, 133, 38, getSkin("stage"+stageName+"/bowl_2.png", 256, 64), 1);
		attachChild(bowlBack);

		diamonds = new ArrayList<StageSprite>();

		diamonds.add(new StageSprite(54, 221, 40, 47, getSkin("stage"+stageName+"/blue.png", 64, 64), getDepth()));
		diamonds.add(new StageSprite(54, 369, 40, 47, getSkin("stage"+stageName+"/red.png", 64, 64), getDepth()));
		diamonds.add(new StageSprite(54, 431, 40, 47, getSkin("stage"+stageName+"/green.png", 64, 64), getDepth()));

		for (StageSprite diamond : diamonds) {
			attachAndRegisterTouch(diamond);
		}

		slots = new ArrayList<UnseenButton>();

		slots.add(new UnseenButton(334, 132, 75, 60, getDepth()));
		slots.add(new UnseenButton(334, 208, 75, 60, getDepth()));
		slots.add(new UnseenButton(339, 278, 75, 60, getDepth()));

		for (UnseenButton slot : slots) {
			attachAndRegisterTouch(slot);
		}

		stones = new ArrayList<StageSprite>();

		stones.add(new StageSprite(85, 76, 51, 42, getSkin("stage"+stageName+"/rock_1.png", 64, 64), getDepth()));
		stones.add(new StageSprite(168, 76, 51, 42, getSkin("stage"+stageName+"/rock_2.png", 64, 64), getDepth()));
		stones.add(new StageSprite(254, 76, 51, 42, getSkin("stage"+stageName+"/rock_3.png", 64, 64), getDepth()));
		stones.add(new StageSprite(339, 76, 51, 42, getSkin("stage"+stageName+"/rock_4.png", 64, 64), getDepth()));

		// value 0: stone still on the shelf, 1: stone lies in the bowl
		for (StageSprite stone : stones) {
			// Stones are only attached here and are not touch-registered; checkBoxOpening
			// registers stone j when box j opens.
			attachChild(stone);
			stone.setValue(0);
		}

		boxes = new ArrayList<StageSprite>();

		boxes.add(new StageSprite(74, 61, 83, 72, getSkin("stage"+stageName+"/1.png", 128, 128), getDepth()));
		boxes.add(new StageSprite(157, 63, 83, 72, getSkin("stage"+stageName+"/2.png", 128, 128), getDepth()));
		boxes.add(new StageSprite(243, 63, 83, 72, getSkin("stage"+stageName+"/3.png", 128, 128), getDepth()));
		boxes.add(new StageSprite(325, 62, 83, 72, getSkin("stage"+stageName+"/4.png", 128, 128), getDepth()));

		for (StageSprite box : boxes) {
			attachChild(box);
		}

		container = new ClippingEntity(0, 0, (int) StagePosition.applyH(480), (int) StagePosition.applyV(561), 0, 0);
		bigStone = new StageSprite(181, 483, 142, 81, getSkin("stage"+stageName+"/stone.png", 256, 128), getDepth());
		container.attachChild(bigStone);
		attachChild(container);

		bowlFront = new StageSprite(186, 457, 133, 62, getSkin("stage"+stageName+"/bowl_1.png", 256, 64), 10000);
		attachAndRegisterTouch(bowlFront);

		super.initRoom();
	}

	@Override
	public void onEnterFrame() {

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		boolean isHandled = false;
		try {
			if (mainScene.isDialogShowed()) {

			} else {

				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					isHandled = true;
				} else if (pSceneTouchEvent.isActionDown()) {
					// diamond value -1: picked up, slot index: placed in a slot, 100: placed in the bowl
					for (StageSprite diamond : diamonds) {
						if (diamond.equals(pTouchArea)) {
							// A diamond in the bowl (100) can no longer be picked up; one in a
							// slot can, which resets it to -1 and blocks box checks until it is
							// placed again.
							if (diamond.getValue() != 100) {
								addItem(diamond);
								diamond.setValue(-1);
								isHandled = true;
							}
						}
					}

					// Example: tapping slot 2 with a selected diamond puts it unscaled at (358,
					// 286), stores 2 as its value, then checks the boxes.
					for (UnseenButton slot : slots) {
						if (slot.equals(pTouchArea)) {
							for (StageSprite diamond : diamonds) {
								if (isSelectedItem(diamond)) {
									SoundsEnum.CLICK.play();
									hideSelectedItem();
									diamond.setVisible(true);
									diamond.setScale(1);
									int slotIndex = slots.indexOf(slot);
									diamond.setPosition(StagePosition.applyH(coordinatesOfDiamondsInSlots[slotIndex][0]),
											StagePosition.applyV(coordinatesOfDiamondsInSlots[slotIndex][1]));
									diamond.setValue(slotIndex);
									checkBoxOpening();
								}

							}
						}
					}

					// A stone can be taken only while its value is 0, and only after its box has
					// opened, since only then is it a registered touch area.
					for (StageSprite stone : stones) {
						if (stone.equals(pTouchArea)) {
							if (stone.getValue() == 0) {
								addItem(stone);
								return true;
							}
						}
					}

					// The loop runs over stones but tests bowlFront each time; the selected stone
					// decides which stone is placed.
					for (StageSprite stone : stones) {
						if (bowlFront.equals(pTouchArea)) {
							if (isSelectedItem(stone)) {
								SoundsEnum.SUCCESS.play();
								hideSelectedItem();
								stone.setVisible(true);
								stone.setScale(1);
								stone.setPosition(
										StagePosition.applyH(coordinatesOfStonesInBowl[numberOfStonesInBowl][0]),
										StagePosition.applyV(coordinatesOfStonesInBowl[numberOfStonesInBowl][1]));
								// Example: the first stone lands at (228, 442), the count becomes
								// 1 and the stone gets z index 2, above earlier items, before
								// sortChildren reorders drawing.
								numberOfStonesInBowl++;
								if (numberOfStonesInBowl == stones.size()) {
									isAllStonesInBowl = true;
								}
								stone.setZIndex(numberOfStonesInBowl + 1);
								stone.setValue(1);
								mainScene.sortChildren();
								moveBowlDown();
								return true;
							}
						}
					}
					// Diamonds continue the same count and take bowl positions 4 to 6 after the
					// four stones.
					for (StageSprite diamond : diamonds) {
						if (bowlFront.equals(pTouchArea)) {
							if (isSelectedItem(diamond) && isAllStonesInBowl) {
								SoundsEnum.SUCCESS.play();
								hideSelectedItem();
								diamond.setVisible(true);
								diamond.setScale(1);
								diamond.setPosition(
										StagePosition.applyH(coordinatesOfStonesInBowl[numberOfStonesInBowl][0]),
										StagePosition.applyV(coordinatesOfStonesInBowl[numberOfStonesInBowl][1]));
								numberOfStonesInBowl++;
								if (numberOfStonesInBowl == stones.size()) {
									isAllStonesInBowl = true;
								}
								diamond.setZIndex(numberOfStonesInBowl + 1);
								// Value 100 marks the diamond as in the bowl, so the pick-up loop
								// ignores it and moveBowlDown moves it.
								diamond.setValue(100);
								mainScene.sortChildren();
								moveBowlDown();
								return true;
							}
						}
					}
				}

			}
		} catch (Exception e) {
		}
		return isHandled;
	}

	/**
	 * Runs after each diamond placement and returns early while any diamond is still picked up.
	 * Box j is tested only if not already opened (value 1). The first unopened row that matches
	 * all three diamond slot values hides that box, registers stone j for touch and stops, so one
	 * placement opens at most one box. Example: diamonds in slots 1, 2, 0 match row 1, so box 1
	 * hides and stone 1 becomes touchable.
	 */
	private void checkBoxOpening() {
		for (StageSprite diamond : diamonds) {
			if (diamond.getValue() == -1)
				return;
		}

		for (int j = 0; j < rightDiamondCombinations.length; j++) {
			if (boxes.get(j).getValue() == 1)
				continue;

			boolean isWin = true;
			for (int i = 0; i < rightDiamondCombinations[0].length; i++) {
				if (diamonds.get(i).getValue() != rightDiamondCombinations[j][i]) {
					isWin = false;
					break;
				}
			}
			if (isWin) {
				SoundsEnum.SUCCESS.play();
				boxes.get(j).setValue(1);
				boxes.get(j).hide();
				registerTouchArea(stones.get(j));
				break;
			}
		}

	}

	/**
	 * Starts a half-second slide of one step (4 design units, scaled by applyV) for the bowl
	 * front, the bowl back, the big stone, every stone with value 1 and every diamond with value
	 * 100. Only the bowl front's modifier has a listener, and it opens the doors when the count
	 * has reached seven, so the doors open after the last slide ends.
	 */
	private void moveBowlDown() {

		float time = 0.5f;

		bowlFront.registerEntityModifier(new MoveYModifier(time, bowlFront.getY(), bowlFront.getY()
				+ StagePosition.applyV(bowlMoveDownDistance), new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
			}

			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
				if (numberOfStonesInBowl == numberOfMaxStepsOfBowlMoveDown) {
					openDoors();
				}

			}
		}));

		bowlBack.registerEntityModifier(new MoveYModifier(time, bowlBack.getY(), bowlBack.getY()
				+ StagePosition.applyV(bowlMoveDownDistance)));

		bigStone.registerEntityModifier(new MoveYModifier(time, bigStone.getY(), bigStone.getY()
				+ StagePosition.applyV(bowlMoveDownDistance)));

		for (StageSprite stone : stones) {
			if (stone.getValue() == 1) {
				stone.registerEntityModifier(new MoveYModifier(time, stone.getY(), stone.getY()
						+ StagePosition.applyV(bowlMoveDownDistance)));
			}
		}

		for (StageSprite diamond : diamonds) {
			if (diamond.getValue() == 100) {
				diamond.registerEntityModifier(new MoveYModifier(time, diamond.getY(), diamond.getY()
						+ StagePosition.applyV(bowlMoveDownDistance)));
			}
		}

	}

	@Override
	public void passLevel() {
		super.passLevel();
	}

}
