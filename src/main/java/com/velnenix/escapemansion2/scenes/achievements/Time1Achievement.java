/*
 * Defines a time achievement, met once the elapsed value passed to TimeAchievement's check reaches
 * 1; no reward is set here.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Time1Achievement extends TimeAchievement {

	public Time1Achievement() {
		ID = AchievementsType.TIME1_ACHIEVEMENT;
		name = StringsResources.TIME1_ACHIEVEMENT_NAME;
		textureName = "TimeAchievement";
		description = StringsResources.TIME1_ACHIEVEMENT_DESCRIPTION;
		time = 1;
	}

}
