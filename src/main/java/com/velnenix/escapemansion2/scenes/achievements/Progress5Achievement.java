/*
 * Sets up progress achievement ID PROGRESS5_ACHIEVEMENT (9) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress5Achievement extends Achievement {
    public Progress5Achievement() {
    	ID = AchievementsType.PROGRESS5_ACHIEVEMENT;
    	name = StringsResources.PROGRESS5_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS5_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
