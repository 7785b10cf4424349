/*
 * Runs a tilt puzzle driven by Constants.ACC_X: each frame onEnterFrame adds the tilt to both
 * wheels' rotation, clamped to per-wheel limits. A wheel is active only while the tilt exceeds 0.5
 * and its rotation stays inside its limits. While both are active the inherited door rises slowly.
 * While only one is, it falls back twenty times faster. When the door clears its own height the
 * level passes once.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage212 extends TopRoom {

	/**
	 * Both wheels turn by the same amount, so with positive tilt wheel 0 reaches 2520 first and
	 * with negative tilt wheel 1 reaches -1800 first.
	 */
	private int[] wheelsMaxRotation = new int[] { 2520, 3600 };
	private int[] wheelsMinRotation = new int[] { -4320, -1800 };
	private float[] wheelsRotation = new float[] { 0, 0 };
	private StageCircle[] wheels;
	private boolean[] wheelsActive = new boolean[] { false, false };
	private boolean stageComplete;

	/**
	 * Both steps are scaled per frame by the tilt, capped at 1.
	 */
	private final float openStep = StagePosition.applyV(0.1f);
	private final float closeStep = StagePosition.applyV(2f);

	public Stage212(GameScene main) {
		super(main);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "212";

		initSides(170, 161, 256, 512, true);

		TextureRegion wheelTexture = getSkin("stage" + stageName + "/wheel.png");
		wheels = new StageCircle[] {
				new StageCircle(6, 285, 180, 164, wheelTexture, getDepth()),
				new StageCircle(304, 285, 180, 164, wheelTexture, getDepth())
		};
		for (StageSprite wheel : wheels) {
			attachChild(wheel);
		}

		StageSprite doorCover = new StageSprite(170f, 0, getSkin("stage" + stageName
				+ "/up.jpg"), getDepth());
		attachChild(doorCover);

		super.initRoom();
	}

	@Override  
	public void onEnterFrame() {
		super.onEnterFrame();
		if (!stageComplete) {
			// A small tilt deactivates both wheels, so the door holds still rather than closing.
			if (Math.abs(Constants.ACC_X) > 0.5f) {
				for (int i = 0; i < wheels.length; i++) {
					float rotation = wheelsRotation[i] + Constants.ACC_X;
					if (rotation < wheelsMinRotation[i]
							|| rotation > wheelsMaxRotation[i]) {
						// The sign picks the limit that was crossed, e.g. wheel 0 at 2519.5 with
						// tilt 1 reaches 2520.5 and is clamped to 2520 and deactivated.
						if (rotation > 0) {
							rotation = wheelsMaxRotation[i];
						} else {
							rotation = wheelsMinRotation[i];
						}
						wheelsActive[i] = false;
					} else {
						wheelsActive[i] = true;
					}
					wheelsRotation[i] = rotation;
					wheels[i].setRotation(wheelsRotation[i]);
				}
			} else {
				wheelsActive[0] = false;
				wheelsActive[1] = false;
			}
			if (wheelsActive[0] && wheelsActive[1]) {
				float step = openStep * Math.min(1, Math.abs(Constants.ACC_X));
				// Opening ends once the door would pass initialY minus its height.
				if (door.getY() - step < door.getInitialY() - door.getHeight()) {
					door.setPosition(door.getX(), door.getInitialY() - door.getHeight());
					passLevel();
					// After one second the door is put back at its initial position.
					door.registerEntityModifier(new DelayModifier(1f,
							new EntityModifierListenerAdapter() {
								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									door.setInitialPosition();
								}
							}));
					// Stops all further frame processing, so passLevel runs only once.
					stageComplete = true;
				} else {
					door.setPosition(door.getX(), door.getY() - step);
				}
			} else if (wheelsActive[0] || wheelsActive[1]) {
				float step = closeStep * Math.min(1, Math.abs(Constants.ACC_X));
				// Closing stops at the door's initial position.
				if (door.getY() + step > door.getInitialY()) {
					door.setPosition(door.getX(), door.getInitialY());
				} else {
					door.setPosition(door.getX(), door.getY() + step);
				}
			}
		}
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, float touchAreaLocalX, float touchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed())
				return false;
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, touchAreaLocalX, touchAreaLocalY))
				return true;
		} catch (Exception e) {
		}
		return false;
	}

	@Override
	public void passLevel() {
		super.passLevel();
		SoundsEnum.SUCCESS.play();
	}

}
