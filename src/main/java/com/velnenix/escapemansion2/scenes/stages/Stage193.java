/*
 * Runs a timing puzzle with four bar indicators that step through fixed sequences while the player
 * holds a touch. A down touch on the hidden button starts every Indicator. Each Indicator
 * registers its own timer on mainScene and redraws its row of marks once per second. An up touch
 * anywhere in the scene stops them all and compares the first indicator's step index with
 * rightState. stop both unregisters an indicator's timer and hides every mark, so the bars show
 * only while a run is active.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage193 extends TopRoom {
    /**
     * Step index, not bar length, that the first indicator must be on at release. With a
     * one-second tick it is reached about nine seconds after the press, where that indicator's
     * sequence[9] = 8 lights nine marks.
     */
    private int rightState = 9;
    private ArrayList<Indicator> indicators;
    private UnseenButton button;


    public Stage193(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);

    }


    @Override
    protected void initRoom() {
        stageName = "193";
        initSides(189, 249, 256, 512, true);
        TextureRegion indicatorTexture = getSkin("stage" + stageName + "/indicator.png", 16, 64);
        indicators = new ArrayList<Indicator>();
        // Each indicator gets its own 13-value sequence, one entry per tick. Only the first
        // indicator's step is ever checked.
        indicators.add(new Indicator(8, 257, 9, 35, indicatorTexture,
                new int[] {1,10,3,2,4,7,11,3,2,8,6,7,8},getDepth()));
        indicators.add(new Indicator(103,257, 9, 35, indicatorTexture.deepCopy(),
                new int[] {3,8,5,7,2,4,6,13,9,7,1,4,7},getDepth()));
        indicators.add(new Indicator(293, 257, 9, 35, indicatorTexture.deepCopy(),
                new int[] {7,2,3,11,5,11,0,7,12,11,1,2,3},getDepth()));
        indicators.add(new Indicator(391,257, 9, 35, indicatorTexture.deepCopy(),
                new int[] {2,3,5,11,13,9,3,5,13,6,10,3,2},getDepth()));
        for(Indicator ind : indicators) {
            attachChild(ind);
        }
        button = new UnseenButton(193,377,88,37,getDepth());
        attachAndRegisterTouch(button);

        super.initRoom();
    }

    private class Indicator extends Entity {
        private ArrayList<StageSprite> marks;
        private TimerHandler th;
        private boolean isProcessing;
        private int currentState;
        /**
         * Added to the region width to space the marks, so each mark starts 3 pixels less than one
         * region width after the previous one.
         */
        private float xPadding = -3;
        /**
         * Seconds between steps, passed straight to the TimerHandler as its period.
         */
        private float speed = 1;
        private int[] sequence;
        private int numberOfMarks = 13;


        public Indicator(float x, float y,float width, float height,TextureRegion textureRegion, int[] sequence, int depth) {
            super(StagePosition.applyH(x),StagePosition.applyV(y));
            setZIndex(depth);
            this.sequence = sequence;
            marks = new ArrayList<StageSprite>();
            // Builds numberOfMarks sprites in a row at local x = i * (region width + xPadding).
            // Each sprite gets its own deep copy of the region.
            for(int i = 0; i < numberOfMarks; i++) {
                StageSprite mark = new StageSprite(i * (textureRegion.getWidth() + xPadding),0,width,height,
                        textureRegion.deepCopy(),depth);
                attachChild(mark);
                marks.add(mark);
            }
            // Leaves the indicator blank and idle, with isProcessing false, until start is called.
            stop();
        }

        public void start() {
            isProcessing = true;
            // Shows step 0 at once so the bar is visible before the first tick.
            light(0);

            th = new TimerHandler(speed, new ITimerCallback() {
                // The step counter lives in this callback, so every start begins again from step 0
                // wherever a previous run stopped.
                int i = 0;
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    i++;
                    // Wraps after the last entry, so 13 entries give steps 0..12 repeating every
                    // 13 seconds.
                    if(i == sequence.length){
                       i = 0;
                    }
                    light(i);
                    // Resetting keeps the handler firing each period. Once stop has cleared
                    // isProcessing, a later firing hides the marks instead of re-arming.
                    if(isProcessing) {
                        pTimerHandler.reset();
                    } else {
                        stop();
                    }
                }
            });
            mainScene.registerUpdateHandler(th);

        }

        public void stop() {
            isProcessing = false;
            mainScene.unregisterUpdateHandler(th);
            for(StageSprite mark : marks) {

                    mark.setVisible(false);

            }

        }


        private void light(int i) {
            // Records the step index, which onSceneTouchEvent compares against rightState.
            currentState = i;
            for(StageSprite mark : marks) {
                int n = marks.indexOf(mark);
                // Marks 0 through sequence[i] are shown, so a value v lights v + 1 marks. For
                // example, 0 lights one mark, and 12 or 13 light all thirteen.
                if(n <= sequence[i]) {
                    mark.setVisible(true);
                } else {
                    mark.setVisible(false);
                }
            }
        }

    }




    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        try {
            // Touches are ignored while a dialog is open, and the base room gets the first chance
            // at the rest.
            if (mainScene.isDialogShowed()) {
                return false;
            }

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            }
            if (pSceneTouchEvent.isActionDown()) {

                // Only the press starts the indicators. The release that stops them is handled in
                // onSceneTouchEvent, which sees the up event wherever the finger is lifted.
                if(button.equals(pTouchArea)) {
                    SoundsEnum.CLICK.play();

                    for(Indicator ind : indicators) {
                        ind.start();
                    }




                    return false;
                }

            }
        } catch (Exception e) {
        }
        return false;
    }


    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent pSceneTouchEvent) {
        try {

            // Any release stops all four indicators and then checks the first one's last step
            // index.
            if(pSceneTouchEvent.isActionUp()) {
                for(Indicator ind : indicators) {
                    ind.stop();
                }
                if(indicators.get(0).currentState == rightState) {
                    passLevel();
                }
            }

        } catch (Exception e) {
        }

        return super.onSceneTouchEvent(scene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {

            super.passLevel();

    }
}
