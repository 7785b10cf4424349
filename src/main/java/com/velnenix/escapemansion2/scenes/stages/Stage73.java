/*
 * Runs a stage where a long pipe is dragged step by step to carry a key up to where it can be
 * taken, and the key then opens the door. onEnterFrame keeps the key fixed to the pipe and works
 * out from the pipe's height which row of X limits applies. onSceneTouchEvent uses those limits to
 * move the pipe while it is dragged. onAreaTouched handles grabbing the pipe, taking the key and
 * using it on the door.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.MyPointF;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage73 extends TopRoom {

    private StageSprite pipe;
    private StageSprite key;
    private StageSprite bottomPart;
    /**
     * For each height step, the open interval (x, y) of allowed next pipe X; a move outside it is
     * ignored.
     */
    private ArrayList<MyPointF> dragBorders;
    /**
     * For each height step, the narrower X interval inside which the pipe may also move upward.
     */
    private ArrayList<MyPointF> moveUpBorders;
    /**
     * Index into both border lists, worked out each frame from the pipe's Y.
     */
    private int currBorders;

    public Stage73(GameScene context) {
        super(context);
    }

    @Override
    protected void initRoom() {
        stageName = "73";
        initSides(106, 139, 256, 512);
        currBorders = 0;

        pipe = new StageSprite(216,468,244,775,
                getSkin("stage" + stageName + "/pipe.png", 256, 1024),
                getDepth());
        pipe.setValue(0);

        key = new StageSprite(500,500,47,93,
                getSkin("stage" + stageName + "/key.png", 64, 128),
                getDepth());
        // Attached after the pipe and the key so that it is drawn over them.
        bottomPart = new StageSprite(0, 528, 480, 120 - 48,
                getSkin("stage" + stageName + "/lower_part_of_the_background.jpg", 512, 128),
                getDepth());

        dragBorders = new ArrayList<MyPointF>() {{
            add(new MyPointF(122,285));
            add(new MyPointF(24,206));
            add(new MyPointF(-115,66));
            add(new MyPointF(-18,150));
            add(new MyPointF(108,290));
            add(new MyPointF(24,206));
            add(new MyPointF(-40,122));
            add(new MyPointF(74,242));
        }};
        moveUpBorders = new ArrayList<MyPointF>() {{
            add(new MyPointF(122,206));
            add(new MyPointF(24,66));
            add(new MyPointF(-4,66));
            add(new MyPointF(122,164));
            add(new MyPointF(108,206));
            add(new MyPointF(24,122));
            add(new MyPointF(85,125));
            add(new MyPointF(74,172));
        }};
        attachAndRegisterTouch(pipe);
        attachAndRegisterTouch(key);
        attachChild(bottomPart);
        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
        try {
            if(!isInventoryItem(key)) {
                // Until it is collected, the key follows the pipe at a fixed offset of 85 by 728
                // from the pipe's corner.
                key.setPosition(pipe.getX() + StagePosition.applyH(76 + 9), pipe.getY() + StagePosition.applyV(692 + 36));
            }
            // Height step = rounded |pipe Y − 468| / 80 in unscaled units; for example, a pipe
            // raised from 468 to 308 gives 160 / 80 = 2.
            currBorders = Math.round(Math.abs((float)(pipe.getY() - StagePosition.applyV(468)) / StagePosition.applyV(80)));
        } catch (Exception ex){
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float X, float Y) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            }

            if(super.onAreaTouched(touchEvent, touchArea, X, Y)) {
                return true;
            }

            // Once the level is complete, taps fall through to the base room.
            if (touchEvent.isActionDown() && !isLevelComplete) {
                if(door.equals(touchArea) && isSelectedItem(key)) {
                    removeSelectedItem();
                    openDoors();
                    return true;
                } else if(pipe.equals(touchArea) && pipe.getValue() == 0 && touchEvent.getY() < StagePosition.applyV(600)) {
                    pipe.setSelected(true);
                    pipe.setShift(touchEvent);
                    playClick();
                    return true;
                } else if(key.equals(touchArea) && !isInventoryItem(key) &&  key.getY() < StagePosition.applyV(433)) {
                    addItem(key);
                    pipe.setValue(1);
                    pipe.hide();
                    return true;
                }
            }
        } catch (Exception ex) {
        }
        return super.onAreaTouched(touchEvent, touchArea, X, Y);
    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        try {
            if(touchEvent.isActionMove() && pipe.isSelected()) {
                // Height steps beyond the last row reuse the last row's limits.
                int currentBorder = currBorders >= dragBorders.size() ? dragBorders.size()-1 : currBorders;
                if((pipe.getNextX(touchEvent.getX()) > dragBorders.get(currentBorder).x) &&
                        (pipe.getNextX(touchEvent.getX()) < dragBorders.get(currentBorder).y)) {
                    if ((pipe.getNextX(touchEvent.getX()) > moveUpBorders.get(currentBorder).x) &&
                            (pipe.getNextX(touchEvent.getX()) < moveUpBorders.get(currentBorder).y)) {
                        // Upward movement is applied only inside the move-up interval, when the
                        // next Y is higher and the finger is still over the pipe; otherwise only
                        // the X is applied and the vertical shift restarts from the current touch
                        // Y.
                        if ((pipe.getNextY(touchEvent.getY()) < pipe.getY()) && pipe.contains(touchEvent.getX(), touchEvent.getY())) {
                            pipe.drag(touchEvent.getX(), touchEvent.getY());
                        } else {
                            pipe.drag(touchEvent.getX(), 0);
                            pipe.setShiftY(touchEvent.getY());
                        }
                    } else {
                        pipe.drag(touchEvent.getX(), 0);
                        pipe.setShiftY(touchEvent.getY());

                    }
                }
            }

            if(touchEvent.isActionUp()) {
                pipe.setSelected(false);
            }
        } catch (Exception e) {
        }
        return super.onSceneTouchEvent(scene, touchEvent);
    }
}
