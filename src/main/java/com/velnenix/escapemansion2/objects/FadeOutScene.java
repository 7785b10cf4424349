/*
 * A black rectangle at z 10000 that starts opaque and fades to transparent over one second,
 * revealing what lies beneath. Its finish listener does nothing.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.util.modifier.IModifier;

public class FadeOutScene extends Rectangle {

	public FadeOutScene(){
		// It is sized by STAGE_WIDTH and STAGE_HEIGHT rather than by the camera size that
		// FadeInScene uses.
		super(0, 0, Constants.STAGE_WIDTH, Constants.STAGE_HEIGHT);
		setZIndex(10000);
		setColor(0,0,0);
		setAlpha(1);

		registerEntityModifier(new AlphaModifier(1, 1.0f, 0.0f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {}

			@Override
			public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
			}
		}));
	}
}
