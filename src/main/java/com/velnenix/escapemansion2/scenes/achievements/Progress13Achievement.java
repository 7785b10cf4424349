/*
 * Sets up progress achievement ID PROGRESS13_ACHIEVEMENT (26) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress13Achievement extends Achievement {
    public Progress13Achievement() {
    	ID = AchievementsType.PROGRESS13_ACHIEVEMENT;
    	name = StringsResources.PROGRESS13_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS13_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
