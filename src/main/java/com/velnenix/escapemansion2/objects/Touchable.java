/*
 * Contract for objects that test a point against themselves and handle a touch.
 */
package com.velnenix.escapemansion2.objects;

import org.anddev.andengine.input.touch.TouchEvent;

public interface Touchable {
    public boolean contains(float pX, float pY);
    public boolean handleTouch(TouchEvent pSceneTouchEvent);
}
