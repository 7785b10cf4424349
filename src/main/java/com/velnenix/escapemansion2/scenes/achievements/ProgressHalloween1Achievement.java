/*
 * Defines a Halloween progress achievement: the constructor sets its inherited ID, name and
 * description from StringsResources, the Halloween progress texture, and a reward of 150.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class ProgressHalloween1Achievement extends Achievement {


	public ProgressHalloween1Achievement () {
		ID = AchievementsType.PROGRESS_HALLOWEEN1_ACHIEVEMENT;
		name = StringsResources.PROGRESS_HALLOWEEN1_ACHIEVEMENT_NAME;
		textureName = "ProgressHalloweenAchievement";
		description = StringsResources.PROGRESS_HALLOWEEN1_ACHIEVEMENT_DESCRIPTION;
		reward = 150;
	}

}
