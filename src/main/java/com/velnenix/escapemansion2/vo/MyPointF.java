/*
 * Extends PointF so that x and y pass through StagePosition.applyH and applyV when the point is
 * built. The extra z, xz and yz values are stored exactly as given, without scaling.
 */
package com.velnenix.escapemansion2.vo;

import android.graphics.PointF;

import com.velnenix.escapemansion2.utils.StagePosition;

public class MyPointF extends PointF {
	
	public float z;
	public float xz;
	public float yz;
	
	public MyPointF(float x, float y) {
		super(StagePosition.applyH(x), StagePosition.applyV(y));
	}
	
	public MyPointF(float x, float y, float z) {
		super(StagePosition.applyH(x), StagePosition.applyV(y));
		this.z = z;
	}
	
	public MyPointF(float x, float y, float xz, float yz) {
		super(StagePosition.applyH(x), StagePosition.applyV(y));
		this.xz = xz;
		this.yz = yz;
	}

}
