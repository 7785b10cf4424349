/*
 * Defines a Christmas progress achievement: the constructor sets its inherited ID, name and
 * description from StringsResources, the Christmas progress texture, and a reward of 150.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class ProgressChristmas1Achievement extends Achievement {


	public ProgressChristmas1Achievement () {
		ID = AchievementsType.PROGRESS_CHRISTMAS1_ACHIEVEMENT;
		name = StringsResources.PROGRESS_CHRISTMAS1_ACHIEVEMENT_NAME;
		textureName = "ProgressChristmasAchievement";
		description = StringsResources.PROGRESS_CHRISTMAS1_ACHIEVEMENT_DESCRIPTION;
		reward = 150;
	}

}
