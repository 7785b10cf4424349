/*
 * Holds the pair that is saved and loaded for the helper: the last use time and the total number
 * of uses.
 */
package com.velnenix.escapemansion2.scenes.helper;

public class HelperData {
    long useTime;
    int useCount;

    public HelperData(long useTime, int useCount) {
        this.useTime = useTime;
        this.useCount = useCount;
    }

    public long getUseTime() {
        return useTime;
    }

    public int getUseCount() {
        return useCount;
    }
}
