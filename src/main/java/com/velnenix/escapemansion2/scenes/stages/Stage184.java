/*
 * Runs a sliding puzzle: three horizontal strips must be dragged until they line up. Each strip is
 * a sprite with a copy attached one width to its right, and drag wraps the strip's x so it scrolls
 * endlessly. A touch down on a strip or its copy selects that strip, moves drag the selected one
 * horizontally, and a release deselects all strips and calls checkWin. The level passes when every
 * strip's offset is within applyH(5) of the first strip's, measured around the wrap.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.util.Log;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage184 extends TopRoom {

	private ArrayList<MovingStageSprite> layers;
	private boolean isGameOver = false;

	public Stage184(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "184";
		initSides(155, 145, 256, 512, true);
		layers = new ArrayList<MovingStageSprite>();
		layers.add(new MovingStageSprite(0, 145, 480, 90, getSkin("stage"
				+ stageName + "/1.png", 512, 128), getDepth()));
		layers.add(new MovingStageSprite(-130, 235, 480, 90, getSkin("stage"
				+ stageName + "/2.png", 512, 128), getDepth()));
		layers.add(new MovingStageSprite(-255, 325, 480, 90, getSkin("stage"
				+ stageName + "/3.png", 512, 128), getDepth()));
		for (MovingStageSprite layer : layers) {
			attachAndRegisterTouch(layer);
		}
		super.initRoom();
	}

	private class MovingStageSprite extends StageSprite {
		private StageSprite secondPart;

		public MovingStageSprite(float pX, float pY, float pWidth,
				float pHeight, TextureRegion pTextureRegion, int zIndex) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
			secondPart = new StageSprite(0, 0, pWidth, pHeight,
					pTextureRegion.deepCopy(), zIndex);
			// The copy sits one scaled unit short of a full width, so the two halves overlap by
			// one unit.
			secondPart.setPosition(getWidth() - StagePosition.applyH(1), 0);
			attachChild(secondPart);
			// The copy is its own touch area, so onAreaTouched accepts a hit on either half.
			Stage184.this.registerTouchArea(secondPart);
		}

		public void drag(float dragX, float dragY) {
			super.drag(dragX, dragY);
			// Keeps x within (-width, 0) by shifting a whole width, e.g. with width 480, x 10
			// becomes -470.
			if (getX() >= 0) {
				setPosition(-getWidth() + getX(), getY());
			} else if (getX() <= -getWidth()) {
				setPosition(getWidth() + getX(), getY());
			}
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea iTouchArea,
			float pX, float pY) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			}
			if (super.onAreaTouched(touchEvent, iTouchArea, pX, pY)) {
				return true;
			} else if (touchEvent.isActionDown()) {
				for (MovingStageSprite layer : layers) {
					if (layer.equals(iTouchArea)
							|| layer.secondPart.equals(iTouchArea)) {
						SoundsEnum.CLICK.play();
						layer.setSelected(true);
						layer.setShiftX(touchEvent.getX());
						return true;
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
				for (MovingStageSprite layer : layers) {
					if (layer.isSelected()) {
						// Passing the layer's own y keeps the drag horizontal.
						layer.drag(pSceneTouchEvent.getX(), layer.getY());
						return true;
					}
				}
			} else if (pSceneTouchEvent.isActionUp()) {
				for (MovingStageSprite layer : layers) {
					layer.setSelected(false);
				}
				checkWin();
			}
		} catch (Exception e) {
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	@Override
	public void passLevel() {
		super.passLevel();

		// checkWin runs on every release, so this guard makes the strips hide only once.
		if (!isGameOver) {
			isGameOver = !isGameOver;
			for (MovingStageSprite layer : layers) {
				layer.hide();
				layer.secondPart.hide();
			}
		}
	}

	private void checkWin() {
		float tmpX;
		float dif;
		final float threshold = 5;

		final float width = layers.get(0).getWidth();
		// Java % keeps the sign, and drag keeps x negative, so offsets fall in (-width, 0].
		final float x = layers.get(0).getX() % width;

		for (int i = 1; i < layers.size(); i++) {
			tmpX = layers.get(i).getX() % width;
			dif = Math.abs(x - tmpX);
			// Uses the shorter way around the wrap, e.g. with width 480, offsets -2 and -478
			// differ by 476, which becomes 4.
			if (dif > width / 2f) {
				dif = width - dif;
			}
			Log.i(getClass().getName(), "dif = " + dif + " threshold = "
					+ StagePosition.applyH(threshold));
			if (dif > StagePosition.applyH(threshold)) {
				return;
			}
		}

		passLevel();
	}
}
