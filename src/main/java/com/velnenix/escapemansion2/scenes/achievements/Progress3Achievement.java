/*
 * Sets up progress achievement ID PROGRESS3_ACHIEVEMENT (7) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress3Achievement extends Achievement {
    public Progress3Achievement() {
    	ID = AchievementsType.PROGRESS3_ACHIEVEMENT;
    	name = StringsResources.PROGRESS3_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS3_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
