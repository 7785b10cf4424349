/*
 * Challenge room that builds a LeadTheBallGame with argument 7 and starts the challenge in its
 * constructor; it sets stageName to "75" rather than its own number before base initialisation.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.leadtheball.LeadTheBallGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage170 extends ChallengeRoom {

	public Stage170(GameScene mainScene) {
		super(mainScene, StringsResources.CHALLENGE_ROOM_LEADTHEBALL_TARGET);
		
		setMiniGame(new LeadTheBallGame(this, 7));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		stageName = "75";

		initSides(155, 172, 256, 256);
		
		super.initRoom();
	}
}
