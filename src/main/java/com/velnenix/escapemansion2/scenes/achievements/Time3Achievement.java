/*
 * Defines a time achievement, met once the elapsed value passed to TimeAchievement's check reaches
 * 3, with a reward of 50.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Time3Achievement extends TimeAchievement {

	public Time3Achievement() {
		ID = AchievementsType.TIME3_ACHIEVEMENT;
		name = StringsResources.TIME3_ACHIEVEMENT_NAME;
		textureName = "TimeAchievement";
		description = StringsResources.TIME3_ACHIEVEMENT_DESCRIPTION;
		time = 3;
		reward = 50;
	}

}
