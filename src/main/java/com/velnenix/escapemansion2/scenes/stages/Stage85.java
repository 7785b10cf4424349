/*
 * Challenge room built around an UnblockMeGame. The constructor sets the minigame before starting
 * the challenge, and opening the doors unlocks an achievement before the base door logic runs.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage85 extends ChallengeRoom {

	public Stage85(GameScene mainScene) {
		super(mainScene, StringsResources.CHALLENGE_ROOM_5_TARGET);
		setMiniGame(new UnblockMeGame(this, 5));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		// The stage name is set to "25", not "85", before the base setup runs.
		stageName = "25";

		initSides(134, 146, 256, 512);

		super.initRoom();
	}
	
	@Override
	protected void openDoors(){
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS8_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	}

}
