/*
 * Sets up the first challenge, target 10, so checkCondition passes once the value reaches 10;
 * unlike the other challenges, it assigns no reward here.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Challenge1Achievement extends ChallengeAchievement {
	public Challenge1Achievement(){
    	ID = AchievementsType.CHALLENGE1_ACHIEVEMENT;
    	name = StringsResources.CHALLENGE1_ACHIEVEMENT_NAME;
    	textureName = "ChallengeAchievement";
    	description = StringsResources.CHALLENGE1_ACHIEVEMENT_DESCRIPTION;
    	targetValue = 10;
    }
}
