/*
 * Challenge room that plays an UnblockMe mini-game created with the value 11, and starts the
 * challenge as soon as it is built.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage180 extends ChallengeRoom {

	public Stage180(GameScene _mainScene) {
		super(_mainScene, StringsResources.CHALLENGE_ROOM_5_TARGET);
		setMiniGame(new UnblockMeGame(this,11));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		// Uses the stage name "25" rather than its own number.
		stageName = "25";
		initSides(134, 146, 256, 512);
		super.initRoom();
	}
}
