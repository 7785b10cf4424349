/*
 * Runs a dial puzzle: holding an on-screen button fills an LED bar one segment per second, and
 * releasing it turns a controller knob by an angle that shrinks as more segments are lit. Each
 * turn's final angle picks one of twelve glow positions around a lamp and appends a letter to
 * codeStack. A correct prefix of code lights that glow, any wrong letter clears the progress, and
 * the full sequence passes the level. The timer, the touch handlers and the rotation listener
 * share buttonOn's value, canTap, the Led's count and codeStack.
 */
package com.velnenix.escapemansion2.scenes.stages;

import static javax.microedition.khronos.opengles.GL10.GL_ONE_MINUS_SRC_ALPHA;
import static javax.microedition.khronos.opengles.GL10.GL_SRC_ALPHA;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage74 extends TopRoom {

    private StageSprite controller;
    private Led led;
    private StageSprite buttonOn;
    /**
     * Twelve glow sprites, one per 30-degree sector of the dial; list index i matches letter 'a' +
     * i.
     */
    private ArrayList<StageSprite> glows;
    /**
     * Cleared while the controller is rotating, so a new press cannot start before the previous
     * turn has been scored.
     */
    private boolean canTap = true;
    /**
     * LED segments in the bar, and also the largest step count getSteps can return.
     */
    private int numberOfDivisions = 24;
    /**
     * Degrees per step; 360 / 30 gives the twelve sectors that match the twelve glows.
     */
    private float rotationAngle = 30;
    private StageSprite lamp;
    private int aCode = (int) 'a';
    /**
     * Target sequence of sector letters; each letter is 'a' plus a glow index.
     */
    private String code = "hjbgflcadike";
    /**
     * Letters scored so far; it is always kept a prefix of code or reset to empty.
     */
    private String codeStack = "";


    public Stage74(GameScene mainScene) {
		super(mainScene);
	}

	@Override
	protected void initRoom() {
        stageName = "74";
        initSides(154, 145, 256, 512);

        // The Led constructor and turnOff read this count, so it has to hold 24 before the Led is
        // built below.
        numberOfDivisions = 24;

        buttonOn = new StageSprite(70, 10, 71, 71, getSkin("stage" + stageName + "/button_on.png", 128, 128), getDepth());
        attachAndRegisterTouch(buttonOn);
        buttonOn.setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        // Value 1 marks the button as held; the timer and the release handler both test it.
        buttonOn.setValue(0);
        buttonOn.setAlpha(0f);

        lamp = new StageSprite(61, 118, 358, 358, getSkin("stage" + stageName + "/lamp.png", 512, 512), getDepth());
        attachChild(lamp);

        controller = new StageSprite(194, 196, 91, 145, getSkin("stage" + stageName + "/controller.png", 128, 256), getDepth());
        attachChild(controller);
        // The knob turns around this pivot, so every rotation below keeps it centred on the dial.
        controller.setRotationCenter(StagePosition.applyH(45), StagePosition.applyV(99));

        led = new Led(140, 26,  16,  39, getSkin("stage" + stageName + "/LED.png", 16, 64), getDepth());
        attachChild(led);

        // Scene positions of the twelve glows, clockwise from the top; row i belongs to
        // glows.get(i).
        int[][] coords = {{209,	124},
                        {283, 	142},
                        {337, 	194},
                        {355, 	268},
                        {338, 	341},
                        {284, 	394},
                        {210, 	415},
                        {138, 	396},
                        {83, 	341},
                        {64, 	268},
                        {84, 	195},
                        {138, 	142}};

        TextureRegion skin = getSkin("stage" + stageName + "/glow.png", 64, 64);
        glows = new ArrayList<StageSprite>();
        glows.add(new StageSprite(209 , 124, 59, 59, skin, getDepth()));     //1
        glows.add(new StageSprite(283 , 142, 59, 59, skin.deepCopy(), getDepth()));     //2
        glows.add(new StageSprite(337 , 194, 59, 59, skin.deepCopy(), getDepth()));     //3
        glows.add(new StageSprite(355 , 268, 59, 59, skin.deepCopy(), getDepth()));     //4
        glows.add(new StageSprite(338 , 341, 59, 59, skin.deepCopy(), getDepth()));     //5
        glows.add(new StageSprite(284 , 394, 59, 59, skin.deepCopy(), getDepth()));     //6
        glows.add(new StageSprite(210 , 415, 59, 59, skin.deepCopy(), getDepth()));     //7
        glows.add(new StageSprite(138 , 396, 59, 59, skin.deepCopy(), getDepth()));     //8
        glows.add(new StageSprite(83 , 341, 59, 59, skin.deepCopy(), getDepth()));     //9
        glows.add(new StageSprite(64 , 268, 59, 59, skin.deepCopy(), getDepth()));     //10
        glows.add(new StageSprite(84 , 195, 59, 59, skin.deepCopy(), getDepth()));     //11
        glows.add(new StageSprite(138 , 142, 59, 59, skin.deepCopy(), getDepth()));     //12

        for(StageSprite sprite : glows) {
            sprite.setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
            sprite.setAlpha(0);
            int index = glows.indexOf(sprite);
            // The glows are children of the lamp, so scene coordinates are converted into the
            // lamp's local space before placing them.
            float[] position = lamp.convertSceneToLocalCoordinates(StagePosition.applyH(coords[index][0]), StagePosition.applyV(coords[index][1]));
            sprite.setPosition(position[0], position[1]);
            lamp.attachChild(sprite);
        }

        // Repeats every second; while the button is held, each tick lights one more LED segment.
        mainScene.registerUpdateHandler(new TimerHandler(1, true, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                if(buttonOn.getValue() == 1){
                    led.lightNext();
                }
                pTimerHandler.reset();
            }
        }));

        super.initRoom();
	}

	@Override
	public void onEnterFrame() {
	}

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        boolean res = false;
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    res = true;
                } else if (pSceneTouchEvent.isActionDown()) {
                    // A press only registers while no rotation is running; it shows the button and
                    // sets the held flag.
                    if (buttonOn.equals(pTouchArea) && canTap) {
                        buttonOn.clearEntityModifiers();
                        buttonOn.setAlpha(1);
                        buttonOn.setValue(1);
                        res = true;
                    }
                }
            }
        } catch (Exception e) {}
        return res;
    }
    @Override
    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionUp()) {
                if(buttonOn.getValue()==1) {
                    buttonOn.setValue(0);
                    buttonOn.hide();
                    // Steps equal 24 only when no segment was lit, which means a release before
                    // the first tick, so no turn is made.
                    if(led.getSteps()!=numberOfDivisions) {
                        // Rotation accumulates from the current angle: with 3 segments lit, steps
                        // are 21, so the knob turns by 630 degrees.
                        final float angle = controller.getRotation() + rotationAngle*led.getSteps();
                        controller.registerEntityModifier(new RotationModifier(1, controller.getRotation(), angle, new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                canTap = false;
                            }

                            @Override
                            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                canTap = true;
                                // A turn ending at 630 degrees gives 630 % 360 = 270, then 270 /
                                // 30 = 9, so glow 9 and letter 'j'.
                                int glowIndex = (int) (angle % 360 / rotationAngle);
                                codeStack += (char)(aCode+glowIndex);
                                if (code.startsWith(codeStack)) {
                                    SoundsEnum.SUCCESS.play();
                                    glows.get(glowIndex).show();
                                    if (codeStack.equals(code)) passLevel();
                                }else {
                                    codeStack = "";
                                    // A wrong letter clears every glow, so the whole sequence has
                                    // to be entered again.
                                    for (StageSprite sprite : glows) sprite.setAlpha(0);
                                }
                            }
                        }));
                        // Runs right after the rotation is queued, because the angle was already
                        // taken from getSteps.
                        led.turnOff();
                    }
                }
            }
        } catch (Exception e) {}
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // The knob is hidden once the puzzle is solved.
        controller.hide();
    }

    /**
     * Segmented bar. The sprite itself is the first segment and its 23 children are the rest, each
     * placed 8 pixels to the right of the one before.
     */
    private class Led extends StageSprite {
        private float gutter = 1;
        private float divisionSize = 7;
        private int numberOfLightedDivisions = 0;
        private ArrayList<StageSprite> divisions = new ArrayList<StageSprite>();

        public Led(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int index) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, index);

            for (int i=0; i<numberOfDivisions-1; i++) {
                divisions.add(new StageSprite((divisionSize + gutter) * (i + 1), 0, pWidth, pHeight, pTextureRegion.deepCopy(), index));
                attachChild(divisions.get(divisions.size()-1));
            }

            turnOff();
        }

        public void lightNext(){
            // The count can reach 24 at most. The first call shows the base sprite, and later
            // calls show child count-2, so count 2 shows child 0 and count 24 shows child 22.
            if(numberOfLightedDivisions <= divisions.size()){
                SoundsEnum.CLICK.play();
                numberOfLightedDivisions++;

                if(!isVisible()) setVisible(true);
                else divisions.get(numberOfLightedDivisions-2).setVisible(true);
            }
        }

        public void turnOff(){
            for(int i=0; i<numberOfDivisions-1; i++){
                divisions.get(i).setVisible(false);
            }
            setVisible(false);
            numberOfLightedDivisions = 0;
        }

        public int getSteps(){
            // Inverse of the lit count: 0 lit gives 24 and all 24 lit gives 0, so a longer hold
            // means a smaller turn.
            return numberOfDivisions - numberOfLightedDivisions;
        }
    }
}
