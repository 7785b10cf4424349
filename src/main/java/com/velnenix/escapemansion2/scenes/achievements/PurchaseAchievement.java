/*
 * Empty Achievement subtype that the three purchase achievements extend, adding no fields or
 * behaviour.
 */
package com.velnenix.escapemansion2.scenes.achievements;

public class PurchaseAchievement extends Achievement {
	
}
