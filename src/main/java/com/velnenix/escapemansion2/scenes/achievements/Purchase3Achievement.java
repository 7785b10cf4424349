/*
 * Defines the third purchase achievement, a PurchaseAchievement subtype whose constructor sets its
 * ID, strings, its own texture and a reward of 500.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StringsResources;

public class Purchase3Achievement extends PurchaseAchievement {

	public Purchase3Achievement() {
		ID = AchievementsType.PURCHASE3_ACHIEVEMENT;
		name = StringsResources.PURCHASE3_ACHIEVEMENT_NAME;
		textureName = "Purchase3Achievement";
		description = StringsResources.PURCHASE3_ACHIEVEMENT_DESCRIPTION;
		reward = 500;
	}

}
