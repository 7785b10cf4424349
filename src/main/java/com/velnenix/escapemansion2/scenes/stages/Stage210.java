/*
 * Challenge room that runs the FullSquare minigame, built with this room and the value 9, and
 * starts it at once. Opening its doors first unlocks a progress achievement through the
 * achievement pop-up and then runs the base door opening.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.fullsquare.FullSquareGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage210 extends ChallengeRoom {

	public Stage210(GameScene mainScene) {
		super(mainScene, StringsResources.CHALLENGE_ROOM_FULLSQUARE_TARGET);

		// The minigame must be set before startChallenge is called.
		setMiniGame(new FullSquareGame(this, 9));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		stageName= "80";
		initSides(165, 183, 256, 512);
		super.initRoom();
	}

	@Override
	protected void openDoors() {
		// The achievement is unlocked before the base class opens the doors.
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS20_ACHIEVEMENT,
				getAchievementPopUp());
		super.openDoors();
	}
	
}
