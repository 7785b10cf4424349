/*
 * Runs a room with no puzzle objects. After initSides sets up the room, a down touch on door opens
 * the doors, but only while Constants.isUpsideDown() reports true, and the base room handles any
 * touch it accepts first.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage89 extends TopRoom {

	private boolean isGameOver = false;

	public Stage89(GameScene mainScene) {
		super(mainScene);
	}

	protected void initRoom() {
		stageName = "89";

		initSides(171f, 200f, 256, 512);

		super.initRoom();
	}

	@Override
	public void onEnterFrame() {
	}

	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			}
			if (super.onAreaTouched(touchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}

			// The door only opens while the device is held upside down
			if (touchEvent.isActionDown() && door.equals(pTouchArea) && Constants.isUpsideDown()) {
				openDoors();
			}
		} catch (Exception e) {
		}
		// Every touch not taken by super returns false, including the one that opens the doors.
		return false;
	}

	@Override
	public void passLevel() {
		super.passLevel();
	}
}
