/*
 * Sets up a challenge room that plays a PlumberGame built with argument 4 against the
 * CHALLENGE_ROOM_10_TARGET text and starts it from the constructor; its assets load under stage
 * name "10".
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.plumber.PlumberGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage70 extends ChallengeRoom {

	public Stage70(GameScene mainScene) {
		super(mainScene, StringsResources.CHALLENGE_ROOM_10_TARGET);
		
		setMiniGame(new PlumberGame(this, 4));
		
		startChallenge();
	}

	@Override
	protected void initRoom() {
		stageName = "10";
		initSides(147, 145, 256, 512);
		
		super.initRoom();
	}
}
