/*
 * Runs a puzzle room where the player drags a candy sprite and taps it to turn it in 90-degree
 * steps, trying to slide it into five holes that each sit under a hidden cover sprite. On a press,
 * onSceneTouchEvent captures the candy; on each drag it moves the candy by the touch delta and
 * asks every HoleEntity to accept, hold or release it; a short press-and-release turns it. A hole
 * takes the candy only when its rotation matches that hole's side. Once the candy has been pushed
 * to the far end of every hole, the key hanging on the candy appears, and using it on the door
 * opens the doors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;
import android.os.SystemClock;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage2015 extends TopRoom {
    enum Side {UP, DOWN, LEFT, RIGHT};
    private StageSprite candy;
    private StageSprite key;
    private StageSprite[] covers;
    private HoleEntity[] holes;

    public Stage2015(GameScene activity) {
        super(activity);
        // Put a level content under this lines.
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    protected void initRoom(){
        stageName = "2015";
        initSides(179, 312, 128, 256, true);
        // Initialize items here.
        final UnseenButton candyTouchArea = new UnseenButton(-10, -5, 49, 171, getDepth());
        candy = new StageSprite(330, 231, getSkin("stage" + stageName + "/candy.png"), getDepth()){
            @Override
            public boolean contains(float pX, float pY) {
                return candyTouchArea.contains(pX, pY);
            }
        };
        candy.attachChild(candyTouchArea);
        attachChild(candy);

        TextureRegion tr = getSkin("stage" + stageName + "/key.png");
        // The key texture is flipped vertically and scaled to 0.7 about its bottom-centre, then
        // attached to the candy so it moves and turns with it; it stays hidden until all five
        // holes are observed.
        tr.setFlippedVertical(true);
        key = new StageSprite(-9, -50, tr, getDepth());
        key.setVisible(false);
        key.setScaleCenter(key.getWidth()/2, key.getHeight());
        key.setScale(0.7f);
        candy.attachChild(key);
        registerTouchArea(key);

        covers = new StageSprite[]{
                new StageSprite(357, 261, getSkin("stage" + stageName + "/patch_1.jpg"), getDepth()),
                new StageSprite(324, 0, getSkin("stage" + stageName + "/patch_2.jpg"), getDepth()),
                new StageSprite(106, 189, getSkin("stage" + stageName + "/patch_3.jpg"), getDepth()),
                new StageSprite(282, 498, getSkin("stage" + stageName + "/patch_4.jpg"), getDepth()),
                new StageSprite(0, 456, getSkin("stage" + stageName + "/patch_5.png"), getDepth())
        };
        // Covers start hidden; each is shown only while its hole holds the candy.
        for (StageSprite cover: covers) {
            cover.setVisible(false);
            attachChild(cover);
        }
        // The cover order fixes each hole's side: covers 0 and 3 open upward, 1 downward, 2 to the
        // left and 4 to the right.
        holes = new HoleEntity[] {
                new HoleEntity(candy, covers[0], Side.UP),
                new HoleEntity(candy, covers[1], Side.DOWN),
                new HoleEntity(candy, covers[2], Side.LEFT),
                new HoleEntity(candy, covers[3], Side.UP),
                new HoleEntity(candy, covers[4], Side.RIGHT),
        };
        capturePoint = new PointF();
        candyPrevPos = new PointF();

        super.initRoom();
    }

    /**
     * Only delegates to the base room, and only while no dialog is shown; any exception is
     * swallowed and reported as unhandled.
     */
    public boolean onAreaTouched(final TouchEvent touchEvent, final Scene.ITouchArea pTouchArea, final float pX, final float pY){

        // If level contain any popups please insert code block below in this method.
        try{
            if(!mainScene.isDialogShowed()){
                // begin
                if(super.onAreaTouched(touchEvent, pTouchArea, pX, pY)){
                    return true;
                }
                // end
                //If you insert your code without this comment, please move it to end and place a comment above

            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * candyCaptured is set by a press inside the candy and cleared on release. captureTime and
     * TapThreshold (milliseconds) tell a tap from a drag. capturePoint is the last touch point,
     * used for each move's delta, and candyPrevPos is the candy position before the latest move.
     */
    private boolean candyCaptured;
    private long captureTime;
    private final long TapThreshold = 100;
    private PointF capturePoint;
    private PointF candyPrevPos;
    /**
     * One hole is a box of allowed candy positions next to its cover, plus the rotation the candy
     * needs to enter and the side it enters and leaves by. candyHandled is true while the candy is
     * held inside; observed latches once the candy reaches the far end of the box and is never
     * reset.
     */
    class HoleEntity {
        private StageSprite holeCover;
        private float minX;
        private float maxX;
        private float minY;
        private float maxY;
        private float requiredRotation;
        private boolean candyHandled;
        private Side openSide;
        private boolean observed;

        HoleEntity(StageSprite candy, StageSprite cover, Side side){
            holeCover = cover;
            openSide = side;
            // For an up or down hole, the box spans the cover's width minus the candy's width
            // horizontally. Vertically it spans half a candy height: for UP, from one candy height
            // above the cover top to half a height above it; for DOWN, from half a height above
            // the cover bottom to the bottom.
            if (side == Side.DOWN || side == Side.UP) {
                minX = cover.getX();
                maxX = cover.getX() + cover.getWidth() - candy.getWidth();
                if(side == Side.UP) {
                    minY = cover.getY() - candy.getHeight();
                    maxY = cover.getY() - candy.getHeight()/2;
                } else {
                    minY = cover.getY() + cover.getHeight() - candy.getHeight()/2;
                    maxY = cover.getY() + cover.getHeight();
                }
            } else {
                // Sideways holes use the candy's width for the vertical range, shifted by diff,
                // half the height-width difference. With a hypothetical 40x160 candy, diff is 60,
                // so a cover 200 high at y 100 gives minY 40 and maxY 100+200-60-40 = 200.
                float diff = (candy.getHeight() - candy.getWidth())/2;
                minY = cover.getY() - diff;
                maxY = cover.getY() + cover.getHeight() - diff - candy.getWidth();
                if (side == Side.RIGHT) {
                    minX = cover.getX() + cover.getWidth() - candy.getWidth()/2;
                    maxX = cover.getX() + cover.getWidth() + diff;
                } else {
                    minX = cover.getX() - diff - candy.getWidth();
                    maxX = cover.getX() - candy.getWidth()/2;
                }
            }
            switch (side) {
                case UP: requiredRotation = 180; break;
                case DOWN: requiredRotation = 0; break;
                case LEFT: requiredRotation = 90; break;
                case RIGHT: requiredRotation = 270; break;
            }
        }

        public boolean handleCandy(StageSprite candy, PointF prevPos) {
            boolean result = false;
            // With the wrong rotation the hole returns false and hides its cover without changing
            // candyHandled.
            if (candy.getRotation() != requiredRotation) {
                holeCover.setVisible(result);
            } else {
                // The candy counts as entered only if it now lies inside the box and its previous
                // position was beyond the open side. For UP that means the previous y was above
                // minY, so sliding in from another direction is ignored.
                if (!candyHandled && minX <= candy.getX() && candy.getX() <= maxX && minY <= candy.getY() && candy.getY() <= maxY) {
                    switch (openSide) {
                        case UP: candyHandled = prevPos.y < minY; break;
                        case DOWN: candyHandled = prevPos.y > maxY; break;
                        case LEFT: candyHandled = prevPos.x < minX; break;
                        case RIGHT: candyHandled = prevPos.x > maxX; break;
                    }
                }
                if (candyHandled) {
                    // The candy stays in the hole until it leaves through the open side
                    switch (openSide) {
                        // A held candy is released only when it passes the open side's bound. Any
                        // other overshoot is clamped back to the box edges below, so it can only
                        // slide within the box and leave the way it came.
                        case UP: candyHandled = !(candy.getY() < minY); break;
                        case DOWN: candyHandled = !(candy.getY() > maxY); break;
                        case LEFT: candyHandled = !(candy.getX() < minX); break;
                        case RIGHT: candyHandled = !(candy.getX() > maxX); break;
                    }
                    if (candyHandled) {
                        float x = candy.getX();
                        float y = candy.getY();
                        if (candy.getX() > maxX && openSide != Side.RIGHT)
                            x = maxX;
                        if (candy.getX() < minX && openSide != Side.LEFT)
                            x = minX;
                        if (candy.getY() > maxY && openSide != Side.DOWN)
                            y = maxY;
                        if (candy.getY() < minY && openSide != Side.UP)
                            y = minY;
                        // Observed latches when the clamped position equals the bound opposite the
                        // open side, which happens when a drag pushes the candy to or past the far
                        // end; the success sound plays once per hole.
                        if(!observed) {
                            switch (openSide) {
                                case UP: observed = y == maxY; break;
                                case DOWN: observed = y == minY; break;
                                case LEFT: observed = x == maxX; break;
                                case RIGHT: observed = x == minX; break;
                            }
                            if (observed)
                                SoundsEnum.SUCCESS.play();
                        }
                        candy.setPosition(x, y);
                    }
                }
                holeCover.setVisible(candyHandled);

                result = candyHandled;
            }

            return result;
        }

        public boolean isCandyHandled() {
            return candyHandled;
        }

        public boolean isObserved() {
            return observed;
        }
    }

    /**
     * The super call gets the first chance at each event, and anything it consumes never reaches
     * the candy or key logic here.
     */
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent touchEvent) {
        if (super.onSceneTouchEvent(pScene, touchEvent))
            return true;
        if (touchEvent.isActionDown()) {
            // A door press with the key selected is tested before key pickup and candy capture.
            if (door.contains(touchEvent.getX(), touchEvent.getY()) && isSelectedItem(key)) {
                openDoors();
                removeSelectedItem();
                return true;
            } else if (key.contains(touchEvent.getX(), touchEvent.getY()) && key.isVisible() && !isInventoryItem(key)) {
                // The key can't be taken while any hole holds the candy; the press is consumed
                // instead.
                for(HoleEntity h: holes) {
                    if(h.isCandyHandled())
                        return true;
                }
                SoundsEnum.CLICK.play();
                // The key is moved from the candy to the room before it goes into inventory, so it
                // is no longer a child of the candy.
                key.detachSelf();
                attachChild(key);
                addItem(key);
                return true;
            } else if (candy.contains(touchEvent.getX(), touchEvent.getY())) {
                candyCaptured = true;
                captureTime = SystemClock.elapsedRealtime();
                capturePoint.set(touchEvent.getX(), touchEvent.getY());
                return true;
            }
        } else if (touchEvent.isActionMove()) {
            if (candyCaptured) {
                // The candy moves by the finger's delta since the last event rather than to the
                // finger, so grabbing it off-centre doesn't make it jump; each hole then handles
                // it in array order.
                float offsetX = touchEvent.getX() - capturePoint.x;
                float offsetY = touchEvent.getY() - capturePoint.y;
                candyPrevPos.set(candy.getX(), candy.getY());
                candy.setPosition(candy.getX() + offsetX, candy.getY() + offsetY);
                int count = 0;
                for (HoleEntity h: holes) {
                    h.handleCandy(candy, candyPrevPos);
                    if (h.isObserved())
                        count++;
                }
                // The key is revealed once all five holes are observed; observed never resets and
                // nothing here hides the key again.
                if (count == holes.length)
                    key.setVisible(true);
                capturePoint.set(touchEvent.getX(), touchEvent.getY());

                return true;
            }
        } else if (candyCaptured) {
            candyCaptured = false;
            for(HoleEntity h: holes) {
                if(h.isCandyHandled())
                    return true;
            }
            if (SystemClock.elapsedRealtime() - captureTime < TapThreshold) {
                SoundsEnum.CLICK.play();
                candy.setRotation((candy.getRotation() + 90) % 360);
            }
        }
        return false;
    }

    public void passLevel() {
        super.passLevel();
        // If you need to do any actions after passing the room - please include all code here
    }

}
