/*
 * Fills the shared text resources with a Traditional Chinese set of strings by assigning, inside
 * one static init() method, the static fields that StringsResources declares. The fields cover
 * achievement names and descriptions, shop goods and packs, challenge room goals, tutorial lines,
 * the bonus dialog, sharing, notification and cross‑promotion texts. It also fills three
 * two‑column hint tables and a map that files those tables under integer keys. Because every value
 * lands in static fields shared by all locale classes, whichever locale's init() runs last decides
 * the text that readers see. Readers must therefore look only after init() has run. Inside init(),
 * the three hint tables have to be assigned before the map is built, since the map keeps the array
 * references it is given.
 */
package com.velnenix.escapemansion2.objects;

import java.util.HashMap;

/**
 * Declares no fields or instance members of its own. Extending StringsResources is what lets the
 * unqualified field names in init() resolve to the parent's static fields, so no instance of this
 * class is ever needed.
 */
public class StringsResourcesZHTW extends StringsResources {

    /**
     * Static, takes no arguments and returns nothing; it works only by overwriting shared static
     * state. A second call assigns new array and map objects rather than editing the old ones, so
     * code that kept a reference to an earlier HINTS array or HINTS_HASH_MAP still sees the old
     * object.
     */
    public static void init() {

        // Achievement display names come first; each *_NAME field here has a matching
        // *_DESCRIPTION field assigned in the next block, and the two should be edited together so
        // a name never describes a different goal than its description.
        TUTORIAL_ACHIEVEMENT_NAME = "學員級逃脫";
        // PROGRESS1 to PROGRESS23 form one ladder of room‑count achievements; their matching
        // descriptions grow by ten rooms per step, so PROGRESS1 pairs with 10 rooms and PROGRESS23
        // with 230.
        PROGRESS1_ACHIEVEMENT_NAME = "菜鳥級逃脫";
        PROGRESS2_ACHIEVEMENT_NAME = "初學者級逃脫";
        PROGRESS3_ACHIEVEMENT_NAME = "新人級逃脫";
        PROGRESS4_ACHIEVEMENT_NAME = "業餘級逃脫";
        PROGRESS5_ACHIEVEMENT_NAME = "專家級逃脫";
        PROGRESS6_ACHIEVEMENT_NAME = "大師級逃脫";
        PROGRESS7_ACHIEVEMENT_NAME = "高手級逃脫";
        PROGRESS8_ACHIEVEMENT_NAME = "領袖級逃脫";
        PROGRESS9_ACHIEVEMENT_NAME = "英雄級逃脫";
        // Names in the PROGRESS ladder are plain display text; nothing in this method checks them
        // for uniqueness or length, so a rename here changes only what is shown, not which
        // achievement is awarded.
        PROGRESS10_ACHIEVEMENT_NAME = "神級逃脫";
        PROGRESS11_ACHIEVEMENT_NAME = "泰坦逃生水平";
        PROGRESS12_ACHIEVEMENT_NAME = "主逃逸";
        PROGRESS13_ACHIEVEMENT_NAME = "霸王逃生";
        PROGRESS14_ACHIEVEMENT_NAME = "傳說逃生";
        // Like its neighbours, this value only replaces the display text for its step on the
        // room‑count ladder; the matching description line keeps its room threshold.
        PROGRESS15_ACHIEVEMENT_NAME = "查克·諾里斯";
        PROGRESS16_ACHIEVEMENT_NAME = "精靈逃生";
        PROGRESS17_ACHIEVEMENT_NAME = "法師逃跑";
        PROGRESS18_ACHIEVEMENT_NAME = "逃生者";
        PROGRESS19_ACHIEVEMENT_NAME = "逃脫兇惡";
        PROGRESS20_ACHIEVEMENT_NAME = "普京";
        PROGRESS21_ACHIEVEMENT_NAME = "幸運的乞丐";
        PROGRESS22_ACHIEVEMENT_NAME = "天才";
        PROGRESS23_ACHIEVEMENT_NAME = "碰不得";
        // The two seasonal achievement names sit beside the room‑count ladder, but their
        // descriptions below refer to finishing a pack rather than to a number of rooms. These
        // values are assigned unchanged by this method.
        PROGRESS_HALLOWEEN1_ACHIEVEMENT_NAME = "King of Pumpkin";
        PROGRESS_CHRISTMAS1_ACHIEVEMENT_NAME = "Santa's Mate";
        // The TIME achievements pair with descriptions that measure play time (one minute, one
        // hour, three hours) and, for TIME4, an absence of three days. The fourth differs in kind
        // from the first three.
        TIME1_ACHIEVEMENT_NAME = "歡迎加入遊戲！";
        TIME2_ACHIEVEMENT_NAME = "玩上癮了";
        TIME3_ACHIEVEMENT_NAME = "逃脫粉絲";
        TIME4_ACHIEVEMENT_NAME = "歡迎您回來！";
        // The four CHALLENGE names pair with descriptions naming 10, 25, 50 and 100 challenge
        // rooms played, so the series is not evenly spaced the way the PROGRESS ladder is.
        CHALLENGE1_ACHIEVEMENT_NAME = "挑戰關卡粉絲";
        CHALLENGE2_ACHIEVEMENT_NAME = "挑戰關卡玩咖";
        CHALLENGE3_ACHIEVEMENT_NAME = "挑戰關卡迷";
        CHALLENGE4_ACHIEVEMENT_NAME = "挑戰關卡狂人";
        // TAP and SHAKE name one‑off counters whose descriptions below give 1000 taps and 100
        // shakes; the numbers appear only in the text, so changing them here does not change any
        // counting threshold kept elsewhere.
        TAP_ACHIEVEMENT_NAME = "點擊高手";
        SHAKE_ACHIEVEMENT_NAME = "搖搖大師";
        // RATE and SHARE name achievements tied to single player actions rather than counts; their
        // descriptions below carry no numbers.
        RATE_ACHIEVEMENT_NAME = "支持者";
        SHARE_ACHIEVEMENT_NAME = "追隨者";
        // The three purchase names climb in tiers whose descriptions below name 100, 500 and 1000
        // coins; these values are assigned as written.
        PURCHASE1_ACHIEVEMENT_NAME = "Bronze Buyer";
        PURCHASE2_ACHIEVEMENT_NAME = "Silver Buyer";
        PURCHASE3_ACHIEVEMENT_NAME = "Gold Buyer";

        // Descriptions follow in the same order as the names above, which keeps each *_NAME line
        // and its *_DESCRIPTION line easy to match up when editing.
        TUTORIAL_ACHIEVEMENT_DESCRIPTION = "完成遊戲指南";
        // The number written in each PROGRESSn description is ten times n; for example PROGRESS7
        // on the next lines reads 70 rooms. A new step added at the end would continue with 240.
        PROGRESS1_ACHIEVEMENT_DESCRIPTION = "逃出 10 個房間";
        PROGRESS2_ACHIEVEMENT_DESCRIPTION = "逃出 20 個房間";
        PROGRESS3_ACHIEVEMENT_DESCRIPTION = "逃出 30 個房間";
        PROGRESS4_ACHIEVEMENT_DESCRIPTION = "逃出 40 個房間";
        PROGRESS5_ACHIEVEMENT_DESCRIPTION = "逃出 50 個房間";
        PROGRESS6_ACHIEVEMENT_DESCRIPTION = "逃出 60 個房間";
        PROGRESS7_ACHIEVEMENT_DESCRIPTION = "逃出 70 個房間";
        PROGRESS8_ACHIEVEMENT_DESCRIPTION = "逃出 80 個房間";
        PROGRESS9_ACHIEVEMENT_DESCRIPTION = "逃出 90 個房間";
        // The tenth step names 100 rooms; the digits sit between spaces inside the Chinese text,
        // so changing the threshold means replacing only the number between those spaces.
        PROGRESS10_ACHIEVEMENT_DESCRIPTION = "逃出 100 個房間";
        PROGRESS11_ACHIEVEMENT_DESCRIPTION = "逃出 110 個房間";
        PROGRESS12_ACHIEVEMENT_DESCRIPTION = "逃出 120 個房間";
        PROGRESS13_ACHIEVEMENT_DESCRIPTION = "逃出 130 個房間";
        PROGRESS14_ACHIEVEMENT_DESCRIPTION = "逃出 140 個房間";
        PROGRESS15_ACHIEVEMENT_DESCRIPTION = "逃出 150 個房間";
        PROGRESS16_ACHIEVEMENT_DESCRIPTION = "逃出 160 個房間";
        PROGRESS17_ACHIEVEMENT_DESCRIPTION = "逃出 170 個房間";
        PROGRESS18_ACHIEVEMENT_DESCRIPTION = "逃出 180 個房間";
        PROGRESS19_ACHIEVEMENT_DESCRIPTION = "逃出 190 個房間";
        PROGRESS20_ACHIEVEMENT_DESCRIPTION = "逃出 200 個房間";
        PROGRESS21_ACHIEVEMENT_DESCRIPTION = "逃出 210 個房間";
        PROGRESS22_ACHIEVEMENT_DESCRIPTION = "逃出 220 個房間";
        // The last step of the ladder, 230 rooms. The PROGRESS names and descriptions both stop at
        // 23, so a new step needs a new field in both series.
        PROGRESS23_ACHIEVEMENT_DESCRIPTION = "逃出 230 個房間";
        // Both seasonal descriptions contain an embedded newline, the only description lines in
        // this block that force a break inside the text; the break falls after the word pack.
        PROGRESS_HALLOWEEN1_ACHIEVEMENT_DESCRIPTION = "Halloween pack\npassed";
        PROGRESS_CHRISTMAS1_ACHIEVEMENT_DESCRIPTION = "Christmas pack\npassed";
        // The four TIME descriptions state their own limits in text: one minute, one hour, three
        // hours, and three days without play for TIME4.
        TIME1_ACHIEVEMENT_DESCRIPTION = "持續遊玩 1 分鐘";
        TIME2_ACHIEVEMENT_DESCRIPTION = "持續遊玩 1 小時";
        TIME3_ACHIEVEMENT_DESCRIPTION = "持續遊玩 3 小時";
        // Unlike the other TIME lines, this one describes time away from the game rather than time
        // spent playing.
        TIME4_ACHIEVEMENT_DESCRIPTION = "三天沒玩遊戲";
        // Challenge counts in these descriptions go 10, 25, 50, 100, matching the order of
        // CHALLENGE1 to CHALLENGE4 in the name block.
        CHALLENGE1_ACHIEVEMENT_DESCRIPTION = "遊玩 10 次挑戰關卡";
        CHALLENGE2_ACHIEVEMENT_DESCRIPTION = "遊玩 25 次挑戰關卡";
        CHALLENGE3_ACHIEVEMENT_DESCRIPTION = "遊玩 50 次挑戰關卡";
        CHALLENGE4_ACHIEVEMENT_DESCRIPTION = "遊玩 100 次挑戰關卡";
        // The 1000 taps and 100 shakes here are wording only; edits to these numbers must be
        // mirrored wherever the real counters are checked, or the text and the rule will disagree.
        TAP_ACHIEVEMENT_DESCRIPTION = "點擊 1000 次";
        SHAKE_ACHIEVEMENT_DESCRIPTION = "搖晃 100 次";
        // Rating and sharing descriptions carry no count, matching single‑action achievements.
        RATE_ACHIEVEMENT_DESCRIPTION = "替遊戲評分";
        SHARE_ACHIEVEMENT_DESCRIPTION = "分享我們的遊戲";
        // Coin amounts 100, 500 and 1000 follow PURCHASE1 to PURCHASE3 in that order.
        PURCHASE1_ACHIEVEMENT_DESCRIPTION = "Buy 100 coins";
        PURCHASE2_ACHIEVEMENT_DESCRIPTION = "Buy 500 coins";
        PURCHASE3_ACHIEVEMENT_DESCRIPTION = "Buy 1000 coins";

        // Goods names are the four single helpers sold per room: hint, advice, master and time.
        // The pack, label and description groups below use the same four‑way order.
        HINT_GOODS_NAME = "提示";
        ADVICE_GOODS_NAME = "建議";
        MASTER_GOODS_NAME = "大師";
        TIME_GOODS_NAME = "時間";

        // Pack names differ from the goods names above. MASTER and TIME packs get longer titles
        // than their goods, so the two groups are not interchangeable.
        HINT_PACK_NAME = "提示組合";
        ADVICE_PACK_NAME = "建議組合";
        MASTER_PACK_NAME = "大師級提示組合";
        TIME_PACK_NAME = "暫停時間";

        // Labels repeat the short goods names and not the pack names; any place that shows a label
        // gets the brief form even for a pack.
        HINT_PACK_LABEL = "提示";
        ADVICE_PACK_LABEL = "建議";
        MASTER_PACK_LABEL = "大師";
        TIME_PACK_LABEL = "時間";

        // Per‑room goods descriptions, in the same hint, advice, master, time order as the names
        // above.
        HINT_GOODS_DESCRIPTION = "房間相關小提示";
        ADVICE_GOODS_DESCRIPTION = "解謎關鍵";
        MASTER_GOODS_DESCRIPTION = "立即過關";
        // This value ends with a trailing space that stays part of the string; trimming, comparing
        // or appending to it has to account for that space.
        TIME_GOODS_DESCRIPTION = "增加時間限制 ";
        // A separate description for the unlimited‑time variant of the time goods. It sits next to
        // TIME_GOODS_DESCRIPTION, and the two describe different choices.
        TIME_GOODS_INFINITY_DESCRIPTION = "增加時間至無限時間";

        // Pack descriptions break with embedded newlines at fixed points inside words of the
        // Chinese text, so rewording means re‑placing the newline by hand.
        HINT_PACK_DESCRIPTION = "立即解鎖所有猜謎\n關卡的提示";
        ADVICE_PACK_DESCRIPTION = "立即解鎖所有猜謎\n關卡的建議";
        MASTER_PACK_DESCRIPTION = "立刻解鎖謎題大師";
        // The newline here splits a two‑character word across lines; the split is part of the
        // value and is not added by this code.
        TIME_PACK_DESCRIPTION = "增加所有挑戰關卡的時\n間至無限時間";

        // Goals for challenge rooms. Four fields are numbered 5, 10, 15 and 20 and two are named
        // by puzzle type, so adding a goal means adding a new field, not a new entry in a list.
        CHALLENGE_ROOM_5_TARGET = "將其他水泥塊滑開,\n取得藏有鑰匙的水泥塊";
        CHALLENGE_ROOM_10_TARGET = "轉動不同水管零件,\n連接起來組成完整的水管";
        // The shortest goal text, with no embedded newline, while the others break into two lines.
        CHALLENGE_ROOM_15_TARGET = "連續數次找到球";
        CHALLENGE_ROOM_20_TARGET = "在時間結束前翻開兩張\n相同卡片,以移動所有地磚";
        // The two goals named by puzzle type follow the same two‑line format as the numbered ones,
        // with one newline each.
        CHALLENGE_ROOM_FULLSQUARE_TARGET = "用一條線佔滿棋盤\n避開障礙物";
        CHALLENGE_ROOM_LEADTHEBALL_TARGET = "把球滾進洞裡\n在棋盤上划動以控制球";
        // A single failure text is shared by all challenge rooms; it names no specific room.
        CHALLENGE_ROOM_FAIL_MESSAGE = "逃脫挑戰關卡房間失敗";

        // A short tap prompt for the master hint, separate from the hint tables that follow.
        MASTER_HINT = "點擊此處";

        // Each row is written as a pair, a title and then a body, and code reaches a row only by
        // its position in the outer array. The literal rows "tutorial" and "challenge" keep their
        // slots filled so that later puzzle hints keep their index; deleting one would shift every
        // following hint back by one. Titles may repeat across rows because nothing here looks a
        // row up by title. Adjacent string literals joined with + are compile‑time constants and
        // become one body string; visible line breaks come only from the \n escapes, not from how
        // the source is wrapped.
        HINTS = new String[][] {

                {"tutorial", "tutorial"},
                {"圖片", "點擊蒙娜麗莎畫像,\n拿起鑰匙" },
                {"tutorial", "tutorial"},
                {"tutorial", "tutorial"},
                {"tutorial", "tutorial"},
                {"逃脫大師", "使用逃脫大師提示" },

                {"水泥塊", "將水泥塊從滑\n出螢幕畫面"},

                {"閥門", "1. 按住左邊的閥門,\n直到門閘升起\n" +
                        "2. 按住右邊的閥門,\n直到大門開啟"},

                {"鐵橇、\n兩支鑰匙", "1. 拿起鐵橇,用在任何鎖上 \n" +
                        "2. 點擊圖片 \n" +
                        "3. 拿到一支鑰匙,\n用來開任何一個鎖 \n" +
                        "4. 滑開地磚 \n" +
                        "5. 拿到一支鑰匙,用來開鎖"},

                {"challenge", "challenge"},

                {"金屬板", "1. 滑開地上的金屬板\n" +
                        "2. 在門上輸入729"},

                {"水桶、\n水", "1. 拿起空水桶,用在水龍頭 \n" +
                        "2. 將接了水的水桶用在燒瓶 \n" +
                        "3. 步驟1-2 重覆兩次。\n" +
                        "4. 拿到一支鑰匙,用在門上"},

                {"燈光順序", "1. 點擊媒油燈\n" +
                        "2. 點擊牆上的燭台 \n" +
                        "3. 點擊吊燈\n" +
                        "4. 點擊蠟燭 \n"},

                {"圓球順序", "以正確順序點擊圓球。\n從左到右的順序:\n4 2 5 3 1"},


                {"challenge", "challenge"},

                {"蠟燭大小", "1. 根據蠟燭大小,設定\n蠟燭下的號碼。\n" +
                        "2.上排為 \n1、2、3、4、5,\n下排為\n15、11、13、12、14"
                },


                {"蠟燭、\n十字架","1. 點擊蠟燭,\n照亮房間 \n"+
                        "2. 拿起十字架,\n用在鬼魂上"},

                {"黎明", "1. 點擊分針,\n旋轉至 9 點\n" +
                        "2. 滑開地磚,\n拿到一把鑰匙\n" +
                        "3. 使用鑰匙開門"},

                {"角度", "順序:3在上方,\n接著是7, 2, 5, 8"},
                {"challenge", "challenge"},

                {"箭頭、\n圓型按鍵", "1. 根據牆上的箭頭,\n點擊圓形按鍵\n" +
                        "2. 順序:左上、左中、\n右中、右中、右下、\n左下、右上、左中、\n右中"},

                {"時鐘同步", "1. 以正確次序點擊時鐘,\n" +
                        "讓時間同步。\n" +
                        "2. 點擊大時鐘。\n" +
                        "3. 點擊中時鐘。\n" +
                        "4. 點擊小時鐘。"
                },

                {"箱子、\n蟲子、\n破布", "1. 滑過箱子,拿到殺蟲劑。\n"+
                        "2. 將殺蟲劑用在所有蟲子上。\n"+
                        "3. 拿起並選擇破布。\n" +
                        "4. 用手點擊並在門上滑動,\n直到蜘蛛網消失為止"},

                {"刀子、\n齒輪", "1. 拿起刀子,\n用在門上的雜草\n" +
                        "2. 將齒輪轉到時鐘刻\n度上的相對數字。\n" +
                        "3. 紅色齒輪設定早上 3 點,\n藍色齒輪設定晚上 5 點,\n綠色齒輪設定晚上 10 點"
                },

                {"challenge", "challenge"},

                {"拼圖、\n長方形", "1. 將拼圖片移動\n至正確位置\n" +
                        "2. 收集 5x7 的長方形"},

                {"鐵鎚、\n水泥塊", "1. 點擊飛空鬼魂拿著的鐵槌\n" +
                        "2. 將鐵鎚用在 3 個玻璃罐上\n" +
                        "3. 將鐵鎚用在水泥塊上,\n直到水泥塊裂成兩半\n" +
                        "4. 將水泥塊從滑出螢幕畫面"
                },

                {"四條線", "1. 以正確順序將每一\n點連起來。順序 - \n[橫排、直列]:[4, 1]、\n[4, 5]、[1, 2]、\n[4, 2]、[1, 5]"},


                {"蜘蛛、\n無交錯", "1. 點擊蜘蛛,將蜘蛛移動至對面,\n但經過的線不能重複。\n" +
                        "2. 將左邊的蜘蛛移到上面。\n" +
                        "3. 將右邊蜘蛛移到下面。\n" +
                        "4. 將下面的蜘蛛移到左邊。\n" +
                        "5. 將上面的蜘蛛移到右邊。"
                },
                {"challenge", "challenge"},

                {"蜥蜴", "1.點擊籠子。\n"+
                        "2.點擊蜥蜴數次,\n等到它跑出螢幕。\n" +
                        "3.搖晃手機。\n"+
                        "4.撿起鑰匙開門。"},


                {"擦一下", "點擊並將手指在畫面\n上移動,讓溫度\n降到+10以下"},

                {"書本,\n密碼", "1.點擊書本,找出與數字\n1,5,7,8,0對應的圖片。\n" +
                        "2.點擊書本,把書闔上。\n" +
                        "3.照順序點擊圖片。"},

                {"跟著箭頭", "1. 點擊綠色背景的格子。\n" +
                        "2.跟著箭頭的方向並持\n續點擊格子。格子裡的\n" +
                        "箭頭都對應著步數。"},

                {"challenge", "challenge"},


                {"羅馬數字", "按順序排列這些數字。\n由上往下: \nXXIX, XXII, XXXI, XIII"},

                {"餵我的寵物", "把骨頭給狗,蒼蠅給\n蜘蛛,老鼠給貓,\n血液給蝙蝠"},

                {"15件謎題", "把格子照1到15的\n順序正確排列"},


                {"蜘蛛,\n形狀", "利用蜘蛛排成以下形狀:\n" +
                        "正方形、\n長方形、\n三角形"},

                {"challenge", "challenge"},


                {"字母順序", "點擊字母:X、T、E"},

                {"鉗子,\n電線", "1.將水泥塊移到左邊,\n撿起鉗子。\n" +
                        "2.把鉗子移到電線上,\n剪下電線。\n" +
                        "3.依顏色連接電線。"},

                {"順時針方向", "從紅色處依順時針方\n向點擊圓鈕,點擊次數:\n" +
                        "1,4,9,3"},

                {"形狀", "1.密碼是門上圖形的\n角的數量。\n" +
                        "2.點擊以下數字:\n" +
                        "0,3,4,3,0"},


                {"challenge", "challenge"},

                {"水", "撿起鏟子,並用在石頭\n下的地方,讓水流恢復"},

                {"速度", "點擊毛蟲、腳、腳踏車、\n鳥、飛機、地球"},

                {"騎士 ", "1.點擊門上的騎士棋子。\n" +
                        "2.輸入正確的數字,\n點擊左邊的騎士按鈕。\n" +
                        "正確數字為:7,14,5,11"},

                {"蠟燭", "吹熄正確的蠟燭,\n從左算起: 1,3,7,9"},

                {"challenge", "challenge"},

                {"捉住幽靈", "1. 撿起十字架\n" +
                        "2. 持續對幽靈使用十\n字架,以在左邊的魔\n法印記間捉到幽靈\n" +
                        "3. 快速點擊下面的\n魔法印記。"},

                {"門環", "1. 把圓環移到右邊,\n以從窗簾上拿下來\n" +
                        "2. 撿起圓環,接在門\n上把門環修好\n" +
                        "3. 點擊門環"},

                {"螺絲起子", "1. 點擊門上的裝飾品\n" +
                        "2.拿起螺絲起子,\n用在電子儀盤上\n" +
                        "3. 依照2, 4, 1, 3的順序\n點擊紅色按鈕"},

                {"花朵", "1. 根據花朵的數量,\n移動有色滑標的位置\n" +
                        "2. 由上方: 綠色 6,\n紅色 8,藍色 7"},

                {"challenge", "challenge"},

                {"搖一搖", "1. 當滑標移動到有噪\n音的區域時,搖一搖\n你的裝置\n" +
                        "2. 連續重複五次"},

                {"燈泡", "1. 將裝置向右傾斜就\n可看到儀盤上的密碼\n" +
                        "2. 按照地板上圖案的\n順序,點擊按鈕。\n" +
                        "點擊次數為:\n4, 7, 3, 9"},

                {"汽化爐", "1. 點擊汽化爐電線插電\n" +
                        "2. 點擊保險箱,\n輸入8, 1, 5, 2, 7\n" +
                        "3. 撿起金屬,並放\n在汽化爐上\n" +
                        "4. 等待鑰匙出現\n" +
                        "5. 拔掉汽化爐電線,\n等2秒待鑰匙冷卻\n" +
                        "6. 拿起鑰匙開門"},

                {"讓裝置傾斜", "1. 傾斜裝置移動地板\n上的球,以點擊按鈕\n" +
                        "2. 以上方儀盤的顯示\n的順序,依序點擊按鈕"},

                {"challenge", "challenge"},

                {"冰霜", "1.點擊瓶子並撿起空瓶\n" +
                        "2.使用起重機上的空瓶\n" +
                        "3. 打開冰箱,\n把裝滿水的瓶子放進去\n" +
                        "4. 關上冰箱\n" +
                        "5. 步驟1到4重複數次\n" +
                        "6. 打開冰箱撿起鑰匙\n" +
                        "7. 用鑰匙開門"},

                {"書本", "打開上排的卷軸1與3。\n" +
                        "打開下排的卷軸1、\n3與5"},

                {"電視", "1.點擊閃爍的電視\n" +
                        "2.依照地板的迷宮樣式\n把點連接\n" +
                        "3.點擊綠點來製造通往迷\n宮出口的路"},

                {"形狀", "當球進入特定的間格時,\n點擊紅色按鈕\n" +
                        "正確間格[行、列]:[2, 1]、\n[4, 2]、[4, 3]、\n[1, 3]、[2, 4]"},

                {"challenge", "challenge"},

                {"迷宮", "點擊箭頭,\n製造通往迷宮出口的路。" +
                        "\n正確箭頭:右、上、左、\n上、右、下"},

                {"七", "調整圓圈,\n讓連接圓圈的數字總合為7。" +
                        "\n依照以下次數點擊圓圈:\n" +
                        "上排1、2,中排2、1、3,\n下排 0、1"
                },

                {"沙子", "點擊箭頭開啟保險箱。\n" +
                        "左5次,右4次,左3次,\n" +
                        "右1次,左4次"
                },

                {"隔間", "調整間格裡的槳[行、列]:[1, 1]、\n[1, 3]、[1, 4]、[2, 1]、[2, 2]、\n[2, 5]、[3, 3]、[3, 4]、[4, 1]、\n[4, 5]、[5, 3]、[5, 4]"},

                {"challenge", "challenge"},

                {"聽", "撿起聽診器,\n放在箭頭上打開保險箱。\n" +
                        "左3次、右5次、左1次、\n" +
                        "右8次、左2次。"},

                {"鏡子", "1.撿起冰塊,放進鍋內\n" +
                        "2.把鏡子移到左邊,放在鍋子上\n" +
                        "3.撿起斧頭,用在箱子上9次\n" +
                        "4.把木柴放在鍋子下\n" +
                        "5.撿起火把,放在木柴上\n" +
                        "6.在天花板上的小房間輸入4185"
                },

                {"水管", "1.把水管左右移動,\n拔離水邊\n" +
                        "2.撿起鑰匙開門"},

                {"點亮所有的燈", "持續壓著紅色按鈕,\n累積顯示器上的旋轉威力。" +
                        "\n正確的力道數據:5, 10, 8, 7, 1,\n6, 9, 2, 9, 7, 10, 6"
                },

                {"challenge", "challenge"},

                {"戒指", "1.撿起螺絲起子,用來拆下圖畫\n" +
                        "2.撿起戒指,用來連接繩子末端\n" +
                        "3.點擊戒指並拉下繩子\n" +
                        "4.把繩子綁在門上的鉤子\n" +
                        "5.撿起鑰匙開門"},
                {"符號", "1.點擊並打開書本\n" +
                        "2.點擊所有圓圈中帶有圓\n點的圖樣\n" +
                        "3.撿起皮草外套,\n用在腳踏車上\n" +
                        "4.撿起玩偶並用在鬼魂身上"
                },
                {"石頭", "1.撿起鑽石,\n以正確順序放進插槽:\n" +
                        "(藍、紅、綠)、(藍、綠、紅)、\n" +
                        "(綠、藍、紅)、(綠、紅、藍)\n" +
                        "2.撿起石頭放進碗中\n" +
                        "3.把所有鑽石放進碗中。"},

                {"翻頁", "1.搖晃手機,\n點擊並打開掉在地上的書\n" +
                        "2.以正確順序點擊書頁:右、\n" +
                        "右、左、右、左\n" +
                        "3.搖晃手機\n" +
                        "4.依照書本內容點擊門上的按鈕"},

                {"challenge", "challenge"},

                {"石頭", "1.點擊右方的魔法桌\n" +
                        "2.點擊正確的符號施放法術並移動物品\n" +
                        "3.頭骨 - [行、列] : [2, 1]、[1, 2]、\n[4, 3]、[3, 1]、[5, 2]\n" +
                        "4.掃帚:[3, 3]、[1, 1]、[4, 2]、\n[2, 3]、[5, 2]\n" +
                        "5.帽子:[4, 3]、[3, 3]、[2, 1]、\n[1, 1]、[5, 2]\n" +
                        "6.石頭:[1, 2]、[2, 3]、[3, 1]、\n" +
                        "[4, 2]、[5, 3]"
                },

                {"硬幣","1.撿起螺絲起子與鐵橇\n" +
                        "2.把螺絲起子與鐵橇用在窗戶上\n" +
                        "3.撿起磁鐵並用在壁爐上\n" +
                        "4.把硬幣用在雙筒望遠鏡上\n" +
                        "5.手機向右移動 90度\n" +
                        "6.點擊雙筒望遠鏡,記下密碼\n" +
                        "7.在上方的數字鈕輸入3905"
                },

                {"對準角落", "點擊左上方的活門 10 次,\n" +
                        "右上方的3次,右下方的 1次,\n" +
                        "左下方的 9次"},

                {"均等", "點擊圓鈕,讓兩邊均為31"},

                {"challenge", "challenge"},

                {"360度", "在房門輸入1539"},

                {"線條數量", "把3線球移到頂端\n" +
                        "5線球移到中央左邊\n" +
                        "6線球移到中央右邊\n" +
                        "4線球移到左下\n" +
                        "2線球移到右下"
                },

                {"相反", "依照以下順序點擊房間 - \n[行、列]:[4, 2]、[2, 1]、\n" +
                        "[1, 2]、[4, 1]、[1, 1]、[4, 2]、\n[2, 2]"

                },

                {"椅子,\n畫像", "把手機倒過來,點擊門"},

                {"challenge", "challenge"},

                {"來回重複", "1.點擊開關,開啟電燈\n" +
                        "2.點擊開關,關閉電燈\n" +
                        "3.重複步驟1與2,\n直到開關消失為止"
                },

                {"顏色", "依照以下順序點擊按鈕:白、\n" +
                        "紅、黃、綠、\n「變色龍」、藍"},

                {"被佔據！", "點擊門鎖與門把,\n直到門鎖與門把掉到地上"},

                {"99", "點擊以下數字: 9、6、3、\n9、3、2、9、6、3"},

                {"challenge", "challenge"},

                {"破掉的水桶", "1.撿起水桶,放在水龍頭下方\n" +
                        "2.打開水閥\n" +
                        "3.堵住水桶上的洞,\n直到鑰匙出現\n" +
                        "4.撿起鑰匙開門"},

                {"繩子", "1.撿起剪刀,用在天花板上的繩子\n" +
                        "2.手把接到絞盤上\n" +
                        "3.繩子接到絞盤與門上的鉤子\n" +
                        "4.旋轉絞盤,直到鑰匙出現為止\n" +
                        "5 撿起鑰匙開門"},

                {"路", "點擊以下房間 - [行、列]:\n[1, 3]、[6, 3]、\n[0, 4]、[6, 4]"},

                {"化學", "點擊以下化學元素:O、O、\nH、H、O、C、O、O"},

                {"challenge", "challenge"},

                {"泡泡的大小", "1.搖晃手機\n" +
                        "2.依照門上顯示的順\n序來點擊泡泡"},

                {"活門", "依照正確順序點擊活門,\n從左到右: 3、5、3、4、2、\n1、4、4、3、1"},

                {"重量", "1.把重量2的袋子放在秤上\n" +
                        "2.把剩下的袋子放在\n另一個秤上"},

                {"順序", "1.點擊黃圈\n" +
                        "2.依照出現的順序點擊紅圈"},

                {"challenge", "challenge"},

                {"鏈子", "依照正確順序點擊控制桿:\n" +
                        "左5次、右3次、左6次、\n" +
                        "右 4次、左3次"},

                {"找到鬼魂", "1.移動螢幕上的導航裝置,\n" +
                        "直到鬼魂出現\n" +
                        "2.撿起步槍,對鬼魂使用"},

                {"蘋果的顏色", "在門上方的房間輸入463"},

                {"面具", "在門右邊的房間輸入13495"},

                {"challenge", "challenge"},

                {"箭頭", "點擊以下數字:6、33、37、\n" +
                        "48、13、61、20、50、\n" +
                        "74、2、71、5、3、\n" +
                        "83、81、95"},

                {"球的數量", "在門上方的房間輸入224456"},

                {"水", "點擊水後,\n" +
                        "再點擊任何有動物的容器,\n便可注滿一個符號。\n"+
                        "注滿一個老鼠、\n" +
                        "兩個貓、\n" +
                        "三個狗及四個大象的符號。"
                },

                {"石頭", "在門上方的房\n間輸入47892"},

                {"challenge", "challenge"},

                {"把裝置傾斜", "1.把手機向左傾斜\n" +
                        ",再向右傾斜\n" +
                        "2.調整管子下的塞子\n" +
                        "3.升起塞子堵住管子"
                },

                {"點亮所有燈泡", "以正確順序點擊燈泡 - \n" +
                        "[行、列]:[1, 1]、[3, 3]、\n" +
                        "[2, 2]、[1, 3]、[3, 1]"
                },

                {"連接球體", "用線連接相同大小的球體,\n你可以畫線讓沒有線的球\n" +
                        "體與其他球體連接。"
                },

                {"門上的記號", "依照以下次數點擊紅圈,\n從左到右:35、15、26、7"},

                {"challenge", "challenge"},

                {"路", "依照以下次數點擊房間,\n" +
                        "從左到右: 第一列 - 3、3、3、2,\n" +
                        "第二列 - 1、2、3、1,第三列 - 1、3、\n" +
                         "3、3,第四列 - 2、0、2、1"
                },

                {"27", "在密碼控制台上輸入 \n272754"},

                {"把裝置傾斜", "1.撿起鐵撬打開下水道柵欄\n" +
                        "2.手機向右傾斜,\n讓球掉進下水道\n" +
                        "3.手機向左傾斜,\n直到球按到紅色按鈕"
                },


                {"L", "讓西洋棋的騎士在\n棋盤上移動,\n把所有方格變成綠色。\n" +
                        "騎士是以「L形」方式移動。"},

                {"challenge", "challenge"},

                {"時鐘", "輸入0030"},

                {"移除所有部分", "依照以下順序點擊按鈕:\n" +
                        "+3、+3、-2、+3、\n-2、+3"},

                {"能打開門", "點擊門上的字母,拼出\n「KEY」"},

                {"汽球", "1.撿起地上的紅球並放\n進紅色管子末端\n" +
                        "2.連續點擊水汞,\n讓汽球充氣到脫離\n與漂浮的狀態,\n然後按下按鈕。"},

                {"challenge", "challenge"},

                {"Tap\nSequence","1.Tap the cups in the order\n" +
                "shown by the numbers\n" +
                "above the door.\n" +
                "2.Pick up the key\n" +
                "and use it on the door."
                },

                {"From left\nto right","1.Pick up the water bucket\n" +
                "and put it into the tube.\n" +
                "2.Tilt your device to the right\n" +
                "to make the ball move to\n" +
                "the right side.\n" +
                "3.Pick up the bucket again\n" +
                "and use it on the water\n" +
                "to remove it."
                },

                {"Tower\nof Hanoi","Move the weights\n" +
                "in this order:\n" +
                "1 to 2, 1 to 3, 2 to 3,\n" +
                "1 to 2, 3 to 1, 3 to 2,\n" +
                "1 to 2, 1 to 3, 2 to 3,\n" +
                "2 to 1, 3 to 1, 2 to 3,\n" +
                "1 to 2, 1 to 3, 2 to 3"
                },

                {"Animal\nnames","Spell the name of each\n"+
                "animal under the door:\n"+
                "BEAR, CRAB, DUCK,\n"+
                "FISH, FROG, LION"
                },

                {"challenge", "challenge"},

                {"Corners","Make each arrow point in\n"+
                "the direction of where\n"+
                "the 1 is in relation\n"+
                "to the 2.\n"+
                "Red = Up, Yellow = Left,\n"+
                "Green = Right, Blue = Down"
                },

                {"Number\nof keys","Tap the colored circle when\n"+
                "the number that appears\n"+
                "matches the number\n"+
                "of keys of that color.\n"+
                "Tap Red when it shows 4.\n"+
                "Tap Yellow when it shows 0.\n"+
                "Tap Green when it shows 5.\n"+
                "Tap Blue when it shows 3."
                },

                {"30 degrees","Find out how many 30\n"+
                " degrees the clock has\n"+
                "to move to reach each of\n"+
                "the degrees shown across\n"+
                "the top of the door.\n"+
                "Press the code: 395826"
                },

                {"Gear\nconnection","Pick up the gears from the pile.\n"+
                "Set 8 holed gear on\nthe bottom black dot,\n"+
                "biggest gear above it,\n"+
                "smallest gear to\nthe right of biggest,\n"+
                "3 holed gear on\nthe far right,\n"+
                "4 holed gear to the upper-right\n"+
                "and the last gear to\nthe upper-left."
                },

                {"challenge", "challenge"},

                {"X and Y","Figure out X and Y.\n"+
                "The patterns of 6, 5, and 4\n"+
                "will help you\n"+
                "figure out 3 and 2.\n"+
                "X = 333, and Y = 22\n"+
                "Press the keypad\n"+
                "and enter 33322."
                },

                {"Lamp, Doors\n and Floor","There are 6 and 9\n"+
                "on the lamp.\n"+
                "There is an 88\n"+
                "on the door handles.\n"+
                "There is II on the floor\n"+
                "mat which is 2\n"+
                "in roman numerals\n"+
                "Press the keypad\n"+
                "and enter 69882"
                },

                {"4 for 8,\n4 for 5","Move the water\n"+
                "the following way:\n"+
                "8 to 5 (3 0 5)\n"+
                "5 to 3 (3 3 2)\n"+
                "3 to 8 (6 0 2)\n"+
                "5 to 3 (6 2 0)\n"+
                "8 to 5 (1 2 5)\n"+
                "5 to 3 (1 3 4)\n"+
                "3 to 8 (4 0 4)"
                },

                {"Domino\nconnection","The dominos numbers\n"+
                "depend on what number\n"+
                "it is touching on\n"+
                "the other domino.\n"+
                "The top domino is 5 and 2.\n"+
                "The bottom domino is 2 and 6.\n"+
                "Press the keypad\n"+
                "and enter 5226."
                },

                {"challenge", "challenge"},

                {"Restore\nthe statue","Shake your device until\n"+
                "the body of the statue\n"+
                "comes out. Drag the\n"+
                "statue's body all the way\n"+
                "up to the head."
                },

                {"Break the lock","Pick up the saw on the right\n"+
                "bottom corner of the floor\n"+
                "and put it on the lock.\n"+
                "Drag the saw left and right\n"+
                "until the door opens."
                },

                {"Fill the spots\non the door","Tilt your device to the left\n"+
                "and a ball will roll down.\n"+
                "Pick it up and use it on the\n"+
                "painting to break it. Pick up\n"+
                "the glass shards and put\n"+
                "them onto the door\n"+
                "in the correct spots."
                },

                {"Hidden digits","Drag away all the square\n"+
                "metal panels from both sides\n"+
                "of the door until you see\n"+
                "the two hidden digits.\n"+
                "Press the keypad and\n"+
                "enter 4638."
                },

                {"challenge", "challenge"},

                {"Arrange\nthe lamps","Each lamp at the top of room\n"+
                "can go down 5 times. Look at\n"+
                "the ground to see how to\n"+
                "arrange the lamp. From left\n"+
                "to right, press each lamp the\n"+
                "following times: 1st - 2 times;\n"+
                "2nd - 0; 3rd - 3; 4th - 1;\n"+
                "5th - 4; 6th - 5; 7th - 2 times"
                },

                {"Height", "Press the pictures in this\n"+
                "order: Fish, Boat, Person,\n"+
                "Bird, Plane, Moon."
                },

                {"Diagonal","From each question mark,\n"+
                "look at the numbers going\n"+
                "diagonal and you'll see that\n"+
                "the same numbers make\n"+
                "a diagonal line.\n"+
                "Put in the code: 53124"
                },

                {"Positioning","Put 1 silver dot on the\n"+
                "top blue dot, with the red line\n"+
                "going down to 1 silver dot\n"+
                "on the far bottom blue dot,\n"+
                "and finally the red line going\n"+
                "right to the last silver dot\n"+
                "on the right blue dot."
                },

                {"challenge", "challenge"},

                {"Stripes","Press each of the 3 boxes with\n"+
                "a yellow line and white lines,\n"+
                "then count the number of\n"+
                "white lines in each.\n"+
                "Top left = 14, Bottom left = 11,\n"+
                "Right = 17. Press the keypad\n"+
                "and enter 17141117"
                },

                {"Clock","Tap each arrow so\n"+
                "that they face in the\n"+
                " correct direction.\n"+
                "17 = 5 taps, 13 = 1 tap,\n"+
                "29 = 5 taps, 9 = 9 taps,\n"+
                "54 = 6 taps, 32 = 8 taps"
                },

                {"Different\nsymbols","Look at all the\n"+
                "symbols on the door.\n"+
                "Find the symbols that\n"+
                "don't exist and put\n"+
                "them into the squares.\n"+
                "Index numbers of symbols:\n"+
                "5, 12, 14, 17, 19, 22"
                },

                {"Find\nthe key","Tap the top left\n"+
                "corner box once.\n"+
                "Then tap it again,\n"+
                "and take the key\n"+
                "to use on the door."
                },

                {"challenge", "challenge"},

                {"Color\nSequence","Fill the empty orbs with\n"+
                "the colors in the order\n"+
                "shown by the steps.\n"+
                "Starting from bottom\n"+
                "going up and to the right,\n"+
                "order is: red, yellow,\n"+
                "green, white, blue,\n"+
                "red, yellow, green,\n"+
                "white, blue"
                },

                {"Addition\nSequence","Follow the red lines\n"+
                "and add either +2\n"+
                "or +1. Code:\n"+
                "2, 3, 5, 7, 8, 10, 11, 12"
                },

                {"Weight","Put the items in order of\n"+
                "heaviest (lowest)\n"+
                "to lightest (highest).\n"+
                "From top to bottom : Feather,\n"+
                "Teddy Bear, Bottle,\n"+
                "Basket, Weight, Stove."
                },

                {"Touch\nthe Button","1.Drag the box and place it\n"+
                "underneath the red button.\n"+
                "2.Hold the water faucet until\n"+
                "the box touches the red button."
                },

                {"challenge", "challenge"},

                {"Turn on\nthe Light","1.Pick up the spray can\n"+
                "and use it all over\n"+
                "the bar above the door.\n"+
                "2.Turn off the light and you'll\n"+
                "see the numbers 75 and 39.\n"+
                "3.Turn on the light, then\n"+
                "press the keypad and enter 7539."
                },

                {"Acid","1.Take the tubes in order\n"+
                "and put them into the jar:\n"+
                "2 red, 1 blue, 4 green.\n"+
                "2.Shake your device\n"+
                "to mix the jar.\n"+
                "3.Take empty tube and\n"+
                "use it on the jar.\n"+
                "4.Then use it on the lock."
                },

                {"Power\nof Light","1.Pick up 3 lightbulbs\n"+
                "from the pile.\n"+
                "2.Put one on the far right,\n"+
                "then pull the chain.\n"+
                "3.Put one in the middle,\n"+
                "then pull the chain.\n"+
                "4.Put the last on the left."
                },

                {"Slide\nto unlock","1.Slide each of the locks to the left\n"+
                "2.Drag your finger,\n"+
                "starting at the green dot,\n"+
                "and draw each figure\n"+
                "that appears on the left.\n"+
                "1st = up, right.\n"+
                "2nd = down, right, up,\n"+
                "down left diagonal.\n"+
                "3rd = left, down right diagonal,\n"+
                "left, up right diagonal"
                },

                {"challenge", "challenge"},

                {"Hammer\nTime","1.Pick up the hammer\n"+
                "2.Use it on the\n"+
                "door 10 times\n"+
                "3.Tap on the tetris figures\n"+
                "according to sequence\n"+
                "that shown on the door\n"+
                "(from top to bottom)"
                },

                {"Time to\nhang out","Put the lamb toy,\n"+
                "the paper bag,\n"+
                "the can and\n"+
                "the bottle on the hangers"
                },

                {"Spin\nthe Wheel!","Spin the wheel and\n"+
                "complete the tasks.\n"+
                "There are: don't touch\n"+
                "the display for 10 seconds,\n"+
                "spin again, swipe right,\n"+
                "shake your device,\n"+
                "swipe up-right,\n"+
                "tap the display 3 times,\n"+
                "swipe left, swipe up-left"
                },

                {"Drop in\nthe Box","Pick up the magic wand.\n"+
                "Touch the display\n"+
                "to drop some objects.\n"+
                "Touch the box to\n"+
                "catch a object by it.\n"+
                "Catch only 2, 4, 6,\n"+
                "7, 9, 12 objects."
                },

                {"challenge", "challenge"},

                {"Watch the\nFire Burn","1.Pick up the match\n"+
                "2.Tap the left brown\n"+
                "panel to strike the match\n"+
                "3.Tap the fuzes to light them\n"+
                "4.Watch the speeds of\n"+
                "burning of the fuzes.\n"+
                "5.Input the code:\n"+
                "7, 13, 11, 27, 19, 3"
                },

                {"Rotate\nthe Handle","1.Pick up the hammer\n"+
                "2.Use it on the\n"+
                "cracked tiles 3 times\n"+
                "3.Pick up the handle\n"+
                "and set it on the door\n"+
                "4.Rotate the handle 2\n"+
                "turns clockwise and release it\n"+
                "5.Than do 5 turns clockwise,\n"+
                "7 anticlockwise, 4 clockwise,\n"+
                "6 clockwise"
                },

                {"Number of\nTurns","Consistently set the wheel\n"+
                "on the bolt\n"+
                "and tap on it.\n"+
                "From left to right\n"+
                "and from up to down:\n"+
                "5, 4, 10, 3, 8, 1."
                },

                {"Knots","1.Tap the board\n"+
                "above the door\n"+
                "2.Shake your device\n"+
                "and see the code\n"+
                "3.Tap the wheel at the\n"+
                "left and count number\n"+
                "of knots at the right\n"+
                "4.Make 6 knots and tap the bell\n"+
                "5.Do the same\n"+
                "with 9, 7 and 5 knots."
                },

                {"challenge", "challenge"},

                {"Unzip it","1.Shake your device\n"+
                "2.Move the handle\n"+
                "to the slider\n"+
                "3.Tap the slider\n"+
                "and swipe it down\n"+
                "4.Swipe left curtain\n"+
                "to the left and\n"+
                "right curtain to the right"
                },

                {"Steam","Tap the fire,\n"+
                "the saucepot, the water,\n"+
                "the steam and the glass.\n"+
                "Input 8972 in code panel"
                },

                {"Sign of\nthe Cross","When the ghost is appear\n"+
                "(and before it disappear)\n"+
                "make the sign of the\n"+
                "cross three times."
                },


                {"Match","Move three layers\n"+
                "and make them\n"+
                "to match to\n"+
                "each other"
                },

                {"challenge", "challenge"},

                {"Spin\nthe Bike","1.Move the circle\n"+
                "rail up to the bike\n"+
                "2.Tap and hold the bike\n"+
                "3.Move the rail down and\n"+
                "turn your device upside down\n"+
                "4.Tap and hold the bike"
                },

                {"Roman\nNumerals","> and < is V,\n"+
                "- is I and = is II,\nso code =\n"+
                "7 V X V 9 I 3 II I V.\n"+
                "Open code panel and\n"+
                "input: 75105913215."
                },

                {"10 - n times","Tap the wheel with\n"+
                "8 handles 2 times,\n"+
                "the wheel with\n"+
                "6 handles 4 times,\n"+
                "the wheel with\n"+
                "4 handles 6 times,\n"+
                "and the wheel with\n"+
                "2 handles 8 times."
                },

                {"Tap Right\nColor","Tap on red disks 5 times,\n"+
                "than tap on blue disks\n"+
                "5 times and tap on\n"+
                "greed disks 5 times.\n"+
                "Don't let disks of needed\n"+
                "colors to move out\n"+
                "of the screen."
                },

                {"challenge", "challenge"},

                {"Inflate\nthe Balloon","1.Tap the box and\n"+
                "pick up a balloon\n"+
                "2.Set the balloon on the pump\n"+
                "3.Tap on hold the pump.\n"+
                "The longer you hold the\n"+
                "button the farther the\n"+
                "balloon will fly. Try to\n"+
                "hit the button by a balloon."
                },

                {"Flag\nColors","1.Look at the pairs of\n"+
                "numbers above the bookshelf\n"+
                "2.Find the flags with these\n"+
                "coordinates in the table below\n"+
                "3.Tap on the books,\n"+
                "the color that matches the\n"+
                "color of the flag.\n"+
                "Code: blue, yellow, black, red,\n"+
                "yellow, green, yellow, red,\n"+
                "white, black, green, red."
                },

                {"Division\nWithout\nRemainder","1.Tap and hold\n"+
                "the \"PUSH\" button\n"+
                "2.Release on code\n"+
                "8, 7, 11, 6"
                },


                {"Count entities\non glass panels","1.Pick up glasses and\n"+
                "use them on a brick.\n"+
                "2.Use lenses on a microscope\n"+
                "and pick it up.\n"+
                "3.Use microscope on glass\n"+
                "panels and count entities\n"+
                "on each of them.\n"+
                "4. Code is \"4 3 14 1\""
                },

                {"challenge", "challenge"},

                {"Right timing","Tap red button in order\n"+
                "shown above the door.\n"+
                "Dot means you need to tap,\n"+
                "space - wait 1 second."
                },

                {"Level 197","Write \"197\"\n"+
                "(number of this level)\n"+
                "by vertical and horizontal\n"+
                "sticks in the boxes\n"+
                "above the door."
                },

                {"Count\nsliders steps","First slider passes its way\n"+
                "in 6 steps, second - in 8 steps,\n"+
                "third - 10 steps, fourth - 5 steps.\n"+
                "There are controllers on the\n"+
                "left of sliders, representing\n"+
                "math operations.\n"+
                "You need to calculate:\n"+
                "(6 + 8) * 10 + 5.\n"+
                "So code is 145"
                },

                {"The Code is\nin the Book","1.Pick up the metal panel\n"+
                "2.Tap the book\n"+
                "3.Put the panel on the\n"+
                "page and find\n"+
                "needed symbols\n"+
                "4.Input code above the door.\n"+
                "Tap on buttons\n"+
                "11, 7, 10, 9, 3 and 6 times"
                },

                {"Dot near a clock -\nzero in a number","On the floor:\n"+
                "1|4 = row 1 column 4 = 5|0.\n"+
                "On the door:\n"+
                "5|0 = tap bottom right clock 5 times.\n"+
                "Complete code:\n"+
                "tap bottom-right clock 5 times,\n"+
                "tap top-left clock 7 times,\n"+
                "tap top-right clock 8 times,\n"+
                "tap bottom-left clock 6 times,\n"+
                "tap top-right clock 5 times."
                },

                {"Wrong bill","Add prices of items\n"+
                "that are presented\n"+
                "on table.\n"+
                "Input 418."
                },

                {"Flag","Shake your device\n"+
                "and code will appear\n"+
                "on flag.\n"+
                "Input 51347."
                },

                {"Number\nof Seconds","Count the number of\n"+
                "seconds in a day\n"+
                "and multiply by 3.\n"+
                "Open code panel\n"+
                "and input:\n"+
                "1459259200"
                },

                {"Plus\nand Minus","Tap a box with a green\n"+
                "sign to add a number.\n"+
                "Tap a box with a red\n"+
                "sign to subtract the number.\n"+
                "Tap the boxes in order:\n"+
                "9, -6, 9, 9, 53,\n"+
                "20, -7, 10, 30,\n"+
                "400, -171"
                },

                {"challenge", "challenge"},

                {"Number\nof Light","Tap the red button\n"+
                "to swap button colors.\n"+
                "Tap the green button\n"+
                "to change color of this button.\n"+
                "Move the green button\n"+
                "to the left 2 times,\n"+
                "yellow to the right 4 times,\n"+
                "black to the left 6 times,\n"+
                "white to the right 8 times,\n"+
                "purple to the left 10 times and\n"+
                "blue to the right 12 times."
                },

                {"Crush\nthe Egg","Tap the egg 80 times"},

                {"Turn on\nthe Lights","1.Pick up the wires.\n"+
                "2.Tap the searchlight socket\n"+
                "and wait until it warms up.\n"+
                "3.Tap the generator.\n"+
                "4.Tap the lamp socket and wait.\n"+
                "5.Tap the generator.\n"+
                "6.Tap the right bulb socket and wait.\n"+
                "7.Tap the generator.\n"+
                "8.Tap the left bulb socket and wait.\n"+
                "9.Tap the generator."
                },

                {"Big\nBurst","1.Tap and hold\n"+
                "the pump button.\n"+
                "2.Pick up the needle and\n"+
                "use it on the pumped rubber.\n"+
                "3.Pick up the propeller and\n"+
                "set in on the window.\n"+
                "4.Open code panel\n"+
                "and input: 1482."
                },

                {"challenge", "challenge"},

                {"Box Size","1.Open the boxes by swipe\n"+
                "in the order from\n"+
                "the largest to the smallest.\n"+
                "2.Pick up the key\n"+
                "from the last box\n"+
                "and open the door."
                },

                {"To the Left,\nto the Right","1.Tilt your device left.\n"+
                "2.Tilt your device right.\n"+
                "3.Do steps 1 and 2 until\n"+
                "the door will open."
            },

                {"Color\nNames","There are Green,\n"+
                "Orange and Yellow bulbs.\n"+
                "G - 7th letter in the alphabet.\n"+
                "O - 15th. Y - 25th.\n"+
                "Input 7, 15 and 25\n"+
                "in the screens below."
                },

                {"Count\nMoves","Count moves of the needed\n"+
                "chess piece and make\n"+
                "the operations shown\n"+
                "above the chessboard.\n"+
                "Open code panel\n"+
                "and input: 19289"
                },

                {"challenge", "challenge"},

                {"Light\nSequence","You need to continue\n"+
                "the light sequence.\n"+
                "Tap buttons when\n"+
                "question mark appears.\n"+
                "Tap blue button.\n"+
                "Tap red button.\n"+
                "Tap yellow button."
                },

                {"Stop\nthe Slab","1.Shake your device.\n"+
                "2.Pick up idol.\n"+
                "3.Set in on the doorway.\n"+
                "4.Tap the doorway 5 times."
                },

                {"Throw\nthe Bricks", "1.Tap on the square\n"+
                "tile below the weight.\n"+
                "2.Pick up a brick\n"+
                "from the pile of bricks.\n"+
                "3.Put it on the square\n"+
                "tile below the boxes.\n"+
                "4.Tap the weight.\n"+
                "5.Put 2 bricks on the same\n"+
                "place and tap the weight.\n"+
                "6.Put 3 bricks and\n"+
                "tap the weight."
                },

                {"Ice and Fire", "1.Tap on the left picture\n"+
                "2.Tap on the right picture\n"+
                "3.Use the ice on the rock\n"+
                "4.Use the fire on the rock\n"+
                "5.Pick up the sword and\n"+
                "set it above the door."
                },

                {"Floor", "Tap the red buttons\n"+
                "in this order:\n"+
                "left, right, left, left,\n"+
                "right, right, left,\n"+
                "left, right."
                },

                {"Shake it", "1.Shake your device\n"+
                "2.Tap the shapes in this order:\n"+
                "first left, second right,\n"+
                "fourth left, seventh right,\n"+
                "seventh left."
                },

                {"Up and down", "Tap the numbers in\n"+
                "this order: 11, 13,\n"+
                "15, 13, 15, 18,\n"+
                "21, 23, 25, 23,\n"+
                "21, 23, 25."
            },

                {"Circles", "Open code panel\n"+
                "and input:\n"+
                "012343210."
                },

                {"Symmetry", "1.Tap the bottom\n"+
                "right corner box\n"+
                "2.Pick up the key\n"+
                "and open the door."
                },

                {"Paths", "1.Tap each of the green\n"+
                "buttons and remember\n"+
                "the path the box moves\n"+
                "2.Tap the top-left box 7 times\n"+
                "3.Tap the top-right box 7 times\n"+
                "4.Tap the bottom-left box 7 times\n"+
                "5.Tap the bottom-right box."
                },

                {"Bows\nand Arrows", "1.Tap the left red button\n"+
                "2.Tap the door buttons in\n"+
                "this order [row, column]:\n"+
                "[1, 1], [1, 3], [2, 2],\n"+
                "[3, 1], [3, 2], [4, 3]\n"+
                "3.Tap the right red button\n"+
                "and input: [4, 1], [4, 2],\n"+
                "[3, 3], [2, 1], [2, 2], [1, 1]\n"+
                "4.Tap the left red button\n"+
                "and input: [4, 3], [3, 3],\n"+
                "[3, 1], [2, 3], [2, 2], [1, 2]."
                },

                {"Shapes\nplacement", "1.Tap the circle to\n"+
                "open the code panel\n"+
                "2.Tap the buttons\n"+
                "in this order\n"+
                "(start from the black line):\n"+
                "1, 2, 3, 6, 8, 9,\n"+
                "10, 7, 5, 4."
                },

                {"Shift", "Tap on the door buttons\n"+
                "in this order[row, column]:\n"+
                "[5, 1], [2, 4], [2, 1],\n"+
                "[5, 4], [4, 4], [4, 2],\n"+
                "[1, 2], [1, 1]."
            },

                {"Move\nPattern", "Tap the buttons in this order\n"+
                "(left to right, up to down):\n"+
                "2, 1, 3, 5, 6, 8, 7.\n"+
                "6, 8, 7, 5, 3, 4, 2.\n"+
                "7, 8, 6, 5, 3, 4, 2, 1.\n"+
                "1, 3, 5, 7, 8, 6, 4, 2.\n"+
                "1, 2, 4, 3, 5, 6, 7, 8.\n"+
                "8, 6, 4, 2, 1, 3, 5, 7, 8.\n"+
                "7, 8, 5, 2, 1.\n"+
                "3, 1, 2, 4, 6, 8, 7, 5."
                },

                {"Degrees","1.Tap each circle and count how\n"+
                "many taps it takes until\n"+
                "they reset back to the start\n"+
                "2.Divide 360 by that number\n"+
                "to get the number of degrees\n"+
                "each tap moves the circles\n"+
                "3.Open code panel and\n"+
                "input: 6012036903040."
                },

                {"Color","1.Pick up the mallet\n"+
                "2.Tap on each barrel\n"+
                "to see what color it is\n"+
                "(From left to right:\n"+
                "yellow, blue, red, green)\n"+
                "3.Tap the barrels as\n"+
                "shown above the door.\n"+
                "The barrel order will\n"+
                "change so keep a\n"+
                "close eye on it."
                },

                {"Spear\nHeight","Rearrange the knights\n"+
                "by the spear height\n"+
                "order shown at\n"+
                "the top of the door."
                }
        };

        // A second table in the same title/body row format, holding the seasonal hints. It is its
        // own array, so its row positions count from zero independently of HINTS; the map below
        // files it under key 1000.
        HALLOWEEN_HINTS = new String[][] {

        {"Date","Input 10312014\n"+
                "in code panel"
        }
        ,
        {"Jack-o'\n-lantern","1.Pick up a pumpkin and\n"+
                "put it on the table.\n"+
                "2.Tilt your device left\n"+
                "and pick up the knife.\n"+
                "3.Use the knife\n"+
                "on the pumpkin.\n"+
                "4.Pick up the candle and\n"+
                "use it on the pumpkin."
        },
        {"Bat\nSequence","Tap the bats\n"+
                "in this order:\n"+
                "7, 3, 5, 6, 2, 8, 4, 1\n"+
                "(clockwise from\n"+
                "down-left bat)."
        },
        {"Crush\nthe Pumpkins","1.Put a pumpkin\n"+
                "to the shelf.\n"+
                "2.Shake your device.\n"+
                "3.Do the same\n"+
                "for other pumpkins.\n"+
                "4.Pick up the key\n"+
                "and open the door."
        },
        {"Remove\nthe Web","1.Pick up the broom\n"+
                "2.Remove spider webs\n"+
                "to see some numbers.\n"+
                "3.Open code panel\n"+
                "and input: 67951."
        },
        {"Candy\nSequence","1.Tap the purple candy.\n"+
                "2.Tap the red-green candy.\n"+
                "3.Tap the\n"+
                "white-red-yellow candy.\n"+
                "4.Tap the green candy."
        },
        {"Scare\nthe Owl","1.Pick up the candle.\n"+
                "2.Tap the pumpkins\n"+
                "according to the candles size.\n"+
                "3.Shake your device.\n"+
                "4.Pick up the key\n"+
                "and open the door."
        },
        {"Trick\nor Treat?","1.Tap on the bucket\n"+
                "to pick up candies.\n"+
                "2.Give the kids 1 blue candy,\n"+
                "1 green, 1 azure, 1 red,\n"+
                "1 purple and 1 yellow.\n"+
                "3.Extra candies move\n"+
                "back to the bucket."
        },
        {"Draw\nthe Star","1.Pick up the candle.\n"+
                "2.Tap top-center pumpkin.\n"+
                "3.Tap right-down.\n"+
                "4.Tap left-center.\n"+
                "5.Tap right-center.\n"+
                "6.Tap left-down."
        },
        {"Towers\nof Hanoi","1.Put small pumpkin to\n"+
                "the right circle.\n"+
                "2.Medium pumpkin\n"+
                "to the center.\n"+
                "3.Small to the center.\n"+
                "4.Big to the right.\n"+
                "5.Small to the left.\n"+
                "6.Medium to the right.\n"+
                "7.Small to the right."
        }
    };
        // A third table in the same row format for the other seasonal set, filed under key 2000
        // below. The comma after its last row is legal in a Java array initializer and adds no
        // empty element.
        CHRISTMAS_HINTS = new String[][] {

                {"Next Year","Write 2015 by the\n"+
                        "bulbs below the door"
                },
                {"Stuck in\nthe Chimney","1.Tap the fireplace\n"+
                        "2.Turn your device\n"+
                        "upside down.\n"+
                        "3.Shake it."
                },
                {"Build a\nsnowman","1.Tap the pile of snowballs\n"+
                        "2.Put the snowball on the ground\n"+
                        "3.Tilt your device to\n"+
                        "the left and to the\n"+
                        "right to make the snowball bigger.\n"+
                        "4.Drag-and-drop the snowball\n"+
                        "to the left of the door\n"+
                        "5.Do the same with 2 another snowballs\n"+
                        "6.Shake your device, pick up\n"+
                        "stuff and use it on the\n"+
                        "snowballs to build a snowman\n"+
                        "7.Pick up the broom near\n"+
                        "the christmas tree and\n"+
                        "give ot to the snowman"
                },
                {"Without\nIntersections","1.Tap the house with Santa\n"+
                        "2.Move your finger from house\n"+
                        "to house in this direction:\n"+
                        "right, right, down, right,\n"+
                        "down, right, down, down,\n"+
                        "left, left, up, right,\n"+
                        "up, left, down, left,\n"+
                        "down, left, up, right,\n"+
                        "up, right, up, left,\n"+
                        "down, left, up, up"
                },
                {"Candy\nCanes","Tap on 1, 3 and\n"+
                        "4 candy canes."
                },
                {"Jingle\nBell","1.Move the Santa's\n"+
                        "bag to the left\n"+
                        "2.Pick up the clapper\n"+
                        "3.Set it in the bell\n"+
                        "4.Shake your device to\n"+
                        "move the clapper\n"+
                        "until it makes a sound"
                },
                {"Number of\nConfetti","1.Tap the magic confetti\n"+
                        "machine and count\n"+
                        "numbers of confettis\n"+
                        "2.Tap the red heart 3 times\n"+
                        "3.Tap the green ball 7 times\n"+
                        "4.Tap the blue star 8 times."
                },
                {"Restart","Tap the restart button."},
                {"Pascal's\nTriangle","1+4=5, 4+6=10.\n"+
                        "Open code panel\n"+
                        "and input: 510105"
                },
                {"S = 5","1.Tap 5\n"+
                        "2.Tap 7 below it\n"+
                        "3.Tap 7 below that 7.\n"+
                        "4.Tap 1 to the right of last 7\n"+
                        "5.Tap 3 below 1."
                },
                {"Dress up\nSanta","1.Pick up the scissors, use it\n"+
                        "on the curtain, then select\n"+
                        "beard and tap the glue and the fluff\n"+
                        "2.Pick up the jacket, then\n"+
                        "select it and tap the paint,\n"+
                        "the glue and the fluff\n"+
                        "3.Tap the pile of clothes, select\n"+
                        "the pants and tap the washboard,\n"+
                        "the paint, the glue and the fluff\n"+
                        "4.Set all the items to\n"+
                        "the hanger at the right."
                },
                {"Star\nExplosion","1.Rotate the handler\n"+
                        "until the star explodes\n"+
                        "2.Pick up the key and\n"+
                        "use it on the door."
                },
                {"99","1.Tilt your device left\n"+
                        "2.Tilt your device right\n"+
                        "3.Input 3997\n"+
                        "below the door."
                },
                {"Light\nSequence","1.Tap the Santa's bag\n"+
                        "to pick up candies\n"+
                        "2.Put red and blue candies\n"+
                        "in the first stocking\n"+
                        "3.Put a yellow candy in\n"+
                        "the third stocking\n"+
                        "4.Put red, green, blue,\n"+
                        "violette, orange candies\n"+
                        "in the fourth stocking."
                },
                {"Get the Key","1.Tap the candy\n"+
                        "cane to rotate it\n"+
                        "2.Put the candy cane\n"+
                        "into the cracks\n"+
                        "to find the key."
                },
                {"The Letters\nto Santa","1.Tap the table to\n"+
                        "see the letters to Santa\n"+
                        "2.Put the Santa toy,\n"+
                        "the penguin toy and the\n"+
                        "teddy bear in the sleigh."
                },
                {"Stocking\nRotation","Put the stockings in the\n"+
                        "green bucket in this order:\n"+
                        "middle-left, top-right,\n"+
                        "down-middle, top-middle,\n"+
                        "down-left, and the\n"+
                        "last one stocking."
                },
                {"One\nSegment","Each symbol is\n"+
                        "missing one segment.\n"+
                        "Open code panel\n"+
                        "and input: 86798"
                },
                {"Morse","1.Tap the start button and\n"+
                        "watch the christmas trees lights\n"+
                        "2.Open code panel and\n"+
                        "tap the buttons in sequence:\n"+
                        "down-left, top-middle,\n"+
                        "top-right, down-middle,\n"+
                        "down-middle, top-left,\n"+
                        "down-middle, top-right,\n"+
                        "top-left, top-middle."
                },
                {"Christmas\nMood","1.Tap the objects to change it\n"+
                        "2.Set Santa's jacket\n"+
                        "on the hanger\n"+
                        "3.Set the armchair below it\n"+
                        "4.Set the star on\n"+
                        "the christmas tree\n"+
                        "5.Set the gifts above it."
                },
    };

        // Double‑brace initialization creates an anonymous HashMap subclass whose instance
        // initializer runs the puts while the map is being constructed. Each put stores the array
        // reference held at that moment, which is why this statement must come after the three
        // hint tables are assigned. Built earlier, the map would hold the previous locale's
        // arrays, or null, and reassigning the fields later would not update it.
        HINTS_HASH_MAP = new HashMap<Integer, String[][]>(){{
            // Key 0 maps to the main hint table. The fields are read through the StringsResources
            // name, which refers to the same static fields the unqualified assignments above
            // wrote.
            put(0, StringsResources.HINTS);
            // Key 1000 maps to the seasonal table assigned at 1351; HashMap.get returns null for
            // any key other than the three put here.
            put(1000, StringsResources.HALLOWEEN_HINTS);
            // Key 2000 is the last entry. A new hint table needs both its own assignment above and
            // a put here, or lookups for its key return null.
            put(2000, StringsResources.CHRISTMAS_HINTS);
        }};

        // A generic prompt to continue, shared by the tutorial steps. The room‑specific phrases
        // follow, grouped by room number and, within each room, by phrase number.
        TUTS_CONTINUE = "點擊繼續";
        // Room 1's phrases walk through one sequence: the intro, picking up the crowbar, selecting
        // it in the inventory, tapping the board, then leaving once the door opens. Reordering the
        // values would break that story.
        TUTS_ROOM1_PHRASE1 = "你被困在可怕的大宅裡。\n你有能成功逃脫的智慧嗎？";
        TUTS_ROOM1_PHRASE2 = "拿起鐵橇。";
        TUTS_ROOM1_PHRASE3 = "選擇物品欄裡的鐵橇";
        TUTS_ROOM1_PHRASE4 = "點擊木板。";
        TUTS_ROOM1_PHRASE5 = "門打開了。點擊以從房間逃脫。";
        // Room 2's phrases lead the player from the help button to the advice option, its free
        // purchase and closing the dialog, so each line assumes the step before it has happened.
        TUTS_ROOM2_PHRASE1 = "不知道怎麼逃脫嗎？\n點擊「幫助」鍵取得提示。";
        TUTS_ROOM2_PHRASE2 = "在此提供三種小技巧:\n從一般提示到大師級提示。\n點擊「建議」繼續。";
        TUTS_ROOM2_PHRASE3 = "點擊購買這一關的「建議」,\n這次免費喔 ;)";
        TUTS_ROOM2_PHRASE4 = "仔細閱讀建議。\n點擊「關閉」繼續遊戲。";
        // Rooms 3 and 4 have one phrase each, introducing tilting and shaking, and each ends by
        // telling the player what to do next.
        TUTS_ROOM3_PHRASE1 = "展現你的平衡技巧。旋轉手機,\n試著將圓球保持在壁爐上。\n點擊開始遊戲。";
        TUTS_ROOM4_PHRASE1 = "該來搖一搖了！\n搖搖看手機,看看會發什麼事。";
        // Room 5's phrases cover a challenge room: its rule, the help button, the choice of
        // unlimited time, the free purchase, and then the closing confirmation.
        TUTS_ROOM5_PHRASE1 = "挑戰關卡房間到了！\n要是沒完成房間裡的目標,\n可是逃不出去的。";
        TUTS_ROOM5_PHRASE2 = "困住了嗎？別擔心！\n點擊「幫助」鍵就沒問題了。";
        TUTS_ROOM5_PHRASE3 = "在此提供三種小技巧:\n從增加時間到無限時間。\n點擊無限制時間繼續遊戲。";
        // Like PHRASE3 of room 6, this purchase prompt says the item is free this time, which
        // matches the tutorial handing out helpers at no cost.
        TUTS_ROOM5_PHRASE4 = "點擊購買這一關的「無限時間」,\n這次免費免費喔 ;)";
        TUTS_ROOM5_PHRASE5 = "你已經購買了無限時間,\n現在這一關的時間沒有限制。\n點擊「關閉」繼續遊戲。";
        // Room 6's phrases repeat the help flow for the master hint and end with the door opening
        // after the player taps the orb.
        TUTS_ROOM6_PHRASE1 = "喜歡我們給的提示嗎？\n現在試試更厲害的提示:逃脫大師。\n點擊「幫助」繼續遊戲。";
        TUTS_ROOM6_PHRASE2 = "點擊大師級提示。";
        TUTS_ROOM6_PHRASE3 = "點擊購買以繼續遊戲,\n這次免費免費喔 ;)";
        TUTS_ROOM6_PHRASE4 = "點擊圓球以啟動。";
        TUTS_ROOM6_PHRASE5 = "大門開了！";
        // Room 7 introduces a helper that opens doors at once, and its second phrase warns that
        // each use lengthens the wait before the next use.
        TUTS_ROOM7_PHRASE1 = "If you stuck, you can use Helper.\nIt instantly opens the doors.";
        TUTS_ROOM7_PHRASE2 = "Use it carefully.\nEach time it used\nyou need to wait more time\nto use it again.";

        // Texts for the daily bonus dialog; the title, day and hint labels are short words that
        // are separate from the longer explanation.
        BONUS_DIALOG_TITLE = "獎勵";
        BONUS_DIALOG_DAY = "天";
        BONUS_DIALOG_HINTS = "提示";
        // The explanation names seven days of consecutive play as the condition for free hints;
        // the number exists only in this text.
        BONUS_DIALOG_DESCRIPTION = "只要連續玩7天,\n就能免費獲得提示！";

        // Sharing texts: a title, a description and a separate link field.
        FACEBOOK_SHARE_TITLE = "快來看看逃出豪宅！";
        // The description embeds the same store address as the link field on the next line, so a
        // change to one has to be made to the other to keep them in step.
        FACEBOOK_SHARE_DESCRIPTION = "我正在玩逃出豪宅！這個遊戲很酷,我想你會喜歡！快到Google Play下載: https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
        // The link value matches the address inside the description above; it is kept as its own
        // field apart from the description text.
        FACEBOOK_SHARE_LINK = "https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
        // This share‑related achievement has its own name and description fields, apart from
        // SHARE_ACHIEVEMENT_NAME in the achievement block above.
        FACEBOOK_SHARE_ACHIEVEMENT_NAME = "生意人";
        FACEBOOK_SHARE_ACHIEVEMENT_DESCRIPTION = "透過Facebook分享遊戲";
        // The invite message asks friends for coins; the next field is the text for when no
        // friends are left to ask.
        FACEBOOK_INVITE_MESSAGE = "幫幫我,我需要一些硬幣";
        FACEBOOK_INVITE_NO_FRIENDS = "你已問過所有朋友";

        // The notification title repeats the game's title, and the message adds the story hook
        // from the tutorial intro.
        NOTIFICATION_TITLE = "逃出豪宅";
        NOTIFICATION_MESSAGE = "命懸一線,你需要逃離這裡。";

        // A cross‑promotion achievement whose description asks the player to install another game;
        // the name and description are assigned together as the last values of init().
        BERRY_KING_ACHIEVEMENT_NAME = "漿果之王";
        BERRY_KING_ACHIEVEMENT_DESCRIPTION = "安裝'Berry King'的遊戲";
    }
}
