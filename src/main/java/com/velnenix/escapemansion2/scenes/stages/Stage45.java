/*
 * Sets up a challenge room that runs an UnblockMeGame mini-game. On solving it unlocks a progress
 * achievement before the usual door opening.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage45 extends ChallengeRoom {

	public Stage45(GameScene scene) {
		super(scene, StringsResources.CHALLENGE_ROOM_5_TARGET);

		// The mini-game is set before startChallenge is called.
		setMiniGame(new UnblockMeGame(this, 3));

		startChallenge();
	}
	
	@Override
	protected void initRoom() {
		// Uses the "25" stage name, so this room's stage assets are looked up under that name.
		stageName = "25";
		initSides(134.f, 146.f, 256, 512);
		
		super.initRoom();
	}
	
	@Override
	protected void openDoors() {
		// The achievement is unlocked before the parent's door-opening logic runs.
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS4_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	}
}
