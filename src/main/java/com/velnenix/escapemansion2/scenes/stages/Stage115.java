/*
 * Sets up a challenge room that runs a FullSquareGame built with 3 and unlocks a progress
 * achievement before opening its doors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.fullsquare.FullSquareGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage115 extends ChallengeRoom {

	public Stage115(GameScene gs) {
		super(gs, StringsResources.CHALLENGE_ROOM_FULLSQUARE_TARGET);

		setMiniGame(new FullSquareGame(this, 3));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		// stageName is "80" here, so anything the base room derives from stageName uses that
		// value.
		stageName = "80";
		initSides(165,183,256, 512);

		super.initRoom();
	}

	@Override
	protected void openDoors() {
		// The achievement is unlocked before the base class opens the doors.
		AchievementsManager.getInstance().unlockAchievement(
				AchievementsType.PROGRESS11_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	}

}
