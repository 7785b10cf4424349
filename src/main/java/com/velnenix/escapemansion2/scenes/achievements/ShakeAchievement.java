/*
 * Defines the shake achievement, met once a supplied count reaches 100 shakes; the constructor
 * sets no reward.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class ShakeAchievement extends Achievement {

	private int numberOfShakes;

	public ShakeAchievement () {
		ID = AchievementsType.SHAKE_ACHIEVEMENT;
		name = StringsResources.SHAKE_ACHIEVEMENT_NAME;
		textureName = "OtherAchievement";
		description = StringsResources.SHAKE_ACHIEVEMENT_DESCRIPTION;
		numberOfShakes = 100;
	}

	@Override
	public boolean checkCondition(int value) {
		// Inclusive comparison: a count of exactly 100 passes, while 99 fails.
		return (value >= numberOfShakes);
	}

}
