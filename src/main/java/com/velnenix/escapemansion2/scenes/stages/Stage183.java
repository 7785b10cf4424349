/*
 * Runs a timing puzzle: four invisible buttons (top, left, right, bottom) append their list index
 * to stack, and the level passes when stack contains code1 or code2. A looping fade keeps the
 * ghost hidden for 3 seconds, fades it in over 1 second, holds it for 5 seconds and fades it out
 * over 1 second. onEnterFrame clears stack on every frame when the ghost's alpha is not exactly 1,
 * so the whole sequence must be entered while the ghost is fully visible. A separate timer moves
 * the ghost around its start point.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.ReusableMoveModifier;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.ease.EaseSineInOut;

public class Stage183 extends TopRoom {

	/**
	 * Digits are button indexes: 0 top, 1 left, 2 right, 3 bottom, matching the order the buttons
	 * are added in initRoom.
	 */
	private String code1 = "031203120312";
	private String code2 = "032103210321";
	private String stack = "";
	private StageSprite ghost;
	private ArrayList<UnseenButton> buttons;

	public Stage183(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "183";
		initSides(173, 130, 256, 512, true);

		ghost = new StageSprite(162, 105, 164, 249, getSkin("stage" + stageName + "/ghost.png", 256, 256), getDepth());
		attachChild(ghost);
		startGhostFloatingMovement();
		startGhostShowingAndHiding();

		buttons = new ArrayList<UnseenButton>();
		buttons.add(new UnseenButton(199, 10, 80, 80, getDepth()));
		buttons.add(new UnseenButton(25, 150, 80, 80, getDepth()));
		buttons.add(new UnseenButton(375, 150, 80, 80, getDepth()));
		buttons.add(new UnseenButton(199, 509, 80, 80, getDepth()));
		for (UnseenButton button : buttons)
			attachAndRegisterTouch(button);

		super.initRoom();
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
				for (UnseenButton button : buttons) {
					if (button.equals(iTouchArea)) {
						SoundsEnum.CLICK.play();
						// stack only grows here, and checkWin uses contains, so presses made
						// before the correct run do not spoil it.
						stack += buttons.indexOf(button);
						checkWin();
						return true;
					}
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	private void checkWin() {
		if (stack.contains(code1) || stack.contains(code2))
			passLevel();
	}

	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		if (ghost.getAlpha() != 1)
			stack = "";
	}

	@Override
	public void passLevel() {
		super.passLevel();
		// Clears the fade loop and the current move before hiding the ghost.
		ghost.clearEntityModifiers();
		ghost.hide();
	}

	private boolean isGhostFloatingMovementEnabled;

	private void startGhostFloatingMovement() {
		isGhostFloatingMovementEnabled = true;
		final float translateSpeed = StagePosition.applyH(5);
		// This first move goes from the current position to the same point over 1 second, so the
		// first real step comes after that second.
		final ReusableMoveModifier moveModifier = new ReusableMoveModifier(1, ghost.getX(), ghost.getX(),
				ghost.getY(), ghost.getY(), EaseSineInOut.getInstance());
		ghost.registerEntityModifier(moveModifier);
		// Polls every 0.01 seconds; reset at the end makes the timer repeat.
		mainScene.registerUpdateHandler(new TimerHandler(0.01f,
				new ITimerCallback() {
					final StageSprite airship = ghost;
					final Random random = new Random();
					float dx, dy, distance;
					final float initialX = ghost.getX();
					final float initialY = ghost.getY();
					final float maxDeltaX = StagePosition.applyH(12);
					final float maxDeltaY = StagePosition.applyV(15);
					float directionX = Math.random() > 0.5 ? 1 : -1;
					float directionY = Math.random() > 0.5 ? 1 : -1;
					boolean outOfBounds;

					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						// A new step is planned only once the previous move has finished.
						if (isGhostFloatingMovementEnabled
								&& moveModifier.isFinished()) {
							outOfBounds = false;
							// Both directions flip on each step, so the ghost swings back and
							// forth.
							directionX = -directionX;
							directionY = -directionY;
							// Step sizes are random: dx is 0.1 to 1.1 times applyH(7), and dy is
							// 0.5 to 1.5 times applyV(8).
							dx = (random.nextFloat() + 0.1f) * StagePosition.applyH(7) * directionX;
							dy = (random.nextFloat() + 0.5f) * StagePosition.applyV(8) * directionY;
							// A step that would leave the box of plus or minus maxDeltaX around
							// the start is cut to the room left on that side, keeping its sign.
							if (ghost.getX() + dx > initialX + maxDeltaX
									|| ghost.getX() + dx < initialX - maxDeltaX) {
								dx = (maxDeltaX - Math.abs(airship.getX()
										- initialX))
										* Math.signum(dx);
							}
							if (ghost.getY() + dy > initialY + maxDeltaY
									|| ghost.getY() + dy < initialY - maxDeltaY) {
								dy = (maxDeltaY - Math.abs(airship.getY()
										- initialY))
										* Math.signum(dy);
							}
							distance = (float) Math.sqrt(dx * dx + dy * dy);
							// Duration is distance over translateSpeed, so the speed stays
							// constant, e.g. a step of dx 6 and dy 8 is 10 units and lasts 2
							// seconds when applyH(5) is 5.
							moveModifier.restart(distance / translateSpeed,
									ghost.getX(), ghost.getX() + dx,
									ghost.getY(), ghost.getY() + dy);
						}
						pTimerHandler.reset();
					}
				}));
	}

	private void startGhostShowingAndHiding() {
		ghost.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		ghost.setAlpha(0);
		ghost.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new DelayModifier(3),
						new AlphaModifier(1, 0, 1), new DelayModifier(5),
						new AlphaModifier(1, 1, 0))));
	}
}
