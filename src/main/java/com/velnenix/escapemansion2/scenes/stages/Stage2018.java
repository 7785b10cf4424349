/*
 * Runs a keypad puzzle. Tapping a hidden hotspot shows a tab sprite that carries a 3x3 grid of
 * invisible buttons, and each press on one of them appends that button's number to a running input
 * string. Once the input contains the code anywhere, the tab hides and the level is passed; a
 * press outside the tab only hides it again. CellPad builds the buttons, and registerTouch hands
 * them to the room so their presses reach onAreaTouched.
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

public class Stage2018 extends TopRoom {

	
	private CellPad tab;
	private UnseenButton showTab;
	
	/**
	 * Grows by one digit per keypad press and is never cleared, so earlier wrong digits do no
	 * harm: "12386798" still contains the code.
	 */
	private String input = "";
	private String code = "86798";
	
	public Stage2018(GameScene pGameScene) {
		super(pGameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "2018";
		initSides(152, 98, 512, 512, true);
		
		tab = new CellPad(219, 87, 261, 359, getSkin("stage"+stageName+"/tab.png", 512, 512), getDepth());
		tab.setVisible(false);
		// Registering the keypad buttons with the room lets presses on them reach onAreaTouched
		// even though they are children of the tab.
		tab.registerTouch(this);
		attachChild(tab);
		
		showTab =  new UnseenButton(334, 114, 75, 88, getDepth());
		attachAndRegisterTouch(showTab);
		
		super.initRoom();
	}
	
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		
	}
	

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean isTouch = false;
		try {
			if (!mainScene.isDialogShowed() ) {
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					isTouch = true;
				} else if (pSceneTouchEvent.isActionDown()) {
					// Opening the tab takes priority over the keypad checks below.
					if (showTab.equals(pTouchArea)) {
						SoundsEnum.CLICK.play();
						tab.setVisible(true);
						isTouch = true;
					} else if (tab.isVisible()) {
						if (tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
							for (UnseenButton b : tab.getButtons()) {
								if (b.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
									SoundsEnum.CLICK.play();
									// Buttons are listed row by row, so list index 0 gives digit 1
									// at the top left and index 8 gives digit 9 at the bottom
									// right; the sum is an int and is computed before it is
									// appended.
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
		
		super.passLevel();
	}

	
	/**
	 * Declared as an inner class, so its constructor can read the enclosing stage's depth for
	 * every button.
	 */
	public class CellPad extends StageSprite {
		
		public ArrayList<UnseenButton> getButtons() {
			return buttons;
		}
		
		private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();

		public CellPad(float pX, float pY, float pWidth, float pHeight,
				TextureRegion pTextureRegion, int zIndex) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
		
			// Nine 60x82 buttons in three rows at y 49, 139 and 227, with columns at x 30, 98 and
			// 165.
			buttons.add(new UnseenButton(30, 49, 60, 82, Stage2018.this.getDepth()));
			buttons.add(new UnseenButton(98, 49, 60, 82, Stage2018.this.getDepth()));
			buttons.add(new UnseenButton(165, 49, 60, 82, Stage2018.this.getDepth()));
			
			buttons.add(new UnseenButton(30, 139, 60, 82, Stage2018.this.getDepth()));
			buttons.add(new UnseenButton(98, 139, 60, 82, Stage2018.this.getDepth()));
			buttons.add(new UnseenButton(165, 139, 60, 82, Stage2018.this.getDepth()));
			
			buttons.add(new UnseenButton(30, 227, 60, 82, Stage2018.this.getDepth()));
			buttons.add(new UnseenButton(98, 227, 60, 82, Stage2018.this.getDepth()));
			buttons.add(new UnseenButton(165, 227, 60, 82, Stage2018.this.getDepth()));
			
			for (UnseenButton b : buttons) {
				attachChild(b);
			}
		}
		
		/**
		 * Must be called before the pad's buttons can receive touches through the room.
		 */
		public void registerTouch(TopRoom room) {
			for (UnseenButton b : buttons) {
				room.registerTouchArea(b);
			}
		}
		
	}
}
