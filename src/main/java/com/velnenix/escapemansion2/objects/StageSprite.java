/*
 * Sprite for stage items, built from design coordinates scaled through StagePosition. Dragging
 * works in two steps: setShift on touch records how far the finger is from the sprite's corner,
 * then drag or remoteDrag place the sprite at the finger minus that offset so the grab point stays
 * under it. The class also carries game data, a selection flag, a rotation step, a saved place and
 * size to return to, and fades for hide and show.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class StageSprite extends Sprite {

    private String objData = "";
    private String extraData = "";

    /**
     * Boxed, so it can hold null; starts at -1.
     */
    private Integer value = -1;

    private boolean isSelected = false;

    private float rotationStep = 90f;

    private boolean hideStatus = false;

    private float remX = 0f;
    private float remY = 0f;
    protected float remSizeW = 0f;
    protected float remSizeH = 0f;

    private float shiftX;
    private float shiftY;
    
    public StageSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex) {
        super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth),
                StagePosition.applyV(pHeight), pTextureRegion);

        this.remSizeW = this.getWidth();
        this.remSizeH = this.getHeight();

        this.isSelected = false;

        this.shiftX = 0;
        this.shiftY = 0;

        this.rotationStep = 90f;

        setZIndex(zIndex);
    }

    /**
     * Unlike the first constructor, this one leaves remSizeW and remSizeH at 0, so
     * backToInitialSize gives a zero size.
     */
    public StageSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex, float rotate) {
        super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth),
                StagePosition.applyV(pHeight), pTextureRegion);
        setZIndex(zIndex);
        setRotation(rotate);

        this.isSelected = false;

        this.shiftX = 0;
        this.shiftY = 0;

        this.rotationStep = 90f;
    }

    public StageSprite(float pX, float pY, TextureRegion pTextureRegion, int zIndex) {
        // Uses the texture region's own size, which the called constructor then scales like any
        // given size.
        this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, zIndex);
    }

    public String getExtraData() {
        return extraData;
    }

    public StageSprite setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public float getRotationStep() {
        return rotationStep;
    }

    public void setRotationStep(float rotationStep) {
        this.rotationStep = rotationStep;
    }

    public float getShiftX() {
        return shiftX;
    }

    public void setShiftX(float nPos) {
        // Offset from the current x to nPos: touching at 150 on a sprite at x 100 stores 50, and a
        // later drag to 300 puts x at 250.
        this.shiftX = nPos - this.getX();
    }

    public float getShiftY() {
        return shiftY;
    }

    public void setShiftY(float nPos) {
        this.shiftY = nPos - this.getY();
    }

    public void setShift(TouchEvent touchEvent) {
        this.setShiftX(touchEvent.getX());
        this.setShiftY(touchEvent.getY());
    }

    public void remoteDrag(float dragX, float dragY) {
        // No coordinate checks, unlike drag.
        this.setPosition(dragX - shiftX, dragY - shiftY);
    }


    public void drag(float dragX, float dragY) {

        int MIN = 0;

        // Both above 0 moves both axes; an axis exactly at 0 keeps its current value; any negative
        // coordinate, or both at 0, leaves the sprite where it is. With shiftY 20, drag(0, 200)
        // keeps x and sets y to 180.
        if (dragX > MIN && dragY > MIN) {

            this.setPosition(dragX - shiftX, dragY - shiftY);

        } else if (dragX == MIN && dragY > MIN) {

            this.setPosition(this.getX(), dragY - shiftY);

        } else if (dragX > MIN && dragY == MIN) {

            this.setPosition(dragX - shiftX, this.getY());
        }

    }

    public float getNextX(float dragX) {
        // Where drag would put x, without moving the sprite.
        return dragX - shiftX;
    }
    public float getNextY(float dragY) {
        return dragY - shiftY;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public Integer getValue() {
        return value;
    }

    public StageSprite setValue(Integer value) {
        this.value = value;
        return this;
    }

    public String getObjData() {
        return objData;
    }

    public StageSprite setObjData(String objData) {
        this.objData = objData;
        return this;
    }

    public float getCenterX(){
        // From position and width: x 100 and width 50 give 125.
        return this.getX() + this.getWidth()/2;
    }
    public float getCenterY(){
        return this.getY() + this.getHeight()/2;
    }

    public void rotate() {
        // Only an exact 360 wraps to 0, so steps that do not divide 360 keep growing past it.
        this.setRotation((this.getRotation() + rotationStep) == 360 ? 0 : this.getRotation() + rotationStep);
    }

    public void hide() {
        this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // Fades from 1 to 0 over one second; the sprite is not made invisible, and hideStatus
        // turns true at once, not when the fade ends.
        IEntityModifier iem = new AlphaModifier(1, 1f, 0f);
        iem.setRemoveWhenFinished(true);
        this.registerEntityModifier(iem);

        hideStatus = true;
    }

    public void show() {
        this.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);

        IEntityModifier iem = new AlphaModifier(1, 0f, 1f, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                // Makes the sprite visible as the fade starts, so one hidden with
                // setVisible(false) also comes back.
                pItem.setVisible(true);
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
            }
        });
        iem.setRemoveWhenFinished(true);
        this.registerEntityModifier(iem);

        hideStatus = false;
    }

    public boolean isHide() {
        return hideStatus;
    }

    public void moveXTo(float targetX) {
        registerEntityModifier(new MoveXModifier(1f, this.getX(), targetX));
    }

    public void saveCurrentPlace(){
        // Call before moving the sprite away so that backToInitialPosition, getRemX and getRemY
        // have a place; otherwise they give 0, 0.
        this.remX = this.getX();
        this.remY = this.getY();
    }

    public void backToInitialPosition(){
        setPosition(remX, remY);
    }
    public float getRemX(){
        return remX;
    }
    public float getRemY(){
        return remY;
    }

    public void resizeTo(float w, float h){
        this.setSize(StagePosition.applyH(w), StagePosition.applyV(h));
    }

    public void backToInitialSize(){
        this.setSize(remSizeW, remSizeH);
    }

    @Override
    public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
        // An exception ends this frame's drawing of the remaining children and is dropped.
        try {
            final ArrayList<IEntity> children = this.mChildren;
            for (IEntity child : children) {
                child.onDraw(pGL, pCamera);
            }
        } catch (final Exception e) {
            // drawing errors are ignored
        }
    }

}
