/*
 * Sets up the fourth challenge with reward 20 and target 100: checkCondition fails for a value of
 * 99 and passes at 100 or more.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Challenge4Achievement extends ChallengeAchievement {
	public Challenge4Achievement(){
    	ID = AchievementsType.CHALLENGE4_ACHIEVEMENT;
    	name = StringsResources.CHALLENGE4_ACHIEVEMENT_NAME;
    	textureName = "ChallengeAchievement";
    	description = StringsResources.CHALLENGE4_ACHIEVEMENT_DESCRIPTION;
    	targetValue = 100;
    	reward=20;
    }
}
