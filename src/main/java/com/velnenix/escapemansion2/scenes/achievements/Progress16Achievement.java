/*
 * Sets up progress achievement ID PROGRESS16_ACHIEVEMENT (29) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress16Achievement extends Achievement {
    public Progress16Achievement() {
    	ID = AchievementsType.PROGRESS16_ACHIEVEMENT;
    	name = StringsResources.PROGRESS16_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS16_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
