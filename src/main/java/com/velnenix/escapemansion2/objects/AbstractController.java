package com.velnenix.escapemansion2.objects;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Abstract controller to support MVC architecture.
 *
 */
public abstract class AbstractController {
	/**
	 * Handles user input (touches).
	 * 
	 * @param pTouchArea
	 *            touched object
	 * @param pSceneTouchEvent
	 *            touch event
	 * @return true if event was handled, false otherwise
	 */
	public abstract boolean processTap(Scene.ITouchArea pTouchArea, TouchEvent pSceneTouchEvent);
}
