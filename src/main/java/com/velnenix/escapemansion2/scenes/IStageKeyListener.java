/*
 * Stage callbacks; GameScene calls unloadTextures before loading the next stage.
 */
package com.velnenix.escapemansion2.scenes;

public interface IStageKeyListener {
	void onKeyPressed();

	void unloadTextures();
}
