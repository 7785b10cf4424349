/*
 * Sets up a challenge room whose mini-game is a PlumberGame built with argument 2. The game is
 * attached before startChallenge runs, and initRoom then sets the room's sides.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.plumber.PlumberGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage30 extends ChallengeRoom {

	public Stage30(GameScene mainScene) {
		super(mainScene, StringsResources.CHALLENGE_ROOM_10_TARGET);
		
		setMiniGame(new PlumberGame(this, 2));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		initSides(147, 145, 256, 512);
		
		super.initRoom();
	}
}
