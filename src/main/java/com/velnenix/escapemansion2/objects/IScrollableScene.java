/*
 * Gives access to the scroll detector of a scene that scrolls.
 */
package com.velnenix.escapemansion2.objects;

import org.anddev.andengine.input.touch.detector.SurfaceScrollDetector;

public interface IScrollableScene {
	public SurfaceScrollDetector getmScrollDetector();
}
