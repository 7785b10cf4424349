/*
 * Runs a filling puzzle: tapping the flask toggles it on or off, and tapping one of four hidden
 * animal areas either pours a pending flask into that animal's row of cells or, with no flask
 * pending, drains one cell from that row. Each animal index i is paired with row i of pts, and
 * both lists are ordered left to right on screen. After every pour or drain, checkTheWon compares
 * how many cells each row shows against a fixed target per row and opens the doors once all four
 * rows match.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage113 extends TopRoom {

	/**
	 * Four invisible touch areas; the one at index i fills or drains only row i of pts.
	 */
	private ArrayList<UnseenButton> animals;
	/**
	 * Four rows of four cell sprites; only the count of visible cells in a row matters to
	 * checkTheWon.
	 */
	private ArrayList<ArrayList<StageSprite>> pts;
	/**
	 * Flask sprite whose visibility is the state: visible means one pour is pending for the next
	 * animal tap.
	 */
	private StageSprite waterLight;

	public Stage113(GameScene gs) {
		super(gs);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "113";
		initSides(197, 76, 256, 512);

		waterLight = new StageSprite(108, 169, 87, 192, getSkin("stage"
				+ stageName + "/flask-with-water.png", 128, 256), getDepth());

		final TextureRegion waterTexture = getSkin("stage" + stageName
				+ "/cell.png", 32, 32);
		pts = new ArrayList<ArrayList<StageSprite>>() {
			{
				add(new ArrayList<StageSprite>() {
					{
						// Only the first cell uses waterTexture directly, and every later cell
						// gets its own deepCopy of it.
						add(new StageSprite(19, 560, 23, 23, waterTexture, Stage113.this.getDepth()));
						add(new StageSprite(41, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
						add(new StageSprite(64, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
						add(new StageSprite(88, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
					}
				});

				add(new ArrayList<StageSprite>() {
					{
						add(new StageSprite(135, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
						add(new StageSprite(158, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
						add(new StageSprite(180, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
						add(new StageSprite(203, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
					}
				});

				add(new ArrayList<StageSprite>() {
					{
						add(new StageSprite(249, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
						add(new StageSprite(274, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
						add(new StageSprite(297, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
						add(new StageSprite(320, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
					}
				});

				add(new ArrayList<StageSprite>() {
					{
						add(new StageSprite(368, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
						add(new StageSprite(391, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
						add(new StageSprite(413, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
						add(new StageSprite(436, 560, 23, 23, waterTexture
								.deepCopy(), Stage113.this.getDepth()));
					}
				});
			}
		};

		animals = new ArrayList<UnseenButton>() {
			{
				add(new UnseenButton(1, 442, 107, 143, Stage113.this.getDepth()));
				add(new UnseenButton(129, 442, 107, 143, Stage113.this.getDepth()));
				add(new UnseenButton(246, 442, 107, 143, Stage113.this.getDepth()));
				add(new UnseenButton(371, 442, 107, 143, Stage113.this.getDepth()));
			}
		};

		// The flask starts hidden, so a first animal tap drains instead of filling, and with every
		// cell hidden that drain changes nothing.
		waterLight.setVisible(false);
		attachAndRegisterTouch(waterLight);

		// Cells are attached but never registered for touch, so their visibility changes only
		// through the animal branch below.
		for (ArrayList<StageSprite> ars : pts) {
            for (StageSprite waterIndicator : ars) {
                waterIndicator.setVisible(false);
                attachChild(waterIndicator);
            }
		}

		for (UnseenButton btn : animals) {
			attachAndRegisterTouch(btn);
		}
		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea,
			float touchX, float touchY) {
		try {
			// While a dialog is open every touch is reported as unhandled before any puzzle state
			// changes.
			if (mainScene.isDialogShowed()) {
				return false;
			}
			// The base room gets the touch first, and puzzle logic runs only when it declines.
			if (super.onAreaTouched(touchEvent, touchArea, touchX, touchY))
				return true;
			// Only finger-down events act; any exception thrown while handling is swallowed, and
			// the touch then falls through to return false.
			if (touchEvent.isActionDown()) {
				if (waterLight.equals(touchArea)) {
					waterLight.setVisible(!waterLight.isVisible());
					SoundsEnum.playSound(SoundsEnum.CLICK);
					return true;
				} else {
					for (int i = 0; i < animals.size(); i++) {
						if (animals.get(i).equals(touchArea)) {
							// A pending flask is spent on any animal tap: it is hidden even when
							// all four cells of that row are already shown and nothing fills.
							// Filling shows the leftmost hidden cell, so three pours into row 0
							// show cells 0, 1 and 2.
							if (waterLight.isVisible()) {
								waterLight.setVisible(false);
								for (int j = 0; j < pts.get(i).size(); j++) {
									if (!pts.get(i).get(j).isVisible()) {
										pts.get(i).get(j).setVisible(true);
										break;
									}
								}
							} else {
								// Draining hides the rightmost shown cell, so with fills from the
								// left the shown cells always stay a left-aligned run.
								for (int j = pts.get(i).size() - 1; j > -1; j--) {
									if (pts.get(i).get(j).isVisible()) {
										pts.get(i).get(j).setVisible(false);
										break;
									}
								}
							}
							// The check runs after drains too, so draining a row back to its
							// target can also complete the puzzle.
							checkTheWon();
							SoundsEnum.playSound(SoundsEnum.CLICK);
							return true;
						}
					}
				}

			}
		} catch (Exception e) {
		}
		return false;
	}

	private void checkTheWon() {
		// Target count of shown cells per row, in row order: row 0 needs 3, row 1 needs 1, row 2
		// needs 4 and row 3 needs 2.
		int answers[] = { 3, 1, 4, 2 };
		boolean isWon = true;

		for (int i = 0; i < pts.size(); i++) {
			int index = 0;
			for (int j = 0; j < pts.get(i).size(); j++) {
				if (pts.get(i).get(j).isVisible())
					index++;
			}
			if (answers[i] != index) {
				isWon = false;
			}
		}

		// The isLevelComplete test keeps later matching taps from opening the doors again.
		if (isWon && !isLevelComplete) {
			openDoors();
			SoundsEnum.playSound(SoundsEnum.SUCCESS);
		}

	}

	@Override
	public void passLevel() {
		super.passLevel();
	}

}
