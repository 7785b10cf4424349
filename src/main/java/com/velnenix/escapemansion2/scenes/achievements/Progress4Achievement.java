/*
 * Sets up progress achievement ID PROGRESS4_ACHIEVEMENT (8) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress4Achievement extends Achievement {
    public Progress4Achievement() {
    	ID = AchievementsType.PROGRESS4_ACHIEVEMENT;
    	name = StringsResources.PROGRESS4_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS4_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
