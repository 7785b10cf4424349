/*
 * Runs a mixing puzzle: shelf buttons A, B and C hand the player a tube whose tile and colour
 * match the button's position. Pouring a tube into the flask tints the liquid and appends the
 * tube's letter to clickedData. When a shake is reported and clickedData contains "AABCCCC",
 * onEnterFrame switches the flask to its second tile. An empty tube filled from that flask becomes
 * the acid tube, which opens the door when used on it. A code hint opens from codeButton and
 * closes on a touch-down outside it.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage167 extends TopRoom {
    private StageSprite liquid;
    private StageObject tube;
    private StageSprite emptyProb;
    private StageSprite coolProb;
    private StageObject flask;
    private ArrayList<UnseenButton> probs;
    private UnseenButton takeEmptyProb;
    private UnseenButton codeButton;
    private StageSprite codeView;
    /**
     * The current mix; its initial black is overwritten by the first pour.
     */
    private Color flaskColor = new Color(0, 0, 0);
    private boolean isColorSet = false;
    private Color[] colors;
    public Stage167(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "167";
        initSides(151, 127, 512, 512, true);
        // Matched with contains, so extra pours around the sequence still count: "BAABCCCC"
        // passes.
        code = "AABCCCC";
        clickedData = "";

        // The index matches both the tube tile and the order of probs: A is red, B is blue, C is
        // green.
        colors = new Color[3];
        colors[0] = new Color(1, 0, 0);
        colors[1] = new Color(0, 0, 1);
        colors[2] = new Color(0, 1, 0);

        liquid = new StageSprite(21, 392, 89, 135, getSkin("stage"+stageName+"/liquid.png", 128, 256), getDepth());
        liquid.setVisible(false);
        attachChild(liquid);

        tube = new StageObject(0, 0, 126, 126, getTiledSkin("stage"+stageName+"/tubes.png", 512, 128, 3, 1), 0, getDepth());
        tube.setVisible(false);
        emptyProb = new StageSprite(0, 0, 126, 126, getSkin("stage"+stageName+"/tube.png", 128, 128), getDepth());
        emptyProb.setVisible(false);
        flask = new StageObject(0, 332, 132, 218, getTiledSkin("stage"+stageName+"/flask.png", 512, 256, 2, 1), 0, getDepth());
        coolProb = new StageSprite(0, 0, 126, 126, getSkin("stage"+stageName+"/tube_acid.png", 128, 128), getDepth());
        coolProb.setVisible(false);

        probs = new ArrayList<UnseenButton>() {
            {
                add(new UnseenButton(404, 103, 76, 53, getDepth(), "A"));
                add(new UnseenButton(392, 161, 76, 53, getDepth(), "B"));
                add(new UnseenButton(411, 214, 76, 53, getDepth(), "C"));
            }
        };

        takeEmptyProb = new UnseenButton(386, 268, 76, 53, getDepth());

        attachAndRegisterTouch(tube);
        attachAndRegisterTouch(emptyProb);
        attachAndRegisterTouch(coolProb);
        attachAndRegisterTouch(flask);
        attachAndRegisterTouch(takeEmptyProb);
        for (UnseenButton pb : probs)
            attachAndRegisterTouch(pb);

        codeView = new StageSprite(-6, -4, 280, 404, getSkin("stage"+stageName+"/code_view.png", 512, 512), getDepth());
        codeView.setVisible(false);
        attachChild(codeView);
        codeButton = new UnseenButton(14, 157, 44, 98, getDepth());
        attachAndRegisterTouch(codeButton);
        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed())
                return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                return true;

            if (pSceneTouchEvent.isActionDown()) {
                if (codeButton.equals(pTouchArea))
                    codeView.setVisible(true);
                // A new tube can't be taken while a tube or the acid tube is already in the
                // inventory.
                if (!isInventoryItem(tube) && !isInventoryItem(coolProb)) {
                    for (UnseenButton pb : probs) {
                        if (pb.equals(pTouchArea)) {
                            // The tube takes the button's letter, and its tile is chosen by the
                            // button's position in probs.
                            tube.setObjData(pb.getData());
                            int index = probs.indexOf(pb);
                            tube.setCurrentTileIndex(index);
                            tube.setVisible(true);
                            addItem(tube);
                            return true;
                        }
                    }
                }
                if (flask.equals(pTouchArea) && isSelectedItem(tube)) {
                    hideSelectedItem();
                    int index = tube.getCurrentTileIndex();
                    // The first pour sets the colour exactly; later pours average the new colour
                    // into the mix, so the latest pour always counts for half. A, A, B, C gives
                    // red (1,0,0), then red again, then (0.5,0,0.5), then (0.25,0.5,0.25).
                    if (!isColorSet) {
                        isColorSet = true;
                        liquid.setVisible(true);
                        flaskColor.setColor(colors[index]);
                    } else {
                        flaskColor.addColor(colors[index]);
                    }
                    liquid.setColor(flaskColor.r, flaskColor.g, flaskColor.b);

                    // clickedData only grows here and is never cleared, so the order of all pours
                    // matters.
                    clickedData += tube.getObjData();

                    SoundsEnum.CLICK.play();
                    return true;
                } else if (takeEmptyProb.equals(pTouchArea) && !isInventoryItem(emptyProb) && !isInventoryItem(coolProb)) {
                    addItem(emptyProb);
                    return true;
                } else if (flask.equals(pTouchArea) && flask.getCurrentTileIndex() == 1 && isSelectedItem(emptyProb)) {
                    hideSelectedItem();
                    addItem(coolProb);
                    return true;
                } else if (door.equals(pTouchArea) && isSelectedItem(coolProb)) {
                    hideSelectedItem();
                    openDoors();
                    return true;
                }
            }

        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if(pSceneTouchEvent.isActionMove()) {
            }
            // Any touch-down outside the hint image hides it.
            if (pSceneTouchEvent.isActionDown()&&!codeView.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                codeView.setVisible(false);
            }
        } catch (Exception e) {
        }

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void onEnterFrame() {
        // Checked only while the flask is on tile 0, so the switch to tile 1 happens once;
        // Constants.IS_SHAKE is read as set elsewhere.
        if (Constants.IS_SHAKE && flask.getCurrentTileIndex() == 0 && clickedData.contains(code)) {
            flask.setCurrentTileIndex(1);
        }
        super.onEnterFrame();
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }

    /**
     * Mutable RGB triple of floats used to track the liquid's mixed colour.
     */
    private class Color {
        public float r;
        public float g;
        public float b;

        public Color(float r, float g, float b) {
            this.r = r;
            this.g = g;
            this.b = b;
        }

        public void setColor(Color color) {
            r = color.r;
            g = color.g;
            b = color.b;
        }

        /**
         * Averages each channel with the incoming colour: (1,0,0) plus (0,0,1) gives (0.5,0,0.5).
         */
        public void addColor(Color color) {
            r = (r+color.r)/2;
            g = (g+color.g)/2;
            b = (b+color.b)/2;
        }
    }
}
