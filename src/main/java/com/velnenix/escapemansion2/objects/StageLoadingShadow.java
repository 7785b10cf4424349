/*
 * Black rectangle the size of the camera with a high z index: startLoading makes it opaque, and
 * loadComplete fades it to transparent over 0.75 s, passing the listener to that fade.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;

public class StageLoadingShadow extends Rectangle {

    public StageLoadingShadow() {

        super(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);

        setZIndex(100001);
        setColor(0, 0, 0);
    }

    public void startLoading() {
        setAlpha(1f);
    }

    public void loadComplete(IEntityModifier.IEntityModifierListener listener) {
        registerEntityModifier(new AlphaModifier(0.75f, 1f, 0f, listener));
    }
}
