/*
 * Runs a keypad lock. Touching a hidden spot opens a 3 by 3 pad, each key appends its digit to
 * keyStack, and entering the whole code string passes the level. onAreaTouched handles opening the
 * pad and pressing keys. onSceneTouchEvent closes the pad and clears the input when a touch is
 * released outside it, and passLevel hides the pad.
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

public class Stage122 extends TopRoom {

	private UnseenButton cellPadButton;
	/**
	 * Holds the digits entered so far. After each key press it is either empty or a prefix of
	 * code.
	 */
	private String keyStack = "";
	private String code = "272754";
	private CellPad cellPad;

	public Stage122(GameScene mainScene) {
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "122";
		initSides(155, 104, 256, 512);

		cellPad = new CellPad(0, 83, 261, 359, getSkin("stage" + stageName + "/dial.png", 512, 512), getDepth());
		attachChild(cellPad);
		cellPad.setVisible(false);
		// The pad keys are registered as touch areas while the pad is still hidden, so key presses
		// are handled only while the pad is visible.
		cellPad.registerTouch(this);

		cellPadButton = new UnseenButton(75, 206, 54, 76, getDepth());
		attachAndRegisterTouch(cellPadButton);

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
				if (cellPadButton.equals(pTouchArea)) {
					cellPad.setVisible(true);
					return true;
				} else if (cellPad.isVisible()) {
					for (UnseenButton button : cellPad.getButtons()) {
						if (button.equals(pTouchArea)) {
							SoundsEnum.CLICK.play();
							// The list position plus one is the digit, so the keys read 1 to 9 row
							// by row from the top left. For example, position 4, the middle key,
							// appends "5".
							keyStack += cellPad.getButtons().indexOf(button) + 1;
							// a wrong digit resets the entered sequence
							if (!code.startsWith(keyStack)) {
								// The wrong digit is discarded too, not kept as the start of a new
								// attempt.
								keyStack = "";
							}
							if (code.equals(keyStack)) {
								SoundsEnum.SUCCESS.play();
								// Unregistering the opener stops the pad from being opened again
								// after the win.
								unregisterTouchArea(cellPadButton);
								passLevel();
							}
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
			if (pSceneTouchEvent.isActionMove()) {
			}
			if (pSceneTouchEvent.isActionUp()) {
				// Tests the release point in scene coordinates. The opener at 75,206, sized 54 by
				// 76, lies inside the pad's rectangle at 0,83, sized 261 by 359. Releasing the tap
				// that opened the pad therefore does not close it again.
				if ((!cellPad.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))) {
					cellPad.setVisible(false);
					keyStack = "";
				}
			}
		} catch (Exception e) {
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	@Override
	public void passLevel() {
		cellPad.setVisible(false);
		super.passLevel();
	}

	/**
	 * A pad sprite that owns nine invisible key buttons as its children, so the keys are
	 * positioned relative to the pad and move with it.
	 */
	public class CellPad extends StageSprite {

		private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();

		public ArrayList<UnseenButton> getButtons() {
			return buttons;
		}

		public CellPad(float x, float y, float width, float height, TextureRegion textureRegion, int layerDepth) {
			super(x, y, width, height, textureRegion, layerDepth);
			// Each key is 58 by 83, placed in columns at x 30, 98 and 167 and rows at y 49, 138
			// and 227, measured from the pad's corner.
			buttons.add(new UnseenButton(30,49, 58, 83, Stage122.this.getDepth()));
			buttons.add(new UnseenButton(98, 49, 58, 83, Stage122.this.getDepth()));
			buttons.add(new UnseenButton(167, 49, 58, 83, Stage122.this.getDepth()));

			buttons.add(new UnseenButton(30, 138, 58, 83, Stage122.this.getDepth()));
			buttons.add(new UnseenButton(98, 138, 58, 83, Stage122.this.getDepth()));
			buttons.add(new UnseenButton(167, 138, 58, 83, Stage122.this.getDepth()));

			buttons.add(new UnseenButton(30, 227, 58, 83, Stage122.this.getDepth()));
			buttons.add(new UnseenButton(98, 227, 58, 83, Stage122.this.getDepth()));
			buttons.add(new UnseenButton(167, 227, 58, 83, Stage122.this.getDepth()));
			for (UnseenButton button : buttons) {
				attachChild(button);
			}
		}

		/**
		 * The owning room must call this so that its scene delivers touches on the keys.
		 */
		public void registerTouch (TopRoom room) {
			for (UnseenButton button : buttons) {
				room.registerTouchArea(button);
			}
		}

	}

}
