/*
 * Sets up progress achievement ID PROGRESS1_ACHIEVEMENT (5) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress1Achievement extends Achievement {
    public Progress1Achievement() {
    	ID = AchievementsType.PROGRESS1_ACHIEVEMENT;
    	name = StringsResources.PROGRESS1_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS1_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
