/*
 * Builds a challenge room around an UnblockMeGame created with the value 7 and sets it as the
 * mini-game before the constructor starts the challenge.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage120 extends ChallengeRoom {

	public Stage120(GameScene mainScene) {
		super(mainScene, StringsResources.CHALLENGE_ROOM_5_TARGET);
		setMiniGame(new UnblockMeGame(this, 7));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		// Uses "25" as the stage name, not this class's own number.
		stageName = "25";
		initSides(134, 146, 256, 512);
		super.initRoom();
	}

}
