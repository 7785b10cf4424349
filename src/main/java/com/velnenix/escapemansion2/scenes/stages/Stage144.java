/*
 * A keypad puzzle. Tapping a hidden hotspot shows a pad sprite that holds nine invisible buttons
 * in a three-by-three grid. Each press adds that button's 1-based list index, as a digit, to a
 * typed string, which is checked against a stored code. A full match opens the doors and removes
 * the hotspot. A touch-down outside the pad's bounds hides the pad and clears the typed digits.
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

public class Stage144 extends TopRoom {

	private CellPad cellPad;
	private UnseenButton cellButton;
	
	@Override
	protected void initRoom() {
		stageName = "144";
		
		initSides(98, 136, 256, 512);
		
		// The pad starts hidden. Its buttons are children of the pad sprite, and registerTouch
		// adds each one to this room's touch areas, so presses on them reach onAreaTouched.
		cellPad = new CellPad(0, 95, 261, 359, getSkin("stage" + stageName + "/device.png", 512, 512), getDepth());
		attachChild(cellPad);
		cellPad.setVisible(false);
		cellPad.registerTouch(this);
		
		cellButton = new UnseenButton(22, 175, 50, 76, getDepth());
		attachAndRegisterTouch(cellButton);
		
		super.initRoom();
	}
	
	/**
	 * Holds the digits typed so far. It is cleared by a wrong digit and by any touch-down outside
	 * the pad.
	 */
	private String keyStack = "";
	private String code = "5226";
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		boolean isPasstroughtAction = false;
		try {
			if (!mainScene.isDialogShowed()) {
				// Touches that the base room consumes are never checked against the hotspot or the
				// pad buttons.
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					isPasstroughtAction = true;
				} else if (pSceneTouchEvent.isActionDown()){
					if (cellButton.equals(pTouchArea)) {
						cellPad.setVisible(true);
						isPasstroughtAction = true;
					} else if (cellPad.isVisible()) {
						for (UnseenButton btn: cellPad.getButtons()) {
							if (btn.equals(pTouchArea)) {
								SoundsEnum.CLICK.play();
								// Digits follow list order, row by row. For example, the third
								// button of the second row is at index 5 and adds "6".
								int id = cellPad.getButtons().indexOf(btn);
								keyStack += (id+1);
								// a wrong digit starts the input over
								if (!code.startsWith(keyStack)) {
									keyStack = "";
								}
								
								if (code.equals(keyStack)) {
									SoundsEnum.SUCCESS.play();
									cellPad.setVisible(false);
									// Taking the hotspot out of the touch areas stops the pad from
									// being reopened after the code is solved.
									unregisterTouchArea(cellButton);
									openDoors();
								}
								isPasstroughtAction = true;
								break;
							}
						}
					}
				}
			}
				
		} catch (Exception ignored) {
			
		}
		return isPasstroughtAction;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			// The pad's bounds are tested with the event's scene coordinates, before the base
			// handler runs.
			if (pSceneTouchEvent.isActionDown() && !cellPad.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				cellPad.setVisible(false);
				keyStack = "";
			}
		} catch (Exception ignored) {
			
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel() {
		// Hides the pad along with the base level-pass handling.
		cellPad.hide();
		super.passLevel();
	}
	
	public Stage144(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}
	
	public class CellPad extends StageSprite {
		private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();
		
		public ArrayList<UnseenButton> getButtons() {
			return buttons;
		}
		
		public CellPad(final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, int pDepth) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, pDepth);
			// Button positions are relative to the pad, because the buttons are its children. The
			// three rows sit at y 49, 139 and 227, with columns at x 30, 98 and 165.
			buttons.add(new UnseenButton(30, 49, 60, 82, Stage144.this.getDepth()));
			buttons.add(new UnseenButton(98, 49, 60, 82, Stage144.this.getDepth()));
			buttons.add(new UnseenButton(165, 49, 60, 82, Stage144.this.getDepth()));
			
			buttons.add(new UnseenButton(30, 139, 60, 82, Stage144.this.getDepth()));
			buttons.add(new UnseenButton(98, 139, 60, 82, Stage144.this.getDepth()));
			buttons.add(new UnseenButton(165, 139, 60, 82, Stage144.this.getDepth()));
			
			buttons.add(new UnseenButton(30, 227, 60, 82, Stage144.this.getDepth()));
			buttons.add(new UnseenButton(98, 227, 60, 82, Stage144.this.getDepth()));
			buttons.add(new UnseenButton(165, 227, 60, 82, Stage144.this.getDepth()));
			
			for (UnseenButton btn: buttons) {
				attachChild(btn);
			}
		}
		
		/**
		 * Must be called once, after construction, or pad presses never reach the room's touch
		 * handler.
		 */
		public void registerTouch(TopRoom scene) {
			for (UnseenButton btn: buttons) {
				scene.registerTouchArea(btn);
			}
		}
		
	}
	
}
