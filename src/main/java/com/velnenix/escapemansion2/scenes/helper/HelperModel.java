/*
 * Keeps the helper cooldown in one shared instance restored from saved data. Each use stamps the
 * time, raises the use count, lengthens the cooldown and saves the result. Time left is the
 * cooldown minus the time since the last use.
 */
package com.velnenix.escapemansion2.scenes.helper;

import android.os.SystemClock;

import com.velnenix.escapemansion2.utils.Saver;

public class HelperModel {
    private static HelperModel instance;

    public static synchronized HelperModel getInstance() {
        if (instance == null) {
            instance = new HelperModel();
        }
        return instance;
    }

    private long lastUseTime;
    private int totalUseCount;
    private long currentCooldownTime;

    public HelperModel() {
        HelperData data = Saver.loadHelperData();
        lastUseTime = data.getUseTime();
        totalUseCount = data.getUseCount();
        currentCooldownTime = getCooldownTime();
        // elapsedRealtime restarts at boot, so a saved stamp ahead of it is pulled back to now,
        // and the full cooldown then runs from now.
        if (lastUseTime > SystemClock.elapsedRealtime()) {
            lastUseTime = SystemClock.elapsedRealtime();
        }
        Saver.saveHelperData(new HelperData(lastUseTime, totalUseCount));
    }

    /**
     * The cooldown is zero before the first use; after that it is (uses+1)^3/15 minutes, capped at
     * five days. One use gives 8/15 min = 32000 ms, two give 108000 ms, and from 47 uses on the
     * cap applies.
     */
    private long getCooldownTime() {
        if (totalUseCount == 0) {
            return 0;
        }
        return Math.min((long) (Math.pow(totalUseCount + 1 , 3) / 15.0 * 60 * 1000), 5 * 24 * 60 * 60 * 1000);
    }

    public long getTimeLeft() {
        long elapsedTime = SystemClock.elapsedRealtime() - lastUseTime;
        return Math.max(currentCooldownTime - elapsedTime, 0);
    }

    public boolean isHelperReady() {
        return getTimeLeft() == 0;
    }

    public void useHelper() {
        lastUseTime = SystemClock.elapsedRealtime();
        totalUseCount++;
        currentCooldownTime = getCooldownTime();
        Saver.saveHelperData(new HelperData(lastUseTime, totalUseCount));
    }

}
