/*
 * Sets up a challenge room that runs a FullSquareGame created with 4 and starts the challenge from
 * the constructor; initRoom sets the stage name to "80" and the room sides before the parent
 * setup.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.fullsquare.FullSquareGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage130 extends ChallengeRoom {

	public Stage130(GameScene mainScene) {
		super(mainScene, StringsResources.CHALLENGE_ROOM_FULLSQUARE_TARGET);
		setMiniGame(new FullSquareGame(this, 4));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		this.stageName = "80";
		initSides(165, 183, 256, 512);
		super.initRoom();
	}
}
