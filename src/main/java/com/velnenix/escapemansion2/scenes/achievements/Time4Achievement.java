/*
 * Defines a time achievement, met once the elapsed value passed to TimeAchievement's check reaches
 * 3; no reward is set here.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Time4Achievement extends TimeAchievement {

	public Time4Achievement() {
		ID = AchievementsType.TIME4_ACHIEVEMENT;
		name = StringsResources.TIME4_ACHIEVEMENT_NAME;
		textureName = "TimeAchievement";
		description = StringsResources.TIME4_ACHIEVEMENT_DESCRIPTION;
		time = 3;
	}

}
