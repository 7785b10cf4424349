/*
 * Sets up progress achievement ID PROGRESS15_ACHIEVEMENT (28) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress15Achievement extends Achievement {
    public Progress15Achievement() {
    	ID = AchievementsType.PROGRESS15_ACHIEVEMENT;
    	name = StringsResources.PROGRESS15_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS15_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
