/*
 * Runs a target-tapping puzzle in which six hooks slide back and forth along two ropes. Each hook
 * carries a target whose frame is picked at random, and the player must tap targets whose frame
 * matches the colour shown by the glow beside the stand. The runner animations drive the game:
 * each pass picks a new frame and shows the target, and a pass that ends with a wanted target
 * still visible resets progress. Touches go through onAreaTouched to updateStates, which counts
 * correct taps, moves through the three entries of neededColors and calls passLevel after the last
 * one. A wrong tap at any point calls reset and starts again from the first colour.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObjectCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage189 extends TopRoom {
    private StageSprite stand;
    private ArrayList<StageObjectCircle> glows;
    private ArrayList<StageSprite> ropes;
    private ArrayList<Runner> runners;
    /**
     * Correct taps made for the current colour; compared with maxTouches after each tap and set
     * back to 0 on advance or reset.
     */
    private int currentTouches = 0;
    /**
     * Index into both neededColors and glows; it runs from 0 to 2 during play and reaches 3 only
     * on the tap that calls passLevel.
     */
    private int currentState = 0;
    private float maxTouches = 5;
    /**
     * Target frame index wanted in each state, in order; glow i is the one shown while entry i is
     * wanted.
     */
    private int[] neededColors = {3, 0, 1};
    /**
     * Set by passLevel; it stops touch scoring and frame picking, while the runners keep looping.
     */
    private boolean isGameOver = false;

    public Stage189(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "189";

        initSides(176, 151, 256, 512, true);

        // The three glows share one position and size, so hiding all but the one at currentState
        // leaves that colour as the only one seen.
        glows = new ArrayList<StageObjectCircle>();
        glows.add(new StageObjectCircle(12, 235, 88, 88,
                getTiledSkin("stage" + stageName + "/red.png", 256, 256, 2, 2),
                0, getDepth()));
        glows.add(new StageObjectCircle(12, 235, 88, 88,
                getTiledSkin("stage" + stageName + "/blue.png", 256, 256, 2, 2),
                0, getDepth()));
        glows.add(new StageObjectCircle(12, 235, 88, 88,
                getTiledSkin("stage" + stageName + "/green.png", 256, 256, 2, 2),
                0, getDepth()));
        for (int i = 0; i < glows.size(); i++) {
            attachChild(glows.get(i));
            if (i != currentState) {
                glows.get(i).setVisible(false);
            }

            glows.get(i).animate(100);
        }

        TextureRegion ropeTextureRegion = getSkin("stage" + stageName + "/rope.png", 512,
                16);
        ropes = new ArrayList<StageSprite>();
        ropes.add(new StageSprite(0, 90, 480, 10,
                ropeTextureRegion, getDepth()));
        ropes.add(new StageSprite(0, 349, 480, 10,
                ropeTextureRegion.deepCopy(), getDepth()));
        for (StageSprite ropeSprite : ropes) {
            attachChild(ropeSprite);
        }

        TextureRegion hookRegion = getSkin("stage" + stageName + "/hook.png", 64, 64);
        TiledTextureRegion targetTextureRegion = getTiledSkin("stage" + stageName + "/targets.png", 256, 256, 3, 2);
        runners = new ArrayList<Runner>();
        // The last argument sets the first direction (see run): with true a runner first moves
        // from x 580 to -100, and with false from -100 to 580. Runners alternate between the upper
        // rope (y 86) and the lower rope (y 345).
        runners.add(new Runner(0, 86, 34, 47, hookRegion, targetTextureRegion, getDepth(), true));
        runners.add(new Runner(0, 345, 34, 47, hookRegion.deepCopy(), targetTextureRegion.deepCopy(), getDepth(), true));
        runners.add(new Runner(0, 86, 34, 47, hookRegion.deepCopy(), targetTextureRegion.deepCopy(), getDepth(), false));
        runners.add(new Runner(0, 345, 34, 47, hookRegion.deepCopy(), targetTextureRegion.deepCopy(), getDepth(), false));
        runners.add(new Runner(0, 86, 34, 47, hookRegion.deepCopy(), targetTextureRegion.deepCopy(), getDepth(), true));
        runners.add(new Runner(0, 345, 34, 47, hookRegion.deepCopy(), targetTextureRegion.deepCopy(), getDepth(), false));
        for (Runner runner : runners) {
            attachChild(runner);
            // Starts an endless loop of passes; each pass registers the next one from its finish
            // listener.
            runner.run();
        }

        TextureRegion standTextureRegion = getSkin("stage" + stageName + "/stand.png", 64, 128);
        stand = new StageSprite(25, 253, 56, 81, standTextureRegion, getDepth());
        attachChild(stand);

        super.initRoom();
    }

    /**
     * The superclass gets the first chance at the touch, and touches are ignored while a dialog is
     * shown or after game over. Only a visible runner target scores. It is hidden at once so the
     * same pass can't be scored twice, and the loop stops at the first match. Any exception is
     * swallowed and the method returns false.
     */
    @Override
    public boolean onAreaTouched(TouchEvent text, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean isTaskComplete = false;
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(text, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                    return true;

                if (text.isActionDown() && !isGameOver) {
                    for (Runner runner : runners) {
                        if (runner.target.equals(pTouchArea)) {
                            if (runner.target.isVisible()) {
                                SoundsEnum.CLICK.play();
                                runner.target.setVisible(false);
                                updateStates(runner);
                                isTaskComplete = true;
                                break;
                            }

                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return isTaskComplete;
    }

    /**
     * A tap on the wanted frame adds one; any other frame resets to state 0. When the count
     * reaches maxTouches (5), the next colour is shown. For example, the fifth tap on frame 3 in
     * state 0 moves to state 1, hides glow 0 and shows glow 1, which wants frame 0. The fifth
     * correct tap in state 2 makes currentState 3 and calls passLevel instead.
     */
    private void updateStates(Runner runner) {
        if (runner.target.getCurrentTileIndex() == neededColors[currentState]) {
            currentTouches++;
        } else {
            reset();
        }
        // After a reset currentTouches is 0, so this check can't fire on a wrong tap.
        if (currentTouches == maxTouches) {
            currentTouches = 0;
            currentState++;
            SoundsEnum.SUCCESS.play();
            if (currentState < 3) {
                glows.get(currentState - 1).setVisible(false);
                glows.get(currentState).setVisible(true);
            } else {
                passLevel();
            }
        }
    }

    /**
     * Returns to the first colour and clears the tap count; currentState is set before the loop so
     * that only glow 0 ends up visible.
     */
    private void reset() {
        currentState = 0;
        currentTouches = 0;
        for (int i = 0; i < glows.size(); i++) {
            if (i == currentState) {
                glows.get(i).setVisible(true);
            } else {
                glows.get(i).setVisible(false);
            }
        }

    }

    /**
     * Sets isGameOver after the superclass call, then hides the runners, their targets, the glows
     * and the ropes. The runners' own move modifiers keep going, but with isGameOver set their
     * listeners only call run again.
     */
    @Override
    public void passLevel() {
        super.passLevel();
        isGameOver = true;
        for (Runner runner : runners) {
            runner.hide();

            runner.target.clearEntityModifiers();
            runner.target.hide();
        }

        for (StageObjectCircle stageObjectCircle : glows) {
            stageObjectCircle.hide();
        }

        for (StageSprite stageSprite : ropes) {
            stageSprite.hide();
        }
    }

    /**
     * A hook sprite carrying a tappable target circle; it travels between x -100 and 580 (passed
     * through StagePosition.applyH) and reverses direction on each pass.
     */
    private class Runner extends StageSprite {
        private float speed;
        private float maxSpeed = 10;
        private float minSpeed = 2;
        private final float constStartX = -100;
        private final float constFinishX = 580;
        private float startX = constStartX;
        private float finishX = constFinishX;
        private int numberOfFrames = 6;
        private StageObjectCircle target;
        private Random r;

        /**
         * The target is a child of the hook at offset (-22, 40), so it travels with the hook; its
         * touch area is registered on the enclosing stage. A false start swaps the end points
         * before the first run.
         */
        public Runner(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, TiledTextureRegion pTiledTextureRegion, int depth, boolean start) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, depth);

            setPosition(StagePosition.applyH(startX), getY());

            target = new StageObjectCircle(-22, 40, 77, 73,
                    pTiledTextureRegion, 0,
                    depth);
            attachChild(target);
            Stage189.this.registerTouchArea(target);

            if (!start) {
                startX = constFinishX;
                finishX = constStartX;
            }

            r = new Random();
        }

        /**
         * Swaps the end points before every pass, so a runner built with start true goes 580 to
         * -100 first, then -100 to 580, and so on. speed is passed as the modifier's duration, so
         * a larger value gives a slower pass.
         */
        public void run() {
            float tmpX = startX;
            startX = finishX;
            finishX = tmpX;
            speed = getRandomSpeed();
            registerEntityModifier(
                    new MoveXModifier(
                            speed,
                            StagePosition.applyH(startX),
                            StagePosition.applyH(finishX),
                            new IEntityModifier.IEntityModifierListener() {
                                @Override
                                public void onModifierStarted(IModifier<IEntity> pIEntityModifier, IEntity pIEntity) {
                                    if (!isGameOver) {
                                        // nextInt(9) yields 0 to 8, and values 6 to 8 become the
                                        // wanted frame. Each pass therefore shows the wanted frame
                                        // with probability 4/9: 1/9 from the draws 0 to 5 plus 3/9
                                        // from the replaced draws.
                                        int index = r.nextInt(numberOfFrames + 3);
                                        if (index >= numberOfFrames) {
                                            index = neededColors[currentState];
                                        }
                                        target.setCurrentTileIndex(index);

                                        target.setVisible(true);
                                    }
                                }

                                @Override
                                public void onModifierFinished(IModifier<IEntity> pIEntityModifier, IEntity pIEntity) {
                                    if (!isGameOver) {
                                        // A wanted target that finishes its pass untapped resets
                                        // all progress; the currentState bound keeps the array
                                        // index valid.
                                        if (currentState < neededColors.length &&
                                                target.getCurrentTileIndex() == neededColors[currentState] && target.isVisible()) {
                                            Stage189.this.reset();
                                        }
                                    }
                                    // Registers the next pass whatever the game state, which makes
                                    // the loop endless.
                                    run();
                                }
                            }
                    )
            );
        }

        /**
         * Uniform value in the range 2 to 10, used as a duration in seconds.
         */
        private float getRandomSpeed() {

            return minSpeed + r.nextFloat() * (maxSpeed - minSpeed);
        }
    }
}
