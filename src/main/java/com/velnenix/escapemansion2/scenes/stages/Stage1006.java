/*
 * Runs a candy-matching puzzle. Two candies keep bouncing up from behind pumpkins and show a
 * random tile on every rise, while sixteen lights show the pattern for the current step. Tapping a
 * candy hides it and compares its tile with the expected tile for the step held in currentCandy. A
 * match advances the step, swaps the light pattern and fades in one of four corner lights; a
 * mismatch sends everything back to step zero. initRoom builds the lights, the pattern table and
 * the corner lights before updateCandyState first runs, and after the fourth match the door waits
 * one second and then passes the level.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL11;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;
import org.anddev.andengine.util.modifier.ease.EaseCubicOut;

public class Stage1006 extends TopRoom {
    private StageSprite leftPumpkin;
    private StageSprite rightPumpkin;
    private ArrayList<StageObject> candies;
    private ArrayList<StageObject> lights;
    private ArrayList<StageSprite> candyLights;
    private float candyHeight;
    /**
     * One row per step and one tile index per light; updateCandyState copies row currentCandy onto
     * the sixteen lights.
     */
    private int[][] lightTileIndexes;
    private int numberOfLights = 16;
    private int numberOfRightCandies = 4;
    private Random random;
    /**
     * Expected candy tile for each step. Each entry equals the tile of light 0 in the same row of
     * lightTileIndexes: row 2 starts 6, 4, 7 and its entry here is 6.
     */
    private int[] rightCandiesIndexes;
    /**
     * Count of correct taps so far, and also the row index into both tables; it runs from 0 to
     * numberOfRightCandies, and at 4 the puzzle is done.
     */
    private int currentCandy = 0;

    public Stage1006(GameScene gameScene) {
        super(gameScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "1006";
        initSides(147, 141, 512, 512, true);
        random = new Random();

        candyLights = new ArrayList<>();
        // Corner lights are listed in the order they light up: the n-th correct tap shows entry
        // n-1 in nextCandyLight.
        candyLights.add(new StageSprite(270, 305, getSkin("stage" + stageName + "/down_right.jpg", 128, 128), getDepth()));
        candyLights.add(new StageSprite(164, 215, getSkin("stage" + stageName + "/up_left.jpg", 128, 128), getDepth()));
        candyLights.add(new StageSprite(270, 214, getSkin("stage" + stageName + "/up_right.jpg", 128, 128), getDepth()));
        candyLights.add(new StageSprite(164, 305, getSkin("stage" + stageName + "/down_left.jpg", 128, 128), getDepth()));
        for (StageSprite candyLight : candyLights) {
            attachChild(candyLight);
            // Alpha blending with alpha 0 keeps each corner light invisible until nextCandyLight
            // shows it.
            candyLight.setBlendFunction(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            candyLight.setAlpha(0);
        }

        candyHeight = 320;

        // These are set here as well as at their declarations because the table sizes just below
        // are built from them.
        numberOfLights = 16;
        numberOfRightCandies = 4;
        currentCandy = 0;
        rightCandiesIndexes = new int[]{5, 4, 6, 2};

        // Rows hold the light tiles for steps 0 to 3: all 5; alternating 4 and 2; repeating 6, 4,
        // 7; all 2.
        lightTileIndexes = new int[numberOfRightCandies][numberOfLights];
        for(int j = 0; j < numberOfLights; j++) {
            lightTileIndexes[0][j] = 5;
        }
        for(int j = 0; j < numberOfLights; j++) {
            if(j%2 == 0){
                lightTileIndexes[1][j] = 4;
            } else {
                lightTileIndexes[1][j] = 2;
            }
        }
        for(int j = 0; j < numberOfLights; j++) {
            if(j%3 == 0){
                lightTileIndexes[2][j] = 6;
            } else if(j%3 == 1) {
                lightTileIndexes[2][j] = 4;
            } else {
                lightTileIndexes[2][j] = 7;
            }
        }
        for(int j = 0; j < numberOfLights; j++) {
            lightTileIndexes[3][j] = 2;
        }

        // The sheet has 4 columns and 2 rows, so tile indexes run from 0 to 7.
        TiledTextureRegion lightTexture = getTiledSkin("stage" + stageName + "/lights.png", 256, 128, 4, 2);
        lights = new ArrayList<>();
        lights.add(new StageObject(-16, 23, lightTexture, 0, getDepth()));
        // The other lights each get a deepCopy of the region, because in AndEngine a tiled
        // sprite's current tile lives in its region; sharing one region would make all lights show
        // the same tile.
        lights.add(new StageObject(11, 45, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(52, 30, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(75, 75, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(110, 60, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(145, 79, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(177, 59, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(185, 89, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(220, 97, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(250, 70, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(289, 101, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(316, 74, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(356, 82, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(378, 50, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(428, 40, lightTexture.deepCopy(), 0, getDepth()));
        lights.add(new StageObject(435, -2, lightTexture.deepCopy(), 0, getDepth()));
        for (StageObject light : lights) {
            attachChild(light);
        }

        TiledTextureRegion candyTexture = getTiledSkin("stage" + stageName + "/candies.png", 256, 128, 4, 2);
        candies = new ArrayList<>();
        candies.add(new StageObject(67, 459, candyTexture, 0, getDepth()));
        candies.add(new StageObject(358, 459, candyTexture.deepCopy(), 0, getDepth()));
        for (final StageObject candy : candies) {
            attachAndRegisterTouch(candy);
            // On every start of the rise, the candy is shown again with a random tile from 0 to 7.
            // A candy hidden by a tap therefore returns on its next rise with a new face.
            final MoveYModifier up = new MoveYModifier(0.75f, candy.getY(), candy.getY() - StagePosition.applyV(candyHeight),
                    new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                            candy.setVisible(true);
                            candy.setCurrentTileIndex(random.nextInt(8));
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                        }
                    }, EaseCubicOut.getInstance());
            MoveYModifier down = new MoveYModifier(0.75f, candy.getY() - StagePosition.applyV(candyHeight), candy.getY(), EaseCubicIn.getInstance());
            // One cycle is 0.75 s up and 0.75 s down, repeated until passLevel clears the
            // modifiers.
            candy.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(up, down)));
        }

        leftPumpkin = new StageSprite(8, 427, getSkin("stage" + stageName + "/pumpkin_left.png", 256, 256), getDepth());
        attachChild(leftPumpkin);
        rightPumpkin = new StageSprite(287, 424, getSkin("stage" + stageName + "/pumpkin_right.png", 256, 256), getDepth());
        attachChild(rightPumpkin);

        // Shows row 0 of the light table before the player acts.
        updateCandyState();

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    /**
     * Advances one step after a correct tap. The light pattern is swapped only while a row
     * remains; at currentCandy 4 there is no row 4, so only the corner light changes.
     */
    private void nextCandy() {
        currentCandy++;
        if(currentCandy < numberOfRightCandies) {
            updateCandyState();
        }
        nextCandyLight();
    }

    private void nextCandyLight() {
        // currentCandy has already been incremented, so the first correct tap (currentCandy 1)
        // shows corner light 0.
        candyLights.get(currentCandy - 1).show();
        // After the last step, the door gets a one-second DelayModifier whose end calls passLevel.
        if(currentCandy == numberOfRightCandies) {
            door.registerEntityModifier(new DelayModifier(1.f, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                }

                @Override
                public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                    passLevel();
                }
            }));
        }
    }

    private void updateCandyState() {
        for(int i = 0; i < numberOfLights; i++) {
            lights.get(i).setCurrentTileIndex(lightTileIndexes[currentCandy][i]);
        }
    }

    private void resetCandyLightState() {
        for(StageSprite candyLight: candyLights) {
            // Clearing modifiers before zeroing alpha stops a fade still in progress from bringing
            // a light back after a reset.
            candyLight.clearEntityModifiers();
            candyLight.setAlpha(0);
        }
    }

    private void resetCandies() {
        // A wrong tap drops all progress: step 0, the first light pattern, and all corner lights
        // off.
        currentCandy = 0;
        updateCandyState();
        resetCandyLightState();
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea iTouchArea, float x, float y) {
        boolean isConsumed = false;
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(touchEvent, iTouchArea, x, y)) {
                    isConsumed = true;
                } else if (touchEvent.isActionDown()) {
                    for (StageObject candy : candies) {
                        if (candy.equals(iTouchArea)) {
                            // Once every step is done, further taps have no effect.
                            if (currentCandy >= numberOfRightCandies) {
                                return true;
                            }
                            SoundsEnum.CLICK.play();
                            // The tapped candy stays hidden until its loop next starts the rising
                            // move.
                            candy.setVisible(false);
                            int currentCandyIndex = candy.getCurrentTileIndex();
                            // Example: at currentCandy 1 the expected tile is 4. A candy showing 4
                            // moves the puzzle to step 2; one showing 2 resets it to step 0.
                            if(currentCandyIndex == rightCandiesIndexes[currentCandy]) {
                                SoundsEnum.SUCCESS.play();
                                nextCandy();
                            } else {
                                resetCandies();
                            }
                            isConsumed = true;
                            return isConsumed;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return isConsumed;
    }

    public void passLevel() {
        super.passLevel();
        //hide all objects
        for (StageObject candy : candies) {
            // Stops the bouncing loops so that no candy reappears after the level is passed.
            candy.clearEntityModifiers();

            if(candy.isVisible()) { candy.hide(); }
        }
        for (StageSprite candyLight : candyLights) {
            candyLight.clearEntityModifiers();

            candyLight.hide();
        }
    }
}
