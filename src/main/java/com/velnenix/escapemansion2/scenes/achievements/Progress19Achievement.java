/*
 * Sets up progress achievement ID PROGRESS19_ACHIEVEMENT (32) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress19Achievement extends Achievement {
    public Progress19Achievement() {
    	ID = AchievementsType.PROGRESS19_ACHIEVEMENT;
    	name = StringsResources.PROGRESS19_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS19_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
