/*
 * Reports the time since the installation time stored by Saver, in days, hours or minutes. The
 * stored value is read on first use and then cached in static fields.
 */
package com.velnenix.escapemansion2.scenes.achievements.utils;

import com.velnenix.escapemansion2.utils.Saver;

public class FirstLaunchElapsedTime {
	private static long installationTime;
	
	private static boolean initialized = false;
	
	public static float getTimeInDays() {
		// 86,400,000 ms is one day, so a delta of 43,200,000 ms gives 0.5.
		return getDelta()/86400000.0f;
	}
	
	public static float getTimeInHours() {
		return getDelta()/3600000.0f;
	}
	
	public static float getTimeInMinutes() {
		return getDelta()/60000.0f;
	}
	
	private static long getDelta() {
		if (!initialized) init();
		long result = System.currentTimeMillis() - installationTime;
		// Clamped to zero, so a clock set earlier than the stored install time never yields a
		// negative elapsed time.
		return result >= 0? result : 0;
	}
	
	public static void init() {
		installationTime = Saver.getInstallationTime();
		initialized = true;
	}
}
