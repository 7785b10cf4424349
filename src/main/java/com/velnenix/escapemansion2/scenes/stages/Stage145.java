/*
 * A challenge room that runs a FullSquareGame mini-game, built with the value 5 and started from
 * the constructor. It reuses the stage "80" artwork, and it unlocks a progress achievement just
 * before the base class opens the doors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.fullsquare.FullSquareGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage145 extends ChallengeRoom {

	public Stage145(GameScene scene) {
		super(scene, StringsResources.CHALLENGE_ROOM_FULLSQUARE_TARGET);
		setMiniGame(new FullSquareGame(this, 5));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		stageName = "80";
		initSides(165, 183, 256, 512);
		super.initRoom();
	}
	
	@Override
	protected void openDoors() {
		// The achievement is unlocked first, and the base door opening runs after it.
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS14_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	}
	
}
