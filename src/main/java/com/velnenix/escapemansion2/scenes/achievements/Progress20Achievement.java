/*
 * Sets up progress achievement ID PROGRESS20_ACHIEVEMENT (33) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress20Achievement extends Achievement {
    public Progress20Achievement() {
    	ID = AchievementsType.PROGRESS20_ACHIEVEMENT;
    	name = StringsResources.PROGRESS20_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS20_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
