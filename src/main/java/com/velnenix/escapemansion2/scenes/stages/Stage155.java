/*
 * A challenge room that runs a LeadTheBallGame mini-game, built with the value 6, and starts the
 * challenge straight from the constructor. Its assets come from the "75" stage folder.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.leadtheball.LeadTheBallGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage155 extends ChallengeRoom {

	public Stage155(GameScene gameScene) {
		super(gameScene, StringsResources.CHALLENGE_ROOM_LEADTHEBALL_TARGET);
		setMiniGame(new LeadTheBallGame(this, 6));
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
		// The progress achievement is unlocked before the base class opens the doors.
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS15_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	}

}
