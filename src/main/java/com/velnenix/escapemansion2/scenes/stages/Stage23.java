/*
 * Runs a room in three steps: pick up the spray and rag, spray five bugs, then wipe the net away
 * with the rag to free the door. onAreaTouched handles pickups and item use. onSceneTouchEvent
 * feeds every touch to a ScrollDetector and records whether the press began on the stand, which
 * onScroll slides sideways within a fixed range. The spray cannot be taken through the stand, so
 * the stand is moved first. bugsCleared gates the wiping, and the door opens only once the net's
 * alpha reaches zero.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;

public class Stage23 extends TopRoom implements ScrollDetector.IScrollDetectorListener {
    private StageSprite rag, spray, net, stand;
    private ScrollDetector scrollDetector;
    private boolean standGrabbed, bugsCleared;
    private ArrayList<StageSprite> bugs;
    private int bugsClearedCounter;

    public Stage23(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "23";
        initSides(173, 145, 256, 512);

        scrollDetector = new ScrollDetector(this);
        // A tiny trigger distance makes almost any finger movement count as a scroll, so the stand
        // follows the drag closely.
        scrollDetector.setTriggerScrollMinimumDistance(0.1f);

        net = new StageSprite(148, 138, 318, 351, getSkin("stage" + stageName + "/net.png", 512, 512), getDepth());
        attachAndRegisterTouch(net);

        spray = new StageSprite(78, 352, 63, 101, getSkin("stage" + stageName + "/spray.png", 64, 128), getDepth());
        attachAndRegisterTouch(spray);

        stand = new StageSprite(55, 357, 102, 102, getSkin("stage" + stageName + "/stand.png", 128, 128), getDepth());
        attachAndRegisterTouch(stand);

        rag = new StageSprite(187, 480, 85, 56, getSkin("stage" + stageName + "/rag.png", 128, 64), getDepth());
        attachAndRegisterTouch(rag);

        bugs = new ArrayList<StageSprite>() {{
            add(new StageSprite(399, 489, 81, 91, getSkin("stage" + stageName + "/bug1.png", 128, 128), getDepth()));
            add(new StageSprite(221, 0, 86, 67, getSkin("stage" + stageName + "/bug2.png", 128, 128), getDepth()));
            add(new StageSprite(17, 60, 43, 69, getSkin("stage" + stageName + "/bug3.png", 64, 128), getDepth()));
            add(new StageSprite(60, 501, 78, 90, getSkin("stage" + stageName + "/bug4.png", 128, 128), getDepth()));
            add(new StageSprite(264, 213, 97, 43, getSkin("stage" + stageName + "/bug5.png", 128, 128), getDepth()));
        }};

        for (StageSprite bug : bugs) {
            attachAndRegisterTouch(bug);
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;

            if (pSceneTouchEvent.isActionDown()) {
                // Touches inside the stand's bounds do not take the spray, so the stand must be
                // dragged off it first; the inventory check stops a second pickup.
                if (spray.equals(pTouchArea) && !stand.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && !isInventoryItem(spray)) {
                    addItem(spray);

                    return true;
                }

                if (rag.equals(pTouchArea) && !isInventoryItem(rag)) {
                    addItem(rag);

                    return true;
                }

                for (StageSprite bug : bugs) {
                    // Bugs react only while the spray is the selected item.
                    if (bug.equals(pTouchArea) && isSelectedItem(spray)) {
                        SoundsEnum.SUCCESS.play();
                        // Unregistering keeps a hidden bug from being touched and counted again.
                        mainScene.unregisterTouchArea(bug);
                        bug.setVisible(false);
                        bugsClearedCounter++;

                        // All five bugs in the list are gone, so the spray is used up.
                        if (bugsClearedCounter == 5) {
                            bugsCleared = true;
                            removeSelectedItem();
                        }

                        return true;
                    }
                }

                if (door.equals(pTouchArea) && net.getAlpha() == 0f) {
                    openDoors();
                    return true;
                }
            }

            if (pSceneTouchEvent.isActionMove()) {
                if (isSelectedItem(rag) && bugsCleared && net.equals(pTouchArea)) {
                    // Each move over the net, with the rag held and the bugs gone, lowers alpha by
                    // 0.01, so about a hundred moves clear it. Repeated float subtraction would
                    // not land on 0 exactly, so the clamp at 0 is what lets the equality check
                    // below succeed.
                    net.setAlpha(Math.max(0f, net.getAlpha() - 0.01f));

                    if (net.getAlpha() == 0f) {
                        SoundsEnum.SUCCESS.play();
                        removeSelectedItem();
                    }

                    return true;
                }
            }

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            // Every scene touch goes to the detector so that drags reach onScroll.
            scrollDetector.onSceneTouchEvent(pScene, pSceneTouchEvent);

            if (pSceneTouchEvent.isActionDown()) {
                // A drag counts only if it started on the stand; lifting the finger ends it.
                if (stand.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    standGrabbed = true;
                }
            } else if (pSceneTouchEvent.isActionUp()) {
                standGrabbed = false;
            }
        } catch (Exception ignored) {

        }

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void onScroll(ScrollDetector pScollDetector, TouchEvent pTouchEvent, float pDistanceX, float pDistanceY) {
        if (standGrabbed && stand != null) {
            // Keeps the stand between its initial x and applyH(100) to the right of it. If the
            // initial x is 55 and applyH(100) is 100, x stays within 55 to 155, so a 30-unit drag
            // from 140 stops at 155. Vertical movement is ignored.
            float newX = Math.min(stand.getInitialX() + StagePosition.applyH(100), Math.max(stand.getInitialX(), stand.getX() + pDistanceX));
            stand.setPosition(newX, stand.getY());
        }
    }

    @Override
    public void passLevel() {
        // The net and bugs fade from their current alpha before the base class finishes the level.
        net.registerEntityModifier(new AlphaModifier(1.2f, net.getAlpha(), 0f));
        for (StageSprite bug : bugs) {
            bug.registerEntityModifier(new AlphaModifier(1f, bug.getAlpha(), 0f));
        }

        super.passLevel();
    }
}
