/*
 * A black rectangle the size of the camera, drawn above other content at z 100000, that fades from
 * transparent to opaque over two seconds. Once it is fully black, it tells the given room to
 * unload its textures and sets Constants.isLevelComplete.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.util.modifier.IModifier;

public class FadeInScene extends Rectangle {

	private boolean isInProcess;
	public FadeInScene(final TopRoom currentRoom){
		super(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		setZIndex(100000);
		setColor(0,0,0);
		setAlpha(0);

		registerEntityModifier(new AlphaModifier(2, 0.0f, 1.0f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {}

			@Override
			public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
				// Unloading runs only after the screen is fully covered, so no textures disappear
				// while they are still visible.
				currentRoom.unloadTextures();
				Constants.isLevelComplete = true;
			}
		}));
	}
}
