/*
 * Fills the shared static text fields of StringsResources with one locale's strings when init is
 * called. It sets achievement names and descriptions, shop item texts, challenge-room goals, three
 * per-room hint tables with a map over them, tutorial phrases, and dialog, share, invite and
 * notification texts. This class keeps no state: every value goes straight into fields declared on
 * StringsResources, so code reading those fields sees these strings only after init has run, and
 * any later write to the same fields replaces them. The hint arrays must be assigned before
 * HINTS_HASH_MAP, because the map stores references to whatever arrays the fields hold at the
 * moment it is built. Each call to init allocates fresh hint arrays and a fresh map.
 */
package com.velnenix.escapemansion2.objects;

import java.util.HashMap;

/**
 * Declares no fields or constructors; its only member is the static init method. Every assignment
 * in that method is qualified with the parent class name, so the targets are the parent's static
 * fields and nothing is stored on this class.
 */
public class StringsResourcesZHCH extends StringsResources {

    /**
     * Runs top to bottom as a flat series of assignments, with no branches, loops or reads of
     * other state, and returns nothing. It can be called more than once. Each call rebinds the
     * fields to newly created hint arrays and a new map, so a reference taken before the call
     * still points at the old objects.
     */
    public static void init() {
        // Achievement titles come first. Each NAME field here pairs by prefix with a DESCRIPTION
        // field assigned further down in this method, and the two are independent fields, so
        // changing one leaves the other as it was.
        StringsResources.TUTORIAL_ACHIEVEMENT_NAME = "\u9003\u8131\u83dc\u9e1f";
        // Numbered progress titles run from PROGRESS1 to PROGRESS23 with no gaps. Their
        // descriptions below state room counts in steps of ten, so an entry added after PROGRESS23
        // would need both a new title field here and a matching description.
        StringsResources.PROGRESS1_ACHIEVEMENT_NAME = "\u9003\u8131\u65b0\u624b";
        StringsResources.PROGRESS2_ACHIEVEMENT_NAME = "\u9003\u8131\u5b66\u5f92";
        StringsResources.PROGRESS3_ACHIEVEMENT_NAME = "\u5b9e\u4e60\u9003\u8131\u8005";
        StringsResources.PROGRESS4_ACHIEVEMENT_NAME = "\u4e1a\u4f59\u9003\u8131\u8005";
        StringsResources.PROGRESS5_ACHIEVEMENT_NAME = "\u804c\u4e1a\u9003\u8131\u8005";
        StringsResources.PROGRESS6_ACHIEVEMENT_NAME = "\u9003\u8131\u5927\u5e08";
        StringsResources.PROGRESS7_ACHIEVEMENT_NAME = "\u9003\u8131\u4e13\u5bb6";
        StringsResources.PROGRESS8_ACHIEVEMENT_NAME = "\u9003\u8131\u4e4b\u738b";
        StringsResources.PROGRESS9_ACHIEVEMENT_NAME = "\u9003\u8131\u82f1\u96c4";
        StringsResources.PROGRESS10_ACHIEVEMENT_NAME = "\u9003\u8131\u4e4b\u795e";
        StringsResources.PROGRESS11_ACHIEVEMENT_NAME = "\u571f\u536b\u516d\u7684\u9003\u751f";
        StringsResources.PROGRESS12_ACHIEVEMENT_NAME = "\u4e3b\u9003\u9038";
        StringsResources.PROGRESS13_ACHIEVEMENT_NAME = "\u9738\u738b\u9003\u751f";
        StringsResources.PROGRESS14_ACHIEVEMENT_NAME = "\u4f20\u8bf4\u9003\u751f";
        StringsResources.PROGRESS15_ACHIEVEMENT_NAME = "\u67e5\u514b\u00b7\u8bfa\u91cc\u65af";
        StringsResources.PROGRESS16_ACHIEVEMENT_NAME = "\u7cbe\u7075\u9003\u751f";
        StringsResources.PROGRESS17_ACHIEVEMENT_NAME = "\u6cd5\u5e08\u9003\u8dd1";
        StringsResources.PROGRESS18_ACHIEVEMENT_NAME = "\u9003\u751f\u8005";
        StringsResources.PROGRESS19_ACHIEVEMENT_NAME = "\u9003\u8131\u51f6\u6076";
        StringsResources.PROGRESS20_ACHIEVEMENT_NAME = "\u666e\u4eac";
        StringsResources.PROGRESS21_ACHIEVEMENT_NAME = "\u5e78\u8fd0\u7684\u4e5e\u4e10";
        StringsResources.PROGRESS22_ACHIEVEMENT_NAME = "\u5929\u624d";
        StringsResources.PROGRESS23_ACHIEVEMENT_NAME = "\u78b0\u4e0d\u5f97";
        // These two seasonal titles, like the purchase titles and several other values further
        // down, are plain literals rather than unicode escapes. Java resolves escapes at compile
        // time, so both spellings produce ordinary String values and can be mixed freely within
        // this method.
        StringsResources.PROGRESS_HALLOWEEN1_ACHIEVEMENT_NAME = "King of Pumpkin";
        StringsResources.PROGRESS_CHRISTMAS1_ACHIEVEMENT_NAME = "Santa's Mate";
        // Four time-based titles, TIME1 to TIME4. Their descriptions below carry the digits 1, 1,
        // 3 and 3 in that order, embedded in the text.
        StringsResources.TIME1_ACHIEVEMENT_NAME = "\u6b22\u8fce\u52a0\u5165\uff01";
        StringsResources.TIME2_ACHIEVEMENT_NAME = "\u6e38\u620f\u6210\u763e";
        StringsResources.TIME3_ACHIEVEMENT_NAME = "\u9003\u8131\u7231\u597d\u8005";
        StringsResources.TIME4_ACHIEVEMENT_NAME = "\u6b22\u8fce\u56de\u6765";
        // Four challenge titles. The matching descriptions further down carry the counts 10, 25,
        // 50 and 100, rising with the suffix number.
        StringsResources.CHALLENGE1_ACHIEVEMENT_NAME = "\u6311\u6218\u7231\u597d\u8005";
        StringsResources.CHALLENGE2_ACHIEVEMENT_NAME = "\u6311\u6218\u602a\u5ba2";
        StringsResources.CHALLENGE3_ACHIEVEMENT_NAME = "\u6311\u6218\u75f4\u8ff7\u8005";
        StringsResources.CHALLENGE4_ACHIEVEMENT_NAME = "\u6311\u6218\u72c2\u4eba";
        // Single titles for tapping, shaking, rating and sharing. Only the tap and shake
        // descriptions below contain a count: 1000 and 100 respectively.
        StringsResources.TAP_ACHIEVEMENT_NAME = "\u70b9\u554a\u70b9";
        StringsResources.SHAKE_ACHIEVEMENT_NAME = "\u8c03\u9152\u5e08";
        StringsResources.RATE_ACHIEVEMENT_NAME = "\u652f\u6301\u8005";
        StringsResources.SHARE_ACHIEVEMENT_NAME = "\u7c89\u4e1d";
        // Three purchase tiers. Their descriptions below name 100, 500 and 1000 coins as text
        // only; no price or coin amount is set anywhere in this method.
        StringsResources.PURCHASE1_ACHIEVEMENT_NAME = "Bronze Buyer";
        StringsResources.PURCHASE2_ACHIEVEMENT_NAME = "Silver Buyer";
        StringsResources.PURCHASE3_ACHIEVEMENT_NAME = "Gold Buyer";
        // Description strings start here. None of the counts written inside them is read as a
        // number by this method, so changing a digit in the text changes only what is shown, not
        // any threshold.
        StringsResources.TUTORIAL_ACHIEVEMENT_DESCRIPTION = "\u5b8c\u6210\u6559\u5b66\u5173\u5361";
        // Each PROGRESSn description embeds the number 10 × n between the same leading and
        // trailing escapes. For example, PROGRESS1 carries 10, PROGRESS7 carries 70 and PROGRESS23
        // carries 230. A new entry would follow the same 10 × n rule to stay consistent with its
        // neighbours.
        StringsResources.PROGRESS1_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa10\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS2_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa20\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS3_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa30\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS4_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa40\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS5_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa50\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS6_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa60\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS7_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa70\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS8_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa80\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS9_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa90\u4e2a\u623f\u95f4";
        // From PROGRESS10 on, the embedded count has three digits, so these strings are one
        // character longer than the earlier ones. Nothing here pads or trims them to a common
        // length.
        StringsResources.PROGRESS10_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa100\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS11_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa110\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS12_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa120\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS13_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa130\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS14_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa140\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS15_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa150\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS16_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa160\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS17_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa170\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS18_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa180\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS19_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa190\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS20_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa200\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS21_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa210\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS22_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa220\u4e2a\u623f\u95f4";
        StringsResources.PROGRESS23_ACHIEVEMENT_DESCRIPTION = "\u9003\u51fa230\u4e2a\u623f\u95f4";
        // The \n in these two descriptions starts a new line wherever the text is rendered with
        // newline handling. Many strings below use the same device to split text into display
        // lines, so rewording one usually means placing its break again by hand.
        StringsResources.PROGRESS_HALLOWEEN1_ACHIEVEMENT_DESCRIPTION = "Halloween pack\npassed";
        StringsResources.PROGRESS_CHRISTMAS1_ACHIEVEMENT_DESCRIPTION = "Christmas pack\npassed";
        // The time descriptions embed the digits 1, 1, 3 and 3 for TIME1 to TIME4. The first three
        // share the same two opening characters, while TIME4 is phrased differently.
        StringsResources.TIME1_ACHIEVEMENT_DESCRIPTION = "\u6e38\u73a91\u5206\u949f";
        StringsResources.TIME2_ACHIEVEMENT_DESCRIPTION = "\u6e38\u73a91\u4e2a\u5c0f\u65f6";
        StringsResources.TIME3_ACHIEVEMENT_DESCRIPTION = "\u6e38\u73a93\u5929";
        StringsResources.TIME4_ACHIEVEMENT_DESCRIPTION = "\u67093\u5929\u6ca1\u73a9\u6e38\u620f";
        // Counts of 10, 25, 50 and 100 sit between identical leading and trailing escapes.
        // CHALLENGE4 holds the only three-digit count of the four, so its string is one character
        // longer.
        StringsResources.CHALLENGE1_ACHIEVEMENT_DESCRIPTION = "\u5b8c\u621010\u6b21\u6311\u6218\u5173\u5361";
        StringsResources.CHALLENGE2_ACHIEVEMENT_DESCRIPTION = "\u5b8c\u621025\u6b21\u6311\u6218\u5173\u5361";
        StringsResources.CHALLENGE3_ACHIEVEMENT_DESCRIPTION = "\u5b8c\u621050\u6b21\u6311\u6218\u5173\u5361";
        StringsResources.CHALLENGE4_ACHIEVEMENT_DESCRIPTION = "\u5b8c\u6210100\u6b21\u6311\u6218\u5173\u5361";
        // The tap description carries 1000 and the shake description carries 100, each only as
        // part of the displayed text.
        StringsResources.TAP_ACHIEVEMENT_DESCRIPTION = "\u5b8c\u62101000\u6b21\u70b9\u51fb";
        StringsResources.SHAKE_ACHIEVEMENT_DESCRIPTION = "\u6447\u6643\u624b\u673a100\u6b21";
        // The rate and share descriptions contain no numbers and no line breaks.
        StringsResources.RATE_ACHIEVEMENT_DESCRIPTION = "\u7ed9\u6e38\u620f\u8bc4\u5206";
        StringsResources.SHARE_ACHIEVEMENT_DESCRIPTION = "\u5206\u4eab\u6e38\u620f";
        // The coin amounts 100, 500 and 1000 appear in plain literals. Like every other count in
        // this method, they are display text only.
        StringsResources.PURCHASE1_ACHIEVEMENT_DESCRIPTION = "Buy 100 coins";
        StringsResources.PURCHASE2_ACHIEVEMENT_DESCRIPTION = "Buy 500 coins";
        StringsResources.PURCHASE3_ACHIEVEMENT_DESCRIPTION = "Buy 1000 coins";
        // Shop goods come in four kinds: hint, advice, master and time. Each kind gets a goods
        // name, a pack name, a pack label, a goods description and a pack description. Every group
        // below assigns them in that same four-item order.
        StringsResources.HINT_GOODS_NAME = "\u63d0\u793a";
        StringsResources.ADVICE_GOODS_NAME = "\u5efa\u8bae";
        StringsResources.MASTER_GOODS_NAME = "\u5927\u5e08";
        StringsResources.TIME_GOODS_NAME = "\u65f6\u95f4";
        // The first three pack names repeat the matching goods name followed by one shared extra
        // character. The time pack name does not follow that pattern and is a separate phrase.
        StringsResources.HINT_PACK_NAME = "\u63d0\u793a\u5305";
        StringsResources.ADVICE_PACK_NAME = "\u5efa\u8bae\u5305";
        StringsResources.MASTER_PACK_NAME = "\u5927\u5e08\u5305";
        StringsResources.TIME_PACK_NAME = "\u65f6\u95f4\u9759\u6b62";
        // Each pack label is the exact same escape sequence as the goods name of the same kind
        // above; for example, HINT_PACK_LABEL equals HINT_GOODS_NAME. They are still separate
        // fields, so changing one does not change the other.
        StringsResources.HINT_PACK_LABEL = "\u63d0\u793a";
        StringsResources.ADVICE_PACK_LABEL = "\u5efa\u8bae";
        StringsResources.MASTER_PACK_LABEL = "\u5927\u5e08";
        StringsResources.TIME_PACK_LABEL = "\u65f6\u95f4";
        // The hint, advice and master goods descriptions each contain one \n, which splits them
        // into two display lines. The time goods description on the following line has none.
        StringsResources.HINT_GOODS_DESCRIPTION = "\u5173\u4e8e\u623f\u95f4\u7684\u5fae\n\u5999\u63d0\u793a";
        StringsResources.ADVICE_GOODS_DESCRIPTION = "\u89e3\u51b3\u8c1c\u9898\u7684\n\u5173\u952e\u70b9";
        StringsResources.MASTER_GOODS_DESCRIPTION = "\u8ba9\u4f60\u7acb\u523b\u901a\n\u8fc7\u672c\u5173";
        // Time goods have two descriptions: this one, and TIME_GOODS_INFINITY_DESCRIPTION on the
        // next line. Nothing in this method decides which of them is shown.
        StringsResources.TIME_GOODS_DESCRIPTION = "\u589e\u52a0\u65f6\u95f4";
        StringsResources.TIME_GOODS_INFINITY_DESCRIPTION = "\u65f6\u95f4\u65e0\u9650";
        // The hint, advice and master pack descriptions share the same opening escapes and break
        // at the same point, differing only in their closing characters. The time pack description
        // is worded separately and breaks at a different place.
        StringsResources.HINT_PACK_DESCRIPTION = "\u7acb\u5373\u89e3\u9501\u6240\u6709\u8c1c\u9898\u5173\n\u5361\u4e2d\u7684\u63d0\u793a";
        StringsResources.ADVICE_PACK_DESCRIPTION = "\u7acb\u5373\u89e3\u9501\u6240\u6709\u8c1c\u9898\u5173\n\u5361\u4e2d\u7684\u5efa\u8bae";
        StringsResources.MASTER_PACK_DESCRIPTION = "\u7acb\u5373\u89e3\u9501\u6240\u6709\u8c1c\u9898\u5173\n\u5361\u5927\u5e08";
        StringsResources.TIME_PACK_DESCRIPTION = "\u8ba9\u6240\u6709\u6311\u6218\u5173\u5361\u90fd\u53d8\n\u4e3a\u65e0\u9650\u65f6\u95f4";
        // Goal texts for challenge rooms. Four are keyed by a number in the field name (5, 10, 15
        // and 20) and two by a puzzle name. The 20 entry is assigned after the two named ones,
        // which has no effect because each is an independent field.
        StringsResources.CHALLENGE_ROOM_5_TARGET = "\u628a\u5176\u5b83\u6c34\u6ce5\u5757\u79fb\u5f00,\u7136\u540e\u628a\n\u85cf\u6709\u94a5\u5319\u7684\u6c34\u6ce5\u5757\u4ece\u677f\u4e2d\u53d6\u51fa";
        StringsResources.CHALLENGE_ROOM_10_TARGET = "\u65cb\u8f6c\u7ba1\u9053\u5e76\u628a\u5b83\u4eec\n\u8fde\u63a5\u6210\u4e00\u6761\u5b8c\u6574\u7684\u7ba1\u9053";
        // This goal and the full-square goal on the next line contain no \n, so each forms a
        // single line unless the display wraps it.
        StringsResources.CHALLENGE_ROOM_15_TARGET = "\u8fde\u7eed\u6570\u6b21\u627e\u5230\u7403\u4f53";
        StringsResources.CHALLENGE_ROOM_FULLSQUARE_TARGET = "\u7528\u8fde\u7eed\u7ebf\u6761\u907f\u5f00\u969c\u788d\u586b\u6ee1\u6e38\u620f\u677f";
        StringsResources.CHALLENGE_ROOM_LEADTHEBALL_TARGET = "\u6eda\u52a8\u5728\u6d1e\u91cc\u7684\u7403\u3002\n\u901a\u8fc7\u5728\u6e38\u620f\u677f\u4e0a\u626b\u52a8\u6765\u63a7\u5236\u7403";
        // The longest goal text has two \n breaks, giving three display lines; the other goal
        // texts have one break or none.
        StringsResources.CHALLENGE_ROOM_20_TARGET = "\u5728\u65f6\u95f4\u8017\u5c3d\u4e4b\u524d,\n\u7ffb\u5f00\u4e24\u5f20\u56fe\u6848\u76f8\u540c\u7684\u5361\u7247,\n\u4ee5\u79fb\u9664\u6240\u6709\u74e6\u7247";
        // A single failure message field, in contrast to the per-room goal fields above.
        StringsResources.CHALLENGE_ROOM_FAIL_MESSAGE = "\u4f60\u6ca1\u80fd\u9003\u8131\u6311\u6218\u623f\u95f4";
        // One short string held in its own field, separate from the per-room rows of the hint
        // tables that follow.
        StringsResources.MASTER_HINT = "\u70b9\u51fb\u8fd9\u91cc";
        // Room hint table. Each row is a two-element array: a short title first, then a
        // step-by-step text, both using \n for display line breaks. Rows carry no room number, so
        // only a row's position ties it to a room, and inserting or deleting a row shifts every
        // later row by one. Some rows repeat the single word "tutorial" or "challenge" in both
        // cells instead of a written hint. Near the start, the challenge rows fall at indices 9,
        // 14, 19, 24 and 29, five apart, but later stretches between them run longer, so no fixed
        // stride can be assumed.
        StringsResources.HINTS = new String[][]{{"tutorial", "tutorial"},
                {"\u7167\u7247",
                "\u70b9\u51fb\u8499\u5a1c\u4e3d\u838e\u7684\u753b\n\u50cf\u5e76\u6361\u8d77\u94a5\u5319"},
                {"tutorial", "tutorial"}, {"tutorial", "tutorial"}, {"tutorial", "tutorial"},
                {"\u9003\u8131\u5927\u5e08", "\u4f7f\u7528\u9003\u8131\u5927\u5e08"},
                {"\u6c34\u6ce5\u5757", "\u5c06\u6c34\u6ce5\u5757\u79fb\u51fa\u5c4f\u5e55"},
                {"\u9600\u95e8",
                "1.\u6309\u4f4f\u5de6\u9600\u95e8\u76f4\u5230\n\u5927\u95e8\u5347\u8d77\n2.\u6309\u4f4f\u53f3\u9600\u95e8\u76f4\u5230\u95e8\n\u6253\u5f00\u4e3a\u6b62"},
                {"\u64ac\u68cd,\n\u4e24\u628a\u94a5\u5319",
                "1.\u6361\u8d77\u64ac\u68cd\u7136\u540e\u5bf9\n\u4efb\u610f\u4e00\u628a\u9501\u4f7f\u7528\n2.\u70b9\u51fb\u7167\u7247\n3.\u62ff\u8d77\u94a5\u5319\u5bf9\n\u4efb\u610f\u4e00\u628a\u9501\u4f7f\u7528\n4.\u79fb\u52a8\u5730\u677f\u7816\n5.\u83b7\u5f97\u94a5\u5319\u5e76\u6253\u5f00\u9501\u5934"},
                {"challenge", "challenge"},
                {"\u91d1\u5c5e\u677f",
                "1.\u79fb\u52a8\u5730\u9762\u4e0a\u7684\n\u91d1\u5c5e\u677f\n2.\u5728\u95e8\u4e0a\u7684\u683c\u5b50\u4e2d\n\u8f93\u5165729"},
                {"\u6728\u6876,\n\u6c34",
                "1.\u6361\u8d77\u7a7a\u6728\u6876\u5e76\u5bf9\u6c34\n\u9f99\u5934\u4f7f\u7528\n2.\u5bf9\u73bb\u7483\u5bb9\u5668\u4f7f\u7528\u88c5\n\u6c34\u7684\u6728\u6876\n3.\u91cd\u590d\u6b65\u9aa41\u548c\u6b65\n\u9aa42,\u4e24\u904d\u3002\n4.\u83b7\u5f97\u94a5\u5319\u6253\u5f00\u623f\u95e8"},
                {"\u706f\u5149\u987a\u5e8f",
                "1.\u70b9\u51fb\u7164\u706f2.\u70b9\u51fb\u70db\u53f0\n3.\u70b9\u51fb\u540a\u706f\n4.\u70b9\u51fb\u8721\u70db\n"},
                {"\u7403\u4f53\u987a\u5e8f",
                "\u6309\u6b63\u786e\u7684\u987a\n\u5e8f\u70b9\u51fb\u7403\u4f53\u3002\n\u4ece\u5de6\u5230\u53f3:\n4 2 5 3 1"},
                {"challenge", "challenge"},
                {"\u8721\u70db\u5927\u5c0f",
                "1.\u6309\u7167\u8721\u70db\u7684\u5927\u5c0f\u8bbe\n\u7f6e\u8721\u70db\u4e0b\u65b9\u7684\u6570\u5b57\u3002\n2.\u4e0a\u9762\u4e00\u6392\u662f\n1,2,3,4,5,\n\u4e0b\u9762\u4e00\u6392\u662f\n15,11,13,12,14"},
                {"\u8721\u70db,\n\u5341\u5b57\u67b6",
                "1.\u70b9\u51fb\u8721\u70db\u6765\u7167\n\u4eae\u623f\u95f4\n2.\u62fe\u8d77\u5341\u5b57\u67b6\u5e76\u5bf9\n\u9b3c\u9b42\u4f7f\u7528"},
                {"\u9ece\u660e",
                "1.\u70b9\u51fb\u5e76\u65cb\u8f6c\u5206\u9488,\n\u76f4\u5230\u8868\u9762\u53d8\u6210\u4e0a\u53489\u70b9\n2.\u79fb\u52a8\u5730\u677f\u7816\u5e76\u62fe\n\u8d77\u94a5\u5319\n3.\u5bf9\u95e8\u4f7f\u7528\u94a5\u5319"},
                {"\u89d2\u5ea6", "\u987a\u5e8f:\u9876\u90e8\u662f3,\n\u7136\u540e\u662f7,2,5,8"},
                {"challenge", "challenge"},
                {"\u7bad\u5934,\n\u5706\u5f62\u6309\u94ae",
                "1.\u6839\u636e\u5899\u4e0a\u7684\u7bad\u5934\u70b9\u51fb\n\u5706\u5f62\u6309\u94ae\n2.\u987a\u5e8f:\u5de6\u4e0a,\u4e2d\u95f4\u5de6\u8fb9,\n\u4e2d\u95f4\u53f3\u8fb9,\u4e2d\u95f4\u53f3\u8fb9,\u53f3\u4e0b,\n\u5de6\u4e0b,\u53f3\u4e0a,\u4e2d\u95f4\u5de6\u8fb9,\n\u4e2d\u95f4\u53f3\u8fb9"},
                {"\u8c03\u6574\u65f6\u95f4",
                "1.\u6309\u6b63\u786e\u7684\u987a\u5e8f\u70b9\u51fb\u949f\n\u8868\u6765\u4f7f\u65f6\u95f4\u540c\u6b65\u3002\n2.\u70b9\u51fb\u5927\u578b\u949f\u3002\n3.\u70b9\u51fb\u4e2d\u578b\u949f\u3002\n4.\u70b9\u51fb\u5c0f\u578b\u949f\u3002"},
                {"\u76d2\u5b50,\n\u866b\u5b50,\n\u7834\u5e03",
                "1.\u79fb\u52a8\u76d2\u5b50\u5e76\u83b7\n\u5f97\u6740\u866b\u5242\u3002\n2.\u5bf9\u6240\u6709\u7684\u866b\u5b50\u4f7f\n\u7528\u6740\u866b\u5242\u3002\n3.\u62fe\u8d77\u7834\u5e03\u5e76\u9009\u62e9\u5b83\u3002\n4.\u5728\u95e8\u4e0a\u5212\u52a8\u624b\u6307,\n\u76f4\u5230\u8718\u86db\u7f51\u6d88\u5931"},
                {"\u5200,\n\u9f7f\u8f6e",
                "1. \u62ff\u8d77\u5200\u5b50,\u7528\u5728\u9580\u4e0a\u7684\u96dc\u8349  \n2. \u5c07\u9f52\u8f2a\u8f49\u5230\u6642\u9418\u523b\u5ea6\n\u4e0a\u7684\u76f8\u5c0d\u6578\u5b57\u3002\n3. \u7d05\u8272\u9f52\u8f2a\u8a2d\u5b9a\u65e9\u4e0a 3 \u9ede,\n\u85cd\u8272\u9f52\u8f2a\u8a2d\u5b9a\u665a\u4e0a 5 \u9ede,\n\u7da0\u8272\u9f52\u8f2a\u8a2d\u5b9a\u665a\u4e0a 10 \u9ede"},
                {"challenge", "challenge"},
                {"\u8c1c\u9898,\n\u957f\u65b9\u5f62",
                "1. \u5c07\u62fc\u5716\u7247\u79fb\u52d5\u81f3\n\u6b63\u78ba\u4f4d\u7f6e \n2. \u6536\u96c6 5x7 \u7684\u9577\u65b9\u5f62"},
                {"\u9524\u5b50,\n\u6c34\u6ce5\u5757",
                "1. \u9ede\u64ca\u98db\u7a7a\u9b3c\u9b42\u62ff\u8457\u7684\u9435\u69cc\n2. \u5c07\u9435\u939a\u7528\u5728 3 \u500b\u73bb\u7483\u7f50\u4e0a\n3. \u5c07\u9435\u939a\u7528\u5728\u6c34\u6ce5\u584a\u4e0a,\n\u76f4\u5230\u6c34\u6ce5\u584a\u88c2\u6210\u5169\u534a\n4. \u5c07\u6c34\u6ce5\u584a\u5f9e\u6ed1\u51fa\u87a2\u5e55\u756b\u9762"},
                {"\u56db\u6761\u7ebf",
                "1. \u4ee5\u6b63\u78ba\u9806\u5e8f\u5c07\u6bcf\u4e00\u9ede\u9023\u8d77\u4f86\u3002\n\u9806\u5e8f - [\u6a6b\u6392\u3001\u76f4\u5217]:[4, 1]\u3001\n[4, 5]\u3001[1, 2]\u3001[4, 2]\u3001\n[1, 5]"},
                {"\u8718\u86db,\n\u4e0d\u76f8\u4ea4",
                "1. \u9ede\u64ca\u8718\u86db,\n\u5c07\u8718\u86db\u79fb\u52d5\u81f3\u5c0d\u9762,\n\u4f46\u7d93\u904e\u7684\u7dda\u4e0d\u80fd\u91cd\u8907\u3002 \n2. \u5c07\u5de6\u908a\u7684\u8718\u86db\u79fb\u5230\u4e0a\u9762\u3002\n3. \u5c07\u53f3\u908a\u8718\u86db\u79fb\u5230\u4e0b\u9762\u3002\n4. \u5c07\u4e0b\u9762\u7684\u8718\u86db\u79fb\u5230\u5de6\u908a\u3002\n5. \u5c07\u4e0a\u9762\u7684\u8718\u86db\u79fb\u5230\u53f3\u908a\u3002"},
                {"challenge", "challenge"},
                {"\u8725\u8734",
                "1.\u70b9\u51fb\u7b3c\u5b50\n2.\u70b9\u51fb\u8725\u8734\u51e0\u6b21,\n\u76f4\u5230\u5b83\u8dd1\u51fa\u573a\u666f\n3.\u6447\u6643\u4f60\u7684\u8bbe\u5907\n4.\u6361\u8d77\u94a5\u5319\u5f00\u95e8"},
                {"\u6478\u6478\u770b",
                "\u7528\u4f60\u7684\u624b\u6307\u5728\u5c4f\u5e55\u4e0a\u79fb\n\u52a8,\u76f4\u5230\u6e29\u5ea6\u4f4e\u4e8e+10"},
                {"\u4e66,\n\u5bc6\u7801",
                "1.\u70b9\u51fb\u4e66\u672c,\u6839\u636e\u6570\n\u5b57\u627e\u5230\u56fe\u7247:\n1,5,7,9,0\n2.\u70b9\u51fb\u6253\u5f00\u7684\u4e66\n\u5c06\u5b83\u5408\u4e0a\n3.\u6309\u6b63\u786e\u987a\u5e8f\u70b9\u51fb\u627e\n\u5230\u7684\u7167\u7247"},
                {"\u8ddf\u968f\u7bad\u5934",
                "1.\u70b9\u51fb\u7eff\u8272\u80cc\u666f\u7684\u683c\u5b50\n2.\u6309\u7bad\u5934\u65b9\u5411\u7ee7\u7eed\u70b9\n\u51fb\u683c\u5b50\u3002\u683c\u5b50\u4e2d\u7684\u6bcf\u4e2a\n\u7bad\u5934\u90fd\u4e0e\u6b65\u9aa4\u6570\u5bf9\u5e94"},
                {"challenge", "challenge"},
                {"\u7f57\u9a6c\u6570\u5b57",
                "\u4e3a\u7ebf\u6761\u8bbe\u7f6e\u4ee5\u4e0b\u503c\u3002\n\u4ece\u9876\u90e8\u8d77:\nXXIX,XXII,XXXI,XIII"},
                {"\u5582\u6211\n\u7684\u5ba0\u7269",
                "\u5206\u522b\u79fb\u52a8:\u9aa8\u5934\u5230\u72d7,\n\u82cd\u8747\u5230\u8718\u86db,\u8001\u9f20\u5230\u732b,\n\u8840\u5230\u8759\u8760"},
                {"15\u9053\u8c1c\u9898",
                "\u6309\u4ece1\u523015\u7684\u6b63\u786e\n\u987a\u5e8f\u653e\u7f6e\u683c\u5b50"},
                {"\u8718\u86db,\n\u5f62\u72b6",
                "\u7528\u8718\u86db\u505a\u51fa\u4e0b\u5217\u5f62\u72b6:\n\u6b63\u65b9\u5f62,\n\u957f\u65b9\u5f62,\n\u4e09\u89d2\u5f62"},
                {"challenge", "challenge"}, {"\u5b57\u6bcd\u987a\u5e8f", "\u70b9\u51fb\u6570\u5b57:X,T,E"},
                {"\u94a2\u4e1d\u94b3,\n\u7535\u7ebf",
                "1.\u628a\u6c34\u6ce5\u5757\u79fb\u5230\u5de6\u8fb9,\n\u62fe\u8d77\u94a2\u4e1d\u94b3\n2.\u7528\u94a2\u4e1d\u94b3\u526a\u65ad\u7535\u7ebf\n3.\u6309\u989c\u8272\u8fde\u63a5\u7535\u7ebf"},
                {"\u987a\u65f6\u9488",
                "\u4ece\u7ea2\u8272\u8d77,\u6309\u987a\u65f6\n\u9488\u70b9\u51fb\u5706\u5f62\u6309\u94ae\u3002\n\u70b9\u51fb\u6309\u94ae\u6b21\u6570:\n1,4,9,3"},
                {"\u5f62\u72b6",
                "1.\u5bc6\u7801\u662f\u95e8\u4e0a\u65b9\u4e00\u7ec4\u7531\u89d2\n\u5ea6\u5f62\u72b6\u7ec4\u6210\u7684\u6570\u5b57\n2.\u70b9\u51fb\u4ee5\u4e0b\u6570\u5b57:\n0,3,4,3,0"},
                {"challenge", "challenge"},
                {"\u6c34",
                "\u62ff\u8d77\u94f2\u5b50,\u5728\u77f3\u5934\u4e0b\u65b9\n\u4f7f\u7528,\u4ee5\u6062\u590d\u6c34\u6d41"},
                {"\u901f\u5ea6",
                "\u70b9\u51fb\u6bdb\u6bdb\u866b,\u811a,\n\u5355\u8f66,\u9e1f,\u98de\u673a,\u5730\u7403"},
                {"\u9a91\u58eb ",
                "1.\u70b9\u51fb\u95e8\u4e0a\u65b9\u7684\u9a91\u58eb\n2.\u8bbe\u7f6e\u6b63\u786e\u6570\u5b57,\n\u70b9\u51fb\u5de6\u8fb9\u7684\u9a91\u58eb\u6309\u94ae\u3002\n\u6b63\u786e\u6570\u5b57:\n7,14,5,11"},
                {"\u8721\u70db", "\u5439\u706d\u6b63\u786e\u7684\u8721\u70db\u3002\n\u5de6\u8d77:1,3,7,9"},
                {"challenge", "challenge"},
                {"\u6293\u4f4f\u9b3c\u9b42",
                "1.\u62ff\u8d77\u5341\u5b57\u67b6\n2.\u4e00\u76f4\u5bf9\u9b3c\u9b42\u4f7f\u7528\u5341\u5b57\n\u67b6\u6765\u6293\u4f4f\u5b83,\u76f4\u5230\n\u5de6\u4fa7\u663e\u793a\u9b54\u6cd5\u6807\u8bb0\n3.\u5feb\u901f\u70b9\u51fb\u4e0b\u65b9\u7684\n\u9b54\u6cd5\u6807\u8bb0\u3002"},
                {"\u95e8\u73af",
                "1.\u5411\u53f3\u79fb\u52a8\u5706\u73af,\u628a\n\u5b83\u4ece\u7a97\u5e18\u4e0a\u6458\u4e0b\u6765\n2.\u62ff\u8d77\u5706\u73af\u653e\u5230\u95e8\u4e0a\n\u7684\u5934\u4e0a,\u4fee\u597d\u95e8\u73af\n3.\u70b9\u51fb\u95e8\u73af"},
                {"\u87ba\u4e1d\u5200",
                "1.\u70b9\u51fb\u95e8\u4e0a\u65b9\u7684\u88c5\u9970\u7269\n2.\u62ff\u8d77\u87ba\u4e1d\u5200,\u5728\u7535\n\u5668\u9762\u677f\u4e0a\u4f7f\u7528\n3.\u6309\u4ee5\u4e0b\u987a\u5e8f\u70b9\u51fb\n\u7ea2\u8272\u6309\u94ae:\n2,4,1,3"},
                {"\u82b1",
                "1.\u6ed1\u52a8\u6761\u7684\u4f4d\u7f6e\u5e94\u7b49\u4e8e\n\u4e0e\u5176\u989c\u8272\u76f8\u540c\u7684\n\u82b1\u7684\u6570\u91cf\n2.\u4e0a\u8d77:\u7eff\u82726,\n\u7ea2\u82728,\u84dd\u82727"},
                {"challenge", "challenge"},
                {"\u6447\u52a8",
                "1.\u6ed1\u52a8\u6761\u5728\u566a\u97f3\u533a\u79fb\n\u52a8\u65f6,\u6447\u52a8\u4f60\u7684\u8bbe\u5907\n2.\u8fde\u7eed\u6447\u52a85\u6b21"},
                {"\u706f\u6ce1",
                "1.\u5411\u53f3\u503e\u659c\u4f60\u7684\u8bbe\u5907\n\u4ee5\u67e5\u770b\u9762\u677f\u4e0a\u7684\u5bc6\u7801\n2.\u6309\u5730\u677f\u4e0a\u663e\u793a\u7684\n\u987a\u5e8f\u70b9\u51fb\u6309\u94ae\u3002\n\u70b9\u51fb\u6b21\u6570:\n4,7,3,9"},
                {"\u6c7d\u5316\u7089",
                "1.\u70b9\u51fb\u6c7d\u5316\u7089\u7684\u7ebf\u5c06\u5b83\u63d2\u4e0a\n2.\u70b9\u51fb\u4fdd\u9669\u7bb1,\u8f93\u5165\n8,1,5,2,7\n3.\u62ff\u8d77\u4e00\u5757\u91d1\u5c5e,\u653e\u5230\u70e7\n\u70ed\u7684\u6c7d\u5316\u7089\u4e0a\n4.\u7b49\u5f85\u94a5\u5319\u51fa\u73b0\n5.\u62d4\u70b9\u6c7d\u5316\u7089\u7684\u7535\u6e90,\n\u7b492\u79d2\u8ba9\u94a5\u5319\u51b7\u5374\n6.\u62ff\u8d77\u94a5\u5319\u5f00\u95e8"},
                {"\u503e\u659c\u4f60\u7684\u8bbe\u5907",
                "1.\u503e\u659c\u4f60\u7684\u8bbe\u5907,\u901a\u8fc7\u79fb\n\u52a8\u5730\u677f\u4e0a\u7684\u7403\u6765\u6309\u6309\u94ae\n2.\u6309\u7167\u9876\u90e8\u9762\u677f\u4e0a\u7684\n\u987a\u5e8f\u6765\u6309\u6309\u94ae"},
                {"challenge", "challenge"},
                {"\u51b0",
                "1.\u70b9\u51fb\u74f6\u5b50,\u62fe\u8d77\u7a7a\u74f6\n2.\u5728\u540a\u94a9\u4e0a\u4f7f\u7528\u7a7a\u74f6\n3.\u6253\u5f00\u51b0\u7bb1,\n\u5c06\u6709\u6c34\u7684\u74f6\u5b50\u653e\u8fdb\u53bb\n4.\u5173\u4e0a\u51b0\u7bb1\n5.\u91cd\u590d1-4\n6.\u6253\u5f00\u51b0\u7bb1\u62ff\u8d77\u94a5\u5319\n7.\u5728\u95e8\u4e0a\u4f7f\u7528\u94a5\u5319"},
                {"\u4e66",
                "\u6253\u5f00\u9876\u5c421\u548c3\u53f7\u5377\u8f74\u3002\n\u6253\u5f00\u5e95\u5c421\u30013\u30015\u53f7\u5377\u8f74"},
                {"\u7535\u89c6",
                "1.\u70b9\u51fb\u95ea\u70c1\u7684\u7535\u89c6\n2.\u7ed9\u5730\u677f\u4e0a\u7684\u70b9\u548c\u8ff7\u5bab\u914d\u5bf9\n3.\u70b9\u51fb\u5404\u4e2a\u70b9,\n\u5efa\u7acb\u4e00\u6761\u901a\u9053\u79bb\u5f00\u8ff7\u5bab"},
                {"\u5f62\u72b6",
                "\u7403\u79fb\u52a8\u5230\u7279\u5b9a\u683c\u5b50\u65f6\u70b9\u51fb\u7ea2\u8272\u6309\u94ae\u3002\n\u6b63\u786e\u683c\u5b50 - [\u884c,\u5217]:[2, 1], \n[4, 2], [4, 3], [1, 3],\n[2, 4]"},
                {"challenge", "challenge"},
                {"\u8ff7\u5bab",
                "\u70b9\u51fb\u7bad\u5934\u5efa\u7acb\u4e00\u6761\u79bb\u5f00\n\u8ff7\u5bab\u7684\u9053\u8def\u3002\n\u6b63\u786e\u7bad\u5934:\u53f3,\u4e0a,\u5de6,\n\u4e0a,\u53f3,\u4e0b"},
                {"\u4e03",
                "\u8bbe\u5b9a\u5706\u5708,\n\u8ba9\u8fde\u63a5\u7684\u5708\u5185\u6570\u5b57\n\u4e4b\u548c\u7b49\u4e8e7\u3002\n\u6309\u4ee5\u4e0b\u6b21\u6570\u70b9\u51fb\u5706\u73af:\n\u9876\u5c421,2,\n\u4e2d\u5c422,1,3,\u5e95\u5c420,1\u3002"},
                {"\u6c99",
                "\u70b9\u51fb\u7bad\u5934\u6253\u5f00\u4fdd\u9669\u7bb1\u3002\n5\u6b21\u5de6,4\u6b21\u53f3,3\u6b21\u5de6,\n1\u6b21\u53f3,4\u6b21\u5de6"},
                {"\u9694\u95f4",
                "\u8bbe\u7f6e\u4ee5\u4e0b\u683c\u5b50\u4e2d\u7684\u6d46 - [\u884c,\u5217]:\n[1, 1], [1, 3], [1, 4], \n[2, 1], [2, 2], [2, 5], \n[3, 3], [3, 4], [4, 1],\n [4, 5], [5, 3], [5, 4]"},
                {"challenge", "challenge"},
                {"\u542c",
                "\u62ff\u8d77\u542c\u8bca\u5668,\n\u5728\u7bad\u5934\u4e0a\u4f7f\u7528\u4ee5\n\u6253\u5f00\u4fdd\u9669\u7bb1\u3002\n3\u6b21\u5de6,5\u6b21\u53f3,1\u6b21\u5de6,\n8\u6b21\u53f3,2\u6b21\u5de6\u3002"},
                {"\u955c\u5b50",
                "1.\u62ff\u8d77\u51b0,\u5728\u9505\u4e0a\u4f7f\u7528\n2.\u79fb\u52a8\u955c\u5b50\u5230\u5de6\u8fb9,\n\u5c06\u5b83\u653e\u5230\u9505\u7684\u4e0a\u65b9\n3.\u62ff\u8d77\u65a7\u5934,\u5bf9\u76d2\u5b50\u4f7f\u75289\u6b21\n4.\u79fb\u52a8\u67f4\u706b\u5230\u9505\u7684\u4e0b\u65b9\n5.\u62ff\u8d77\u706b\u70ac\u5728\u67f4\u706b\u4e0a\u4f7f\u7528\n6.\u8f93\u51654185\u5230\u5929\u82b1\u677f\u7684\u683c\u5b50\u91cc\u3002"},
                {"\u7ba1\u5b50",
                "1.\u5728\u6c34\u91cc\u5411\u5de6\u53f3\u79fb\u52a8\u7ba1\n\u5b50\u5c06\u5b83\u4eec\u79fb\u9664\n2.\u6361\u8d77\u94a5\u5319\u5728\u95e8\u4e0a\u4f7f\u7528"},
                {"\u70b9\u4eae\u6240\u6709\u706f",
                "\u70b9\u51fb\u5e76\u6309\u4f4f\u7ea2\u8272\u6309\u94ae,\n\u7d2f\u8ba1\u7684\u65cb\u8f6c\u7535\u529b\u4f1a\u663e\u793a\u5728\u6307\u793a\u5668\u4e0a\u3002\n\u6b63\u786e\u7684\u7535\u529b\u503c:5,10,8,7,\n1,6,9,2,9,7,10,6"},
                {"challenge", "challenge"},
                {"\u6212\u6307",
                "1.\u6361\u8d77\u87ba\u4e1d\u5200,\n\u5bf9\u7167\u7247\u4f7f\u7528\u5e76\u79fb\u9664\u7167\u7247\n2.\u6361\u8d77\u6212\u6307,\u8fde\u5230\u7ef3\u7d22\u672b\u7aef\n3.\u70b9\u51fb\u6212\u6307\u628a\u7ef3\u7d22\u62c9\u4e0b\u6765\n4.\u5c06\u7ef3\u7d22\u7ed1\u5230\u95e8\u4e0a\u7684\u94a9\u5b50\u4e0a\n5.\u6361\u8d77\u94a5\u5319\u5bf9\u7740\u94a5\u5319\u5b54\u4f7f\u7528"},
                {"\u5370\u8bb0",
                "1.\u70b9\u51fb\u4e66\u672c\u5c06\u5b83\u6253\u5f00\n2.\u70b9\u51fb\u5305\u542b\u70b9\u4e0e\u5706\u7684\n\u6240\u6709\u5370\u8bb0\n3.\u6361\u8d77\u76ae\u6bdb\u5927\u8863\u5bf9\u5355\u8f66\u4f7f\u7528\n4.\u6361\u8d77\u73a9\u5076\u5bf9\u9b3c\u9b42\u4f7f\u7528"},
                {"\u77f3\u5934",
                "1.\u6361\u8d77\u94bb\u77f3,\n\u5c06\u5b83\u4eec\u6309\u6b63\u786e\u6570\u5e8f\u653e\u5165\u51f9\u69fd:\n\uff08\u84dd,\u7ea2,\u7eff\uff09,\uff08\u84dd,\u7eff,\u7ea2\uff09,\n\uff08\u7eff,\u84dd,\u7ea2\uff09,\uff08\u7eff,\u7ea2,\u84dd\uff09\n2.\u6361\u8d77\u77f3\u5934,\u653e\u8fdb\u7897\u91cc\n3.\u5c06\u6240\u6709\u94bb\u77f3\u653e\u5230\u7897\u91cc\u3002"},
                {"\u7ffb\u9875",
                "1.\u6447\u52a8\u88c5\u7f6e,\n\u70b9\u51fb\u6389\u843d\u7684\u4e66\u5c06\u5b83\u6253\u5f00\n2.\u6309\u987a\u5e8f\u70b9\u51fb\u4e66\u9875\u7ffb\u52a8:\u53f3,\n\u53f3,\u5de6,\u53f3,\u53f3\n3.\u6447\u52a8\u88c5\u7f6e\n4.\u6309\u4e66\u4e0a\u6307\u793a\u7684\u987a\u5e8f\u70b9\u51fb\n\u95e8\u4e0a\u7684\u6309\u94ae"},
                {"challenge", "challenge"},
                {"\u77f3\u5934",
                "1.\u70b9\u51fb\u53f3\u8fb9\u7684\u9b54\u6cd5\u53f0\n2.\u70b9\u51fb\u6b63\u786e\u7684\u5370\u8bb0\n\u5236\u4f5c\u4e00\u4e2a\u5492\u8bed\u548c\u79fb\u52a8\u7269\u54c1\n3.\u9ab7\u9ac5 - [\u884c,\u5217]: [2, 1],\n[1, 2], [4, 3], [3, 1], [5, 2]\n4. \u626b\u5e1a:[3, 3],  [1, 1], [4, 2],\n[2, 3] [5, 2]\n5. \u5e3d\u5b50:[4, 3], [3, 3], [2, 1],\n[1, 1], [5, 2]\n6.\u77f3\u5934:[1, 2], [2, 3], [3, 1],\n[4,2], [5, 3]"},
                {"\u786c\u5e01",
                "1.\u6361\u8d77\u87ba\u4e1d\u5200\u548c\u64ac\u68cd\n2.\u5bf9\u7a97\u6237\u4f7f\u7528\u87ba\u4e1d\u5200\n\u7136\u540e\u4f7f\u7528\u64ac\u68cd\n3.\u6361\u8d77\u78c1\u94c1,\u5728\u7089\u67b6\u4e0a\u4f7f\u7528\n4.\u5728\u53cc\u7b52\u671b\u8fdc\u955c\u4e0a\u4f7f\u7528\u786c\u5e01\n5.\u5c06\u88c5\u7f6e\u5411\u53f3\u8f6c90\u5ea6\n6.\u70b9\u51fb\u53cc\u7b52\u671b\u8fdc\u955c,\u8bb0\u4f4f\u5bc6\u7801\n7.\u9876\u4e0a\u7684\u6570\u5b57\u6309\u94ae\u8f93\u51653905"},
                {"\u89d2\u843d\u5bf9\u5e94",
                "\u70b9\u51fb\u5de6\u4e0a\u65b9\u7684\u9600\u95e810\u6b21,\n\u53f3\u4e0a\u65b93\u6b21,\u53f3\u4e0b\u65b91\u6b21,\n\u5de6\u4e0b\u65b99\u6b21"},
                {"\u76f8\u7b49",
                "\u70b9\u51fb\u5706\u6309\u94ae,\n\u5c06\u4e24\u8fb9\u8bbe\u7f6e\u4e3a\u76f8\u7b49\u768431"},
                {"challenge", "challenge"}, {"360\u5ea6", "\u5728\u95e8\u4e0a\u7684\u683c\u5b50\u91cc\u8f93\u51651539"},
                {"\u7ebf\u6761\u6570",
                "\u79fb\u52a83\u884c\u7403\u5230\u9876\u4e0a,\n5\u884c\u7403\u5230\u5de6\u8fb9\u4e2d\u95f4,\n6\u884c\u7403\u5230\u4e2d\u95f4\u53f3\u8fb9,\n4\u884c\u7403\u5230\u5de6\u4e0b,\n2\u884c\u7403\u5230\u53f3\u4e0b"},
                {"\u76f8\u5bf9",
                "\u70b9\u51fb\u4ee5\u4e0b\u683c\u5b50 - [\u884c,\u5217]:\n[4, 2], [2, 1], [1, 2],\n[4, 1], [1, 1], [4, 2],\n[2, 2]"},
                {"\u6905\u5b50,\n\u56fe\u7247",
                "\u5c06\u4f60\u7684\u88c5\u7f6e\u4e0a\u4e0b\u98a0\u5012,\n\u7136\u540e\u70b9\u51fb\u5730\u677f"},
                {"challenge", "challenge"},
                {"\u6765\u56de",
                "1.\u70b9\u51fb\u5f00\u5173\u628a\u706f\u6253\u5f00\n2.\u70b9\u51fb\u5f00\u5173\u628a\u706f\u89c2\u8d4f\n3.\u91cd\u590d1-2\u76f4\u5230\n\u6240\u6709\u5f00\u5173\u6d88\u5931"},
                {"\u989c\u8272",
                "\u6309\u4ee5\u4e0b\u987a\u5e8f\u70b9\u51fb\u6309\u94ae:\u767d,\n\u7ea2,\u9ec4,\u7eff,\u201c\u53d8\u8272\u9f99\u201d,\u84dd"},
                {"\u5360\u636e\uff01",
                "\u70b9\u51fb\u95e8\u9501\u548c\u628a\u624b,\n\u76f4\u5230\u5b83\u4eec\u843d\u5230\u5730\u677f\u4e0a"},
                {"99", "\u6309\u70b9\u51fb\u4ee5\u4e0b\u6570\u5b57:9,6,\n3,9,3,2,9\n6,3"}, {"challenge", "challenge"},
                {"\u6f0f\u6c34\u7684\u6876",
                "1.\u6361\u8d77\u6c34\u6876,\u653e\u5230\u6c34\u9f99\u5934\u4e0b\n2.\u70b9\u51fb\u9600\u95e8\n3.\u5c01\u95ed\u6876\u4e0a\u7684\u6d1e\u76f4\n\u5230\u94a5\u5319\u51fa\u73b0\n4.\u6361\u8d77\u94a5\u5319\u5728\u95e8\u4e0a\u4f7f\u7528"},
                {"\u7ef3\u7d22",
                "1.\u6361\u8d77\u526a\u5200,\n\u5728\u5929\u82b1\u677f\u4e0a\u7684\u7ef3\u7d22\u4e0a\u4f7f\u7528\n2.\u6361\u8d77\u628a\u624b,\u5728\u66f2\u67c4\u4e0a\u4f7f\u7528\n3.\u5728\u66f2\u67c4\u4e0a\u4f7f\u7528\u7ef3\u7d22,\n\u7136\u540e\u5728\u65b9\u5757\u7684\u94a9\u5b50\u4e0a\u4f7f\u7528\n4.\u8f6c\u52a8\u66f2\u67c4\u628a\u624b\u76f4\u5230\u94a5\u5319\u51fa\u73b0\n5.\u6361\u8d77\u94a5\u5319\u5728\u95e8\u4e0a\u4f7f\u7528"},
                {"\u5c0f\u5f84",
                "\u70b9\u51fb\u4e00\u4e0b\u683c\u5b50 - [\u884c,\u5217]:\n[1, 3], [6, 3], [0, 4],\n [6, 4]"},
                {"\u5316\u5b66", "\u70b9\u51fb\u4ee5\u4e0b\u5316\u5b66\u5143\u7d20:O,O,\nH,H,O,C,O,O"},
                {"challenge", "challenge"},
                {"\u6ce1\u6ce1\u5927\u5c0f",
                "1.\u6447\u52a8\u88c5\u7f6e\n2.\u6309\u95e8\u4e0a\u65b9\u7684\u987a\u5e8f\u70b9\u51fb\u6ce1\u6ce1"},
                {"\u9600\u95e8",
                "\u6309\u6b63\u786e\u987a\u5e8f\u70b9\u51fb\u9600\u95e8\n\u4ece\u5de6\u5230\u53f3:3,5,3,4\n2,1,4,4,3,1"},
                {"\u91cd\u91cf",
                "1.\u5c06\u91cd\u91cf\u4e3a2\u7684\u888b\n\u5b50\u653e\u5230\u79e4\u4e0a\n2.\u5c06\u5176\u4ed6\u888b\u5b50\n\u653e\u5230\u53e6\u4e00\u4e2a\u79e4\u4e0a"},
                {"\u51fa\u73b0\u987a\u5e8f",
                "1.\u70b9\u51fb\u9ec4\u8272\u5706\u5708\n2.\u6309\u51fa\u73b0\u987a\u5e8f\u70b9\n\u51fb\u7ea2\u8272\u5706\u5708"},
                {"challenge", "challenge"},
                {"\u9501\u94fe",
                "\u6309\u6b63\u786e\u987a\u5e8f\u70b9\u51fb\u62c9\u6746:\n5\u6b21\u5de63\u6b21\u53f3,\n6\u6b21\u5de6,4\u6b21\u53f3,3\u6b21\u5de6"},
                {"\u627e\u4e00\u4e2a\u9b3c\u9b42",
                "1.\u5728\u5c4f\u5e55\u4e0a\u79fb\u52a8\u5bfc\u822a\u88c5\n\u7f6e\u76f4\u5230\u9b3c\u9b42\u51fa\u73b0\n2.\u6361\u8d77\u6b65\u67aa\u5bf9\u9b3c\u9b42\u4f7f\u7528"},
                {"\u82f9\u679c\u989c\u8272", "\u5728\u95e8\u4e0a\u7684\u683c\u5b50\u91cc\u8f93\u5165463"},
                {"\u9762\u5177", "\u5728\u95e8\u53f3\u8fb9\u7684\u683c\u5b50\u91cc\n\u8f93\u516513495"},
                {"challenge", "challenge"},
                {"\u7bad\u5934",
                "\u70b9\u51fb\u4ee5\u4e0b\u6570\u5b57:6, 33, 37,\n48, 13, 61, 20, 50,\n74, 2, 71, 5, 3, 83,\n81, 95"},
                {"\u7403\u7684\u6570\u91cf", "\u5728\u95e8\u4e0a\u65b9\u7684\u683c\u5b50\u91cc\n\u8f93\u5165224456"},
                {"\u6c34",
                "\u70b9\u51fb\u6c34,\n\u7136\u540e\u70b9\u51fb\u4efb\u4f55\u6709\u52a8\u7269\u7684\u5bb9\u5668,\n\u586b\u5145\u4e00\u4e2a\u5370\u8bb0\u3002\n\u586b\u5145\u4e00\u4e2a\u8001\u9f20\u5370\u8bb0,\n\u4e24\u4e2a\u732b\u5370\u8bb0,\n\u4e09\u4e2a\u72d7\u5370\u8bb0\u548c\u56db\u4e2a\u5927\u8c61\u5370\u8bb0"},
                {"\u77f3\u5934", "\u5728\u95e8\u4e0a\u65b9\u7684\u683c\u5b50\u91cc\n\u8f93\u516547892"},
                {"challenge", "challenge"},
                {"\u503e\u659c\u88c5\u7f6e",
                "1.\u5c06\u88c5\u7f6e\u5411\u5de6\u7136\u540e\u5411\u53f3\u503e\u659c\n2.\u8c03\u6574\u7ba1\u5b50\u4e0b\u65b9\u7684\u8f6f\u6728\u585e\n3.\u62ff\u8d77\u6728\u585e\u585e\u4f4f\u7ba1\u5b50"},
                {"\u70b9\u4eae\u6240\u6709\u706f\u6ce1",
                "\u6309\u6b63\u786e\u987a\u5e8f\u70b9\u51fb\u706f\u6ce1 - \n[\u884c,\u5217]:[1, 1], [3, 3],\n[2, 2],[1,3], [3,1]"},
                {"\u8fde\u63a5\u7403\u4f53",
                "\u7528\u7ebf\u6761\u8fde\u63a5\u540c\u6837\n\u5927\u5c0f\u7684\u7403\u4f53\n\u4f60\u53ef\u4ee5\u4ece\u6ca1\u6709\u4e0e\u5176\n\u4ed6\u7403\u4f53\u8fde\u63a5\n\u7684\u7403\u4f53\u4e0a\u753b\u7ebf\u3002"},
                {"\u95e8\u4e0a\u7684\u6807\u8bb0",
                "\u6309\u4ee5\u4e0b\u6b21\u6570\u70b9\u51fb\u7ea2\u5708\u3002\n\u4ece\u5de6\u5230\u53f3:35,15,26,7"},
                {"challenge", "challenge"},
                {"\u5c0f\u5f84",
                "\u6309\u4ee5\u4e0b\u6b21\u6570\u70b9\u51fb\u683c\u5b50\u3002\n\u4ece\u5de6\u5230\u53f3:\u7b2c\u4e00\n\u6392:3,3,3,2,\n\u7b2c\u4e8c\u6392:1,2,3,1\n\u7b2c\u4e09\u6392:1,3,3,3\n\u7b2c\u56db\u6392:2,0,2,1"},
                {"27", "\u5728\u5bc6\u7801\u7248\u4e0a\u8f93\u5165272754"},
                {"\u503e\u659c\u88c5\u7f6e",
                "1.\u6361\u8d77\u64ac\u68cd\u6253\u5f00\u4e0b\u6c34\u9053\u76d6\n2.\u5411\u53f3\u503e\u659c\u88c5\u7f6e\u628a\u7403\n\u6eda\u5230\u4e0b\u6c34\u9053\u91cc\n3.\u5411\u505a\u503e\u659c\u88c5\u7f6e\u76f4\u5230\u7403\n\u538b\u4f4f\u7ea2\u8272\u6309\u94ae"},
                {"L",
                "\u79fb\u52a8\u9a91\u58eb\u68cb\u5b50,\n\u5c06\u6240\u6709\u683c\u5b50\u53d8\u6210\u7eff\u8272\u3002\n\u9a91\u58eb\u8d70L\u578b\u3002"},
                {"challenge", "challenge"}, {"\u949f", "\u8f93\u51650030"},
                {"\u53bb\u6389\u6240\u6709\u788e\u7247",
                "\u6309\u4ee5\u4e0b\u987a\u5e8f\u70b9\u51fb\u6309\u94ae:+3,\n+3,-2,+3,-2,+3"},
                {"\u80fd\u6253\u5f00\u95e8", "\u70b9\u51fb\u95e8\u4e0a\u7684\u5b57\u6bcd\u62fc\u51fa\n\u201cKEY\u201d"},
                {"\u6c14\u7403",
                "1.\u6361\u8d77\u5730\u4e0a\u7684\u7ea2\u6c14\u7403,\n\u653e\u5230\u7ea2\u7ba1\u5b50\u4e00\u7aef\n2.\u8fde\u7eed\u70b9\u51fb\u6c14\u6cf5\u7ed9\u6c14\u7403\u6253\u6c14\n\u8ba9\u5b83\u98de\u8d77\u6765\u78b0\u5230\u6309\u94ae\u3002"},
                {"challenge", "challenge"},
                {"Tap\nSequence",
                "1.Tap the cups in the order\nshown by the numbers\nabove the door.\n2.Pick up the key\nand use it on the door."},
                {"From left\nto right",
                "1.Pick up the water bucket\nand put it into the tube.\n2.Tilt your device to the right\nto make the ball move to\nthe right side.\n3.Pick up the bucket again\nand use it on the water\nto remove it."},
                {"Tower\nof Hanoi",
                "Move the weights\nin this order:\n1 to 2, 1 to 3, 2 to 3,\n1 to 2, 3 to 1, 3 to 2,\n1 to 2, 1 to 3, 2 to 3,\n2 to 1, 3 to 1, 2 to 3,\n1 to 2, 1 to 3, 2 to 3"},
                {"Animal\nnames", "Spell the name of each\nanimal under the door:\nBEAR, CRAB, DUCK,\nFISH, FROG, LION"},
                {"challenge", "challenge"},
                {"Corners",
                "Make each arrow point in\nthe direction of where\nthe 1 is in relation\nto the 2.\nRed = Up, Yellow = Left,\nGreen = Right, Blue = Down"},
                {"Number\nof keys",
                "Tap the colored circle when\nthe number that appears\nmatches the number\nof keys of that color.\nTap Red when it shows 4.\nTap Yellow when it shows 0.\nTap Green when it shows 5.\nTap Blue when it shows 3."},
                {"30 degrees",
                "Find out how many 30\n degrees the clock has\nto move to reach each of\nthe degrees shown across\nthe top of the door.\nPress the code: 395826"},
                {"Gear\nconnection",
                "Pick up the gears from the pile.\nSet 8 holed gear on\nthe bottom black dot,\nbiggest gear above it,\nsmallest gear to\nthe right of biggest,\n3 holed gear on\nthe far right,\n4 holed gear to the upper-right\nand the last gear to\nthe upper-left."},
                {"challenge", "challenge"},
                {"X and Y",
                "Figure out X and Y.\nThe patterns of 6, 5, and 4\nwill help you\nfigure out 3 and 2.\nX = 333, and Y = 22\nPress the keypad\nand enter 33322."},
                {"Lamp, Doors\n and Floor",
                "There are 6 and 9\non the lamp.\nThere is an 88\non the door handles.\nThere is II on the floor\nmat which is 2\nin roman numerals\nPress the keypad\nand enter 69882"},
                {"4 for 8,\n4 for 5",
                "Move the water\nthe following way:\n8 to 5 (3 0 5)\n5 to 3 (3 3 2)\n3 to 8 (6 0 2)\n5 to 3 (6 2 0)\n8 to 5 (1 2 5)\n5 to 3 (1 3 4)\n3 to 8 (4 0 4)"},
                {"Domino\nconnection",
                "The dominos numbers\ndepend on what number\nit is touching on\nthe other domino.\nThe top domino is 5 and 2.\nThe bottom domino is 2 and 6.\nPress the keypad\nand enter 5226."},
                {"challenge", "challenge"},
                {"Restore\nthe statue",
                "Shake your device until\nthe body of the statue\ncomes out. Drag the\nstatue's body all the way\nup to the head."},
                {"Break the lock",
                "Pick up the saw on the right\nbottom corner of the floor\nand put it on the lock.\nDrag the saw left and right\nuntil the door opens."},
                {"Fill the spots\non the door",
                "Tilt your device to the left\nand a ball will roll down.\nPick it up and use it on the\npainting to break it. Pick up\nthe glass shards and put\nthem onto the door\nin the correct spots."},
                {"Hidden digits",
                "Drag away all the square\nmetal panels from both sides\nof the door until you see\nthe two hidden digits.\nPress the keypad and\nenter 4638."},
                {"challenge", "challenge"},
                {"Arrange\nthe lamps",
                "Each lamp at the top of room\ncan go down 5 times. Look at\nthe ground to see how to\narrange the lamp. From left\nto right, press each lamp the\nfollowing times: 1st - 2 times;\n2nd - 0; 3rd - 3; 4th - 1;\n5th - 4; 6th - 5; 7th - 2 times"},
                {"Height", "Press the pictures in this\norder: Fish, Boat, Person,\nBird, Plane, Moon."},
                {"Diagonal",
                "From each question mark,\nlook at the numbers going\ndiagonal and you'll see that\nthe same numbers make\na diagonal line.\nPut in the code: 53124"},
                {"Positioning",
                "Put 1 silver dot on the\ntop blue dot, with the red line\ngoing down to 1 silver dot\non the far bottom blue dot,\nand finally the red line going\nright to the last silver dot\non the right blue dot."},
                {"challenge", "challenge"},
                {"Stripes",
                "Press each of the 3 boxes with\na yellow line and white lines,\nthen count the number of\nwhite lines in each.\nTop left = 14, Bottom left = 11,\nRight = 17. Press the keypad\nand enter 17141117"},
                {"Clock",
                "Tap each arrow so\nthat they face in the\n correct direction.\n17 = 5 taps, 13 = 1 tap,\n29 = 5 taps, 9 = 9 taps,\n54 = 6 taps, 32 = 8 taps"},
                {"Different\nsymbols",
                "Look at all the\nsymbols on the door.\nFind the symbols that\ndon't exist and put\nthem into the squares.\nIndex numbers of symbols:\n5, 12, 14, 17, 19, 22"},
                {"Find\nthe key",
                "Tap the top left\ncorner box once.\nThen tap it again,\nand take the key\nto use on the door."},
                {"challenge", "challenge"},
                {"Color\nSequence",
                "Fill the empty orbs with\nthe colors in the order\nshown by the steps.\nStarting from bottom\ngoing up and to the right,\norder is: red, yellow,\ngreen, white, blue,\nred, yellow, green,\nwhite, blue"},
                {"Addition\nSequence",
                "Follow the red lines\nand add either +2\nor +1. Code:\n2, 3, 5, 7, 8, 10, 11, 12"},
                {"Weight",
                "Put the items in order of\nheaviest (lowest)\nto lightest (highest).\nFrom top to bottom : Feather,\nTeddy Bear, Bottle,\nBasket, Weight, Stove."},
                {"Touch\nthe Button",
                "1.Drag the box and place it\nunderneath the red button.\n2.Hold the water faucet until\nthe box touches the red button."},
                {"challenge", "challenge"},
                {"Turn on\nthe Light",
                "1.Pick up the spray can\nand use it all over\nthe bar above the door.\n2.Turn off the light and you'll\nsee the numbers 75 and 39.\n3.Turn on the light, then\npress the keypad and enter 7539."},
                {"Acid",
                "1.Take the tubes in order\nand put them into the jar:\n2 red, 1 blue, 4 green.\n2.Shake your device\nto mix the jar.\n3.Take empty tube and\nuse it on the jar.\n4.Then use it on the lock."},
                {"Power\nof Light",
                "1.Pick up 3 lightbulbs\nfrom the pile.\n2.Put one on the far right,\nthen pull the chain.\n3.Put one in the middle,\nthen pull the chain.\n4.Put the last on the left."},
                {"Slide\nto unlock",
                "1.Slide each of the locks to the left\n2.Drag your finger,\nstarting at the green dot,\nand draw each figure\nthat appears on the left.\n1st = up, right.\n2nd = down, right, up,\ndown left diagonal.\n3rd = left, down right diagonal,\nleft, up right diagonal"},
                {"challenge", "challenge"},
                {"Hammer\nTime",
                "1.Pick up the hammer\n2.Use it on the\ndoor 10 times\n3.Tap on the tetris figures\naccording to sequence\nthat shown on the door\n(from top to bottom)"},
                {"Time to\nhang out", "Put the lamb toy,\nthe paper bag,\nthe can and\nthe bottle on the hangers"},
                {"Spin\nthe Wheel!",
                "Spin the wheel and\ncomplete the tasks.\nThere are: don't touch\nthe display for 10 seconds,\nspin again, swipe right,\nshake your device,\nswipe up-right,\ntap the display 3 times,\nswipe left, swipe up-left"},
                {"Drop in\nthe Box",
                "Pick up the magic wand.\nTouch the display\nto drop some objects.\nTouch the box to\ncatch a object by it.\nCatch only 2, 4, 6,\n7, 9, 12 objects."},
                {"challenge", "challenge"},
                {"Watch the\nFire Burn",
                "1.Pick up the match\n2.Tap the left brown\npanel to strike the match\n3.Tap the fuzes to light them\n4.Watch the speeds of\nburning of the fuzes.\n5.Input the code:\n7, 13, 11, 27, 19, 3"},
                {"Rotate\nthe Handle",
                "1.Pick up the hammer\n2.Use it on the\ncracked tiles 3 times\n3.Pick up the handle\nand set it on the door\n4.Rotate the handle 2\nturns clockwise and release it\n5.Than do 5 turns clockwise,\n7 anticlockwise, 4 clockwise,\n6 clockwise"},
                {"Number of\nTurns",
                "Consistently set the wheel\non the bolt\nand tap on it.\nFrom left to right\nand from up to down:\n5, 4, 10, 3, 8, 1."},
                {"Knots",
                "1.Tap the board\nabove the door\n2.Shake your device\nand see the code\n3.Tap the wheel at the\nleft and count number\nof knots at the right\n4.Make 6 knots and tap the bell\n5.Do the same\nwith 9, 7 and 5 knots."},
                {"challenge", "challenge"},
                {"Unzip it",
                "1.Shake your device\n2.Move the handle\nto the slider\n3.Tap the slider\nand swipe it down\n4.Swipe left curtain\nto the left and\nright curtain to the right"},
                {"Steam", "Tap the fire,\nthe saucepot, the water,\nthe steam and the glass.\nInput 8972 in code panel"},
                {"Sign of\nthe Cross",
                "When the ghost is appear\n(and before it disappear)\nmake the sign of the\ncross three times."},
                {"Match", "Move three layers\nand make them\nto match to\neach other"}, {"challenge", "challenge"},
                {"Spin\nthe Bike",
                "1.Move the circle\nrail up to the bike\n2.Tap and hold the bike\n3.Move the rail down and\nturn your device upside down\n4.Tap and hold the bike"},
                {"Roman\nNumerals",
                "> and < is V,\n- is I and = is II,\nso code =\n7 V X V 9 I 3 II I V.\nOpen code panel and\ninput: 75105913215."},
                {"10 - n times",
                "Tap the wheel with\n8 handles 2 times,\nthe wheel with\n6 handles 4 times,\nthe wheel with\n4 handles 6 times,\nand the wheel with\n2 handles 8 times."},
                {"Tap Right\nColor",
                "Tap on red disks 5 times,\nthan tap on blue disks\n5 times and tap on\ngreed disks 5 times.\nDon't let disks of needed\ncolors to move out\nof the screen."},
                {"challenge", "challenge"},
                {"Inflate\nthe Balloon",
                "1.Tap the box and\npick up a balloon\n2.Set the balloon on the pump\n3.Tap on hold the pump.\nThe longer you hold the\nbutton the farther the\nballoon will fly. Try to\nhit the button by a balloon."},
                {"Flag\nColors",
                "1.Look at the pairs of\nnumbers above the bookshelf\n2.Find the flags with these\ncoordinates in the table below\n3.Tap on the books,\nthe color that matches the\ncolor of the flag.\nCode: blue, yellow, black, red,\nyellow, green, yellow, red,\nwhite, black, green, red."},
                {"Division\nWithout\nRemainder", "1.Tap and hold\nthe \"PUSH\" button\n2.Release on code\n8, 7, 11, 6"},
                {"Count entities\non glass panels",
                "1.Pick up glasses and\nuse them on a brick.\n2.Use lenses on a microscope\nand pick it up.\n3.Use microscope on glass\npanels and count entities\non each of them.\n4. Code is \"4 3 14 1\""},
                {"challenge", "challenge"},
                {"Right timing",
                "Tap red button in order\nshown above the door.\nDot means you need to tap,\nspace - wait 1 second."},
                {"Level 197",
                "Write \"197\"\n(number of this level)\nby vertical and horizontal\nsticks in the boxes\nabove the door."},
                {"Count\nsliders steps",
                "First slider passes its way\nin 6 steps, second - in 8 steps,\nthird - 10 steps, fourth - 5 steps.\nThere are controllers on the\nleft of sliders, representing\nmath operations.\nYou need to calculate:\n(6 + 8) * 10 + 5.\nSo code is 145"},
                {"The Code is\nin the Book",
                "1.Pick up the metal panel\n2.Tap the book\n3.Put the panel on the\npage and find\nneeded symbols\n4.Input code above the door.\nTap on buttons\n11, 7, 10, 9, 3 and 6 times"},
                {"Dot near a clock -\nzero in a number",
                "On the floor:\n1|4 = row 1 column 4 = 5|0.\nOn the door:\n5|0 = tap bottom right clock 5 times.\nComplete code:\ntap bottom-right clock 5 times,\ntap top-left clock 7 times,\ntap top-right clock 8 times,\ntap bottom-left clock 6 times,\ntap top-right clock 5 times."},
                {"Wrong bill", "Add prices of items\nthat are presented\non table.\nInput 418."},
                {"Flag", "Shake your device\nand code will appear\non flag.\nInput 51347."},
                {"Number\nof Seconds",
                "Count the number of\nseconds in a day\nand multiply by 3.\nOpen code panel\nand input:\n1459259200"},
                {"Plus\nand Minus",
                "Tap a box with a green\nsign to add a number.\nTap a box with a red\nsign to subtract the number.\nTap the boxes in order:\n9, -6, 9, 9, 53,\n20, -7, 10, 30,\n400, -171"},
                {"challenge", "challenge"},
                {"Number\nof Light",
                "Tap the red button\nto swap button colors.\nTap the green button\nto change color of this button.\nMove the green button\nto the left 2 times,\nyellow to the right 4 times,\nblack to the left 6 times,\nwhite to the right 8 times,\npurple to the left 10 times and\nblue to the right 12 times."},
                {"Crush\nthe Egg", "Tap the egg 80 times"},
                {"Turn on\nthe Lights",
                "1.Pick up the wires.\n2.Tap the searchlight socket\nand wait until it warms up.\n3.Tap the generator.\n4.Tap the lamp socket and wait.\n5.Tap the generator.\n6.Tap the right bulb socket and wait.\n7.Tap the generator.\n8.Tap the left bulb socket and wait.\n9.Tap the generator."},
                {"Big\nBurst",
                "1.Tap and hold\nthe pump button.\n2.Pick up the needle and\nuse it on the pumped rubber.\n3.Pick up the propeller and\nset in on the window.\n4.Open code panel\nand input: 1482."},
                {"challenge", "challenge"},
                {"Box Size",
                "1.Open the boxes by swipe\nin the order from\nthe largest to the smallest.\n2.Pick up the key\nfrom the last box\nand open the door."},
                {"To the Left,\nto the Right",
                "1.Tilt your device left.\n2.Tilt your device right.\n3.Do steps 1 and 2 until\nthe door will open."},
                {"Color\nNames",
                "There are Green,\nOrange and Yellow bulbs.\nG - 7th letter in the alphabet.\nO - 15th. Y - 25th.\nInput 7, 15 and 25\nin the screens below."},
                {"Count\nMoves",
                "Count moves of the needed\nchess piece and make\nthe operations shown\nabove the chessboard.\nOpen code panel\nand input: 19289"},
                {"challenge", "challenge"},
                {"Light\nSequence",
                "You need to continue\nthe light sequence.\nTap buttons when\nquestion mark appears.\nTap blue button.\nTap red button.\nTap yellow button."},
                {"Stop\nthe Slab",
                "1.Shake your device.\n2.Pick up idol.\n3.Set in on the doorway.\n4.Tap the doorway 5 times."},
                {"Throw\nthe Bricks",
                "1.Tap on the square\ntile below the weight.\n2.Pick up a brick\nfrom the pile of bricks.\n3.Put it on the square\ntile below the boxes.\n4.Tap the weight.\n5.Put 2 bricks on the same\nplace and tap the weight.\n6.Put 3 bricks and\ntap the weight."},
                {"Ice and Fire",
                "1.Tap on the left picture\n2.Tap on the right picture\n3.Use the ice on the rock\n4.Use the fire on the rock\n5.Pick up the sword and\nset it above the door."},
                {"Floor",
                "Tap the red buttons\nin this order:\nleft, right, left, left,\nright, right, left,\nleft, right."},
                {"Shake it",
                "1.Shake your device\n2.Tap the shapes in this order:\nfirst left, second right,\nfourth left, seventh right,\nseventh left."},
                {"Up and down",
                "Tap the numbers in\nthis order: 11, 13,\n15, 13, 15, 18,\n21, 23, 25, 23,\n21, 23, 25."},
                {"Circles", "Open code panel\nand input:\n012343210."},
                {"Symmetry", "1.Tap the bottom\nright corner box\n2.Pick up the key\nand open the door."},
                {"Paths",
                "1.Tap each of the green\nbuttons and remember\nthe path the box moves\n2.Tap the top-left box 7 times\n3.Tap the top-right box 7 times\n4.Tap the bottom-left box 7 times\n5.Tap the bottom-right box."},
                {"Bows\nand Arrows",
                "1.Tap the left red button\n2.Tap the door buttons in\nthis order [row, column]:\n[1, 1], [1, 3], [2, 2],\n[3, 1], [3, 2], [4, 3]\n3.Tap the right red button\nand input: [4, 1], [4, 2],\n[3, 3], [2, 1], [2, 2], [1, 1]\n4.Tap the left red button\nand input: [4, 3], [3, 3],\n[3, 1], [2, 3], [2, 2], [1, 2]."},
                {"Shapes\nplacement",
                "1.Tap the circle to\nopen the code panel\n2.Tap the buttons\nin this order\n(start from the black line):\n1, 2, 3, 6, 8, 9,\n10, 7, 5, 4."},
                {"Shift",
                "Tap on the door buttons\nin this order[row, column]:\n[5, 1], [2, 4], [2, 1],\n[5, 4], [4, 4], [4, 2],\n[1, 2], [1, 1]."},
                {"Move\nPattern",
                "Tap the buttons in this order\n(left to right, up to down):\n2, 1, 3, 5, 6, 8, 7.\n6, 8, 7, 5, 3, 4, 2.\n7, 8, 6, 5, 3, 4, 2, 1.\n1, 3, 5, 7, 8, 6, 4, 2.\n1, 2, 4, 3, 5, 6, 7, 8.\n8, 6, 4, 2, 1, 3, 5, 7, 8.\n7, 8, 5, 2, 1.\n3, 1, 2, 4, 6, 8, 7, 5."},
                {"Degrees",
                "1.Tap each circle and count how\nmany taps it takes until\nthey reset back to the start\n2.Divide 360 by that number\nto get the number of degrees\neach tap moves the circles\n3.Open code panel and\ninput: 6012036903040."},
                {"Color",
                "1.Pick up the mallet\n2.Tap on each barrel\nto see what color it is\n(From left to right:\nyellow, blue, red, green)\n3.Tap the barrels as\nshown above the door.\nThe barrel order will\nchange so keep a\nclose eye on it."},
                {"Spear\nHeight", "Rearrange the knights\nby the spear height\norder shown at\nthe top of the door."}};
        // Ten rows in the same title-and-text shape as HINTS. The last row's seven steps match the
        // minimum for moving three sizes of pumpkin in a Towers of Hanoi puzzle: 2^3 − 1 = 7.
        // Codes given in these texts are plain characters; nothing in this method checks them
        // against any room.
        StringsResources.HALLOWEEN_HINTS = new String[][]{{"Date", "Input 10312014\nin code panel"},
                {"Jack-o'\n-lantern",
                "1.Pick up a pumpkin and\nput it on the table.\n2.Tilt your device left\nand pick up the knife.\n3.Use the knife\non the pumpkin.\n4.Pick up the candle and\nuse it on the pumpkin."},
                {"Bat\nSequence",
                "Tap the bats\nin this order:\n7, 3, 5, 6, 2, 8, 4, 1\n(clockwise from\ndown-left bat)."},
                {"Crush\nthe Pumpkins",
                "1.Put a pumpkin\nto the shelf.\n2.Shake your device.\n3.Do the same\nfor other pumpkins.\n4.Pick up the key\nand open the door."},
                {"Remove\nthe Web",
                "1.Pick up the broom\n2.Remove spider webs\nto see some numbers.\n3.Open code panel\nand input: 67951."},
                {"Candy\nSequence",
                "1.Tap the purple candy.\n2.Tap the red-green candy.\n3.Tap the\nwhite-red-yellow candy.\n4.Tap the green candy."},
                {"Scare\nthe Owl",
                "1.Pick up the candle.\n2.Tap the pumpkins\naccording to the candles size.\n3.Shake your device.\n4.Pick up the key\nand open the door."},
                {"Trick\nor Treat?",
                "1.Tap on the bucket\nto pick up candies.\n2.Give the kids 1 blue candy,\n1 green, 1 azure, 1 red,\n1 purple and 1 yellow.\n3.Extra candies move\nback to the bucket."},
                {"Draw\nthe Star",
                "1.Pick up the candle.\n2.Tap top-center pumpkin.\n3.Tap right-down.\n4.Tap left-center.\n5.Tap right-center.\n6.Tap left-down."},
                {"Towers\nof Hanoi",
                "1.Put small pumpkin to\nthe right circle.\n2.Medium pumpkin\nto the center.\n3.Small to the center.\n4.Big to the right.\n5.Small to the left.\n6.Medium to the right.\n7.Small to the right."}};
        // Twenty rows in the same two-cell shape. Some rows show their arithmetic in the text. For
        // example, the Pascal's triangle row sums 1 + 4 = 5 and 4 + 6 = 10, then gives 510105,
        // which is the inner entries 5, 10, 10, 5 written together.
        StringsResources.CHRISTMAS_HINTS = new String[][]{{"Next Year", "Write 2015 by the\nbulbs below the door"},
                {"Stuck in\nthe Chimney", "1.Tap the fireplace\n2.Turn your device\nupside down.\n3.Shake it."},
                {"Build a\nsnowman",
                "1.Tap the pile of snowballs\n2.Put the snowball on the ground\n3.Tilt your device to\nthe left and to the\nright to make the snowball bigger.\n4.Drag-and-drop the snowball\nto the left of the door\n5.Do the same with 2 another snowballs\n6.Shake your device, pick up\nstuff and use it on the\nsnowballs to build a snowman\n7.Pick up the broom near\nthe christmas tree and\ngive ot to the snowman"},
                {"Without\nIntersections",
                "1.Tap the house with Santa\n2.Move your finger from house\nto house in this direction:\nright, right, down, right,\ndown, right, down, down,\nleft, left, up, right,\nup, left, down, left,\ndown, left, up, right,\nup, right, up, left,\ndown, left, up, up"},
                {"Candy\nCanes", "Tap on 1, 3 and\n4 candy canes."},
                {"Jingle\nBell",
                "1.Move the Santa's\nbag to the left\n2.Pick up the clapper\n3.Set it in the bell\n4.Shake your device to\nmove the clapper\nuntil it makes a sound"},
                {"Number of\nConfetti",
                "1.Tap the magic confetti\nmachine and count\nnumbers of confettis\n2.Tap the red heart 3 times\n3.Tap the green ball 7 times\n4.Tap the blue star 8 times."},
                {"Restart", "Tap the restart button."},
                {"Pascal's\nTriangle", "1+4=5, 4+6=10.\nOpen code panel\nand input: 510105"},
                {"S = 5",
                "1.Tap 5\n2.Tap 7 below it\n3.Tap 7 below that 7.\n4.Tap 1 to the right of last 7\n5.Tap 3 below 1."},
                {"Dress up\nSanta",
                "1.Pick up the scissors, use it\non the curtain, then select\nbeard and tap the glue and the fluff\n2.Pick up the jacket, then\nselect it and tap the paint,\nthe glue and the fluff\n3.Tap the pile of clothes, select\nthe pants and tap the washboard,\nthe paint, the glue and the fluff\n4.Set all the items to\nthe hanger at the right."},
                {"Star\nExplosion",
                "1.Rotate the handler\nuntil the star explodes\n2.Pick up the key and\nuse it on the door."},
                {"99", "1.Tilt your device left\n2.Tilt your device right\n3.Input 3997\nbelow the door."},
                {"Light\nSequence",
                "1.Tap the Santa's bag\nto pick up candies\n2.Put red and blue candies\nin the first stocking\n3.Put a yellow candy in\nthe third stocking\n4.Put red, green, blue,\nviolette, orange candies\nin the fourth stocking."},
                {"Get the Key",
                "1.Tap the candy\ncane to rotate it\n2.Put the candy cane\ninto the cracks\nto find the key."},
                {"The Letters\nto Santa",
                "1.Tap the table to\nsee the letters to Santa\n2.Put the Santa toy,\nthe penguin toy and the\nteddy bear in the sleigh."},
                {"Stocking\nRotation",
                "Put the stockings in the\ngreen bucket in this order:\nmiddle-left, top-right,\ndown-middle, top-middle,\ndown-left, and the\nlast one stocking."},
                {"One\nSegment", "Each symbol is\nmissing one segment.\nOpen code panel\nand input: 86798"},
                {"Morse",
                "1.Tap the start button and\nwatch the christmas trees lights\n2.Open code panel and\ntap the buttons in sequence:\ndown-left, top-middle,\ntop-right, down-middle,\ndown-middle, top-left,\ndown-middle, top-right,\ntop-left, top-middle."},
                {"Christmas\nMood",
                "1.Tap the objects to change it\n2.Set Santa's jacket\non the hanger\n3.Set the armchair below it\n4.Set the star on\nthe christmas tree\n5.Set the gifts above it."}};
        // Builds the map as an anonymous HashMap subclass whose instance initializer runs the
        // three puts when the object is created. It must come after the three array assignments,
        // because put stores whatever array each field refers to at that moment. Building it
        // earlier would store the previous arrays, and a later reassignment of any of the three
        // fields is not seen through the map. Because the map is created in a static method, the
        // anonymous class holds no reference to an enclosing instance.
        StringsResources.HINTS_HASH_MAP = new HashMap<Integer, String[][]>() {
            {
                // A lookup with key 0 returns the same array object that HINTS now refers to, not
                // a copy. Changes made to that array's rows therefore show through both the field
                // and the map.
                put(0, StringsResources.HINTS);
                // The keys step by 1000, and only 0, 1000 and 2000 are present. HashMap.get with
                // any other key, such as 500 or 3000, returns null, so only these three exact keys
                // find a table.
                put(1000, StringsResources.HALLOWEEN_HINTS);
                // This is the last of three entries, so the map ends with size 3. Adding another
                // hint table takes both a new array assignment above and a put here with its own
                // key.
                put(2000, StringsResources.CHRISTMAS_HINTS);
            }
        };
        // Assigned after the map. The remaining assignments are independent single strings, so
        // their order among themselves has no effect.
        StringsResources.MAP_TEXT = "Floor plan";
        // A standalone prompt with no room number in its name, unlike the TUTS_ROOM fields that
        // follow.
        StringsResources.TUTS_CONTINUE = "\u70b9\u51fb\u7ee7\u7eed";
        // Tutorial phrases are named by room and phrase number. ROOM1, ROOM5 and ROOM6 have five
        // phrases each, ROOM2 has four, ROOM3 and ROOM4 have one each, and ROOM7 has two. This
        // opening phrase is split into three display lines by two \n breaks.
        StringsResources.TUTS_ROOM1_PHRASE1 = "\u4f60\u88ab\u56f0\u5728\u4e86\u4e00\u5ea7\u6050\u6016\u7684\u8c6a\u5b85\u4e2d\u3002\n\u4f60\u80fd\u5229\u7528\u806a\u660e\u624d\u667a\u9003\n\u79bb\u8fd9\u4e2a\u5730\u65b9\u5417\uff1f";
        StringsResources.TUTS_ROOM1_PHRASE2 = "\u6361\u8d77\u64ac\u68cd\u3002";
        StringsResources.TUTS_ROOM1_PHRASE3 = "\u5728\u7269\u54c1\u680f\u4e2d\u9009\u62e9\u64ac\u68cd\u3002";
        StringsResources.TUTS_ROOM1_PHRASE4 = "\u70b9\u51fb\u6728\u677f\u3002";
        StringsResources.TUTS_ROOM1_PHRASE5 = "\u95e8\u5f00\u4e86,\u70b9\u51fb\u95e8\u9003\u79bb\u623f\u95f4\u3002";
        StringsResources.TUTS_ROOM2_PHRASE1 = "\u60f3\u77e5\u9053\u5982\u4f55\u9003\u8131\uff1f\n\u70b9\u51fb\u201c\u5e2e\u52a9\u201d\u6309\u94ae\u83b7\u5f97\u63d0\u793a\u3002";
        // The quoted word here and in the next phrase is the same escape sequence as
        // ADVICE_GOODS_NAME. It is written out again rather than read from that field, so renaming
        // that goods item does not change these phrases.
        StringsResources.TUTS_ROOM2_PHRASE2 = "\u6e38\u620f\u4e2d\u6709\u4e09\u79cd\u63d0\u793a:\n\u4ece\u7b80\u5355\u63d0\u793a\u5230\u9003\u8131\u5927\u5e08\u4e0d\u7b49\u3002\n\u70b9\u51fb\u201c\u5efa\u8bae\u201d\u7ee7\u7eed\u3002";
        StringsResources.TUTS_ROOM2_PHRASE3 = "\u901a\u8fc7\u70b9\u51fb\u6765\u8d2d\u4e70\u672c\u5173\u7684\u201c\u5efa\u8bae\u201d\u3002\n\u672c\u6b21\u514d\u8d39\u54df ;)";
        // The quoted word in this phrase is a different button name from the one quoted in the two
        // phrases before it. It appears nowhere else among the fields set in this method.
        StringsResources.TUTS_ROOM2_PHRASE4 = "\u4ed4\u7ec6\u9605\u8bfb\u63d0\u793a\u3002\n\u70b9\u51fb\u201c\u5173\u95ed\u201d\u4ee5\u7ee7\u7eed\u3002";
        // The single ROOM3 phrase uses two \n breaks for three display lines; the single ROOM4
        // phrase on the next line uses one.
        StringsResources.TUTS_ROOM3_PHRASE1 = "\u5c55\u793a\u4e00\u4e0b\u4f60\u7684\u5e73\u8861\u6280\u5de7\u5427\u3002\n\u503e\u659c\u4f60\u7684\u8bbe\u5907,\u4fdd\u8bc1\u7403\u4f53\u4e0d\u4ece\n\u58c1\u7089\u4e0a\u6eda\u4e0b\u6765\u3002\u70b9\u51fb\u5373\u53ef\u5f00\u59cb\u3002";
        StringsResources.TUTS_ROOM4_PHRASE1 = "\u6447\u6447\u770b\uff01\u628a\u624b\u673a\u6447\u4e00\u6447,\n\u770b\u770b\u4f1a\u53d1\u751f\u4ec0\u4e48\u4e8b\u60c5\u3002";
        StringsResources.TUTS_ROOM5_PHRASE1 = "\u8fd9\u662f\u4e2a\u6311\u6218\u623f\u95f4\uff01\n\u4f60\u53ea\u80fd\u5728\u5b8c\u6210\u76ee\u6807\u540e\u624d\u80fd\u9003\u79bb\u3002";
        StringsResources.TUTS_ROOM5_PHRASE2 = "\u88ab\u56f0\u4f4f\u4e86\uff1f\u522b\u62c5\u5fc3\u3002\n\u53ea\u8981\u70b9\u51fb\u201c\u5e2e\u52a9\u201d\u6309\u94ae\u5373\u53ef\u3002";
        // The ROOM5 phrases set up the time items. The second half of this phrase and the next two
        // phrases describe the unlimited-time case, which matches the separate infinity
        // description field set for time goods above.
        StringsResources.TUTS_ROOM5_PHRASE3 = "\u8fd9\u91cc\u6709\u4e09\u79cd\u9053\u5177:\n\u4ece\u77ed\u6682\u65f6\u95f4\u52a0\u6210\u5230\u65e0\u9650\u65f6\u95f4\u4e0d\u7b49\u3002\n\u70b9\u51fb\u65e0\u9650\u65f6\u95f4\u4ee5\u7ee7\u7eed\u3002";
        StringsResources.TUTS_ROOM5_PHRASE4 = "\u70b9\u51fb\u8d2d\u4e70\u65e0\u9650\u65f6\u95f4\u3002\n\u672c\u6b21\u514d\u8d39\u54df;)";
        StringsResources.TUTS_ROOM5_PHRASE5 = "\u4f60\u8d2d\u4e70\u4e86\u65e0\u9650\u65f6\u95f4,\n\u672c\u5173\u73b0\u5728\u5df2\u7ecf\u5b8c\u5168\u6ca1\u6709\u65f6\u95f4\u9650\u5236\u4e86\u3002\n\u70b9\u51fb\u5173\u95ed\u4ee5\u7ee7\u7eed\u3002";
        // The four-character term used here and in the next phrase is also the exact value of
        // PROGRESS6_ACHIEVEMENT_NAME and the title of HINTS row index 5. Each is a separate
        // literal, so changing one leaves the others as they were.
        StringsResources.TUTS_ROOM6_PHRASE1 = "\u89c9\u5f97\u63d0\u793a\u5f88\u597d\u7528\uff1f\n\u518d\u8ba9\u6211\u4eec\u6765\u8bd5\u8bd5\u6700\u5f3a\u5927\u7684 - \n\u9003\u8131\u5927\u5e08\u5427\u3002\u70b9\u51fb\u5e2e\u52a9\u4ee5\u7ee7\u7eed\u3002";
        StringsResources.TUTS_ROOM6_PHRASE2 = "\u70b9\u51fb\u9003\u8131\u5927\u5e08\u63d0\u793a\u3002";
        StringsResources.TUTS_ROOM6_PHRASE3 = "\u70b9\u51fb\u8d2d\u4e70\u4ee5\u7ee7\u7eed\u3002\u672c\u6b21\u514d\u8d39\u3002";
        StringsResources.TUTS_ROOM6_PHRASE4 = "\u70b9\u51fb\u7403\u4f53\u6765\u6fc0\u6d3b\u5b83\u3002";
        StringsResources.TUTS_ROOM6_PHRASE5 = "\u95e8\u5df2\u7ecf\u6253\u5f00\u4e86\uff01";
        // Both ROOM7 phrases are plain literals. The second is split into four display lines by
        // three \n breaks.
        StringsResources.TUTS_ROOM7_PHRASE1 = "If you stuck, you can use Helper.\nIt instantly opens the doors.";
        StringsResources.TUTS_ROOM7_PHRASE2 = "Use it carefully.\nEach time it used\nyou need to wait more time\nto use it again.";
        // The dialog is stored in separate pieces: a title, a day word, a hints word and a
        // description. Nothing in this method joins them into one sentence.
        StringsResources.BONUS_DIALOG_TITLE = "\u5956\u52b1";
        StringsResources.BONUS_DIALOG_DAY = "\u5929";
        StringsResources.BONUS_DIALOG_HINTS = "\u63d0\u793a";
        // The digit 7 is written directly into the text. No day count is stored as a number
        // anywhere in this method.
        StringsResources.BONUS_DIALOG_DESCRIPTION = "\u8fde\u7eed7\u5929\u8fdb\u884c\u6e38\u620f\u5c31\n\u80fd\u514d\u8d39\u83b7\u5f97\u63d0\u793a\u5305\uff01";
        StringsResources.FACEBOOK_SHARE_TITLE = "\u6765\u8bd5\u8bd5\u9003\u51fa\u6050\u6016\u5927\u53a6\u5427\uff01";
        // The share description ends with the same store address that the link field on the next
        // line holds, repeated as literal text. Changing the address means editing both strings.
        StringsResources.FACEBOOK_SHARE_DESCRIPTION = "\u6211\u5728\u73a9\u9003\u51fa\u6050\u6016\u5927\u53a6\uff01\u8fd9\u6b3e\u6e38\u620f\u8d85\u7ea7\u68d2,\u4f60\u4eec\u4e00\u5b9a\u4f1a\u559c\u6b22\u4e0a\u5b83\u7684\uff01\u9a6c\u4e0a\u53bbGoogle Play\u4e0a\u83b7\u53d6\u5427: https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
        StringsResources.FACEBOOK_SHARE_LINK = "https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
        // A second share-related achievement pair, independent of SHARE_ACHIEVEMENT_NAME and its
        // description set near the top of the method.
        StringsResources.FACEBOOK_SHARE_ACHIEVEMENT_NAME = "\u5546\u4eba";
        StringsResources.FACEBOOK_SHARE_ACHIEVEMENT_DESCRIPTION = "\u901a\u8fc7Facebook\u5206\u4eab\n\u4f60\u7684\u6e38\u620f";
        // The invite texts are two independent strings: a request message and a message for the
        // case when no friends are left to invite.
        StringsResources.FACEBOOK_INVITE_MESSAGE = "\u5e2e\u5e2e\u6211,\u6211\u9700\u8981\u786c\u5e01";
        StringsResources.FACEBOOK_INVITE_NO_FRIENDS = "\u4f60\u5df2\u7ecf\u627e\u8fc7\u6240\u6709\u7684\u597d\u53cb\u4e86";
        // Notification title and body are separate fields, each a single line with no \n.
        StringsResources.NOTIFICATION_TITLE = "\u9003\u79bb\u5927\u53a6";
        StringsResources.NOTIFICATION_MESSAGE = "\u751f\u547d\u5371\u5728\u65e6\u5915\u3002\u4f60\u5fc5\u987b\u9003\u8dd1";
        // The last pair follows the same NAME and DESCRIPTION shape as the achievements at the top
        // but is assigned last. Nothing after it reads it, so its position within the method has
        // no effect.
        StringsResources.BERRY_KING_ACHIEVEMENT_NAME = "\u6d46\u679c\u4e4b\u738b";
        StringsResources.BERRY_KING_ACHIEVEMENT_DESCRIPTION = "\u5b89\u88dd'Berry King'\u7684\u904a\u6232";
    }
}
