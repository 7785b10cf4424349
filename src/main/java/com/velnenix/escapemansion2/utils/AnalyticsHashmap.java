/*
 * Maps power-up item ids to the readable names used for analytics, filling the map once when it is
 * constructed.
 */
package com.velnenix.escapemansion2.utils;

import java.util.HashMap;

public class AnalyticsHashmap extends HashMap<Integer, String> {
    public AnalyticsHashmap() {
        init();
    }

    private void init() {
        // Filling the map from the constructor works because the ids are compile-time constants,
        // inlined even though they are declared below. Id 5 gets no entry, so get(5) returns null.
        put(POWERUP_ITEM_ID_HINT, "Hint");
        put(POWERUP_ITEM_ID_ADVISE, "Advice");
        put(POWERUP_ITEM_ID_MASTER, "Master");
        put(POWERUP_ITEM_ID_HINT_PACK, "Hint Pack");
        put(POWERUP_ITEM_ID_ADVICE_PACK, "Advice Pack");
        put(POWERUP_ITEM_ID_MASTER_PACK, "Master Pack");
        put(POWERUP_ITEM_ID_TIME_PACK, "Time Pack");
        put(POWERUP_TIME10, "Time 10%");
        put(POWERUP_TIME20, "Time 20%");
        put(POWERUP_TIME_INFINITY, "Time infinity");
    }

    private static final int POWERUP_ITEM_ID_HINT = 0;
    private static final int POWERUP_ITEM_ID_ADVISE = 1;
    private static final int POWERUP_ITEM_ID_MASTER = 2;
    private static final int POWERUP_ITEM_ID_HINT_PACK = 6;
    private static final int POWERUP_ITEM_ID_ADVICE_PACK = 7;
    private static final int POWERUP_ITEM_ID_MASTER_PACK = 8;
    private static final int POWERUP_ITEM_ID_TIME_PACK = 9;
    private static final int POWERUP_TIME10 = 3;
    private static final int POWERUP_TIME20 = 4;
    private static final int POWERUP_TIME_INFINITY = POWERUP_TIME20;

}
