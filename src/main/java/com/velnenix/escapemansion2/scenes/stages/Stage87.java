/*
 * Runs a graph puzzle: five draggable balls are joined by twelve red lines, and some of those
 * lines run to four fixed anchors outside the visible area. A down touch on a ball selects it.
 * Scene move events then drag every selected ball and redraw the lines, and the up event deselects
 * all balls, snaps them onto five invisible places and checks the layout. The level passes once
 * every place holds a ball and the line counts of those balls, read in place order, rise, fall,
 * fall and rise again. ballsForLines, lines and the value set on each ball must stay in step.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage87 extends TopRoom {

	private ArrayList<StageCircle> balls;
	private StageCircle[][] ballsForLines;
	private ArrayList<StageCircle> staticBalls;
	private ArrayList<Line> lines;
	private ArrayList<UnseenButton> places;

	public Stage87(GameScene mainScene) {
		super(mainScene);
	}

	protected void initRoom() {
		stageName = "87";

		initSides(138f, 146f, 256, 512);

		TextureRegion ballTR = getSkin("stage" + stageName + "/ball.png", 128, 128);

		balls = new ArrayList<StageCircle>();
		// All five balls start at the same point (205, 266), so they overlap until dragged apart.
		balls.add(new StageCircle(205, 266, 70, 70, ballTR, getDepth()));
		balls.add(new StageCircle(205, 266, 70, 70, ballTR.deepCopy(), getDepth()));
		balls.add(new StageCircle(205, 266, 70, 70, ballTR.deepCopy(), getDepth()));
		balls.add(new StageCircle(205, 266, 70, 70, ballTR.deepCopy(), getDepth()));
		balls.add(new StageCircle(205, 266, 70, 70, ballTR.deepCopy(), getDepth()));
		// Number of lines connected to each ball
		balls.get(0).setValue(4);
		// These counts match the rows of ballsForLines: for example, ball 1 appears in six rows
		// and ball 3 in two.
		balls.get(1).setValue(6);
		balls.get(2).setValue(5);
		balls.get(3).setValue(2);
		balls.get(4).setValue(3);

		// Off-screen anchors for lines leaving the visible area
		staticBalls = new ArrayList<StageCircle>();
		// The anchors are never attached or registered for touch here; only their centers are
		// read, as fixed line endpoints.
		staticBalls.add(new StageCircle(-154, 169, 70, 70, ballTR.deepCopy(), getDepth()));
		staticBalls.add(new StageCircle(594, 169, 70, 70, ballTR.deepCopy(), getDepth()));
		staticBalls.add(new StageCircle(-154, 431, 70, 70, ballTR.deepCopy(), getDepth()));
		staticBalls.add(new StageCircle(594, 431, 70, 70, ballTR.deepCopy(), getDepth()));

		// Row i holds the two endpoints of lines.get(i), and updateLines depends on that index
		// match. A row added here also changes the count a ball's value should hold.
		ballsForLines = new StageCircle[][] { { balls.get(0), balls.get(1) }, { balls.get(0), balls.get(2) }, { balls.get(0), balls.get(3) }, { balls.get(0), balls.get(4) },
				{ balls.get(1), balls.get(2) }, { balls.get(1), balls.get(3) }, { balls.get(1), balls.get(4) }, { balls.get(1), staticBalls.get(1) },
				{ balls.get(1), staticBalls.get(3) }, { balls.get(2), balls.get(4) }, { balls.get(2), staticBalls.get(0) }, { balls.get(2), staticBalls.get(2) } };

		lines = new ArrayList<Line>();
		for (int i = 0; i < ballsForLines.length; i++) {
			lines.add(new Line(ballsForLines[i][0].getCenterX(), ballsForLines[i][0].getCenterY(), ballsForLines[i][1].getCenterX(), ballsForLines[i][1].getCenterY(),
					StagePosition.applyH(5.f)));
		}

		for (Line line : lines) {
			attachChild(line);
			line.setColor(1, 0, 0);
		}

		for (StageCircle ball : balls) {
			attachAndRegisterTouch(ball);
		}

		// Place order matters: checkDoorOpen stores the value of the ball on places.get(i) in
		// numberOfConnects[i], so reordering this list changes the required pattern. Only the
		// bounds of the places are read.
		places = new ArrayList<UnseenButton>();
		places.add(new UnseenButton(55, 462, 50, 50, getDepth()));
		places.add(new UnseenButton(355, 203, 50, 50, getDepth()));
		places.add(new UnseenButton(72, 203, 50, 50, getDepth()));
		places.add(new UnseenButton(381, 405, 50, 50, getDepth()));
		places.add(new UnseenButton(214, 72, 50, 50, getDepth()));

		super.initRoom();
	}

	@Override
	public void onEnterFrame() {
	}

	/**
	 * Recomputes every line from its two endpoint centers, so it must run after any ball moves.
	 * The anchors never move, so their ends stay put.
	 */
	private void updateLines() {
		for (int i = 0; i < ballsForLines.length; i++) {
			lines.get(i).setPosition(ballsForLines[i][0].getCenterX(), ballsForLines[i][0].getCenterY(), ballsForLines[i][1].getCenterX(), ballsForLines[i][1].getCenterY());
		}
	}

	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			}
			if (super.onAreaTouched(touchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}

			if (touchEvent.isActionDown()) {
				for (StageCircle ball : balls) {
					if (ball.equals(pTouchArea)) {
						SoundsEnum.CLICK.play();
						ball.setSelected(true);
						ball.setShift(touchEvent);
						// Returning at once selects only the first ball hit, even while balls
						// still overlap at their start point.
						return true;
					}
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent touchEvent) {
		try {
			// Each move reaches every selected ball, and the lines are redrawn after each drag so
			// they follow the touch.
			if (touchEvent.isActionMove()) {
				for (StageCircle ball : balls) {
					if (ball.isSelected()) {
						ball.drag(touchEvent.getX(), touchEvent.getY());
						updateLines();
					}
				}
			}
			if (touchEvent.isActionUp()) {
				for (StageCircle ball : balls) {
					ball.setSelected(false);
				}

				// On each release, all balls are deselected first, then snapping runs, then the
				// pattern check.
				stickToPlaces();
				checkDoorOpen();

			}
		} catch (Exception e) {
		}
		// The event always reaches super as well, whatever happened above.
		return super.onSceneTouchEvent(pScene, touchEvent);
	}

	// Snaps a ball covering a place's center onto that place
	private void stickToPlaces() {
		for (UnseenButton place : places) {
			for (StageCircle ball : balls) {
				// Example: the place at (55, 462), 50x50, has its center at (80, 487), so a 70x70
				// ball snaps to (80 - 35, 487 - 35) = (45, 452).
				float newX = place.getX() + place.getWidth() / 2 - ball.getWidth() / 2;
				float newY = place.getY() + place.getHeight() / 2 - ball.getHeight() / 2;
				// A ball already at the snapped spot is skipped, so the success sound plays only
				// when something moves. The break moves at most one ball per place.
				if (ball.contains(place.getX() + place.getWidth() / 2, place.getY() + place.getHeight() / 2) && (ball.getX() != newX || ball.getY() != newY)) {
					SoundsEnum.SUCCESS.play();
					ball.setPosition(newX, newY);
					break;
				}
			}
		}
		updateLines();
	}

	private void checkDoorOpen() {
		// Size 5 matches the five places. Each slot takes the value of the first ball that covers
		// that place's center.
		int[] numberOfConnects = new int[5];

		for (UnseenButton place : places) {
			boolean isHaveBall = false;
			for (StageCircle ball : balls) {
				if (ball.contains(place.getX() + place.getWidth() / 2, place.getY() + place.getHeight() / 2)) {
					numberOfConnects[places.indexOf(place)] = ball.getValue();
					isHaveBall = true;
					break;
				}
			}
			// Any empty place ends the check without passing.
			if (!isHaveBall) {
				return;
			}
		}

		// Example: values 4, 6, 5, 2, 3 on places 0 to 4 give 4 < 6 > 5 > 2 < 3, so the level
		// passes; other orders can meet the same test.
		if (numberOfConnects[0] < numberOfConnects[1] && numberOfConnects[1] > numberOfConnects[2] && numberOfConnects[2] > numberOfConnects[3] && numberOfConnects[3] < numberOfConnects[4]) {
			passLevel();
		}
	}

	@Override
	public void passLevel() {
		super.passLevel();

		for (Line line : lines) {
			// Each line fades from alpha 1 to 0 over one second, while the balls are hidden at
			// once.
			line.registerEntityModifier(new AlphaModifier(1, 1, 0));
		}

		for (StageCircle ball : balls) {
			ball.hide();
		}
	}
}
