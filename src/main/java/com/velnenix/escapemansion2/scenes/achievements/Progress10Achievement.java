/*
 * Sets up progress achievement ID PROGRESS10_ACHIEVEMENT (14) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress10Achievement extends Achievement {
    public Progress10Achievement() {
    	ID = AchievementsType.PROGRESS10_ACHIEVEMENT;
    	name = StringsResources.PROGRESS10_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS10_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
