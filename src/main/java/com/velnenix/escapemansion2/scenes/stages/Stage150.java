/*
 * Sets up a challenge room that runs an unblock puzzle mini-game created with the value 9, shows
 * the fifth challenge target text, and sets its stage name to "25" before the base setup.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage150 extends ChallengeRoom {

	public Stage150(GameScene sceneManager) {
		super(sceneManager, StringsResources.CHALLENGE_ROOM_5_TARGET);
		setMiniGame(new UnblockMeGame(this, 9));
		startChallenge();
	}

	@Override
	protected void initRoom() {

		stageName = "25";
        initSides(134, 146, 256, 512);

	
		super.initRoom();
	}

}
