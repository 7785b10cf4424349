/*
 * Sets up a challenge room that runs a plumber minigame, uses the name "10" and the room-10 target
 * text, and starts the challenge as soon as it is built.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.plumber.PlumberGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage50 extends ChallengeRoom {

	public Stage50(GameScene mainScene) {
		super(mainScene, StringsResources.CHALLENGE_ROOM_10_TARGET);
		setMiniGame(new PlumberGame(this, 3));
		startChallenge();
	}
	
	@Override
	protected void initRoom() {
		stageName = "10";
		initSides(147f, 145f, 256, 512);
		super.initRoom();
	}

}
