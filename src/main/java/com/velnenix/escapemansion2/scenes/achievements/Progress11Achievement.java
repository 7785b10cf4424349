/*
 * Sets up progress achievement ID PROGRESS11_ACHIEVEMENT (24) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress11Achievement extends Achievement {
    public Progress11Achievement() {
    	ID = AchievementsType.PROGRESS11_ACHIEVEMENT;
    	name = StringsResources.PROGRESS11_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS11_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
