package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class TutorialAchievement extends Achievement {

	/**
	 * Reuses the ProgressAchievement texture and sets no reward of its own.
	 */
	public TutorialAchievement() {
		ID = AchievementsType.TUTORIAL_ACHIEVEMENT;
		name = StringsResources.TUTORIAL_ACHIEVEMENT_NAME;
		textureName = "ProgressAchievement";
		description = StringsResources.TUTORIAL_ACHIEVEMENT_DESCRIPTION;
	}
}
