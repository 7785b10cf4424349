/*
 * Sets up a challenge room that creates an UnblockMeGame with 8 and starts the challenge directly
 * from the constructor, using stageName "25" for its sides.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage135 extends ChallengeRoom {	
	
	public Stage135(GameScene gameScene) {
		super(gameScene, StringsResources.CHALLENGE_ROOM_5_TARGET);
		setMiniGame(new UnblockMeGame(this, 8));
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
		
		// Unlocks the achievement with the room's pop-up before the base class opens the doors.
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS13_ACHIEVEMENT,
				getAchievementPopUp());
		super.openDoors();
	}
}
