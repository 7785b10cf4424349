/*
 * Runs a cogwheel placement puzzle. Tapping the takePart area hands the six wheel sprites to the
 * inventory one per tap, and six placeholders each take one wheel from the selected inventory
 * item. Placing a wheel restores its full size and centres it on the placeholder's point, while
 * tapping a placed wheel shrinks it and returns it to the inventory, freeing its placeholder. Each
 * placeholder's user data holds the wheel on it or null. checkTheWon compares every wheel's letter
 * with its placeholder's letter and opens the doors when all six match.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.MyPointF;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage139 extends TopRoom {

    private UnseenButton takePart;
    private ArrayList<StageSprite> parts;
    private ArrayList<ImprovedUnseenButton> placeHolders;
    /**
     * Index of the next wheel takePart gives out. It only rises, so each wheel is handed out by
     * takePart once.
     */
    private int partIndex;

    public Stage139(GameScene s) {
        super(s);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    protected void initRoom() {
        stageName = "139";
        initSides(141, 81, 256, 512);

        partIndex = 0;

        // Handed out in this list order, D first and A last, so the tap order gives no hint of
        // where each wheel goes.
        parts = new ArrayList<StageSprite>() {{
            add(new StageSprite(0, 0, 67, 69, getSkin("stage139/cogwheel5.png", 128, 128), getDepth()).setObjData("D"));
            add(new StageSprite(0, 0, 250, 245, getSkin("stage139/cogwheel2.png", 256, 256), getDepth()).setObjData("B"));
            add(new StageSprite(0, 0, 150, 146, getSkin("stage139/cogwheel3.png", 256, 256), getDepth()).setObjData("C"));
            add(new StageSprite(0, 0, 181, 177, getSkin("stage139/cogwheel4.png", 256, 256), getDepth()).setObjData("F"));
            add(new StageSprite(0, 0, 119, 117, getSkin("stage139/cogwheel6.png", 128, 128), getDepth()).setObjData("E"));
            add(new StageSprite(0, 0, 118, 116, getSkin("stage139/cogwheel1.png", 128, 128), getDepth()).setObjData("A"));
        }};
        // Each placeholder's letter names the wheel it needs, and its pos is the centre a placed
        // wheel is moved to.
        placeHolders = new ArrayList<ImprovedUnseenButton>() {{
            add(new ImprovedUnseenButton(39, 46, 72, 72, getDepth(), "A", new MyPointF(76, 85)));
            add(new ImprovedUnseenButton(153, 175, 72, 72, getDepth(), "B", new MyPointF(188, 212.5f)));
            add(new ImprovedUnseenButton(305, 76, 72, 72, getDepth(), "C", new MyPointF(341, 112)));
            add(new ImprovedUnseenButton(269, 255, 72, 72, getDepth(), "D", new MyPointF(304.5f, 291.5f)));
            add(new ImprovedUnseenButton(332, 216, 72, 72, getDepth(), "E", new MyPointF(369, 254)));
            add(new ImprovedUnseenButton(101, 369, 72, 72, getDepth(), "F", new MyPointF(136.5f, 404.5f)));
        }};
        takePart = new UnseenButton(280, 391, 200, 207, getDepth());

        for (StageSprite part : parts) {
            // Remember the full size so it can be restored when placed back on the board
            part.setUserData(new PointF(part.getWidth(), part.getHeight()));
            // Wheels stay off screen until a placement makes one visible.
            part.setVisible(false);
            attachAndRegisterTouch(part);
        }
        for (UnseenButton ph : placeHolders) {
            // Null marks the placeholder as empty, which both placement and checkTheWon test.
            ph.setUserData(null);
            attachAndRegisterTouch(ph);
        }
        attachAndRegisterTouch(takePart);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent touchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            } else {
                if (super.onAreaTouched(touchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    return true;
                }

                if (touchEvent.isActionDown() && !isLevelComplete) {

                    // Nothing is handed out when the inventory is full, all six wheels are given,
                    // or the next wheel is already held, and partIndex does not advance on a
                    // refused tap.
                    if (takePart.equals(pTouchArea) && !mainScene.getInventory().isFull() && partIndex < parts.size() && !isInventoryItem(parts.get(partIndex))) {
                        // Caps each side at 80 scaled units for the inventory, while the full size
                        // stays in the wheel's user data.
                        if (parts.get(partIndex).getWidth() > StagePosition.applyH(80)) {
                            parts.get(partIndex).setWidth(StagePosition.applyH(80));
                        }
                        if (parts.get(partIndex).getHeight() > StagePosition.applyV(80)) {
                            parts.get(partIndex).setHeight(StagePosition.applyV(80));
                        }
                        addItem(parts.get(partIndex));
                        partIndex++;
                        return true;
                    }
                    for (UnseenButton place : placeHolders) {
                        if (place.equals(pTouchArea)) {
                            // An occupied placeholder, or no selected item, returns false without
                            // consuming the touch, and the loop stops at the first placeholder
                            // that matches.
                            if (place.getUserData() == null && getSelectedItem() != null) {
                                BaseSprite item = getSelectedItem();
                                hideSelectedItem();
                                item.setVisible(true);
                                // Relies on initRoom having stored a PointF in every wheel's user
                                // data.
                                PointF trueSize = (PointF) item.getUserData();
                                item.setSize(trueSize.x, trueSize.y);
                                // Centres the wheel on pos, so a 250x245 wheel is placed with its
                                // corner 125 left of and 122.5 above that point.
                                item.setPosition(((ImprovedUnseenButton) place).getPos().x - item.getWidth() / 2, ((ImprovedUnseenButton) place).getPos().y - item.getHeight() / 2);
                                place.setUserData(item);
                                // Checked only after a placement, since removing a wheel leaves a
                                // placeholder empty and the board can never be complete then.
                                checkTheWon();
                                SoundsEnum.CLICK.play();
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }

                    for (StageSprite part : parts) {
                        if (part.equals(pTouchArea)) {
                            if (part.isVisible() && !mainScene.getInventory().isFull() && !isInventoryItem(part)) {
                                if (part.getWidth() > StagePosition.applyH(80)) {
                                    part.setWidth(StagePosition.applyH(80));
                                }
                                if (part.getHeight() > StagePosition.applyV(80)) {
                                    part.setHeight(StagePosition.applyV(80));
                                }
                                // Frees whichever placeholder held this wheel so it counts as
                                // empty again for placement and for checkTheWon.
                                for (ImprovedUnseenButton place : placeHolders) {
                                    if (part.equals(place.getUserData())) {
                                        place.setUserData(null);
                                        break;
                                    }
                                }
                                addItem(part);
                                return true;
                            }
                        }
                    }
                }
                // Returned for touches on nothing this room handles.
                return false;
            }
        } catch (Exception ex) {
            // empty
        }
        return false;
    }

    @Override
    public void passLevel() {
        // Hides every wheel, placed or not, before TopRoom finishes the level.
        for (StageSprite part : parts) {
            part.hide();
        }
        super.passLevel();
    }

    private void checkTheWon() {
        // Starts true, and any empty placeholder or mismatched letter clears it. The A wheel,
        // cogwheel1, for example, must sit on the A placeholder at (39, 46).
        boolean isWon = true;
        for (ImprovedUnseenButton place : placeHolders) {
            if (place.getUserData() != null) {
                StageSprite item = (StageSprite) place.getUserData();
                if (!item.getObjData().equals(place.getData()))
                    isWon = false;
            } else {
                isWon = false;
            }
        }
        if (isWon) {
            openDoors();
            for (StageSprite part : parts) {
                part.hide();
            }
            playSuccessSound();
        }
    }

    /**
     * Adds to UnseenButton the centre point where a wheel placed on this placeholder is drawn.
     */
    private class ImprovedUnseenButton extends UnseenButton {

        private MyPointF pos;

        private ImprovedUnseenButton(final float pX, final float pY, final float pWidth, final float pHeight, final int zDepth, final String btnData, MyPointF pos) {
            super(pX, pY, pWidth, pHeight, zDepth, btnData);
            this.pos = pos;
        }

        public MyPointF getPos() {
            return pos;
        }
    }
}
