/*
 * Sets up progress achievement ID PROGRESS18_ACHIEVEMENT (31) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress18Achievement extends Achievement {
    public Progress18Achievement() {
    	ID = AchievementsType.PROGRESS18_ACHIEVEMENT;
    	name = StringsResources.PROGRESS18_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS18_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
