/*
 * Runs a sequence puzzle with four round buttons. Each press plays a click, adds the button's
 * index digit to input and spins the button once. Further presses are ignored until the spin ends.
 * onEnterFrame compares input with goal each frame: it clears input once it stops matching the
 * start of goal, and opens the doors on a full match.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage43 extends TopRoom {

	private ArrayList<StageCircle> buttons;

	private String input = "";
	/**
	 * Digits are button indices in list order: 0 is the red button and 1 to 3 are the green ones.
	 */
	private final String goal = "01111222222222333";

	private boolean isAnimating;

	public Stage43(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "43";
		initSides(154.f, 168.f, 256, 512);

		buttons = new ArrayList<StageCircle>() {
			{
				add(new StageCircle(334.f, 135.f, 70.f, 70.f, getSkin("stage" + stageName + "/red_btn.png", 128, 128), getDepth()));
				add(new StageCircle(346.f, 335.f, 70.f, 70.f, getSkin("stage" + stageName + "/green_btn.png", 128, 128), getDepth()));
				add(new StageCircle(64.f, 335.f, 70.f, 70.f, getSkin("stage" + stageName + "/green_btn.png", 128, 128), getDepth()));
				add(new StageCircle(76.f, 135.f, 70.f, 70.f, getSkin("stage" + stageName + "/green_btn.png", 128, 128), getDepth()));
			}
		};
		// Each button's userData is its index as a string, "0" to "3", and that string is appended
		// to input on a press.
		int counter = 0;
		for (StageSprite button : buttons) {
			button.setUserData(String.valueOf(counter++));
			attachAndRegisterTouch(button);
		}

		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		try {
			// An empty input is a prefix of goal, so idle frames pass. A wrong digit discards the
			// whole entry on the next frame: "01" plus "2" gives "012", which is not a prefix of
			// goal, so input becomes "".
			if (goal.startsWith(input)) {
				if (goal.equals(input))
					openDoors();
			} else {
				input = "";
			}
		} catch (Exception e) {}
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed())
				return false;
			if (super.onAreaTouched(touchEvent, touchArea, touchAreaLocalX, touchAreaLocalY))
				return true;
			if (touchEvent.isActionDown()) {
				for (final StageSprite button : buttons) {
					// isAnimating is set when the 1-second 0 to 360 rotation starts and cleared
					// when it finishes. This blocks input from every button during a spin.
					if (button.equals(touchArea) && !isAnimating) {
						SoundsEnum.CLICK.play();
						input += button.getUserData();
						button.registerEntityModifier(new RotationModifier(1, 0, 360, new EntityModifierListenerAdapter() {
							@Override
							public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
								isAnimating = true;
							}
							@Override
							public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
								isAnimating = false;
							}
						}));
						return true;
					}
				}
				return false;
			}
		} catch (Exception e) {}
		return false;
	}

}
