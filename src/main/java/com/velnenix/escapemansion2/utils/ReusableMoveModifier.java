package com.velnenix.escapemansion2.utils;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * Move modifier that stays registered after it finishes, so restart can send it on a new leg.
 */
public class ReusableMoveModifier extends MoveModifier {

	public ReusableMoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY, IEaseFunction pEaseFunction) {
		super(pDuration, pFromX, pToX, pFromY, pToY, pEaseFunction);
		setRemoveWhenFinished(false);
	}

	/**
	 * Re-aims the modifier and rewinds it; it runs the new leg from the next update.
	 */
	public void restart(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		mDuration = pDuration;
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
		reset();
	}
}
