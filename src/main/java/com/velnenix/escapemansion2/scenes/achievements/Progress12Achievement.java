/*
 * Sets up progress achievement ID PROGRESS12_ACHIEVEMENT (25) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress12Achievement extends Achievement {
    public Progress12Achievement() {
    	ID = AchievementsType.PROGRESS12_ACHIEVEMENT;
    	name = StringsResources.PROGRESS12_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS12_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
