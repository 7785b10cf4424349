/*
 * Adds a time threshold that subclasses set, compared inclusively against a float elapsed value.
 */
package com.velnenix.escapemansion2.scenes.achievements;

public class TimeAchievement extends Achievement {
	
	protected int time;

	public boolean checkCondition(float timeElapsed) {
		return timeElapsed >= time;
	}
}
