/*
 * Sets up the second challenge with reward 10 and target 25: checkCondition fails for a value of
 * 24 and passes at 25 or more.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Challenge2Achievement extends ChallengeAchievement {
	public Challenge2Achievement(){
    	ID = AchievementsType.CHALLENGE2_ACHIEVEMENT;
    	name = StringsResources.CHALLENGE2_ACHIEVEMENT_NAME;
    	textureName = "ChallengeAchievement";
    	description = StringsResources.CHALLENGE2_ACHIEVEMENT_DESCRIPTION;
    	targetValue = 25;
    	reward = 10;
    }
}
