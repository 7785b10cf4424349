/*
 * Runs a drag-and-drop puzzle: ten item sprites can be dragged onto four invisible hook areas, and
 * the level passes once the hooks hold exactly the items at list indices 1, 3, 7 and 9, in any
 * order. A touch-down on an item in onAreaTouched selects it, and onSceneTouchEvent drags it on
 * move and settles it on release. Item and hook link through string data: a hook stores the index
 * of the item on it, an item stores the index of its hook, and "-1" means free on both sides. Each
 * release ends with checkWin.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.HashMap;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage172 extends TopRoom {
    /**
     * Offset, keyed by item index, from a hook area's top-left corner to where that item is placed
     * when hung, before screen scaling.
     */
    private HashMap<Integer, PointF> paddingHashMap;
    private ArrayList<StageSprite> items;
    private ArrayList<UnseenButton> hookAreas;
    private StageSprite hooks;
    /**
     * Item indices that must be on the hooks to win; checkWin matches them against hook data as
     * strings.
     */
    private int[] code = {1, 3, 7, 9};
    /**
     * Equals the hook count, so a win needs every hook to hold a different one of the code items.
     */
    private int numberOfWinItems = 4;
    private boolean isGameOver = false;

    public Stage172(GameScene pScene) {
        super(pScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "172";
        initSides(153, 172, 512, 512, true);

        paddingHashMap = new HashMap<Integer, PointF>();
        paddingHashMap.put(0, new PointF(-21, 15));
        paddingHashMap.put(1, new PointF(-26, 17));
        paddingHashMap.put(2, new PointF(-39, -5));
        paddingHashMap.put(3, new PointF(-26, 27));
        paddingHashMap.put(4, new PointF(-6, -6));
        paddingHashMap.put(5, new PointF(-46, 1));
        paddingHashMap.put(6, new PointF(-5, 22));
        paddingHashMap.put(7, new PointF(-36, 21));
        paddingHashMap.put(8, new PointF(-8, -2));
        paddingHashMap.put(9, new PointF(0, 27));

        hooks = new StageSprite(103, 112, 284, 33, getSkin("stage" + stageName + "/hooks.png", 512, 64), 2);
        attachChild(hooks);

        items = new ArrayList<StageSprite>();
        items.add(new StageSprite(359, 502, 122, 62, getSkin("stage" + stageName + "/shoe.png", 128, 64), 12));
        items.add(new StageSprite(364, 511, 93, 89, getSkin("stage" + stageName + "/lam.png", 128, 128), 11));
        items.add(new StageSprite(69, 435, 129, 62, getSkin("stage" + stageName + "/racket.png", 256, 64), 10));
        items.add(new StageSprite(33, 435, 114, 164, getSkin("stage" + stageName + "/bottle.png", 128, 256), 9));
        items.add(new StageSprite(164, 492, 68, 71, getSkin("stage" + stageName + "/clock.png", 128, 128), 8));
        items.add(new StageSprite(238, 459, 148, 69, getSkin("stage" + stageName + "/book.png", 256, 128), 7));
        items.add(new StageSprite(137, 352, 67, 114, getSkin("stage" + stageName + "/vase.png", 128, 128), 6));
        items.add(new StageSprite(105, 331, 118, 132, getSkin("stage" + stageName + "/bag.png", 128, 256), 5));
        items.add(new StageSprite(350, 315, 73, 144, getSkin("stage" + stageName + "/statue.png", 128, 256), 4));
        items.add(new StageSprite(371, 344, 63, 107, getSkin("stage" + stageName + "/basket.png", 64, 128), 3));

        // Every item starts unhooked ("-1") and gets its own touch area so onAreaTouched can pick
        // it up.
        for (StageSprite i : items) {
            attachAndRegisterTouch(i);
            i.setObjData("-1");
        }

        hookAreas = new ArrayList<UnseenButton>();
        hookAreas.add(new UnseenButton(84, 108, 60, 60, getDepth()));
        hookAreas.add(new UnseenButton(166, 107, 60, 60, getDepth()));
        hookAreas.add(new UnseenButton(261, 107, 60, 60, getDepth()));
        hookAreas.add(new UnseenButton(344, 108, 60, 60, getDepth()));

        // All hooks start free; the setData values are later compared with "-1" and with item
        // indices.
        for (UnseenButton b : hookAreas) {
            attachChild(b);
            b.setData("-1");
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float touchX, float touchY) {
        try {
            // While a dialog is open, touches are not handled here.
            if(mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, touchX, touchY)) return true;

            // Picking up works on touch-down only; the shift recorded here is used by drag so the
            // item keeps its offset under the finger.
            if (pSceneTouchEvent.isActionDown()) {
                for (StageSprite s : items) {
                    if (s.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        s.setSelected(true);
                        s.setShift(pSceneTouchEvent);
                        // Raising the z-index and re-sorting draws the held item above the others
                        // while dragging.
                        s.setZIndex(20);
                        mainScene.sortChildren();

                        return true;
                    }
                }
            }
        } catch(Exception e) {
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            // After passLevel sets isGameOver, dragging and dropping stop, but the event still
            // reaches the superclass below.
            if(!isGameOver) {

                // Only the first selected item is moved, and returning true here skips the
                // superclass for move events.
                if (pSceneTouchEvent.isActionMove()) {
                    for (StageSprite s : items) {
                        if (s.isSelected()) {
                            s.drag(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                            return true;
                        }
                    }
                }

                if (pSceneTouchEvent.isActionUp()) {
                    for (StageSprite cur : items) {
                        if (cur.isSelected()) {
                            // The item is deselected before placement, so an exception later on
                            // still leaves it released.
                            cur.setSelected(false);

                            boolean isPinned = false;
                            for (UnseenButton b : hookAreas) {
                                // A hook takes the item only if the item's bounds cover the hook's
                                // centre and the hook is free.
                                if (cur.contains(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() / 2)
                                        && b.getData() == "-1") {
                                    isPinned = true;

                                    int indexItem = items.indexOf(cur);
                                    int indexHook = hookAreas.indexOf(b);

                                    // Placement uses the item's padding, scaled per axis: for item
                                    // 9 on hook 0 at (84, 108) the item goes to 84 + applyH(0),
                                    // 108 + applyV(27).
                                    PointF padding = paddingHashMap.get(indexItem);
                                    cur.setPosition(b.getX() + StagePosition.applyH(padding.x), b.getY() + StagePosition.applyV(padding.y));
                                    // hook
                                    b.setData(Integer.toString(indexItem));
                                    // When the item came from another hook, that hook is freed
                                    // before the item records its new hook index.
                                    if (cur.getObjData() != "-1") {
                                        hookAreas.get(Integer.parseInt(cur.getObjData())).setData("-1");
                                    }
                                    cur.setObjData(Integer.toString(indexHook));

                                    cur.setZIndex(1);
                                    mainScene.sortChildren();
                                }
                            }
                            // Dropped away from any free hook: the previous hook, if any, is freed
                            // and the item becomes unhooked where it lies.
                            if (!isPinned) {
                                if (cur.getObjData() != "-1") {
                                    hookAreas.get(Integer.parseInt(cur.getObjData())).setData("-1");
                                }
                                cur.setObjData("-1");
                            }
                        }
                    }
                    // Runs on every release, even when no item was held.
                    checkWin();
                }
            }
        } catch(Exception e) {
        }

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }


    /**
     * Counts hooks whose stored item index appears in code; a free hook ("-1") never matches, so
     * the count can reach four only when all hooks hold code items.
     */
    private void checkWin() {
        int hits = 0;
        for (UnseenButton b : hookAreas) {
            for (int j = 0; j < code.length; j++) {
                if (Integer.toString(code[j]).equals(b.getData())) {
                    hits++;
                    break;
                }
            }
        }

        if (hits == numberOfWinItems) {
            passLevel();
        }
    }

    @Override
    public void passLevel() {
        // Set first so the touch handlers stop moving items as soon as the level is passed.
        isGameOver = true;
        for(StageSprite b : items) {
            b.hide();
        }
        super.passLevel();
    }
}
