/*
 * Sets up progress achievement ID PROGRESS21_ACHIEVEMENT (34) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress21Achievement extends Achievement {
    public Progress21Achievement() {
    	ID = AchievementsType.PROGRESS21_ACHIEVEMENT;
    	name = StringsResources.PROGRESS21_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS21_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
