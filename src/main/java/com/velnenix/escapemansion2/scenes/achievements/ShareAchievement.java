/*
 * Defines the share achievement with a reward of 20.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class ShareAchievement extends Achievement {


	public ShareAchievement () {
		ID = AchievementsType.SHARE_ACHIEVEMENT;
		name = StringsResources.SHARE_ACHIEVEMENT_NAME;
		textureName = "ShareAchievement";
		description = StringsResources.SHARE_ACHIEVEMENT_DESCRIPTION;
		reward = 20;
	}

	@Override
	public boolean checkCondition(int value) {
		// The argument is ignored, so every call reports the condition as met.
		return true;
	}
}
