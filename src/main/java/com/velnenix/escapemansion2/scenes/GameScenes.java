/*
 * Stage contract: GameScene checks isLoaded, then calls onEnterFrame each update.
 */
package com.velnenix.escapemansion2.scenes;

public interface GameScenes extends IStageKeyListener {
	boolean isLoaded();

	void onEnterFrame();
	
	

}
