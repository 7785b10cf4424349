/*
 * Sets up progress achievement ID PROGRESS22_ACHIEVEMENT (35) with the shared texture
 * "ProgressAchievement" and reward 10; it does not override checkCondition.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress22Achievement extends Achievement {
    public Progress22Achievement() {
    	ID = AchievementsType.PROGRESS22_ACHIEVEMENT;
    	name = StringsResources.PROGRESS22_ACHIEVEMENT_NAME;
    	textureName = "ProgressAchievement";
    	description = StringsResources.PROGRESS22_ACHIEVEMENT_DESCRIPTION;
    	reward = 10;
    }
}
