/*
 * Sets up the achievement with ID FACEBOOK_SHARE_ACHIEVEMENT (3), texture "FacebookAchievement"
 * and reward 50; checkCondition returns true for any value, so the value is ignored.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class FacebookShareAchievement extends Achievement {
	public FacebookShareAchievement(){
    	ID = AchievementsType.FACEBOOK_SHARE_ACHIEVEMENT;
    	name = StringsResources.FACEBOOK_SHARE_ACHIEVEMENT_NAME;
    	textureName = "FacebookAchievement";
    	description = StringsResources.FACEBOOK_SHARE_ACHIEVEMENT_DESCRIPTION;
    	reward = 50;
    }

	@Override
	public boolean checkCondition(int value) {
		return true;
	}
}
