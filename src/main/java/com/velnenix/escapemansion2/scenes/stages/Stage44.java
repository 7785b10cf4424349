/*
 * Runs a keypad puzzle with ten invisible buttons, each carrying a digit string. A press plays a
 * click, shows that digit's highlight sprite for a quarter second, and appends the digit to input.
 * The code is checked right away in the touch handler. A full match opens the doors, and a digit
 * that breaks the match starts input over from that digit.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage44 extends TopRoom {

	private ArrayList<UnseenButton> buttons;

	private String input = "";
	/**
	 * Compared digit by digit as input grows; openDoors runs when input equals it exactly.
	 */
	private final String goal = "03430";

	private ArrayList<StageSprite> buttonsHighlight;

	public Stage44(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "44";
		initSides(158.f, 167.f, 256, 512);

		// Data strings place odd digits down the left column and even digits down the right, with
		// 0 at the bottom right.
		buttons = new ArrayList<UnseenButton>() {
			{
				add(new UnseenButton(97.f, 146.f, 50.f, 50.f, getDepth(), "1"));
				add(new UnseenButton(93.f, 199.f, 50.f, 50.f, getDepth(), "3"));
				add(new UnseenButton(90.f, 251.f, 50.f, 50.f, getDepth(), "5"));
				add(new UnseenButton(87.f, 303.f, 50.f, 50.f, getDepth(), "7"));
				add(new UnseenButton(84.f, 357.f, 50.f, 50.f, getDepth(), "9"));

				add(new UnseenButton(331.f, 146.f, 50.f, 50.f, getDepth(), "2"));
				add(new UnseenButton(335.f, 199.f, 50.f, 50.f, getDepth(), "4"));
				add(new UnseenButton(338.f, 251.f, 50.f, 50.f, getDepth(), "6"));
				add(new UnseenButton(341.f, 303.f, 50.f, 50.f, getDepth(), "8"));
				add(new UnseenButton(344.f, 357.f, 50.f, 50.f, getDepth(), "0"));
			}
		};

		// Listed in digit order, so index n holds the highlight for digit n and can be looked up
		// from the button's data.
		buttonsHighlight = new ArrayList<StageSprite>() {
			{
				add(new StageSprite(351.f, 360.f, 38.f, 47.f, getSkin("stage" + stageName + "/0.png", 64, 64), getDepth()));
				add(new StageSprite(103.f, 149.f, 38.f, 47.f, getSkin("stage" + stageName + "/1.png", 64, 64), getDepth()));
				add(new StageSprite(338.f, 149.f, 38.f, 47.f, getSkin("stage" + stageName + "/2.png", 64, 64), getDepth()));
				add(new StageSprite(100.f, 201.f, 38.f, 47.f, getSkin("stage" + stageName + "/3.png", 64, 64), getDepth()));
				add(new StageSprite(340.f, 201.f, 38.f, 47.f, getSkin("stage" + stageName + "/4.png", 64, 64), getDepth()));
				add(new StageSprite(98.f, 254.f, 38.f, 47.f, getSkin("stage" + stageName + "/5.png", 64, 64), getDepth()));
				add(new StageSprite(343.f, 254.f, 38.f, 47.f, getSkin("stage" + stageName + "/6.png", 64, 64), getDepth()));
				add(new StageSprite(96.f, 308.f, 38.f, 47.f, getSkin("stage" + stageName + "/7.png", 64, 64), getDepth()));
				add(new StageSprite(346.f, 307.f, 38.f, 47.f, getSkin("stage" + stageName + "/8.png", 64, 64), getDepth()));
				add(new StageSprite(91.f, 361.f, 38.f, 47.f, getSkin("stage" + stageName + "/9.png", 64, 64), getDepth()));
			}
		};
		// Highlights start hidden and are only attached, not registered for touch, so only the
		// invisible buttons take presses.
		for (final StageSprite button : buttonsHighlight) {
			button.setVisible(false);
			attachChild(button);
		}

		for (UnseenButton button : buttons) {
			attachAndRegisterTouch(button);
		}

		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed())
				return false;
			if (super.onAreaTouched(touchEvent, touchArea, touchAreaLocalX, touchAreaLocalY))
				return true;
			if (touchEvent.isActionDown()) {
				for (final UnseenButton button : buttons) {
					if (button.equals(touchArea)) {
						SoundsEnum.CLICK.play();
						// Example: the button with data "7" selects index 7, the 7.png sprite. The
						// 0.25-second DelayModifier shows it when it starts and hides it when it
						// finishes.
						final StageSprite highlight = buttonsHighlight.get(Integer.parseInt(button.getData()));
						highlight.registerEntityModifier(new DelayModifier(0.25f, new EntityModifierListenerAdapter() {
							@Override
							public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
								highlight.setVisible(true);
							}
							@Override
							public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
								highlight.setVisible(false);
							}
						}));
						input += button.getData();

						// Trace: after "03", pressing "4" gives "034", a prefix, so input is kept.
						// Pressing "0" after "03" gives "030", not a prefix, so input restarts as
						// "0" and that press can still begin the code.
						if (goal.startsWith(input)) {
							if (goal.equals(input))
								openDoors();
						} else {
							// Keeping the pressed digit, rather than clearing, lets a wrong press
							// that matches goal's first digit count as a fresh start.
							input = button.getData();
						}

						return true;
					}
				}
				return false;
			}
		} catch (Exception e) {}
		return false;
	}
}
