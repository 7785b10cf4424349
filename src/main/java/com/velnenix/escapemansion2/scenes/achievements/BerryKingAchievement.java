/*
 * Sets up the achievement with ID BERRY_KING_ACHIEVEMENT (100) and reward 50; its checkCondition
 * returns true for any value, so any check on it passes.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class BerryKingAchievement extends Achievement {
	public BerryKingAchievement(){
    	ID = AchievementsType.BERRY_KING_ACHIEVEMENT;
    	name = StringsResources.BERRY_KING_ACHIEVEMENT_NAME;
    	textureName = "BerryKingAchievement";
    	description = StringsResources.BERRY_KING_ACHIEVEMENT_DESCRIPTION;
    	reward = 50;
    }

	@Override
	public boolean checkCondition(int value) {
		return true;
	}
}
