/*
 * A sprite placed and sized through StagePosition with alpha blending that "opens" by fading its
 * alpha to zero over one second. doorOpenInProcess becomes true when the fade starts. doorOpen
 * becomes true when the fade finishes, and the in-process flag is cleared at that point. openDoor
 * does nothing while either flag is set.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.StagePosition;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Door extends Sprite{

	private boolean doorOpen = false;
	private boolean doorOpenInProcess = false;

	public Door(float pX, float pY, TextureRegion pTextureRegion, int dialogZIndex) {
		super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pTextureRegion.getWidth()), StagePosition.applyV(pTextureRegion.getHeight()), pTextureRegion);
        // Source-alpha blending is what makes the lowered alpha render as see-through.
        setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		setZIndex(dialogZIndex);
	}

	public void openDoor(){
		if(!doorOpenInProcess && !doorOpen){
			// The fade starts from the current alpha and, with a loop count of 1, plays once.
			this.registerEntityModifier(new LoopEntityModifier(new AlphaModifier(1.0f, getAlpha(), 0.0f, new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
					doorOpenInProcess = true;
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
					doorOpen = true;
					doorOpenInProcess = false;
				}
			}), 1));
		}
	}

	/**
	 * Only the flag changes; the alpha is left as it is.
	 */
	public void setDoorOpen(boolean value){
		doorOpen = value;
	}

	public boolean isOpen() {
		return doorOpen;
	}

	public boolean isDoorOpenInProcess() {
		return doorOpenInProcess;
	}
}
