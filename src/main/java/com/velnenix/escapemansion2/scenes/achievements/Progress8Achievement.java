/*
 * Defines a progress achievement whose constructor sets its inherited ID, name and description
 * strings, shared progress texture, and a reward of 10.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress8Achievement extends Achievement {


	public Progress8Achievement () {
		ID = AchievementsType.PROGRESS8_ACHIEVEMENT;
		name = StringsResources.PROGRESS8_ACHIEVEMENT_NAME;
		textureName = "ProgressAchievement";
		description = StringsResources.PROGRESS8_ACHIEVEMENT_DESCRIPTION;
		reward = 10;
	}

}
