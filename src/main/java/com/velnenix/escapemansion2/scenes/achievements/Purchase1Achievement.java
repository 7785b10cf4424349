/*
 * Defines the first purchase achievement, a PurchaseAchievement subtype whose constructor sets its
 * ID, strings, its own texture and a reward of 50.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Purchase1Achievement extends PurchaseAchievement {

	public Purchase1Achievement() {
		ID = AchievementsType.PURCHASE1_ACHIEVEMENT;
		name = StringsResources.PURCHASE1_ACHIEVEMENT_NAME;
		textureName = "Purchase1Achievement";
		description = StringsResources.PURCHASE1_ACHIEVEMENT_DESCRIPTION;
		reward = 50;
	}
}
