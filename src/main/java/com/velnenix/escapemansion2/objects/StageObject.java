/*
 * Animated sprite for stage items, built from design coordinates scaled through StagePosition. It
 * carries game data (value, extraValue, objData), a selection flag, a rotation step for rotate,
 * and an offset between a touch point and its corner. saveCurrentPlace records a place that
 * backToInitialPosition later returns to, and hide and show fade the alpha over one second while
 * tracking a hidden flag.
 */
package com.velnenix.escapemansion2.objects;

import android.graphics.PointF;

import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class StageObject extends AnimatedSprite {
    protected String TAG = StageObject.class.getSimpleName();
    private String objData = "";

    private int value ;
    private int extraValue;

    private boolean isSelected = false;
    private boolean hideStatus;

    private float rotationStep = 90f;

    private float remX = 0f;
    private float remY = 0f;
    protected float remSizeW = 0f;
    protected float remSizeH = 0f;


    private float shiftX;
    private float shiftY;

    /**
     * Position and tile size are scaled; remSizeW and remSizeH are not set here.
     */
    public StageObject(float pX, float pY, float pTileWidth, float pTileHeight, TiledTextureRegion pTiledTextureRegion, int initialFrame, int depth) {
        super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pTileWidth),
                StagePosition.applyV(pTileHeight), pTiledTextureRegion);
        objData = "";
        setCurrentTileIndex(initialFrame);
        setZIndex(depth);

        isSelected = false;

        shiftX = 0;
        shiftY = 0;

        rotationStep = 90f;

        value = 0;
        extraValue = 0;

    }

    public StageObject(float pX, float pY, TiledTextureRegion pTiledTextureRegion, int initialFrame, int zIndex) {
        super(StagePosition.applyH(pX), StagePosition.applyV(pY), pTiledTextureRegion);

        setCurrentTileIndex(initialFrame);
        setZIndex(zIndex);

        this.objData = "";
        this.hideStatus = false;

        this.isSelected = false;

        this.shiftX = 0;
        this.shiftY = 0;

        this.value = 0;
        this.extraValue = 0;

        rotationStep = 90f;

        // The natural size from the texture region is scaled just as the position was, so both
        // constructors give stage-scaled sizes.
        this.setSize(StagePosition.applyH(this.getWidth()), StagePosition.applyV(this.getHeight()));
    }

    //  =======================================================================
    //  GETTERS & SETTERS
    //  =======================================================================
    public int getValue() {
        return value;
    }

    public StageObject setValue(int value) {
        this.value = value;
        return this;
    }

    public String getObjData() {
        return objData;
    }

    public StageObject setObjData(String objData) {
        this.objData = objData;
        return this;
    }

    public int getExtraValue() {
        return extraValue;
    }

    public StageObject setExtraValue(int extraValue) {
        this.extraValue = extraValue;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public float getShiftX() {
        return shiftX;
    }

    public void setShiftX(float nPos) {
        // Offset from the current x to nPos: a touch at 150 on an object at x 100 gives 50.
        this.shiftX = nPos - this.getX();
    }

    public float getShiftY() {
        return shiftY;
    }

    public void setShiftY(float nPos) {
        this.shiftY = nPos - this.getY();
    }

    public float getRotationStep() {
        return rotationStep;
    }

    public void setRotationStep(float rotationStep) {
        this.rotationStep = rotationStep;
    }


    //  =======================================================================
    //  CUSTOM METHODS
    //  =======================================================================
    public void hide(){
        // Alpha blending is turned on so the alpha fade takes effect.
        this.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);

        // Fades from 1 to 0 over one second; hideStatus turns true at once, not when the fade
        // ends, and the object stays visible at alpha 0.
        IEntityModifier iem = new AlphaModifier(1, 1f, 0f);
        iem.setRemoveWhenFinished(true);
        this.registerEntityModifier(iem);

        hideStatus = true;
    }

    public void show(){
        this.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);

        IEntityModifier iem = new AlphaModifier(1, 0f, 1f);
        iem.setRemoveWhenFinished(true);
        this.registerEntityModifier(iem);

        hideStatus = false;
    }

    public void rotate() {
        // Only an exact 360 wraps to 0: with step 90 the angle cycles 0, 90, 180, 270, 0, but with
        // step 100 the angle goes from 300 on to 400.
        this.setRotation((this.getRotation() + rotationStep) == 360 ? 0 : this.getRotation() + rotationStep);
    }

    public boolean isHide() {
        return hideStatus;
    }

    public void saveCurrentPlace() {
        this.remX = this.getX();
        this.remY = this.getY();
    }

    public void backToInitialPosition() {
        // Uses the place from saveCurrentPlace; without that call it goes to 0, 0.
        setPosition(remX, remY);
    }

    public void backToInitialPosition(boolean isMotion, float time) {
        if(!isMotion){
            setPosition(remX, remY);
            return;
        }
        // Animates over time seconds from wherever the object is now.
        moveTo(time, remX, remY);
    }

    public PointF getRemPlace() {
        // A new PointF on each call, so changing it does not move the object.
        return new PointF(remX, remY);
    }

    public void resizeTo(float w, float h) {
        // Takes design sizes and scales them as the constructors do.
        this.setSize(StagePosition.applyH(w), StagePosition.applyV(h));
    }

    public void backToInitialSize() {
        // Restores remSizeW and remSizeH, which this class leaves at 0 unless a subclass sets
        // them; at 0 the object gets a zero size.
        this.setSize(remSizeW, remSizeH);
    }

    public void moveXTo(float targetX) {
        // Slides to targetX over one second, starting from the current x.
        registerEntityModifier(new MoveXModifier(1f, this.getX(), targetX));
    }

    public void moveTo(float time, float targetX, float targetY) {
        registerEntityModifier(new MoveModifier(time, this.getX(), targetX, this.getY(), targetY));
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
