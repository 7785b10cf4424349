/*
 * Runs a falling-figure puzzle: seven figures on each side start stacked above the top edge, and
 * once a shake is seen in onEnterFrame they are released one pair at a time to slide into view and
 * drop. Tapping a figure hides it and appends its side letter and list index to the input, which
 * must equal the code exactly for the level to pass. When the last right-hand figure finishes
 * falling, reset clears the input, returns every figure to its start point and re-arms the shake
 * check, so a failed sequence can be tried again. isCanShake is the shared gate that keeps a shake
 * from restarting the figures mid-run.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage221 extends TopRoom {

	/**
	 * List order gives the index used in the input; left index 0 is the sprite loaded from 1.png.
	 */
	public ArrayList<StageSprite> leftFigures;
	public ArrayList<StageSprite> rightFigures;
	public StageSprite up, down;
	/**
	 * Built from side letter and list index pairs: left 0, right 1, left 3, right 6, left 6.
	 */
	private String code = "l0r1l3r6l6";
	private String input = "";
	/**
	 * Cleared when a run starts and set again only by reset, so one shake starts one run.
	 */
	private boolean isCanShake = true;
	/**
	 * Seconds between the release of successive figures on each side.
	 */
	private float delay = 4;

	public Stage221(GameScene mainScene) {
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "221";
		String resDir = "stage" + stageName + "/";
		// Width of the top and bottom strips, and places the bottom strip at y = 512 - 47 = 465.
		float size = 512;

		initSides(134, 120, 512, 512, true);

		leftFigures = new ArrayList<StageSprite>();
		// All left figures share one start point, so they sit on top of each other until released.
		leftFigures.add(new StageSprite(-50, -37, getSkin(resDir + "1.png", 128, 128), getDepth()));
		leftFigures.add(new StageSprite(-50, -37, getSkin(resDir + "7.png", 128, 128), getDepth()));
		leftFigures.add(new StageSprite(-50, -37, getSkin(resDir + "10.png", 128, 128), getDepth()));
		leftFigures.add(new StageSprite(-50, -37, getSkin(resDir + "4.png", 128, 128), getDepth()));
		leftFigures.add(new StageSprite(-50, -37, getSkin(resDir + "14.png", 128, 128), getDepth()));
		leftFigures.add(new StageSprite(-50, -37, getSkin(resDir + "9.png", 128, 128), getDepth()));
		leftFigures.add(new StageSprite(-50, -37, getSkin(resDir + "3.png", 128, 128), getDepth()));
		for (StageSprite figure : leftFigures) {
			attachAndRegisterTouch(figure);
		}

		rightFigures = new ArrayList<StageSprite>();
		rightFigures.add(new StageSprite(450, -37, getSkin(resDir + "6.png", 128, 128), getDepth()));
		rightFigures.add(new StageSprite(450, -37, getSkin(resDir + "2.png", 128, 128), getDepth()));
		rightFigures.add(new StageSprite(450, -37, getSkin(resDir + "11.png", 128, 128), getDepth()));
		rightFigures.add(new StageSprite(450, -37, getSkin(resDir + "12.png", 128, 128), getDepth()));
		rightFigures.add(new StageSprite(450, -37, getSkin(resDir + "8.png", 128, 128), getDepth()));
		rightFigures.add(new StageSprite(450, -37, getSkin(resDir + "13.png", 128, 128), getDepth()));
		rightFigures.add(new StageSprite(450, -37, getSkin(resDir + "5.png", 128, 128), getDepth()));
		for (StageSprite figure : rightFigures) {
			attachAndRegisterTouch(figure);
		}

		up = new StageSprite(0, 0, getSkin(resDir + "up.png", (int) size, 128), getDepth());
		attachChild(up);
		down = new StageSprite(0, size - 47, getSkin(resDir + "down.png", (int) size, 256), getDepth());
		attachChild(down);

		super.initRoom();
	}

    @Override
    public void onEnterFrame() {
        try {
            // shaking the device starts the falling figures
            if (Constants.IS_SHAKE && isCanShake) {
                isCanShake = false;
                startFigures();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Figure i waits 4*i seconds, slides for 1 s to (39, 28), then falls for 3 s to y 487; the
     * seventh figure starts at 24 s and lands at 28 s.
     */
    private void startFigures() {
		for (int i = 0; i < leftFigures.size(); i++) {
			leftFigures.get(i).registerEntityModifier(new SequenceEntityModifier(
					new DelayModifier(delay * i),
					new MoveModifier(1, leftFigures.get(i).getX(), StagePosition.applyH(39), leftFigures.get(i).getY(), StagePosition.applyV(28)),
					new MoveYModifier(3, StagePosition.applyV(28), StagePosition.applyV(487))));
		}
		for (int i = 0; i < rightFigures.size(); i++) {
			// Copied into a final local so each listener knows which figure it belongs to.
			final int index = i;
			rightFigures.get(i)
					.registerEntityModifier(new SequenceEntityModifier(
							new DelayModifier(delay * i), 
							new MoveModifier(1, rightFigures.get(i).getX(), 
									StagePosition.applyH(360), rightFigures.get(i).getY(),
									StagePosition.applyV(28)), new MoveYModifier(3,
									StagePosition.applyV(28),
									StagePosition.applyV(487), new IEntityModifier.IEntityModifierListener() {

										@Override
										public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

										}

										@Override
										public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
											// the last figure has fallen: start over
											if (index == rightFigures.size() - 1) {
												reset();
											}
										}
									})));
		}
	}
	
	private void reset() {
		// Clearing here means a run that ends without a match starts the next one from an empty
		// sequence.
		input = "";
		isCanShake = true;
		for (StageSprite figure : leftFigures) {
			figure.setVisible(true);
			// Start points go through StagePosition here, matching the applyH/applyV targets used
			// by the moves.
			figure.setPosition(StagePosition.applyH(-50), StagePosition.applyV(-37));
		}

		for (StageSprite figure : rightFigures) {
			figure.setVisible(true);
			figure.setPosition(StagePosition.applyH(450), StagePosition.applyV(-37));
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean eventHandled = false;
		try {
			if (!mainScene.isDialogShowed())
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					eventHandled = true;
                } else {
                    if (pSceneTouchEvent.isActionDown()) {
                        for (StageSprite figure : leftFigures) {
                            if (figure.equals(pTouchArea)) {
                                SoundsEnum.CLICK.play();
                                figure.setVisible(false);
                                // indexOf gives the figure's list position, so tapping left figure
                                // 3 appends "l3".
                                input += "l" + leftFigures.indexOf(figure);
                                CheckCode();
                                return true;
                            }
                        }

                        for (StageSprite figure : rightFigures) {
                            if (figure.equals(pTouchArea)) {
                                SoundsEnum.CLICK.play();
                                figure.setVisible(false);
                                input += "r" + rightFigures.indexOf(figure);
                                CheckCode();
                                return true;
                            }
                        }
                    }
                }
		} catch (Exception e) {
			eventHandled = false;
		}
		return eventHandled;
	}

	private void CheckCode() {
		// Exact match only: one extra or wrong tap leaves the input unable to match until reset
		// empties it at the end of the run.
		if (code.equals(input))
			passLevel();
	}

	@Override
    public void passLevel() {
        super.passLevel();
		for (StageSprite figure : leftFigures) {
			figure.setVisible(false);
		}

		for (StageSprite figure : rightFigures) {
			// Clearing the right figures' modifiers removes the listener that would call reset, so
			// the puzzle does not re-arm after passing; the left figures are only hidden.
			figure.clearEntityModifiers();
			figure.setVisible(false);
		}
	}
}
