/*
 * Base for threshold achievements: checkCondition passes when the value reaches targetValue,
 * inclusive.
 */
package com.velnenix.escapemansion2.scenes.achievements;

abstract public class ChallengeAchievement extends Achievement {
	protected int targetValue;

	@Override
	public boolean checkCondition(int value) {
		return value >= targetValue;
	}
}
