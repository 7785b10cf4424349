/*
 * Runs a keypad puzzle behind a full-room cover sprite, which onEnterFrame hides once
 * Constants.IS_SHAKE is set. Tapping a hidden hotspot shows a tab holding a 3x3 grid of invisible
 * buttons, and each press appends that button's number to a running input string. When the input
 * contains the code anywhere, the tab hides and passLevel also hides the cover. A press outside
 * the visible tab only closes it.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage202 extends TopRoom {

	private StageSprite start;
	
	private CellPad tab;
	private UnseenButton showTab;
	
	/**
	 * Grows by one digit per press and is never cleared, so the code is found even after wrong
	 * digits.
	 */
	private String input = "";
	private String code = "51374";
	
	public Stage202(GameScene pGameScene) {
		super(pGameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "202";
		initSides(169, 154, 512, 512, true);
		
		// Covers the room at 480x600 until Constants.IS_SHAKE becomes true or the level is passed.
		start = new StageSprite(0, 0, 480, 600, getSkin("stage"+stageName+"/start.jpg",512, 1024), getDepth());
		attachChild(start);
		
		tab = new CellPad(123, 80, 261, 359, getSkin("stage"+stageName+"/tab.png", 512, 512), getDepth());
		tab.setVisible(false);
		// Registering the keypad buttons lets presses on them reach onAreaTouched.
		tab.registerTouch(this);
		attachChild(tab);
		
		showTab =  new UnseenButton(368, 243, 57, 87, getDepth());
		attachAndRegisterTouch(showTab);
		
		super.initRoom();
	}
	
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		// Checked on every frame; once the flag is set the cover is hidden, and later frames
		// change nothing.
		if (Constants.IS_SHAKE && start.isVisible()) {
			start.setVisible(false);
		}
		
	}
	

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean isTouch = false;
		try {
			if (!mainScene.isDialogShowed() ) {
				// Only when no dialog is shown and the base room did not consume the touch are
				// presses handled here; exceptions are swallowed and reported as not handled.
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					isTouch = true;
				} else if (pSceneTouchEvent.isActionDown()) {
					if (showTab.equals(pTouchArea)) {
						SoundsEnum.CLICK.play();
						tab.setVisible(true);
						isTouch = true;
					} else if (tab.isVisible()) {
						if (tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
							for (UnseenButton b : tab.getButtons()) {
								if (b.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
									SoundsEnum.CLICK.play();
									// List index plus one gives the digit, so the code 51374 means
									// middle-centre, top-left, top-right, bottom-left, then
									// middle-left.
									input += tab.getButtons().indexOf(b)+1;
									if (input.contains(code)) {
										SoundsEnum.SUCCESS.play();
										tab.setVisible(false);
										passLevel();
									}
									break;
								}
							}
							isTouch = true;
						} else {
							// A press on another registered area outside the visible tab closes it
							// without entering a digit.
							tab.setVisible(false);
							isTouch = true;
						}
					}
				}
			}
		} catch (Exception e) {

		}
		return isTouch;
	}
	
	
	@Override
	public void passLevel() {
		// Hides the cover before the base class passes the level.
		start.hide();
		super.passLevel();
	}

	
	public class CellPad extends StageSprite {
		
		public ArrayList<UnseenButton> getButtons() {
			return buttons;
		}
		
		private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();

		public CellPad(float pX, float pY, float pWidth, float pHeight,
				TextureRegion pTextureRegion, int zIndex) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
		
			// Three rows of 60x82 buttons at y 49, 139 and 227, listed left to right at x 30, 98
			// and 165.
			buttons.add(new UnseenButton(30, 49, 60, 82, Stage202.this.getDepth()));
			buttons.add(new UnseenButton(98, 49, 60, 82, Stage202.this.getDepth()));
			buttons.add(new UnseenButton(165, 49, 60, 82, Stage202.this.getDepth()));
			
			buttons.add(new UnseenButton(30, 139, 60, 82, Stage202.this.getDepth()));
			buttons.add(new UnseenButton(98, 139, 60, 82, Stage202.this.getDepth()));
			buttons.add(new UnseenButton(165, 139, 60, 82, Stage202.this.getDepth()));
			
			buttons.add(new UnseenButton(30, 227, 60, 82, Stage202.this.getDepth()));
			buttons.add(new UnseenButton(98, 227, 60, 82, Stage202.this.getDepth()));
			buttons.add(new UnseenButton(165, 227, 60, 82, Stage202.this.getDepth()));
			
			for (UnseenButton b : buttons) {
				attachChild(b);
			}
		}
		
		/**
		 * Must be called before the buttons can receive touches through the room.
		 */
		public void registerTouch(TopRoom room) {
			for (UnseenButton b : buttons) {
				room.registerTouchArea(b);
			}
		}
		
	}
}
