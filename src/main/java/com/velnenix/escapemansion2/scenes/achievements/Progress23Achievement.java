/*
 * Sets up progress achievement ID PROGRESS23_ACHIEVEMENT (36) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress23Achievement extends Achievement {
    public Progress23Achievement() {
    	ID = AchievementsType.PROGRESS23_ACHIEVEMENT;
    	name = StringsResources.PROGRESS23_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS23_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
