// Stand-in for AndEngine's IUpdateHandler: something updated once per engine tick.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
