package com.velnenix.escapemansion2.scenes.bonus;

/**
 * The types of rewards user may obtain for each of bonus day.
 */
public enum BonusRewards {
    /**
     * The order matches days 1 to 7 in BonusModel.getBonus; NONE matches no day.
     */
    GOLD_5,
    GOLD_10,
    GOLD_15,
    GOLD_20,
    GOLD_25,
    GOLD_30,
    HINT_PACK,
    NONE
}
