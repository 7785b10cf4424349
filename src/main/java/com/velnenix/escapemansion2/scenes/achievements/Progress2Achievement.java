/*
 * Sets up progress achievement ID PROGRESS2_ACHIEVEMENT (6) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress2Achievement extends Achievement {
    public Progress2Achievement() {
    	ID = AchievementsType.PROGRESS2_ACHIEVEMENT;
    	name = StringsResources.PROGRESS2_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS2_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
