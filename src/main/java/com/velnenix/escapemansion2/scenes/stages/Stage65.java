/*
 * A challenge room that runs an UnblockMeGame mini-game built with 4, reuses the stage "25" art
 * and side layout, and unlocks the PROGRESS6 achievement when its doors open.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage65 extends ChallengeRoom {
	public Stage65(GameScene scene) {
		super(scene, StringsResources.CHALLENGE_ROOM_5_TARGET);
		setMiniGame(new UnblockMeGame(this, 4));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		stageName = "25";
		initSides(134, 146, 256, 512);
		super.initRoom();
	}

	@Override
	protected void openDoors() {
		// The achievement is unlocked before the base class opens the doors.
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS6_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	}
}
