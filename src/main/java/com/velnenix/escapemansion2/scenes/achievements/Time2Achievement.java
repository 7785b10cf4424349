/*
 * Defines a time achievement, met once the elapsed value passed to TimeAchievement's check reaches
 * 1, with a reward of 30.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Time2Achievement extends TimeAchievement {

	public Time2Achievement() {
		ID = AchievementsType.TIME2_ACHIEVEMENT;
		name = StringsResources.TIME2_ACHIEVEMENT_NAME;
		textureName = "TimeAchievement";
		description = StringsResources.TIME2_ACHIEVEMENT_DESCRIPTION;
		time = 1;
		reward = 30;
	}

}
