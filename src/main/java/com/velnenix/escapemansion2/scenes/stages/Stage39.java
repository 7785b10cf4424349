/*
 * Runs a spider-positioning puzzle: each of four spiders sits at one of three points, and tapping
 * a spider advances it to its next point with a short slide. After every tap, the spiders' point
 * indexes are compared with the current row of a target table. A match plays a success sound,
 * swaps the figure shown in the middle of the room and moves on to the next row. Matching all
 * three rows opens the doors. A shared flag blocks new taps while a slide is running.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.Point;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage39 extends TopRoom {
    /**
     * Four tappable spiders. Each sprite's value is the index, 0 to 2, of the point it occupies in
     * its own row of coords.
     */
    private ArrayList<StageSprite> spiders;
    /**
     * Square, rectangle and triangle sprites stacked at the center. At most one is visible at a
     * time, and the visible one shows how many target rows are solved.
     */
    private ArrayList<StageSprite> figures;
    /**
     * Target rows, checked in order: in row k, column j is the point index spider j must hold. For
     * example, row 2 needs spiders 0 and 1 at index 2 and spiders 2 and 3 at index 0.
     */
    private int[][] positions = new int[][]{
            new int[]{0, 0, 0, 0},
            new int[]{1, 1, 1, 1},
            new int[]{2, 2, 0, 0},
    };
    /**
     * coords[i][p] is the raw position of spider i at point index p. Spiders 0 and 1 share point 2
     * at (199, 0), and spiders 2 and 3 share point 2 at (199, 520).
     */
    private Point[][] coords;

    /**
     * Index of the next positions row to match. It reaches 3 once the puzzle is solved, after
     * which no row is checked.
     */
    private int currentCheckingState = 0;

    /**
     * False while a spider's MoveModifier runs, so a down touch during a slide is ignored.
     */
    private boolean isCanTap = true;

    public Stage39(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    protected void initRoom() {
        stageName = "39";
        initSides(168, 145, 256, 512);

        coords = new Point[4][3];
        coords[0][0] = new Point(-11, 81);
        coords[0][1] = new Point(116, -13);
        coords[0][2] = new Point(199, 0);

        coords[1][0] = new Point(410, 81);
        coords[1][1] = new Point(292, -13);
        coords[1][2] = new Point(199, 0);

        coords[2][0] = new Point(-11, 460);
        coords[2][1] = new Point(116, 530);
        coords[2][2] = new Point(199, 520);

        coords[3][0] = new Point(410, 460);
        coords[3][1] = new Point(292, 530);
        coords[3][2] = new Point(199, 520);

        TextureRegion spiderTextureRegion = getSkin("stage" + stageName + "/spider.png", 128, 128);
        spiders = new ArrayList<StageSprite>();
        spiders.add(new StageSprite(116, -13, 80, 80, spiderTextureRegion.deepCopy(), getDepth()));
        spiders.add(new StageSprite(410, 81, 80, 80, spiderTextureRegion.deepCopy(), getDepth()));
        spiders.add(new StageSprite(199, 520, 80, 80, spiderTextureRegion.deepCopy(), getDepth()));
        spiders.add(new StageSprite(410, 460, 80, 80, spiderTextureRegion.deepCopy(), getDepth()));

        // These values must agree with the start positions above: spider 0 at coords[0][1], spider
        // 1 at coords[1][0], spider 2 at coords[2][2] and spider 3 at coords[3][0].
        spiders.get(0).setValue(1);
        spiders.get(1).setValue(0);
        spiders.get(2).setValue(2);
        spiders.get(3).setValue(0);


        for (StageSprite spider : spiders) {
            attachAndRegisterTouch(spider);
        }

        figures = new ArrayList<StageSprite>();

        figures.add(new StageSprite(171, 220, 140, 140, getSkin("stage" + stageName + "/square.png", 256, 256), getDepth()));
        figures.add(new StageSprite(196, 220, 96, 142, getSkin("stage" + stageName + "/rectangle.png", 256, 256), getDepth()));
        figures.add(new StageSprite(166, 223, 158, 142, getSkin("stage" + stageName + "/triangle.png", 256, 256), getDepth()));

        // Figures are attached for drawing but not registered for touch.
        for (StageSprite figure : figures) {
            attachChild(figure);
            figure.setVisible(false);
        }

        figures.get(0).setVisible(true);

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
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Any exception raised here is swallowed, and the method falls through to return false.
        try {
            if (mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                return true;

            // Only down touches count, and only while no slide is running.
            if (pSceneTouchEvent.isActionDown() && isCanTap) {
                for (int i = 0; i < spiders.size(); ++i) {
                    StageSprite spider = spiders.get(i);
                    if (spider.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();

                        // The value cycles 0, 1, 2, 0, so three taps bring a spider back to where
                        // it started.
                        int value = spider.getValue();
                        if (value == 2) {
                            value = 0;
                        } else {
                            ++value;
                        }

                        spider.setValue(value);

                        // The value is updated before the slide plays, so the row check below sees
                        // the new index at once.
                        updateSpiderState(spider, i);

                        // Once every row is solved, currentCheckingState equals positions.length
                        // and the loop is skipped, so later taps only move spiders. Example: from
                        // the start values 1, 0, 2, 0, tapping spider 0 twice and spider 2 once
                        // gives 0, 0, 0, 0, which matches row 0.
                        boolean isNeedToChangeStage = currentCheckingState < positions.length;
                        for (int j = 0; isNeedToChangeStage && j < spiders.size(); ++j) {
                            if (spiders.get(j).getValue() != positions[currentCheckingState][j]) {
                                isNeedToChangeStage = false;
                                break;
                            }
                        }
                        if (isNeedToChangeStage) {
                            SoundsEnum.SUCCESS.play();

                            // updateFiguresState reads the state before it is incremented, so on a
                            // match at state k it swaps figure k for figure k+1.
                            updateFiguresState();
                            ++currentCheckingState;

                            // Third row solved: the doors open and the triangle is hidden, because
                            // updateFiguresState shows nothing past figure 2.
                            if (currentCheckingState == 3) {
                                openDoors();
                                figures.get(currentCheckingState - 1).hide();
                            }
                        }
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionUp()) {
            }
        } catch (Exception e) {
        }
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // Hides the figure indexed by currentCheckingState, which for states 0 to 2 is the one
        // left visible.
        figures.get(currentCheckingState).hide();
    }

    private void updateFiguresState() {
        // At state 2 nothing is swapped, because the caller handles the third match by hiding
        // figure 2 itself.
        if (currentCheckingState < 2) {
            figures.get(currentCheckingState).hide();
            figures.get(currentCheckingState + 1).show();
        }
    }

    /**
     * Slides the given spider over 0.3 s to coords[i][value], with the raw point passed through
     * StagePosition.applyH and applyV. i must be the spider's index in spiders, since it picks the
     * coords row.
     */
    private void updateSpiderState(StageSprite spider, int i) {
        int position = spiders.get(i).getValue();
        float duration = 0.3f;
        spider.registerEntityModifier(new MoveModifier(duration, spider.getX(), StagePosition.applyH(coords[i][position].x),
                spider.getY(), StagePosition.applyV(coords[i][position].y), new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                isCanTap = false;
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                isCanTap = true;
            }
        }));
    }

    /**
     * Same slide as updateSpiderState, but for every spider at once, each to the point its current
     * value names.
     */
    private void updateSpidersStates() {
        for (int i = 0; i < spiders.size(); ++i) {
            int position = spiders.get(i).getValue();
            float duration = 0.3f;
            StageSprite spider = spiders.get(i);
            spider.registerEntityModifier(new MoveModifier(duration, spider.getX(), StagePosition.applyH(coords[i][position].x),
                    spider.getY(), StagePosition.applyV(coords[i][position].y), new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    isCanTap = false;            
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    isCanTap = true;
                }
            }));
        }
    }
}
