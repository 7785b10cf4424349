/*
 * Runs a tilt-and-dial puzzle. Each frame of tilt moves a bulb, the clip window over a row of
 * digit sprites and a shadow sideways, while the digit row shifts the other way, so the window
 * slides over digits that stay put on screen. Four tap buttons cycle through the tiles of a shared
 * sheet. After each tap their tile indices are compared in list order with code, and a full match
 * opens the doors. The tilt path and the tap path share no state.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.ClippingEntity;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage57 extends TopRoom{
	
	private StageSprite bulb;
	private Entity digitContainer;
	private StageSprite[] digits;
	private StageSprite shadow;
	private ArrayList<StageObject> buttons;
	private StageObject[] indicators;
	
	private ClippingEntity digitMask;
	private ClippingEntity shadowMask;
	
	/**
	 * Bulb x limits in unscaled units, passed through StagePosition.applyH before each comparison;
	 * the bulb can pass a limit by at most one step.
	 */
	private int leftBorder = 84;
	private int rightBorder = 364;
	/**
	 * Unscaled distance moved per frame while a tilt is held.
	 */
	private int speed = 1;
	
	/**
	 * Expected tile index for each button, matched by list position; it must have at least as many
	 * entries as buttons has.
	 */
	private int[] code = {3,7,4,9};
	
	public Stage57(GameScene mainScene) {
		super(mainScene);
	}

	@Override
	protected void initRoom() {
		stageName = "57";
		initSides(150f, 106f, 256, 512);
		
		bulb = new StageSprite(84, 4f, 30f, 60f, getSkin("stage" + stageName + "/lightbulb.png", 32, 64), getDepth());
		
		// Clip window that shows only the part of the digit row under it; it moves with the bulb.
		digitMask = new ClippingEntity(StagePosition.applyH(67), StagePosition.applyV(44f), (int) StagePosition.applyH(65), (int) StagePosition.applyV(39f), 0, 0);
		
		digits = new StageSprite[] {
				new StageSprite(95f, 5f, 23f, 33f, getSkin("stage" + stageName + "/digits/4.png", 32, 64), getDepth()),
				new StageSprite(136f, 5f, 23f, 33f, getSkin("stage" + stageName + "/digits/7.png", 32, 64), getDepth()),
				new StageSprite(177f, 5f, 23f, 33f, getSkin("stage" + stageName + "/digits/3.png", 32, 64), getDepth()),
				new StageSprite(216f, 5f, 23f, 33f, getSkin("stage" + stageName + "/digits/9.png", 32, 64), getDepth()),
		};
		
		// Moves against digitMask each frame, cancelling the mask's shift for the digits inside
		// it.
		digitContainer = new Entity(0, 0);
		digitContainer.setZIndex(getDepth());
		
		// Starts left of the shadow mask's origin and moves with the bulb, clipped by shadowMask,
		// which itself never moves.
		shadow = new StageSprite(-70f, 0, 75f, 39f, getSkin("stage" + stageName + "/shadow.png", 256, 64), getDepth());
		
		for (StageSprite s: digits) {
			digitContainer.attachChild(s);
		}
		
		digitMask.attachChild(digitContainer);
		attachChild(digitMask);
		attachChild(bulb);
		
		shadowMask = new ClippingEntity(StagePosition.applyH(136), StagePosition.applyV(45f), (int) StagePosition.applyH(203), (int) StagePosition.applyV(45f), 0, 0);
		shadowMask.attachChild(shadow);
		attachChild(shadowMask);
		
		// A 5-by-2 sheet gives each button ten tiles, and nextTile steps through them.
		TiledTextureRegion buttonSkin = getTiledSkin("stage" + stageName + "/scale.PNG", 256, 128, 5, 2);
		
		buttons = new ArrayList<StageObject>();
		buttons.add(new StageObject(77, 177, 48, 46, buttonSkin, 0, getDepth()));
		buttons.add(new StageObject(357, 215, 48, 46, buttonSkin.deepCopy(), 0, getDepth()));
		buttons.add(new StageObject(71, 332, 48, 46, buttonSkin.deepCopy(), 0, getDepth()));
		buttons.add(new StageObject(359, 355, 48, 46, buttonSkin.deepCopy(), 0, getDepth()));
		
		for (StageObject b: buttons) {
			attachAndRegisterTouch(b);
		}
		
		super.initRoom();
	}

	@Override
	public void onEnterFrame() {
		try {
			// The bulb follows the tilt; the digit container moves the opposite way so the digits stay in place
			if (Constants.isTiltLeft() && bulb.getX() > StagePosition.applyH(leftBorder)) {
				bulb.setPosition(bulb.getX() - StagePosition.applyH(speed), bulb.getY());
				digitMask.setPosition(digitMask.getX() - StagePosition.applyH(speed), digitMask.getY());
				shadow.setPosition(shadow.getX() - StagePosition.applyH(speed), shadow.getY());
				digitContainer.setPosition(digitContainer.getX() + StagePosition.applyH(speed), digitContainer.getY());
			}
			
			// Example: ten frames of right tilt move the bulb, mask and shadow ten scaled units
			// right and the container ten units left, so the digits' screen position nets to zero.
			if (Constants.isTiltRight() && bulb.getX() < StagePosition.applyH(rightBorder)) {
				bulb.setPosition(bulb.getX() + StagePosition.applyH(speed), bulb.getY());
				digitMask.setPosition(digitMask.getX() + StagePosition.applyH(speed), digitMask.getY());
				shadow.setPosition(shadow.getX() + StagePosition.applyH(speed), shadow.getY());
				digitContainer.setPosition(digitContainer.getX() - StagePosition.applyH(speed), digitContainer.getY());
			}
		} catch (Exception e) {  }
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			}
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea,
					pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}
			// Only a press on one of the buttons is handled; it advances that button, then checks
			// all of them.
			if (pSceneTouchEvent.isActionDown()) {
				for (StageObject b : buttons) {
					if (b.equals(pTouchArea)) {
						SoundsEnum.CLICK.play();
						b.nextTile();
						boolean isGameOver = true;
						// Stops at the first button whose tile differs from code; for example,
						// tiles 3, 7, 4, 8 fail at the fourth.
						for (int i = 0; i < buttons.size(); i++){
							if (code[i] != buttons.get(i).getCurrentTileIndex()) {
								isGameOver = false;
								break;
							}
						}
						// The doors open on the tap that completes the match, and the tap is
						// consumed either way.
						if (isGameOver) {
							openDoors();
						}
						return true;
					}
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Delegates unchanged; this stage finishes through openDoors in onAreaTouched instead.
	 */
	@Override
	public void passLevel() {
		super.passLevel();
	}

}
