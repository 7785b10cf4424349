/*
 * Defines the tap achievement, met once a supplied tap count reaches 1000, with a reward of 30.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class TapAchievement extends Achievement {

	private int numberOfTaps;

	public TapAchievement () {
		ID = AchievementsType.TAP_ACHIEVEMENT;
		name = StringsResources.TAP_ACHIEVEMENT_NAME;
		textureName = "OtherAchievement";
		description = StringsResources.TAP_ACHIEVEMENT_DESCRIPTION;
		numberOfTaps = 1000;
		reward = 30;
	}

	@Override
	public boolean checkCondition(int value) {
		// Inclusive comparison: 1000 taps passes, while 999 fails.
		return (value >= numberOfTaps);
	}

}
