/*
 * Defines the rate achievement with a reward of 20.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class RateAchievement extends Achievement {


	public RateAchievement () {
		ID = AchievementsType.RATE_ACHIEVEMENT;
		name = StringsResources.RATE_ACHIEVEMENT_NAME;
		textureName = "RateAchievement";
		description = StringsResources.RATE_ACHIEVEMENT_DESCRIPTION;
		reward = 20;
	}

	@Override
	public boolean checkCondition(int value) {
		// The argument is ignored, so every call reports the condition as met.
		return true;
	}

}
