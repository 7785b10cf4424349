/*
 * Sets up progress achievement ID PROGRESS6_ACHIEVEMENT (10) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress6Achievement extends Achievement {
    public Progress6Achievement() {
    	ID = AchievementsType.PROGRESS6_ACHIEVEMENT;
    	name = StringsResources.PROGRESS6_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS6_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
