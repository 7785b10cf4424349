/*
 * An invisible rectangle used as a hit area that can be selected and carry an optional string. Its
 * position and size are scaled through StagePosition, horizontally for x and width and vertically
 * for y and height.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.StagePosition;

import org.anddev.andengine.entity.primitive.Rectangle;

public class UnseenButton extends Rectangle {

    private boolean buttonSelected;
    private String data;

    /**
     * Leaves data null.
     */
    public UnseenButton(float pX, float pY, float pWidth, float pHeight,int zIndex)
    {
        super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth), StagePosition.applyV(pHeight));
        setZIndex(zIndex);
        // Hidden from drawing, yet the rectangle keeps its scaled bounds.
        setVisible(false);
        buttonSelected = false;
    }

    /**
     * Same as the other constructor, but also stores btnData.
     */
    public UnseenButton(float pX, float pY, float pWidth, float pHeight,int zIndex, String btnData)
    {
        super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth), StagePosition.applyV(pHeight));
        setZIndex(zIndex);
        setVisible(false);
        buttonSelected = false;
        data = btnData;
    }

    public boolean isSelected() {
        return buttonSelected;
    }

    /**
     * Stores the flag only and does not change visibility.
     */
    public void setSelected(boolean buttonSelected) {
        this.buttonSelected = buttonSelected;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
