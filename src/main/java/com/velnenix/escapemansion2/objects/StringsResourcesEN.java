/*
 * Fills shared static text fields with English strings and builds a lookup map of hint tables, all
 * in one static method. The text covers achievement names and descriptions, shop items and packs,
 * challenge-room goals, per-level hint pairs for the main run and two seasonal packs, tutorial
 * phrases, the daily-bonus dialog, sharing and notifications. Nothing is returned, so callers read
 * the text from the fields afterward, and init must run before any of them is read. The hint
 * arrays are built first and then put into the map, and that order is what lets the map hold them.
 */
package com.velnenix.escapemansion2.objects;

import java.util.HashMap;

/**
 * Keeps no state of its own. Each upper-case name assigned in init resolves to a static field
 * inherited from StringsResources, so running init switches those shared fields to English for
 * every reader of them.
 */
public class StringsResourcesEN extends StringsResources {

	/**
	 * Runs straight-line assignments with no branches or checks, so no input can make it stop
	 * partway. Calling it again builds fresh arrays and a fresh map and replaces the earlier
	 * references. A reference a caller kept from an earlier call still points at the old objects.
	 * A read that happens before this call sees whatever the fields held before.
	 */
	public static void init() {
		
		// Each name here has a description further down with the same prefix. For example,
		// PROGRESS7_ACHIEVEMENT_NAME goes with PROGRESS7_ACHIEVEMENT_DESCRIPTION. A new
		// achievement needs both fields set here, or one of them keeps its earlier value.
		TUTORIAL_ACHIEVEMENT_NAME = "Escape Trained";
		// The numbered progress series runs from 1 to 23, and its descriptions below step by ten
		// rooms. Entry n means 10 times n rooms, so PROGRESS1 is 10 rooms and PROGRESS23 is 230
		// rooms.
		PROGRESS1_ACHIEVEMENT_NAME = "Escape Newbie";
		PROGRESS2_ACHIEVEMENT_NAME = "Escape Novice";
		PROGRESS3_ACHIEVEMENT_NAME = "Escape Beginner";
		PROGRESS4_ACHIEVEMENT_NAME = "Escape Amateur";
		PROGRESS5_ACHIEVEMENT_NAME = "Escape Pro";
		PROGRESS6_ACHIEVEMENT_NAME = "Escape Master";
		PROGRESS7_ACHIEVEMENT_NAME = "Escape Expert";
		PROGRESS8_ACHIEVEMENT_NAME = "Escape Boss";
		PROGRESS9_ACHIEVEMENT_NAME = "Escape Hero";
		PROGRESS10_ACHIEVEMENT_NAME = "Escape God";
		PROGRESS11_ACHIEVEMENT_NAME = "Escape Titan";
		PROGRESS12_ACHIEVEMENT_NAME = "Escape Lord";
		PROGRESS13_ACHIEVEMENT_NAME = "Escape Overlord";
		PROGRESS14_ACHIEVEMENT_NAME = "Escape Legend";
		PROGRESS15_ACHIEVEMENT_NAME = "Chuck Norris";
		PROGRESS16_ACHIEVEMENT_NAME = "Escape Wizard";
		PROGRESS17_ACHIEVEMENT_NAME = "Escape Mage";
		PROGRESS18_ACHIEVEMENT_NAME = "Escape Owner";
		PROGRESS19_ACHIEVEMENT_NAME = "Escape Badass";
		PROGRESS20_ACHIEVEMENT_NAME = "Vladimir Putin";
        // Entries 21 to 23 extend the same series, and their descriptions below continue the
        // ten-room steps to 210, 220 and 230.
        PROGRESS21_ACHIEVEMENT_NAME = "Lucky Beggar";
        PROGRESS22_ACHIEVEMENT_NAME = "Genius";
        PROGRESS23_ACHIEVEMENT_NAME = "Untouchable";
        // The two seasonal progress names are tied to finishing a whole pack rather than to a room
        // count. Their hint tables are the ones put into the map under keys 1000 and 2000.
        PROGRESS_HALLOWEEN1_ACHIEVEMENT_NAME = "King of Pumpkin";
        // Pairs with the Christmas pack description below and with the 20-row Christmas hint
        // table.
        PROGRESS_CHRISTMAS1_ACHIEVEMENT_NAME = "Santa's Mate";

		// Four play-time achievements. Their descriptions are 1 minute, 1 hour and 3 days of play,
		// plus a fourth that is the reverse case: 3 days without playing.
		TIME1_ACHIEVEMENT_NAME = "Welcome aboard!";
		TIME2_ACHIEVEMENT_NAME = "Addicted";
		TIME3_ACHIEVEMENT_NAME = "Escape fan";
		TIME4_ACHIEVEMENT_NAME = "Welcome back!";
		
		// The challenge achievements count plays of challenge levels. Their descriptions use 10,
		// 25, 50 and 100, so the steps are not even: +15, +25, +50.
		CHALLENGE1_ACHIEVEMENT_NAME = "Challenge Fan";
		CHALLENGE2_ACHIEVEMENT_NAME = "Challenge Geek";
		CHALLENGE3_ACHIEVEMENT_NAME = "Challenge Crazy";
		CHALLENGE4_ACHIEVEMENT_NAME = "Challenge Insane";
		
		// These pair with descriptions for 1000 taps, 100 shakes, rating and sharing. Shaking is
		// also a step that many of the hint rows below ask for.
		TAP_ACHIEVEMENT_NAME = "Tap-Tap";
		SHAKE_ACHIEVEMENT_NAME = "Bartender";
		RATE_ACHIEVEMENT_NAME = "Supporter";
		SHARE_ACHIEVEMENT_NAME = "Follower";
		
		// The purchase tiers pair with coin amounts in the descriptions below: 100 for bronze, 500
		// for silver and 1000 for gold.
		PURCHASE1_ACHIEVEMENT_NAME = "Bronze Buyer";
		PURCHASE2_ACHIEVEMENT_NAME = "Silver Buyer";
		PURCHASE3_ACHIEVEMENT_NAME = "Gold Buyer";
		
		// Descriptions sit beside the names above. Longer ones carry an explicit \n, as the
		// seasonal and challenge entries do, so rewording a string here also changes where its
		// text breaks on screen.
		TUTORIAL_ACHIEVEMENT_DESCRIPTION = "Tutorial completed";
		PROGRESS1_ACHIEVEMENT_DESCRIPTION = "10 rooms passed";
		PROGRESS2_ACHIEVEMENT_DESCRIPTION = "20 rooms passed";
		PROGRESS3_ACHIEVEMENT_DESCRIPTION = "30 rooms passed";
		PROGRESS4_ACHIEVEMENT_DESCRIPTION = "40 rooms passed";
		PROGRESS5_ACHIEVEMENT_DESCRIPTION = "50 rooms passed";
		PROGRESS6_ACHIEVEMENT_DESCRIPTION = "60 rooms passed";
		PROGRESS7_ACHIEVEMENT_DESCRIPTION = "70 rooms passed";
		PROGRESS8_ACHIEVEMENT_DESCRIPTION = "80 rooms passed";
		PROGRESS9_ACHIEVEMENT_DESCRIPTION = "90 rooms passed";
		// Follows the ten-per-step rule: entry 10 is 10 times 10, which gives 100 rooms.
		PROGRESS10_ACHIEVEMENT_DESCRIPTION = "100 rooms passed";
		PROGRESS11_ACHIEVEMENT_DESCRIPTION = "110 rooms passed";
		PROGRESS12_ACHIEVEMENT_DESCRIPTION = "120 rooms passed";
		PROGRESS13_ACHIEVEMENT_DESCRIPTION = "130 rooms passed";
		PROGRESS14_ACHIEVEMENT_DESCRIPTION = "140 rooms passed";
		PROGRESS15_ACHIEVEMENT_DESCRIPTION = "150 rooms passed";
		PROGRESS16_ACHIEVEMENT_DESCRIPTION = "160 rooms passed";
		PROGRESS17_ACHIEVEMENT_DESCRIPTION = "170 rooms passed";
		PROGRESS18_ACHIEVEMENT_DESCRIPTION = "180 rooms passed";
		PROGRESS19_ACHIEVEMENT_DESCRIPTION = "190 rooms passed";
		PROGRESS20_ACHIEVEMENT_DESCRIPTION = "200 rooms passed";
        // Entries 21 to 23 keep the rule, and 23 times 10 gives 230 rooms, the highest room count
        // among the achievements.
        PROGRESS21_ACHIEVEMENT_DESCRIPTION = "210 rooms passed";
        PROGRESS22_ACHIEVEMENT_DESCRIPTION = "220 rooms passed";
        PROGRESS23_ACHIEVEMENT_DESCRIPTION = "230 rooms passed";
        // Both seasonal descriptions break after the word "pack" and so show on two lines.
        PROGRESS_HALLOWEEN1_ACHIEVEMENT_DESCRIPTION = "Halloween pack\npassed";
        PROGRESS_CHRISTMAS1_ACHIEVEMENT_DESCRIPTION = "Christmas pack\npassed";
		
		// TIME1 to TIME3 count time spent playing. TIME4 counts three days of absence instead.
		TIME1_ACHIEVEMENT_DESCRIPTION = "Play for 1 minute";
		TIME2_ACHIEVEMENT_DESCRIPTION = "Play for 1 hour";
		TIME3_ACHIEVEMENT_DESCRIPTION = "Play for 3 days";
		TIME4_ACHIEVEMENT_DESCRIPTION = "Don't play for 3 days";
		
		// The four challenge descriptions share their first line and differ only in the count on
		// the second line.
		CHALLENGE1_ACHIEVEMENT_DESCRIPTION = "Play challenge levels\n10 times";
		CHALLENGE2_ACHIEVEMENT_DESCRIPTION = "Play challenge levels\n25 times";
		CHALLENGE3_ACHIEVEMENT_DESCRIPTION = "Play challenge levels\n50 times";
		CHALLENGE4_ACHIEVEMENT_DESCRIPTION = "Play challenge levels\n100 times";
		
		// The counts in these two strings, 1000 taps and 100 shakes, are the only thresholds
		// stated in this block.
		TAP_ACHIEVEMENT_DESCRIPTION = "Make 1000 taps";
		SHAKE_ACHIEVEMENT_DESCRIPTION = "Make 100 shakes";
		RATE_ACHIEVEMENT_DESCRIPTION = "Rate our game";
		SHARE_ACHIEVEMENT_DESCRIPTION = "Share our game";
		
		// The coin amounts in these strings match the bronze, silver and gold names above, with
		// the same 100, 500 and 1000 order.
		PURCHASE1_ACHIEVEMENT_DESCRIPTION = "Buy 100 coins";
		PURCHASE2_ACHIEVEMENT_DESCRIPTION = "Buy 500 coins";
		PURCHASE3_ACHIEVEMENT_DESCRIPTION = "Buy 1000 coins";
		
		// Four item kinds appear in the same order in each group that follows: hint, advice,
		// master, time. Goods names label a single item, pack names label a bundle, and labels are
		// the short forms.
		HINT_GOODS_NAME = "Hint";
		ADVICE_GOODS_NAME = "Advice";
		MASTER_GOODS_NAME = "Master";
		TIME_GOODS_NAME = "Time";
		
		// Three of the bundles are named after the item they hold. The time bundle is named after
		// its effect instead.
		HINT_PACK_NAME = "Pack of Hints";
		ADVICE_PACK_NAME = "Pack of Advice";
		MASTER_PACK_NAME = "Pack of Masters";
		TIME_PACK_NAME = "Frozen Time";
		
		// For advice, master and time, the label is the same word as the goods name. Only hints
		// differ, by the plural.
		HINT_PACK_LABEL = "Hints";
		ADVICE_PACK_LABEL = "Advice";
		MASTER_PACK_LABEL = "Master";
		TIME_PACK_LABEL = "Time";
		
		// Each goods description is two lines split by one \n, except the time text, which is
		// split and then left open at the end.
		HINT_GOODS_DESCRIPTION = "Subtle clues\nabout the room";
		ADVICE_GOODS_DESCRIPTION = "Key points\nto solve the puzzle";
		MASTER_GOODS_DESCRIPTION = "Lets you to\npass the level instantly";
		// Ends in "by " with a trailing space, so it reads as unfinished on its own. Whatever text
		// is joined after it reads as the amount of added time. The infinity variant on the next
		// line is complete and covers the unlimited case.
		TIME_GOODS_DESCRIPTION = "Increase\nthe time limit by ";
		TIME_GOODS_INFINITY_DESCRIPTION = "Increase the time\nlimit to infinity";
		
		// Each pack description applies to every level of one kind at once. The first three cover
		// puzzle levels, and the time pack covers challenge levels. This matches the room-5
		// tutorial below, where time is the booster offered in a challenge room.
		HINT_PACK_DESCRIPTION = "Unlock hints of all\npuzzle levels instantly.";
		ADVICE_PACK_DESCRIPTION = "Unlock advice of all\npuzzle levels instantly.";
		MASTER_PACK_DESCRIPTION = "Unlock masters of all\npuzzle levels instantly.";
		TIME_PACK_DESCRIPTION = "Increase time limits of\nall challenge levels\nto infinity.";
		
		// Challenge goals are keyed by room number for rooms 5, 10, 15 and 20, and by puzzle name
		// for two more. In the hints table below, room n sits at index n minus 1. So rooms 10, 15
		// and 20 land on the challenge rows at indices 9, 14 and 19, while room 5 lands on index
		// 4, which reads "tutorial".
		CHALLENGE_ROOM_5_TARGET = "Get block with a key\nout of the board by sliding\nthe other blocks out of the way";
		// Each goal is three lines joined by \n, stating what the player must achieve rather than
		// a step-by-step solution.
		CHALLENGE_ROOM_10_TARGET = "Turn different pipe pieces\nand connect them together\nto form a complete pipe";
		CHALLENGE_ROOM_15_TARGET = "Find the ball\nseveral times in a row";
		CHALLENGE_ROOM_20_TARGET = "Remove all tiles\nby opening two identical cards\nbefore time runs out";
		CHALLENGE_ROOM_FULLSQUARE_TARGET = "Fill game board\nby continuous line\navoiding obstacles";
		// The only goal that also says how to control the puzzle: a swipe on the board steers the
		// ball.
		CHALLENGE_ROOM_LEADTHEBALL_TARGET = "Roll the ball\nin the hole. Swipe on game\nboard to control the ball";
		// One failure message serves every challenge room, because no room-specific variant is set
		// here.
		CHALLENGE_ROOM_FAIL_MESSAGE = "You failed to escape\nthe challenge room";	
		
		// A short two-word prompt, unlike the multi-line step texts in the hint rows.
		MASTER_HINT = "Tap here";
		
		// Each row is a pair: a short title, then the step text. A row's index is its level number
		// minus 1, which row 196 confirms by calling itself level 197. Rows 0, 2, 3 and 4 read
		// "tutorial", and from index 9 every fifth row (9, 14, ... 234) reads "challenge".
		// Inserting or deleting a row therefore shifts every later level onto the wrong hint. The
		// table has 237 rows, indices 0 to 236, and Java ignores the trailing comma, so it adds no
		// empty row.
		String[][] hints = {
				
				{"tutorial", "tutorial"},
				{"Picture", "Tap Mona Lisa\npicture and\npick up the key"},
				{"tutorial", "tutorial"},
				{"tutorial", "tutorial"},
				{"tutorial", "tutorial"},
				{"Master Escape", "Use master escape"},
				{"Cement\nBlocks", "Swipe cement blocks\nout of screen"},
				{"Valves", "1.Hold left valve\nuntil gate raises\n2.Hold right valve\nuntil door opens"},
				{"Crowbar,\n2 keys", "1.Pick up a crowbar\nand use on any lock\n2.Tap on picture\n3.Get a key and use it\non any lock\n4.Swipe floor tile\n5.Get a key\nand use it on lock"},
				{"challenge", "challenge"},
				{"Metal\nplate", "1.Swipe metal plate\non floor\n2.Input 729 in cells\nat the door"},
				{"Bucket,\nWater", "1.Pick up an empty bucket\nand use it on faucet\n2.Use bucket with water\non flask\n3.Repeat 1-2 two times.\n4.Get a key\nand use it on the door"},
				{"Lights\nSequence", "1.Tap on kerosene lamp\n2.Tap on sconce\n3.Tap on chandelier\n4.Tap on candles"},
				{"Spheres\nSequence", "Tap on spheres\nin correct sequence.\nFrom left to right:\n4 2 5 3 1\nTry to do it\nas fast as you can."},
				{"challenge", "challenge"},
				{"Candles\nsize", "Set the numbers below\nthe candles according to\nthe candles size.\n1,2,3,4,5 for top row\nand 15,11,13,12,14\nfor bottom row "},
				{"Candles,\nCross", "1.Tap on candles\nto illuminate a room\n2.Pick up cross and\nuse it on the ghosts"},
				{"Dawn", "1.Tap on minutes arrow\nand rotate until it's 9am\n2.Swipe floor tile\nand pick up a key\n3.Use key on the door"},
				{"Angles", "Sequence:\n3 at the top,\n7, 2, 5, 8"},
				{"challenge", "challenge"},
				{"Arrows,\nRound Buttons", "1.Tap on round buttons\naccording to arrows\nat the wall\n2.Sequence: top-left, center-left,\ncenter-right, center-right,\nbottom-right,bottom-left,\ntop-right, center-left,\ncenter-right "},
				{"Sync\nclocks", "1.Tap on clocks in\ncorrect order to sync it.\n2.Tap on big clocks.\n3.Tap on medium clocks.\n4.Tap on small clocks."},
				{"Box, Bugs,\nRag", "1.Swipe box\nand get poison for bugs.\n2.Use poison on all the bugs.\n3.Pick up rag and select it.\n4.Tap and move your finger\nover the door\nuntil spiderweb disappears"},
				{"Knife,\nGears", "1.Pick up knife and use it\non grass on the floor\n2.Set gears rotation\ncorresponding to numbers\nin clock's measurement.\n3.Set 3am for red gear,\n5pm for blue gear\nand 10pm for green gear"},
				{"challenge", "challenge"},
				{"Puzzle,\nRectangle", "1.Move puzzle pieces\nto correct places\n2.Collect 5x7 rectangle"},
				{"Hammer,\nCement Block", "1.Tap on hammer that\nflying ghost holds\n2.Use hammer on 3 jars\n3.Use hammer\non cement block\nuntil it breakes on two parts\n4.Swipe block parts\nout of screen"},
				
				{"Four lines", "Connect points\nin correct order.\nSequence\n[row, column]:\n[4, 1], [4, 5], [1, 2],\n[4, 2], [1, 5]"},
				{"Spiders, No\nintersections", "1.Tap on spider to move it\nto opposite side\nwithout crossing on the lines\n2.Move left spider to top\n3.Move right spider\nto bottom\n4.Move bottom spider to left\n5.Move top spider to right"},
				{"challenge", "challenge"},
				{"Lizard", "1.Tap on cage\n2.Tap on lizard several\ntimes until it\nruns out of screen\n3.Shake your device\n4.Pick up key and\nopen the door"},
				{"Rub it", "Tap and move your finger\nover the screen until\ntemperature below +10"},
				{"Book,\nCode", "1.Tap on book and\nfind pictures that\ncorrespond to numbers:\n1, 5, 7, 9, 0\n2.Tap on opened book\nto close it\n3.Tap on found pictures\nin correct order."},
				{"Follow\nthe arrows", "1.Tap on cell with\ngreen background\n2.Follow the arrow direction\nand keep tapping the cells.\nEach arrow in cell\ncorresponds to step count"},
				{"challenge", "challenge"},
				{"Roman\nnumerals", "Set following values\nfor lines.\nFrom top:\nXXIX, XXII, XXXI, XIII"},
				{"Feed\nmy pets", "Move bone to dog,\nfly to spider,\nmouse to cat\nand blood to bat"},
				{"15 puzzle", "Place cells in\ncorrect order\nfrom 1 to 15"},
				{"Spiders,\nShapes", "Make following shapes\nfrom spiders: square,\nrectangle, triangle."},
				{"challenge", "challenge"},
				{"Order of\nthe letters", "Tap on letters: X, T, E"},
				{"Pliers, Wires", "1. Move cement block to left\nand pick up pliers\n2. Use pliers on wires to cut it \n 3. Connect wires by the colors"},
				{"Clockwise", "Tap on round buttons\nin clockwise order\nstarting from red.\nTap count for\nbuttons: 1, 4, 9, 3"},
				{"Shapes", "1. \u0421ode is a number of angles\nin shapes above the door\n2. Tap on following\nnumbers: 0, 3, 4, 3, 0"},
				{"challenge", "challenge"},
				{"Water", "Pick up shovel and use it\non ground under a stone\nto restore water flow"},
				{"Speed", "Tap on caterpillar, feet,\nbike, bird, plane, Earth "},
				{"Knight ", "1. Tap on Knight above\nthe door\n2. Set correct number and\ntap on Knight button\nat the left border.\nCorrect numbers: 7, 14, 5, 11"},
				{"Candles", "Blow out correct candles.\nStarting from left:\n1, 3, 7, 9"},		
				{"challenge", "challenge"},
				{"Catch\nthe ghost", "1. Pick up cross\n2. Keep using cross on ghost\nto catch it between magic\nsigns at the left\n3. Quickly tap on bottom\nmagic sign."},
				{"Knocker", "1. Move ring to the right\nto take off it from\nwindow curtain\n2. Pick up ring and attach\nit to the head on the door\nto repair a knocker\n3. Tap on knocker"},
				{"Screwdriver", "1. Tap on ornament\nabove the door\n2. Pick screwdriver and\nuse it on electrical panel\n3. Tap on red buttons\nin following order:\n2, 4, 1, 3"},
				{"Flowers", "1. Put slider to position that\nequals to count of flowers\nwith color of slider\n2. From the top: 6 for green,\n8 for red and 7 for blue"},
				{"challenge", "challenge"},
				{"Shake", "1. Shake your device when\nslider moves on noise area\n2. Do it 5 times in a row"},
				{"Bulb Light", "1. Tilt your device\nto the right to see\nthe code on the panel\n2. Tap on buttons in order\nthat are shown on floor.\nTap count for buttons:\n4, 7, 3, 9"},
				{"Primus", "1. Tap on primus wire to plug it\n2. Tap on safe and input 8, 1, 5, 2, 7\n3. Pick up a piece of metal\nand put on warmed up primus\n4. Wait for key to be appeared\n5. Unplug primus and wait\n2 seconds to cool down the key\n6. Pick up key and use it on door"},
				{"Tilt\nyour device", "1. Tilt your device\nto push buttons by moving\nballs on floor\n2. Push buttons in order\npresented at the top panel"},
				
				{"challenge", "challenge"},
				{"Frost", "1. Tap on bottles\nand pick up empty bottle\n2. Use empty bottle on crane \n3. Open refrigerator and put\nbottle with water inside\n4. Close refrigerator\n5. Repeat 1-4 couple times\n6. Open refrigerator\nand pick up a key\n7. Use key on door"},
				{"Books", "Open 1 and 3 scrolls\nin top row\nOpen 1, 3 and 5 scrolls\nin bottom row"},
				{"TV", "1. Tap on blinking TV\n2. Match dots and maze\non the floor\n3. Tap on dots to build\na path to the exit from maze"},
				{"Shapes", "Tap on red button when\nball moves in specific cell.\nCorrect cells - [row, column]:\n[2, 1], [4, 2], [4, 3],\n[1, 3], [2, 4]"},
				
				{"challenge", "challenge"},
				{"Maze", "Tap on arrows to build\na path to the exit from maze.\nCorrect arrows: right, top,\nleft, top, right, bottom"},
				{"Seven", "Set the circles so that \nsum of numbers of connected\ncircles is equal to 7.\nTap on circles the following\nnumber of times:\n1, 2 for top row,\n2, 1, 3 for middle row\nand 0, 1 for bottom row"},
				{"Sand", "Tap on arrows to open safe.\n5 times left, 4 times right,\n3 times left, 1 time right,\n4 times left"},
				{"Division", "Set the scull in following\ncells - [row, column]:\n [1, 1], [1, 3], [1, 4], [2, 1]\n  [2, 2], [2, 5], [3, 3], [3, 4],\n [4, 1], [4, 5], [5, 3], [5, 4]"},
				
				{"challenge", "challenge"},
				{"Listen", "Pick up stethoscope and use it\non arrows to open a safe.\n3 times left, 5 times right,\n1 time left, 8 times right,\n2 times left."},
				{"Mirror", "1.Pick up ice and use it on pot\n2.Move mirror to the left\nand set it above the pot\n3.Pick up axe and\nuse it on box 9 times\n4.Move firewood below the pot\n5.Pick up torch and\nuse it on firewood\n6.Input 4185 in cells\nat the ceiling."},
				{"Pipe", "1. Remove pipe from\nthe water by moving it\nleft and right\n2.Pick up key and\nuse it on door"},
				{"Light all\nlamps", "Tap and hold red button\nto accumulate rotation power\ndisplayed at indicator.\nCorrect power values:\n5, 10, 8, 7, 1, 6, 9, 2, 9, 7, 10, 6 "},
				
				{"challenge", "challenge"},
				{"Ring", "1.Pick up screwdriver and use it\non picture to remove picture\n2.Pick up ring and connect\nit to rope ending\n3.Tap on ring and\npull the rope down\n4.Fasten the rope to\na hook at the door\n5.Pick up key and\nuse it on keyhole"},
				{"Sign", "1.Tap on book to open it\n2.Tap on all signs that\ncontain circle with the dot\n3.Pick up fur coat and\nuse in on bicycle\n4.Pick up doll and\nuse it on ghost"},
				{"Stones", "1.Pick up diamonds and set it\nin the sockets in correct order:\n(Blue, Red, Green),\n(Blue, Green, Red),\n(Green, Blue, Red),\n(Green, Red, Blue)\n2.Pick up stone and\nput it in the bowl\n3.Put all diamonds to the bowl."},
				{"Turn the\npages", "1. Shake your device and tap\non fallen book to open it\n2.Tap on pages to flip\nin correct order:\nright, right, left, right, left\n3.Shake you device\n4.Tap on buttons at the door\nin order shown in the book"},
				
				{"challenge", "challenge"},
				{"Stone", "1.Tap on magic table at the right\n2.Tap on correct signs to make\na spell and move items\n3.Skull - [row, column] :\n[2, 1], [1, 2], [4, 3], [3, 1], [5, 2]\n4.Broom:[3, 3],[1, 1],\n[4, 2],[2, 3],[5, 2] \n5.Cap:[4, 3],[3, 3],[2, 1],[1, 1],[5, 2]\n6.Stone:[1, 2],[2, 3],[3, 1],\n[4,2],[5, 3]"},
				{"Coin", "1.Pick up screwdriver and crowbar\n2.Use screwdriver then\ncrowbar on window\n3.Pick up magnet and\nuse it on grate\n4.Use coin on binoculars\n5.Set 90 degrees on\ndevice at the right\n6.Tap on binoculars\nand remember the code\n7.Set 3905 on number\nbuttons at the top"},
				{"Match\ncorners", "Tap on top-left valve 10 times,\ntop-right 3 times,\nbottom-right 1 time\nand bottom-left 9 times"},
				{"Equality", "Tap on round buttons\nto set 31 on both\nsides of equality"},
				
				{"challenge", "challenge"},
				{"360 degrees", "Input 1539 in\ncells on the door"},
				{"Number\nof lines", "Move 3-lines ball\nto the top place,\n5-lines ball to middle-left,\n6-lines ball\nto the middle-right,\n4-lines ball to the bottom-left,\n2-lines ball to\nthe bottom-right place"},
				
				{"Opposite", "Tap on following cells\n[row, column]:\n[4, 2], [2, 1], [1, 2],\n[4, 1], [1, 1], [4, 2],\n[2, 2]"},
				{"Chairs,\nPicture", "Turn your device\nupside down and\ntap on the door"},
				
				{"challenge", "challenge"},
				{"Back and forth", "1.Tap on switch that\nturn on the light\n2.Tap on switch that\nturn off the light\n3.Repeat 1-2 until\nall switches disappear"},
				{"Colors", "Tap on buttons in\nfollowing order:\nwhite, red, yellow,\ngreen, \"chameleon\", blue"},
				{"Occupied!", "Tap on door lock\nand handle until\nthey fall on floor"},
				{"99", "Tap on\nfollowing numbers:\n9, 6, 3, 9, 3, 2, 9, 6, 3"},
				
				{"challenge", "challenge"},
				{"Leaky bucket", "1.Pick up bucket and\nput it under water faucet\n2.Tap on valve\n3.Close the hole in the\nbucket until key appears\n4.Pick up key and\nuse it on the door"},
				{"Rope", "1.Pick up scissors and\nuse it on ropes on the ceiling\n2.Pick up handle\nand use it on winch\n3.Use rope on winch and\nthen on hook at the block\n4.Rotate winch handle\nuntil key appears\n5.Pick up key and\nuse it on the door"},
				{"Path", "Tap on following cells\n[row, column]:\n[1, 3], [6, 3], [0, 4], [6, 4]"},
				{"Chemistry", "Tap on following\nchemical elements:\nO, O, H, H, O, C, O, O"},
				
				{"challenge", "challenge"},
				{"Size of the\nbubbles", "1. Shake your device\n2. Tap on the bubbles\nin the order that\nspecified above the door"},
				{"Valves", "Tap on valves in \ncorrect sequence.\nFrom left to right: 3, 5,\n3, 4, 2, 1, 4, 4, 3, 1"},
				{"Weight", "1. Put bags with weight 2\non one scale\n2. Put remaining bags\non another scale"},
				{"Order of\nappearance", "1. Tap on yellow circle\n2. Tap on red circles\nin order of appearance"},
				
				{"challenge", "challenge"},
				{"Chains", "Tap on levers in\ncorrect order: 5 times left,\n3 times right, 6 times left,\n4 times right, 3 times left"},
				{"Find a ghost", "1. Move navigator device\non screen until ghost\nappears\n2. Pick up rifle and use it\non ghost"},
				{"Color of apples", "Input 463 in cells\nabove the door"},
				{"Mask", "Input 13495 in cells\nto the right of the door"},
				
				{"challenge", "challenge"},
				{"Arrows", "Tap on following numbers:\n6, 33, 37, 48, 13, 61, 20, 50,\n74, 2, 71, 5, 3, 83, 81, 95"},
				{"Number of\nthe balls", "Input 224456 in\ncells above the door"},
				{"Water", "Tap on water then tap\non any container with animal\nto fill one mark.\nFill one mark for mouse,\ntwo for cat, three for\ndog and four for elephant"},
				{"Stone", "Input 47892 in\ncells above the door"},
				
				{"challenge", "challenge"},
				{"Tilt\nyour device", "1.Tilt your device left\nthen tilt right\n2.Adjusts corks\nunder the tubes\n3.Lift corks and plug tubes"},
				{"Light\nall bulbs", "Tap on bulbs in correct order -\n[row, column]: [1, 1], [3, 3],\n[2, 2], [1,3], [3,1]"},
				{"Connect\nspheres", "Connect spheres of equal\nsize with the lines.\nYou can draw a line\nfrom a sphere that\nhas no lines yet,\nto another one."},
				{"Marks\non the doors", "Tap on red circles following\nnumber of times.\nFrom left to right:\n35, 15, 26, 7"},
				
				{"challenge", "challenge"},
				{"Path", "Tap on cells following number\nof times. From left to right:\n1st row - 3, 3, 3, 2.\n2nd row - 1, 2, 3, 1.\n3rd row - 1, 3, 3, 3.\n4th row - 2, 0, 2, 1"},
				{"27", "Input 272754\nin code panel"},
				{"Tilt\nyour device", "1.Pick up the crowbar and\nopen the sewer grate\n2.Tilt your device to\nthe right to roll the\nball into the sewer\n3.Tilt your device to the\nleft until ball presses\nthe red button."},
				{"L", "Move the knight chess piece\naround the board and\nturn all of the squares\nto the green color.\nIt can move in an L shape."},
				
				{"challenge", "challenge"},
				{"Clock", "Input 0030"},
				{"Remove\nall pieces", "Tap on buttons in\nfollowing order:\n+3, +3, -2,\n+3, -2, +3"},
				{"It opens\na door", "Tap on letters on\nthe door to spell\n\"KEY\""},
				{"Balloon", "1.Pick up the red balloon on\nthe ground and put it on\nthe end of the red tube\n2.Repeatable tap the pump\nto inflate the balloon\nuntil the balloon\ncomes off and floats to\npress the button."},
				
				{"challenge", "challenge"},
				{"Tap\nSequence", "1.Tap the cups in the order\nshown by the numbers\nabove the door.\n2.Pick up the key\nand use it on the door."},
				{"From left\nto right", "1.Pick up the water bucket\nand put it into the tube.\n2.Tilt your device to the right\nto make the ball move to\nthe right side.\n3.Pick up the bucket again\nand use it on the water\nto remove it."},
				{"Tower\nof Hanoi", "Move the weights\nin this order:\n1 to 2, 1 to 3, 2 to 3,\n1 to 2, 3 to 1, 3 to 2,\n1 to 2, 1 to 3, 2 to 3,\n2 to 1, 3 to 1, 2 to 3,\n1 to 2, 1 to 3, 2 to 3"},
				{"Animal\nnames", "Spell the name of each\nanimal under the door:\nBEAR, CRAB, DUCK,\nFISH, FROG, LION"},
				
				{"challenge", "challenge"},
				{"Corners", "Make each arrow point in\nthe direction of where\nthe 1 is in relation\nto the 2.\nRed = Up, Yellow = Left,\nGreen = Right, Blue = Down"},
				{"Number\nof keys", "Tap the colored circle when\nthe number that appears\nmatches the number\nof keys of that color.\nTap Red when it shows 4.\nTap Yellow when it shows 0.\nTap Green when it shows 5.\nTap Blue when it shows 3."},
				{"30 degrees", "Find out how many 30\n degrees the clock has\nto move to reach each of\nthe degrees shown across\nthe top of the door.\nPress the code: 395826"},
				{"Gear\nconnection", "Pick up the gears from the pile.\nSet 8 holed gear on\nthe bottom black dot,\nbiggest gear above it,\nsmallest gear to\nthe right of biggest,\n3 holed gear on\nthe far right,\n4 holed gear to the upper-right\nand the last gear to\nthe upper-left."},
				
				{"challenge", "challenge"},
				{"X and Y", "Figure out X and Y.\nThe patterns of 6, 5, and 4\nwill help you\nfigure out 3 and 2.\nX = 333, and Y = 22\nPress the keypad\nand enter 33322."},
				{"Lamp, Doors\n and Floor", "There are 6 and 9\non the lamp.\nThere is an 88\non the door handles.\nThere is II on the floor\nmat which is 2\nin roman numerals\nPress the keypad\nand enter 69882"},
				{"4 for 8,\n4 for 5", "Move the water\nthe following way:\n8 to 5 (3 0 5)\n5 to 3 (3 3 2)\n3 to 8 (6 0 2)\n5 to 3 (6 2 0)\n8 to 5 (1 2 5)\n5 to 3 (1 3 4)\n3 to 8 (4 0 4)"},
				{"Domino\nconnection", "The dominos numbers\ndepend on what number\nit is touching on\nthe other domino.\nThe top domino is 5 and 2.\nThe bottom domino is 2 and 6.\nPress the keypad\nand enter 5226."},
				
				{"challenge", "challenge"},
				{"Restore\nthe statue", "Shake your device until\nthe body of the statue\ncomes out. Drag the\nstatue's body all the way\nup to the head."},
				{"Break the lock", "Pick up the saw on the right\nbottom corner of the floor\nand put it on the lock.\nDrag the saw left and right\nuntil the door opens."},
				{"Fill the spots\non the door", "Tilt your device to the left\nand a ball will roll down.\nPick it up and use it on the\npainting to break it. Pick up\nthe glass shards and put\nthem onto the door\nin the correct spots."},
				{"Hidden digits", "Drag away all the square\nmetal panels from both sides\nof the door until you see\nthe two hidden digits.\nPress the keypad and\nenter 4638."},
				
				{"challenge", "challenge"},
				{"Arrange\nthe lamps", "Each lamp at the top of room\ncan go down 5 times. Look at\nthe ground to see how to\narrange the lamp. From left\nto right, press each lamp the\nfollowing times: 1st - 2 times;\n2nd - 0; 3rd - 3; 4th - 1;\n5th - 4; 6th - 5; 7th - 2 times"},
				{"Height", "Press the pictures in this\norder: Fish, Boat, Person,\nBird, Plane, Moon."},
				{"Diagonal", "From each question mark,\nlook at the numbers going\ndiagonal and you'll see that\nthe same numbers make\na diagonal line.\nPut in the code: 53124"},
				{"Positioning", "Put 1 silver dot on the\ntop blue dot, with the red line\ngoing down to 1 silver dot\non the far bottom blue dot,\nand finally the red line going\nright to the last silver dot\non the right blue dot."},
				
				{"challenge", "challenge"},
				{"Stripes", "Press each of the 3 boxes with\na yellow line and white lines,\nthen count the number of\nwhite lines in each.\nTop left = 14, Bottom left = 11,\nRight = 17. Press the keypad\nand enter 17141117"},
				{"Clock", "Tap each arrow so\nthat they face in the\n correct direction.\n17 = 5 taps, 13 = 1 tap,\n29 = 5 taps, 9 = 9 taps,\n54 = 6 taps, 32 = 8 taps"},
				{"Different\nsymbols", "Look at all the\nsymbols on the door.\nFind the symbols that\ndon't exist and put\nthem into the squares.\nIndex numbers of symbols:\n5, 12, 14, 17, 19, 22"},
				{"Find\nthe key", "Tap the top left\ncorner box once.\nThen tap it again,\nand take the key\nto use on the door."},
				
				{"challenge", "challenge"},
				{"Color\nSequence", "Fill the empty orbs with\nthe colors in the order\nshown by the steps.\nStarting from bottom\ngoing up and to the right,\norder is: red, yellow,\ngreen, white, blue,\nred, yellow, green,\nwhite, blue"},
				{"Addition\nSequence", "Follow the red lines\nand add either +2\nor +1. Code:\n2, 3, 5, 7, 8, 10, 11, 12"},
				{"Weight", "Put the items in order of\nheaviest (lowest)\nto lightest (highest).\nFrom top to bottom : Feather,\nTeddy Bear, Bottle,\nBasket, Weight, Stove."},
				{"Touch\nthe Button", "1.Drag the box and place it\nunderneath the red button.\n2.Hold the water faucet until\nthe box touches the red button."},
				
				{"challenge", "challenge"},
				{"Turn on\nthe Light", "1.Pick up the spray can\nand use it all over\nthe bar above the door.\n2.Turn off the light and you'll\nsee the numbers 75 and 39.\n3.Turn on the light, then\npress the keypad and enter 7539."},
				{"Acid", "1.Take the tubes in order\nand put them into the jar:\n2 red, 1 blue, 4 green.\n2.Shake your device\nto mix the jar.\n3.Take empty tube and\nuse it on the jar.\n4.Then use it on the lock."},
				{"Power\nof Light", "1.Pick up 3 lightbulbs\nfrom the pile.\n2.Put one on the far right,\nthen pull the chain.\n3.Put one in the middle,\nthen pull the chain.\n4.Put the last on the left."},
				{"Slide\nto unlock", "1.Slide each of the locks to the left\n2.Drag your finger,\nstarting at the green dot,\nand draw each figure\nthat appears on the left.\n1st = up, right.\n2nd = down, right, up,\ndown left diagonal.\n3rd = left, down right diagonal,\nleft, up right diagonal"},
				
				{"challenge", "challenge"},
				{"Hammer\nTime", "1.Pick up the hammer\n2.Use it on the\ndoor 10 times\n3.Tap on the tetris figures\naccording to sequence\nthat shown on the door\n(from top to bottom)"},
				{"Time to\nhang out", "Put the lamb toy,\nthe paper bag,\nthe can and\nthe bottle on the hangers"},
				{"Spin\nthe Wheel!", "Spin the wheel and\ncomplete the tasks.\nThere are: don't touch\nthe display for 10 seconds,\nspin again, swipe right,\nshake your device,\nswipe up-right,\ntap the display 3 times,\nswipe left, swipe up-left"},
				{"Drop in\nthe Box", "Pick up the magic wand.\nTouch the display\nto drop some objects.\nTouch the box to\ncatch a object by it.\nCatch only 2, 4, 6,\n7, 9, 12 objects."},
				
				{"challenge", "challenge"},
				{"Watch the\nFire Burn", "1.Pick up the match\n2.Tap the left brown\npanel to strike the match\n3.Tap the fuzes to light them\n4.Watch the speeds of\nburning of the fuzes.\n5.Input the code:\n7, 13, 11, 27, 19, 3"},
				{"Rotate\nthe Handle", "1.Pick up the hammer\n2.Use it on the\ncracked tiles 3 times\n3.Pick up the handle\nand set it on the door\n4.Rotate the handle 2\nturns clockwise and release it\n5.Than do 5 turns clockwise,\n7 anticlockwise, 4 clockwise,\n6 clockwise"},
				{"Number of\nTurns", "Consistently set the wheel\non the bolt\nand tap on it.\nFrom left to right\nand from up to down:\n5, 4, 10, 3, 8, 1."},
				{"Knots", "1.Tap the board\nabove the door\n2.Shake your device\nand see the code\n3.Tap the wheel at the\nleft and count number\nof knots at the right\n4.Make 6 knots and tap the bell\n5.Do the same\nwith 9, 7 and 5 knots."},
				
				{"challenge", "challenge"},
				{"Unzip it", "1.Shake your device\n2.Move the handle\nto the slider\n3.Tap the slider\nand swipe it down\n4.Swipe left curtain\nto the left and\nright curtain to the right"},
				{"Steam", "Tap the fire,\nthe saucepot, the water,\nthe steam and the glass.\nInput 8972 in code panel"},
				{"Sign of\nthe Cross", "When the ghost is appear\n(and before it disappear)\nmake the sign of the\ncross three times."},
				{"Match", "Move three layers\nand make them\nto match to\neach other"},
				
				{"challenge", "challenge"},
				{"Spin\nthe Bike", "1.Move the circle\nrail up to the bike\n2.Tap and hold the bike\n3.Move the rail down and\nturn your device upside down\n4.Tap and hold the bike"},
				{"Roman\nNumerals", "> and < is V,\n- is I and = is II,\nso code =\n7 V X V 9 I 3 II I V.\nOpen code panel and\ninput: 75105913215."},
				{"10 - n times", "Tap the wheel with\n8 handles 2 times,\nthe wheel with\n6 handles 4 times,\nthe wheel with\n4 handles 6 times,\nand the wheel with\n2 handles 8 times."},
				{"Tap Right\nColor", "Tap on red disks 5 times,\nthan tap on blue disks\n5 times and tap on\ngreed disks 5 times.\nDon't let disks of needed\ncolors to move out\nof the screen."},
				
				{"challenge", "challenge"},
				{"Inflate\nthe Balloon", "1.Tap the box and\npick up a balloon\n2.Set the balloon on the pump\n3.Tap on hold the pump.\nThe longer you hold the\nbutton the farther the\nballoon will fly. Try to\nhit the button by a balloon."},
				{"Flag\nColors", "1.Look at the pairs of\nnumbers above the bookshelf\n2.Find the flags with these\ncoordinates in the table below\n3.Tap on the books,\nthe color that matches the\ncolor of the flag.\nCode: blue, yellow, black, red,\nyellow, green, yellow, red,\nwhite, black, green, red."},
				{"Division\nWithout\nRemainder", "1.Tap and hold\nthe \"PUSH\" button\n2.Release on code\n8, 7, 11, 6"},
				{"Count entities\non glass panels", "1.Pick up glasses and\nuse them on a brick.\n2.Use lenses on a microscope\nand pick it up.\n3.Use microscope on glass\npanels and count entities\non each of them.\n4. Code is \"4 3 14 1\""},
				
				{"challenge", "challenge"},
				{"Right timing", "Tap red button in order\nshown above the door.\nDot means you need to tap,\nspace - wait 1 second."},
				{"Level 197", "Write \"197\"\n(number of this level)\nby vertical and horizontal\nsticks in the boxes\nabove the door."},
				{"Count\nsliders steps", "First slider passes its way\nin 6 steps, second - in 8 steps,\nthird - 10 steps, fourth - 5 steps.\nThere are controllers on the\nleft of sliders, representing\nmath operations.\nYou need to calculate:\n(6 + 8) * 10 + 5.\nSo code is 145"},
				{"The Code is\nin the Book", "1.Pick up the metal panel\n2.Tap the book\n3.Put the panel on the\npage and find\nneeded symbols\n4.Input code above the door.\nTap on buttons\n11, 7, 10, 9, 3 and 6 times"},
				
				{"challenge", "challenge"},
				{"Dot near a clock -\nzero in a number", "On the floor:\n1|4 = row 1 column 4 = 5|0.\nOn the door:\n5|0 = tap bottom right clock 5 times.\nComplete code:\ntap bottom-right clock 5 times,\ntap top-left clock 7 times,\ntap top-right clock 8 times,\ntap bottom-left clock 6 times,\ntap top-right clock 5 times."},
				{"Wrong bill", "Add prices of items\nthat are presented\non table.\nInput 418."},
				{"Flag", "Shake your device\nand code will appear\non flag.\nInput 51347."},
				{"Number\nof Seconds", "Count the number of\nseconds in a day\nand multiply by 3.\nOpen code panel\nand input:\n1459259200"},
				
				{"challenge", "challenge"},
				{"Plus\nand Minus", "Tap a box with a green\nsign to add a number.\nTap a box with a red\nsign to subtract the number.\nTap the boxes in order:\n9, -6, 9, 9, 53,\n20, -7, 10, 30,\n400, -171"},
				{"Number\nof Light", "Tap the red button\nto swap button colors.\nTap the green button\nto change color of this button.\nMove the green button\nto the left 2 times,\nyellow to the right 4 times,\nblack to the left 6 times,\nwhite to the right 8 times,\npurple to the left 10 times and\nblue to the right 12 times."},
				{"Crush\nthe Egg", "Tap the egg 80 times"},
				{"Turn on\nthe Lights", "1.Pick up the wires.\n2.Tap the searchlight socket\nand wait until it warms up.\n3.Tap the generator.\n4.Tap the lamp socket and wait.\n5.Tap the generator.\n6.Tap the right bulb socket and wait.\n7.Tap the generator.\n8.Tap the left bulb socket and wait.\n9.Tap the generator."},
				
				{"challenge", "challenge"},
				{"Big\nBurst", "1.Tap and hold\nthe pump button.\n2.Pick up the needle and\nuse it on the pumped rubber.\n3.Pick up the propeller and\nset in on the window.\n4.Open code panel\nand input: 1482."},
				{"Box Size", "1.Open the boxes by swipe\nin the order from\nthe largest to the smallest.\n2.Pick up the key\nfrom the last box\nand open the door."},
				{"To the Left,\nto the Right", "1.Tilt your device left.\n2.Tilt your device right.\n3.Do steps 1 and 2 until\nthe door will open."},
				{"Color\nNames", "There are Green,\nOrange and Yellow bulbs.\nG - 7th letter in the alphabet.\nO - 15th. Y - 25th.\nInput 7, 15 and 25\nin the screens below."},
				
				{"challenge", "challenge"},
				{"Count\nMoves", "Count moves of the needed\nchess piece and make\nthe operations shown\nabove the chessboard.\nOpen code panel\nand input: 19289"},
				{"Light\nSequence", "You need to continue\nthe light sequence.\nTap buttons when\nquestion mark appears.\nTap blue button.\nTap red button.\nTap yellow button."},
				{"Stop\nthe Slab", "1.Shake your device.\n2.Pick up idol.\n3.Set in on the doorway.\n4.Tap the doorway 5 times."},
				{"Throw\nthe Bricks", "1.Tap on the square\ntile below the weight.\n2.Pick up a brick\nfrom the pile of bricks.\n3.Put it on the square\ntile below the boxes.\n4.Tap the weight.\n5.Put 2 bricks on the same\nplace and tap the weight.\n6.Put 3 bricks and\ntap the weight."},
				
				{"challenge", "challenge"},
				{"Ice and Fire", "1.Tap on the left picture\n2.Tap on the right picture\n3.Use the ice on the rock\n4.Use the fire on the rock\n5.Pick up the sword and\nset it above the door."},
				{"Floor", "Tap the red buttons\nin this order:\nleft, right, left, left,\nright, right, left,\nleft, right."},
				{"Shake it", "1.Shake your device\n2.Tap the shapes in this order:\nfirst left, second right,\nfourth left, seventh right,\nseventh left."},
				{"Up and down", "Tap the numbers in\nthis order: 11, 13,\n15, 13, 15, 18,\n21, 23, 25, 23,\n21, 23, 25."},
				
				{"challenge", "challenge"},
				{"Circles", "Open code panel\nand input:\n012343210."},
				{"Symmetry", "1.Tap the bottom\nright corner box\n2.Pick up the key\nand open the door."},
				{"Paths", "1.Tap each of the green\nbuttons and remember\nthe path the box moves\n2.Tap the top-left box 7 times\n3.Tap the top-right box 7 times\n4.Tap the bottom-left box 7 times\n5.Tap the bottom-right box."},
				{"Bows\nand Arrows", "1.Tap the left red button\n2.Tap the door buttons in\nthis order [row, column]:\n[1, 1], [1, 3], [2, 2],\n[3, 1], [3, 2], [4, 3]\n3.Tap the right red button\nand input: [4, 1], [4, 2],\n[3, 3], [2, 1], [2, 2], [1, 1]\n4.Tap the left red button\nand input: [4, 3], [3, 3],\n[3, 1], [2, 3], [2, 2], [1, 2]."},
				
				{"challenge", "challenge"},
				{"Shapes\nplacement", "1.Tap the circle to\nopen the code panel\n2.Tap the buttons\nin this order\n(start from the black line):\n1, 2, 3, 6, 8, 9,\n10, 7, 5, 4."},
				{"Shift", "Tap on the door buttons\nin this order[row, column]:\n[5, 1], [2, 4], [2, 1],\n[5, 4], [4, 4], [4, 2],\n[1, 2], [1, 1]."},
				{"Move\nPattern", "Tap the buttons in this order\n(left to right, up to down):\n2, 1, 3, 5, 6, 8, 7.\n6, 8, 7, 5, 3, 4, 2.\n7, 8, 6, 5, 3, 4, 2, 1.\n1, 3, 5, 7, 8, 6, 4, 2.\n1, 2, 4, 3, 5, 6, 7, 8.\n8, 6, 4, 2, 1, 3, 5, 7, 8.\n7, 8, 5, 2, 1.\n3, 1, 2, 4, 6, 8, 7, 5."},
				{"Degrees", "1.Tap each circle and count how\nmany taps it takes until\nthey reset back to the start\n2.Divide 360 by that number\nto get the number of degrees\neach tap moves the circles\n3.Open code panel and\ninput: 6012036903040."},
				
				{"challenge", "challenge"},
				{"Color", "1.Pick up the mallet\n2.Tap on each barrel\nto see what color it is\n(From left to right:\nyellow, blue, red, green)\n3.Tap the barrels as\nshown above the door.\nThe barrel order will\nchange so keep a\nclose eye on it."},
				{"Spear\nHeight", "Rearrange the knights\nby the spear height\norder shown at\nthe top of the door."},
				
				
		};
		
		// The Halloween table has 10 rows, indices 0 to 9, in the same title-and-steps pair shape.
		// It has no "tutorial" or "challenge" rows, so each index holds a puzzle hint. The map
		// reaches it through key 1000.
		String[][] halloween_hints = {
				{"Date", "Input 10312014\nin code panel"},
				{"Jack-o'\n-lantern", "1.Pick up a pumpkin and\nput it on the table.\n2.Tilt your device left\nand pick up the knife.\n3.Use the knife\non the pumpkin.\n4.Pick up the candle and\nuse it on the pumpkin."},
				{"Bat\nSequence", "Tap the bats\nin this order:\n7, 3, 5, 6, 2, 8, 4, 1\n(clockwise from\ndown-left bat)."},
				{"Crush\nthe Pumpkins", "1.Put a pumpkin\nto the shelf.\n2.Shake your device.\n3.Do the same\nfor other pumpkins.\n4.Pick up the key\nand open the door."},
				{"Remove\nthe Web", "1.Pick up the broom\n2.Remove spider webs\nto see some numbers.\n3.Open code panel\nand input: 67951."},
				{"Candy\nSequence", "1.Tap the purple candy.\n2.Tap the red-green candy.\n3.Tap the\nwhite-red-yellow candy.\n4.Tap the green candy."},
				{"Scare\nthe Owl", "1.Pick up the candle.\n2.Tap the pumpkins\naccording to the candles size.\n3.Shake your device.\n4.Pick up the key\nand open the door."},
				{"Trick\nor Treat?", "1.Tap on the bucket\nto pick up candies.\n2.Give the kids 1 blue candy,\n1 green, 1 azure, 1 red,\n1 purple and 1 yellow.\n3.Extra candies move\nback to the bucket."},
				{"Draw\nthe Star", "1.Pick up the candle.\n2.Tap top-center pumpkin.\n3.Tap right-down.\n4.Tap left-center.\n5.Tap right-center.\n6.Tap left-down."},
				{"Towers\nof Hanoi", "1.Put small pumpkin to\nthe right circle.\n2.Medium pumpkin\nto the center.\n3.Small to the center.\n4.Big to the right.\n5.Small to the left.\n6.Medium to the right.\n7.Small to the right."},
		};
		
		// The Christmas table has 20 rows, indices 0 to 19, in the same pair shape, with no
		// tutorial or challenge rows. The map reaches it through key 2000. Its trailing comma,
		// like the other two, adds no row.
		String[][] christmas_hints = {
				{"Next Year", "Write 2015 by the\nbulbs below the door"},
				{"Stuck in\nthe Chimney", "1.Tap the fireplace\n2.Turn your device\nupside down.\n3.Shake it."},
				{"Build a\nsnowman", "1.Tap the pile of snowballs\n2.Put the snowball on the ground\n3.Tilt your device to\nthe left and to the\nright to make the snowball bigger.\n4.Drag-and-drop the snowball\nto the left of the door\n5.Do the same with 2 another snowballs\n6.Shake your device, pick up\nstuff and use it on the\nsnowballs to build a snowman\n7.Pick up the broom near\nthe christmas tree and\ngive ot to the snowman"},
				{"Without\nIntersections", "1.Tap the house with Santa\n2.Move your finger from house\nto house in this direction:\nright, right, down, right,\ndown, right, down, down,\nleft, left, up, right,\nup, left, down, left,\ndown, left, up, right,\nup, right, up, left,\ndown, left, up, up"},
				{"Candy\nCanes", "Tap on 1, 3 and\n4 candy canes."},
				{"Jingle\nBell", "1.Move the Santa's\nbag to the left\n2.Pick up the clapper\n3.Set it in the bell\n4.Shake your device to\nmove the clapper\nuntil it makes a sound"},
				{"Number of\nConfetti", "1.Tap the magic confetti\nmachine and count\nnumbers of confettis\n2.Tap the red heart 3 times\n3.Tap the green ball 7 times\n4.Tap the blue star 8 times."},
				{"Restart", "Tap the restart button."},
				{"Pascal's\nTriangle", "1+4=5, 4+6=10.\nOpen code panel\nand input: 510105"},
				{"S = 5", "1.Tap 5\n2.Tap 7 below it\n3.Tap 7 below that 7.\n4.Tap 1 to the right of last 7\n5.Tap 3 below 1."},
				{"Dress up\nSanta", "1.Pick up the scissors, use it\non the curtain, then select\nbeard and tap the glue and the fluff\n2.Pick up the jacket, then\nselect it and tap the paint,\nthe glue and the fluff\n3.Tap the pile of clothes, select\nthe pants and tap the washboard,\nthe paint, the glue and the fluff\n4.Set all the items to\nthe hanger at the right."},
				{"Star\nExplosion", "1.Rotate the handler\nuntil the star explodes\n2.Pick up the key and\nuse it on the door."},
				{"99", "1.Tilt your device left\n2.Tilt your device right\n3.Input 3997\nbelow the door."},
				{"Light\nSequence", "1.Tap the Santa's bag\nto pick up candies\n2.Put red and blue candies\nin the first stocking\n3.Put a yellow candy in\nthe third stocking\n4.Put red, green, blue,\nviolette, orange candies\nin the fourth stocking."},
				{"Get the Key", "1.Tap the candy\ncane to rotate it\n2.Put the candy cane\ninto the cracks\nto find the key."},
				{"The Letters\nto Santa", "1.Tap the table to\nsee the letters to Santa\n2.Put the Santa toy,\nthe penguin toy and the\nteddy bear in the sleigh."},
				{"Stocking\nRotation", "Put the stockings in the\ngreen bucket in this order:\nmiddle-left, top-right,\ndown-middle, top-middle,\ndown-left, and the\nlast one stocking."},
				{"One\nSegment", "Each symbol is\nmissing one segment.\nOpen code panel\nand input: 86798"},
				{"Morse", "1.Tap the start button and\nwatch the christmas trees lights\n2.Open code panel and\ntap the buttons in sequence:\ndown-left, top-middle,\ntop-right, down-middle,\ndown-middle, top-left,\ndown-middle, top-right,\ntop-left, top-middle."},
				{"Christmas\nMood", "1.Tap the objects to change it\n2.Set Santa's jacket\non the hanger\n3.Set the armchair below it\n4.Set the star on\nthe christmas tree\n5.Set the gifts above it."},
				
		};
		
		// The field receives a reference to the local array, not a copy. Changing an element
		// through HINTS therefore also changes what the map returns for key 0.
		HINTS = hints;
		// Same reference semantics: the field and map key 1000 share one 10-row array.
		HALLOWEEN_HINTS = halloween_hints;
		// Same again: the field and map key 2000 share one 20-row array.
		CHRISTMAS_HINTS = christmas_hints;
		
		// hint tables keyed by pack id
		HINTS_HASH_MAP = new HashMap<Integer, String[][]>() {
			{
				// The puts read the static fields assigned just above, so those assignments must
				// come first. If the map were built earlier, it would store the fields' previous
				// values. The puts run in the instance-initializer block of an anonymous HashMap
				// subclass, so the map is already filled by the time it is assigned.
				put(0, HINTS);
				// The keys are spaced by 1000. With key 1000 the valid row indices are 0 to 9, so
				// a main-table index such as 196 is out of range there. A key that was never put,
				// such as 3000, makes HashMap.get return null.
				put(1000, HALLOWEEN_HINTS);
				// With key 2000 the valid row indices are 0 to 19. Only these three keys exist in
				// the map.
				put(2000, CHRISTMAS_HINTS);
			}
		};
		
		MAP_TEXT = "Floor plan";
		
		// One continue prompt is defined, with no per-room variant.
		TUTS_CONTINUE = "Tap to continue";
		
		// Phrases are numbered per room, and within a room PHRASE1, PHRASE2 and so on read as one
		// ordered walkthrough. Room 1 runs: pick up the crowbar, select it, use it on the board,
		// the door opens. Renumbering them reorders the instructions the player sees.
		TUTS_ROOM1_PHRASE1 = "You are trapped in direful\nmansion. Are you smart enough\nto escape?";
		TUTS_ROOM1_PHRASE2 = "Pick up crowbar";
		TUTS_ROOM1_PHRASE3 = "Select crowbar in inventory";
		TUTS_ROOM1_PHRASE4 = "Tap on wooden board";
		// The last room-1 phrase ends the crowbar sequence begun at PHRASE2 by telling the player
		// to tap out of the room.
		TUTS_ROOM1_PHRASE5 = "The door is opened.\nTap to escape from room.";
		
		// Room 2 teaches the help button and buying advice. Its hint row at index 1 has real
		// content ("Picture") rather than "tutorial", so the advice bought in this walkthrough has
		// text to show.
		TUTS_ROOM2_PHRASE1 = "Don't know how to escape?\nTap \"Help\" button for hints";
		TUTS_ROOM2_PHRASE2 = "Here are three kinds\nof tips: from hint to master \nescape. Tap \"advice\"\nto continue";
		TUTS_ROOM2_PHRASE3 = "Tap to buy \"advice\"\nfor this level. It's Free ;)";
		// Ends the room-2 walkthrough. PHRASE3 presents the advice purchase as free, and this
		// phrase closes the hint view.
		TUTS_ROOM2_PHRASE4 = "Read advice carefully.\nTap \"close\" to continue.";

		// Room 3 has a single phrase teaching balance by rotating the device. Its hint row at
		// index 2 reads "tutorial".
		TUTS_ROOM3_PHRASE1 = "Show your balance skills.\nTry to hold sphere on fireplace\nby rotating your device.\nTap to start.";
		
		// Room 4 likewise has one phrase, teaching shaking. Its hint row at index 3 reads
		// "tutorial".
		TUTS_ROOM4_PHRASE1 = "Time to shake!\nTry to shake your phone\nand see what happens.";
		
		// Room 5 is the first challenge room, and its goal is CHALLENGE_ROOM_5_TARGET above. These
		// five phrases walk through buying infinite time, which pairs with the time goods text.
		// Its row at index 4 reads "tutorial", not "challenge".
		TUTS_ROOM5_PHRASE1 = "It's a challenge room!\nYou can escape only when \nroom's target completed.";
		TUTS_ROOM5_PHRASE2 = "Stuck? No problem.\nJust try to tap \"help\" button.";
		TUTS_ROOM5_PHRASE3 = "Here are three kinds\nof boosters: from time bonus\nto infinite time. Tap infinite time\nto continue.";
		TUTS_ROOM5_PHRASE4 = "Tap buy infinite time \nfor this level.\nIt's Free ;)";
		// Confirms the result of the free purchase from PHRASE4: the same effect that
		// TIME_GOODS_INFINITY_DESCRIPTION describes.
		TUTS_ROOM5_PHRASE5 = "You purchased infinite\ntime and time limit\nfor this level is endless now.\nTap close to continue.";		
		
		// Room 6 teaches master escape, and its hint row at index 5 is the "Master Escape" row.
		// The purchase walked through here therefore lands on that hint.
		TUTS_ROOM6_PHRASE1 = "Like our hints?\nLet's try the most powerful -\nmaster escape.\nTap help to continue.";
		TUTS_ROOM6_PHRASE2 = "Tap master escape hint.";
		TUTS_ROOM6_PHRASE3 = "Tap buy to continue. It's Free.";
		TUTS_ROOM6_PHRASE4 = "Tap on sphere to activate it.";
		// The closing room-6 phrase, shown once the sphere from PHRASE4 has been tapped.
		TUTS_ROOM6_PHRASE5 = "The door is open now!";
		
		// Room 7's two phrases introduce the Helper, whose wait grows after each use, as PHRASE2
		// says. The helper notification below says when it is ready again.
		TUTS_ROOM7_PHRASE1 = "If you stuck, you can use Helper.\nIt instantly opens the doors.";
		TUTS_ROOM7_PHRASE2 = "Use it carefully.\nEach time it used\nyou need to wait more time\nto use it again.";
		
		// The bonus dialog text is split into separate pieces (title, day word, hints word,
		// description) that are placed individually. The description sets the streak at 7
		// consecutive days.
		BONUS_DIALOG_TITLE = "Bonus";
		BONUS_DIALOG_DAY = "Day";
		BONUS_DIALOG_HINTS = "Hints";
		BONUS_DIALOG_DESCRIPTION = "Get the pack of hints\nfor free by playing the game\nfor 7 consecutive days!";
		
		// The share description embeds the same store link that the link field holds on its own.
		// Changing the link means editing both strings.
		FACEBOOK_SHARE_TITLE = "Check out Escape the Mansion!";
		FACEBOOK_SHARE_DESCRIPTION = "I'm playing Escape the Mansion! It's really cool and I think you would like it! Get it now at Google Play: https://play.google.com/store/apps/details?id=com.example.escapegame";
		FACEBOOK_SHARE_LINK = "https://play.google.com/store/apps/details?id=com.example.escapegame";
		// This achievement pair is for sharing through a specific social network. It is separate
		// from the general share achievement above, whose description names no channel.
		FACEBOOK_SHARE_ACHIEVEMENT_NAME = "Businessman";
		FACEBOOK_SHARE_ACHIEVEMENT_DESCRIPTION = "Share our game\nthrough Facebook";
		
		// The invite message, followed by the text for the case where every friend has already
		// been asked.
		FACEBOOK_INVITE_MESSAGE = "Help, I need some coins";
		FACEBOOK_INVITE_NO_FRIENDS = "You have already asked\nall your friends";
		
		// The game title is repeated for the helper notification title, so only the two messages
		// differ between the notifications.
		NOTIFICATION_TITLE = "Escape the Mansion";
		NOTIFICATION_MESSAGE = "Life on the edge. You need to escape";
		
		// The message matches the Helper wait described in the room-7 tutorial phrases.
		HELPER_NOTIFICATION_TITLE = "Escape the Mansion";
		HELPER_NOTIFICATION_MESSAGE = "Helper is ready. Let's continue escape";
		
		// The last achievement pair is for installing another game. As with the others, its name
		// and description are set together here.
		BERRY_KING_ACHIEVEMENT_NAME = "King of Berries";
		BERRY_KING_ACHIEVEMENT_DESCRIPTION = "Install 'Berry King'\ngame";
	}
}
