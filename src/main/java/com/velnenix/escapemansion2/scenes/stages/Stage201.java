/*
 * Runs a room where the player taps a hidden hotspot to open a nine-key pad overlay, and another
 * hotspot to open a close-up image. Each key appends its digit to a running string, and the level
 * passes once that string contains the code. Every touch goes through onAreaTouched, which first
 * lets TopRoom handle it and otherwise acts only on finger-down while no dialog is shown. While an
 * overlay is open, a tap that hits no hotspot closes it.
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

public class Stage201 extends TopRoom {

	private UnseenButton showTab;
	private UnseenButton checkButton;
	/**
	 * Keypad overlay, hidden until showTab is pressed.
	 */
	private CellPad tab;
	private StageSprite check;
	/**
	 * Digits pressed so far; it is never cleared, so the code counts wherever it appears inside
	 * the string.
	 */
	private String input = "";
	private String code = "418";

	public Stage201(GameScene mainScene) {

		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "201";

		initSides(168, 87, 512, 512, true);

		// registerTouch registers the nine key buttons with this room; attaching the pad does not
		// do that by itself.
		tab = new CellPad(123, 80, 261, 359, getSkin("stage" + stageName + "/tab.png", 512, 512), getDepth());
		tab.setVisible(false);
		tab.registerTouch(this);
		attachChild(tab);

		showTab = new UnseenButton(219, 252, 44, 60, getDepth());
		attachAndRegisterTouch(showTab);

		checkButton = new UnseenButton(228, 466, 61, 42, getDepth());
		attachAndRegisterTouch(checkButton);

		check = new StageSprite(103, 119, 278, 481, getSkin("stage" + stageName
				+ "/check.jpg", 512, 1024), getDepth());
		attachAndRegisterTouch(check);
		check.setVisible(false);

		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		// Any exception is swallowed and the touch reported as unhandled.
		try {
			if (!mainScene.isDialogShowed()) {
				
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea,
						pTouchAreaLocalX, pTouchAreaLocalY))
					return true;
				else 
					if (pSceneTouchEvent.isActionDown()) {
						
						if (showTab.equals(pTouchArea)) {
							SoundsEnum.CLICK.play();
							tab.setVisible(true);
							
							return true;
						}
						else if (checkButton.equals(pTouchArea)) {
							SoundsEnum.CLICK.play();
							check.setVisible(true);
							
							return true;
						}
						else if (check.isVisible()) {
							if (check.equals(pTouchArea)) {
								return true;
							} else {
								check.setVisible(false);
								
								return true;
							}
						}
						else if (tab.isVisible()) {
							// Hit-testing uses scene coordinates rather than pTouchArea, so the
							// key under the finger is found whichever registered area raised the
							// event.
							if (tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
								for (UnseenButton button : tab.getButtons()) {
									if (button.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
										SoundsEnum.CLICK.play();
										// Keys are listed row by row, so index + 1 gives 1 to 9:
										// the middle key (98, 139) is index 4 and adds "5".
										// Pressing 2, 4, 1, 8 gives "2418", which contains "418".
										input += tab.getButtons().indexOf(button)+1;
										if (input.contains(code)) {
											SoundsEnum.SUCCESS.play();
											tab.setVisible(false);
											passLevel();
										}
										// Only one key can register per touch.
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
		} catch (Exception ex) {
		}
		
		return false;
	}

	@Override
	public void passLevel() {

		super.passLevel();
	}

	/**
	 * Pad sprite whose nine invisible key buttons are attached as its children, in three columns
	 * at x 30, 98 and 165 and three rows at y 49, 139 and 227, each 60 by 82.
	 */
	public class CellPad extends StageSprite {

		private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();

		public ArrayList<UnseenButton> getButtons() {
			return buttons;
		}

		public CellPad(float pX, float pY, float pWidth, float pHeight,
				TextureRegion pTextureRegion, int zIndex) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);

			buttons.add(new UnseenButton(30, 49, 60, 82, Stage201.this.getDepth()));
			buttons.add(new UnseenButton(98, 49, 60, 82, Stage201.this.getDepth()));
			buttons.add(new UnseenButton(165, 49, 60, 82, Stage201.this.getDepth()));
			buttons.add(new UnseenButton(30, 139, 60, 82, Stage201.this.getDepth()));
			buttons.add(new UnseenButton(98, 139, 60, 82, Stage201.this.getDepth()));
			buttons.add(new UnseenButton(165, 139, 60, 82, Stage201.this.getDepth()));
			buttons.add(new UnseenButton(30, 227, 60, 82, Stage201.this.getDepth()));
			buttons.add(new UnseenButton(98, 227, 60, 82, Stage201.this.getDepth()));
			buttons.add(new UnseenButton(165, 227, 60, 82, Stage201.this.getDepth()));

			for (UnseenButton button : buttons) {
				this.attachChild(button);
			}
		}

		public void registerTouch(TopRoom room) {

			for (UnseenButton button : buttons) {
				room.registerTouchArea(button);
			}
		}
	}
}
