/*
 * Sets up progress achievement ID PROGRESS17_ACHIEVEMENT (30) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress17Achievement extends Achievement {
    public Progress17Achievement() {
    	ID = AchievementsType.PROGRESS17_ACHIEVEMENT;
    	name = StringsResources.PROGRESS17_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS17_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
