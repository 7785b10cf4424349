/*
 * Holds display text as public static mutable fields, read by class name with no instance. No
 * field has an initializer, so each reads as null until something assigns it, and none is final,
 * so any code may replace a value at run time. The class has no logic, ordering or synchronization
 * over these values. Besides single strings, it keeps three two-dimensional string arrays and an
 * Integer-keyed map whose values are such arrays.
 */
package com.velnenix.escapemansion2.objects;

import java.util.HashMap;

/**
 * Only static members are declared; instances carry no state of their own.
 */
public class StringsResources {

    /**
     * Paired title and message values; both start null.
     */
    public static String NOTIFICATION_TITLE;
    public static String NOTIFICATION_MESSAGE;
    /**
     * The pack values come in three sets (label, name, description), each with the same four
     * prefixes: MASTER, ADVICE, HINT and TIME.
     */
    public static String MASTER_PACK_LABEL;
    public static String ADVICE_PACK_LABEL;
    public static String HINT_PACK_LABEL;
    public static String TIME_PACK_LABEL;
    public static String MASTER_PACK_NAME;
    public static String ADVICE_PACK_NAME;
    public static String HINT_PACK_NAME;
    public static String TIME_PACK_NAME;
    /**
     * Descriptions line up with the names above by prefix, so adding a new pack means adding a
     * field in each of the three sets.
     */
    public static String MASTER_PACK_DESCRIPTION;
    public static String ADVICE_PACK_DESCRIPTION;
    public static String HINT_PACK_DESCRIPTION;
    public static String TIME_PACK_DESCRIPTION;
    /**
     * Standalone labels with no matching counterpart fields.
     */
    public static String COINS;
    public static String MAP_TEXT;
    public static String TUTS_CONTINUE;
    public static String HELPER_NOTIFICATION_TITLE;
    public static String HELPER_NOTIFICATION_MESSAGE;
    /**
     * Phrases are grouped by room number, and the count per room varies: five for rooms 1, 5 and
     * 6, four for room 2, two for room 7, and one each for rooms 3 and 4.
     */
    public static String TUTS_ROOM1_PHRASE1;
    public static String TUTS_ROOM1_PHRASE2;
    public static String TUTS_ROOM1_PHRASE3;
    public static String TUTS_ROOM1_PHRASE4;
    public static String TUTS_ROOM1_PHRASE5;
    public static String TUTS_ROOM2_PHRASE1;
    public static String TUTS_ROOM2_PHRASE2;
    public static String TUTS_ROOM2_PHRASE3;
    public static String TUTS_ROOM2_PHRASE4;
    public static String TUTS_ROOM3_PHRASE1;
    public static String TUTS_ROOM4_PHRASE1;
    public static String TUTS_ROOM5_PHRASE1;
    public static String TUTS_ROOM5_PHRASE2;
    public static String TUTS_ROOM5_PHRASE3;
    public static String TUTS_ROOM5_PHRASE4;
    public static String TUTS_ROOM5_PHRASE5;
    public static String TUTS_ROOM6_PHRASE1;
    public static String TUTS_ROOM6_PHRASE2;
    public static String TUTS_ROOM6_PHRASE3;
    public static String TUTS_ROOM6_PHRASE4;
    public static String TUTS_ROOM6_PHRASE5;
    public static String TUTS_ROOM7_PHRASE1;
    public static String TUTS_ROOM7_PHRASE2;
    /**
     * Goods values use the same four prefixes as the pack fields but are separate fields, so
     * changing one set does not change the other.
     */
    public static String MASTER_GOODS_NAME;
    public static String ADVICE_GOODS_NAME;
    public static String HINT_GOODS_NAME;
    public static String TIME_GOODS_NAME;
    public static String MASTER_GOODS_DESCRIPTION;
    public static String ADVICE_GOODS_DESCRIPTION;
    public static String HINT_GOODS_DESCRIPTION;
    public static String TIME_GOODS_DESCRIPTION;
    /**
     * TIME has one extra description variant beyond the four regular goods descriptions.
     */
    public static String TIME_GOODS_INFINITY_DESCRIPTION;
    public static String MASTER_HINT;
    /**
     * Four bonus dialog strings; their use is up to the code that reads them.
     */
    public static String BONUS_DIALOG_TITLE;
    public static String BONUS_DIALOG_DESCRIPTION;
    public static String BONUS_DIALOG_DAY;
    public static String BONUS_DIALOG_HINTS;
    /**
     * Achievement text is kept as name and description pairs that share a prefix.
     */
    public static String TUTORIAL_ACHIEVEMENT_NAME;
    public static String TUTORIAL_ACHIEVEMENT_DESCRIPTION;
    /**
     * Progress names run from 1 to 23 with no gaps.
     */
    public static String PROGRESS1_ACHIEVEMENT_NAME;
    public static String PROGRESS2_ACHIEVEMENT_NAME;
    public static String PROGRESS3_ACHIEVEMENT_NAME;
    public static String PROGRESS4_ACHIEVEMENT_NAME;
    public static String PROGRESS5_ACHIEVEMENT_NAME;
    public static String PROGRESS6_ACHIEVEMENT_NAME;
    public static String PROGRESS7_ACHIEVEMENT_NAME;
    public static String PROGRESS8_ACHIEVEMENT_NAME;
    public static String PROGRESS9_ACHIEVEMENT_NAME;
    public static String PROGRESS10_ACHIEVEMENT_NAME;
    public static String PROGRESS11_ACHIEVEMENT_NAME;
    public static String PROGRESS12_ACHIEVEMENT_NAME;
    public static String PROGRESS13_ACHIEVEMENT_NAME;
    public static String PROGRESS14_ACHIEVEMENT_NAME;
    public static String PROGRESS15_ACHIEVEMENT_NAME;
    public static String PROGRESS16_ACHIEVEMENT_NAME;
    public static String PROGRESS17_ACHIEVEMENT_NAME;
    public static String PROGRESS18_ACHIEVEMENT_NAME;
    public static String PROGRESS19_ACHIEVEMENT_NAME;
    public static String PROGRESS20_ACHIEVEMENT_NAME;
    public static String PROGRESS21_ACHIEVEMENT_NAME;
    public static String PROGRESS22_ACHIEVEMENT_NAME;
    public static String PROGRESS23_ACHIEVEMENT_NAME;
    /**
     * Each numbered description matches the name with the same number, so PROGRESS7 uses
     * PROGRESS7_ACHIEVEMENT_NAME and PROGRESS7_ACHIEVEMENT_DESCRIPTION.
     */
    public static String PROGRESS1_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS2_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS3_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS4_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS5_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS6_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS7_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS8_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS9_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS10_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS11_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS12_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS13_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS14_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS15_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS16_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS17_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS18_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS19_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS20_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS21_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS22_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS23_ACHIEVEMENT_DESCRIPTION;
    public static String SHARE_ACHIEVEMENT_NAME;
    public static String SHARE_ACHIEVEMENT_DESCRIPTION;
    public static String TAP_ACHIEVEMENT_NAME;
    public static String TAP_ACHIEVEMENT_DESCRIPTION;
    public static String SHAKE_ACHIEVEMENT_NAME;
    public static String SHAKE_ACHIEVEMENT_DESCRIPTION;
    /**
     * Two single-entry progress sets, one prefixed HALLOWEEN1 and one CHRISTMAS1, kept apart from
     * the numbered progress series.
     */
    public static String PROGRESS_HALLOWEEN1_ACHIEVEMENT_NAME;
    public static String PROGRESS_HALLOWEEN1_ACHIEVEMENT_DESCRIPTION;
    public static String PROGRESS_CHRISTMAS1_ACHIEVEMENT_NAME;
    public static String PROGRESS_CHRISTMAS1_ACHIEVEMENT_DESCRIPTION;
    public static String RATE_ACHIEVEMENT_NAME;
    public static String RATE_ACHIEVEMENT_DESCRIPTION;
    /**
     * Three numbered purchase pairs follow, then four numbered time pairs.
     */
    public static String PURCHASE1_ACHIEVEMENT_NAME;
    public static String PURCHASE2_ACHIEVEMENT_NAME;
    public static String PURCHASE3_ACHIEVEMENT_NAME;
    public static String PURCHASE1_ACHIEVEMENT_DESCRIPTION;
    public static String PURCHASE2_ACHIEVEMENT_DESCRIPTION;
    public static String PURCHASE3_ACHIEVEMENT_DESCRIPTION;
    public static String TIME1_ACHIEVEMENT_NAME;
    public static String TIME2_ACHIEVEMENT_NAME;
    public static String TIME3_ACHIEVEMENT_NAME;
    public static String TIME4_ACHIEVEMENT_NAME;
    public static String TIME1_ACHIEVEMENT_DESCRIPTION;
    public static String TIME2_ACHIEVEMENT_DESCRIPTION;
    public static String TIME3_ACHIEVEMENT_DESCRIPTION;
    public static String TIME4_ACHIEVEMENT_DESCRIPTION;
    public static String BERRY_KING_ACHIEVEMENT_NAME;
    public static String BERRY_KING_ACHIEVEMENT_DESCRIPTION;
    /**
     * Share and invite text, with a separate achievement pair inside the same group.
     */
    public static String FACEBOOK_SHARE_TITLE;
    public static String FACEBOOK_SHARE_DESCRIPTION;
    public static String FACEBOOK_SHARE_LINK;
    public static String FACEBOOK_SHARE_ACHIEVEMENT_NAME;
    public static String FACEBOOK_SHARE_ACHIEVEMENT_DESCRIPTION;
    public static String FACEBOOK_INVITE_MESSAGE;
    public static String FACEBOOK_INVITE_NO_FRIENDS;
    /**
     * Challenge room strings are one fail message plus six targets, four of them numbered 5, 10,
     * 15 and 20.
     */
    public static String CHALLENGE_ROOM_FAIL_MESSAGE;
    public static String CHALLENGE_ROOM_FULLSQUARE_TARGET;
    public static String CHALLENGE_ROOM_5_TARGET;
    public static String CHALLENGE_ROOM_10_TARGET;
    public static String CHALLENGE_ROOM_15_TARGET;
    public static String CHALLENGE_ROOM_20_TARGET;
    public static String CHALLENGE_ROOM_LEADTHEBALL_TARGET;
    /**
     * Four numbered challenge achievement pairs, with names and descriptions matched by number.
     */
    public static String CHALLENGE1_ACHIEVEMENT_NAME;
    public static String CHALLENGE2_ACHIEVEMENT_NAME;
    public static String CHALLENGE3_ACHIEVEMENT_NAME;
    public static String CHALLENGE4_ACHIEVEMENT_NAME;
    public static String CHALLENGE1_ACHIEVEMENT_DESCRIPTION;
    public static String CHALLENGE2_ACHIEVEMENT_DESCRIPTION;
    public static String CHALLENGE3_ACHIEVEMENT_DESCRIPTION;
    public static String CHALLENGE4_ACHIEVEMENT_DESCRIPTION;

    /**
     * Two-dimensional arrays, so each row can hold several strings; rows may differ in length
     * because Java arrays of arrays can be ragged.
     */
    public static String[][] HINTS;
    public static String[][] CHRISTMAS_HINTS;
    public static String[][] HALLOWEEN_HINTS;
    /**
     * Maps an Integer key to a two-dimensional array; get returns null for a key that is absent,
     * and the map itself is null until assigned.
     */
    public static HashMap<Integer,String[][]> HINTS_HASH_MAP;

}
