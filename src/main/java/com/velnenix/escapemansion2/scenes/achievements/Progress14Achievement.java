/*
 * Sets up progress achievement ID PROGRESS14_ACHIEVEMENT (27) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress14Achievement extends Achievement {
    public Progress14Achievement() {
    	ID = AchievementsType.PROGRESS14_ACHIEVEMENT;
    	name = StringsResources.PROGRESS14_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS14_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
