/*
 * Runs a rotation puzzle of sixteen square pieces. Each tap turns a touchable piece 90 degrees.
 * The room passes when every piece sits at 0 degrees, except the pieces at list positions 7, 8 and
 * 12, which may also sit at 180. initRoom sets the starting angles, onAreaTouched turns the
 * touched piece and runs checkTheWon after each tap, and passLevel hides all the pieces before
 * handing over to the base class.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage121 extends TopRoom {

	/**
	 * List order matters here, because positions 0, 7, 8 and 12 get special handling in initRoom
	 * and checkTheWon.
	 */
	private ArrayList<StageSprite> items;

	public Stage121(GameScene mainScene) {
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "121";
		initSides(183, 100, 256, 512);

		items = new ArrayList<StageSprite>() {
			{
				add(new StageSprite(130, 393, 95, 95, getSkin("stage" + stageName + "/1.png", 128, 128), getDepth()));
				add(new StageSprite(24, 393, 95, 95, getSkin("stage" + stageName + "/2.png", 128, 128), getDepth()));
				add(new StageSprite(24, 280, 95, 95, getSkin("stage" + stageName + "/3.png", 128, 128), getDepth()));
				add(new StageSprite(130, 280, 95, 95, getSkin("stage" + stageName + "/4.png", 128, 128), getDepth()));
				add(new StageSprite(130, 168, 95, 95, getSkin("stage" + stageName + "/5.png", 128, 128), getDepth()));
				add(new StageSprite(24, 168, 95, 95, getSkin("stage" + stageName + "/6.png", 128, 128), getDepth()));
				add(new StageSprite(24, 55, 95, 95, getSkin("stage" + stageName + "/7.png", 128, 128), getDepth()));
				add(new StageSprite(130, 55, 95, 95, getSkin("stage" + stageName + "/8.png", 128, 128), getDepth()));
				add(new StageSprite(242, 55, 95, 95, getSkin("stage" + stageName + "/9.png", 128, 128), getDepth()));
				add(new StageSprite(355, 55, 95, 95, getSkin("stage" + stageName + "/10.png", 128, 128), getDepth()));
				add(new StageSprite(355, 160, 95, 95, getSkin("stage" + stageName + "/11.png", 128, 128), getDepth()));
				add(new StageSprite(242, 160, 95, 95, getSkin("stage" + stageName + "/12.png", 128, 128), getDepth()));
				add(new StageSprite(242, 280, 95, 95, getSkin("stage" + stageName + "/13.png", 128, 128), getDepth()));
				add(new StageSprite(242, 393, 95, 95, getSkin("stage" + stageName + "/14.png", 128, 128), getDepth()));
				add(new StageSprite(355, 393, 95, 95, getSkin("stage" + stageName + "/15.png", 128, 128), getDepth()));
				add(new StageSprite(355, 280, 95, 95, getSkin("stage" + stageName + "/16.png", 128, 128), getDepth()));
			}
		};
		// Drives the starting angles of the ordinary pieces, which cycle through 180, 270 and 90.
		int index = 1;
		for (StageSprite item : items) {
			// Piece 0 is attached without a touch area, so nothing here or in the touch handler
			// ever rotates it.
			if (items.indexOf(item) == 0) {
				attachChild(item);
			} else if (items.indexOf(item) == 7 || items.indexOf(item) == 8 || items.indexOf(item) == 12) {
				// These three pieces start at 90 degrees, so a single tap turns them to 180, which
				// the win check accepts.
				item.setRotation(90);
				attachAndRegisterTouch(item);
			} else {
				// For example, on the first ordinary piece index goes from 1 to 2, giving 180
				// degrees, and on the next it goes to 3, giving 270. On the third, 3+1 equals 4,
				// so index resets to 1, giving 90. Pieces 1 to 6 therefore start at 180, 270, 90,
				// 180, 270, 90, pieces 9, 10, 11, 13, 14 and 15 repeat that pattern, and none of
				// them starts solved.
				if ((index + 1) == 4)
					index = 1;
				else
					index++;
				item.setRotation(index * 90);
				attachAndRegisterTouch(item);
			}
		}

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
				// Only a touch-down on a piece counts, and each tap rechecks the whole board.
				for (StageSprite item : items) {
					if (item.equals(pTouchArea)) {
						item.setRotation(getRotation(item));
						SoundsEnum.playSound(SoundsEnum.CLICK);
						checkTheWon();
						return true;
					}
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	private void checkTheWon() {
		boolean isWon = true;
		for (StageSprite item : items) {
			// pieces 7, 8 and 12 are also correct when turned upside down
			if (items.indexOf(item) == 7 || items.indexOf(item) == 8 || items.indexOf(item) == 12) {
				if ((item.getRotation() != 0) && (item.getRotation() != 180)) {
					isWon = false;
				}
			} else {
				if (item.getRotation() != 0) {
					isWon = false;
				}
			}
		}
		if (isWon) {
			SoundsEnum.playSound(SoundsEnum.SUCCESS);
			passLevel();
		}
	}

	private float getRotation(StageSprite sprite) {
		// Adds 90 and wraps a full turn back to 0, so angles stay at 0, 90, 180 or 270. For
		// example, 270 becomes 0 and 90 becomes 180. The exact float comparison holds because only
		// multiples of 90 are ever set.
		return (sprite.getRotation() + 90) == 360 ? 0 : sprite.getRotation() + 90;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.isActionMove()) {
			}
			if (pSceneTouchEvent.isActionUp()) {
			}
		} catch (Exception e) {
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	@Override
	public void passLevel() {
		for (StageSprite item : items) {
			// Hides every piece before the base class finishes the level.
			item.hide();
		}
		super.passLevel();
	}

}
