/*
 * Defines a progress achievement whose constructor sets its inherited ID, name and description
 * strings, shared progress texture, and a reward of 10.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Progress9Achievement extends Achievement {


	public Progress9Achievement () {
		ID = AchievementsType.PROGRESS9_ACHIEVEMENT;
		name = StringsResources.PROGRESS9_ACHIEVEMENT_NAME;
		textureName = "ProgressAchievement";
		description = StringsResources.PROGRESS9_ACHIEVEMENT_DESCRIPTION;
		reward = 10;
	}

}
