/*
 * Runs a lead-the-ball challenge room: the constructor sets up LeadTheBallGame with 8 and starts
 * the challenge at once. initRoom sets stageName to "75" before the base setup, and openDoors
 * unlocks the PROGRESS18 achievement before the base class opens the doors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.leadtheball.LeadTheBallGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage185 extends ChallengeRoom {

	public Stage185(GameScene scene) {
		super(scene, StringsResources.CHALLENGE_ROOM_LEADTHEBALL_TARGET);
		setMiniGame(new LeadTheBallGame(this, 8));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		stageName = "75";
		initSides(155, 172, 256, 256);

		super.initRoom();
	}

	@Override
	protected void openDoors() {
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS18_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	}
}
