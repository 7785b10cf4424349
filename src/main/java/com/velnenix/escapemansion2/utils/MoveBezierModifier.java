/*
 * Turns a quadratic Bezier curve into an andengine movement. The curve is sampled into points, and
 * getSequence chains one straight MoveModifier per pair of neighbouring points.
 */
package com.velnenix.escapemansion2.utils;

import android.graphics.PointF;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;

public class MoveBezierModifier {

    /**
     * pSkip must be positive. Any positive value yields at least the start and end points, so at
     * least one move, and a value of 1 or more gives a single straight move.
     */
    public SequenceEntityModifier getSequence(float pDuration, float pX1, float pY1, float pX2, float pY2, float pBX, float pBY, float pSkip) {
        ArrayList<PointF> pMovePaths = GetBezierCurve(pX1, pY1, pX2, pY2, pBX, pBY, pSkip);
        IEntityModifier[] modifiers = new IEntityModifier[pMovePaths.size() - 1];
        // The duration is split by the move count: pSkip 0.25 gives 5 points, 4 moves of
        // pDuration/4, pDuration in total.
        float pDurationPerMove = pDuration / modifiers.length;

        for (int i = 0; i < modifiers.length; i++) {
            modifiers[i] = new MoveModifier(pDurationPerMove,
                    pMovePaths.get(i).x, pMovePaths.get(i + 1).x,
                    pMovePaths.get(i).y, pMovePaths.get(i + 1).y);
        }
        return new SequenceEntityModifier(modifiers);
    }

    private ArrayList<PointF> GetBezierCurve(float pX1, float pY1, float pX2, float pY2, float pBX, float pBY, float pSkip) {
        ArrayList<PointF> pOutPut = new ArrayList<PointF>();
        for (float t = 0; t < 1; t += pSkip) {
            // Quadratic Bezier with control point BX/BY. For pX1 0, pBX 100 and pX2 200 at t 0.5:
            // x = 0.25*0 + 0.5*100 + 0.25*200 = 100.
            float x = (1 - t) * (1 - t) * pX1 + (1 - t) * 2 * t * pBX + t * t * pX2;
            float y = (1 - t) * (1 - t) * pY1 + (1 - t) * 2 * t * pBY + t * t * pY2;
            pOutPut.add(new PointF(x, y));
        }
        // The end point is appended explicitly because the loop stops before t reaches 1.
        pOutPut.add(new PointF(pX2, pY2));
        return pOutPut;
    }
}
