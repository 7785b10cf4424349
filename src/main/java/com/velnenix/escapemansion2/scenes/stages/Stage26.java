/*
 * Runs a drag-and-snap puzzle: five picture pieces are moved over a dark background, and each
 * piece snaps to a grid cell when it is released. On touch down, onAreaTouched selects the touched
 * piece. On move, onSceneTouchEvent drags every selected piece. On release, it snaps the piece,
 * marks it 1 if it sits on its target cell in rightPlaces and 0 if not, then passes the level once
 * all pieces are marked 1. passLevel hides the pieces and the background and sets isGameOver,
 * which stops further picking and dragging.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage26 extends TopRoom {
	/**
	 * Order matters: the piece at index i is checked against rightPlaces[i], so both lists must
	 * keep the same order.
	 */
	private ArrayList<StageSprite> parts;
	private PointF[] rightPlaces;
	private StageSprite back;

	/**
	 * Board origin and cell size are in unscaled layout units; StagePosition.applyH and applyV
	 * scale them each time they are used.
	 */
	private float boardStartX = 95;
	private float boardStartY = 31;
	private float ceilSize = 58;
	private boolean isGameOver = false;

    public Stage26(GameScene scene) {
        super(scene);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    protected void initRoom() {
        stageName = "26";

        initSides(156, 128, 256, 512);

        door.setVisible(false);

		back = new StageSprite(0, 0, 480, 600, getSkin("stage" + stageName + "/darkness.jpg", 512, 1024), getDepth());
		attachChild(back);

		parts = new ArrayList<StageSprite>();
		// Every piece starts with value 0, meaning not on its target cell, so the level cannot
		// pass before each one has been dropped correctly.
		parts.add((StageSprite) new StageSprite(4, 424, 174, 174,
                getSkin("stage" + stageName + "/upper_left.png", 256, 256),
                getDepth()).setObjData("A").setValue(0));
		parts.add((StageSprite) new StageSprite(5, 4, 232, 174,
                getSkin("stage" + stageName + "/upper_right.png", 256, 256),
                getDepth()).setObjData("B").setValue(0));
		parts.add((StageSprite) new StageSprite(243, 423, 232, 174,
                getSkin("stage" + stageName + "/middle.png", 256, 256),
                getDepth()).setObjData("C").setValue(0));
		parts.add((StageSprite) new StageSprite(188, 194, 174, 232,
                getSkin("stage" + stageName + "/down_left.png", 256, 256),
                getDepth()).setObjData("D").setValue(0));
		parts.add((StageSprite) new StageSprite(303, 83, 174, 174,
                getSkin("stage" + stageName + "/down_right.png", 256, 256),
                getDepth()).setObjData("E").setValue(0));
		
		for (StageSprite part : parts) {
			attachAndRegisterTouch(part);
		}

		// board cell (column, row) each part must be dropped on
		rightPlaces = new PointF[5];
		rightPlaces[0] = new PointF(0, 0);
		rightPlaces[1] = new PointF(1, 0);
		rightPlaces[2] = new PointF(1, 2);
		rightPlaces[3] = new PointF(0, 3);
		rightPlaces[4] = new PointF(2, 4);

        super.initRoom();
    }
	
	@Override
    protected void showRoom() {
        super.showRoom();
    }

    @Override
    public void onEnterFrame() {
    	super.onEnterFrame();
	}

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea,
    		final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        try {
			if (mainScene.isDialogShowed()) {
				return false;
			}

			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}
			// Once isGameOver is set, touch down no longer selects pieces; the piece stays
			// selected until the next release.
			if (!isGameOver && pSceneTouchEvent.isActionDown()) {
				for (StageSprite part : parts) {
					if (part.equals(pTouchArea)) {
						SoundsEnum.CLICK.play();
						part.setSelected(true);
						part.setShift(pSceneTouchEvent);
						return true;
					}
				}
			}
		} catch(Exception e) {
		}
        return false;
    }

	/**
	 * Handles the drag and the drop for whatever piece onAreaTouched selected, then always passes
	 * the event on to the base room.
	 */
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		try {
			if (!isGameOver && pSceneTouchEvent.isActionMove()) {
				for (StageSprite part : parts) {
					if (part.isSelected()) {
						part.drag(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
					}

				}
			}

			if (pSceneTouchEvent.isActionUp()) {
				for (int i = 0; i < parts.size(); i++) {
					StageSprite part = parts.get(i);
					if (part.isSelected()) {
						SoundsEnum.SUCCESS.play();
						// snap the dropped part to the nearest board cell
						int curX = Math.round((part.getX() - StagePosition.applyH(boardStartX)) / StagePosition.applyH(ceilSize));
						int curY = Math.round((part.getY() - StagePosition.applyV(boardStartY)) / StagePosition.applyV(ceilSize));
						float newX = curX * StagePosition.applyH(ceilSize) + StagePosition.applyH(boardStartX);
						float newY = curY * StagePosition.applyV(ceilSize) + StagePosition.applyV(boardStartY);

						part.setPosition(newX, newY);
						// The rounded cell must match the target exactly; a piece one cell off is
						// reset to 0 even if it was correct before.
						if (curX == rightPlaces[i].x && curY == rightPlaces[i].y) {
							part.setValue(1);
						} else {
							part.setValue(0);
						}

						// The whole set is rechecked on each drop, so moving a correct piece away
						// lowers its value again and blocks the pass.
						boolean isOk = true;
						for (int k = 0; k < parts.size(); k++) {
							if (parts.get(k).getValue() != 1) {
								isOk = false;
								break;
							}
						}

						if (isOk) {
							passLevel();
						}
					}
					// Runs for every piece, not only the dropped one, so no selection survives a
					// release.
					part.setSelected(false);
				}
			}
		} catch(Exception e) {}

		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	@Override
	public void passLevel() {
		// Pieces and background are hidden before the base pass logic runs; isGameOver is set
		// afterwards.
		back.hide();
		for (StageSprite part : parts) {
			part.hide();
		}
		super.passLevel();
		isGameOver = true;
	}
}
