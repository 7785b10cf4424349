/*
 * Sets up a challenge room that runs a FullSquareGame minigame, sized with 7, and starts it when
 * the room is built.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.fullsquare.FullSquareGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage175 extends ChallengeRoom {

	public Stage175(GameScene scene) {
		super(scene, StringsResources.CHALLENGE_ROOM_FULLSQUARE_TARGET);
		setMiniGame(new FullSquareGame(this, 7));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		// The room is given stage name "80" rather than "175", and initRoom passes it on to the
		// base setup.
		stageName = "80";
		initSides(165, 183, 256, 512);
		super.initRoom();
	}

	@Override
	protected void openDoors() {
		// The progress achievement is unlocked before the base class opens the doors.
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS17_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	}
}
