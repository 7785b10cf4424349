/*
 * Sets up the third challenge with reward 15 and target 50: checkCondition fails for a value of 49
 * and passes at 50 or more.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Challenge3Achievement extends ChallengeAchievement {
	public Challenge3Achievement(){
    	ID = AchievementsType.CHALLENGE3_ACHIEVEMENT;
    	name = StringsResources.CHALLENGE3_ACHIEVEMENT_NAME;
    	textureName = "ChallengeAchievement";
    	description = StringsResources.CHALLENGE3_ACHIEVEMENT_DESCRIPTION;
    	targetValue = 50;
    	reward=15;
    }
}
