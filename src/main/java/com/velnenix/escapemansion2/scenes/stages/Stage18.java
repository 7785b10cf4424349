/*
 * Runs a clock puzzle. Dragging the minute hand turns the hour hand and brightens a dark sky
 * overlay, and once the hour hand reaches 270 degrees the clock is hidden and the room switches to
 * day. onAreaTouched starts a minute-hand drag or handles the slot, key and door, while
 * onSceneTouchEvent turns each move into angles and ends the drag on release. The slot can be slid
 * aside only in daytime, the key can be picked up only after that, and only the selected key opens
 * the door.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.util.Log;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.MathUtils;

public class Stage18 extends TopRoom{

    private StageSprite key;
    private StageSprite slot;
    private Rectangle sky;
    private StageCircle clock;
    private StageSprite minute;
    private StageSprite hour;

    /**
     * Set when the minute hand is pressed and cleared on any touch release; moves rotate the hand
     * only while it is set.
     */
    private boolean isMinuteTouched = false;
    private float pValueX;
    private float pValueY;
    private float directionX;
    private float directionY;
    private float angle;
    /**
     * Last minute-hand angle in degrees, compared with each new one to spot a pass over twelve.
     */
    private float previousAngle = 0;
    private float rotationAngle;
    /**
     * Whole turns of the minute hand, which can go negative when the hand is wound backwards; each
     * adds 30 degrees to the hour hand.
     */
    private int hours = 0;
    private boolean isPlayReady = false;
    private boolean isRoosterSing = false;
    /**
     * Matches the 0.9 alpha the sky starts with; the overlay alpha is this value minus
     * hourAngle/360.
     */
    private float startAlpha = 0.9f;
    private boolean isDay = false;
    private boolean isSlotMoved = false;

    public Stage18(GameScene _mainScene) {
        super(_mainScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "18";
        initSides(155,160,256,512);
        key = new StageSprite(107,483,61,47,getSkin("stage" + stageName + "/key.png",64,64),getDepth());
        attachAndRegisterTouch(key);
        slot = new StageSprite(71,477,119,56,getSkin("stage" + stageName + "/slot.png",256,64),getDepth());
        attachAndRegisterTouch(slot);

        // Black overlay over the full 480 by 600 base area at 0.9 alpha, darkening the room until
        // the clock is wound.
        sky = new Rectangle(0,0, StagePosition.applyH(480), StagePosition.applyV(600));
        sky.setZIndex(getDepth());
        sky.setColor(0, 0, 0, 0.9f);
        attachChild(sky);
        clock = new StageCircle(93,109,295,294,getSkin("stage" + stageName + "/timer.png",512,512),getDepth());
        minute = new StageSprite(226,92,29,178,getSkin("stage" + stageName + "/minute_arrow.png",32,256),getDepth());
        // Pivot near the foot of the hand; onSceneTouchEvent measures the finger from this same
        // 14, 164 offset, so both must change together.
        minute.setRotationCenter(StagePosition.applyH(14),StagePosition.applyV(164));
        hour = new StageSprite(222,132,38,139,getSkin("stage" + stageName + "/hour_arrow.png",64,256),getDepth());
        hour.setRotationCenter(StagePosition.applyH(19),StagePosition.applyV(124));
        attachChild(clock);
        attachChild(minute);
        attachChild(hour);
        // Of the clock parts, only the minute hand takes touches; the face and hour hand are just
        // attached.
        registerTouchArea(minute);
        super.initRoom();
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        if(pSceneTouchEvent.isActionMove() && !isDay && isMinuteTouched && !isPlayReady){
            pValueX = pSceneTouchEvent.getX();
            pValueY = pSceneTouchEvent.getY();
            // Vector from the minute-hand pivot to the finger, in scene coordinates.
            directionX= pValueX-(minute.getX()+StagePosition.applyH(14));
            directionY= pValueY-(minute.getY()+StagePosition.applyV(164));
            angle=(float) Math.atan2(directionY, directionX);
            // atan2 gives -180..180 degrees with 0 pointing right, and adding 90 makes 0 point up.
            // Values at or below 0 get 360 added, so the result lies in (0, 360]: a finger
            // straight above gives 0 and becomes 360, one to the right gives 90, and one below
            // gives 180.
            rotationAngle=MathUtils.radToDeg(angle)+90 <=0? MathUtils.radToDeg(angle)+90+360:MathUtils.radToDeg(angle)+90;
            // minute hand passed twelve: count a full hour forward or back
            if(Math.abs(previousAngle-rotationAngle)>180){
                // A jump of more than 180 degrees between moves means crossing twelve. Going from
                // 350 to 10 the angle falls, so turning forward adds an hour; going from 10 to 350
                // it rises, so turning back removes one.
                if(previousAngle<rotationAngle){
                    hours --;
                }else{
                    hours ++;
                }
            }
            minute.setRotation(rotationAngle);
            // The hour hand moves 30 degrees per counted hour plus a twelfth of the minute angle;
            // hours 8 with the minute hand at 360 gives 240+30=270, the daytime threshold.
            float hourAngle = hours*30+rotationAngle/12;
            // Reaching 270 hides the clock and sets isDay, which stops later moves from being
            // processed.
            if(hourAngle>=270 && !isDay){
                minute.hide();
                hour.hide();
                clock.hide();
                isDay = true;
            }
            // With hours 2 and the minute hand at 180, sunAngle is -(8+2+35) = -45, the point
            // where isRoosterSing is set once.
            float sunAngle = -(hours*4+rotationAngle/90+35);
            // The sky fades as the hour hand advances: at hourAngle 270 the alpha is
            // 0.9-0.75=0.15, and winding backwards below zero raises it above 0.9.
            sky.setAlpha(startAlpha-hourAngle/360);
            Log.i("Tag", "alpha = " + (startAlpha - hourAngle / 360));
            if(sunAngle <=-45 && !isRoosterSing){
                isRoosterSing = true;
            }
            hour.setRotation(hourAngle);
            // Stored after every processed move, so the next move is compared with the latest
            // angle.
            previousAngle  = rotationAngle;
        }
        // Any release, even away from the hand, ends the drag.
        if(pSceneTouchEvent.isActionUp()){
            isMinuteTouched = false;
        }
        return super.onSceneTouchEvent(pScene,pSceneTouchEvent);
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Stays false unless a branch handles the touch; nothing is handled while a dialog is
        // open.
        boolean returnValue = false;
        if(!mainScene.isDialogShowed()){
                // The parent handler gets the first chance, and the room's own objects are checked
                // only on a press it did not take.
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    returnValue = true;
                } else if (pSceneTouchEvent.isActionDown()) {
                    // Winding is allowed only until the slot has been moved.
                    if (minute.equals(pTouchArea) && !isSlotMoved) {
                        SoundsEnum.CLICK.play();
                        isMinuteTouched = true;
                        returnValue = true;
                    }else if (slot.equals(pTouchArea) && isDay && !isSlotMoved) {
                        SoundsEnum.SUCCESS.play();
                        isSlotMoved = true;
                        // Slides the slot right by its own width over half a second, uncovering
                        // the key; isSlotMoved keeps this to a single time.
                        slot.registerEntityModifier(new MoveXModifier(0.5f,slot.getX(),slot.getX()+slot.getWidth()));
                        returnValue = true;
                    } else if (key.equals(pTouchArea) && isSlotMoved && !isInventoryItem(key)) {
                        // Enlarged to 80 by 80 scaled units before going into the inventory.
                        key.setSize(StagePosition.applyH(80), StagePosition.applyV(80));
                        addItem(key);returnValue = true;
                    }  else if (door.equals(pTouchArea) && isSelectedItem(key)){
                        openDoors();
                        removeSelectedItem();
                        returnValue = true;
                    }
                }
        }
        return returnValue;
    }
    @Override
    public void passLevel() {
        minute.hide();
        hour.hide();
        clock.hide();
        sky.registerEntityModifier(new AlphaModifier(1,sky.getAlpha(),0));
        isDay = true;
        super.passLevel();
    }
}
