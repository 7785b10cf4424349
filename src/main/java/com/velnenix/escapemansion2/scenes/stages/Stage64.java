/*
 * A puzzle room where a ball loops forever along a fixed rail path and the player must press a
 * button while the ball sits inside certain cells of a 4x4 grid, in a set order. initRoom builds
 * the rails, the moving ball, a transparent button and five hidden light sprites. onAreaTouched
 * sends each press of the button to processBall, which checks the ball's centre against the cell
 * named by code[currentState]. A hit shows one light and advances currentState, a miss hides all
 * lights and starts over, and the fifth hit calls passLevel, which also hides the rails and ball.
 * currentState indexes both code and lights, so the two must stay the same length.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;
import android.opengl.GLES20;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage64 extends TopRoom {
	private StageSprite button;
	private StageSprite rails;
	private StageSprite ball;
	private int currentState = 0;
	/**
	 * Cell indices on the 4x4 grid: index % dimension picks the horizontal cell and index /
	 * dimension the vertical one, so 13 is the cell spanning x 137..237 and y 339..439 in unscaled
	 * stage units.
	 */
	private int[] code = new int[]{4, 13, 14, 2, 7};
	/**
	 * Grid origin in unscaled stage units; StagePosition.applyH/applyV scale it only when the hit
	 * test runs.
	 */
	private int startX = 37;
	private int startY = 39;
	private int cellSize = 100;
	private int dimension = 4;
	private ArrayList<StageSprite> lights;

	public Stage64(GameScene scene) {
		super(scene);
	}

	@Override
	protected void initRoom() {
		stageName = "64";
		initSides(156,136, 256, 512);
		rails = new StageSprite(34, 37, 409, 446, getSkin("stage" + stageName + "/rails.png", 512, 512), getDepth());
		attachChild(rails);

		ball = new StageSprite(156, 39, 30,30, getSkin("stage" + stageName + "/ball.png", 32, 32), getDepth());
		attachChild(ball);
		// There are 32 segments of 0.5 s each, so one lap takes 16 s. The last segment ends at
		// (156, 39), the ball's start position, so the loop repeats without a jump. Each segment
		// moves along only one axis.
		float time = .5f;
		ball.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
			new MoveModifier(time, StagePosition.applyH(156), StagePosition.applyH(291), StagePosition.applyV(39), StagePosition.applyV(39)),
			new MoveModifier(time, StagePosition.applyH(291), StagePosition.applyH(291), StagePosition.applyV(39), StagePosition.applyV(68)),
			new MoveModifier(time, StagePosition.applyH(291), StagePosition.applyH(398), StagePosition.applyV(68), StagePosition.applyV(68)),
			new MoveModifier(time, StagePosition.applyH(398), StagePosition.applyH(398), StagePosition.applyV(68), StagePosition.applyV(100)),
			new MoveModifier(time, StagePosition.applyH(398), StagePosition.applyH(363), StagePosition.applyV(100), StagePosition.applyV(100)),
			new MoveModifier(time, StagePosition.applyH(363), StagePosition.applyH(363), StagePosition.applyV(100), StagePosition.applyV(187)),
			new MoveModifier(time, StagePosition.applyH(363), StagePosition.applyH(411), StagePosition.applyV(187), StagePosition.applyV(187)),
			new MoveModifier(time, StagePosition.applyH(411), StagePosition.applyH(411), StagePosition.applyV(187), StagePosition.applyV(264)),
			new MoveModifier(time, StagePosition.applyH(411), StagePosition.applyH(348), StagePosition.applyV(264), StagePosition.applyV(264)),
			new MoveModifier(time, StagePosition.applyH(348), StagePosition.applyH(348), StagePosition.applyV(264), StagePosition.applyV(401)),
			new MoveModifier(time, StagePosition.applyH(348), StagePosition.applyH(259), StagePosition.applyV(401), StagePosition.applyV(401)),
			new MoveModifier(time, StagePosition.applyH(259), StagePosition.applyH(259), StagePosition.applyV(401), StagePosition.applyV(370)),
			new MoveModifier(time, StagePosition.applyH(259), StagePosition.applyH(293), StagePosition.applyV(370), StagePosition.applyV(370)),
			new MoveModifier(time, StagePosition.applyH(293), StagePosition.applyH(293), StagePosition.applyV(370), StagePosition.applyV(308)),
			new MoveModifier(time, StagePosition.applyH(293), StagePosition.applyH(184), StagePosition.applyV(308), StagePosition.applyV(308)),
			new MoveModifier(time, StagePosition.applyH(184), StagePosition.applyH(184), StagePosition.applyV(308), StagePosition.applyV(413)),
			new MoveModifier(time, StagePosition.applyH(184), StagePosition.applyH(101), StagePosition.applyV(413), StagePosition.applyV(413)),
			new MoveModifier(time, StagePosition.applyH(101), StagePosition.applyH(101), StagePosition.applyV(413), StagePosition.applyV(371)),
			new MoveModifier(time, StagePosition.applyH(101), StagePosition.applyH(64), StagePosition.applyV(371), StagePosition.applyV(371)),
			new MoveModifier(time, StagePosition.applyH(64), StagePosition.applyH(64), StagePosition.applyV(371), StagePosition.applyV(293)),
			new MoveModifier(time, StagePosition.applyH(64), StagePosition.applyH(107), StagePosition.applyV(293), StagePosition.applyV(293)),
			new MoveModifier(time, StagePosition.applyH(107), StagePosition.applyH(107), StagePosition.applyV(293), StagePosition.applyV(182)),
			new MoveModifier(time, StagePosition.applyH(107), StagePosition.applyH(75), StagePosition.applyV(182), StagePosition.applyV(182)),
			new MoveModifier(time, StagePosition.applyH(75), StagePosition.applyH(75), StagePosition.applyV(182), StagePosition.applyV(249)),
			new MoveModifier(time, StagePosition.applyH(75), StagePosition.applyH(35), StagePosition.applyV(249), StagePosition.applyV(249)),
			new MoveModifier(time, StagePosition.applyH(35), StagePosition.applyH(35), StagePosition.applyV(249), StagePosition.applyV(105)),
			new MoveModifier(time, StagePosition.applyH(35), StagePosition.applyH(106), StagePosition.applyV(105), StagePosition.applyV(105)),
			new MoveModifier(time, StagePosition.applyH(106), StagePosition.applyH(106), StagePosition.applyV(105), StagePosition.applyV(143)),
			new MoveModifier(time, StagePosition.applyH(106), StagePosition.applyH(244), StagePosition.applyV(143), StagePosition.applyV(143)),
			new MoveModifier(time, StagePosition.applyH(244), StagePosition.applyH(244), StagePosition.applyV(143), StagePosition.applyV(79)),
			new MoveModifier(time, StagePosition.applyH(244), StagePosition.applyH(156), StagePosition.applyV(79), StagePosition.applyV(79)),
			new MoveModifier(time, StagePosition.applyH(156), StagePosition.applyH(156), StagePosition.applyV(79), StagePosition.applyV(39))
		)));
		button = new StageSprite(197, 201, 85,85, getSkin("stage" + stageName + "/button_on.png", 128, 128), getDepth());
		attachAndRegisterTouch(button);
		// Alpha blending makes the button's alpha visible, so each press shows a flash that fades
		// from 1 to 0 over 0.5 s.
		button.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// The button starts fully transparent but stays registered for touch.
		button.setAlpha(0);

		// The lights are in the same order as code: the i-th light appears after the i-th correct
		// press. All start hidden.
		lights = new ArrayList<StageSprite>();
		lights.add(new StageSprite(-14, 500, 141,96, getSkin("stage" + stageName + "/1.png", 256, 128), getDepth()));
		lights.add(new StageSprite(89, 499, 108,96, getSkin("stage" + stageName + "/2.png", 128, 128), getDepth()));
		lights.add(new StageSprite(171, 503, 94,94, getSkin("stage" + stageName + "/3.png", 128, 128), getDepth()));
		lights.add(new StageSprite(252, 502, 131,94, getSkin("stage" + stageName + "/4.png", 256, 128), getDepth()));
		lights.add(new StageSprite(336, 500, 154,95, getSkin("stage" + stageName + "/5.png", 256, 128), getDepth()));
		for(StageSprite sprite: lights){
			attachChild(sprite);
			sprite.setVisible(false);
		}

		super.initRoom();
	}


	@Override
	public void onEnterFrame() {

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			// While a dialog is showing, every touch is refused.
			if (mainScene.isDialogShowed()) {
				return false;
			}


			// If the base room consumes the touch, this room's own handling is skipped.
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}

			// Only the press-down event on the button counts, so a single tap triggers at most one
			// check.
			if (pSceneTouchEvent.isActionDown()) {
				if(button.equals(pTouchArea)){
					SoundsEnum.CLICK.play();
					button.registerEntityModifier(new AlphaModifier(.5f, 1,0));
					processBall();
					return true;
				}

			}
		} catch (Exception ignored) {
			return false;
		}
		return false;
	}

	// The ball must be inside the grid cell of the current code step when the button is pressed
	private void processBall() {
		// After all five steps are matched, currentState stays at 5, so later presses do nothing.
		if (currentState >= code.length) {
			return;
		}
		// Cell bounds are built in unscaled units and scaled before they are compared with the
		// ball centre. The inequalities are strict, so a centre lying exactly on a cell border
		// counts as a miss.
		PointF startCoords = getStartCoords(code[currentState]);
		PointF finishCoords = getLastCoords(code[currentState]);
		if(ball.getCenterX() > StagePosition.applyH(startCoords.x) && ball.getCenterX() < StagePosition.applyH(finishCoords.x)
		&& ball.getCenterY() > StagePosition.applyV(startCoords.y) && ball.getCenterY() < StagePosition.applyV(finishCoords.y)){
			SoundsEnum.SUCCESS.play();
			lights.get(currentState).setVisible(true);
			currentState++;
			// currentState reaches 5, which equals code.length, only after the last entry is
			// matched.
			if(currentState > 4){
				passLevel();
			}
		}else {
			// A miss turns every light off and sends the player back to code[0].
			for(StageSprite sprite: lights){
				sprite.setVisible(false);
				currentState = 0;
			}
		}
	}

	private PointF getStartCoords(int number){
		// The value named row becomes the x offset. For example, 7 gives 7 % 4 = 3 and 7 / 4 = 1,
		// so the cell's corner is (37+300, 39+100) = (337, 139).
		int row = number % dimension;
		int column = number / dimension;
		return  new PointF(startX + cellSize*row, startY + cellSize*column);
	}

	private PointF getLastCoords(int number){
		// Precedence makes this (number % dimension) + 1. For 7 that gives (4, 2), so the opposite
		// corner is (437, 239).
		int row = number % dimension+1;
		int column = number / dimension + 1;
		return  new PointF(startX + cellSize*row, startY + cellSize*column);
	}

	@Override
	public void passLevel() {
		super.passLevel();
		rails.hide();
		ball.hide();
	}
}
