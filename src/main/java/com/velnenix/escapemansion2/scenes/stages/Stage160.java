/*
 * Sets up a challenge room that hosts a FullSquareGame mini-game built with 6 and starts it as
 * soon as the room is constructed.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.fullsquare.FullSquareGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage160 extends ChallengeRoom {

	public Stage160(GameScene baseScene) {
		super(baseScene, StringsResources.CHALLENGE_ROOM_FULLSQUARE_TARGET);

		// The mini-game is set before startChallenge, so the challenge starts with it already in
		// place.
		setMiniGame(new FullSquareGame(this, 6));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		stageName = "80";
		initSides(165, 183, 256, 512);

		super.initRoom();
	}

}
