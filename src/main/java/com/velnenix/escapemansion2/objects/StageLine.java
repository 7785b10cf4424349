/*
 * Line whose first constructor maps both end points through StagePosition, while the second takes
 * them unchanged along with a line width.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.StagePosition;

import org.anddev.andengine.entity.primitive.Line;

public class StageLine extends Line {

    /**
     * Stays null after the first constructor until setData is called.
     */
    private String data;

    public StageLine(float pX1, float pY1, float pX2, float pY2, int depth) {
        super(StagePosition.applyH(pX1), StagePosition.applyV(pY1), StagePosition.applyH(pX2),
                StagePosition.applyV(pY2));
        setZIndex(depth);
    }

    public StageLine(float pX1, float pY1, float pX2, float pY2, float pLineWidth, int depth) {
        super(pX1, pY1, pX2, pY2, pLineWidth);
        setZIndex(depth);
        data = "";
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
