/*
 * Runs a code-lock room with four digit buttons and four wheels. Each tap on a button moves it to
 * its next tile of a 3x3 digit sheet, then checkCode compares all four tiles with code and calls
 * passLevel once every button shows its digit. A tap on a wheel turns it by its own fixed step,
 * and checkCode never reads the wheels. passLevel hides the buttons and the dots that ride on
 * them.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage86 extends TopRoom {

	private ArrayList<StageObject> buttons;
	private ArrayList<StageSprite> dots;
	private ArrayList<StageSprite> wheels;

	// Tile index each digit button must show to pass the level
	private int[] code = { 0, 4, 2, 8 };

	public Stage86(GameScene mainScene) {
		super(mainScene);
	}

	protected void initRoom() {
		stageName = "86";

		initSides(151f, 144f, 256, 512);

		TextureRegion wheelTR = getSkin("stage86/disk.png", 128, 128);

		wheels = new ArrayList<StageSprite>();
		wheels.add(new StageSprite(35, 111, 86, 86, wheelTR, getDepth()));
		wheels.add(new StageSprite(348, 111, 86, 86, wheelTR.deepCopy(), getDepth()));
		wheels.add(new StageSprite(35, 269, 86, 86, wheelTR.deepCopy(), getDepth()));
		wheels.add(new StageSprite(348, 269, 86, 86, wheelTR.deepCopy(), getDepth()));

		// Rotation step in degrees applied on each tap
		wheels.get(0).setValue(40);
		// With the modulo in onAreaTouched, a step of 40 cycles through nine angles, 72 through
		// five and 120 through three. A step of 360 leaves the angle unchanged.
		wheels.get(1).setValue(360);
		wheels.get(2).setValue(72);
		wheels.get(3).setValue(120);

		for (StageSprite wheel : wheels) {
			attachAndRegisterTouch(wheel);
		}

		// The 3x3 tiled sheet gives tile indices 0 to 8, so every entry of code (0, 4, 2, 8) is
		// reachable.
		TiledTextureRegion digitsTTR = getTiledSkin("stage86/digits.png", 256, 256, 3, 3);

		buttons = new ArrayList<StageObject>();
		buttons.add(new StageObject(207, 163, 63, 62, digitsTTR, 6, getDepth()));
		buttons.add(new StageObject(207, 229, 63, 62, digitsTTR.deepCopy(), 6, getDepth()));
		buttons.add(new StageObject(207, 295, 63, 62, digitsTTR.deepCopy(), 6, getDepth()));
		buttons.add(new StageObject(207, 361, 63, 62, digitsTTR.deepCopy(), 6, getDepth()));

		for (StageObject button : buttons) {
			attachAndRegisterTouch(button);
		}

		TextureRegion dotTR = getSkin("stage86/dot.png", 16, 32);

		dots = new ArrayList<StageSprite>();
		dots.add(new StageSprite(40, 6, 15, 16, dotTR, getDepth()));
		dots.add(new StageSprite(7, 39, 15, 16, dotTR.deepCopy(), getDepth()));
		dots.add(new StageSprite(40, 39, 15, 16, dotTR.deepCopy(), getDepth()));
		dots.add(new StageSprite(7, 6, 15, 16, dotTR.deepCopy(), getDepth()));

		// Dots pair with buttons by index and become their children, so positions like (40, 6) are
		// offsets inside the 63x62 button rather than room coordinates. dots needs at least as
		// many entries as buttons.
		for (int i = 0; i < buttons.size(); i++) {
			buttons.get(i).attachChild(dots.get(i));
		}

		super.initRoom();
	}

	@Override
	public void onEnterFrame() {
	}

	/**
	 * Scans buttons in order and stops at the first tile that differs from code[i], so code must
	 * have at least as many entries as buttons. For example, tiles 0,4,2,7 fail at i = 3, while
	 * tiles 0,4,2,8 pass.
	 */
	private void checkCode() {
		boolean isGameOver = true;
		for (int i = 0; i < buttons.size(); i++) {
			if (buttons.get(i).getCurrentTileIndex() != code[i]) {
				isGameOver = false;
				break;
			}
		}
		if (isGameOver) {
			passLevel();
		}
	}

	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			}
			// The base room gets first claim on each touch; only touches it declines reach the
			// buttons and wheels.
			if (super.onAreaTouched(touchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}

			if (touchEvent.isActionDown()) {
				for (StageObject button : buttons) {
					if (button.equals(pTouchArea)) {
						SoundsEnum.CLICK.play();

						// The check runs right after the tile change, so the tap that completes
						// the code passes the level at once.
						button.nextTile();
						checkCode();
						return true;
					}
				}

				// Unlike a button hit, a wheel hit does not return early; it falls through to
				// return false.
				for (StageSprite wheel : wheels) {
					if (wheel.equals(pTouchArea)) {

						SoundsEnum.CLICK.play();
						// Example with step 40: a wheel at 320 degrees goes to (320 + 40) % 360 =
						// 0.
						float rotation = (wheel.getRotation() + wheel.getValue()) % 360;
						wheel.setRotation(rotation);
					}
				}

			}
		} catch (Exception e) {
		}
		return false;
	}

	@Override
	public void passLevel() {
		super.passLevel();

		for (StageObject button : buttons) {
			button.hide();
		}

		for (StageSprite dot : dots) {
			dot.hide();
		}
	}
}
