/*
 * Defines the second purchase achievement, a PurchaseAchievement subtype whose constructor sets
 * its ID, strings, its own texture and a reward of 250.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Purchase2Achievement extends PurchaseAchievement {

	public Purchase2Achievement() {
		ID = AchievementsType.PURCHASE2_ACHIEVEMENT;
		name = StringsResources.PURCHASE2_ACHIEVEMENT_NAME;
		textureName = "Purchase2Achievement";
		description = StringsResources.PURCHASE2_ACHIEVEMENT_DESCRIPTION;
		reward = 250;
	}
}
