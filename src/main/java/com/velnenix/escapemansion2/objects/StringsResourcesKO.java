package com.velnenix.escapemansion2.objects;

import java.util.HashMap;

/**
 * Declares no fields, constructors or instance methods of its own. Its one static method writes
 * the parent's static fields through their qualified names, so using it needs no instance of this
 * class.
 */
public class StringsResourcesKO extends StringsResources {

    /**
     * Takes no arguments, returns nothing and has no guard, so a second call just reassigns the
     * same values. Any code that writes these fields later replaces what this method set. Because
     * the fields are static, the new text is visible to every reader in the process as soon as
     * each line runs. Nothing here synchronizes, so a reader running while init() is midway can
     * see some old values next to some new ones.
     */
    public static void init() {
        StringsResources.TUTORIAL_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \ud6c8\ub828";
        // The 23 progress names pair with the progress descriptions assigned further down by
        // matching number. Nothing links a name to its description except the shared field prefix.
        // Adding a step therefore means adding two assignments here and two static fields in
        // StringsResources.
        StringsResources.PROGRESS1_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \ucd08\ubcf4\uc790";
        StringsResources.PROGRESS2_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \uc560\uc1a1\uc774";
        StringsResources.PROGRESS3_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \ucd08\uae09\uc790";
        StringsResources.PROGRESS4_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \uc544\ub9c8\ucd94\uc5b4";
        StringsResources.PROGRESS5_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \ud504\ub85c";
        StringsResources.PROGRESS6_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \ub9c8\uc2a4\ud130";
        StringsResources.PROGRESS7_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \uc804\ubb38\uac00";
        StringsResources.PROGRESS8_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \ubcf4\uc2a4";
        StringsResources.PROGRESS9_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \uc601\uc6c5";
        StringsResources.PROGRESS10_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \uc2e0";
        StringsResources.PROGRESS11_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \ud0c0\uc774\ud0c4";
        StringsResources.PROGRESS12_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \uc8fc\ub2d8";
        StringsResources.PROGRESS13_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \ub300 \uad70\uc8fc";
        StringsResources.PROGRESS14_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \uc804\uc124";
        StringsResources.PROGRESS15_ACHIEVEMENT_NAME = "\ucc99 \ub178\ub9ac\uc2a4";
        StringsResources.PROGRESS16_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \ub9c8\ubc95\uc0ac\ub97c";
        StringsResources.PROGRESS17_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \ub9c8\uc220\uc0ac";
        StringsResources.PROGRESS18_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \uc18c\uc720\uc790";
        StringsResources.PROGRESS19_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \ub2a0\ub984\ud55c";
        StringsResources.PROGRESS20_ACHIEVEMENT_NAME = "\ube14\ub77c\ub514\ubbf8\ub974 \ud478\ud2f4";
        StringsResources.PROGRESS21_ACHIEVEMENT_NAME = "\uc6b4\uc774 \uc88b\uc740 \uac70\uc9c0";
        StringsResources.PROGRESS22_ACHIEVEMENT_NAME = "\ucc9c\uc7ac";
        StringsResources.PROGRESS23_ACHIEVEMENT_NAME = "\uc778\ub3c4\uc758 \ubd88\uac00\ucd09 \ucc9c\ubbfc";
        // The two seasonal achievement names stay as English literals in this locale, unlike the
        // escaped progress names on either side of them.
        StringsResources.PROGRESS_HALLOWEEN1_ACHIEVEMENT_NAME = "King of Pumpkin";
        StringsResources.PROGRESS_CHRISTMAS1_ACHIEVEMENT_NAME = "Santa's Mate";
        // The four time names are separate literals with no digits. The numbers that set the time
        // achievements apart appear only in their descriptions further down.
        StringsResources.TIME1_ACHIEVEMENT_NAME = "\ud658\uc601\ud569\ub2c8\ub2e4!";
        StringsResources.TIME2_ACHIEVEMENT_NAME = "\uc911\ub3c5\ub428";
        StringsResources.TIME3_ACHIEVEMENT_NAME = "\ud0c8\ucd9c \ud32c";
        StringsResources.TIME4_ACHIEVEMENT_NAME = "\ub2e4\uc2dc \uc624\uc2e0 \uac83\uc744 \ud658\uc601\ud569\ub2c8\ub2e4!";
        StringsResources.CHALLENGE1_ACHIEVEMENT_NAME = "\ub3c4\uc804 \ud32c";
        StringsResources.CHALLENGE2_ACHIEVEMENT_NAME = "\ub3c4\uc804 \uad34\uc9dc";
        StringsResources.CHALLENGE3_ACHIEVEMENT_NAME = "\ub3c4\uc804 \ubbf8\uce58\uad11\uc774";
        StringsResources.CHALLENGE4_ACHIEVEMENT_NAME = "\ub3c4\uc804 \uc815\uc2e0\uc774\uc0c1\uc790";
        StringsResources.TAP_ACHIEVEMENT_NAME = "\ud130\uce58-\ud130\uce58";
        StringsResources.SHAKE_ACHIEVEMENT_NAME = "\ubc14\ud150\ub354";
        StringsResources.RATE_ACHIEVEMENT_NAME = "\uc9c0\uc6d0\uc790";
        StringsResources.SHARE_ACHIEVEMENT_NAME = "\ud314\ub85c\uc6cc";
        // The three purchase names are English and run Bronze, Silver, Gold. That is the same
        // order as the 100, 500 and 1000 coin descriptions given to PURCHASE1 to PURCHASE3 below.
        StringsResources.PURCHASE1_ACHIEVEMENT_NAME = "Bronze Buyer";
        StringsResources.PURCHASE2_ACHIEVEMENT_NAME = "Silver Buyer";
        StringsResources.PURCHASE3_ACHIEVEMENT_NAME = "Gold Buyer";

        // The descriptions use the same key order as the names above, 41 keys in each block, so
        // the two blocks can be checked against each other line by line. The tutorial pair comes
        // first in both and the purchase trio last.
        StringsResources.TUTORIAL_ACHIEVEMENT_DESCRIPTION = "\ud29c\ud1a0\ub9ac\uc5bc \uc644\ub8cc";
        // Each progress description is a count in ASCII digits followed by the same escaped
        // suffix. PROGRESSn carries n times 10: PROGRESS1 shows 10, PROGRESS7 shows 70 and
        // PROGRESS23 shows 230, so neighbouring descriptions differ by exactly 10.
        StringsResources.PROGRESS1_ACHIEVEMENT_DESCRIPTION = "10\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS2_ACHIEVEMENT_DESCRIPTION = "20\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS3_ACHIEVEMENT_DESCRIPTION = "30\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS4_ACHIEVEMENT_DESCRIPTION = "40\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS5_ACHIEVEMENT_DESCRIPTION = "50\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS6_ACHIEVEMENT_DESCRIPTION = "60\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS7_ACHIEVEMENT_DESCRIPTION = "70\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS8_ACHIEVEMENT_DESCRIPTION = "80\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS9_ACHIEVEMENT_DESCRIPTION = "90\uac1c \ubc29 \ud328\uc2a4";
        // PROGRESS10 is the first count with three digits, 100. The suffix is unchanged, so from
        // here on the strings are one character longer.
        StringsResources.PROGRESS10_ACHIEVEMENT_DESCRIPTION = "100\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS11_ACHIEVEMENT_DESCRIPTION = "110\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS12_ACHIEVEMENT_DESCRIPTION = "120\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS13_ACHIEVEMENT_DESCRIPTION = "130\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS14_ACHIEVEMENT_DESCRIPTION = "140\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS15_ACHIEVEMENT_DESCRIPTION = "150\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS16_ACHIEVEMENT_DESCRIPTION = "160\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS17_ACHIEVEMENT_DESCRIPTION = "170\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS18_ACHIEVEMENT_DESCRIPTION = "180\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS19_ACHIEVEMENT_DESCRIPTION = "190\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS20_ACHIEVEMENT_DESCRIPTION = "200\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS21_ACHIEVEMENT_DESCRIPTION = "210\uac1c \ubc29 \ud328\uc2a4";
        StringsResources.PROGRESS22_ACHIEVEMENT_DESCRIPTION = "220\uac1c \ubc29 \ud328\uc2a4";
        // The last progress step reads 230, which is 23 times 10, matching its number in the field
        // name.
        StringsResources.PROGRESS23_ACHIEVEMENT_DESCRIPTION = "230\uac1c \ubc29 \ud328\uc2a4";
        // The \n splits each seasonal description into two lines: the pack name on the first line
        // and the word passed on the second. Both are English, matching their English names above.
        StringsResources.PROGRESS_HALLOWEEN1_ACHIEVEMENT_DESCRIPTION = "Halloween pack\npassed";
        StringsResources.PROGRESS_CHRISTMAS1_ACHIEVEMENT_DESCRIPTION = "Christmas pack\npassed";
        // The four time descriptions open with the digits 1, 1, 3 and 3. The number alone does not
        // tell two entries apart; the escapes after it do.
        StringsResources.TIME1_ACHIEVEMENT_DESCRIPTION = "1\ubd84\uac04 \uac8c\uc784 \ud50c\ub808\uc774";
        // This string shares its leading digit 1 with TIME1 but differs right after that digit, so
        // the two strings part ways at their second character.
        StringsResources.TIME2_ACHIEVEMENT_DESCRIPTION = "1\uc2dc\uac04 \ub3d9\uc548 \uac8c\uc784 \ud50c\ub808\uc774";
        StringsResources.TIME3_ACHIEVEMENT_DESCRIPTION = "3\uc77c\uac04 \uac8c\uc784 \ud50c\ub808\uc774";
        // This string begins with the same digit, escaped word and space as TIME3 and differs only
        // in its last two words.
        StringsResources.TIME4_ACHIEVEMENT_DESCRIPTION = "3\uc77c\uac04 \uac8c\uc784 \uc548 \ud568";
        // The challenge descriptions put 10, 25, 50 and 100 after the same escaped prefix. Each
        // has a \n at the same spot, so all four split into two lines at the same word.
        StringsResources.CHALLENGE1_ACHIEVEMENT_DESCRIPTION = "\ub3c4\uc804 \ub808\ubca8 10\ud68c \uac8c\uc784\n\ud50c\ub808\uc774";
        StringsResources.CHALLENGE2_ACHIEVEMENT_DESCRIPTION = "\ub3c4\uc804 \ub808\ubca8 25\ud68c \uac8c\uc784\n\ud50c\ub808\uc774";
        StringsResources.CHALLENGE3_ACHIEVEMENT_DESCRIPTION = "\ub3c4\uc804 \ub808\ubca8 50\ud68c \uac8c\uc784\n\ud50c\ub808\uc774";
        StringsResources.CHALLENGE4_ACHIEVEMENT_DESCRIPTION = "\ub3c4\uc804 \ub808\ubca8 100\ud68c \uac8c\uc784\n\ud50c\ub808\uc774";
        // TAP's description opens with 1000 and SHAKE's with 100. Both are single lines with no
        // \n, unlike the challenge descriptions just above.
        StringsResources.TAP_ACHIEVEMENT_DESCRIPTION = "1000\ud68c \ud130\uce58\ud558\uae30";
        StringsResources.SHAKE_ACHIEVEMENT_DESCRIPTION = "100\ud68c \ud754\ub4e4\uae30";
        // The rate and share descriptions contain no digit and no line break. They share their
        // first escaped word and differ in the verb that follows.
        StringsResources.RATE_ACHIEVEMENT_DESCRIPTION = "\uac8c\uc784\uc744 \ud3c9\uac00\ud558\uc138\uc694";
        StringsResources.SHARE_ACHIEVEMENT_DESCRIPTION = "\uac8c\uc784\uc744 \uacf5\uc720\ud558\uc138\uc694";
        // The coin counts 100, 500 and 1000 are plain English text. Nothing here ties them to the
        // Bronze, Silver and Gold names except the shared PURCHASE number.
        StringsResources.PURCHASE1_ACHIEVEMENT_DESCRIPTION = "Buy 100 coins";
        StringsResources.PURCHASE2_ACHIEVEMENT_DESCRIPTION = "Buy 500 coins";
        StringsResources.PURCHASE3_ACHIEVEMENT_DESCRIPTION = "Buy 1000 coins";

        // The four goods names are the same literals that the pack labels get a few lines down.
        // They are separate fields, so changing one leaves the other as it was.
        StringsResources.HINT_GOODS_NAME = "\ud78c\ud2b8";
        StringsResources.ADVICE_GOODS_NAME = "\ucda9\uace0";
        StringsResources.MASTER_GOODS_NAME = "\ub9c8\uc2a4\ud130";
        StringsResources.TIME_GOODS_NAME = "\uc2dc\uac04";

        StringsResources.HINT_PACK_NAME = "\ud78c\ud2b8 \uc0c1\uc790";
        StringsResources.ADVICE_PACK_NAME = "\ucda9\uace0 \uc0c1\uc790";
        StringsResources.MASTER_PACK_NAME = "\ub9c8\uc2a4\ud130 \uc0c1\uc790";
        // The time pack does not follow the pattern above: its name is a different escaped word
        // followed by the time goods name.
        StringsResources.TIME_PACK_NAME = "\ub0c9\ub3d9 \uc2dc\uac04";

        // Each label is exactly the same literal as the goods name with the same prefix: hint,
        // advice, master and time match one for one.
        StringsResources.HINT_PACK_LABEL = "\ud78c\ud2b8";
        StringsResources.ADVICE_PACK_LABEL = "\ucda9\uace0";
        StringsResources.MASTER_PACK_LABEL = "\ub9c8\uc2a4\ud130";
        StringsResources.TIME_PACK_LABEL = "\uc2dc\uac04";

        // Each of the five goods descriptions starts with \n, so the first line of each string is
        // empty and the text begins on the second line.
        StringsResources.HINT_GOODS_DESCRIPTION = "\n\ubc29\uc5d0 \uad00\ud55c \uc808\ubb18\ud55c \ub2e8\uc11c";
        StringsResources.ADVICE_GOODS_DESCRIPTION = "\n\ud37c\uc990\uc744 \ud480 \uc218 \uc788\ub294 \ud575\uc2ec \ud3ec\uc778\ud2b8";
        StringsResources.MASTER_GOODS_DESCRIPTION = "\n\ub808\ubca8\uc744 \uc989\uc2dc \ud328\uc2a4\ud558\uac8c \ud569\ub2c8\ub2e4";
        // This is the only goods description that ends with a trailing space. Trimming or
        // reformatting the literal would remove it.
        StringsResources.TIME_GOODS_DESCRIPTION = "\n\uc2dc\uac04 \uc81c\ud55c \uc99d\uac00 ";
        // This shares its opening \n and first two escaped words with TIME_GOODS_DESCRIPTION and
        // then differs. The two strings are separate fields and are set independently.
        StringsResources.TIME_GOODS_INFINITY_DESCRIPTION = "\n\uc2dc\uac04 \uc81c\ud55c\uc744 \ubb34\ud55c\ub300\ub85c \ub298\ub9ac\uae30";
        // The hint and advice pack descriptions are the same literal except for one embedded word.
        // That word matches HINT_GOODS_NAME here and ADVICE_GOODS_NAME on the next line. Nothing
        // links them, so renaming a goods name has to be copied into these by hand.
        StringsResources.HINT_PACK_DESCRIPTION = "\ubaa8\ub4e0 \ud37c\uc990 \ub808\ubca8\uc758 \ud78c\ud2b8\ub97c\n\uc989\uc2dc \uc7a0\uae08\ud574\uc81c";
        StringsResources.ADVICE_PACK_DESCRIPTION = "\ubaa8\ub4e0 \ud37c\uc990 \ub808\ubca8\uc758 \ucda9\uace0\ub97c\n\uc989\uc2dc \uc7a0\uae08\ud574\uc81c";
        // The master and time pack descriptions each have one \n, making two lines, and end with a
        // period. The hint and advice pack descriptions above do not end with one.
        StringsResources.MASTER_PACK_DESCRIPTION = "\ub9c8\uc2a4\ud130 \ud329\uc73c\ub85c \ubaa8\ub4e0 \ud37c\uc990\n\ub808\ubca8\uc744 \ubc14\ub85c \uc990\uae30\uc138\uc694.";
        StringsResources.TIME_PACK_DESCRIPTION = "\ubaa8\ub4e0 \ub3c4\uc804 \ub808\ubca8\uc758 \uc2dc\uac04 \uc81c\ud55c\uc744\n\ubb34\ud55c\ub300\ub85c \ub298\ub9bd\ub2c8\ub2e4.";

        // The four numbered challenge targets are keyed 5, 10, 15 and 20 in their field names.
        // Each holds its own line breaks: 5, 10 and 20 have two \n each and split into three
        // lines, while 15 has one.
        StringsResources.CHALLENGE_ROOM_5_TARGET = "\uae38\uc744 \ub9c9\uc9c0 \uc54a\ub3c4\ub85d \ub2e4\ub978\n\ube14\ub85d\uc744 \ubc00\uc5b4 \uc5f4\uc1e0\uac00 \uc788\ub294\n\ube14\ub85d\uc744 \ubcf4\ub4dc \ubc16\uc73c\ub85c \ube7c\ub0b4\uc138\uc694";
        StringsResources.CHALLENGE_ROOM_10_TARGET = "\ub2e4\uc591\ud55c \ud30c\uc774\ud504 \uc870\uac01\uc744\n\ub3cc\ub9ac\uace0 \ud568\uaed8 \uc5f0\uacb0\uc2dc\ucf1c \uc644\uc804\ud55c\n\ud30c\uc774\ud504 \ubaa8\uc591\uc774 \ub418\ub3c4\ub85d \ud558\uc138\uc694";
        StringsResources.CHALLENGE_ROOM_15_TARGET = "\uc5f0\ub2ec\uc544\uc11c \uc5ec\ub7ec \ubc88\n\uacf5\uc744 \ucc3e\uc73c\uc138\uc694";
        StringsResources.CHALLENGE_ROOM_20_TARGET = "\uc2dc\uac04\uc774 \ub05d\ub098\uae30 \uc804\uc5d0\n\ub611\uac19\uc740 \uce74\ub4dc \ub450 \uc7a5\uc744 \ub4a4\uc9d1\uc5b4\n\ud0c0\uc77c\uc744 \ubaa8\ub450 \uc81c\uac70\ud558\uc138\uc694";
        // The two named targets follow the numbered ones. FULLSQUARE has two \n and ends with a
        // period; LEADTHEBALL has one \n and holds two sentences, each ending with a period.
        StringsResources.CHALLENGE_ROOM_FULLSQUARE_TARGET = "\uc7a5\uc560\ubb3c\uc744 \ud53c\ud574\uc11c\n\uc120\uc744 \uc5f0\uacb0\ud558\uc5ec\n\uac8c\uc784 \ud310\uc744 \ucc44\uc6b0\uc138\uc694.";
        StringsResources.CHALLENGE_ROOM_LEADTHEBALL_TARGET = "\uacf5\uc744 \uad6c\uba4d\uc73c\ub85c \uad74\ub9ac\uc138\uc694.\n\uac8c\uc784 \ud310\uc744 \ubc00\uc5b4\uc11c \uacf5\uc744 \uc870\uc885\ud558\uc138\uc694.";
        // The failure message is split into two lines by one \n and is shared by every challenge
        // room, since it has no room key in its name.
        StringsResources.CHALLENGE_ROOM_FAIL_MESSAGE = "\ub3c4\uc804\ubc29 \ud0c8\ucd9c\uc5d0\n\uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4";
        // The master hint is a two-line prompt, split by its single \n.
        StringsResources.MASTER_HINT = "\uc5ec\uae30\ub97c\n\ud130\uce58\ud558\uc138\uc694";

        // Builds the main hint table as a new String[][] of 232 rows, numbered 0 to 231 by the
        // trailing comments. Each row is a pair: element 0 is a short title, often split by \n,
        // and element 1 holds the instructions. Rows 0 and 2 to 4 hold the pair tutorial,
        // tutorial. The pair challenge, challenge fills rows 9, 14 and each fifth row through 194,
        // then 204, 209 and 214. From row 130 on, both strings are English literals. Row 199 spans
        // two source lines. Other holders of the earlier array keep its contents.
        StringsResources.HINTS = new String[][]{
                new String[]{"tutorial", "tutorial"}, //0
                new String[]{"\uc0ac\uc9c4", "\ubaa8\ub098\ub9ac\uc790 \uadf8\ub9bc\uc744\n\ud130\uce58\ud558\uace0 \uc5f4\uc1e0\ub97c\n\uc9d1\uc73c\uc138\uc694"}, //1
                new String[]{"tutorial", "tutorial"}, //2
                new String[]{"tutorial", "tutorial"}, //3
                new String[]{"tutorial", "tutorial"}, //4
                new String[]{"\ub9c8\uc2a4\ud130\n\ud0c8\ucd9c", "\ub9c8\uc2a4\ud130 \ud0c8\ucd9c \uc0ac\uc6a9"}, //5
                new String[]{"\uc2dc\uba58\ud2b8\n\ube14\ub85d", "\uc2dc\uba58\ud2b8 \ube14\ub85d\uc744\n\ud654\uba74 \ubc16\uc73c\ub85c \ub300\uc138\uc694"}, //6
                new String[]{"\ubc38\ube0c", "1. \ubb38\uc774 \uc62c\ub77c\uac08 \ub54c\uae4c\uc9c0\n\uc67c\ucabd \ubc38\ube0c\ub97c \uc7a1\uc73c\uc138\uc694\n2. \ubb38\uc774 \uc5f4\ub9b4 \ub54c\uae4c\uc9c0\n\uc624\ub978\ucabd \ubc38\ube0c\ub97c \uc7a1\uc73c\uc138\uc694"}, //7
                new String[]{"\uc1e0\uc9c0\ub81b\ub300,\n\uc5f4\uc1e0 2\uac1c", "1. \uc1e0\uc9c0\ub81b\ub300\ub97c \uc9d1\uace0\n\uc790\ubb3c\uc1e0\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694\n2. \uadf8\ub9bc \uc704\ub97c \ud130\uce58\ud558\uc138\uc694\n3. \uc5f4\uc1e0\ub97c \uac00\uc9c0\uace0\n\uc790\ubb3c\uc1e0\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694\n4. \ub9c8\ub8e8 \ud0c0\uc77c\uc744 \ub300\uc138\uc694\n5. \uc5f4\uc1e0\ub97c \uac00\uc9c0\uace0\n\uc790\ubb3c\uc1e0\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694"}, //8
                new String[]{"challenge", "challenge"}, //9
                new String[]{"\uae08\uc18d\ud310", "1. \ub9c8\ub8e8 \uc704\uc5d0\n\uae08\uc18d\ud310\uc744 \ub300\uc138\uc694\n2. \ubb38\uc5d0 \uc788\ub294 \uce78\uc5d0\n729\ub97c \uc785\ub825\ud558\uc138\uc694"}, //10
                new String[]{"\uc591\ub3d9\uc774, \ubb3c", "1. \ube48 \uc591\ub3d9\uc774\ub97c \uc9d1\uc5b4\ub4e4\uace0\n\uc218\ub3c4\uaf2d\uc9c0\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694\n2. \ubb3c\uc774 \ub2f4\uae34 \uc591\ub3d9\uc774\ub97c\n\ud50c\ub77c\uc2a4\ud06c \uc704\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694\n3. 1-2 \ub2e8\uacc4\ub97c 2\ud68c \ubc18\ubcf5\ud558\uc138\uc694\n4. \uc5f4\uc1e0\ub97c \uac00\uc9c0\uace0\n\ubb38\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694"}, //11
                new String[]{"\uc870\uba85 \uc21c\uc11c", "1. \uacbd\uc720 \ub7a8\ud504\ub97c \ud130\uce58\ud558\uc138\uc694\n2. \ucd1b\ub300\ub97c \ud130\uce58\ud558\uc138\uc694\n3. \uc0f9\ub4e4\ub9ac\uc5d0\ub97c \ud130\uce58\ud558\uc138\uc694\n4. \uc591\ucd08\ub97c \ud130\uce58\ud558\uc138\uc694\n"}, //12
                new String[]{"\uad6c \uc21c\uc11c", "\uc62c\ubc14\ub978 \uc21c\uc11c\ub85c \uad6c\ub97c\n\ud130\uce58\ud558\uc138\uc694. \uc67c\ucabd\uc5d0\uc11c\n\uc624\ub978\ucabd\uc73c\ub85c:\n4 2 5 3 1"}, //13
                new String[]{"challenge", "challenge"}, //14
                new String[]{"\uc591\ucd08 \ud06c\uae30", "1. \uc591\ucd08 \ud06c\uae30\uc5d0 \ub530\ub77c \uc591\ucd08\n\uc544\ub798\uc758 \uc22b\uc790\ub97c \uc124\uc815\ud558\uc138\uc694.\n2. \uc704 \uc5f4\uc740 1,2,3,4,5\uc774\uace0\n\uc544\ub798 \uc5f4\uc740 15,11,13,12,14\uc785\ub2c8\ub2e4"}, //15
                new String[]{"\uc591\ucd08,\n\uc2ed\uc790\uac00", "1. \ubc29\uc744 \ubc1d\ud788\ub824\uba74\n\uc591\ucd08\ub97c \ud130\uce58\ud558\uc138\uc694\n2. \uc2ed\uc790\uac00\ub97c \uc9d1\uc5b4\ub4e4\uace0\n\uc720\ub839\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694"}, //16
                new String[]{"\uc0c8\ubcbd", "1. \ubd84\uce68 \ud654\uc0b4\ud45c\ub97c \ud130\uce58\ud558\uace0\n\uc624\uc804 9\uc2dc\uae4c\uc9c0 \ub3cc\ub9ac\uc138\uc694\n2. \ub9c8\ub8e8 \ud0c0\uc77c\uc744 \ub300\uace0 \uc5f4\uc1e0\ub97c\n\uc9d1\uc73c\uc138\uc694\n3. \uc5f4\uc1e0\ub97c \ubb38\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694"}, //17
                new String[]{"\uac01\ub3c4", "\uc21c\uc11c: \ub9e8 \uc704\uc5d0\n3, 7, 2, 5, 8"}, //18
                new String[]{"challenge", "challenge"}, //19
                new String[]{"\ud654\uc0b4\ud45c,\n\ub465\uadfc \ubc84\ud2bc", "1. \ubcbd\uc5d0 \uc788\ub294 \ud654\uc0b4\ud45c\uc5d0 \ub530\ub77c\n\ub465\uadfc \ubc84\ud2bc\uc744 \ud130\uce58\ud558\uc138\uc694\n2. \uc21c\uc11c: \uc704\ucabd-\uc67c\ucabd,\n\uac00\uc6b4\ub370-\uc67c\ucabd, \uac00\uc6b4\ub370-\uc624\ub978\ucabd,\n\uac00\uc6b4\ub370-\uc624\ub978\ucabd, \uc544\ub798\ucabd-\uc624\ub978\ucabd,\n\uc544\ub798\ucabd-\uc67c\ucabd, \uc704\ucabd-\uc624\ub978\ucabd,\n\uac00\uc6b4\ub370-\uc67c\ucabd, \uac00\uc6b4\ub370-\uc624\ub978\ucabd"}, //20
                new String[]{"\uc2dc\uacc4 \ub9de\ucd94\uae30", "1. \uc2dc\uac04\uc744 \ub9de\ucd94\ub824\uba74 \uc62c\ubc14\ub978\n\uc21c\uc11c\ub85c \uc2dc\uacc4\ub97c \ud130\uce58\ud558\uc138\uc694\n2. \ud070 \uc2dc\uacc4\ub97c \ud130\uce58\ud558\uc138\uc694\n3. \uc911\uac04 \uc2dc\uacc4\ub97c \ud130\uce58\ud558\uc138\uc694\n4. \uc791\uc740 \uc2dc\uacc4\ub97c \ud130\uce58\ud558\uc138\uc694"}, //21
                new String[]{"\uc0c1\uc790,\n\ubc8c\ub808, \ub204\ub354\uae30", "1. \uc0c1\uc790\ub97c \ub300\uace0 \ubc8c\ub808\n\ud1f4\uce58\uc57d\uc744 \uc7a1\uc73c\uc138\uc694\n2. \ud1f4\uce58\uc57d\uc744 \ubaa8\ub4e0 \ubc8c\ub808\uc5d0\n\uc0ac\uc6a9\ud558\uc138\uc694\n3. \ub204\ub354\uae30\ub97c \uc9d1\uc5b4\ub4e4\uace0\n\uc120\ud0dd\ud558\uc138\uc694\n4. \uac70\ubbf8\uc904\uc774 \uc5c6\uc5b4\uc9c8 \ub54c\uae4c\uc9c0\n\ubb38 \uc704\uc5d0 \uc190\uac00\ub77d\uc744 \ud130\uce58\ud558\uace0\n\uc6c0\uc9c1\uc774\uc138\uc694"}, //22
                new String[]{"\uce7c, \uae30\uc5b4", "1. \uce7c\uc744 \uc9d1\uc5b4\ub4e4\uace0 \ub9c8\ub8e8\n\uc704\uc758 \uc794\ub514\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694\n2. \uc2dc\uacc4 \uc870\uc808\ud310\uc758 \uc22b\uc790\uc5d0\n\ub9de\uac8c \uae30\uc5b4 \ud68c\uc804\ud310\uc744\n\uc124\uc815\ud558\uc138\uc694\n3. \ube68\uac04\uc0c9 \uae30\uc5b4\uc5d0 \uc624\uc804 3\uc2dc\ub97c,\n\ud30c\ub780\uc0c9 \uae30\uc5b4\uc5d0 \uc624\ud6c4 5\uc2dc\ub97c,\n\ub179\uc0c9 \uae30\uc5b4\uc5d0 \uc624\ud6c4\n10\uc2dc\ub97c \uc124\uc815\ud558\uc138\uc694"}, //23
                new String[]{"challenge", "challenge"}, //24
                new String[]{"\ud37c\uc990,\n\uc9c1\uc0ac\uac01\ud615", "1. \ud37c\uc990 \uc870\uac01\uc744 \uc62c\ubc14\ub978\n\uc790\ub9ac\ub85c \uc774\ub3d9\uc2dc\ud0a4\uc138\uc694\n2. 5x7 \ud06c\uae30\uc758 \uc9c1\uc0ac\uac01\ud615\uc744\n\ubaa8\uc73c\uc138\uc694"}, //25
                new String[]{"\ub9dd\uce58,\n\uc2dc\uba58\ud2b8 \ube14\ub85d", "1. \ub0a0\uc544\ub2e4\ub2c8\ub294 \uc720\ub839\uc774 \ub4e4\uace0\n\uc788\ub294 \ub9dd\uce58\ub97c \ud130\uce58\ud558\uc138\uc694\n2. \ub9dd\uce58\ub97c 3\uac1c\uc758 \ubcd1\uc5d0\n\uc0ac\uc6a9\ud558\uc138\uc694\n3. \ub9dd\uce58\ub97c \uc2dc\uba58\ud2b8 \ube14\ub85d \uc704\uc5d0\n\ub450 \ubd80\ubd84\uc774 \uae68\uc9c8 \ub54c\uae4c\uc9c0\n\uc0ac\uc6a9\ud558\uc138\uc694\n4. \ube14\ub85d \uc870\uac01\uc744 \ud654\uba74 \ubc16\uc73c\ub85c\n\ub300\uc138\uc694"}, //26
                new String[]{"\uc904 4\uac1c", "1. \uc810\uc744 \uc62c\ubc14\ub978 \uc21c\uc11c\ub85c\n\uc5f0\uacb0\ud558\uc138\uc694. \uc21c\uc11c - [\uc5f4, \ud589]:\n[4, 1], [4, 5],\n[1, 2], [4, 2],\n[1, 5]"}, //27
                new String[]{"\uac70\ubbf8,\n\uad50\ucc28\uc810 \uc5c6\uc74c", "1. \uac70\ubbf8\ub97c \ud130\uce58\ud558\uc5ec \uc904 \uc704\ub97c\n\uac74\ub108\uc9c0 \uc54a\uac8c \ud558\uc5ec \ubc18\ub300\ud3b8\uc73c\ub85c\n\uc774\ub3d9\uc2dc\ud0a4\uc138\uc694. 2. \uc67c\ucabd \uac70\ubbf8\ub97c\n\uc704\ucabd\uc73c\ub85c \uc774\ub3d9\uc2dc\ud0a4\uc138\uc694.\n3. \uc624\ub978\ucabd \uac70\ubbf8\ub97c \uc544\ub798\ucabd\uc73c\ub85c\n\uc774\ub3d9\uc2dc\ud0a4\uc138\uc694. 4. \uc544\ub798\ucabd\n\uac70\ubbf8\ub97c \uc67c\ucabd\uc73c\ub85c \uc774\ub3d9\uc2dc\ud0a4\uc138\uc694\n5. \uc704\ucabd \uac70\ubbf8\ub97c \uc624\ub978\ucabd\uc73c\ub85c\n\uc774\ub3d9\uc2dc\ud0a4\uc138\uc694"}, //28
                new String[]{"challenge", "challenge"}, //29
                new String[]{"\ub3c4\ub9c8\ubc40", "1.\uc6b0\ub9ac\ub97c \ud0ed\ud558\uc138\uc694.\n2.\ud654\uba74\uc5d0\uc11c \ub3c4\ub9c8\ubc40\uc774\n\ubaa8\ub450 \uc5c6\uc5b4\uc9c8 \ub54c\uae4c\uc9c0\n\ub3c4\ub9c8\ubc40\uc744 \ud0ed\ud558\uc138\uc694.\n3.\uae30\uae30\ub97c \ud754\ub4dc\uc138\uc694.\n4.\uc5f4\uc1e0\ub97c \uc9d1\uace0 \ubb38\uc744 \uc5ec\uc138\uc694"}, //30
                new String[]{"\ubb38\uc9c0\ub974\uae30", "\uc628\ub3c4\uac00 \uc601\uc0c1 10\ub3c4\n\uc544\ub798\ub85c \ub0b4\ub824\uac08 \ub54c\uae4c\uc9c0\n\uc190\uac00\ub77d\uc73c\ub85c \ud654\uba74\uc744\n\ud0ed\ud558\uc5ec \uc774\ub3d9\ud558\uc138\uc694"}, //31
                new String[]{"\ucc45,\n\ucf54\ub4dc", "1.\ud0dd\uc744 \ud0ed\ud558\uace0 1,5,7,9,0\n\uc774 \uc788\ub294 \uc0ac\uc9c4\uc744 \ucc3e\uc73c\uc138\uc694.\n2.\ud3bc\uccd0\uc9c4 \ucc45\uc744 \ud0ed\ud574\uc11c\n\ub36e\uc73c\uc138\uc694.\n3. \ucc3e\uc740 \uc0ac\uc9c4\uc744 \uc21c\uc11c\ub300\ub85c\n\ud0ed\ud558\uc138\uc694"}, //32
                new String[]{"\ud654\uc0b4\ud45c\n\ub530\ub77c\uac00\uae30", "1.\ub179\uc0c9 \ubc30\uacbd \uce78\uc744 \ud0ed\ud558\uc138\uc694.\n2.\ud654\uc0b4\ud45c\uc758 \uc9c0\uc2dc\ub97c \ub530\ub77c\uc11c\n\uce78\uc744 \uacc4\uc18d \ud0ed\ud558\uc138\uc694.\n\uce78\uc758 \ud654\uc0b4\ud45c\ub294 \ubc1c\uac78\uc74c\uacfc\n\uad00\ub828\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4"}, //33
                new String[]{"challenge", "challenge"}, //34
                new String[]{"\ub85c\ub9c8 \uc22b\uc790", "\ub2e4\uc74c \uac12\uc744 \ub77c\uc778\uc5d0\n\uc9c0\uc815\ud558\uc138\uc694. \uc704\ubd80\ud130:\nXXIX,XXII,XXXI,XIII"}, //35
                new String[]{"\ub0b4\n\uc560\uc644\ub3d9\ubb3c\uc5d0\uac8c\n\uba39\uc774\uc8fc\uae30", "\ubf08\ub97c \uac15\uc544\uc9c0\uc5d0\uac8c \uc8fc\uace0,\n\ud30c\ub9ac\ub97c \uac70\ubbf8\uc5d0\uac8c \uc8fc\uace0,\n\uace0\uc591\uc774\uac8c\uc5d0 \uc950\ub97c \uc8fc\uace0,\n\ubc15\uc950\uc5d0\uac8c \ud53c\ub97c \uc8fc\uc138\uc694"}, //36
                new String[]{"15 \ud37c\uc990", "1 \ubd80\ud130 15\uc758 \uc21c\uc11c\ub85c \uce78\uc744\n\uc815\ud655\ud558\uac8c \uc62e\uae30\uc138\uc694"}, //37
                new String[]{"\uac70\ubbf8,\n\ubaa8\uc591", "\uac70\ubbf8\ub85c\ubd80\ud130 \uc0ac\uac01\ud615,\n\uc9c1\uc0ac\uac01\ud615, \uc0bc\uac01\ud615 \ubaa8\uc591\uc744\n\ub9cc\ub4dc\uc138\uc694"}, //38
                new String[]{"challenge", "challenge"}, //39
                new String[]{"\ud3b8\uc9c0\uc758\n\uc21c\uc11c", "X, T, E \uae00\uc790\ub97c \ud0ed\ud558\uc138\uc694"}, //40
                new String[]{"\uae30\ub465,\n\uc120", "1.\uc2dc\uba58\ud2b8 \ubcbd\ub3cc\uc744 \uc67c\ucabd\uc73c\ub85c\n\uc62e\uae30\uace0 \uae30\ub465\uc744 \uc9d1\uc73c\uc138\uc694.\n2.\uc904\uc744 \uc790\ub974\ub824\uba74 \uae30\ub465\uc744\n\uc0ac\uc6a9\ud558\uc138\uc694.\n3.\uc904\uc744 \uc0c9\uae54\ubcc4\ub85c \uc5f0\uacb0\ud558\uc138\uc694"}, //41
                new String[]{"\uc2dc\uacc4 \ubc29\ud5a5", "\ub465\uadfc \ubc84\ud2bc\uc744 \ube68\uac04\uc0c9\ubd80\ud130\n\uc2dc\uacc4 \ubc29\ud5a5\uc73c\ub85c \ud0ed\ud558\uc138\uc694.\n1, 4, 9, 3 \uc22b\uc790\n\ubc84\ud2bc\uc744 \ub204\ub974\uc138\uc694"}, //42
                new String[]{"\ubaa8\uc591", "1.\ucf54\ub4dc\ub294 \ubb38 \uc704\uc5d0 \uc788\ub294\n\ubaa8\uc591\uc758 \uac01\ub3c4\uc785\ub2c8\ub2e4.\n2. 0,3,4,3,0 \uc22b\uc790\ub97c\n\ub204\ub974\uc138\uc694"}, //43
                new String[]{"challenge", "challenge"}, //44
                new String[]{"\ubb3c", "\uc0bd\uc744 \ub4e4\uace0 \ub545\uc744 \ud30c\uc11c\n\ub3cc \uc544\ub798\uc758 \ubb3c\uae38\uc744\n\ub418\uc0b4\ub9ac\uc138\uc694"}, //45
                new String[]{"\uc18d\ub3c4", "\uce90\ud130\ud544\ub7ec, \ubc1c,\n\uc624\ud1a0\ubc14\uc774, \uc0c8, \ube44\ud589\uae30,\n\uc9c0\uad6c\ub97c \ud0ed\ud558\uc138\uc694"}, //46
                new String[]{"\ub098\uc774\ud2b8 ", "1.\ubb38 \uc704\uc758 \ub098\uc774\ud2b8\ub97c \ud0ed\ud558\uc138\uc694.\n2.\uc22b\uc790\ub97c \uc815\ud655\ud558\uac8c \uc124\uc815\ud558\uace0\n\uc67c\ucabd \ud14c\ub450\ub9ac\uc5d0 \uc788\ub294 \ub098\uc774\ud2b8\n\ubc84\ud2bc\uc744 \ud0ed\ud558\uc138\uc694. \uc815\ud655\ud55c \uc22b\uc790:\n7,14,5,11"}, //47
                new String[]{"\ucd08", "\ucd08\ub97c \ubd88\uc5b4\uc11c \ub044\uc138\uc694.\n\uc67c\ucabd\ubd80\ud130: 1,3,7,9"}, //48
                new String[]{"challenge", "challenge"}, //49
                new String[]{"\uc720\ub839 \uc7a1\uae30", "1. \uc2ed\uc790\uac00\ub97c \uc9d1\uc73c\uc138\uc694.\n2. \uc720\ub839\uc5d0\uac8c \uc2ed\uc790\uac00\ub97c \uacc4\uc18d\n\uc0ac\uc6a9\ud558\uc5ec \uc67c\ucabd\uc5d0 \uc788\ub294\n\ub9c8\ubc95 \ud45c\uc2dc \uc0ac\uc774\uc5d0\uc11c \uc7a1\uc73c\uc138\uc694.\n3. \uc544\ub798\ucabd \ub9c8\ubc95 \ud45c\uc2dc\ub97c\n\uc7ac\ube68\ub9ac \ub204\ub974\uc138\uc694."}, //50
                new String[]{"\ubb38 \uace0\ub9ac", "1. \uace0\ub9ac\ub97c \uc624\ub978\ucabd\uc73c\ub85c\n\uc62e\uaca8\uc11c \ucc3d\ubb38 \ucee4\ud2bc\uc5d0\uc11c\n\ub5a8\uc5b4\ub728\ub9ac\uc138\uc694.\n2. \uace0\ub9ac\ub97c \uc9d1\uc5b4\uc11c \ubb38\uc758\n\uc704\ucabd\uc5d0 \ubd99\uc5ec \ubb38 \uace0\ub9ac\ub97c\n\uc218\ub9ac\ud558\uc138\uc694.\n3. \ubb38 \uace0\ub9ac\ub97c \ub204\ub974\uc138\uc694."}, //51
                new String[]{"\ub4dc\ub77c\uc774\ubc84", "1. \ubb38\uc758 \uc7a5\uc2dd\uc744 \ub204\ub974\uc138\uc694.\n2. \ub4dc\ub77c\uc774\ubc84\ub97c \uc9d1\uc5b4\uc11c\n\uc804\uae30 \ud328\ub110\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694.\n3. \ube68\uac04 \ubc84\ud2bc\uc744 2, 4, 1, 3\uc758\n\uc21c\uc11c\ub300\ub85c \ub204\ub974\uc138\uc694."}, //52
                new String[]{"\uaf43", "1. \uc2ac\ub77c\uc774\ub354 \uc0c9\uae54\uc744 \uac00\uc9c4\n\uaf43\uc758 \uac1c\uc218\uc640 \ub3d9\uc77c\ud55c \uc704\uce58\ub85c\n\uc2ac\ub77c\uc774\ub354\ub97c \uc6c0\uc9c1\uc774\uc138\uc694.\n2. \uc704\uc5d0\uc11c\ubd80\ud130: \ub179\uc0c9 6\ubc88,\n\ube68\uac04\uc0c9 8\ubc88, \ud30c\ub780\uc0c9 7\ubc88"}, //53
                new String[]{"challenge", "challenge"}, //54
                new String[]{"\ud754\ub4e4\uae30", "1. \uc2ac\ub77c\uc774\ub354\uac00 \uc18c\uc74c\n\uc9c0\uc5ed\uc73c\ub85c \uc774\ub3d9\ud558\uba74\n\uae30\uae30\ub97c \ud754\ub4dc\uc138\uc694.\n2. 5\ubc88 \uc5f0\uc18d\uc73c\ub85c \ud558\uc138\uc694."}, //55
                new String[]{"\uc804\uad6c", "1. \ud328\ub110\uc758 \ucf54\ub4dc\ub97c \ubcf4\ub824\uba74\n\uae30\uae30\ub97c \uc624\ub978\ucabd\uc73c\ub85c\n\uae30\uc6b8\uc774\uc138\uc694.\n2. \ubc14\ub2e5\uc5d0 \ubcf4\uc774\ub294 \uc21c\uc11c\ub300\ub85c\n\ubc84\ud2bc\uc744 \ub204\ub974\uc138\uc694.\n\ubc84\ud2bc\uc758 4, 7, 3, 9 \uc22b\uc790\ub97c\n\ub204\ub974\uc138\uc694."}, //56
                new String[]{"\ud734\ub300\uc6a9 \ud654\ub85c", "1. \ud734\ub300\uc6a9 \ud654\ub85c\uc758 \uc120\uc744 \ub20c\ub7ec\uc11c\n\ud50c\ub7ec\uadf8\ub97c \uaf42\uc73c\uc138\uc694.\n2. \uae08\uace0\ub97c \ub204\ub974\uace0 \ube44\ubc00\ubc88\ud638\n8, 1, 5, 2, 7\uc744 \uc785\ub825\ud558\uc138\uc694.\n3. \uae08\uc18d \uc870\uac01\uc744 \uc9d1\uc5b4\uc11c \ub370\uc6cc\uc9c4\n\ud654\ub85c\uc5d0 \uc62c\ub9ac\uc138\uc694.  4. \uc5f4\uc1e0\uac00\n\ub098\ud0c0\ub0a0 \ub54c\uae4c\uc9c0 \uae30\ub2e4\ub9ac\uc138\uc694.\n5. \ud654\ub85c\uc758 \ud50c\ub7ec\uadf8\ub97c \ubf51\uace0 \uc5f4\uc1e0\uac00\n\uc2dd\uc744 \ub54c\uae4c\uc9c0 2\ucd08\ub9cc \uae30\ub2e4\ub9ac\uc138\uc694.\n6. \uc5f4\uc1e0\ub97c \uc9d1\uc5b4\uc11c \ubb38\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694."}, //57
                new String[]{"\uae30\uae30 \uae30\uc6b8\uc774\uae30", "1. \uae30\uae30\ub97c \uae30\uc6b8\uc5ec \ubc14\ub2e5\uc758\n\uacf5\uc744 \uc6c0\uc9c1\uc5ec\uc11c \ubc84\ud2bc\uc744\n\ub204\ub974\uc138\uc694.\n2. \uc704\ucabd \ud328\ub110\uc5d0 \ub098\ud0c0\ub09c\n\uc21c\uc11c\ub300\ub85c \ubc84\ud2bc\uc744 \ub204\ub974\uc138\uc694."}, //58
                new String[]{"challenge", "challenge"}, //59
                new String[]{"\uc5bc\uc74c", "1.\ubcd1\uc744 \ud0ed\ud558\uace0 \ube48 \ubcd1\uc744\n\uc9d1\uc73c\uc138\uc694.\n2.\ube48 \ubcd1\uc744 \ud06c\ub808\uc778\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694.\n3.\ub0c9\uc7a5\uace0\ub97c \uc5f4\uace0 \ubb3c\uc774 \ub2f4\uae34\n\ubcd1\uc744 \ub123\uc73c\uc138\uc694.\n4.\ub0c9\uc7a5\uace0\ub97c \ub2eb\uc73c\uc138\uc694.\n5.1~4\ub2e8\uacc4\ub97c \uc5ec\ub7ec\ubc88 \ubc18\ubcf5\ud558\uc138\uc694.\n6.\ub0c9\uc7a5\uace0\ub97c \uc5f4\uace0 \uc5f4\uc1e0\ub97c \uc9d1\uc73c\uc138\uc694.\n7.\uc5f4\uc1e0\ub97c \ubb38\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694."}, //60
                new String[]{"\ucc45", "\uc704 \ud589\uc5d0\uc11c 1\uacfc 3\n\uc2a4\ud06c\ub864\uc744 \uc5ec\uc138\uc694.\n\uc544\ub798 \ud589\uc5d0\uc11c 1, 3 \ubc0f 5\n\uc2a4\ud06c\ub864\uc744 \uc5ec\uc138\uc694."}, //61
                new String[]{"TV", "1.\uae5c\ube61\uc774\ub294 TV\ub97c \ud0ed\ud558\uc138\uc694.\n2.\ubc14\ub2e5\uc758 \uc810\uacfc \ubbf8\ub85c\ub97c\n\ub9de\ucd94\uc138\uc694.\n3.\uc810\uc744 \ud0ed\ud558\uc5ec \ubbf8\ub85c\uc758\n\ud0c8\ucd9c\uad6c \uae38\uc744 \ub9cc\ub4dc\uc138\uc694."}, //62
                new String[]{"\ubaa8\uc591", "\uacf5\uc774 \ud2b9\uc815 \uc140\uc5d0 \ub4e4\uc5b4\uac08\n\ub54c \ube68\uac04\uc0c9 \ubc84\ud2bc\uc744\n\ud0ed\ud558\uc138\uc694.\n\uc815\ud655\ud55c \uc140 - [\ud589, \uc5f4]:\n[2, 1], [4, 2], [4, 3],\n[1, 3], [2, 4]"}, //63
                new String[]{"challenge", "challenge"}, //64
                new String[]{"\ubbf8\ub85c", "\ud654\uc0b4\ud45c\ub97c \ud0ed\ud558\uc5ec \ubbf8\ub85c\uc758\n\ud0c8\ucd9c\uad6c \uae38\uc744 \ub9cc\ub4dc\uc138\uc694.\n\uc815\ud655\ud55c \ud654\uc0b4\ud45c: \uc624\ub978\ucabd,\n\uc704\ucabd, \uc67c\ucabd, \uc704\ucabd,\n\uc624\ub978\ucabd, \uc544\ub798\ucabd"}, //65
                new String[]{"7", "\uc5f0\uacb0\ub41c \uc6d0\uc758 \ud569\uacc4\uac00 7\uc774\n\ub418\ub3c4\ub85d \uc6d0\uc744 \uc124\uc815\ud558\uc138\uc694.\n\ub2e4\uc74c \ud69f\uc218\ub300\ub85c \uc6d0\uc744 \ud0ed\ud558\uc138\uc694.\n\uc704 \ud589\uc758 1, 2, \uac00\uc6b4\ub370 \ud589\uc758\n2, 1, 3, \uc544\ub798 \ud589\uc758 0, 1"}, //66
                new String[]{"\ubaa8\ub798", "\ud654\uc0b4\ud45c\ub97c \ub20c\ub7ec\uc11c\n\uc548\uc804\ud558\uac8c \uc5ec\uc138\uc694.\n\uc67c\ucabd 5\ubc88, \uc624\ub978\ucabd 4\ubc88,\n\uc67c\ucabd 3\ubc88, \uc624\ub978\ucabd 1\ubc88,\n\uc67c\ucabd 4\ubc88"}, //67
                new String[]{"\uad6c\uc5ed", "\ub2e4\uc74c \uc140\uc5d0 \ub178\ub97c \uc124\uc815\ud558\uc138\uc694.\n[\ud589, \uc5f4]: [1, 1], [1, 3],\n[1, 4], [2, 1], [2, 2],\n[2, 5], [3, 3], [3, 4],\n[4, 1], [4, 5], [5, 3],\n[5, 4]"}, //68
                new String[]{"challenge", "challenge"}, //69
                new String[]{"\ub4e3\uae30", "\uccad\uc9c4\uae30\ub97c \uc9d1\uc5b4\uc11c \ud654\uc0b4\ud45c\uc5d0\n\uc0ac\uc6a9\ud558\uc5ec \uc548\uc804\ud558\uac8c \uc5ec\uc138\uc694.\n\uc67c\ucabd 3\ubc88, \uc624\ub978\ucabd 5\ubc88,\n\uc67c\ucabd 1\ubc88, \uc624\ub978\ucabd 8\ubc88,\n\uc67c\ucabd 2\ubc88"}, //70
                new String[]{"\uac70\uc6b8", "1.\uc5bc\uc74c\uc744 \uc9d1\uc5b4\uc11c \uc8fc\uc804\uc790\uc5d0\n\uc0ac\uc6a9\ud558\uc138\uc694.\n2.\uac70\uc6b8\uc744 \uc67c\ucabd\uc73c\ub85c \uc774\ub3d9\ud558\uace0\n\uc8fc\uc804\uc790 \uc704\uc5d0 \ub450\uc138\uc694.\n3.\ub3c4\ub07c\ub97c \uc9d1\uc5b4\uc11c \uc0c1\uc790\uc5d0\n9\ubc88 \uc0ac\uc6a9\ud558\uc138\uc694.\n4.\uc7a5\uc791\uc744 \uc8fc\uc804\uc790 \uc544\ub798\ub85c\n\uc774\ub3d9\ud558\uc138\uc694.\n5.\ud683\ubd88\uc744 \uc9d1\uc5b4\uc11c \uc7a5\uc791\uc5d0\n\uc0ac\uc6a9\ud558\uc138\uc694.\n6.\ucc9c\uc7a5\uc5d0 \uc788\ub294 \uc140\uc5d0\n4185\ub97c \uc785\ub825\ud558\uc138\uc694."}, //71
                new String[]{"\ud30c\uc774\ud504", "1.\ud30c\uc774\ud504\ub97c \uc88c\uc6b0\ub85c \uc774\ub3d9\ud574\uc11c\n\ubb3c\uc5d0\uc11c \uc81c\uac70\ud558\uc138\uc694.\n2.\uc5f4\uc1e0\ub97c \uc9d1\uc5b4\uc11c \ubb38\uc5d0\n\uc0ac\uc6a9\ud558\uc138\uc694."}, //72
                new String[]{"\ubaa8\ub4e0 \ub7a8\ud504 \ucf1c\uae30", "\ube68\uac04\uc0c9 \ubc84\ud2bc\uc744 \ud0ed\ud558\uace0 \ub204\ub974\uace0\n\uc788\uc73c\uba74 \ud45c\uc2dc\uae30\uc5d0 \ubcf4\uc774\ub294\n\ud68c\uc804 \ud30c\uc6cc\ub97c \ubaa8\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n\uc815\ud655\ud55c \ud30c\uc6cc \uac12: 5, 10,\n8, 7, 1, 6, 9, 2,\n9, 7, 10, 6"}, //73
                new String[]{"challenge", "challenge"}, //74
                new String[]{"\uace0\ub9ac", "1.\ub4dc\ub77c\uc774\ubc84\ub97c \uc9d1\uc5b4\uc11c \uc0ac\uc9c4\uc5d0\n\uc0ac\uc6a9\ud558\uc5ec \uc0ac\uc9c4\uc744 \uc81c\uac70\ud558\uc138\uc694.\n2.\uace0\ub9ac\ub97c \uc9d1\uc5b4\uc11c \ub85c\ud504\n\ub05d\uc5d0 \uc5f0\uacb0\ud558\uc138\uc694.\n3.\uace0\ub9ac\ub97c \ud0ed\ud558\uc5ec \ub85c\ud504\ub97c\n\uc544\ub798\ub85c \ub2f9\uae30\uc138\uc694.\n4.\ub85c\ud504\ub97c \ubb38\uc758 \uace0\ub9ac\uc5d0\n\uac70\uc138\uc694.\n5.\uc5f4\uc1e0\ub97c \uc9d1\uc5b4\uc11c \uc5f4\uc1e0\n\uad6c\uba4d\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694."}, //75
                new String[]{"\ud45c\uc2dc", "1.\ucc45\uc744 \ud0ed\ud574\uc11c \uc5ec\uc138\uc694.\n2.\uc810\uc73c\ub85c \ub41c \uc6d0\uc774 \uc788\ub294 \ubaa8\ub4e0\n\ud45c\uc2dc\ub97c \ud0ed\ud558\uc138\uc694.\n3.\ubaa8\ud53c\ucf54\ud2b8\ub97c \uc9d1\uc5b4\uc11c \uc790\uc804\uac70\uc5d0\n\uc0ac\uc6a9\ud558\uc138\uc694.\n4.\uc778\ud615\uc744 \uc9d1\uc5b4\uc11c \uc720\ub839\uc5d0\n\uc0ac\uc6a9\ud558\uc138\uc694."}, //76
                new String[]{"\ub3cc", "1.\ub2e4\uc774\uc544\ubaac\ub4dc\ub97c \uc9d1\uc5b4\uc11c\n\uc815\ud655\ud55c \uc21c\uc11c\ub300\ub85c \uc18c\ucf13\uc5d0\n\ub07c\uc6b0\uc138\uc694.\n(\ud30c\ub780\uc0c9, \ube68\uac04\uc0c9, \ub179\uc0c9),\n(\ud30c\ub780\uc0c9, \ub179\uc0c9, \ube68\uac04\uc0c9),\n(\ub179\uc0c9, \ud30c\ub780\uc0c9, \ube68\uac04\uc0c9),\n(\ub179\uc0c9, \ube68\uac04\uc0c9, \ud30c\ub780\uc0c9)\n2.\ub3cc\uc744 \uc9d1\uc5b4\uc11c \uadf8\ub987\uc5d0\n\ub123\uc73c\uc138\uc694.\n3.\ubaa8\ub4e0 \ub2e4\uc774\uc544\ubaac\ub4dc\ub97c\n\uadf8\ub987\uc5d0 \ub123\uc73c\uc138\uc694."}, //77
                new String[]{"\ud398\uc774\uc9c0 \ub118\uae30\uae30", "1.\uae30\uae30\ub97c \ud754\ub4e4\uace0 \ub5a8\uc5b4\uc9c4\n\ucc45\uc744 \ud0ed\ud558\uc5ec \uc5ec\uc138\uc694.\n2.\ud398\uc774\uc9c0\ub97c \ud0ed\ud558\uc5ec \uc815\ud655\ud55c\n\uc21c\uc11c\ub300\ub85c \uc811\uc73c\uc138\uc694.\n\uc624\ub978\ucabd, \uc624\ub978\ucabd, \uc67c\ucabd,\n\uc624\ub978\ucabd, \uc67c\ucabd\n3.\uae30\uae30\ub97c \ud754\ub4dc\uc138\uc694.\n4.\ubb38\uc5d0 \uc788\ub294 \ubc84\ud2bc\uc744 \ucc45\uc5d0 \uc788\ub294\n\uc21c\uc11c\ub300\ub85c \ud0ed\ud558\uc138\uc694."}, //78
                new String[]{"challenge", "challenge"}, //79
                new String[]{"\ub3cc", "1.\uc624\ub978\ucabd\uc758 \ub9c8\ubc95\n\ud0c1\uc790\ub97c \ud0ed\ud558\uc138\uc694.\n2.\uc815\ud655\ud55c \ud45c\uc2dc\ub97c \ud0ed\ud558\uc5ec\n\uc8fc\ubb38\uc744 \ub9cc\ub4e4\uace0 \uc544\uc774\ud15c\uc744\n\uc774\ub3d9\ud558\uc138\uc694.\n3.\ud574\uace8 - [\ud589, \uc5f4]: [2, 1],\n[1, 2], [4, 3], [3, 1], [5, 2]\n4. \ube57\uc790\ub8e8: [3, 3],  [1, 1],\n[4, 2], [2, 3] [5, 2]\n5. \ubaa8\uc790: [4, 3], [3, 3],\n[2, 1], [1, 1], [5, 2]\n6. \ub3cc: [1, 2], [2, 3],\n[3, 1], [4,2], [5, 3]"}, //80
                new String[]{"\ub3d9\uc804", "1.\ub4dc\ub77c\uc774\ubc84\uc640 \uc9c0\ub81b\ub300\ub97c \uc9d1\uc73c\uc138\uc694.\n2.\ucc3d\ubb38\uc5d0 \ub4dc\ub77c\uc774\ubc84\uc640\n\uc9c0\ub81b\ub300\ub97c \uc0ac\uc6a9\ud558\uc138\uc694.\n3.\uc790\uc11d\uc744 \uc9d1\uc5b4\uc11c \uc1e0\uc0b4\ub300\uc5d0\n\uc0ac\uc6a9\ud558\uc138\uc694.\n4.\uc30d\uc548\uacbd\uc5d0 \ub3d9\uc804\uc744 \uc0ac\uc6a9\ud558\uc138\uc694.\n5.\uae30\uae30\ub97c \uc624\ub978\ucabd\uc73c\ub85c 90\ub3c4\n\uae30\uc6b8\uc774\uc138\uc694.\n6.\uc30d\uc548\uacbd\uc744 \ud0ed\ud558\uace0\n\ucf54\ub4dc\ub97c \uae30\uc5b5\ud558\uc138\uc694.\n7.\uc704\uc758 \uc22b\uc790 \ubc84\ud2bc\uc5d0\uc11c\n3905\ub97c \ub204\ub974\uc138\uc694."}, //81
                new String[]{"\uad6c\uc11d \ub9de\ucd94\uae30", "\uc67c\ucabd \uc704\uc758 \ubc38\ube0c\ub97c\n10\ubc88, \uc624\ub978\ucabd \uc704\ub97c\n3\ubc88, \uc624\ub978\ucabd \uc544\ub798\ub97c\n1\ubc88, \uc67c\ucabd \uc544\ub798\ub97c 9\ubc88\n\ud0ed\ud558\uc138\uc694."}, //82
                new String[]{"\uade0\ub4f1", "\ub465\uadfc \ubc84\ud2bc\uc744 \ud0ed\ud574\uc11c\n\uc591\ucabd\uc774 \ub3d9\uc77c\ud558\uac8c 31\ub85c\n\ub9de\ucd94\uc138\uc694."}, //83
                new String[]{"challenge", "challenge"}, //84
                new String[]{"360\ub3c4", "\ubb38\uc758 \uc140\uc5d0 1539\ub97c\n\uc785\ub825\ud558\uc138\uc694."}, //85
                new String[]{"\ub77c\uc778 \uc218", "3\uc904 \uacf5\uc744 \uc704\ub85c,\n5\uc904 \uacf5\uc744 \uc67c\ucabd \uac00\uc6b4\ub370\ub85c,\n6\uc904 \uacf5\uc744 \uc624\ub978\ucabd \uac00\uc6b4\ub370\ub85c,\n4\uc904 \uacf5\uc744 \uc67c\ucabd \uc544\ub798\ub85c,\n2\uc904 \uacf5\uc744 \uc624\ub978\ucabd \uc544\ub798\ub85c\n\uc774\ub3d9\ud558\uc138\uc694."}, //86
                new String[]{"\ubc18\ub300", "\ub2e4\uc74c \uc140\uc744 \ud0ed\ud558\uc138\uc694.\n[\ud589, \uc5f4]: [4, 2],\n[2, 1], [1, 2], [4, 1],\n[1, 1], [4, 2], [2, 2]"}, //87
                new String[]{"\uc758\uc790, \uc0ac\uc9c4", "\uae30\uae30\ub97c \ub4a4\uc9d1\uc740\n\ub2e4\uc74c \ubb38\uc744 \ud0ed\ud558\uc138\uc694."}, //88
                new String[]{"challenge", "challenge"}, //89
                new String[]{"\uc8fc\uace0\ubc1b\uae30", "1.\uc2a4\uc704\uce58\ub97c \ud0ed\ud558\uc5ec \ubd88\uc744\n\ucf1c\uc138\uc694.\n2.\uc2a4\uc704\uce58\ub97c \ud0ed\ud558\uc5ec \ubd88\uc744\n\ub044\uc138\uc694.\n3.\ubaa8\ub4e0 \uc2a4\uc704\uce58\uac00 \uc0ac\ub77c\uc9c8\n\ub54c\uae4c\uc9c0 1\uacfc 2\ub97c \ubc18\ubcf5\ud558\uc138\uc694."}, //90
                new String[]{"\uc0c9\uae54", "\ub2e4\uc74c \uc21c\uc11c\ub300\ub85c \ubc84\ud2bc\uc744\n\ud0ed\ud558\uc138\uc694. \ud558\uc580\uc0c9, \ube68\uac04\uc0c9,\n\ub178\ub780\uc0c9, \ub179\uc0c9, \"\uce74\uba5c\ub808\uc628\",\n\ud30c\ub780\uc0c9"}, //91
                new String[]{"\uc810\ub839!!", "\ubb38\uc758 \uc7a0\uae08\uc7a5\uce58\uc640 \uc190\uc7a1\uc774\uac00\n\ubc14\ub2e5\uc5d0 \ub5a8\uc5b4\uc9c8 \ub54c\uae4c\uc9c0\n\ud0ed\ud558\uc138\uc694."}, //92
                new String[]{"99", "\ub2e4\uc74c \uc22b\uc790\ub97c \ud0ed\ud558\uc138\uc694.\n9, 6, 3, 9, 3,\n2, 9, 6, 3"}, //93
                new String[]{"challenge", "challenge"}, //94
                new String[]{"\uc591\ub3d9\uc774", "1.\uc591\ub3d9\uc774\ub97c \uc9d1\uc5b4\uc11c\n\uc218\ub3c4\uaf2d\uc9c0 \uc544\ub798\uc5d0 \ub450\uc138\uc694.\n2.\ubc38\ube0c\ub97c \ud0ed\ud558\uc138\uc694.\n3.\uc5f4\uc1e0\uac00 \ub098\ud0c0\ub0a0 \ub54c\uae4c\uc9c0\n\uc591\ub3d9\uc774\ub97c \ucc44\uc6b0\uc138\uc694.\n4.\uc5f4\uc1e0\ub97c \uc9d1\uc5b4\uc11c \ubb38\uc5d0\n\uc0ac\uc6a9\ud558\uc138\uc694."}, //95
                new String[]{"\ub85c\ud504", "1.\uac00\uc704\ub97c \uc9d1\uc5b4\uc11c \ucc9c\uc7a5\uc5d0\n\uc788\ub294 \ub85c\ud504\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694.\n2.\uc190\uc7a1\uc774\ub97c \uc9d1\uc5b4\uc11c\n\uc708\uce58\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694.\n3.\ub85c\ud504\ub97c \uc708\uce58\uc5d0 \uc0ac\uc6a9\ud55c\n\ud6c4 \ube14\ub85d\uc5d0 \uac70\uc138\uc694.\n4.\uc5f4\uc1e0\uac00 \ub098\ud0c0\ub0a0 \ub54c\uae4c\uc9c0\n\uc708\uce58 \uc190\uc7a1\uc774\ub97c \ub3cc\ub9ac\uc138\uc694.\n5.\uc5f4\uc1e0\ub97c \uc9d1\uc5b4\uc11c \ubb38\uc5d0 \uc0ac\uc6a9\ud558\uc138\uc694."}, //96
                new String[]{"\uae38", "\ub2e4\uc74c \uc140\uc744 \ud0ed\ud558\uc138\uc694.\n[\ud589, \uc5f4]: [1, 3],\n[6, 3], [0, 4], [6, 4]"}, //97
                new String[]{"\ud654\ud559", "\ub2e4\uc74c \ud654\ud559 \uc6d0\uc18c\ub97c \ud0ed\ud558\uc138\uc694.\nO, O, H, H, \nO, C, O, O"}, //98
                new String[]{"challenge", "challenge"}, //99
                new String[]{"\uac70\ud488\uc758 \ud06c\uae30", "1.\uae30\uae30\ub97c \ud754\ub4dc\uc138\uc694.\n2.\ubb38 \uc704\uc5d0 \uc9c0\uc815\ub41c \uc21c\uc11c\ub300\ub85c\n\uac70\ud488\uc744 \ud0ed\ud558\uc138\uc694."}, //100
                new String[]{"\ubc38\ube0c", "\uc815\ud655\ud55c \uc21c\uc11c\ub300\ub85c\n\ubc38\ube0c\ub97c \ud0ed\ud558\uc138\uc694.\n\uc67c\ucabd\uc5d0\uc11c \uc624\ub978\ucabd\uc73c\ub85c: 3,\n5, 3, 4, 2, 1,\n4, 4, 3, 1"}, //101
                new String[]{"\ubb34\uac8c", "1.\ubb34\uac8c\uac00 2\uc778 \uac00\ubc29\uc744\n\uc800\uc6b8\uc5d0 \uc62c\ub9ac\uc138\uc694.\n2.\ub0a8\uc740 \uac00\ubc29\uc744 \ub2e4\ub978\n\uc800\uc6b8\uc5d0 \uc62c\ub9ac\uc138\uc694."}, //102
                new String[]{"\uc21c\uc11c", "1.\ub178\ub780\uc0c9 \uc6d0\uc744 \ud0ed\ud558\uc138\uc694.\n2.\ub098\ud0c0\ub098\ub294 \uc21c\uc11c\ub300\ub85c\n\ube68\uac04\uc0c9 \uc6d0\uc744 \ud0ed\ud558\uc138\uc694."}, //103
                new String[]{"challenge", "challenge"}, //104
                new String[]{"\uccb4\uc778", "\ub2e4\uc74c \uc21c\uc11c\ub300\ub85c \ub808\ubca8\uc744\n\ud0ed\ud558\uc138\uc694. \uc67c\ucabd 5\ubc88,\n\uc624\ub978\ucabd 3\ubc88, \uc67c\ucabd 6\ubc88,\n\uc624\ub978\ucabd 4\ubc88, \uc67c\ucabd 3\ubc88"}, //105
                new String[]{"\uc720\ub839 \ucc3e\uae30", "1.\uc720\ub839\uc774 \ub098\ud0c0\ub0a0 \ub54c\uae4c\uc9c0\n\ud654\uba74\uc5d0\uc11c \ud0d0\uc0c9 \uae30\uae30\ub97c\n\uc774\ub3d9\ud558\uc138\uc694.\n2.\uc18c\ucd1d\uc744 \uc9d1\uc5b4\uc11c \uc720\ub839\uc5d0\uac8c\n\uc0ac\uc6a9\ud558\uc138\uc694."}, //106
                new String[]{"\uc0ac\uacfc \uc0c9\uae54", "\ubb38\uc758 \uc704\ucabd \uc140\uc5d0\n463\uc744 \uc785\ub825\ud558\uc138\uc694."}, //107
                new String[]{"\ub9c8\uc2a4\ud06c", "\ubb38\uc758 \uc624\ub978\ucabd \uc140\uc5d0\n13495\ub97c \uc785\ub825\ud558\uc138\uc694."}, //108
                new String[]{"challenge", "challenge"}, //109
                new String[]{"\ud654\uc0b4\ud45c", "\ub2e4\uc74c \uc22b\uc790\ub97c \ud0ed\ud558\uc138\uc694.\n6, 33, 37, 48, 13,\n61, 20, 50, 74, 2,\n71, 5, 3, 83, 81,\n95"}, //110
                new String[]{"\uacf5\uc758 \uac1c\uc218", "\ubb38\uc758 \uc704\ucabd \uc140\uc5d0\n224456\uc744 \uc785\ub825\ud558\uc138\uc694."}, //111
                new String[]{"\ubb3c", "\ubb3c\uc744 \ud0ed\ud558\uace0 \ud55c \ubc88\uc5d0\n\ucc44\uc6b8 \uc218 \uc788\ub294 \ub3d9\ubb3c\uc744 \ud0ed\ud558\uc138\uc694.\n\uc950\ub294 \ud55c \ubc88\uc5d0, \uace0\uc591\uc774\ub294\n\ub450 \ubc88\uc5d0, \uac1c\ub294 \uc138 \ubc88\uc5d0,\n\ucf54\ub07c\ub9ac\ub294 \ub124 \ubc88\uc5d0 \ucc44\uc6b8\n\uc218 \uc788\uc5b4\uc694."}, //112
                new String[]{"\ub3cc", "\ubb38\uc758 \uc704\ucabd \uc140\uc5d0\n47892\ub97c \uc785\ub825\ud558\uc138\uc694."}, //113
                new String[]{"challenge", "challenge"}, //114
                new String[]{"\uae30\uae30 \uae30\uc6b8\uc774\uae30", "1.\uae30\uae30\ub97c \uc67c\ucabd\uc73c\ub85c \uae30\uc6b8\uc778\n\ub2e4\uc74c \uc624\ub978\ucabd\uc73c\ub85c\n\uae30\uc6b8\uc774\uc138\uc694.\n2.\ud29c\ube0c \uc544\ub798\uc758 \ucf54\ub974\ud06c\ub97c\n\uc870\uc815\ud558\uc138\uc694.\n3.\ucf54\ub974\ud06c\ub97c \ub4e4\uc5b4 \uc62c\ub9ac\uace0\n\ud29c\ube0c\ub97c \uaf42\uc73c\uc138\uc694."}, //115
                new String[]{"\ubaa8\ub4e0 \uc804\uad6c \ucf1c\uae30", "\uc815\ud655\ud55c \uc21c\uc11c\ub300\ub85c \uc804\uad6c\ub97c\n\ud0ed\ud558\uc138\uc694. \n[\ud589, \uc5f4]:[1, 1],\n[3, 3], [2, 2],\n[1,3], [3,1]"}, //116
                new String[]{"\uad6c \uc5f0\uacb0", "\uac19\uc740 \ud06c\uae30\uc758 \uad6c\ub97c\n\uc120\uc73c\ub85c \uc5f0\uacb0\ud558\uc138\uc694.\n\ub2e4\ub978 \uad6c\uc5d0 \uc5f0\uacb0\ub41c \uc120\uc774\n\uc544\uc9c1 \uc5c6\ub2e4\uba74 \uc544\ubb34 \uad6c\uc5d0\uc11c\n\uc120\uc744 \uadf8\ub9b4 \uc218 \uc788\uc5b4\uc694."}, //117
                new String[]{"\ubb38\uc5d0 \ud45c\uc2dc", "\ub2e4\uc74c \ud69f\uc218\ub300\ub85c \ube68\uac04\uc0c9\n\uc6d0\uc744 \ud0ed\ud558\uc138\uc694.\n\uc67c\ucabd\uc5d0\uc11c \uc624\ub978\ucabd\uc73c\ub85c: 35,\n15, 26, 7"}, //118
                new String[]{"challenge", "challenge"}, //119
                new String[]{"\uae38", "\ub2e4\uc74c \ud69f\uc218\ub300\ub85c \uc140\uc744\n\ud0ed\ud558\uc138\uc694. \uc67c\ucabd\uc5d0\uc11c\n\uc624\ub978\ucabd\uc73c\ub85c: \uccab \ubc88\uc9f8 \n\ud589 - 3, 3, 3, 2 \ub450 \ubc88\uc9f8 \n\ud589 - 1, 2, 3, 1 \uc138 \ubc88\uc9f8 \n\ud589 - 1, 3, 3, 3 \ub124 \ubc88\uc9f8 \n\ud589 - 2, 0, 2, 1"}, //120
                new String[]{"27", "\ucf54\ub4dc \ud328\ub110\uc5d0 272754\ub97c\n\uc785\ub825\ud558\uc138\uc694."}, //121
                new String[]{"\uae30\uae30 \uae30\uc6b8\uc774\uae30", "1.\uc9c0\ub81b\ub300\ub97c \uc9d1\uc5b4\uc11c \ud558\uc218\ub3c4\n\ubb38\uc744 \uc5ec\uc138\uc694.\n2.\uae30\uae30\ub97c \uc624\ub978\ucabd\uc73c\ub85c\n\uae30\uc6b8\uc5ec\uc11c \uacf5\uc744 \ud558\uc218\ub3c4\ub85c\n\uad74\ub9ac\uc138\uc694.\n3.\uae30\uae30\ub97c \uc67c\ucabd\uc73c\ub85c \uad74\ub824\uc11c\n\uacf5\uc774 \ube68\uac04\uc0c9 \ubc84\ud2bc\uc744 \ub204\ub974\uac8c\n\ud558\uc138\uc694."}, //122
                new String[]{"L", "\ub098\uc774\ud2b8 \uccb4\uc2a4\ub97c \uccb4\uc2a4\ud310\uc5d0\uc11c\n\uc774\ub3d9\ud574\uc11c \ubaa8\ub4e0 \uce78\uc744\n\ub179\uc0c9\uc73c\ub85c \ubc14\uafb8\uc138\uc694.\nL \ubaa8\uc591\uc73c\ub85c \uc6c0\uc9c1\uc77c\n\uc218 \uc788\uc2b5\ub2c8\ub2e4."}, //123
                new String[]{"challenge", "challenge"}, //124
                new String[]{"\uc2dc\uacc4", "0030\uc744 \uc785\ub825\ud558\uc138\uc694."}, //125
                new String[]{"\ubaa8\ub4e0 \uc870\uac01 \uc81c\uac70", "\ub2e4\uc74c \uc21c\uc11c\ub300\ub85c \ubc84\ud2bc\uc744\n\ud0ed\ud558\uc138\uc694. +3, +3,\n-2, +3, -2, +3"}, //126
                new String[]{"\ubb38\uc744 \uc5f0\ub2e4", "\ubb38\uc5d0 \ubb38\uc790\ub97c \n\"KEY\"\uac00 \ub418\ub3c4\ub85d\n\ud0ed\ud558\uc138\uc694."}, //127
                new String[]{"\ud48d\uc120", "1.\ubc14\ub2e5\uc5d0\uc11c \ube68\uac04\uc0c9 \ud48d\uc120\uc744\n\uc9d1\uc5b4\uc11c \ube68\uac04\uc0c9 \ud29c\ube0c\ub97c\n\ub07c\uc6b0\uc138\uc694.\n2.\ud48d\uc120\uc774 \ubd80\ud480 \ub54c\uae4c\uc9c0\n\ud38c\ud504\ub97c \uacc4\uc18d \ud0ed\ud558\uace0\n\ubc84\ud2bc\uc744 \ub20c\ub7ec\uc11c \ub0a0\ub824\ubcf4\ub0b4\uc138\uc694."}, //128
                new String[]{"challenge", "challenge"}, //129
                new String[]{"Tap\nSequence", "1.Tap the cups in the order\nshown by the numbers\nabove the door.\n2.Pick up the key\nand use it on the door."}, //130
                new String[]{"From left\nto right", "1.Pick up the water bucket\nand put it into the tube.\n2.Tilt your device to the right\nto make the ball move to\nthe right side.\n3.Pick up the bucket again\nand use it on the water\nto remove it."}, //131
                new String[]{"Tower\nof Hanoi", "Move the weights\nin this order:\n1 to 2, 1 to 3, 2 to 3,\n1 to 2, 3 to 1, 3 to 2,\n1 to 2, 1 to 3, 2 to 3,\n2 to 1, 3 to 1, 2 to 3,\n1 to 2, 1 to 3, 2 to 3"}, //132
                new String[]{"Animal\nnames", "Spell the name of each\nanimal under the door:\nBEAR, CRAB, DUCK,\nFISH, FROG, LION"}, //133
                new String[]{"challenge", "challenge"}, //134
                new String[]{"Corners", "Make each arrow point in\nthe direction of where\nthe 1 is in relation\nto the 2.\nRed = Up, Yellow = Left,\nGreen = Right, Blue = Down"}, //135
                new String[]{"Number\nof keys", "Tap the colored circle when\nthe number that appears\nmatches the number\nof keys of that color.\nTap Red when it shows 4.\nTap Yellow when it shows 0.\nTap Green when it shows 5.\nTap Blue when it shows 3."}, //136
                new String[]{"30 degrees", "Find out how many 30\n degrees the clock has\nto move to reach each of\nthe degrees shown across\nthe top of the door.\nPress the code: 395826"}, //137
                new String[]{"Gear\nconnection", "Pick up the gears from the pile.\nSet 8 holed gear on\nthe bottom black dot,\nbiggest gear above it,\nsmallest gear to\nthe right of biggest,\n3 holed gear on\nthe far right,\n4 holed gear to the upper-right\nand the last gear to\nthe upper-left."}, //138
                new String[]{"challenge", "challenge"}, //139
                new String[]{"X and Y", "Figure out X and Y.\nThe patterns of 6, 5, and 4\nwill help you\nfigure out 3 and 2.\nX = 333, and Y = 22\nPress the keypad\nand enter 33322."}, //140
                new String[]{"Lamp, Doors\n and Floor", "There are 6 and 9\non the lamp.\nThere is an 88\non the door handles.\nThere is II on the floor\nmat which is 2\nin roman numerals\nPress the keypad\nand enter 69882"}, //141
                new String[]{"4 for 8,\n4 for 5", "Move the water\nthe following way:\n8 to 5 (3 0 5)\n5 to 3 (3 3 2)\n3 to 8 (6 0 2)\n5 to 3 (6 2 0)\n8 to 5 (1 2 5)\n5 to 3 (1 3 4)\n3 to 8 (4 0 4)"}, //142
                new String[]{"Domino\nconnection", "The dominos numbers\ndepend on what number\nit is touching on\nthe other domino.\nThe top domino is 5 and 2.\nThe bottom domino is 2 and 6.\nPress the keypad\nand enter 5226."}, //143
                new String[]{"challenge", "challenge"}, //144
                new String[]{"Restore\nthe statue", "Shake your device until\nthe body of the statue\ncomes out. Drag the\nstatue's body all the way\nup to the head."}, //145
                new String[]{"Break the lock", "Pick up the saw on the right\nbottom corner of the floor\nand put it on the lock.\nDrag the saw left and right\nuntil the door opens."}, //146
                new String[]{"Fill the spots\non the door", "Tilt your device to the left\nand a ball will roll down.\nPick it up and use it on the\npainting to break it. Pick up\nthe glass shards and put\nthem onto the door\nin the correct spots."}, //147
                new String[]{"Hidden digits", "Drag away all the square\nmetal panels from both sides\nof the door until you see\nthe two hidden digits.\nPress the keypad and\nenter 4638."}, //148
                new String[]{"challenge", "challenge"}, //149
                new String[]{"Arrange\nthe lamps", "Each lamp at the top of room\ncan go down 5 times. Look at\nthe ground to see how to\narrange the lamp. From left\nto right, press each lamp the\nfollowing times: 1st - 2 times;\n2nd - 0; 3rd - 3; 4th - 1;\n5th - 4; 6th - 5; 7th - 2 times"}, //150
                new String[]{"Height", "Press the pictures in this\norder: Fish, Boat, Person,\nBird, Plane, Moon."}, //151
                new String[]{"Diagonal", "From each question mark,\nlook at the numbers going\ndiagonal and you'll see that\nthe same numbers make\na diagonal line.\nPut in the code: 53124"}, //152
                new String[]{"Positioning", "Put 1 silver dot on the\ntop blue dot, with the red line\ngoing down to 1 silver dot\non the far bottom blue dot,\nand finally the red line going\nright to the last silver dot\non the right blue dot."}, //153
                new String[]{"challenge", "challenge"}, //154
                new String[]{"Stripes", "Press each of the 3 boxes with\na yellow line and white lines,\nthen count the number of\nwhite lines in each.\nTop left = 14, Bottom left = 11,\nRight = 17. Press the keypad\nand enter 17141117"}, //155
                new String[]{"Clock", "Tap each arrow so\nthat they face in the\n correct direction.\n17 = 5 taps, 13 = 1 tap,\n29 = 5 taps, 9 = 9 taps,\n54 = 6 taps, 32 = 8 taps"}, //156
                new String[]{"Different\nsymbols", "Look at all the\nsymbols on the door.\nFind the symbols that\ndon't exist and put\nthem into the squares.\nIndex numbers of symbols:\n5, 12, 14, 17, 19, 22"}, //157
                new String[]{"Find\nthe key", "Tap the top left\ncorner box once.\nThen tap it again,\nand take the key\nto use on the door."}, //158
                new String[]{"challenge", "challenge"}, //159
                new String[]{"Color\nSequence", "Fill the empty orbs with\nthe colors in the order\nshown by the steps.\nStarting from bottom\ngoing up and to the right,\norder is: red, yellow,\ngreen, white, blue,\nred, yellow, green,\nwhite, blue"}, //160
                new String[]{"Addition\nSequence", "Follow the red lines\nand add either +2\nor +1. Code:\n2, 3, 5, 7, 8, 10, 11, 12"}, //161
                new String[]{"Weight", "Put the items in order of\nheaviest (lowest)\nto lightest (highest).\nFrom top to bottom : Feather,\nTeddy Bear, Bottle,\nBasket, Weight, Stove."}, //162
                new String[]{"Touch\nthe Button", "1.Drag the box and place it\nunderneath the red button.\n2.Hold the water faucet until\nthe box touches the red button."}, //163
                new String[]{"challenge", "challenge"}, //164
                new String[]{"Turn on\nthe Light", "1.Pick up the spray can\nand use it all over\nthe bar above the door.\n2.Turn off the light and you'll\nsee the numbers 75 and 39.\n3.Turn on the light, then\npress the keypad and enter 7539."}, //165
                new String[]{"Acid", "1.Take the tubes in order\nand put them into the jar:\n2 red, 1 blue, 4 green.\n2.Shake your device\nto mix the jar.\n3.Take empty tube and\nuse it on the jar.\n4.Then use it on the lock."}, //166
                new String[]{"Power\nof Light", "1.Pick up 3 lightbulbs\nfrom the pile.\n2.Put one on the far right,\nthen pull the chain.\n3.Put one in the middle,\nthen pull the chain.\n4.Put the last on the left."}, //167
                new String[]{"Slide\nto unlock", "1.Slide each of the locks to the left\n2.Drag your finger,\nstarting at the green dot,\nand draw each figure\nthat appears on the left.\n1st = up, right.\n2nd = down, right, up,\ndown left diagonal.\n3rd = left, down right diagonal,\nleft, up right diagonal"}, //168
                new String[]{"challenge", "challenge"}, //169
                new String[]{"Hammer\nTime", "1.Pick up the hammer\n2.Use it on the\ndoor 10 times\n3.Tap on the tetris figures\naccording to sequence\nthat shown on the door\n(from top to bottom)"}, //170
                new String[]{"Time to\nhang out", "Put the lamb toy,\nthe paper bag,\nthe can and\nthe bottle on the hangers"}, //171
                new String[]{"Spin\nthe Wheel!", "Spin the wheel and\ncomplete the tasks.\nThere are: don't touch\nthe display for 10 seconds,\nspin again, swipe right,\nshake your device,\nswipe up-right,\ntap the display 3 times,\nswipe left, swipe up-left"}, //172
                new String[]{"Drop in\nthe Box", "Pick up the magic wand.\nTouch the display\nto drop some objects.\nTouch the box to\ncatch a object by it.\nCatch only 2, 4, 6,\n7, 9, 12 objects."}, //173
                new String[]{"challenge", "challenge"}, //174
                new String[]{"Watch the\nFire Burn", "1.Pick up the match\n2.Tap the left brown\npanel to strike the match\n3.Tap the fuzes to light them\n4.Watch the speeds of\nburning of the fuzes.\n5.Input the code:\n7, 13, 11, 27, 19, 3"}, //175
                new String[]{"Rotate\nthe Handle", "1.Pick up the hammer\n2.Use it on the\ncracked tiles 3 times\n3.Pick up the handle\nand set it on the door\n4.Rotate the handle 2\nturns clockwise and release it\n5.Than do 5 turns clockwise,\n7 anticlockwise, 4 clockwise,\n6 clockwise"}, //176
                new String[]{"Number of\nTurns", "Consistently set the wheel\non the bolt\nand tap on it.\nFrom left to right\nand from up to down:\n5, 4, 10, 3, 8, 1."}, //177
                new String[]{"Knots", "1.Tap the board\nabove the door\n2.Shake your device\nand see the code\n3.Tap the wheel at the\nleft and count number\nof knots at the right\n4.Make 6 knots and tap the bell\n5.Do the same\nwith 9, 7 and 5 knots."}, //178
                new String[]{"challenge", "challenge"}, //179
                new String[]{"Unzip it", "1.Shake your device\n2.Move the handle\nto the slider\n3.Tap the slider\nand swipe it down\n4.Swipe left curtain\nto the left and\nright curtain to the right"}, //180
                new String[]{"Steam", "Tap the fire,\nthe saucepot, the water,\nthe steam and the glass.\nInput 8972 in code panel"}, //181
                new String[]{"Sign of\nthe Cross", "When the ghost is appear\n(and before it disappear)\nmake the sign of the\ncross three times."}, //182
                new String[]{"Match", "Move three layers\nand make them\nto match to\neach other"}, //183
                new String[]{"challenge", "challenge"}, //184
                new String[]{"Spin\nthe Bike", "1.Move the circle\nrail up to the bike\n2.Tap and hold the bike\n3.Move the rail down and\nturn your device upside down\n4.Tap and hold the bike"}, //185
                new String[]{"Roman\nNumerals", "> and < is V,\n- is I and = is II,\nso code =\n7 V X V 9 I 3 II I V.\nOpen code panel and\ninput: 75105913215."}, //186
                new String[]{"10 - n times", "Tap the wheel with\n8 handles 2 times,\nthe wheel with\n6 handles 4 times,\nthe wheel with\n4 handles 6 times,\nand the wheel with\n2 handles 8 times."}, //187
                new String[]{"Tap Right\nColor", "Tap on red disks 5 times,\nthan tap on blue disks\n5 times and tap on\ngreed disks 5 times.\nDon't let disks of needed\ncolors to move out\nof the screen."}, //188
                new String[]{"challenge", "challenge"}, //189
                new String[]{"Inflate\nthe Balloon", "1.Tap the box and\npick up a balloon\n2.Set the balloon on the pump\n3.Tap on hold the pump.\nThe longer you hold the\nbutton the farther the\nballoon will fly. Try to\nhit the button by a balloon."}, //190
                new String[]{"Flag\nColors", "1.Look at the pairs of\nnumbers above the bookshelf\n2.Find the flags with these\ncoordinates in the table below\n3.Tap on the books,\nthe color that matches the\ncolor of the flag.\nCode: blue, yellow, black, red,\nyellow, green, yellow, red,\nwhite, black, green, red."}, //191
                new String[]{"Division\nWithout\nRemainder", "1.Tap and hold\nthe \"PUSH\" button\n2.Release on code\n8, 7, 11, 6"}, //192
                new String[]{"Count entities\non glass panels", "1.Pick up glasses and\nuse them on a brick.\n2.Use lenses on a microscope\nand pick it up.\n3.Use microscope on glass\npanels and count entities\non each of them.\n4. Code is \"4 3 14 1\""}, //193
                new String[]{"challenge", "challenge"}, //194
                new String[]{"Right timing", "Tap red button in order\nshown above the door.\nDot means you need to tap,\nspace - wait 1 second."}, //195
                new String[]{"Level 197", "Write \"197\"\n(number of this level)\nby vertical and horizontal\nsticks in the boxes\nabove the door."}, //196
                new String[]{"Count\nsliders steps", "First slider passes its way\nin 6 steps, second - in 8 steps,\nthird - 10 steps, fourth - 5 steps.\nThere are controllers on the\nleft of sliders, representing\nmath operations.\nYou need to calculate:\n(6 + 8) * 10 + 5.\nSo code is 145"}, //197
                new String[]{"The Code is\nin the Book", "1.Pick up the metal panel\n2.Tap the book\n3.Put the panel on the\npage and find\nneeded symbols\n4.Input code above the door.\nTap on buttons\n11, 7, 10, 9, 3 and 6 times"}, //198
                new String[]{"Dot near a clock -\nzero in a number", //199
                        "On the floor:\n1|4 = row 1 column 4 = 5|0.\nOn the door:\n5|0 = tap bottom right clock 5 times.\nComplete code:\ntap bottom-right clock 5 times,\ntap top-left clock 7 times,\ntap top-right clock 8 times,\ntap bottom-left clock 6 times,\ntap top-right clock 5 times."},
                new String[]{"Wrong bill", "Add prices of items\nthat are presented\non table.\nInput 418."}, //200
                new String[]{"Flag", "Shake your device\nand code will appear\non flag.\nInput 51347."}, //201
                new String[]{"Number\nof Seconds", "Count the number of\nseconds in a day\nand multiply by 3.\nOpen code panel\nand input:\n1459259200"}, //202
                new String[]{"Plus\nand Minus", "Tap a box with a green\nsign to add a number.\nTap a box with a red\nsign to subtract the number.\nTap the boxes in order:\n9, -6, 9, 9, 53,\n20, -7, 10, 30,\n400, -171"}, //203
                new String[]{"challenge", "challenge"}, //204
                new String[]{"Number\nof Light", "Tap the red button\nto swap button colors.\nTap the green button\nto change color of this button.\nMove the green button\nto the left 2 times,\nyellow to the right 4 times,\nblack to the left 6 times,\nwhite to the right 8 times,\npurple to the left 10 times and\nblue to the right 12 times."}, //205
                new String[]{"Crush\nthe Egg", "Tap the egg 80 times"}, //206
                new String[]{"Turn on\nthe Lights", "1.Pick up the wires.\n2.Tap the searchlight socket\nand wait until it warms up.\n3.Tap the generator.\n4.Tap the lamp socket and wait.\n5.Tap the generator.\n6.Tap the right bulb socket and wait.\n7.Tap the generator.\n8.Tap the left bulb socket and wait.\n9.Tap the generator."}, //207
                new String[]{"Big\nBurst", "1.Tap and hold\nthe pump button.\n2.Pick up the needle and\nuse it on the pumped rubber.\n3.Pick up the propeller and\nset in on the window.\n4.Open code panel\nand input: 1482."}, //208
                new String[]{"challenge", "challenge"}, //209
                new String[]{"Box Size", "1.Open the boxes by swipe\nin the order from\nthe largest to the smallest.\n2.Pick up the key\nfrom the last box\nand open the door."}, //210
                new String[]{"To the Left,\nto the Right", "1.Tilt your device left.\n2.Tilt your device right.\n3.Do steps 1 and 2 until\nthe door will open."}, //211
                new String[]{"Color\nNames", "There are Green,\nOrange and Yellow bulbs.\nG - 7th letter in the alphabet.\nO - 15th. Y - 25th.\nInput 7, 15 and 25\nin the screens below."}, //212
                new String[]{"Count\nMoves", "Count moves of the needed\nchess piece and make\nthe operations shown\nabove the chessboard.\nOpen code panel\nand input: 19289"}, //213
                new String[]{"challenge", "challenge"}, //214
                new String[]{"Light\nSequence", "You need to continue\nthe light sequence.\nTap buttons when\nquestion mark appears.\nTap blue button.\nTap red button.\nTap yellow button."}, //215
                new String[]{"Stop\nthe Slab", "1.Shake your device.\n2.Pick up idol.\n3.Set in on the doorway.\n4.Tap the doorway 5 times."}, //216
                new String[]{"Throw\nthe Bricks", "1.Tap on the square\ntile below the weight.\n2.Pick up a brick\nfrom the pile of bricks.\n3.Put it on the square\ntile below the boxes.\n4.Tap the weight.\n5.Put 2 bricks on the same\nplace and tap the weight.\n6.Put 3 bricks and\ntap the weight."}, //217
                new String[]{"Ice and Fire", "1.Tap on the left picture\n2.Tap on the right picture\n3.Use the ice on the rock\n4.Use the fire on the rock\n5.Pick up the sword and\nset it above the door."}, //218
                new String[]{"Floor", "Tap the red buttons\nin this order:\nleft, right, left, left,\nright, right, left,\nleft, right."}, //219
                new String[]{"Shake it", "1.Shake your device\n2.Tap the shapes in this order:\nfirst left, second right,\nfourth left, seventh right,\nseventh left."}, //220
                new String[]{"Up and down", "Tap the numbers in\nthis order: 11, 13,\n15, 13, 15, 18,\n21, 23, 25, 23,\n21, 23, 25."}, //221
                new String[]{"Circles", "Open code panel\nand input:\n012343210."}, //222
                new String[]{"Symmetry", "1.Tap the bottom\nright corner box\n2.Pick up the key\nand open the door."}, //223
                new String[]{"Paths", "1.Tap each of the green\nbuttons and remember\nthe path the box moves\n2.Tap the top-left box 7 times\n3.Tap the top-right box 7 times\n4.Tap the bottom-left box 7 times\n5.Tap the bottom-right box."}, //224
                new String[]{"Bows\nand Arrows", "1.Tap the left red button\n2.Tap the door buttons in\nthis order [row, column]:\n[1, 1], [1, 3], [2, 2],\n[3, 1], [3, 2], [4, 3]\n3.Tap the right red button\nand input: [4, 1], [4, 2],\n[3, 3], [2, 1], [2, 2], [1, 1]\n4.Tap the left red button\nand input: [4, 3], [3, 3],\n[3, 1], [2, 3], [2, 2], [1, 2]."}, //225
                new String[]{"Shapes\nplacement", "1.Tap the circle to\nopen the code panel\n2.Tap the buttons\nin this order\n(start from the black line):\n1, 2, 3, 6, 8, 9,\n10, 7, 5, 4."}, //226
                new String[]{"Shift", "Tap on the door buttons\nin this order[row, column]:\n[5, 1], [2, 4], [2, 1],\n[5, 4], [4, 4], [4, 2],\n[1, 2], [1, 1]."}, //227
                new String[]{"Move\nPattern", "Tap the buttons in this order\n(left to right, up to down):\n2, 1, 3, 5, 6, 8, 7.\n6, 8, 7, 5, 3, 4, 2.\n7, 8, 6, 5, 3, 4, 2, 1.\n1, 3, 5, 7, 8, 6, 4, 2.\n1, 2, 4, 3, 5, 6, 7, 8.\n8, 6, 4, 2, 1, 3, 5, 7, 8.\n7, 8, 5, 2, 1.\n3, 1, 2, 4, 6, 8, 7, 5."}, //228
                new String[]{"Degrees", "1.Tap each circle and count how\nmany taps it takes until\nthey reset back to the start\n2.Divide 360 by that number\nto get the number of degrees\neach tap moves the circles\n3.Open code panel and\ninput: 6012036903040."}, //229
                new String[]{"Color", "1.Pick up the mallet\n2.Tap on each barrel\nto see what color it is\n(From left to right:\nyellow, blue, red, green)\n3.Tap the barrels as\nshown above the door.\nThe barrel order will\nchange so keep a\nclose eye on it."}, //230
                new String[]{"Spear\nHeight", "Rearrange the knights\nby the spear height\norder shown at\nthe top of the door."} //231
        };

        // The Halloween table has ten English rows, 0 to 9, in the same title and instructions
        // pair layout as HINTS. Lookups through the map below therefore get the same row shape
        // whichever table they land on. Its titles, like the main table's, carry \n breaks.
        StringsResources.HALLOWEEN_HINTS = new String[][]{
                new String[]{"Date", "Input 10312014\nin code panel"}, //0
                new String[]{"Jack-o'\n-lantern", "1.Pick up a pumpkin and\nput it on the table.\n2.Tilt your device left\nand pick up the knife.\n3.Use the knife\non the pumpkin.\n4.Pick up the candle and\nuse it on the pumpkin."}, //1
                new String[]{"Bat\nSequence", "Tap the bats\nin this order:\n7, 3, 5, 6, 2, 8, 4, 1\n(clockwise from\ndown-left bat)."}, //2
                new String[]{"Crush\nthe Pumpkins", "1.Put a pumpkin\nto the shelf.\n2.Shake your device.\n3.Do the same\nfor other pumpkins.\n4.Pick up the key\nand open the door."}, //3
                new String[]{"Remove\nthe Web", "1.Pick up the broom\n2.Remove spider webs\nto see some numbers.\n3.Open code panel\nand input: 67951."}, //4
                new String[]{"Candy\nSequence", "1.Tap the purple candy.\n2.Tap the red-green candy.\n3.Tap the\nwhite-red-yellow candy.\n4.Tap the green candy."}, //5
                new String[]{"Scare\nthe Owl", "1.Pick up the candle.\n2.Tap the pumpkins\naccording to the candles size.\n3.Shake your device.\n4.Pick up the key\nand open the door."}, //6
                new String[]{"Trick\nor Treat?", "1.Tap on the bucket\nto pick up candies.\n2.Give the kids 1 blue candy,\n1 green, 1 azure, 1 red,\n1 purple and 1 yellow.\n3.Extra candies move\nback to the bucket."}, //7
                new String[]{"Draw\nthe Star", "1.Pick up the candle.\n2.Tap top-center pumpkin.\n3.Tap right-down.\n4.Tap left-center.\n5.Tap right-center.\n6.Tap left-down."}, //8
                new String[]{"Towers\nof Hanoi", "1.Put small pumpkin to\nthe right circle.\n2.Medium pumpkin\nto the center.\n3.Small to the center.\n4.Big to the right.\n5.Small to the left.\n6.Medium to the right.\n7.Small to the right."} //9
        };

        // The Christmas table has twenty English rows, 0 to 19, again as title and instructions
        // pairs. Row 8 shows a worked sum: 1+4=5 and 4+6=10, so the row of values reads 5, 10, 10,
        // 5, and run together that gives the code 510105 that the row tells the player to enter.
        StringsResources.CHRISTMAS_HINTS = new String[][]{
                new String[]{"Next Year", "Write 2015 by the\nbulbs below the door"}, //0
                new String[]{"Stuck in\nthe Chimney", "1.Tap the fireplace\n2.Turn your device\nupside down.\n3.Shake it."}, //1
                new String[]{"Build a\nsnowman", "1.Tap the pile of snowballs\n2.Put the snowball on the ground\n3.Tilt your device to\nthe left and to the\nright to make the snowball bigger.\n4.Drag-and-drop the snowball\nto the left of the door\n5.Do the same with 2 another snowballs\n6.Shake your device, pick up\nstuff and use it on the\nsnowballs to build a snowman\n7.Pick up the broom near\nthe christmas tree and\ngive ot to the snowman"}, //2
                new String[]{"Without\nIntersections", "1.Tap the house with Santa\n2.Move your finger from house\nto house in this direction:\nright, right, down, right,\ndown, right, down, down,\nleft, left, up, right,\nup, left, down, left,\ndown, left, up, right,\nup, right, up, left,\ndown, left, up, up"}, //3
                new String[]{"Candy\nCanes", "Tap on 1, 3 and\n4 candy canes."}, //4
                new String[]{"Jingle\nBell", "1.Move the Santa's\nbag to the left\n2.Pick up the clapper\n3.Set it in the bell\n4.Shake your device to\nmove the clapper\nuntil it makes a sound"}, //5
                new String[]{"Number of\nConfetti", "1.Tap the magic confetti\nmachine and count\nnumbers of confettis\n2.Tap the red heart 3 times\n3.Tap the green ball 7 times\n4.Tap the blue star 8 times."}, //6
                new String[]{"Restart", "Tap the restart button."}, //7
                new String[]{"Pascal's\nTriangle", "1+4=5, 4+6=10.\nOpen code panel\nand input: 510105"}, //8
                new String[]{"S = 5", "1.Tap 5\n2.Tap 7 below it\n3.Tap 7 below that 7.\n4.Tap 1 to the right of last 7\n5.Tap 3 below 1."}, //9
                new String[]{"Dress up\nSanta", "1.Pick up the scissors, use it\non the curtain, then select\nbeard and tap the glue and the fluff\n2.Pick up the jacket, then\nselect it and tap the paint,\nthe glue and the fluff\n3.Tap the pile of clothes, select\nthe pants and tap the washboard,\nthe paint, the glue and the fluff\n4.Set all the items to\nthe hanger at the right."}, //10
                new String[]{"Star\nExplosion", "1.Rotate the handler\nuntil the star explodes\n2.Pick up the key and\nuse it on the door."}, //11
                new String[]{"99", "1.Tilt your device left\n2.Tilt your device right\n3.Input 3997\nbelow the door."}, //12
                new String[]{"Light\nSequence", "1.Tap the Santa's bag\nto pick up candies\n2.Put red and blue candies\nin the first stocking\n3.Put a yellow candy in\nthe third stocking\n4.Put red, green, blue,\nviolette, orange candies\nin the fourth stocking."}, //13
                new String[]{"Get the Key", "1.Tap the candy\ncane to rotate it\n2.Put the candy cane\ninto the cracks\nto find the key."}, //14
                new String[]{"The Letters\nto Santa", "1.Tap the table to\nsee the letters to Santa\n2.Put the Santa toy,\nthe penguin toy and the\nteddy bear in the sleigh."}, //15
                new String[]{"Stocking\nRotation", "Put the stockings in the\ngreen bucket in this order:\nmiddle-left, top-right,\ndown-middle, top-middle,\ndown-left, and the\nlast one stocking."}, //16
                new String[]{"One\nSegment", "Each symbol is\nmissing one segment.\nOpen code panel\nand input: 86798"}, //17
                new String[]{"Morse", "1.Tap the start button and\nwatch the christmas trees lights\n2.Open code panel and\ntap the buttons in sequence:\ndown-left, top-middle,\ntop-right, down-middle,\ndown-middle, top-left,\ndown-middle, top-right,\ntop-left, top-middle."}, //18
                new String[]{"Christmas\nMood", "1.Tap the objects to change it\n2.Set Santa's jacket\non the hanger\n3.Set the armchair below it\n4.Set the star on\nthe christmas tree\n5.Set the gifts above it."} //19
        };

        // hint tables keyed by map id: default, Halloween, Christmas
        StringsResources.HINTS_HASH_MAP = new HashMap<Integer, String[][]>() {
            {
                // These put calls run in an instance initializer of an anonymous HashMap subclass,
                // so they execute while the map is being constructed and the field receives a map
                // that is already filled. The subclass is created in a static method, so it holds
                // no reference to an outer instance. get with any key other than 0, 1000 or 2000
                // returns null, as HashMap does for an absent key.
                put(0, StringsResources.HINTS);
                // The map stores the reference that HALLOWEEN_HINTS holds at this moment, set a
                // few statements earlier in this same call. The field and the map share one array,
                // so a change to an element through either one is seen through the other.
                put(1000, StringsResources.HALLOWEEN_HINTS);
                // Key 2000 returns the Christmas table, so row 3 under that key is the pair whose
                // title is Without\nIntersections, not any row of the main table.
                put(2000, StringsResources.CHRISTMAS_HINTS);
            }
        };

        // The floor plan caption is left in English, unlike the escaped Korean text around it.
        StringsResources.MAP_TEXT = "Floor plan";

        // The continue prompt is a single line with no \n. The tutorial phrases below use breaks
        // to split their text into several lines.
        StringsResources.TUTS_CONTINUE = "\ud0ed\ud558\uc5ec \uacc4\uc18d";
        // Tutorial phrases are grouped by room and numbered from 1 within each room. Room 1 has
        // five, room 2 four, rooms 3 and 4 one each, rooms 5 and 6 five each, and room 7 two. This
        // opening phrase has two \n and so splits into three lines.
        StringsResources.TUTS_ROOM1_PHRASE1 = "\ub2f9\uc2e0\uc740 \ubb34\uc11c\uc6b4 \uc800\ud0dd\uc5d0\n\uac07\ud614\uc2b5\ub2c8\ub2e4. \ud0c8\ucd9c\ud560 \uc218\n\uc788\uc744 \ub9cc\ud07c \ub611\ub611\ud569\ub2c8\uae4c?";
        StringsResources.TUTS_ROOM1_PHRASE2 = "\uc1e0\uc9c0\ub81b\ub300\ub97c \uc9d1\uc73c\uc138\uc694";
        StringsResources.TUTS_ROOM1_PHRASE3 = "\ubb3c\ud488 \ubaa9\ub85d\uc5d0\uc11c\n\uc1e0\uc9c0\ub81b\ub300\ub97c \uc120\ud0dd\ud558\uc138\uc694";
        StringsResources.TUTS_ROOM1_PHRASE4 = "\ub098\ubb34 \ud310\uc790\ub97c \ud130\uce58\ud558\uc138\uc694";
        StringsResources.TUTS_ROOM1_PHRASE5 = "\ubb38\uc774 \uc5f4\ub838\uc2b5\ub2c8\ub2e4. \ubc29\uc5d0\uc11c\n\ud0c8\ucd9c\ud558\ub824\uba74 \ud130\uce58\ud558\uc138\uc694.";

        // The \" pairs are Java escapes for double-quote characters inside the literal. Removing
        // the backslash would end the string early and fail compilation. The quoted word here
        // appears quoted again in TUTS_ROOM5_PHRASE2 and unquoted in TUTS_ROOM6_PHRASE1.
        StringsResources.TUTS_ROOM2_PHRASE1 = "\ud0c8\ucd9c \ubc29\ubc95\uc744 \ubaa8\ub974\uc138\uc694?\n\ud78c\ud2b8\ub97c \ubcf4\ub824\uba74 \"\ub3c4\uc6c0\ub9d0\"\n\ubc84\ud2bc\uc744 \ud130\uce58\ud558\uc138\uc694";
        // The word between \" marks here is the same escaped word that ADVICE_GOODS_NAME holds.
        // PHRASE3 quotes it again, so renaming that goods name would need these phrases updated by
        // hand.
        StringsResources.TUTS_ROOM2_PHRASE2 = "\uc5ec\uae30\uc5d0 \uc138 \uc885\ub958\uc758 \ud301\uc774\n\uc788\uc2b5\ub2c8\ub2e4: \ud78c\ud2b8\uc5d0\uc11c \ub9c8\uc2a4\ud130\n\ud0c8\ucd9c\uae4c\uc9c0. \uacc4\uc18d\ud558\ub824\uba74\n\"\ucda9\uace0\"\ub97c \ud130\uce58\ud558\uc138\uc694.";
        StringsResources.TUTS_ROOM2_PHRASE3 = "\uc774 \ub808\ubca8\uc5d0 \ub300\ud55c \"\ucda9\uace0\"\ub97c\n\uad6c\ub9e4\ud558\ub824\uba74 \ud130\uce58\ud558\uc138\uc694.\n\ubb34\ub8cc\uc785\ub2c8\ub2e4 ;)";
        // This phrase uses the advice word without quotes at its start, and quotes a different
        // word further on.
        StringsResources.TUTS_ROOM2_PHRASE4 = "\ucda9\uace0\ub97c \uc8fc\uc758\uae4a\uac8c \uc77d\uc73c\uc138\uc694.\n\uacc4\uc18d\ud558\ub824\uba74 \"\ub2eb\uae30\"\ub97c\n\ud130\uce58\ud558\uc138\uc694.";

        // The only room 3 phrase has three \n and so splits into four lines.
        StringsResources.TUTS_ROOM3_PHRASE1 = "\ubc38\ub7f0\uc2a4 \uc2a4\ud0ac\uc744 \ud45c\uc2dc\ud558\uc138\uc694.\n\uae30\uae30\ub97c \ud68c\uc804\uc2dc\ucf1c \ubcbd\ub09c\ub85c\n\uc704\uc758 \uad6c\ub97c \uc7a1\uc73c\uc138\uc694.\n\uc2dc\uc791\ud558\ub824\uba74 \ud130\uce58\ud558\uc138\uc694.";

        // The only room 4 phrase has two \n and so splits into three lines.
        StringsResources.TUTS_ROOM4_PHRASE1 = "\ud754\ub4e4 \uc2dc\uac04\uc785\ub2c8\ub2e4!\n\uc804\ud654\ub97c \ud754\ub4e4\uc5b4 \uc5b4\ub5a4\n\uc77c\uc774 \uc0dd\uae30\ub294\uc9c0 \ubcf4\uc138\uc694.";

        // The first room 5 phrase sets up the challenge room. The later phrases in this room quote
        // button names with escaped \" marks, like the room 2 phrases.
        StringsResources.TUTS_ROOM5_PHRASE1 = "\ub3c4\uc804\ubc29\uc785\ub2c8\ub2e4! \ubc29\uc758\n\ubaa9\ud45c\ub97c \uc644\uc218\ud588\uc744 \ub54c\ub9cc\n\ud0c8\ucd9c\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.";
        StringsResources.TUTS_ROOM5_PHRASE2 = "\ub9c9\ub9c9\ud558\uc138\uc694? \ubb38\uc81c\n\uc5c6\uc2b5\ub2c8\ub2e4. \"\ub3c4\uc6c0\ub9d0\" \ubc84\ud2bc\uc744\n\ud130\uce58\ud574 \ubcf4\uc138\uc694.";
        // This phrase and PHRASE5 each have three \n and split into four lines, the longest
        // phrases in this room.
        StringsResources.TUTS_ROOM5_PHRASE3 = "\uc5ec\uae30\uc5d0 \uc138 \uc885\ub958\uc758 \ubd80\uc2a4\ud130\uac00\n\uc788\uc2b5\ub2c8\ub2e4: \ubcf4\ub108\uc2a4 \uc2dc\uac04\uc5d0\uc11c\n\ubb34\ud55c\ub300 \uc2dc\uac04\uae4c\uc9c0. \uacc4\uc18d\ud558\ub824\uba74\n\ubb34\ud55c\ub300 \uc2dc\uac04\uc744 \ud130\uce58\ud558\uc138\uc694.";
        StringsResources.TUTS_ROOM5_PHRASE4 = "\uc774 \ub808\ubca8\uc5d0 \ub300\ud55c \ubb34\ud55c\ub300\n\uc2dc\uac04 \uad6c\ub9e4\ub97c \ud130\uce58\ud558\uc138\uc694.\n\ubb34\ub8cc\uc785\ub2c8\ub2e4 ;)";
        StringsResources.TUTS_ROOM5_PHRASE5 = "\ubb34\ud55c\ub300 \uc2dc\uac04\uc744 \uad6c\ub9e4\ud588\uace0\n\uc774 \ub808\ubca8\uc5d0 \ub300\ud55c \uc2dc\uac04 \uc81c\ud55c\uc740\n\uc774\uc81c \ubb34\uc81c\ud55c\uc785\ub2c8\ub2e4. \uacc4\uc18d\ud558\ub824\uba74\n\ub2eb\uae30\ub97c \ud130\uce58\ud558\uc138\uc694.";

        // The room 6 phrases end with a single line: PHRASE5 has no \n. This first one has three
        // and splits into four lines.
        StringsResources.TUTS_ROOM6_PHRASE1 = "\ud78c\ud2b8\uac00 \ub9c8\uc74c\uc5d0 \ub4dc\uc138\uc694?\n\uac00\uc7a5 \uac15\ub825\ud55c \ub9c8\uc2a4\ud130 \ud0c8\ucd9c\uc744\n\ud574\ubd05\uc2dc\ub2e4. \uacc4\uc18d\ud558\ub824\uba74\n\ub3c4\uc6c0\ub9d0\uc744 \ud130\uce58\ud558\uc138\uc694.";
        StringsResources.TUTS_ROOM6_PHRASE2 = "\ub9c8\uc2a4\ud130 \ud0c8\ucd9c \ud78c\ud2b8\ub97c\n\ud130\uce58\ud558\uc138\uc694";
        StringsResources.TUTS_ROOM6_PHRASE3 = "\uacc4\uc18d\ud558\ub824\uba74 \uad6c\ub9e4\ub97c\n\ud130\uce58\ud558\uc138\uc694. \ubb34\ub8cc\uc785\ub2c8\ub2e4.";
        StringsResources.TUTS_ROOM6_PHRASE4 = "\ud65c\uc131\ud654\ud558\ub824\uba74 \uad6c\n\uc704\ub97c \ud130\uce58\ud558\uc138\uc694";
        StringsResources.TUTS_ROOM6_PHRASE5 = "\uc774\uc81c \ubb38\uc774 \uc5f4\ub838\uc2b5\ub2c8\ub2e4!";

        // The room 7 phrases are English literals. Both are assigned, so both fields hold text
        // after init().
        StringsResources.TUTS_ROOM7_PHRASE1 = "If you stuck, you can use Helper.\nIt instantly opens the doors.";
        // Three \n split this English phrase into four lines.
        StringsResources.TUTS_ROOM7_PHRASE2 = "Use it carefully.\nEach time it used\nyou need to wait more time\nto use it again.";

        // The bonus dialog title, day label and hints label are single-line literals. The hints
        // label is the same literal as HINT_GOODS_NAME, but it is a separate field.
        StringsResources.BONUS_DIALOG_TITLE = "\ubcf4\ub108\uc2a4";
        StringsResources.BONUS_DIALOG_DAY = "\uc77c\uc77c";
        StringsResources.BONUS_DIALOG_HINTS = "\ud78c\ud2b8";
        // The bonus description starts with the digit 7 and has two \n, so it splits into three
        // lines.
        StringsResources.BONUS_DIALOG_DESCRIPTION = "7\uc77c \uc5f0\uc18d\uc73c\ub85c \uac8c\uc784\uc744\n\ud50c\ub808\uc774\ud574\uc11c \ud78c\ud2b8 \ud329\uc744\n\ubb34\ub8cc\ub85c \ubc1b\uc73c\uc138\uc694!";

        // The share title is one line, with no \n.
        StringsResources.FACEBOOK_SHARE_TITLE = "\uc800\ud0dd \ud0c8\ucd9c\uc744 \ud655\uc778\ud558\uc138\uc694!";
        // The share description ends with the same address that FACEBOOK_SHARE_LINK holds on the
        // next line. The two literals are independent, so changing the address means editing both.
        StringsResources.FACEBOOK_SHARE_DESCRIPTION = "\uc694\uc998\uc5d4 \uc800\ud0dd \ud0c8\ucd9c \uac8c\uc784\uc744 \ud558\uace0 \uc788\uc5b4\uc694! \uc815\ub9d0 \uc7ac\ubbf8\uc788\ub354\ub77c\uace0\uc694. \ub2f9\uc2e0\ub3c4 \uc88b\uc544\ud560 \uac83 \uac19\uc544\uc694! Google Play\uc5d0\uc11c \ubc1b\uc544\ubcf4\uc138\uc694. https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
        StringsResources.FACEBOOK_SHARE_LINK = "https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";

        // The share achievement name is a single line. Its description on the next line uses one
        // \n and mixes an English word with the escaped text.
        StringsResources.FACEBOOK_SHARE_ACHIEVEMENT_NAME = "\ube44\uc988\ub2c8\uc2a4 \ub9e8";
        StringsResources.FACEBOOK_SHARE_ACHIEVEMENT_DESCRIPTION = "Facebook\uc73c\ub85c\n\uac8c\uc784 \uacf5\uc720";

        // The invite message and the notice for when nobody is left to invite are both single-line
        // literals.
        StringsResources.FACEBOOK_INVITE_MESSAGE = "\ub3c4\uc640\uc8fc\uc138\uc694. \ub3d9\uc804\uc774 \ud544\uc694\ud574\uc694.";
        StringsResources.FACEBOOK_INVITE_NO_FRIENDS = "\uc774\ubbf8 \ubaa8\ub4e0 \uce5c\uad6c\uc5d0\uac8c \uc694\uccad\ud588\uc2b5\ub2c8\ub2e4.";

        // The notification title and message have no \n, unlike most multi-line text in this
        // method.
        StringsResources.NOTIFICATION_TITLE = "\uc800\ud0dd\uc744 \ud0c8\ucd9c\ud558\uc138\uc694";
        StringsResources.NOTIFICATION_MESSAGE = "\uc0dd\uc0ac\uc758 \uac08\ub9bc\uae38\uc5d0\uc11c \ud0c8\ucd9c\ud574\uc57c \ud569\ub2c8\ub2e4.";

        // The last achievement name and description pair is set apart from the achievement blocks
        // at the top. The description holds a name in single quotes, which need no escaping inside
        // a Java string literal, unlike the \" marks in the tutorial phrases.
        StringsResources.BERRY_KING_ACHIEVEMENT_NAME = "\ub538\uae30\uc758 \uc655";
        StringsResources.BERRY_KING_ACHIEVEMENT_DESCRIPTION = "\uc124\uce58 'Berry King' \uac8c\uc784";
    }
}
