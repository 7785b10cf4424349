/*
 * Supplies the German set of the game's display strings. One static init() call overwrites the
 * static text fields inherited from StringsResources: achievement titles and descriptions, booster
 * goods and pack texts, challenge-room goals, and per-room hint pairs for the main and two
 * seasonal room sets. It then sets tutorial phrases, bonus dialog, sharing, invite and
 * notification text. A static field exists once for the class that declares it, so these
 * assignments replace whatever another locale stored there, and the last init() to run decides
 * what every reader sees. The three hint tables are built first and then registered in
 * HINTS_HASH_MAP under keys 0, 1000 and 2000, so the map holds the arrays created by that same
 * call.
 */
package com.velnenix.escapemansion2.objects;

import java.util.HashMap;

/**
 * Has no fields or instances of its own; its only member is the static init(). Extending
 * StringsResources lets init() assign the inherited static fields by their simple names. Those
 * fields are declared above this class, so writing them here changes the values that any class
 * reads through either class name. A single copy of each field exists, so German and any other
 * locale cannot hold their texts side by side.
 */
public class StringsResourcesDE extends StringsResources {

    /**
     * Must run before any code reads these fields; until then they hold whatever was stored
     * before, which may be another locale's text if that locale's init ran. Apart from the three
     * hint tables that the map picks up, the method reads nothing, so the plain string assignments
     * can run in any order. The one ordering rule is that HINTS_HASH_MAP is built after HINTS,
     * HALLOWEEN_HINTS and CHRISTMAS_HINTS. Calling init() again creates every array and the map
     * anew, so a reference kept from an earlier call still points at the old objects.
     */
    public static void init() {
        // Achievement titles come first, and their descriptions follow as a second block in the
        // same order. Each title here has a description field with the same prefix further down,
        // so adding or dropping an achievement means changing both lines together. This tutorial
        // title goes with the description "Tutorial abgeschlossen".
        TUTORIAL_ACHIEVEMENT_NAME  = "Flucht eingeübt";
        // PROGRESS1 to PROGRESS23 form a ladder whose descriptions below rise by 10 rooms per
        // step: PROGRESSn goes with n × 10 rooms. For example, PROGRESS1 is 10, PROGRESS7 is 70
        // and PROGRESS23 is 230. These titles are only the words shown for each step.
        PROGRESS1_ACHIEVEMENT_NAME  = "Flucht-Neuling";
        PROGRESS2_ACHIEVEMENT_NAME  = "Flucht-Novize";
        PROGRESS3_ACHIEVEMENT_NAME  = "Flucht-Anfänger";
        PROGRESS4_ACHIEVEMENT_NAME  = "Flucht-Amateur";
        PROGRESS5_ACHIEVEMENT_NAME  = "Flucht-Profi";
        PROGRESS6_ACHIEVEMENT_NAME  = "Flucht-Meister";
        PROGRESS7_ACHIEVEMENT_NAME  = "Flucht-Experte";
        PROGRESS8_ACHIEVEMENT_NAME  = "Flucht-Großmeister";
        PROGRESS9_ACHIEVEMENT_NAME  = "Flucht-Held";
        // PROGRESS10 is the hundred-room step, since its description below reads 100. It sits at
        // the middle of the run that keeps the Flucht- word pattern.
        PROGRESS10_ACHIEVEMENT_NAME = "Flucht-Gott";
        PROGRESS11_ACHIEVEMENT_NAME = "Flucht-Titan";
        PROGRESS12_ACHIEVEMENT_NAME = "Flucht-Lord";
        PROGRESS13_ACHIEVEMENT_NAME = "Flucht-Oberherr";
        PROGRESS14_ACHIEVEMENT_NAME = "Flucht-Legende";
        // This step, and PROGRESS20 to PROGRESS23, break from the Flucht- pattern used by most
        // ladder titles. Their descriptions still follow the 10-rooms rule, which gives 150 for
        // this one.
        PROGRESS15_ACHIEVEMENT_NAME = "Chuck Norris";
        PROGRESS16_ACHIEVEMENT_NAME = "Flucht-Zauberer";
        PROGRESS17_ACHIEVEMENT_NAME = "Flucht-Magier";
        PROGRESS18_ACHIEVEMENT_NAME = "Flucht-Eigentümer";
        PROGRESS19_ACHIEVEMENT_NAME = "Flucht-Badass";
        PROGRESS20_ACHIEVEMENT_NAME = "Wladimir Putin";
        // PROGRESS21 to PROGRESS23 carry the ladder past 200 rooms. PROGRESS23 is the last
        // numbered step set in this method, matched by 230 rooms below.
        PROGRESS21_ACHIEVEMENT_NAME = "Glückspilz";
        PROGRESS22_ACHIEVEMENT_NAME = "Genie";
        PROGRESS23_ACHIEVEMENT_NAME = "Unantastbar";

        // Seasonal titles stand outside the numbered ladder. Their descriptions below name a pack
        // to pass rather than a room count.
        PROGRESS_HALLOWEEN1_ACHIEVEMENT_NAME = "King of Pumpkin";
        PROGRESS_CHRISTMAS1_ACHIEVEMENT_NAME = "Santa's Mate";

        // TIME1 to TIME4 go with the descriptions for 1 minute, 1 hour and 3 days of play, then 3
        // days without play. The fourth is therefore earned by staying away, which its
        // welcome-back title reflects.
        TIME1_ACHIEVEMENT_NAME = "Willkommen an Bord!";
        TIME2_ACHIEVEMENT_NAME = "Süchtig";
        TIME3_ACHIEVEMENT_NAME = "Flucht-Fan";
        TIME4_ACHIEVEMENT_NAME = "Willkommen zurück!";

        // CHALLENGE1 to CHALLENGE4 go with 10, 25, 50 and 100 challenge-level plays below. Unlike
        // the progress ladder, the steps are not evenly spaced, so no simple rule maps a tier
        // number to its count.
        CHALLENGE1_ACHIEVEMENT_NAME = "Herausforderungs-Fan";
        CHALLENGE2_ACHIEVEMENT_NAME = "Herausforderungs-Nerd";
        CHALLENGE3_ACHIEVEMENT_NAME = "Herausforderungs-Freak";
        CHALLENGE4_ACHIEVEMENT_NAME = "Herausforderungs-Wahnsinniger";

        // TAP goes with 1000 taps and SHAKE with 100 shakes in the descriptions below. These are
        // the only achievements here tied to a single repeated gesture.
        TAP_ACHIEVEMENT_NAME = "Tap-Tap";
        SHAKE_ACHIEVEMENT_NAME = "Bartender";

        // RATE and SHARE go with rating and sharing the game. A separate Facebook sharing
        // achievement is set near the end of the method, with its own name and description fields.
        RATE_ACHIEVEMENT_NAME = "Unterstützer";
        SHARE_ACHIEVEMENT_NAME = "Follower";

        // The three PURCHASE tiers go with buying 100, 500 and 1000 coins below. The tier word in
        // each title follows that rising order.
        PURCHASE1_ACHIEVEMENT_NAME = "Bronze Buyer";
        PURCHASE2_ACHIEVEMENT_NAME = "Silver Buyer";
        PURCHASE3_ACHIEVEMENT_NAME = "Gold Buyer";

        // Descriptions repeat the order of the titles above, and each one belongs to the title
        // with the same prefix.
        TUTORIAL_ACHIEVEMENT_DESCRIPTION  = "Tutorial abgeschlossen";
        // Each PROGRESS description states n × 10 rooms for PROGRESSn: PROGRESS1 gives 10 and
        // PROGRESS12 gives 120. These lines hold only the text shown for a step; editing a number
        // here changes what the player reads and nothing else in this method.
        PROGRESS1_ACHIEVEMENT_DESCRIPTION  = "10 Räume bestanden";
        PROGRESS2_ACHIEVEMENT_DESCRIPTION  = "20 Räume bestanden";
        PROGRESS3_ACHIEVEMENT_DESCRIPTION  = "30 Räume bestanden";
        PROGRESS4_ACHIEVEMENT_DESCRIPTION  = "40 Räume bestanden";
        PROGRESS5_ACHIEVEMENT_DESCRIPTION  = "50 Räume bestanden";
        PROGRESS6_ACHIEVEMENT_DESCRIPTION  = "60 Räume bestanden";
        PROGRESS7_ACHIEVEMENT_DESCRIPTION  = "70 Räume bestanden";
        PROGRESS8_ACHIEVEMENT_DESCRIPTION  = "80 Räume bestanden";
        PROGRESS9_ACHIEVEMENT_DESCRIPTION  = "90 Räume bestanden";
        // PROGRESS10 is the first three-digit count. None of the PROGRESS descriptions embeds a
        // \n, so each stays a single line however long the number grows.
        PROGRESS10_ACHIEVEMENT_DESCRIPTION = "100 Räume bestanden";
        PROGRESS11_ACHIEVEMENT_DESCRIPTION = "110 Räume bestanden";
        PROGRESS12_ACHIEVEMENT_DESCRIPTION = "120 Räume bestanden";
        PROGRESS13_ACHIEVEMENT_DESCRIPTION = "130 Räume bestanden";
        PROGRESS14_ACHIEVEMENT_DESCRIPTION = "140 Räume bestanden";
        PROGRESS15_ACHIEVEMENT_DESCRIPTION = "150 Räume bestanden";
        PROGRESS16_ACHIEVEMENT_DESCRIPTION = "160 Räume bestanden";
        PROGRESS17_ACHIEVEMENT_DESCRIPTION = "170 Räume bestanden";
        PROGRESS18_ACHIEVEMENT_DESCRIPTION = "180 Räume bestanden";
        PROGRESS19_ACHIEVEMENT_DESCRIPTION = "190 Räume bestanden";
        PROGRESS20_ACHIEVEMENT_DESCRIPTION = "200 Räume bestanden";
        PROGRESS21_ACHIEVEMENT_DESCRIPTION = "210 Räume bestanden";
        PROGRESS22_ACHIEVEMENT_DESCRIPTION = "220 Räume bestanden";
        PROGRESS23_ACHIEVEMENT_DESCRIPTION = "230 Räume bestanden";

        // These two descriptions put a \n inside the literal, so each carries its own line break.
        // Rewording means moving the break by hand.
        PROGRESS_HALLOWEEN1_ACHIEVEMENT_DESCRIPTION = "Halloween pack\npassed";
        PROGRESS_CHRISTMAS1_ACHIEVEMENT_DESCRIPTION = "Christmas pack\npassed";

        // TIME1 is one minute, TIME2 one hour, TIME3 three days of play, and TIME4 three days of
        // not playing.
        TIME1_ACHIEVEMENT_DESCRIPTION = "1 Minuten spielen";
        TIME2_ACHIEVEMENT_DESCRIPTION = "1 Stunde spielen";
        TIME3_ACHIEVEMENT_DESCRIPTION = "3 Tage spielen";
        TIME4_ACHIEVEMENT_DESCRIPTION = "spiele 3 Tage nicht";

        // The word is hyphenated by hand across the embedded \n, with "Herausford-" on the first
        // line and "erungslevel" on the second. All four CHALLENGE lines keep the break in the
        // same place. Only the trailing count differs: 10, 25, 50 and 100, matching the four tiers
        // above.
        CHALLENGE1_ACHIEVEMENT_DESCRIPTION = "spiele die Herausford-\nerungslevel 10 mal";
        CHALLENGE2_ACHIEVEMENT_DESCRIPTION = "spiele die Herausford-\nerungslevel 25 mal";
        CHALLENGE3_ACHIEVEMENT_DESCRIPTION = "spiele die Herausford-\nerungslevel 50 mal";
        CHALLENGE4_ACHIEVEMENT_DESCRIPTION = "spiele die Herausford-\nerungslevel 100 mal";

        // The counts here, 1000 taps and 100 shakes, are written into the text only.
        TAP_ACHIEVEMENT_DESCRIPTION = "1000 mal antippen";
        SHAKE_ACHIEVEMENT_DESCRIPTION = "100 Shakes mixen";

        // Both begin with a lower-case word, like TIME4 and the CHALLENGE descriptions. The case
        // is kept exactly as written.
        RATE_ACHIEVEMENT_DESCRIPTION  = "unser Spiel bewerten";
        SHARE_ACHIEVEMENT_DESCRIPTION = "unser Spiel teilen";

        // The coin amounts 100, 500 and 1000 rise with the three tiers named above.
        PURCHASE1_ACHIEVEMENT_DESCRIPTION = "Buy 100 coins";
        PURCHASE2_ACHIEVEMENT_DESCRIPTION = "Buy 500 coins";
        PURCHASE3_ACHIEVEMENT_DESCRIPTION = "Buy 1000 coins";

        // Four boosters (hint, advice, master, time) each appear in five groups: GOODS_NAME,
        // PACK_NAME, PACK_LABEL, GOODS_DESCRIPTION and PACK_DESCRIPTION. Time also has
        // TIME_GOODS_INFINITY_DESCRIPTION. Renaming a booster means updating its line in every
        // group.
        HINT_GOODS_NAME = "Tipp";
        // "Ratschlag" is also the word that TUTS_ROOM2_PHRASE2 tells the player to tap, so the two
        // texts have to agree.
        ADVICE_GOODS_NAME = "Ratschlag";
        // The master goods name and MASTER_PACK_LABEL hold the same word, while the pack name
        // lengthens it to "Meister-Paket".
        MASTER_GOODS_NAME = "Meister";
        TIME_GOODS_NAME = "Zeit";

        // Pack names are not interchangeable with the short labels below. For example, the hint
        // pack is "Tipp-Paket" as a name but "Tipps" as a label.
        HINT_PACK_NAME = "Tipp-Paket";
        ADVICE_PACK_NAME = "Ratschlag-Paket";
        MASTER_PACK_NAME = "Meister-Paket";
        // The time pack is named for its effect, without the -Paket suffix the other three packs
        // use.
        TIME_PACK_NAME = "Eingefrorene Zeit";

        // Labels are the shortest form. Advice, master and time repeat their GOODS_NAME word
        // exactly, while the hint label uses the plural of "Tipp".
        HINT_PACK_LABEL = "Tipps";
        ADVICE_PACK_LABEL = "Ratschlag";
        MASTER_PACK_LABEL = "Meister";
        TIME_PACK_LABEL = "Zeit";

        // Each goods description holds exactly one \n, so each is two lines, and the infinity
        // variant below follows the same rule.
        HINT_GOODS_DESCRIPTION = "Kleine Tipps\nzum Raum";
        ADVICE_GOODS_DESCRIPTION = "Wichtige Tipps\nzur Lösung des Rätsels";
        MASTER_GOODS_DESCRIPTION = "Lässt dich das Level\nunmittelbar überspringen";
        // Unlike its neighbours, this text ends with "um " and a trailing space rather than a
        // complete phrase. Any text joined onto it starts after that space.
        TIME_GOODS_DESCRIPTION = "Zeitlimit\nverlängern um ";
        // This unbounded variant is a complete phrase with no trailing space, so it reads on its
        // own where the plain time text ends open.
        TIME_GOODS_INFINITY_DESCRIPTION = "Zeitlimit\nunbegrenzt verlängern";

        // Pack descriptions use two \n breaks, giving three lines, except the hint pack, which
        // uses one and gives two. Each speaks of all puzzle levels or all challenges at once,
        // which is what sets a pack apart from a single good above.
        HINT_PACK_DESCRIPTION   = "Tipps für alle Puzzle-Level\nwerden sofort entsperrt.";
        ADVICE_PACK_DESCRIPTION = "Ratschläge für\nalle Puzzle-Level\nwerden sofort entsperrt.";
        MASTER_PACK_DESCRIPTION = "Entsperre sofort\nalle Puzzle-Levels\nauf Meister-Stufe";
        TIME_PACK_DESCRIPTION   = "Erhöht Zeitlimit aller\nHerausforderungen\nunbegrenzt.";

        // Goal texts exist only for rooms 5, 10, 15 and 20, as the field names state. Each is
        // three lines long except the room 15 goal, which has one \n and so two lines.
        CHALLENGE_ROOM_5_TARGET =  "Erhalte einen Block mit Schlüssel\naus dem Brett, indem du die\nanderen Blöcke aus dem Weg schiebst";
        CHALLENGE_ROOM_10_TARGET = "Drehe verschiedene Rohrstücke\nund verbinde sie, um eine\nganze Rohrleitung zu bilden";
        CHALLENGE_ROOM_15_TARGET = "Finde die Kugel mehrere\nMale hintereinander";
        CHALLENGE_ROOM_20_TARGET = "Entferne alle Fliesen durch\nÖffnen von zwei identischen\nKarten bevor die Zeit abläuft";
        // One failure message serves every challenge room rather than one per goal; it is three
        // lines long.
        CHALLENGE_ROOM_FAIL_MESSAGE = "Flucht aus dem\nHerausforderungs-Raum\nmisslungen";

        // The \n puts the two words on separate lines.
        MASTER_HINT = "Hier\nantippen";

        // Each inner array is a pair: element 0 is a short title and element 1 is the full
        // walkthrough. The walkthroughs are built from literal pieces joined with +, which makes
        // each one a single compile-time constant string. A hint is found by its position in the
        // outer array, as the trailing index comments show; for example, row 8 holds the five-step
        // crowbar walkthrough. Rows 0, 2, 3 and 4 hold "tutorial" in both slots, and rows 9, 14,
        // 19 and so on up to 214 hold "challenge" in both slots, which keeps later positions
        // aligned. From 215 onward no such placeholder rows appear. Inserting or deleting any row
        // shifts every later room's hint by one.
        HINTS = new String[][]{
                {"tutorial","tutorial"},                                                                      //0
                {"Bild",
                "Die Mona Lisa\nantippen und\nden Schlüssel nehmen"}, // 1
                {"tutorial","tutorial"},                                                                      //2
                {"tutorial","tutorial"},                                                                      // 3
                {"tutorial","tutorial"},                                                                      //4
                {"Fluchtplan",
                        "Fluchtplan verwenden"},                                    // 5
                {"Betonblöcke",
                        "Betonblöcke aus\ndem Bild wischen"},                       // 6
                {"Ventile",
                        "1.Linkes Ventil halten,\nbis sich das Tor öffnet\n"                     // 7
                                + "2.Rechtes Ventil halten,\nbis die Tür sich öffnet"},
                {"Brechstange,\n2 Schlüssel",
                        "1.Brechstange aufheben und\nfür Schloss verwenden\n"          // 8
                                + "2.Auf Bild tippen\n"
                                + "3.Schlüssel besorgen und bei\nirgendeinem Schloss\nverwenden\n"
                                + "4.Bodenfliese schieben\n"
                                + "5.Schlüssel besorgen und\nfür Schloss verwenden"},

                {"challenge","challenge"},                                     // 9
                {"Metallplatte",
                        "1.Metallplatte im Boden schieben\n"                     // 10
                                + "2.Die Zahl 729 in die\nZellen an der Tür eintragen"},
                {"Eimer,\nWasser",
                        "1.Einen leeren Eimer nehmen\n"                    // 11
                                + "und bei Wasserhahn\n"
                                + "2.Verwenden wassereimer\nmit Flasche\n"
                                + "3.Verwenden 1-2 mal\nwiederholen.\n"
                                + "4.Einen Schlüssel besorgen\nund für Tür verwenden"},
                {"LichterSequenz",
                        "1.Öllampe antippen\n"                     // 12
                                + "2.Kerzenhalter antippen\n"
                                + "3.Kerzenleuchter antippen\n"
                                + "4.Kerzen antippen"},
                {"Kugel-Sequenz",
                        "Kugeln in korrekter"              // 13
                                + "\nReihenfolge antippen.\n"
                                + "Von links nach rechts:\n"
                                + "4 2 5 3 1"},

                {"challenge","challenge"},                                    // 14
                {"Kerzengröße",
                        "1. Zahlen unter den Kerzen\n"                     // 15
                                + "gemäß der Kerzengröße\neinstellen\n"
                                + "2. 1,2,3,4,5 für die obere Reihe\nund 15, 11, 13, 12, 14\nfür die untere Reihe"},
                {"Kerzen,\nKreuz",
                        "1.Kerzen antippen, um\neinen Raum zu beleuchten\n"                    // 16
                                + "2.Kreuz nehmen und\nfür Geister verwenden"},
                {"Morgen",
                        "1.Minutenpfeil antippen\nund auf 9 Uhr drehen\n"                     // 17
                                + "2.Bodenfliese schieben\nund Schlüssel nehmen\n"
                                + "3.Schlüssel für Tür verwenden"},
                {"Winkel",
                        "Sequenz:\n"                                             // 18
                                + "3 oben, 7, 2, 5, 8"},

                {"challenge","challenge"},                                    // 19
                {"Pfeile,\nRunde Knöpfe",
                        "1.Auf runde Knöpfe tippen\ngemäß der Pfeile an der Wand\n"          // 20
                                + "2.Sequenz: oben-links,\n"
                                + "mitte-links, mitte-rechts,\n"
                                + "mitte-rechts, unten-rechts,\n"
                                + "unten-links, oben-rechts,\n"
                                + "mitte-links, mitte-rechts"},
                {"Synchro-Uhren",
                        "1.In der richtigen Reihenfolge\nauf ndie Uhren tippen,\num sie zu synchronisieren.\n"                     // 21
                                + "2.Auf große Uhren tippen.\n"
                                + "3.Auf mittlere Uhren tippen.\n"
                                + "4.Auf kleine Uhren tippen."},
                {"Kiste, Käfer,\nLappen",
                        "1.Kiste wischen und\nInsektengift nehmen.\n"                     // 22
                                + "2.Gift auf alle\nInsekten anwenden.\n"
                                + "3.Lappen nehmen\nund auswählen.\n"
                                + "4.Antippen und Finger über\ndie Tür bwegen, bis das\nSpinnennetz verschwindet"},
                {"Messer,\nZahnräder",
                        "1.Messer aufheben und für\nGras am Boden verwenden\n"                     // 23
                                + "2.Zahnraddrehung entsprechend\n"
                                + "der Zahlen auf der\n"
                                + "Messuhr einstellen\n"
                                + "3.Für rotes Zahnrad 3 Uhr,\n"
                                + "für blaues Zahnrad 5 Uhr und\n"
                                + "für grünes Zahnrad\n"
                                + "10 Uhr einstellen"},

                {"challenge","challenge"},                                    // 24
                {"Puzzle,\nRechteck",
                        "1.Puzzleteile an\nrichtige Stellen legen\n"               // 25
                                + "2. 5x7 Rechteck sammeln"},
                {"Hammer,\n"                                     // 26
                        + "Betonblock",
                        "1.Hammer antippen, den\n"
                                + "der fliegende Geist hält\n"
                                + "2.Hammer für\n"
                                + "3 Gläser verwenden\n"
                                + "3.Hammer für\n"
                                + "Betonblock verwenden,\n"
                                + "bis er in zwei Teile bricht\n"
                                + "4.Blockteile aus\n"
                                + "dem Bild wischen"},
                {"Vier Zeilen",
                        "Punkte in richtiger\n"             // 27
                                + "Reihenfolge verbinden.\n"
                                + "Sequenz - [Zeile, Spalte]:\n"
                                + "[4, 1], [4, 5], [1, 2],\n"
                                + "[4, 2], [1, 5]"},
                {"Spinnen,\nkeine Kreuzungen",
                        "1.Spinne antippen, um sie auf\ndie gegenüberliegende Seite zu\n"                     // 28
                                + "ziehen, ohne Überkreuzungen.\n"
                                + "2.Linke Spinne nach\n"
                                + "oben bewegen.\n"
                                + "3.Rechte Spinne\nnach unten bewegen.\n"
                                + "4.Untere Spinne\nnach links bewegen.\n"
                                + "5.Obere Spinne\nnach rechts bewegen."},

                {"challenge","challenge"},                                      // 29
                {"Echse",
                        "1.Auf Käfig tippen.\n"           // 30
                                + "2.Mehrmals auf Echse tippen,\n"
                                + "bis sie aus dem Bild läuft\n"
                                + "3.Gerät schwenken\n"
                                + "4.Schlüssel nehmen\n"
                                + "und Tür öffnen"},
                {"Hier reiben",
                        "Finger über den Bildschirm\n"                                       // 31
                                + "tippen und bewegen, bis die\n"
                                + "Temperatur unter +10 liegt"},
                {"Buch,\nCode",
                        "1.Buch antippen und Bilder\n"      // 32
                                + "finden, die den Zahlen\n"
                                + "entsprechen: 1, 5, 7, 9, 0\n"
                                + "2.Auf offenes Buch tippen\n"
                                + "und es schließen\n"
                                + "3.Gefundene Bücher in\n"
                                + "der richtigen Reihenfolge\n"
                                + "antippen."},
                {"Den Pfeilen\n"
                        + "folgen",
                        "1.Aus Zellen mit grünem\nHintergrund tippen\n"                                        // 33
                                + "2.Der Pfeilrichtung folgen und\n"
                                + "die Zellen antippen.\n"
                                + "Jeder Pfeil in der Zelle\n"
                                + "entspricht einem Schritt"},

                {"challenge","challenge"},                                     // 34
                {"Römische\n"
                        + "Zahlen",
                        "Die folgenden Werte als\n"                                              // 35
                                + "Linien einsetzen. Von oben:\n"
                                + "XXIX, XXII, XXXI, XIII"},
                {"Meine\nTiere füttern",
                        "Knochen zu Hund,\n"    // 36
                                + "Fliege zu Spinne,\n"
                                + "Maus zu Katze und\n"
                                + "Blut zu Fledermaus ziehen"},
                {"15 Puzzle",
                        "Platziere die Zellen in\n"                                             // 37
                                + "der richtigen Reihenfolge\n"
                                + "von 1 bis 15"},
                {"Spinnen,\nFormen",
                        "Mache die folgenden\n"             // 38
                                + "Formen aus den Spinnen:\n"
                                + "Quadrat, Rechteck, Dreieck."},

                {"challenge","challenge"},                                     // 39
                {"Reihenfolge\n"
                        + "der Buchstaben",
                        "Auf Buchstaben tippen.\n"                                               // 40
                                + "X, T, E"},
                {"Zange, Draht",
                        "1.Betonblock nach links\n"         // 41
                                + "bewegen und Zange nehmen\n"
                                + "2.Zange zum Zerschneiden\n"
                                + "des Drahts verwenden\n"
                                + "3.Drähte entsprechend\n"
                                + "der Farben verbinden"},
                {"Im\n"
                        + "Uhrzeigersinn",
                        "Im Uhrzeigersinn auf runde\n"                                           // 42
                                + "Knöpfe tippen, beginnend bei\n"
                                + "Rot. Tipp-Anzahl für Tasten:\n"
                                + "1, 4, 9, 3"},
                {"Formen",
                        "1.Der Code besteht aus Anzahl\n"          // 43
                                + "der Ecken der Formen\n"
                                + "über der Tür\n"
                                + "2.Auf folgende Zahlen tippen:\n"
                                + "0, 3, 4, 3, 0"},

                {"challenge","challenge"},                                     // 44
                {"Wasser",
                        "Schaufel aufheben und sie\n"                                            // 45
                                + "für die Erde unter einem\n"
                                + "Stein verwenden, um\n"
                                + "das Wasser wieder\n"
                                + "fließen zu lassen"},
                {"Geschwindigkeit",
                        "Auf Raupe, Füße,\n"              // 46
                                + "Fahrrad, Vogel,\n"
                                + "Flugzeug, Erde tippen"},
                {"Springer",
                        "1.Auf Springer über\n"                     // 47
                                + "der Tür tippen\n"
                                + "2.Korrekte Zahl einstellen und\n"
                                + "auf den Knopf Springer am\n"
                                + "linken Rand tippen.\n"
                                + "Korrekte Zahlen:\n"
                                + "7, 14, 5, 11"},
                {"Kerzen",
                        "Die richtigen\nKerzen ausblasen.\n"                                     // 48
                                + "Von links: 1, 3, 7, 9."},

                {"challenge","challenge"},                                     // 49
                {"Geist fangen",
                        "1. Kreuz aufheben\n"                                                     // 50
                                + "2. Kreuz weiter auf den\n"
                                + "Geist verwenden und ihn\n"
                                + "so zwischen den\n"
                                + "Magiesymbolen links\n"
                                + "zu fangen\n"
                                + "3. Unteres Magieschild\n"
                                + "schnell tippen."},
                {"Klopfer",
                        "1. Bewege den Ring nach\nrechts, um ihn vom Vorhang\n"                                       // 51
                                + "zu nehmen\n"
                                + "2. Ring aufheben und ihn\n"
                                + "am Kopf an der Tür anringen,\n"
                                + "um Klopfer zu reparieren\n"
                                + "3. Klopfer antippen"},
                {"Schraubenzieher",
                        "1. Ornament über\n"       // 52
                                + "der Tür antippen\n"
                                + "2. Schraubenzieher aufheben\n"
                                + "und für Elektrotafel\n"
                                + "verwenden\n"
                                + "3. Auf rote Knöpfe tippen\n"
                                + "in folgender Reihenfolge:\n"
                                + "2, 4, 1, 3"},
                {"Blumen",
                        "1. Schieber so verschieben,\n"            // 53
                                + "dass Blumenanzahl\n"
                                + "der Farbe des Schiebers\n"
                                + "entspricht\n"
                                + "2. Von oben: 6 für grün,\n"
                                + "8 für rot und 7 für blau"},

                {"challenge","challenge"},                                    // 54
                {"Schwenken",
                        "1. Gerät schwenken, wenn\n"                                          // 55
                                + "der Schieber sich auf\n"
                                + "den Lärmbereich bewegt\n"
                                + "2. 5 mal wiederholen"},
                {"Glühlampe",
                        "1. Gerät nach rechts\nneigen, um den Code\n"        // 56
                                + "für das rechte Panel\nsehen zu können\n"
                                + "2. Knöpfe in der Reihenfolge\n"
                                + "tippen, die auf dem Boden\n"
                                + "angezeigt werden. Tippzahl\n"
                                + "für Knöpfe: 4, 7, 3, 9"},
                {"Primus",
                        "1. Auf Primusdraht tippen zum\n"        // 57
                                + "Einstecken.  2. Auf Safe tippen\n"
                                + "und 8, 1, 5, 2, 7 eingeben.\n"
                                + "3. Metallstück nehmen und\n"
                                + "auf heißen Primus legen\n"
                                + "4. Auf Erscheinen des Schlüssels\n"
                                + "warten.  5. Primus ausstecken und\n"
                                + "Schlüssel 2 Sekunden abkühlen\n"
                                + "lassen.  6. Schlüssel nehmen und\n"
                                + "für Tür verwenden"},
                {"Das Gerät\nneigen",
                        "1. Gerät neigen,\n"               // 58
                                + "um Knöpfe mittels\n"
                                + "der sich bewegenden Kugeln\n"
                                + "auf Boden bewegen\n"
                                + "2. Knöpfe in der oben\n"
                                + "dargestellten Reihenfolge\n"
                                + "drücken"},

                {"challenge","challenge"},                                  // 59
                {"Frost",
                        "1. Tap on bottles\n"                                                       // 60
                                + "and pick up empty bottle\n"
                                + "2. Use empty bottle on crane \n"
                                + "3. Open refrigerator and put\n"
                                + "bottle with water inside\n"
                                + "4. Close refrigerator\n"
                                + "5. Repeat 1-4 couple times\n"
                                + "6. Open refrigerator\n"
                                + "and pick up a key\n"
                                + "7. Use key on door"},
                {"Books",
                        "Open 1 and 3 scrolls\n"                                    //61
                                + "in top row\n"
                                + "Open 1, 3 and 5 scrolls\n"
                                + "in bottom row"},
                {"TV",
                        "1. Tap on blinking TV\n"// 62
                                + "2. Match dots and maze\n"
                                + "on the floor\n"
                                + "3. Tap on dots to build\n"
                                + "a path to the exit from maze"},
                {"Shapes",
                        "Tap on red button when\n"                                          // 63
                                + "ball moves in specific cell.\n"
                                + "Correct cells - [row, column]:\n"
                                + "[2, 1], [4, 2], [4, 3],\n"
                                + "[1, 3], [2, 4]"},

                {"challenge","challenge"},                                 // 64
                {"Maze",
                        "Tap on arrows to build\n"                                          // 65
                                + "a path to the exit from maze.\n"
                                + "Correct arrows: right, top,\n"
                                + "left, top, right, bottom"},
                {"Seven",
                        "Set the circles so that \n"  // 66
                                + "sum of numbers of connected\n"
                                + "circles is equal to 7.\n"
                                + "Tap on circles the following\n"
                                + "number of times:\n"
                                + "1, 2 for top row,\n"
                                + "2, 1, 3 for middle row\n"
                                + "and 0, 1 for bottom row"},
                {"Sand",
                        "Tap on arrows to open safe.\n"    // 67
                                + "5 times left, 4 times right,\n"
                                + "3 times left, 1 time right,\n"
                                + "4 times left"},
                {"Division",
                        "Set the scull in following\n"     // 68
                                + "cells - [row, column]:\n"
                                + " [1, 1], [1, 3], [1, 4], [2, 1]\n "
                                + " [2, 2], [2, 5], [3, 3], [3, 4],\n"
                                + " [4, 1], [4, 5], [5, 3], [5, 4]"},

                {"challenge","challenge"},                                // 69
                {"Listen",
                        "Pick up stethoscope and use it\n"
                                +   "on arrows to open a safe.\n"    // 70
                                + "3 times left, 5 times right,\n"
                                + "1 time left, 8 times right,\n"
                                + "2 times left."},
                {"Mirror",
                        "1.Pick up ice and use it on pot\n"                // 71
                                + "2.Move mirror to the left\n"
                                + "and set it above the pot\n"
                                + "3.Pick up axe and\n"
                                + "use it on box 9 times\n"
                                + "4.Move firewood below the pot\n"
                                + "5.Pick up torch and\n"
                                + "use it on firewood\n"
                                + "6.Input 4185 in cells\n"
                                + "at the ceiling."},
                {"Pipe",
                        "1. Remove pipe from\n"   // 72
                                + "the water by moving it\n"
                                + "left and right\n"
                                + "2.Pick up key and\n"
                                + "use it on door"},
                {"Light all\nlamps",
                        "Tap and hold red button\n"                                                 // 73
                                + "to accumulate rotation power\n"
                                + "displayed at indicator.\n"
                                + "Correct power values:\n"
                                + "5, 10, 8, 7, 1, 6, 9, 2, 9, 7, 10, 6 "},

                {"challenge","challenge"},                                // 74
                {"Ring",
                        "1.Pick up screwdriver and use it\n"
                                + "on picture to remove picture\n"  // 75
                                + "2.Pick up ring and connect\n"
                                + "it to rope ending\n"
                                + "3.Tap on ring and\n"
                                + "pull the rope down\n"
                                + "4.Fasten the rope to\n"
                                + "a hook at the door\n"
                                + "5.Pick up key and\n"
                                + "use it on keyhole"},
                {"Sign",
                        "1.Tap on book to open it\n"                                // 76
                                + "2.Tap on all signs that\n"
                                + "contain circle with the dot\n"
                                + "3.Pick up fur coat and\n"
                                + "use in on bicycle\n"
                                + "4.Pick up doll and\n"
                                + "use it on ghost"},
                {"Stones",
                        "1.Pick up diamonds and set it\n"                        // 77
                                + "in the sockets in correct order:\n"
                                + "(Blue, Red, Green),\n"
                                + "(Blue, Green, Red),\n"
                                + "(Green, Blue, Red),\n"
                                + "(Green, Red, Blue)\n"
                                + "2.Pick up stone and\n"
                                + "put it in the bowl\n"
                                + "3.Put all diamonds to the bowl."},
                {"Turn the\npages",
                        "1. Shake your device and tap\n"  // 78
                                + "on fallen book to open it\n"
                                + "2.Tap on pages to flip\n"
                                + "in correct order:\n"
                                + "right, right, left, right, left\n"
                                + "3.Shake you device\n"
                                + "4.Tap on buttons at the door\n"
                                + "in order shown in the book"},

                {"challenge","challenge"},                                // 79
                {"Stone",
                        "1.Tap on magic table at the right\n"                                // 80
                                + "2.Tap on correct signs to make\n"
                                + "a spell and move items\n"
                                + "3.Skull - [row, column] :\n"
                                + "[2, 1], [1, 2], [4, 3], [3, 1], [5, 2]\n"
                                + "4.Broom:[3, 3],[1, 1],\n[4, 2],[2, 3],[5, 2] \n"
                                + "5.Cap:[4, 3],[3, 3],"
                                + "[2, 1],[1, 1],[5, 2]\n"
                                + "6.Stone:[1, 2],[2, 3],[3, 1],\n[4,2],[5, 3]"},
                {"Coin",
                        "1.Pick up screwdriver and crowbar\n"   // 81
                                + "2.Use screwdriver then\n"
                                + "crowbar on window\n"
                                + "3.Pick up magnet and\n"
                                + "use it on grate\n"
                                + "4.Use coin on binoculars\n"
                                + "5.Set 90 degrees on\n"
                                + "device at the right\n"
                                + "6.Tap on binoculars\n"
                                + "and remember the code\n"
                                + "7.Set 3905 on number\n"
                                + "buttons at the top"},
                {"Match\ncorners",
                        "Tap on top-left valve 10 times,\n"                                  // 82
                                + "top-right 3 times,\n"
                                + "bottom-right 1 time\n"
                                + "and bottom-left 9 times"},
                {"Equality",
                        "Tap on round buttons\n"                           // 83
                                + "to set 31 on both\n"
                                + "sides of equality"},

                {"challenge","challenge"},                           // 84
                {"360 degrees",
                        "Input 1539 in\n"                                                 // 85
                                + "cells on the door"},
                {"Number\nof lines",
                        "Move 3-lines ball\n"                                             // 86
                                + "to the top place,\n"
                                + "5-lines ball to middle-left,\n"
                                + "6-lines ball\nto the middle-right,\n"
                                + "4-lines ball to the bottom-left,\n"
                                + "2-lines ball to\nthe bottom-right place"},
                {"Opposite",
                        "Tap on following cells\n"                                   // 87
                                + "[row, column]:\n"
                                + "[4, 2], [2, 1], [1, 2],\n"
                                + "[4, 1], [1, 1], [4, 2],\n"
                                + "[2, 2]"},
                {"Chairs,\nPicture",
                        "Turn your device\nupside down and\n"                                                 // 88
                                + "tap on the door"},

                {"challenge","challenge"},                                // 89
                {"Back and forth",
                        "1.Tap on switch that\n"                            // 90
                                + "turn on the light\n"
                                + "2.Tap on switch that\n"
                                + "turn off the light\n"
                                + "3.Repeat 1-2 until\n"
                                + "all switches disappear"},
                {"Colors",
                        "Tap on buttons in\n"                    // 91
                                + "following order:\n"
                                + "white, red, yellow,\n"
                                + "green, \"chameleon\", blue"},
                {"Occupied!",
                        "Tap on door lock\n"                 // 92
                                + "and handle until\n"
                                + "they fall on floor"},
                {"99",
                        "Tap on\n"                           //93
                                + "following numbers:\n"
                                + "9, 6, 3, 9, 3, 2, 9, 6, 3"},

                {"challenge","challenge"},                                // 94
                {"Leaky bucket",
                        "1.Pick up bucket and\n"                   // 95
                                + "put it under water faucet\n"
                                + "2.Tap on valve\n"
                                + "3.Close the hole in the\n"
                                + "bucket until key appears\n"
                                + "4.Pick up key and\n"
                                + "use it on the door"},
                {"Rope",
                        "1.Pick up scissors and\n"                // 96
                                + "use it on ropes on the ceiling\n"
                                + "2.Pick up handle\n"
                                + "and use it on winch\n"
                                + "3.Use rope on winch and\n"
                                + "then on hook at the block\n"
                                + "4.Rotate winch handle\n"
                                + "until key appears\n"
                                + "5.Pick up key and\n"
                                + "use it on the door"},
                {"Path",
                        "Tap on following cells\n"         // 97
                                + "[row, column]:\n"
                                + "[1, 3], [6, 3], [0, 4], [6, 4]"},
                {"Chemistry",
                        "Tap on following\n"                 // 98
                                + "chemical elements:\n"
                                + "O, O, H, H, O, C, O, O"},

                {"challenge","challenge"},                                // 99
                {"Size of the\nbubbles",
                        "1. Shake your device\n"                   // 100
                                + "2. Tap on the bubbles\n"
                                + "in the order that\n"
                                + "specified above the door"},
                {"Valves",
                        "Tap on valves in \n"                                            // 101
                                + "correct sequence.\n"
                                + "From left to right: 3, 5,\n"
                                + "3, 4, 2, 1, 4, 4, 3, 1"},
                {"Weight",
                        "1. Put bags with weight 2\n"               // 102
                                + "on one scale\n"
                                + "2. Put remaining bags\n"
                                + "on another scale"},
                {"Order of\nappearance",
                        "1. Tap on yellow circle\n"               // 103
                                + "2. Tap on red circles\n"
                                + "in order of appearance"},

                {"challenge","challenge"},                               // 104
                {"Chains",
                        "Tap on levers in\n"                             // 105
                                + "correct order: 5 times left,\n"
                                + "3 times right, 6 times left,\n"
                                + "4 times right, 3 times left"},
                {"Find a ghost",
                        "1. Move navigator device\n"                    // 106
                                + "on screen until ghost\n"
                                + "appears\n"
                                + "2. Pick up rifle and use it\n"
                                + "on ghost"},
                {"Color of apples",
                        "Input 463 in cells\n"                                     // 107
                                + "above the door"},
                {"Mask",
                        "Input 13495 in cells\n"                                      // 108
                                + "to the right of the door"},

                {"challenge","challenge"},                             // 109
                {"Arrows",
                        "Tap on following numbers:\n"                     // 110
                                + "6, 33, 37, 48, 13, 61, 20, 50,\n"
                                + "74, 2, 71, 5, 3, 83, 81, 95"},
                {"Number of\n"
                        + "the balls",
                        "Input 224456 in\n"                                 // 111
                                + "cells above the door"},
                {"Water",
                        "Tap on water then tap\n"               // 112
                                + "on any container with animal\n"
                                + "to fill one mark.\n"
                                + "Fill one mark for mouse,\n"
                                + "two for cat, three for\n"
                                + "dog and four for elephant"},
                {"Stone",
                        "Input 47892 in\n"                           // 113
                                + "cells above the door"},

                {"challenge","challenge"},                              // 114
                {"Tilt\n"
                        + "your device",
                        "1.Tilt your device left\n"         // 115
                                + "then tilt right\n"
                                + "2.Adjusts corks\nunder the tubes\n"
                                + "3.Lift corks and plug tubes"},
                {"Light\n"
                        + "all bulbs",
                        "Tap on bulbs in correct order -\n"          // 116
                                + "[row, column]: [1, 1], [3, 3],\n"
                                + "[2, 2], [1,3], [3,1]"},
                {"Connect\n"
                        + "spheres",
                        "Connect spheres of equal\n"              // 117
                                + "size with the lines.\n"
                                + "You can draw a line\n"
                                + "from a sphere that\n"
                                + "has no lines yet,\n"
                                + "to another one."},
                {"Marks\n"
                        + "on the doors",
                        "Tap on red circles following\n"                              // 118
                                + "number of times.\n"
                                + "From left to right:\n"
                                + "35, 15, 26, 7"},

                {"challenge","challenge"},                             // 119
                {"Path",
                        "Tap on cells following number\n"                 // 120
                                + "of times. From left to right:\n"
                                + "1st row - 3, 3, 3, 2.\n"
                                + "2nd row - 1, 2, 3, 1.\n"
                                + "3rd row - 1, 3, 3, 3.\n"
                                + "4th row - 2, 0, 2, 1"},
                {"27",
                        "Input 272754\n"                                       // 121
                                + "in code panel"},
                {"Tilt\n"
                        + "your device",
                        "1.Pick up the crowbar and\n"          // 122
                                + "open the sewer grate\n"
                                + "2.Tilt your device to\n"
                                + "the right to roll the\n"
                                + "ball into the sewer\n"
                                + "3.Tilt your device to the\n"
                                + "left until ball presses\n"
                                + "the red button."},
                {"L",
                        "Move the knight chess piece\n"               // 123
                                + "around the board and\n"
                                + "turn all of the squares\n"
                                + "to the green color.\n"
                                + "It can move in an L shape."},

                {"challenge","challenge"},                           // 124
                {"Clock",
                        "Input 0030"},                                    // 125
                {"Remove\n"
                        + "all pieces",
                        "Tap on buttons in\n"                         // 126
                                + "following order:\n"
                                + "+3, +3, -2,\n+3, -2, +3"},
                {"It opens\n"
                        + "a door",
                        "Tap on letters on\n"                        // 127
                                + "the door to spell\n"
                                + "\"KEY\""},
                {"Balloon",
                        "1.Pick up the red balloon on\n"
                                + "the ground and put it on\n"     // 128
                                + "the end of the red tube\n"
                                + "2.Repeatable tap the pump\n"
                                + "to inflate the balloon\n"
                                + "until the balloon\n"
                                + "comes off and floats to\n"
                                + "press the button."},

                {"challenge","challenge"},                            // 129
                {"Tap\nSequence",
                        "1.Tap the cups in the order\n"                           // 130
                                + "shown by the numbers\n"
                                + "above the door.\n"
                                + "2.Pick up the key\n"
                                + "and use it on the door."},
                {"From left\nto right",
                        "1.Pick up the water bucket\n"               // 131
                                + "and put it into the tube.\n"
                                + "2.Tilt your device to the right\n"
                                + "to make the ball move to\n"
                                + "the right side.\n"
                                + "3.Pick up the bucket again\n"
                                + "and use it on the water\n"
                                + "to remove it."},
                {"Tower\n"
                        + "of Hanoi",
                        "Move the weights\n"           // 132
                                + "in this order:\n"
                                + "1 to 2, 1 to 3, 2 to 3,\n"
                                + "1 to 2, 3 to 1, 3 to 2,\n"
                                + "1 to 2, 1 to 3, 2 to 3,\n"
                                + "2 to 1, 3 to 1, 2 to 3,\n"
                                + "1 to 2, 1 to 3, 2 to 3"},
                {"Animal\nnames",
                        "Spell the name of each\n"                     // 133
                                + "animal under the door:\n"
                                + "BEAR, CRAB, DUCK,\n"
                                + "FISH, FROG, LION"},

                {"challenge","challenge"},                            // 134
                {"Corners",
                        "Make each arrow point in\n"                      // 135
                                + "the direction of where\n"
                                + "the 1 is in relation\n"
                                + "to the 2.\n"
                                + "Red = Up, Yellow = Left,\n"
                                + "Green = Right, Blue = Down"},
                {"Number\n"
                        + "of keys",
                        "Tap the colored circle when\n"                       // 136
                                + "the number that appears\n"
                                + "matches the number\n"
                                + "of keys of that color.\n"
                                + "Tap Red when it shows 4.\n"
                                + "Tap Yellow when it shows 0.\n"
                                + "Tap Green when it shows 5.\n"
                                + "Tap Blue when it shows 3."},
                {"30 degrees",
                        "Find out how many 30\n "                      // 137
                                + "degrees the clock has\n"
                                + "to move to reach each of\n"
                                + "the degrees shown across\n"
                                + "the top of the door.\n"
                                + "Press the code: 395826"},
                {"Gear\n"
                        + "connection",
                        "Pick up the gears from the pile.\n"                 // 138
                                + "Set 8 holed gear on\n"
                                + "the bottom black dot,\n"
                                + "biggest gear above it,\n"
                                + "smallest gear to\n"
                                + "the right of biggest,\n"
                                + "3 holed gear on\n"
                                + "the far right,\n"
                                + "4 holed gear to the upper-right\n"
                                + "and the last gear to\n"
                                + "the upper-left."},

                {"challenge","challenge"},                                // 139
                {"X and Y",
                        "Figure out X and Y.\n"            // 140
                                + "The patterns of 6, 5, and 4\n"
                                + "will help you\n"
                                + "figure out 3 and 2.\n"
                                + "X = 333, and Y = 22\n"
                                + "Press the keypad\n"
                                + "and enter 33322."},
                {"Lamp, Doors\n"
                        + " and Floor",
                        "There are 6 and 9\n"          // 141
                                + "on the lamp.\n"
                                + "There is an 88\n"
                                + "on the door handles.\n"
                                + "There is II on the floor\n"
                                + "mat which is 2\n"
                                + "in roman numerals\n"
                                + "Press the keypad\n"
                                + "and enter 69882"},
                {"4 for 8,\n4 for 5",
                        "Move the water\n"              // 142
                                + "the following way:\n"
                                + "8 to 5 (3 0 5)\n"
                                + "5 to 3 (3 3 2)\n"
                                + "3 to 8 (6 0 2)\n"
                                + "5 to 3 (6 2 0)\n"
                                + "8 to 5 (1 2 5)\n"
                                + "5 to 3 (1 3 4)\n"
                                + "3 to 8 (4 0 4)"},
                {"Domino\n"
                        + "connection",
                        "The dominos numbers\n"                                 // 143
                                + "depend on what number\n"
                                + "it is touching on\n"
                                + "the other domino.\n"
                                + "The top domino is 5 and 2.\n"
                                + "The bottom domino is 2 and 6.\n"
                                + "Press the keypad\n"
                                + "and enter 5226."},

                {"challenge","challenge"},                            // 144
                {"Restore\n"
                        + "the statue",
                        "Shake your device until\n"               // 145
                                + "the body of the statue\n"
                                + "comes out. Drag the\n"
                                + "statue's body all the way\n"
                                + "up to the head."},
                {"Break the lock",
                        "Pick up the saw on the right\n"                          // 146
                                + "bottom corner of the floor\n"
                                + "and put it on the lock.\n"
                                + "Drag the saw left and right\n"
                                + "until the door opens."},
                {"Fill the spots\n"
                        + "on the door",
                        "Tilt your device to the left\n"                          // 147
                                + "and a ball will roll down.\n"
                                + "Pick it up and use it on the\n"
                                + "painting to break it. Pick up\n"
                                + "the glass shards and put\n"
                                + "them onto the door\n"
                                + "in the correct spots."},
                {"Hidden digits",
                        "Drag away all the square\n"                       // 148
                                + "metal panels from both sides\n"
                                + "of the door until you see\n"
                                + "the two hidden digits.\n"
                                + "Press the keypad and\n"
                                + "enter 4638."},

                {"challenge","challenge"},                                 // 149
                {"Arrange\n"
                        + "the lamps",
                        "Each lamp at the top of room\n"                           // 150
                                + "can go down 5 times. Look at\n"
                                + "the ground to see how to\n"
                                + "arrange the lamp. From left\n"
                                + "to right, press each lamp the\n"
                                + "following times: 1st - 2 times;\n"
                                + "2nd - 0; 3rd - 3; 4th - 1;\n"
                                + "5th - 4; 6th - 5; 7th - 2 times"},
                {"Height",
                        "Press the pictures in this\n"      // 151
                                + "order: Fish, Boat, Person,\n"
                                + "Bird, Plane, Moon."},
                {"Diagonal",
                        "From each question mark,\n"                            // 152
                                + "look at the numbers going\n"
                                + "diagonal and you'll see that\n"
                                + "the same numbers make\n"
                                + "a diagonal line.\n"
                                + "Put in the code: 53124"},
                {"Positioning",
                        "Put 1 silver dot on the\n"          // 153
                                + "top blue dot, with the red line\n"
                                + "going down to 1 silver dot\n"
                                + "on the far bottom blue dot,\n"
                                + "and finally the red line going\n"
                                + "right to the last silver dot\n"
                                + "on the right blue dot."},

                {"challenge","challenge"},                                // 154
                {"Stripes",
                        "Press each of the 3 boxes with\n"                                     // 155
                                + "a yellow line and white lines,\n"
                                + "then count the number of\n"
                                + "white lines in each.\n"
                                + "Top left = 14, Bottom left = 11,\n"
                                + "Right = 17. Press the keypad\n"
                                + "and enter 17141117"},
                {"Clock",
                        "Tap each arrow so\n"        // 156
                                + "that they face in the\n"
                                + " correct direction.\n"
                                + "17 = 5 taps, 13 = 1 tap,\n"
                                + "29 = 5 taps, 9 = 9 taps,\n"
                                + "54 = 6 taps, 32 = 8 taps"},
                {"Different\n"
                        + "symbols",
                        "Look at all the\n"              // 157
                                + "symbols on the door.\n"
                                + "Find the symbols that\n"
                                + "don't exist and put\n"
                                + "them into the squares.\n"
                                + "Index numbers of symbols:\n"
                                + "5, 12, 14, 17, 19, 22"},
                {"Find\n"
                        + "the key",
                        "Tap the top left\n"        // 158
                                + "corner box once.\n"
                                + "Then tap it again,\n"
                                + "and take the key\n"
                                + "to use on the door."},

                {"challenge","challenge"},                                // 159
                {"Color\n"
                        + "Sequence",
                        "Fill the empty orbs with\n"                // 160
                                + "the colors in the order\n"
                                + "shown by the steps.\n"
                                + "Starting from bottom\n"
                                + "going up and to the right,\n"
                                + "order is: red, yellow,\n"
                                + "green, white, blue,\n"
                                + "red, yellow, green,\n"
                                + "white, blue"},
                {"Addition\n"
                        + "Sequence",
                        "Follow the red lines\n"               // 161
                                + "and add either +2\n"
                                + "or +1. Code:\n"
                                + "2, 3, 5, 7, 8, 10, 11, 12"},
                {"Weight",
                        "Put the items in order of\n"                // 162
                                + "heaviest (lowest)\n"
                                + "to lightest (highest).\n"
                                + "From top to bottom : Feather,\n"
                                + "Teddy Bear, Bottle,\n"
                                + "Basket, Weight, Stove."},
                {"Touch\n"
                        + "the Button",
                        "1.Drag the box and place it\n"                      // 163
                                + "underneath the red button.\n"
                                + "2.Hold the water faucet until\n"
                                + "the box touches the red button."},

                {"challenge","challenge"},                                // 164
                {"Turn on\n"
                        + "the Light",
                        "1.Pick up the spray can\n"                 // 165
                                + "and use it all over\n"
                                + "the bar above the door.\n"
                                + "2.Turn off the light and you'll\n"
                                + "see the numbers 75 and 39.\n"
                                + "3.Turn on the light, then\n"
                                + "press the keypad and enter 7539."},
                {"Acid",
                        "1.Take the tubes in order\n"           // 166
                                + "and put them into the jar:\n"
                                + "2 red, 1 blue, 4 green.\n"
                                + "2.Shake your device\n"
                                + "to mix the jar.\n"
                                + "3.Take empty tube and\n"
                                + "use it on the jar.\n"
                                + "4.Then use it on the lock."},
                {"Power\n"
                        + "of Light",
                        "1.Pick up 3 lightbulbs\n"              // 167
                                + "from the pile.\n"
                                + "2.Put one on the far right,\n"
                                + "then pull the chain.\n"
                                + "3.Put one in the middle,\n"
                                + "then pull the chain.\n"
                                + "4.Put the last on the left."},
                {"Slide\n"
                        + "to unlock",
                        "1.Slide each of the locks to the left\n"               // 168
                                + "2.Drag your finger,\n"
                                + "starting at the green dot,\n"
                                + "and draw each figure\n"
                                + "that appears on the left.\n"
                                + "1st = up, right.\n"
                                + "2nd = down, right, up,\n"
                                + "down left diagonal.\n"
                                + "3rd = left, down right diagonal,\n"
                                + "left, up right diagonal"},

                {"challenge","challenge"},                                // 169
                {"Hammer\n"
                        + "Time",
                        "1.Pick up the hammer\n"                                           // 170
                                + "2.Use it on the\n"
                                + "door 10 times\n"
                                + "3.Tap on the tetris figures\n"
                                + "according to sequence\n"
                                + "that shown on the door\n"
                                + "(from top to bottom)"},
                {"Time to\n"
                        + "hang out",
                        "Put the lamb toy,\n" //171
                                + "the paper bag,\n"
                                + "the can and\n"
                                + "the bottle on the hangers"},
                {"Spin\n"
                        + "the Wheel!",
                        "Spin the wheel and\n"                               // 172
                                + "complete the tasks.\n"
                                + "There are: don't touch\n"
                                + "the display for 10 seconds,\n"
                                + "spin again, swipe right,\n"
                                + "shake your device,\n"
                                + "swipe up-right,\n"
                                + "tap the display 3 times,\n"
                                + "swipe left, swipe up-left"},
                {"Drop in\n"
                        + "the Box",
                        "Pick up the magic wand.\n"        // 173
                                + "Touch the display\n"
                                + "to drop some objects.\n"
                                + "Touch the box to\n"
                                + "catch a object by it.\n"
                                + "Catch only 2, 4, 6,\n"
                                + "7, 9, 12 objects."},

                {"challenge","challenge"},                                // 174
                {"Watch the\n"
                        + "Fire Burn",
                        "1.Pick up the match\n"                // 175
                                + "2.Tap the left brown\n"
                                + "panel to strike the match\n"
                                + "3.Tap the fuzes to light them\n"
                                + "4.Watch the speeds of\n"
                                + "burning of the fuzes.\n"
                                + "5.Input the code:\n"
                                + "7, 13, 11, 27, 19, 3"},
                {"Rotate\n"
                        + "the Handle",
                        "1.Pick up the hammer\n"                       // 176
                                + "2.Use it on the\n"
                                + "cracked tiles 3 times\n"
                                + "3.Pick up the handle\n"
                                + "and set it on the door\n"
                                + "4.Rotate the handle 2\n"
                                + "turns clockwise and release it\n"
                                + "5.Than do 5 turns clockwise,\n"
                                + "7 anticlockwise, 4 clockwise,\n"
                                + "6 clockwise"},
                {"Number of\n"
                        + "Turns",
                        "Consistently set the wheel\n"                     // 177
                                + "on the bolt\n"
                                + "and tap on it.\n"
                                + "From left to right\n"
                                + "and from up to down:\n"
                                + "5, 4, 10, 3, 8, 1."},
                {"Knots",
                        "1.Tap the board\n"          // 178
                                + "above the door\n"
                                + "2.Shake your device\n"
                                + "and see the code\n"
                                + "3.Tap the wheel at the\n"
                                + "left and count number\n"
                                + "of knots at the right\n"
                                + "4.Make 6 knots and tap the bell\n"
                                + "5.Do the same\n"
                                + "with 9, 7 and 5 knots."},

                {"challenge","challenge"},                                // 179
                {"Unzip it",
                        "1.Shake your device\n"              // 180
                                + "2.Move the handle\n"
                                + "to the slider\n"
                                + "3.Tap the slider\n"
                                + "and swipe it down\n"
                                + "4.Swipe left curtain\n"
                                + "to the left and\n"
                                + "right curtain to the right"},
                {"Steam",
                        "Tap the fire,\n"                     // 181
                                + "the saucepot, the water,\n"
                                + "the steam and the glass.\n"
                                + "Input 8972 in code panel"},
                {"Sign of\n"
                        + "the Cross",
                        "When the ghost is appear\n"                // 182
                                + "(and before it disappear)\n"
                                + "make the sign of the\n"
                                + "cross three times."},
                {"Match",
                        "Move three layers\n"              // 183
                                + "and make them\n"
                                + "to match to\n"
                                + "each other"},

                {"challenge","challenge"},                                 // 184
                {"Spin\n"
                        + "the Bike",
                        "1.Move the circle\n"                      // 185
                                + "rail up to the bike\n"
                                + "2.Tap and hold the bike\n"
                                + "3.Move the rail down and\n"
                                + "turn your device upside down\n"
                                + "4.Tap and hold the bike"},
                {"Roman\n"
                        + "Numerals",
                        "> and < is V,\n"                 // 186
                                + "- is I and = is II,\n"
                                + "so code =\n"
                                + "7 V X V 9 I 3 II I V.\n"
                                + "Open code panel and\n"
                                + "input: 75105913215."},
                {"10 - n times",
                        "Tap the wheel with\n"                        // 187
                                + "8 handles 2 times,\n"
                                + "the wheel with\n"
                                + "6 handles 4 times,\n"
                                + "the wheel with\n"
                                + "4 handles 6 times,\n"
                                + "and the wheel with\n"
                                + "2 handles 8 times."},
                {"Tap Right\n"
                        + "Color",
                        "Tap on red disks 5 times,\n"                     // 188
                                + "than tap on blue disks\n"
                                + "5 times and tap on\n"
                                + "greed disks 5 times.\n"
                                + "Don't let disks of needed\n"
                                + "colors to move out\n"
                                + "of the screen."},

                {"challenge","challenge"},                                // 189
                {"Inflate\n"
                        + "the Balloon",
                        "1.Tap the box and\n"                 // 190
                                + "pick up a balloon\n"
                                + "2.Set the balloon on the pump\n"
                                + "3.Tap on hold the pump.\n"
                                + "The longer you hold the\n"
                                + "button the farther the\n"
                                + "balloon will fly. Try to\n"
                                + "hit the button by a balloon."},
                {"Flag\n"
                        + "Colors",
                        "1.Look at the pairs of\n"
                                + "numbers above the bookshelf\n"                   // 191
                                + "2.Find the flags with these\n"
                                + "coordinates in the table below\n"
                                + "3.Tap on the books,\n"
                                + "the color that matches the\n"
                                + "color of the flag.\n"
                                + "Code: blue, yellow, black, red,\n"
                                + "yellow, green, yellow, red,\n"
                                + "white, black, green, red."},
                {"Division\n"
                        + "Without\n"
                        + "Remainder",
                        "1.Tap and hold\n"                  // 192
                                + "the \"PUSH\" button\n"
                                + "2.Release on code\n"
                                + "8, 7, 11, 6"},
                {"Count entities\n"
                        + "on glass panels",
                        "1.Pick up glasses and\n"                       // 193
                                + "use them on a brick.\n"
                                + "2.Use lenses on a microscope\n"
                                + "and pick it up.\n"
                                + "3.Use microscope on glass\n"
                                + "panels and count entities\n"
                                + "on each of them.\n"
                                + "4. Code is \"4 3 14 1\""},

                {"challenge","challenge"},                           // 194
                {"Right timing",
                        "Tap red button in order\n"        // 195
                                + "shown above the door.\n"
                                + "Dot means you need to tap,\n"
                                + "space - wait 1 second."},
                {"Level 197",
                        "Write \"197\"\n"                     // 196
                                + "(number of this level)\n"
                                + "by vertical and horizontal\n"
                                + "sticks in the boxes\n"
                                + "above the door."},
                {"Count\n"
                        + "sliders steps",
                        "First slider passes its way\n"      // 197
                                + "in 6 steps, second - in 8 steps,\n"
                                + "third - 10 steps, fourth - 5 steps.\n"
                                + "There are controllers on the\n"
                                + "left of sliders, representing\n"
                                + "math operations.\n"
                                + "You need to calculate:\n"
                                + "(6 + 8) * 10 + 5.\n"
                                + "So code is 145"},
                {"The Code is\n"
                        + "in the Book",
                        "1.Pick up the metal panel\n"            // 198
                                + "2.Tap the book\n"
                                + "3.Put the panel on the\n"
                                + "page and find\n"
                                + "needed symbols\n"
                                + "4.Input code above the door.\n"
                                + "Tap on buttons\n"
                                + "11, 7, 10, 9, 3 and 6 times"},
                {"Dot near a clock -\n"
                        + "zero in a number",
                        "On the floor:\n"                              // 199
                                + "1|4 = row 1 column 4 = 5|0.\n"
                                + "On the door:\n"
                                + "5|0 = tap bottom right clock 5 times.\n"
                                + "Complete code:\n"
                                + "tap bottom-right clock 5 times,\n"
                                + "tap top-left clock 7 times,\n"
                                + "tap top-right clock 8 times,\n"
                                + "tap bottom-left clock 6 times,\n"
                                + "tap top-right clock 5 times."},
                {"Wrong bill",
                        "Add prices of items\n"                   // 200
                                + "that are presented\n"
                                + "on table.\n"
                                + "Input 418."},
                {"Flag",
                        "Shake your device\n"                    // 201
                                + "and code will appear\n"
                                + "on flag.\n"
                                + "Input 51347."},
                {"Number\n"
                        + "of Seconds",
                        "Count the number of\n"         // 202
                                + "seconds in a day\n"
                                + "and multiply by 3.\n"
                                + "Open code panel\n"
                                + "and input:\n"
                                + "1459259200"},
                {"Plus\n"
                        + "and Minus",
                        "Tap a box with a green\n"                    // 203
                                + "sign to add a number.\n"
                                + "Tap a box with a red\n"
                                + "sign to subtract the number.\n"
                                + "Tap the boxes in order:\n"
                                + "9, -6, 9, 9, 53,\n"
                                + "20, -7, 10, 30,\n"
                                + "400, -171"},

                {"challenge","challenge"},                                 // 204
                {"Number\n"
                        + "of Light",
                        "Tap the red button\n"         // 205
                                + "to swap button colors.\n"
                                + "Tap the green button\n"
                                + "to change color of this button.\n"
                                + "Move the green button\n"
                                + "to the left 2 times,\n"
                                + "yellow to the right 4 times,\n"
                                + "black to the left 6 times,\n"
                                + "white to the right 8 times,\n"
                                + "purple to the left 10 times and\n"
                                + "blue to the right 12 times."},
                {"Crush\n"
                        + "the Egg",
                        "Tap the egg 80 times"},                                              // 206
                {"Turn on\n"
                        + "the Lights",
                        "1.Pick up the wires.\n"                      // 207
                                + "2.Tap the searchlight socket\n"
                                + "and wait until it warms up.\n"
                                + "3.Tap the generator.\n"
                                + "4.Tap the lamp socket and wait.\n"
                                + "5.Tap the generator.\n"
                                + "6.Tap the right bulb socket and wait.\n"
                                + "7.Tap the generator.\n"
                                + "8.Tap the left bulb socket and wait.\n"
                                + "9.Tap the generator."},
                {"Big\n"
                        + "Burst",
                        "1.Tap and hold\n"                     // 208
                                + "the pump button.\n"
                                + "2.Pick up the needle and\n"
                                + "use it on the pumped rubber.\n"
                                + "3.Pick up the propeller and\n"
                                + "set in on the window.\n"
                                + "4.Open code panel\n"
                                + "and input: 1482."},

                {"challenge","challenge"},                                 // 209
                {"Box Size",
                        "1.Open the boxes by swipe\n"                  // 210
                                + "in the order from\n"
                                + "the largest to the smallest.\n"
                                + "2.Pick up the key\n"
                                + "from the last box\n"
                                + "and open the door."},
                {"To the Left,\n"
                        + "to the Right",
                        "1.Tilt your device left.\n"                                      // 211
                                +  "2.Tilt your device right.\n"
                                + "3.Do steps 1 and 2 until\n"
                                + "the door will open."},
                {"Color\n"
                        + "Names",
                        "There are Green,\n"             // 212
                                + "Orange and Yellow bulbs.\n"
                                + "G - 7th letter in the alphabet.\n"
                                + "O - 15th. Y - 25th.\n"
                                + "Input 7, 15 and 25\n"
                                + "in the screens below."},
                {"Count\n"
                        + "Moves",
                        "Count moves of the needed\n"             // 213
                                + "chess piece and make\n"
                                + "the operations shown\n"
                                + "above the chessboard.\n"
                                + "Open code panel\n"
                                + "and input: 19289"},

                {"challenge","challenge"},                                // 214
                {"Light\n"
                        + "Sequence",
                        "You need to continue\n"          // 215
                                + "the light sequence.\n"
                                + "Tap buttons when\n"
                                + "question mark appears.\n"
                                + "Tap blue button.\n"
                                + "Tap red button.\n"
                                + "Tap yellow button."},
                {"Stop\n"
                        + "the Slab",
                        "1.Shake your device.\n"              // 216
                                + "2.Pick up idol.\n"
                                + "3.Set in on the doorway.\n"
                                + "4.Tap the doorway 5 times."},
                {"Throw\n"
                        + "the Bricks",
                        "1.Tap on the square\n"   // 217
                                + "tile below the weight.\n"
                                + "2.Pick up a brick\n"
                                + "from the pile of bricks.\n"
                                + "3.Put it on the square\n"
                                + "tile below the boxes.\n"
                                + "4.Tap the weight.\n"
                                + "5.Put 2 bricks on the same\n"
                                + "place and tap the weight.\n"
                                + "6.Put 3 bricks and\n"
                                + "tap the weight."},
                {"Ice and Fire",
                        "1.Tap on the left picture\n"               // 218
                                + "2.Tap on the right picture\n"
                                + "3.Use the ice on the rock\n"
                                + "4.Use the fire on the rock\n"
                                + "5.Pick up the sword and\n"
                                + "set it above the door."},
                {"Floor",
                        "Tap the red buttons\n"                  // 219
                                + "in this order:\n"
                                + "left, right, left, left,\n"
                                + "right, right, left,\n"
                                + "left, right."},
                {"Shake it",
                        "1.Shake your device\n"             // 220
                                + "2.Tap the shapes in this order:\n"
                                + "first left, second right,\n"
                                + "fourth left, seventh right,\n"
                                + "seventh left."},
                {"Up and down",
                        "Tap the numbers in\n"
                                + "this order: 11, 13,\n"          // 221
                                + "15, 13, 15, 18,\n"
                                + "21, 23, 25, 23,\n"
                                + "21, 23, 25."},
                {"Circles",
                        "Open code panel\n"                              // 222
                                + "and input:\n"
                                + "012343210."},
                {"Symmetry",
                        "1.Tap the bottom\n"             // 223
                                + "right corner box\n"
                                + "2.Pick up the key\n"
                                + "and open the door."},
                {"Paths",
                        "1.Tap each of the green\n"
                                + "buttons and remember\n"                            // 224
                                + "the path the box moves\n"
                                + "2.Tap the top-left box 7 times\n"
                                + "3.Tap the top-right box 7 times\n"
                                + "4.Tap the bottom-left box 7 times\n"
                                + "5.Tap the bottom-right box."},
                {"Bows\n"
                        + "and Arrows",
                        "1.Tap the left red button\n"                             // 225
                                + "2.Tap the door buttons in\n"
                                + "this order [row, column]:\n"
                                + "[1, 1], [1, 3], [2, 2],\n"
                                + "[3, 1], [3, 2], [4, 3]\n"
                                + "3.Tap the right red button\n"
                                + "and input: [4, 1], [4, 2],\n"
                                + "[3, 3], [2, 1], [2, 2], [1, 1]\n"
                                + "4.Tap the left red button\n"
                                + "and input: [4, 3], [3, 3],\n"
                                + "[3, 1], [2, 3], [2, 2], [1, 2]."},
                {"Shapes\n"
                        + "placement",
                        "1.Tap the circle to\n"              // 226
                                + "open the code panel\n"
                                + "2.Tap the buttons\n"
                                + "in this order\n"
                                + "(start from the black line):\n"
                                + "1, 2, 3, 6, 8, 9,\n"
                                + "10, 7, 5, 4."},
                {"Shift",
                        "Tap on the door buttons\n"                               // 227
                                + "in this order[row, column]:\n"
                                + "[5, 1], [2, 4], [2, 1],\n"
                                + "[5, 4], [4, 4], [4, 2],\n"
                                + "[1, 2], [1, 1]."},
                {"Move\n"
                        + "Pattern",
                        "Tap the buttons in this order\n"                      // 228
                                + "(left to right, up to down):\n"
                                + "2, 1, 3, 5, 6, 8, 7.\n"
                                + "6, 8, 7, 5, 3, 4, 2.\n"
                                + "7, 8, 6, 5, 3, 4, 2, 1.\n"
                                + "1, 3, 5, 7, 8, 6, 4, 2.\n"
                                + "1, 2, 4, 3, 5, 6, 7, 8.\n"
                                + "8, 6, 4, 2, 1, 3, 5, 7, 8.\n"
                                + "7, 8, 5, 2, 1.\n"
                                + "3, 1, 2, 4, 6, 8, 7, 5."},
                {"Degrees",
                        "1.Tap each circle and count how\n"             // 229
                                + "many taps it takes until\n"
                                + "they reset back to the start\n"
                                + "2.Divide 360 by that number\n"
                                + "to get the number of degrees\n"
                                + "each tap moves the circles\n"
                                + "3.Open code panel and\n"
                                + "input: 6012036903040."},
                {"Color",
                        "1.Pick up the mallet\n"             //230
                                + "2.Tap on each barrel\n"
                                + "to see what color it is\n"
                                + "(From left to right:\n"
                                + "yellow, blue, red, green)\n"
                                + "3.Tap the barrels as\n"
                                + "shown above the door.\n"
                                + "The barrel order will\n"
                                + "change so keep a\n"
                                + "close eye on it."},
                {"Spear\n"
                        + "Height",
                        "Rearrange the knights\n"                // 231
                                + "by the spear height\n"
                                + "order shown at\n"
                                + "the top of the door."}
        };

        // Uses the same {title, walkthrough} pair layout as HINTS, with its own positions counting
        // from 0. Unlike HINTS, it has no tutorial or challenge placeholder rows, so row 0 is
        // already a real hint: a single code to type into the code panel. The trailing comments
        // number the rows 0 to 9, and the order is again the only link between a row and its room.
        HALLOWEEN_HINTS = new String[][]{
                {"Date",
                        "Input 10312014\n"                                               // 0
                                + "in code panel"},

                {"Jack-o'\n-lantern",
                        "1.Pick up a pumpkin and\n"            // 1
                                + "put it on the table.\n"
                                + "2.Tilt your device left\n"
                                + "and pick up the knife.\n"
                                + "3.Use the knife\n"
                                + "on the pumpkin.\n"
                                + "4.Pick up the candle and\n"
                                + "use it on the pumpkin."},
                {"Bat\n"
                        + "Sequence",
                        "Tap the bats\n"                                  // 2
                                + "in this order:\n"
                                + "7, 3, 5, 6, 2, 8, 4, 1\n"
                                + "(clockwise from\n"
                                + "down-left bat)."},
                {"Crush\n"
                        + "the Pumpkins",
                        "1.Put a pumpkin\n"             // 3
                                + "to the shelf.\n"
                                + "2.Shake your device.\n"
                                + "3.Do the same\n"
                                + "for other pumpkins.\n"
                                + "4.Pick up the key\n"
                                + "and open the door."},
                {"Remove\n"
                        + "the Web",
                        "1.Pick up the broom\n"    // 4
                                + "2.Remove spider webs\n"
                                + "to see some numbers.\n"
                                + "3.Open code panel\n"
                                + "and input: 67951."},
                {"Candy\n"
                        + "Sequence",
                        "1.Tap the purple candy.\n"            // 5
                                + "2.Tap the red-green candy.\n"
                                + "3.Tap the\n"
                                + "white-red-yellow candy.\n"
                                + "4.Tap the green candy."},
                {"Scare\n"
                        + "the Owl",
                        "1.Pick up the candle.\n"            // 6
                                +  "2.Tap the pumpkins\n"
                                + "according to the candles size.\n"
                                + "3.Shake your device.\n"
                                + "4.Pick up the key\n"
                                + "and open the door."},
                {"Trick\n"
                        + "or Treat?",
                        "1.Tap on the bucket\nto pick up candies.\n"            // 7
                                + "2.Give the kids 1 blue candy,\n"
                                + "1 green, 1 azure, 1 red,\n"
                                + "1 purple and 1 yellow.\n"
                                + "3.Extra candies move\n"
                                + "back to the bucket."},
                {"Draw\n"
                        + "the Star",
                        "1.Pick up the candle.\n"            // 8
                                + "2.Tap top-center pumpkin.\n"
                                + "3.Tap right-down.\n"
                                + "4.Tap left-center.\n"
                                + "5.Tap right-center.\n"
                                + "6.Tap left-down."},
                {"Towers\n"
                        + "of Hanoi",
                        "1.Put small pumpkin to\n"            // 9
                                + "the right circle.\n"
                                + "2.Medium pumpkin\n"
                                + "to the center.\n"
                                + "3.Small to the center.\n"
                                + "4.Big to the right.\n"
                                + "5.Small to the left.\n"
                                + "6.Medium to the right.\n"
                                + "7.Small to the right."}
        };

        // Uses the same pair layout and positions counting from 0 as the other two tables, with
        // trailing comments numbering rows 0 to 19 and no placeholder rows. Row 7 shows the
        // shortest possible walkthrough, a single sentence with no \n, and row 2 shows one of the
        // longest, with thirteen \n breaks. Any length is accepted by the array itself.
        CHRISTMAS_HINTS = new String[][]{
                {"Next Year",
                        "Write 2015 by the\n"           // 0
                                + "bulbs below the door"},
                {"Stuck in\n"
                        + "the Chimney",
                        "1.Tap the fireplace\n"            // 1
                                + "2.Turn your device\n"
                                + "upside down.\n"
                                + "3.Shake it."},
                {"Build a\n"
                        + "snowman",
                        "1.Tap the pile of snowballs\n"                                                                                                                           // 2
                                + "2.Put the snowball on the ground\n"
                                + "3.Tilt your device to\n"
                                + "the left and to the\n"
                                + "right to make the snowball bigger.\n"
                                + "4.Drag-and-drop the snowball\n"
                                + "to the left of the door\n"
                                + "5.Do the same with 2 another snowballs\n"
                                + "6.Shake your device, pick up\n"
                                + "stuff and use it on the\n"
                                + "snowballs to build a snowman\n"
                                + "7.Pick up the broom near\n"
                                + "the christmas tree and\n"
                                + "give ot to the snowman"},
                {"Without\n"
                        + "Intersections",
                        "1.Tap the house with Santa\n"            // 3
                                +  "2.Move your finger from house\n"
                                + "to house in this direction:\n"
                                + "right, right, down, right,\n"
                                + "down, right, down, down,\n"
                                + "left, left, up, right,\n"
                                + "up, left, down, left,\n"
                                + "down, left, up, right,\n"
                                + "up, right, up, left,\n"
                                + "down, left, up, up"},
                {"Candy\n"
                        + "Canes",
                        "Tap on 1, 3 and\n"      // 4
                                + "4 candy canes."},
                {"Jingle\n"
                        + "Bell",
                        "1.Move the Santa's\n"                                                                           // 5
                                + "bag to the left\n"
                                + "2.Pick up the clapper\n"
                                + "3.Set it in the bell\n"
                                + "4.Shake your device to\n"
                                + "move the clapper\n"
                                + "until it makes a sound"},
                {"Number of\n"
                        + "Confetti",
                        "1.Tap the magic confetti\n"         // 6
                                + "machine and count\n"
                                + "numbers of confettis\n"
                                + "2.Tap the red heart 3 times\n"
                                + "3.Tap the green ball 7 times\n"
                                + "4.Tap the blue star 8 times."},
                {"Restart",
                        "Tap the restart button."},    // 7
                {"Pascal's\n"
                        + "Triangle",
                        "1+4=5, 4+6=10.\n"                                                 // 8
                                + "Open code panel\n"
                                + "and input: 510105"},
                {"S = 5",
                        "1.Tap 5\n"                       // 9
                                + "2.Tap 7 below it\n"
                                + "3.Tap 7 below that 7.\n"
                                + "4.Tap 1 to the right of last 7\n"
                                + "5.Tap 3 below 1."},
                {"Dress up\n"
                        + "Santa",
                        "1.Pick up the scissors, use it\n"         // 10
                                + "on the curtain, then select\n"
                                + "beard and tap the glue and the fluff\n"
                                + "2.Pick up the jacket, then\n"
                                + "select it and tap the paint,\n"
                                + "the glue and the fluff\n"
                                + "3.Tap the pile of clothes, select\n"
                                + "the pants and tap the washboard,\n"
                                + "the paint, the glue and the fluff\n"
                                + "4.Set all the items to\n"
                                + "the hanger at the right."},

                {"Star\n"
                        + "Explosion",
                        "1.Rotate the handler\n"
                                +  "until the star explodes\n"                                  // 11
                                + "2.Pick up the key and\n"
                                + "use it on the door."},
                {"99",
                        "1.Tilt your device left\n"         // 12
                                + "2.Tilt your device right\n"
                                + "3.Input 3997\n"
                                + "below the door."},
                {"Light\n"
                        + "Sequence",
                        "1.Tap the Santa's bag\n"                     // 13
                                + "to pick up candies\n"
                                + "2.Put red and blue candies\n"
                                + "in the first stocking\n"
                                + "3.Put a yellow candy in\n"
                                + "the third stocking\n"
                                + "4.Put red, green, blue,\n"
                                + "violette, orange candies\n"
                                + "in the fourth stocking."},
                {"Get the Key",
                        "1.Tap the candy\n"                   // 14
                                + "cane to rotate it\n"
                                + "2.Put the candy cane\n"
                                + "into the cracks\n"
                                + "to find the key."},

                {"The Letters\n"
                        + "to Santa",
                        "1.Tap the table to\n"            // 15
                                +  "see the letters to Santa\n"
                                + "2.Put the Santa toy,\n"
                                + "the penguin toy and the\n"
                                + "teddy bear in the sleigh."},
                {"Stocking\n"
                        + "Rotation",
                        "Put the stockings in the\n"                 // 16
                                + "green bucket in this order:\n"
                                + "middle-left, top-right,\n"
                                + "down-middle, top-middle,\n"
                                + "down-left, and the\n"
                                + "last one stocking."},
                {"One\n"
                        + "Segment",
                        "Each symbol is\n"                            // 17
                                + "missing one segment.\n"
                                + "Open code panel\n"
                                + "and input: 86798"},
                {"Morse",
                        "1.Tap the start button and\n"
                                + "watch the christmas trees lights\n"           // 18
                                + "2.Open code panel and\n"
                                + "tap the buttons in sequence:\n"
                                + "down-left, top-middle,\n"
                                + "top-right, down-middle,\n"
                                + "down-middle, top-left,\n"
                                + "down-middle, top-right,\n"
                                + "top-left, top-middle."},
                {"Christmas\n"
                        + "Mood",
                        "1.Tap the objects to change it\n"            // 19
                                + "2.Set Santa's jacket\n"
                                + "on the hanger\n"
                                + "3.Set the armchair below it\n"
                                + "4.Set the star on\n"
                                + "the christmas tree\n"
                                + "5.Set the gifts above it."}
        };

        // The double braces create an anonymous HashMap subclass whose instance initializer runs
        // the three puts. Inside the static init() it captures no enclosing instance. Each put
        // stores the array reference the field holds at this moment, which is why this block comes
        // after the three table assignments. Built earlier, it would keep whatever the fields held
        // before, and later assignments would not reach it.
        HINTS_HASH_MAP = new HashMap<Integer, String[][]>()
        {{
            // Keys are set apart by 1000. HashMap.get with a key that was never put, such as 500,
            // returns null rather than a nearby table, so callers must use exactly 0, 1000 or
            // 2000.
            put(0, HINTS);
            put(1000, HALLOWEEN_HINTS);
            // HashMap keeps no order, and a second put with an existing key would replace the
            // earlier table. Each of the three keys therefore has to stay distinct.
            put(2000, CHRISTMAS_HINTS);
        }};
        // Despite the similar name, MAP_TEXT has no link to HINTS_HASH_MAP above; it is a plain
        // display string.
        MAP_TEXT = "Floor plan";
        // TUTS_CONTINUE is a general prompt. The TUTS_ROOMn_PHRASEm fields below are grouped by
        // tutorial room n and step m: room 1 has five steps, room 2 four, rooms 3 and 4 one each,
        // rooms 5 and 6 five each, and room 7 two.
        TUTS_CONTINUE           = "Zum Fortfahren tippen";
        // The literal keeps a space after the second \n and another at the very end, so the third
        // line begins with a space. That spacing is part of the text as shown.
        TUTS_ROOM1_PHRASE1      = "Du bist in einer Grusel-Villa\ngefangen. Bist du klug genug,\n um zu entkommen? ";
        // Phrases 2 to 4 are short commands for picking up, selecting and using the item. Phrase 5
        // then announces the open door and the tap that leaves the room.
        TUTS_ROOM1_PHRASE2      = "Brechstange aufheben";
        TUTS_ROOM1_PHRASE3      = "Brechstange in Inventar auswählen";
        TUTS_ROOM1_PHRASE4      = "Holzbrett antippen";
        TUTS_ROOM1_PHRASE5      = "Die Tür öffnet sich.\nAntippen, um aus\ndem Raum zu entkommen.";
        // Room 2 teaches the hint shop. The quoted words "Hilfe" and "Ratschlag" are escaped
        // quotes inside the literal and should match the labels they point to, such as the advice
        // goods name.
        TUTS_ROOM2_PHRASE1      = "Keine Ahnung,\nwie du entkommen kannst?\nTippe auf \"Hilfe\",\num Tipps zu bekommen.";
        // "vom Tipp zum Fluchtplan" spans the three hint kinds from the smallest to the fullest.
        // The full one is named Fluchtplan again in room 6 and in row 5 of HINTS.
        TUTS_ROOM2_PHRASE2      = "Es gibt drei Arten von Tipps:\nvom Tipp zum Fluchtplan.\nAuf \"Ratschlag\" tippen,\num fortzufahren.";
        // Tells the player this first advice costs nothing; the trailing emoticon is part of the
        // text.
        TUTS_ROOM2_PHRASE3      = "Antippen, um für dieses\nLevel einen \"Ratschlag\"\nzu kaufen. Es ist kostenlos ;).";
        TUTS_ROOM2_PHRASE4      = "Lies den Ratschlag genau.\n\"Schließen\" antippen,\num fortzufahren.";
        // Rooms 3 and 4 each have a single phrase, one about tilting the device and one about
        // shaking it, with no follow-up steps.
        TUTS_ROOM3_PHRASE1      = "Beweise deine Balancier-Künste.\nVersuche, die Kugel auf dem Kamin\nzu halten, indem du das Gerät\nneigst. Antippen, um zu beginnen.";
        TUTS_ROOM4_PHRASE1      = "Zeit zum Wedeln!\nVersuche, dein Telefon\nhin und her zu wedeln,\num zu sehen, was passiert.";
        // Phrases 1 and 2 of room 5 begin with a space inside the literal, and phrase 2 also ends
        // with one. No other room's phrases do this.
        TUTS_ROOM5_PHRASE1      = " Das ist ein\nHerausforderungs-Raum! Du kannst\nnur entkommen, wenn du die\nAufgabe im Raum gelöst hast.";
        TUTS_ROOM5_PHRASE2      = " Steckst du fest? Kein Problem.\nTippe einfach auf \"Hilfe\". ";
        // Phrases 3 to 5 walk through the time booster in the same pattern as room 2's advice
        // steps: choose the kind, buy it for free, then close. The unbounded time named here is
        // the booster whose text is TIME_GOODS_INFINITY_DESCRIPTION.
        TUTS_ROOM5_PHRASE3      = "Es gibt drei Arten von Boostern:\nvom Zeitbonus zu unbegrenzter Zeit.\nTippe auf unbegrenzte Zeit,\num fortzufahren.";
        TUTS_ROOM5_PHRASE4      = "Tippe unbegrenzte Zeit\nkaufen für dieses Level.\nEs ist kostenlos ;)";
        // The longest room 5 phrase, with four lines, confirms the purchase and lifts the limit
        // for this level only.
        TUTS_ROOM5_PHRASE5      = "Du hast unbegrenzte Zeit gekauft,\nsomit ist das Zeitlimit für\ndieses Level jetzt aufgehoben.\nSchließen antippen, um fortzufahren.";
        // Room 6 asks for the fullest hint kind, "Fluchtplan", the same word used as the title of
        // row 5 in HINTS and in TUTS_ROOM2_PHRASE2.
        TUTS_ROOM6_PHRASE1      = "Magst du unsere Tipps?\nVersuchen wir den umfangreichsten -\nden Fluchtplan. Hilfe antippen,\num fortzufahren.";
        TUTS_ROOM6_PHRASE2      = "Auf Fluchtplan tippen.";
        TUTS_ROOM6_PHRASE3      = "Auf kaufen tippen, um\nfortzufahren. Es ist kostenlos.";
        // Phrase 4 sends the player to the ball. Phrase 5 then states that the door is open.
        TUTS_ROOM6_PHRASE4      = "Auf die Kugel tippen,\num fortzufahren.";
        TUTS_ROOM6_PHRASE5      = "Die Tür ist jetzt offen!";
        // Room 7 introduces a helper that opens doors at once. Phrase 2 warns that each use
        // lengthens the wait before the next.
        TUTS_ROOM7_PHRASE1      = "If you stuck, you can use Helper.\nIt instantly opens the doors.";
        TUTS_ROOM7_PHRASE2      = "Use it carefully.\nEach time it used\nyou need to wait more time\nto use it again.";
        // Bonus dialog texts. The description promises the hint pack after 7 days in a row, a
        // number that appears only in this text.
        BONUS_DIALOG_TITLE      = "Bonus";
        BONUS_DIALOG_DAY        = "Tag";
        BONUS_DIALOG_HINTS      = "Tipps";
        BONUS_DIALOG_DESCRIPTION = "Erhalte das Tipp-Paket\nkostenlos, indem du 7\nTage hintereinander spielst!";
        // The share description embeds the same store address that FACEBOOK_SHARE_LINK holds.
        // Changing the link means changing both strings.
        FACEBOOK_SHARE_TITLE        = "Sieh dir Escape the Mansion an!";
        FACEBOOK_SHARE_DESCRIPTION  = "Ich spiele Escape the Mansion! Es ist wirklich cool und es könnte dir gefallen! Hol's dir per Google Play: https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
        FACEBOOK_SHARE_LINK         = "https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
        // The Facebook sharing achievement has its own name and description, set apart from the
        // achievement blocks at the top. Its description starts with a space and holds one \n.
        FACEBOOK_SHARE_ACHIEVEMENT_NAME         = "Geschäftsmann";
        FACEBOOK_SHARE_ACHIEVEMENT_DESCRIPTION  = " unser Spiel\nper Facebook teilen";
        // Invite texts: one asks friends for coins, and the other covers the case where every
        // friend has already been asked.
        FACEBOOK_INVITE_MESSAGE      = "Help, I need some coins";
        // The two literals joined with + form one compile-time constant, so the field holds a
        // single string with one \n.
        FACEBOOK_INVITE_NO_FRIENDS   = "You have already asked\n" +
                "all your friends";

        // The notification title and message are the last two assignments; nothing in init() reads
        // them afterwards.
        NOTIFICATION_TITLE          ="Escape the Mansion";
        NOTIFICATION_MESSAGE        ="Life on the edge. You need to escape";
    }
}
