/*
 * Sets up progress achievement ID PROGRESS7_ACHIEVEMENT (11) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress7Achievement extends Achievement {
    public Progress7Achievement() {
    	ID = AchievementsType.PROGRESS7_ACHIEVEMENT;
    	name = StringsResources.PROGRESS7_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS7_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
