/*
 * Callback told which AchievementsPopup finished its animation.
 */
package com.velnenix.escapemansion2.scenes.achievements;

public interface IAchievementAnimationCallBack {
	abstract void onAnimationFinished(AchievementsPopup popup);
}
