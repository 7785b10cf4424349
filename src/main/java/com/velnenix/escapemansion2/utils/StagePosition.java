/*
 * Converts design-space stage coordinates to screen coordinates by multiplying by the horizontal
 * and vertical scale factors in Constants, e.g. x 100 with a scale of 1.5 becomes 150.
 */
package com.velnenix.escapemansion2.utils;

import android.graphics.PointF;

import com.velnenix.escapemansion2.vo.Constants;

public class StagePosition {

	/**
	 * Вычисление координат с учетом растяжения экрана
	 * @return преоброазованное значение координаты
	 */
	public static float applyH(float valueX){
		return valueX * Constants.STAGE_SCALE_X;
	}
	
	public static float applyV(float valueY){
		return valueY * Constants.STAGE_SCALE_Y;
	}
	

	public static PointF getPoint(float pX, float pY) {
		return new PointF(pX * Constants.STAGE_SCALE_X, pY * Constants.STAGE_SCALE_Y);
	}
}
