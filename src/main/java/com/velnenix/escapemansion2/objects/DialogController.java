/*
 * Tracks whether a dialog is active and notifies optional listeners. show and hide set the flag
 * before calling their registered callback with true, so a callback already sees the new isActive
 * value.
 */
package com.velnenix.escapemansion2.objects;

import org.anddev.andengine.util.Callback;

public abstract class DialogController extends AbstractController {

	private boolean active;

	private Callback onHideCallback;
	private Callback onShowCallback;

	public void hide(){
		active = false;
		if (onHideCallback != null) onHideCallback.onCallback(true);
	}

	public void show(){
		active = true;
		if (onShowCallback != null) onShowCallback.onCallback(true);
	}

	public void setOnHideCallback(Callback onHide){
		onHideCallback = onHide;
	}

	public void setOnShowCallback(Callback onShow){
		onShowCallback = onShow;
	}

	public boolean isActive(){
		return active;
	}

}
