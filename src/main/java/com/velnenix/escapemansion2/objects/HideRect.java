/*
 * A black rectangle, scaled to the screen through StagePosition, that fades in to partial darkness
 * with show() and back out with hide(). It carries an optional string tag and records whether it
 * was last shown.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.StagePosition;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.primitive.Rectangle;

public class HideRect extends Rectangle {
	private float darkValue;
	private String data;
	private boolean isShown;
	
	public HideRect(float pX, float pY, float pWidth, float pHeight, int depth) {
		super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth), StagePosition.applyV(pHeight));
		
		setColor(0f, 0f, 0f);
		setAlpha(0f);
		setZIndex(depth);
		
		data = "";
		darkValue = 0.5f;
		isShown=false;
	}
	
	public HideRect(float pX, float pY, float pWidth, float pHeight, int depth, String data) {
		super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth), StagePosition.applyV(pHeight));
		
		setColor(0f, 0f, 0f);
		setAlpha(0f);
		setZIndex(depth);
		
		this.data = data;
		darkValue = 0.5f;
		isShown=false;
	}
	
	public String getData() {
		return data;
	}
	
	public void show() {
		// Fades from 0 up to darkValue (0.5 unless changed) over one second; isShown changes at
		// once, not when the fade ends.
		registerEntityModifier(new AlphaModifier(1f, 0f, darkValue));
		isShown = true;
	}
	
	public void hide() {
		if (getAlpha() > 0f) {
			// Skipped when already transparent; the fade starts from darkValue, not from the
			// current alpha.
			registerEntityModifier(new AlphaModifier(1f, darkValue, 0f));
		}
		isShown = false;
	}
	
	public void setDarkValue(float darkValue) {
		this.darkValue = darkValue;
	}
	
	public boolean isShown() {
		return isShown;
	}
}
