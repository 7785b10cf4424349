/*
 * Runs a sliding-door puzzle: onSceneTouchEvent picks the door under a press and feeds the
 * ScrollDetector, whose onScroll slides that door off and records its index. Once all ten are
 * open, the recorded order either reveals a key or slides every door back. The key is picked up by
 * tapping it and used on the inherited door to pass the level.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.Point;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage211 extends TopRoom implements ScrollDetector.IScrollDetectorListener {

	private StageSprite key;
	private StageSprite[] doors;
	/**
	 * doorsOpenStatus and doorsMoveDirection are indexed the same way as doors.
	 */
	private boolean[] doorsOpenStatus;
	private Direction[] doorsMoveDirection;
	private int openedDoorsCount;
	/**
	 * input gets one door index per opened door, so after ten doors it holds exactly ten
	 * characters.
	 */
	private String code;
	private String input;
	/**
	 * Cleared while the doors slide back after a wrong order, and permanently once the right order
	 * is found.
	 */
	private boolean canMoveDoors;
	private ScrollDetector scrollDetector;
	
	/**
	 * Index of the door under the current press, or -1 when no press is on a door.
	 */
	private int capturedDoorIndex = -1;
	private enum Direction {
		UP, DOWN, LEFT, RIGHT
	}

	public Stage211(GameScene main) {
		super(main);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "211";
		
		initSides(174f, 226f, 256, 256, true);
		scrollDetector = new ScrollDetector(this);
		scrollDetector.setTriggerScrollMinimumDistance(StagePosition
				.applyH(10));

		key = new StageSprite(407f, 168f, getSkin("stage" + stageName + "/key.png"),
				getDepth());
		// The key stays transparent and hidden until the right order is entered.
		key.setAlpha(0);
		key.setVisible(false);
		attachAndRegisterTouch(key);

		final Point[] doorsPositions = new Point[] { new Point(256, 26),
				new Point(25, 26), new Point(154, 26), new Point(326, 213),
				new Point(25, 212), new Point(326, 352), new Point(25, 333),
				new Point(407, 27), new Point(104, 333), new Point(407, 162) };
		// DOWN has no branch in onScroll, so a door given DOWN could never open.
		doorsMoveDirection = new Direction[] { Direction.UP, Direction.LEFT,
				Direction.UP, Direction.RIGHT, Direction.LEFT, Direction.RIGHT,
				Direction.LEFT, Direction.RIGHT, Direction.RIGHT,
				Direction.RIGHT };
		doorsOpenStatus = new boolean[10];

		doors = new StageSprite[10];
		for (int i = 0; i < doors.length; i++) {
			// Door i loads image (10 - i), so door 0 shows 10.jpg and door 9 shows 1.jpg.
			doors[i] = new StageSprite(doorsPositions[i].x, doorsPositions[i].y,
					getSkin("stage" + stageName + "/doors/" + (10 - i) + ".jpg"),
					getDepth());
			attachAndRegisterTouch(doors[i]);
		}

		input = "";
		code = "0123456789";
		canMoveDoors = true;

		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, float touchAreaLocalX, float touchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed())
				return false;
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, touchAreaLocalX, touchAreaLocalY))
				return true;

			if (pSceneTouchEvent.isActionDown()) {
				if (key.equals(pTouchArea)
						&& key.isVisible()) {
					addItem(key);
					return true;
				} else if (door.equals(pTouchArea) && isSelectedItem(key)) {
					removeSelectedItem();
					passLevel();
					return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// The detector sees every event, including the down that sets capturedDoorIndex.
		scrollDetector.onSceneTouchEvent(pScene, pSceneTouchEvent);
		if (pSceneTouchEvent.isActionDown()) {
			for (int i = 0; i < doors.length; i++) {
				// Doors are checked in index order, so where two overlap the lower index wins.
				if (doors[i].contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
					capturedDoorIndex = i;
					return true;
				}
			}
		} else if (pSceneTouchEvent.isActionUp()) {
			capturedDoorIndex = -1;
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	@Override
	public void onScroll(ScrollDetector pScrollDetector, TouchEvent pTouchEvent, float pDistanceX, float pDistanceY) {
		// An already open door ignores further scrolls, so one drag that fires onScroll many times
		// counts it only once.
		if (canMoveDoors && capturedDoorIndex >= 0 && !doorsOpenStatus[capturedDoorIndex]) {
			StageSprite door = doors[capturedDoorIndex];
			float toX = door.getInitialX();
			float toY = door.getInitialY();
			// Only the dominant axis counts, so a mostly vertical drag can open only an UP door.
			if (Math.abs(pDistanceX) < Math.abs(pDistanceY)) {
				if (doorsMoveDirection[capturedDoorIndex] == Direction.UP
						&& pDistanceY < 0) {
					toY = door.getInitialY() - door.getHeight();
				}
			} else {
				if (doorsMoveDirection[capturedDoorIndex] == Direction.RIGHT
						&& pDistanceX > 0) {
					toX = door.getInitialX() + door.getWidth();
				} else if (doorsMoveDirection[capturedDoorIndex] == Direction.LEFT
						&& pDistanceX < 0) {
					toX = door.getInitialX() - door.getWidth();
				}
			}
			// If the drag was against the door's direction, the target equals the start and
			// nothing is recorded.
			if (toX != door.getInitialX() || toY != door.getInitialY()) {
				door.registerEntityModifier(new MoveModifier(0.25f, door
						.getX(), toX, door.getY(), toY));
				doorsOpenStatus[capturedDoorIndex] = true;
				openedDoorsCount++;
				// For example, opening door 3 and then door 0 makes input "30".
				input += capturedDoorIndex;
			}
			if (openedDoorsCount == doors.length) {
				canMoveDoors = false;
				// Since input holds exactly ten digits, this is true only for the order 0 through
				// 9.
				if (input.endsWith(code)) {
					key.setVisible(true);
					key.registerEntityModifier(new AlphaModifier(0.15f, 0, 1));
				} else {
					for (int i = 0; i < doors.length; i++) {
						// Each door's listener sets canMoveDoors, so dragging resumes after the
						// 0.5 s delay plus 0.15 s move.
						doors[i].registerEntityModifier(new SequenceEntityModifier(new EntityModifierListenerAdapter() {
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								canMoveDoors = true;
							}
						}, new DelayModifier(0.5f), new MoveModifier(0.15f, doors[i].getX(), 
								doors[i].getInitialX(), doors[i].getY(), doors[i].getInitialY())));
						doorsOpenStatus[i] = false;
					}
					openedDoorsCount = 0;
				}
				input = "";
			}
		}
	}

	@Override
	public void passLevel() {
		super.passLevel();
		SoundsEnum.SUCCESS.play();
	}

}
