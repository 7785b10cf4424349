/*
 * Loads Japanese display text into the static string fields and hint tables that StringsResources
 * exposes, replacing whatever those shared fields held before. All of the work happens in the
 * single static init method, which runs as one straight sequence of assignments. It sets
 * achievement names and descriptions, shop text for single boosters and packs, and challenge
 * goals. It then builds three hint tables and a map that files them under numeric keys, followed
 * by tutorial phrases, bonus, sharing, invite and notification text. Any field init does not
 * assign keeps its earlier value, and the hint tables must be assigned before the map is built.
 */
package com.velnenix.escapemansion2.objects;

import java.util.HashMap;

/**
 * Declares no fields and no instance state of its own. Its only member is the static init method,
 * which writes into static fields reached through the StringsResources superclass. Nothing here
 * needs an object of this class to do its work.
 */
public class StringsResourcesJA extends StringsResources {

    /**
     * Assigns every value in one pass and returns nothing. A static method can only write static
     * fields without an instance, so each assignment below changes one field shared by all
     * readers, and the new value takes effect at once. A repeated call reassigns the same literals
     * and allocates new hint arrays and a new map. Any reference taken from the earlier arrays or
     * map keeps pointing at those older objects.
     */
    public static void init() {
        // Achievement titles come first. The order is one tutorial title, PROGRESS1 to PROGRESS23,
        // two seasonal titles, TIME1 to TIME4, CHALLENGE1 to CHALLENGE4, single titles for tap,
        // shake, rate and share, and PURCHASE1 to PURCHASE3. Each NAME field has a DESCRIPTION
        // field with the same prefix in the block that starts after this one. When an achievement
        // is added or renamed, the pair should be edited together.
        TUTORIAL_ACHIEVEMENT_NAME = "訓練レベルの脱出";
        // The progress titles run in increasing tier order. The matching descriptions below pin
        // each tier to a room count ten times its number.
        PROGRESS1_ACHIEVEMENT_NAME = "ニュービーレベルの脱出";
        PROGRESS2_ACHIEVEMENT_NAME = "ノービスレベルの脱出";
        PROGRESS3_ACHIEVEMENT_NAME = "ビギナーレベルの脱出";
        PROGRESS4_ACHIEVEMENT_NAME = "アマチュアレベルの脱出";
        PROGRESS5_ACHIEVEMENT_NAME = "プロレベルの脱出";
        PROGRESS6_ACHIEVEMENT_NAME = "マスターレベルの脱出";
        PROGRESS7_ACHIEVEMENT_NAME = "エキスパートレベルの脱出";
        PROGRESS8_ACHIEVEMENT_NAME = "ボスレベルの脱出";
        PROGRESS9_ACHIEVEMENT_NAME = "英雄レベルの脱出";
        // PROGRESS10 is the midpoint case: its description below reads 100 rooms, which matches
        // the ten-per-tier step.
        PROGRESS10_ACHIEVEMENT_NAME = "神レベルの脱出";
        PROGRESS11_ACHIEVEMENT_NAME = "タイタンレベルの脱出";
        PROGRESS12_ACHIEVEMENT_NAME = "主レベルの脱出";
        PROGRESS13_ACHIEVEMENT_NAME = "君主レベルの脱出";
        // PROGRESS14 pairs with the 140-room description. The remaining progress titles up to
        // PROGRESS23 continue the same numbering without gaps.
        PROGRESS14_ACHIEVEMENT_NAME = "レジェンドレベルの脱出";
        PROGRESS15_ACHIEVEMENT_NAME = "チャック·ノリス";
        PROGRESS16_ACHIEVEMENT_NAME = "レベルウィザードの脱出";
        PROGRESS17_ACHIEVEMENT_NAME = "メイジレベルの脱出";
        PROGRESS18_ACHIEVEMENT_NAME = "所有者レベルの脱出";
        PROGRESS19_ACHIEVEMENT_NAME = "ワルレベルの脱出";
        PROGRESS20_ACHIEVEMENT_NAME = "ウラジミール·プーチン";
        PROGRESS21_ACHIEVEMENT_NAME = "ラッキー乞食";
        PROGRESS22_ACHIEVEMENT_NAME = "天才";
        PROGRESS23_ACHIEVEMENT_NAME = "アンタッチャブル";
        // The two seasonal titles share their prefixes with HALLOWEEN_HINTS and CHRISTMAS_HINTS,
        // the tables assigned further down. Their descriptions use an embedded line break to split
        // the text over two lines.
        PROGRESS_HALLOWEEN1_ACHIEVEMENT_NAME = "King of Pumpkin";
        PROGRESS_CHRISTMAS1_ACHIEVEMENT_NAME = "Santa's Mate";
        // Play-time titles. Their thresholds appear only in the descriptions: 1 minute, 1 hour and
        // 3 days for TIME1 to TIME3. TIME4 describes 3 days without play rather than more play.
        TIME1_ACHIEVEMENT_NAME = "ようこそ！";
        TIME2_ACHIEVEMENT_NAME = "中毒";
        TIME3_ACHIEVEMENT_NAME = "脱出ファン";
        TIME4_ACHIEVEMENT_NAME = "お帰りなさい！";
        // Challenge titles climb in four steps. The descriptions set the counts at 10, 25, 50 and
        // 100 challenge plays.
        CHALLENGE1_ACHIEVEMENT_NAME = "チャレンジファン";
        CHALLENGE2_ACHIEVEMENT_NAME = "チャレンジおたく";
        CHALLENGE3_ACHIEVEMENT_NAME = "チャレンジクレイジー";
        CHALLENGE4_ACHIEVEMENT_NAME = "チャレンジ狂気";
        // Tap and shake titles. The descriptions give their counts as 1000 taps and 100 shakes.
        TAP_ACHIEVEMENT_NAME = "タップタップ";
        SHAKE_ACHIEVEMENT_NAME = "パーテンダー";
        // Rate and share titles. Unlike most achievements here, their descriptions carry no
        // number.
        RATE_ACHIEVEMENT_NAME = "サポーター";
        SHARE_ACHIEVEMENT_NAME = "フォロワー";
        // Purchase tiers. The descriptions below set them at 100, 500 and 1000 coins, so the tiers
        // grow by a factor of five and then two.
        PURCHASE1_ACHIEVEMENT_NAME = "Bronze Buyer";
        PURCHASE2_ACHIEVEMENT_NAME = "Silver Buyer";
        PURCHASE3_ACHIEVEMENT_NAME = "Gold Buyer";

        // Descriptions follow the same order as the NAME block above, so the Nth progress
        // description belongs to the Nth progress title. Each value is a complete literal with any
        // line breaks written inside it. When text is replaced, the breaks have to be placed by
        // hand.
        TUTORIAL_ACHIEVEMENT_DESCRIPTION = "チュートリアル完了";
        // Progress counts step by ten rooms per tier, so tier n reads 10 × n. For example,
        // PROGRESS1 gives 10, PROGRESS5 gives 50 and PROGRESS23 gives 230.
        PROGRESS1_ACHIEVEMENT_DESCRIPTION = "10 部屋通過";
        PROGRESS2_ACHIEVEMENT_DESCRIPTION = "20 部屋通過";
        PROGRESS3_ACHIEVEMENT_DESCRIPTION = "30 部屋通過";
        PROGRESS4_ACHIEVEMENT_DESCRIPTION = "40 部屋通過";
        PROGRESS5_ACHIEVEMENT_DESCRIPTION = "50 部屋通過";
        PROGRESS6_ACHIEVEMENT_DESCRIPTION = "60 部屋通過";
        PROGRESS7_ACHIEVEMENT_DESCRIPTION = "70 部屋通過";
        PROGRESS8_ACHIEVEMENT_DESCRIPTION = "80 部屋通過";
        PROGRESS9_ACHIEVEMENT_DESCRIPTION = "90 部屋通過";
        // Tier 10 gives 100 rooms. This is the first description whose count has three digits, so
        // the line is one character longer than in tiers 1 to 9.
        PROGRESS10_ACHIEVEMENT_DESCRIPTION = "100 部屋通過";
        PROGRESS11_ACHIEVEMENT_DESCRIPTION = "110 部屋通過";
        PROGRESS12_ACHIEVEMENT_DESCRIPTION = "120 部屋通過";
        PROGRESS13_ACHIEVEMENT_DESCRIPTION = "130 部屋通過";
        PROGRESS14_ACHIEVEMENT_DESCRIPTION = "140 部屋通過";
        PROGRESS15_ACHIEVEMENT_DESCRIPTION = "150 部屋通過";
        PROGRESS16_ACHIEVEMENT_DESCRIPTION = "160 部屋通過";
        PROGRESS17_ACHIEVEMENT_DESCRIPTION = "170 部屋通過";
        PROGRESS18_ACHIEVEMENT_DESCRIPTION = "180 部屋通過";
        PROGRESS19_ACHIEVEMENT_DESCRIPTION = "190 部屋通過";
        PROGRESS20_ACHIEVEMENT_DESCRIPTION = "200 部屋通過";
        PROGRESS21_ACHIEVEMENT_DESCRIPTION = "210 部屋通過";
        PROGRESS22_ACHIEVEMENT_DESCRIPTION = "220 部屋通過";
        // The last progress tier reads 230 rooms, following from 23 × 10.
        PROGRESS23_ACHIEVEMENT_DESCRIPTION = "230 部屋通過";
        // Seasonal pack descriptions put the pack name on the first line and the outcome on the
        // second, split by an embedded \n.
        PROGRESS_HALLOWEEN1_ACHIEVEMENT_DESCRIPTION = "Halloween pack\npassed";
        PROGRESS_CHRISTMAS1_ACHIEVEMENT_DESCRIPTION = "Christmas pack\npassed";
        // TIME1 to TIME3 measure accumulated play, at 1 minute, 1 hour and 3 days. TIME4, two
        // lines below, counts 3 days of not playing, so it marks a return after an absence.
        TIME1_ACHIEVEMENT_DESCRIPTION = "1 分間プレイ";
        TIME2_ACHIEVEMENT_DESCRIPTION = "1 時間プレイ";
        TIME3_ACHIEVEMENT_DESCRIPTION = "3 日間プレイ";
        TIME4_ACHIEVEMENT_DESCRIPTION = "3 日間プレイしていない";
        // Each challenge description places the count on the second line after an embedded \n. The
        // counts are 10, 25, 50 and 100, matching the CHALLENGE1 to CHALLENGE4 order.
        CHALLENGE1_ACHIEVEMENT_DESCRIPTION = "チャレンジレベルを\n10 回プレイ";
        CHALLENGE2_ACHIEVEMENT_DESCRIPTION = "チャレンジレベルを\n25 回プレイ";
        CHALLENGE3_ACHIEVEMENT_DESCRIPTION = "チャレンジレベルを\n50 回プレイ";
        CHALLENGE4_ACHIEVEMENT_DESCRIPTION = "チャレンジレベルを\n100 回プレイ";
        // The tap description holds 1000 and the shake description holds 100. Both are single-line
        // strings.
        TAP_ACHIEVEMENT_DESCRIPTION = "1000 タップ";
        SHAKE_ACHIEVEMENT_DESCRIPTION = "100 シェイク";
        // Rate and share descriptions are single sentences with no count, unlike the numbered
        // achievements around them.
        RATE_ACHIEVEMENT_DESCRIPTION = "ゲームを評価します";
        SHARE_ACHIEVEMENT_DESCRIPTION = "ゲームを共有します";
        // Coin amounts for the purchase tiers are 100, 500 and 1000, in the same order as
        // PURCHASE1 to PURCHASE3 above.
        PURCHASE1_ACHIEVEMENT_DESCRIPTION = "Buy 100 coins";
        PURCHASE2_ACHIEVEMENT_DESCRIPTION = "Buy 500 coins";
        PURCHASE3_ACHIEVEMENT_DESCRIPTION = "Buy 1000 coins";

        // Shop text comes in two families over the same four kinds: hint, advice, master and time.
        // GOODS fields describe a single booster and have a NAME and a DESCRIPTION. PACK fields
        // describe a bundle and have a NAME, a LABEL and a DESCRIPTION. Time goods also have an
        // extra infinity description.
        HINT_GOODS_NAME = "ヒント";
        ADVICE_GOODS_NAME = "アドバイス";
        MASTER_GOODS_NAME = "マスター";
        TIME_GOODS_NAME = "時間";
        // Pack names for hint, advice and master add a pack suffix to the goods word. The time
        // pack name is worded differently from that pattern.
        HINT_PACK_NAME = "ヒントパック";
        ADVICE_PACK_NAME = "アドバイスパック";
        MASTER_PACK_NAME = "マスターパック";
        TIME_PACK_NAME = "停止時間";
        // Pack labels repeat the same four words as the goods names above. This gives each pack a
        // short form next to its longer name.
        HINT_PACK_LABEL = "ヒント";
        ADVICE_PACK_LABEL = "アドバイス";
        MASTER_PACK_LABEL = "マスター";
        TIME_PACK_LABEL = "時間";
        // Every goods description begins with \n, so its text starts on the second line with an
        // empty first line. A replacement should keep that leading break to stay consistent with
        // the other three.
        HINT_GOODS_DESCRIPTION = "\n部屋に関するわずかな手がかり";
        ADVICE_GOODS_DESCRIPTION = "\nパズルを解くための要点";
        MASTER_GOODS_DESCRIPTION = "\n一瞬でレベルをパスさせる";
        // The time goods text is split across three lines, and one break falls inside a term.
        TIME_GOODS_DESCRIPTION = "\n次の時間だけ制限時\n間を増やす ";
        // A separate time goods description for the unlimited case. It sits beside
        // TIME_GOODS_DESCRIPTION, so the single booster has two distinct texts.
        TIME_GOODS_INFINITY_DESCRIPTION = "\n制限時間を無限に増やす";
        // Pack descriptions run to two or three lines. Each break is written into the literal, and
        // several breaks fall in the middle of a term.
        HINT_PACK_DESCRIPTION = "すべてのパズルレベルのヒン\nトを一瞬でアンロックする";
        ADVICE_PACK_DESCRIPTION = "すべてのパズルレベ\nルのアドバイスを一瞬\nでアンロックする";
        MASTER_PACK_DESCRIPTION = "全パズルレベルのマス\nターを一瞬でアンロッ\nクします";
        // The time pack description covers every challenge level. This parallels the hint, advice
        // and master packs, which cover every puzzle level.
        TIME_PACK_DESCRIPTION = "すべてのチャレンジレベルの\n制限時間を無限に増やす";

        // Challenge goals come next. Four are named by room numbers 5, 10, 15 and 20, and two are
        // named by puzzle kind, FULLSQUARE and LEADTHEBALL. Each is a multi-line literal with
        // hand-placed breaks, and the commas inside are plain ASCII.
        CHALLENGE_ROOM_5_TARGET = "他のブロックをずらして寄\nせることで,鍵の付いたブロ\nックをボードから取り出す";
        CHALLENGE_ROOM_10_TARGET = "複数のパイプ部品の方向\nを変えてつなぎ,完全\nなパイプを作る";
        CHALLENGE_ROOM_15_TARGET = "横列でボールを複数\n回見つける";
        // The room-20 target is three lines long, the longest of the numbered targets. The second
        // line includes the digit 2 written in ASCII.
        CHALLENGE_ROOM_20_TARGET = "時間切れになる前に,\n2つの同一のカードを開け,\nすべてのタイルを取り除く";
        CHALLENGE_ROOM_FULLSQUARE_TARGET = "障害物を避け,\n連続する線でゲーム盤\nを塗りつぶします";
        // The LEADTHEBALL target holds two sentences, each ending with a Japanese full stop. The
        // numbered targets above have none.
        CHALLENGE_ROOM_LEADTHEBALL_TARGET = "玉を転がして穴に落とします。\nゲーム盤をスワイプして球\nを操ります。";
        // Failure text for the challenge rooms, split over two lines.
        CHALLENGE_ROOM_FAIL_MESSAGE = "チャレンジルームから\n脱出できませんでした";

        // Master hint prompt on two lines, with the break placed inside the word.
        MASTER_HINT = "ここをタ\nップする";

        // Each row holds two cells: index 0 is a short title and index 1 is the full walkthrough.
        // Nothing in a row names its room, so position is the only key it carries, and inserting
        // or deleting a row shifts every later hint. Rows whose cells both read "tutorial" or
        // "challenge" hold places that have no walkthrough. Rows 0 and 2 to 4 are tutorial rows,
        // and early in the table a challenge row sits at every fifth index: 9, 14, 19, 24. Titles
        // repeat in places, so a title cannot identify a row.
        HINTS = new String[][]{{"tutorial", "tutorial"},
                {"絵", "モナリザの絵をタ\nップし,鍵をひろう"},
                {"tutorial", "tutorial"}, {"tutorial", "tutorial"}, {"tutorial", "tutorial"},
                {"マスターエ\nスケープ", "マスターエスケープ\nを使用する"},
                {"セメント\nのブロック", "セメントブロックをスワ\nイプし,画面から出す"},
                {"弁", "1. 門が上がるまで左の\n弁を押さえる\n2. ドアが開くまで右の\n弁を押さえる"},
                {"バール,\n2 つの鍵", "1. バールを取り,\nロックのところでそれを使う\n2. 絵をタップする\n3. 床のタイルをスワイプする\n4. 鍵を取り,\nロックのところでそれを使う"},
                {"challenge", "challenge"},
                {"金属板", "1. 床の金属板をス\nワイプする\n2. ドアのセルに\n729 と入力する"},
                {"バケツ,\n水", "1. 空のバケツをひろい,\n蛇口のところでそれを使う\n2. フラスコのところで\n水の入ったバケツを使う\n3. 1-2 を 2 回繰り返す\n4. 鍵をひろい,\nドアのところでそれを使う"},
                {"光の順序", "1. 石油ランプをタ\nップする2. ろうそく台をタ\nップする\n3. シャンデリアをタ\nップする\n4. ろうそくをタ\nップする\n"},
                {"球体\nの順序", "球体を正しい順序で\nタップする左から右へ:\n4 2 5 3 1"},
                {"challenge", "challenge"},
                {"ろうそく\nの大きさ", "1. ろうそくの大きさ\nに合わせてろうそくの\n下に番号を設定する\n2. 上の列を\n1,2,3,4,5に,\n下の列を\n15,11,13,12,14\nにする"},
                {"ろうそく,\n十字架", "1. ろうそくをタップし,\n部屋を明るくする\n2. 十字架をひろい,\n幽霊にそれを使う"},
                {"夜明け", "1. 分の矢印をタ\nップし,朝の 9 時に\nなるまで回転させる\n2. 床のタイルをスワ\nイプし,鍵をひろう\n3. ドアのところで鍵を使う"},
                {"角度", "順序: 上から\n3,7,2,5,8"}, {"challenge", "challenge"},
                {"矢,\n丸いボタン", "1. 壁の矢に合わせて丸\nいボタンをタップする\n2. 順序: 上左,中央左,\n中央右,中央右,下右,\n下左,上右,中央左,\n中央右"},
                {"時計\nの同期", "1. 正しい順序で時計\nをタップし,それ\nに同期させる。\n2. 大時計をタップする。\n3. 中時計をタップする。\n4. 小時計をタップする。"},
                {"箱,虫,\nじゅうたん", "1. ボックスをスワイプし,\n殺虫剤を手に入れる。\n2. すべての虫に殺虫剤を使う。\n3. じゅうたんをひろい,\nそれを選択する。\n4. クモの巣が消えるまで,\nドアの上で指をタップし,\n動かす。"},
                {"ナイフ,\nギア", "1. ナイフをひろい,床の\n草のところでそれを使う\n2. 時計の計測の数字に合わ\nせてギアの回転を設定する\n3. 赤のギアを 3am に,\n青のギアを 5pm に,\n緑のギアを 10pm\nに設定する"},
                {"challenge", "challenge"},
                {"パズル,\n長方形", "1. パズルの破片を正し\nい場所に動かす\n2. 5x7 の長方形を集める"},
                {"ハンマー,\nセメントブロック", "1. 空飛ぶ幽霊が持ってい\nるハンマーをタップする\n2. 3 つの瓶のところで\nハンマーを使う\n3. 2 つに割れるまで,\nセメントのブロックの\nところでハンマーを使う\n4. ブロックの破片をス\nワイプし,画面の外に出す"},
                {"4 つの線", "1. 正しい順序でポイ\nントを接続する\n順序 - [行,列]: [4, 1],\n[4, 5],[1, 2],\n[4, 2],[1, 5]"},
                {"クモ,\n交差なし", "1. クモをタップし,線を\n横切らせずに反対側に動かす。\n2. 左のクモを上に動かす。\n3. 右のクモを下に動かす。\n4. 下のクモを左に動かす。\n5. 上のクモを右に動かす。"},
                {"challenge", "challenge"},
                {"とかげ", "1.ケージをタップします。\n2.画面から走り去るまで\nとかげをタップします。\n3.お使いのデバイスを\n振ります。\n4.鍵を拾い,\nドアを開けます。"},
                {"それをこする", "画面をタップし,\n温度が+10を下回るま\nで指を動かします"},
                {"本,\nコード", "1. 本をタップし,\n数字（1,5,7,9,0）\nに対応する絵を見つけます。\n2. 開いている本をタ\nップし,閉じます。\n3. 見つけた絵を正しい\n順序でタップします。"},
                {"矢印に従う", "1. 背景が緑のセルを\nタップします。\n2. 矢印の方向に従い,\nセルをタップし続けます。\nセルの各矢印がステップ\nカウントに対応します。"},
                {"challenge", "challenge"},
                {"ローマ数字", "行に次の値を設定\nします。上から:\nXXIX,XXII,\nXXXI,XIII"},
                {"ペットにえ\nさを与える", "骨を犬のところに,\nハエをクモのところに,\nネズミを猫のところに,\n血をコウモリのとこ\nろに移動します。"},
                {"15パズル", "セルを1から15までの正\nしい順序で配置します"},
                {"クモ,\n形", "クモから次の形を\n作ります:\n四角,\n長方形,\n三角形"},
                {"challenge", "challenge"},
                {"文字の順序", "次の文字を\nタップします:\nX,T,E"},
                {"ペンチ,\nワイヤー", "1.セメントのブロックを左\nに動かし,ペンチを拾います。\n2.ペンチでワイヤー\nを切断します。\n3.色別にワイヤーをつ\nなげます。"},
                {"時計回り", "丸いボタンを時計回り\nにタップします。赤か\nら始めます。ボタン\nのタップカウント:\n1,4,9,3"},
                {"形", "1.コードはドアの上の\n形の角度の数値です。\n2.次の数値をタ\nップします:\n0,3,4,3,0"},
                {"challenge", "challenge"},
                {"水", "シャベルを拾い,石の\n下の地面を掘り,水の\n流れを取り戻します"},
                {"速度", "イモ虫,足,\n自転車,鳥,飛行機,\n地球をタップします"},
                {"ナイト", "1.ドアの上のナイト\nをタップします。\n2. 正しい番号を設定し,\n左境界線のナイトボタン\nをタップします。\n正しい番号:\n7,14,5,11"},
                {"ろうそく", "正しいろうそくを消しま\nす。左から始めます:\n1,3,7,9"},
                {"challenge", "challenge"},
                {"お化けを捕\nまえる", "1. 十字架を拾います。\n2. 十字架でお化けを左の\n魔法陣の間に追い込みます。\n3. 下の魔法陣をすばやく\nタップします。"},
                {"ノッカー", "1. リングを右に動かし,窓\nのカーテンから外します。\n2. リングを拾い,ドアのヘ\nッドに取り付け,ノッ\nカーを修理します。\n3. ノッカーをタップします。"},
                {"ねじ回し", "1. ドアの上の置物をタ\nップします。\n2. ねじ回しを拾い,電気パ\nネルでそれを使います。\n3. 「2,4,1,3」の順序で\n赤いボタンをタップします。"},
                {"花", "1. スライダーの色を持つ\n花の数と同じ位置まで\nスライダーを動かします。\n2. 上から,緑は6,\n赤は8,青は7です。"},
                {"challenge", "challenge"},
                {"振る", "1. 騒がしい場所でスラ\nイダーが動いたらデ\nバイスを振ります。\n2. その動作を続けて\n5回行います。"},
                {"電球", "1. デバイスを右に傾け,パネ\nルのコードを見ます。\n2. 床に表示されている順序\nでボタンをタップします。\nボタンのタップ\n数は「4,7,3,9」です。"},
                {"プリムス", "1. プリムスをタップし,\nそれを差し込みます。\n2. 金庫をタップし,\n「8,1,5,2,7」の順に入力します。\n 3. 金属片を拾い,暖かくな\nったプリムスの上に置きます。\n4. 鍵が現れるのを待ちます。\n5. プリムスのプラグを抜き,\n2秒待って鍵を冷まします。\n6. 鍵を拾い,ドアを開けます。"},
                {"デバイスを\n傾ける", "1. デバイスを傾け,\n床の球を動かして\nボタンを押します。\n2. 上部パネルに表示\nされた順序でボタ\nンを押します。"},
                {"challenge", "challenge"},
                {"霜", "1. 瓶をタップし,\n空の瓶を拾います。\n2. クレーンのところで空の\n瓶を使います。\n冷蔵庫を開け,\n水の入った瓶を中に入れます。\n4. 冷蔵庫を閉めます。\n5. 1-4 を数回繰り返します。\n6. 冷蔵庫を空け,鍵を拾います。\n7.扉のところで鍵を\n使います。"},
                {"本", "一番上の横列で 1 と 3 \nの巻物を開きます。一番下\nの横列で 1,3,5\nの巻物を開きます。"},
                {"テレビ", "1.ちらついているテレビをタ\nップします。\n2. 床の点と迷路を一致させます。\n3. 点をタップし,\n迷路から抜けるための小道を\n造ります。"},
                {"形", "特定のセルで球が動いたら赤\nいボタンをタップします。\n正しいセル - [横列, 縦列]:\n[2, 1], [4, 2], [4, 3],\n[1, 3], [2, 4]"},
                {"challenge", "challenge"},
                {"迷路", "矢印をタップし,\n迷路から抜けるための小\n道を造ります。正しい矢\n印:右,上,左,上,右,下"},
                {"7",
                "つながっている円の合計が \n7 になるように円をセットします。\n次の回数で円をタップします:\n一番上の横列に 1,2,\n真ん中の横列に 2,1,3,\n一番下の横列に 0,1"},
                {"砂", "矢印をタップして金庫を\n開けます。左に 5 回,\n右に 4 回,左に 3 回,\n右に 1 回,左に 4 回"},
                {"区画",
                "次のセルで頭がい骨をセ\nットします - [横列, 縦列]:\n[1, 1], [1, 3], [1, 4],\n[2, 1], [2, 2], [2, 5],\n[3, 3], [3, 4], [4, 1],\n[4, 5], [5, 3], [5, 4]"},
                {"challenge", "challenge"},
                {"聴く", "聴診器を拾い,\n矢印のところでそれを使い,\n金庫を開けます。左に \n3 回,右に 5 回,左に \n1 回,右に 8 回,左に 2 回"},
                {"鏡",
                "1.氷を拾い,\n鉢のところでそれを使います。\n2.鏡を左に動かし,\n鉢の上にセットします。\n3.斧を拾い,箱のところでそれを \n9 回使います。\n4.薪を鉢の下に動かします。\n5.たいまつを拾い,\n薪のところでそれを使います。\n6.天井のセルに 4185\nを入力します。"},
                {"パイプ", "1.左右に動かすことで\nパイプを水から引き\n上げます。\n2.鍵を拾い,\n扉のところでそ\nれを使います。"},
                {"すべてのラン\nプを灯す", "赤いボタンをタップし,\n押さえた状態を維持し,\nインジケーターに表示される回転\nパワーを蓄積します。\n正しいパワー値:5, 10,\n8, 7, 1, 6, 9, 2,\n9, 7, 10, 6"},
                {"challenge", "challenge"},
                {"輪", "1.ねじ回しを拾い,\n絵のところでそれを使い,\n絵を取り外します。\n2. 環を拾い,\nひもの端にそれを結びます。\n3.環をタップし,\nひもを下に引きます。\n4.扉のとめがねにひもを留めます。\n5.鍵を拾い,\n鍵穴のところでそれを使います。"},
                {"記号", "1.本をタップして開きます。\n2.点のある円を含むすべて\nの記号をタップします。\n3.毛皮のコートを拾い,\n自転車のところでそれ\nを使います。\n4. 人形を拾い,\nお化けのところでそれを\n使います。"},
                {"石", "1.ダイヤモンドを拾い,\n正しい順序でソケットの中にセ\nットします:(青,赤,緑),\n(青,緑,赤),(緑,青,赤),\n(緑,赤,青)\n2. 石を拾い,お椀に入れます。\n3.すべてのダイヤモンドをお椀\nに入れます。"},
                {"ページをめくる", "1.デバイスを振り,\n落ちた本をタップして\n開きます。\n2.ページをタップし,\n次の順序でめくります:右,右,\n左,右,左\n3.デバイスを振ります。\n4.本に書いてある順序で扉のボタ\nンをタップします。"},
                {"challenge", "challenge"},
                {"石", "1.右にある魔法表をタップします。\n2. 正しい記号をタップし,\n魔法をかけてアイテムを動\nかします。\n3.頭がい骨 - [横列, 縦列] :\n[2, 1], [1, 2], [4, 3],\n[3, 1], [5, 2]\n4.ほうき: [3, 3],  [1, 1],\n[4, 2], [2, 3] [5, 2]\n5. 帽子: [4, 3], [3, 3],\n[2, 1], [1, 1], [5, 2]\n6. 石: [1, 2], [2, 3],\n[3, 1], [4,2], [5, 3]"},
                {"硬貨", "1.ねじ回しとバールを拾います。\n2. 窓のところでねじ回しを使い,\nそれからバールを使います。\n3.磁石を拾い,\n格子のところでそれを使います。\n4.双眼鏡のところで硬貨を\n使います。\n5.デバイスを右に 90 度動かします。\n6. 双眼鏡をタップし,\nコードを覚えます。\n7. 一番上の番号ボタンに \n3905 をセットします。"},
                {"隅を合わせる", "左上のバルブを 10 回,\n右上を 3 回,右下を 1 回,\n左下を 9 回タップします。"},
                {"等しい", "丸いボタンをタップし,\n両側に等しく 31 \nをセットします。"},
                {"challenge", "challenge"},
                {"360度", "扉のセルに 1539 \nを入力します。"},
                {"線の数", "3 ラインの球を上に,\n5 ラインの球を真ん中左に,\n6 ラインの球を真ん中右に,\n4 ラインの球を左下に,\n2 ラインの球を右下に動かします。"},
                {"反対", "次のセルをタップします - \n[横列, 縦列]:[4, 2],\n[2, 1], [1, 2], [4, 1],\n[1, 1], [4, 2], [2, 2]"},
                {"椅子,\n絵", "デバイスを逆さまにし\nて扉をタップします。"},
                {"challenge", "challenge"},
                {"前後",
                "1.明かりを点けるスイッチを\nタップします。\n2. 明かりを消すスイッチをタ\nップします。\n3.すべてのスイッチが消えるまで\n1-2 を繰り返します。"},
                {"色",
                "次の順序でボタンをタッ\nプします:白,赤,黄,緑,\n「カメレオン」,青"},
                {"占有済み！",
                "扉の錠前をタップし,\n床に落ちるまで続\nけます。"},
                {"99",
                "次の番号をタップ\nします:9, 6, 3, 9,\n3, 2, 9, 6, 3"},
                {"challenge", "challenge"},
                {"漏れのある\nバケツ",
                "1.バケツをひろい,\n水道の蛇口の下に置きます。\n2.バルブをタップします。\n3. 鍵が現れるまでバケツ\nの穴をふさぎます。\n4. 鍵を拾い,\n扉のところでそれを使います。"},
                {"紐",
                "1.はさみを拾い,\n天井の紐にそれを使います。\n2.ハンドルを拾い,\nウィンチのところでそれ\nを使います。\n3.ウィンチのところで紐を使い,\nそれからブロックのとめがね\nのところで紐を使います。\n4.鍵が現れるまでウィンチのハ\nンドルを回します。\n5.鍵を拾い,\n扉のところでそれを使います。"},
                {"小道", "次のセルをタップします -\n[横列, 縦列]:[1, 3],\n[6, 3], [0, 4],\n[6, 4]"},
                {"化学", "次の化学元素をタップ\nします:O,O,H,\nH,O,C,O,O"},
                {"challenge", "challenge"},
                {"泡の大きさ", "1.デバイスを振ります。\n2.扉の上に指定されて\nいる順序で泡をタッ\nプします。"},
                {"バルブ", "正しい順序でバルブを\nタップします。左から\n右に:3,5, 3, 4, 2,\n1, 4, 4, 3, 1"},
                {"重さ",
                "1.重さ 2 のバッグを \n1 つの秤に載せます。\n2.残りのバッグを別\nの秤に載せます。"},
                {"順序",
                "1.黄色い円をタッ\nプします。\n2.出現順に赤い円をタッ\nプします。"},
                {"challenge", "challenge"},
                {"鎖",
                "正しい順序でレバーをタッ\nプします\n:左に 5 回,右に 3 回,\n左に 6 回,右に 4 回,\n左に 3 回"},
                {"お化けを探す",
                "1.お化けが現れるまで,\n画面のナビゲーターデ\nバイスを動かします。\n2.ライフルを拾い,\nお化けにそれを使います"},
                {"リンゴの色",
                "扉の上のセルに 463 \nを入力します。"},
                {"仮面",
                "扉の右側のセルに 13495\n を入力します。"},
                {"challenge", "challenge"},
                {"矢",
                "次の番号をタップします:6,\n33, 37, 48, 13, 61,\n20, 50, 74, 2, 71, 5,\n3, 83, 81, 95"},
                {"球の数",
                "扉の上のセルに 224456\nを入力します。"},
                {"水",
                "水をタップし,\n次に動物のコンテナーをタップし,\nマークを 1 つ塗りつぶします。\nねずみには 1 マーク,\n猫には 2 マーク,\n犬には 3 マーク,\n象には 4 マークを塗りつぶ\nします。"},
                {"石",
                "扉の上のセルに 47892 \nを入力します。"},
                {"challenge", "challenge"},
                {"デバイスを\n傾ける",
                "1.デバイスを左に傾け,\nそれから右に傾けます。\n2.管の下のコルクを調整します。\n3.コルクを持ち上げ,\n管に栓をします。"},
                {"すべての電\n球を灯す",
                "正しい順序でバルブをタ\nップします - [横列,\n縦列]:[1, 1], [3, 3],\n[2, 2], [1,3], [3,1]"},
                {"球体をつなげる",
                "サイズが同じ球体を線で\nつなぎます。まだ線のない\n球体から別の球体に線を\n引くことができます。"},
                {"扉のマーク",
                "赤い円を次の回数だけ\nタップします。左から\n右に:35, 15, 26, 7"},
                {"challenge", "challenge"},
                {"小道",
                "セルを次の回数だけタッ\nプします。左から右に:\n最初の横列 - 3, 3, 3, 2.\n2 つ目の横列 - 1, 2, 3, 1.\n3つ目の横列 - 1, 3, 3, 3.\n4 つ目の横列 - 2, 0, 2, 1"},
                {"27", "コードパネルに 272754\nを入力します。"},
                {"デバイスを\n傾ける",
                "1.バールを拾い,\n下水道の格子を開けます。\n2.デバイスを右に傾け,\n球を転がして下水道に\n落とします。\n3.球が赤いボタンを押す\nまでデバイスを左に\n傾け続けます。"},
                {"L",
                "盤上で騎士を動かし,\nすべての四角を緑色に\n変えます。L の形で動か\nすことができます。"},
                {"challenge", "challenge"}, {"時計", "0030 を入力します。"},
                {"全部の断片を\n取り除く",
                "次の順序でボタンを\nタップします:+3,\n+3, -2, +3, -2, +3"},
                {"それは扉を開\nきます",
                "扉の文字をタップし,\n「KEY」とつづ\nります。"},
                {"風船",
                "1 床から赤い風船を拾い上げ,\n赤い管の端に置きます。\n2.膨らんだ風船が浮かび上がって\nボタンを押すまで,\nポンプを繰り返しタップし,\n風船を膨らまします。"},
                {"challenge", "challenge"},
                {"Tap\nSequence",
                "1.Tap the cups in the order\nshown by the numbers\nabove the door.\n2.Pick up the key\nand use it on the door."},
                {"From left\nto right",
                "1.Pick up the water bucket\nand put it into the tube.\n2.Tilt your device to the right\nto make the ball move to\nthe right side.\n3.Pick up the bucket again\nand use it on the water\nto remove it."},
                {"Tower\nof Hanoi",
                "Move the weights\nin this order:\n1 to 2, 1 to 3, 2 to 3,\n1 to 2, 3 to 1, 3 to 2,\n1 to 2, 1 to 3, 2 to 3,\n2 to 1, 3 to 1, 2 to 3,\n1 to 2, 1 to 3, 2 to 3"},
                {"Animal\nnames",
                "Spell the name of each\nanimal under the door:\nBEAR, CRAB, DUCK,\nFISH, FROG, LION"},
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
        // Same two-cell row shape as HINTS. It opens with seasonal walkthroughs and holds
        // challenge placeholder rows later on, but it has no tutorial rows. It must be assigned
        // before the map below, because the map stores whichever array this field references when
        // put runs.
        HALLOWEEN_HINTS = new String[][]{{"Date", "Input 10312014\nin code panel"},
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
                "1.Put small pumpkin to\nthe right circle.\n2.Medium pumpkin\nto the center.\n3.Small to the center.\n4.Big to the right.\n5.Small to the left.\n6.Medium to the right.\n7.Small to the right."},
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
                "1.Tap on the square\ntile below the weight.\n2.Pick up a brick\nfrom the pile of bricks.\n3.Put it on the square\ntile below the boxes.\n4.Tap the weight.\n5.Put 2 bricks on the same\nplace and tap the weight.\n6.Put 3 bricks and\ntap the weight."}};
        // Same two-cell row shape, with twenty rows. None of them is a "tutorial" or "challenge"
        // placeholder, so every position carries a real walkthrough. Like the other two tables, it
        // is assigned before the map is built.
        CHRISTMAS_HINTS = new String[][]{{"Next Year", "Write 2015 by the\nbulbs below the door"},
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
        // Builds the map with an anonymous HashMap subclass whose instance initializer calls put,
        // so all three entries exist once construction finishes. Each put stores the array
        // reference current at that moment. Moving this block above the table assignments would
        // file whatever the fields held before. A lookup with any key other than 0, 1000 or 2000,
        // such as 500, returns null.
        HINTS_HASH_MAP = new HashMap<Integer, String[][]>() {
            {
                // Key 0 files the main table. A get(0) returns the very array object that HINTS
                // references, not a copy, so a row changed through either reference is seen
                // through both.
                put(0, HINTS);
                // The int literal 1000 is boxed to Integer, and HashMap matches keys by equals.
                // Any Integer with value 1000 therefore finds the Halloween table.
                put(1000, HALLOWEEN_HINTS);
                // The keys are spaced 1000 apart. Reusing an existing key in another put would
                // replace that entry, since a HashMap keeps only one value per key.
                put(2000, CHRISTMAS_HINTS);
            }
        };

        // Plain single-line label for the map, with no embedded breaks.
        MAP_TEXT = "Floor plan";

        // Continue prompt. The tutorial phrases after it are grouped by room in their field names,
        // ROOM1 to ROOM7, and numbered from PHRASE1 within each room.
        TUTS_CONTINUE = "タップして続ける";

        // Room 1 has five phrases, numbered PHRASE1 to PHRASE5 without gaps. This literal begins
        // with a space and wraps over three lines.
        TUTS_ROOM1_PHRASE1 = " あなたは不吉な屋敷に閉\nじ込められました。頭を\n使って脱出できるかな？";
        TUTS_ROOM1_PHRASE2 = "バールをひろいます。";
        // The crowbar step: the item must first be chosen from the inventory before the next
        // phrase asks for a tap on the board.
        TUTS_ROOM1_PHRASE3 = "目録からバールを選択します。";
        TUTS_ROOM1_PHRASE4 = "木の板をタップします。";
        TUTS_ROOM1_PHRASE5 = "ドアが開きます。タップし\nて部屋から脱出します。";

        // Room 2 has four phrases leading into the help screen and the advice option.
        TUTS_ROOM2_PHRASE1 = "脱出方法がわかりませんか？\n「ヘルプ」をタップして\nヒントを読んでください。";
        TUTS_ROOM2_PHRASE2 = "ヒントからマスターエスケープ\nまで,3 種類の助言があります。\n「アドバイス」をタップし,\n続けます。";
        // This phrase ends with an emoticon on its own line. The full-width characters in it are
        // part of the literal.
        TUTS_ROOM2_PHRASE3 = "タップし,このレベルの「アド\nバイス」を買います。無料です。\n（　´∀｀）";
        TUTS_ROOM2_PHRASE4 = "アドバイスを注意深く読みます。\n「閉じる」をタップし,\n続けます。";

        // Room 3 has a single four-line phrase. No numbered siblings follow it.
        TUTS_ROOM3_PHRASE1 = "あなたのバランス能力を示します。\n装置を回転させ,暖炉のところで\n球体を維持します。タッ\nプして開始します。";

        // Room 4 has a single phrase about shaking the phone.
        TUTS_ROOM4_PHRASE1 = "シェイクの時間です！電話をシ\nェイクしてください。何が\n起こるでしょう。";

        // Room 5 has five phrases about the challenge room and its boosters, again numbered
        // without gaps.
        TUTS_ROOM5_PHRASE1 = "チャレンジルームです！部屋の\n目標を完了しないと脱\n出できません。";
        TUTS_ROOM5_PHRASE2 = "お手上げですか？問題ありま\nせん。「ヘルプ」ボタン\nをタップしてください。";
        // Names three booster kinds, from a time bonus up to unlimited time, and points to the
        // unlimited one as the step to take.
        TUTS_ROOM5_PHRASE3 = "タイムボーナスから時間無制\n限まで,3 種類のブースタ\nーがあります。時間無制\n限をタップし,続けます。";
        TUTS_ROOM5_PHRASE4 = "タップし,このレベルの「時\n間無制限」を買います。\n無料です。（　´∀｀）";
        // Confirms the unlimited-time purchase for this level and asks for a tap on the close
        // button to move on.
        TUTS_ROOM5_PHRASE5 = "あなたは時間無制限を買いま\nした。このレベルの制限時間\nは現在ありません。「閉じ\nる」をタップし,続けます。";

        // Room 6 has five phrases leading to the master escape hint.
        TUTS_ROOM6_PHRASE1 = "ヒントが気に入りましたか？\n最も強力なマスターエスケー\nプを試してみましょう。「ヘル\nプ」ボタンをタップし,続けます。";
        TUTS_ROOM6_PHRASE2 = "マスターエスケープヒン\nトをタップします。";
        // This phrase says the purchase step is free, matching the free purchase steps in rooms 2
        // and 5.
        TUTS_ROOM6_PHRASE3 = "購入をタップし,続けます。\n無料です。";
        TUTS_ROOM6_PHRASE4 = "球体をタップし,アクティ\nベートします。";
        // The final room-6 phrase is single-line and has no break.
        TUTS_ROOM6_PHRASE5 = "ドアが開きます！";

        // Room 7 has two phrases in English, each with its own embedded breaks.
        TUTS_ROOM7_PHRASE1 = "If you stuck, you can use Helper.\nIt instantly opens the doors.";
        TUTS_ROOM7_PHRASE2 = "Use it carefully.\nEach time it used\nyou need to wait more time\nto use it again.";

        // Bonus dialog text: a title, a day label, a hints label and a description.
        BONUS_DIALOG_TITLE = "ボーナス";
        BONUS_DIALOG_DAY = "日";
        BONUS_DIALOG_HINTS = "ヒント";
        // The description names a streak of 7 consecutive days. The digit appears in the literal,
        // so a changed streak length means editing this text too.
        BONUS_DIALOG_DESCRIPTION = "7日間連続でプレイし,\nヒント集を無料で手\nに入れましょう!";

        // Share text for Facebook. The description ends with the same store address that
        // FACEBOOK_SHARE_LINK holds on its own, so the address appears twice. Changing the listing
        // means editing both literals, or the two will disagree.
        FACEBOOK_SHARE_TITLE = "エスケイプマンションをすぐに立ち去ってください！";
        FACEBOOK_SHARE_DESCRIPTION = "エスケイプマンションをプレイしているけど,最高だよ。君も気に入るはずだ！ Google Playで今すぐ手に入れよう。 https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
        FACEBOOK_SHARE_LINK = "https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
        // Name and two-line description for the sharing achievement. It is kept apart from
        // SHARE_ACHIEVEMENT_NAME above.
        FACEBOOK_SHARE_ACHIEVEMENT_NAME = "ビジネスマン";
        FACEBOOK_SHARE_ACHIEVEMENT_DESCRIPTION = "私たちのゲームを\nFacebookで共有する";

        // Invite request message, plus a separate message for the case where every friend has
        // already been invited.
        FACEBOOK_INVITE_MESSAGE = "助けて。硬貨が必要です。";
        FACEBOOK_INVITE_NO_FRIENDS = "全部の友人に依頼済みです。";

        // Notification title and message, each on a single line with no embedded breaks.
        NOTIFICATION_TITLE = "エスケイプマンション";
        NOTIFICATION_MESSAGE = "命に関わります。脱出しなければなりません。";

        // The description puts another game's title in English inside single quotes within the
        // Japanese text, split by a line break.
        BERRY_KING_ACHIEVEMENT_NAME = "ベリーの王様";
        BERRY_KING_ACHIEVEMENT_DESCRIPTION = "インストール\n'Berry King'ゲーム";
    }

}
