/*
 * Runs a keypad puzzle: tapping an unseen spot shows a pad of twelve invisible buttons, and each
 * button tap appends that button's string to an input buffer. The level passes as soon as the
 * buffer contains either of two code strings anywhere in it, so wrong presses before a correct
 * sequence do not block a solve. Touches are ignored while a dialog is shown, and a tap outside
 * the open pad hides it again.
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

public class Stage1001 extends TopRoom {
	
	public Stage1001(GameScene pGameScene) {
		super(pGameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
		
	}

	/**
	 * The buffer is only ever appended to. It is not cleared when the pad is hidden, so a code can
	 * be entered across several openings of the pad.
	 */
	private String input = "";
	private String code1 = "31102014";
	private String code2 = "10312014";
	private CellPad tab;
	private UnseenButton showTab;
	
	@Override
	protected void initRoom() {
		stageName = "1001";
		initSides(184, 183, 512, 512, true);
		
		// The pad is attached but hidden. Its buttons are registered with the room as touch areas,
		// while the pad itself is not.
		tab = new CellPad(14, 127, 250, 347, getSkin("stage" + stageName + "/code.png", 256, 512), getDepth());
		tab.setVisible(false);
		tab.registerTouch(this);
		attachChild(tab);
		
		showTab = new UnseenButton(83, 252, 52, 71, getDepth());
		attachAndRegisterTouch(showTab);
		
		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchAreaLocalX, float pTouchAreaLocalY, float pTouchAreaLocalX2) {
		
		try {
			if (!mainScene.isDialogShowed()) {
				if (super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY, pTouchAreaLocalX2)) {
					return true;
				}
		
				if (pSceneTouchEvent.isActionDown()) {
					
					if (showTab.equals(pTouchAreaLocalX)) {
						SoundsEnum.CLICK.play();
						tab.setVisible(true);
						return true;
					}
					
					// While the pad is open, every finger-down is consumed: inside the pad the
					// first button containing the point is handled, and a tap outside it closes
					// the pad.
					if (tab.isVisible()) {
						if (tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
							
							for (UnseenButton button :  tab.getButtons()) {
								if (button.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
									SoundsEnum.CLICK.play();
									input += button.getData();
									// Example: after pressing 5 and then the eight characters of
									// code1, input is nine characters long and contains code1, so
									// the level passes.
									if(input.contains(code1) || input.contains(code2)) {
										SoundsEnum.SUCCESS.play();
										tab.setVisible(false);
										passLevel();
									}
									break;
								}
							}
							return true;
						} else {
							tab.setVisible(false);
							return true;
						}
					}
						
				}
			}
		} catch (Exception e) {}
		
		return false;
	}
	
	public class CellPad extends StageSprite {
		private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();
		
		public ArrayList<UnseenButton> getButtons() {
			return buttons;
		}

		public CellPad(float pX, float pY, float pWidth, float pHeight,
				TextureRegion pTextureRegion, int zIndex) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
			
			// Button positions are relative to the pad, forming a 3-by-4 grid of 61-pixel squares;
			// the two bottom corners both carry "-".
			buttons.add(new UnseenButton(12, 22, 61, 61, Stage1001.this.getDepth(), "1"));
			buttons.add(new UnseenButton(94, 22, 61, 61, Stage1001.this.getDepth(), "2"));
			buttons.add(new UnseenButton(175, 22, 61, 61, Stage1001.this.getDepth(), "3"));
			
			buttons.add(new UnseenButton(12, 101, 61, 61, Stage1001.this.getDepth(), "4"));
			buttons.add(new UnseenButton(94, 101, 61, 61, Stage1001.this.getDepth(), "5"));
			buttons.add(new UnseenButton(175, 101, 61, 61, Stage1001.this.getDepth(), "6"));
			
			buttons.add(new UnseenButton(12, 183, 61, 61, Stage1001.this.getDepth(), "7"));
			buttons.add(new UnseenButton(94, 183, 61, 61, Stage1001.this.getDepth(), "8"));
			buttons.add(new UnseenButton(175, 183, 61, 61, Stage1001.this.getDepth(), "9"));
			
			buttons.add(new UnseenButton(12, 266, 61, 61, Stage1001.this.getDepth(), "-"));
			buttons.add(new UnseenButton(94, 266, 61, 61, Stage1001.this.getDepth(), "0"));
			buttons.add(new UnseenButton(175, 266, 61, 61, Stage1001.this.getDepth(), "-"));
			
			for (UnseenButton button : buttons) {
				attachChild(button);
			}
		}
		
		public void registerTouch(TopRoom room) {
			for (UnseenButton button : buttons) {
				room.registerTouchArea(button);
			}
		}
	}
	
	public void passLevel() {
		super.passLevel();
	}
	
}
