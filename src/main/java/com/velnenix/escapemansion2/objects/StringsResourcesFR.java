/*
 * Fills the shared string fields of StringsResources with French user-facing text when init() is
 * called. It covers achievement names and descriptions, store item names and descriptions,
 * challenge-room goals, per-level walkthrough hints, tutorial phrases, and bonus-dialog, sharing
 * and notification text. Nothing is returned: every value is written into a static field of the
 * superclass, so whatever those fields held before the call is replaced. The three hint tables are
 * assigned first and then gathered into HINTS_HASH_MAP under integer keys, which is the one step
 * whose position matters. Calling init again builds new arrays and a new map from scratch.
 */
package com.velnenix.escapemansion2.objects;

import java.util.HashMap;

/**
 * Declares no fields of its own and reaches every field through the StringsResources qualifier.
 * Static fields belong to the superclass, so there is one copy for the whole program, and the
 * values written here are what any reader of StringsResources sees afterwards.
 */
public class StringsResourcesFR extends StringsResources {

    /**
     * Static, so no instance of this class is needed to apply it. It runs as a flat series of
     * assignments with no branching and no locking. The fields change one at a time, so code that
     * reads them while this method is still running can see some French values next to values from
     * before the call.
     */
    public static void init() {

        // Achievement names come first. Each NAME field pairs with the DESCRIPTION field of the
        // same prefix further down, for example TUTORIAL_ACHIEVEMENT_NAME with
        // TUTORIAL_ACHIEVEMENT_DESCRIPTION. That pairing exists only in the field names, so adding
        // or renaming an achievement means editing both blocks. None of these assignments reads
        // another field, so their order among themselves carries no meaning.
        StringsResources.TUTORIAL_ACHIEVEMENT_NAME = "Entraîné à l'évasion";
        // PROGRESS1 through PROGRESS23 form a numbered ladder of titles. The matching descriptions
        // below count upward by ten, so PROGRESS11 here lines up with the '110 pièces résolues'
        // text.
        StringsResources.PROGRESS1_ACHIEVEMENT_NAME = "Débutant en évasion";
        StringsResources.PROGRESS2_ACHIEVEMENT_NAME = "Novice de l'évasion";
        StringsResources.PROGRESS3_ACHIEVEMENT_NAME = "Néophyte de l'évasion";
        StringsResources.PROGRESS4_ACHIEVEMENT_NAME = "Amateur de l'évasion";
        StringsResources.PROGRESS5_ACHIEVEMENT_NAME = "Pro de l'évasion";
        StringsResources.PROGRESS6_ACHIEVEMENT_NAME = "Maître de l'évasion";
        StringsResources.PROGRESS7_ACHIEVEMENT_NAME = "Expert de l'évasion";
        StringsResources.PROGRESS8_ACHIEVEMENT_NAME = "Boss de l'évasion";
        StringsResources.PROGRESS9_ACHIEVEMENT_NAME = "Héros de l'évasion";
        StringsResources.PROGRESS10_ACHIEVEMENT_NAME = "Dieu de l'évasion";
        StringsResources.PROGRESS11_ACHIEVEMENT_NAME = "Titan de l'évasion";
        StringsResources.PROGRESS12_ACHIEVEMENT_NAME = "Seigneur de l'évasion";
        StringsResources.PROGRESS13_ACHIEVEMENT_NAME = "Suzerain de l'évasion";
        StringsResources.PROGRESS14_ACHIEVEMENT_NAME = "Légende de l'évasion";
        StringsResources.PROGRESS15_ACHIEVEMENT_NAME = "Chuck Norris";
        StringsResources.PROGRESS16_ACHIEVEMENT_NAME = "Magicien de l'évasion";
        StringsResources.PROGRESS17_ACHIEVEMENT_NAME = "Sorcier de l'évasion";
        StringsResources.PROGRESS18_ACHIEVEMENT_NAME = "Propriétaire de l'évasion";
        StringsResources.PROGRESS19_ACHIEVEMENT_NAME = "Dur à cuire de l'évasion";
        StringsResources.PROGRESS20_ACHIEVEMENT_NAME = "Vladimir Poutine";
        StringsResources.PROGRESS21_ACHIEVEMENT_NAME = "Veinard";
        StringsResources.PROGRESS22_ACHIEVEMENT_NAME = "Génie";
        StringsResources.PROGRESS23_ACHIEVEMENT_NAME = "Intouchable";
        // The two seasonal progress achievements sit outside the numbered ladder. Unlike most
        // other descriptions, their descriptions carry a hard \n break.
        StringsResources.PROGRESS_HALLOWEEN1_ACHIEVEMENT_NAME = "King of Pumpkin";
        StringsResources.PROGRESS_CHRISTMAS1_ACHIEVEMENT_NAME = "Santa's Mate";
        // TIME1 through TIME4 pair with descriptions measuring a minute of play, an hour, three
        // days, and three days away from the game. By its description text, TIME4 is about absence
        // rather than play.
        StringsResources.TIME1_ACHIEVEMENT_NAME = "Bienvenue !";
        StringsResources.TIME2_ACHIEVEMENT_NAME = "Accroc";
        StringsResources.TIME3_ACHIEVEMENT_NAME = "Fan d'évasion";
        StringsResources.TIME4_ACHIEVEMENT_NAME = "C'est bon de vous revoir !";
        // CHALLENGE1 through CHALLENGE4 form a four-step ladder. Their descriptions give 10, 25,
        // 50 and 100 plays of puzzle levels, rising with the index.
        StringsResources.CHALLENGE1_ACHIEVEMENT_NAME = "Fan de puzzle";
        StringsResources.CHALLENGE2_ACHIEVEMENT_NAME = "Geek de puzzle";
        StringsResources.CHALLENGE3_ACHIEVEMENT_NAME = "Fou de puzzle";
        StringsResources.CHALLENGE4_ACHIEVEMENT_NAME = "Accroc aux puzzles";
        // The value ends in a space that is kept exactly as written. Any code that displays, trims
        // or compares this name sees that space as part of it.
        StringsResources.TAP_ACHIEVEMENT_NAME = "Et je tape, tape, tape ";
        // SHAKE, RATE and SHARE are single-action achievements without numbered steps. SHARE is a
        // separate field from the share achievement assigned near the end of this method, which
        // has its own name and description.
        StringsResources.SHAKE_ACHIEVEMENT_NAME = "Barman";
        StringsResources.RATE_ACHIEVEMENT_NAME = "Supporter";
        StringsResources.SHARE_ACHIEVEMENT_NAME = "Suiveur";
        // PURCHASE1 through PURCHASE3 form a three-step ladder. Their descriptions give coin
        // amounts of 100, 500 and 1000.
        StringsResources.PURCHASE1_ACHIEVEMENT_NAME = "Bronze Buyer";
        StringsResources.PURCHASE2_ACHIEVEMENT_NAME = "Silver Buyer";
        StringsResources.PURCHASE3_ACHIEVEMENT_NAME = "Gold Buyer";
        // Descriptions follow in the same order as the names above, which makes it easy to check
        // each NAME/DESCRIPTION pair side by side.
        StringsResources.TUTORIAL_ACHIEVEMENT_DESCRIPTION = "Didacticiel terminé";
        // For PROGRESSn the description reads n×10 rooms solved: PROGRESS1 gives 10, PROGRESS12
        // gives 120 and PROGRESS23 gives 230. These numbers are display text only. This method
        // sets no counter or threshold, so changing a digit changes what the player reads, not
        // when anything unlocks.
        StringsResources.PROGRESS1_ACHIEVEMENT_DESCRIPTION = "10 pièces résolues";
        StringsResources.PROGRESS2_ACHIEVEMENT_DESCRIPTION = "20 pièces résolues";
        StringsResources.PROGRESS3_ACHIEVEMENT_DESCRIPTION = "30 pièces résolues";
        StringsResources.PROGRESS4_ACHIEVEMENT_DESCRIPTION = "40 pièces résolues";
        StringsResources.PROGRESS5_ACHIEVEMENT_DESCRIPTION = "50 pièces résolues";
        StringsResources.PROGRESS6_ACHIEVEMENT_DESCRIPTION = "60 pièces résolues";
        StringsResources.PROGRESS7_ACHIEVEMENT_DESCRIPTION = "70 pièces résolues";
        StringsResources.PROGRESS8_ACHIEVEMENT_DESCRIPTION = "80 pièces résolues";
        StringsResources.PROGRESS9_ACHIEVEMENT_DESCRIPTION = "90 pièces résolues";
        StringsResources.PROGRESS10_ACHIEVEMENT_DESCRIPTION = "100 pièces résolues";
        StringsResources.PROGRESS11_ACHIEVEMENT_DESCRIPTION = "110 pièces résolues";
        StringsResources.PROGRESS12_ACHIEVEMENT_DESCRIPTION = "120 pièces résolues";
        StringsResources.PROGRESS13_ACHIEVEMENT_DESCRIPTION = "130 pièces résolues";
        StringsResources.PROGRESS14_ACHIEVEMENT_DESCRIPTION = "140 pièces résolues";
        StringsResources.PROGRESS15_ACHIEVEMENT_DESCRIPTION = "150 pièces résolues";
        StringsResources.PROGRESS16_ACHIEVEMENT_DESCRIPTION = "160 pièces résolues";
        StringsResources.PROGRESS17_ACHIEVEMENT_DESCRIPTION = "170 pièces résolues";
        StringsResources.PROGRESS18_ACHIEVEMENT_DESCRIPTION = "180 pièces résolues";
        StringsResources.PROGRESS19_ACHIEVEMENT_DESCRIPTION = "190 pièces résolues";
        StringsResources.PROGRESS20_ACHIEVEMENT_DESCRIPTION = "200 pièces résolues";
        StringsResources.PROGRESS21_ACHIEVEMENT_DESCRIPTION = "210 pièces résolues";
        StringsResources.PROGRESS22_ACHIEVEMENT_DESCRIPTION = "220 pièces résolues";
        StringsResources.PROGRESS23_ACHIEVEMENT_DESCRIPTION = "230 pièces résolues";
        // The \n splits the text into two lines inside the string itself. Nothing in this method
        // measures or wraps text, so any layout change has to be made by moving these breaks by
        // hand.
        StringsResources.PROGRESS_HALLOWEEN1_ACHIEVEMENT_DESCRIPTION = "Halloween pack\npassed";
        StringsResources.PROGRESS_CHRISTMAS1_ACHIEVEMENT_DESCRIPTION = "Christmas pack\npassed";
        // Start of the TIME descriptions, in the same TIME1 to TIME4 order as the names on the
        // lines above.
        StringsResources.TIME1_ACHIEVEMENT_DESCRIPTION = "Déjà 1 minutes de jeu";
        StringsResources.TIME2_ACHIEVEMENT_DESCRIPTION = "1 heure de jeu";
        StringsResources.TIME3_ACHIEVEMENT_DESCRIPTION = "3 jours de jeu";
        StringsResources.TIME4_ACHIEVEMENT_DESCRIPTION = "3 jours sans jouer";
        // Each CHALLENGE description breaks after 'aux' with a \n. Only the count changes between
        // the four strings: 10, 25, 50, then 100.
        StringsResources.CHALLENGE1_ACHIEVEMENT_DESCRIPTION = "jouer 10 fois aux\nniveaux puzzle";
        StringsResources.CHALLENGE2_ACHIEVEMENT_DESCRIPTION = "jouer 25 fois aux\nniveaux puzzle";
        StringsResources.CHALLENGE3_ACHIEVEMENT_DESCRIPTION = "jouer 50 fois aux\nniveaux puzzle";
        StringsResources.CHALLENGE4_ACHIEVEMENT_DESCRIPTION = "jouer 100 fois aux\nniveaux puzzle";
        // Count is stated as text, 1000 presses here and 100 shakes on the next line. This method
        // defines no counter that checks those numbers.
        StringsResources.TAP_ACHIEVEMENT_DESCRIPTION = "appuyer 1000 fois";
        StringsResources.SHAKE_ACHIEVEMENT_DESCRIPTION = "100 secousses";
        // Rate and share descriptions start in lowercase, like the CHALLENGE descriptions, whereas
        // the PROGRESS and TIME descriptions start with a digit or a capital.
        StringsResources.RATE_ACHIEVEMENT_DESCRIPTION = "évaluer notre jeu";
        StringsResources.SHARE_ACHIEVEMENT_DESCRIPTION = "partager notre jeu";
        // The amounts 100, 500 and 1000 rise with the PURCHASE index, matching the ladder order of
        // the names.
        StringsResources.PURCHASE1_ACHIEVEMENT_DESCRIPTION = "Buy 100 coins";
        StringsResources.PURCHASE2_ACHIEVEMENT_DESCRIPTION = "Buy 500 coins";
        StringsResources.PURCHASE3_ACHIEVEMENT_DESCRIPTION = "Buy 1000 coins";
        // Store goods come in four kinds: HINT, ADVICE, MASTER and TIME. Each kind gets a goods
        // name, a pack name, a pack label, a goods description and a pack description, assigned in
        // that block order, and TIME also has an extra infinite-time description. The tutorial
        // phrases further down name the help kinds with the same French words, but as literal text
        // of their own, not by reading these fields.
        StringsResources.HINT_GOODS_NAME = "Conseil";
        // The French word set here matches the « indice » that the room-2 tutorial phrases tell
        // the player to tap and buy. Only the text ties the two together.
        StringsResources.ADVICE_GOODS_NAME = "Indice";
        // The word here reappears as « résolution » in the room-6 tutorial phrases, and as
        // 'Utilisez la résolution' in the HINTS row at index 5.
        StringsResources.MASTER_GOODS_NAME = "Résolution";
        StringsResources.TIME_GOODS_NAME = "Temps";
        // Pack names are a separate field from the single-item goods names above. Going by the
        // pack descriptions below, a pack covers all levels rather than one.
        StringsResources.HINT_PACK_NAME = "Pack de conseils";
        StringsResources.ADVICE_PACK_NAME = "Pack d'indices";
        StringsResources.MASTER_PACK_NAME = "Packs de résolutions";
        StringsResources.TIME_PACK_NAME = "Temps gelé";
        // Labels are a third naming field per kind, distinct from both the goods name and the pack
        // name. Changing a label leaves the other two untouched.
        StringsResources.HINT_PACK_LABEL = "Conseils";
        StringsResources.ADVICE_PACK_LABEL = "Indice";
        StringsResources.MASTER_PACK_LABEL = "Résolution";
        StringsResources.TIME_PACK_LABEL = "Temps";
        // Single-item descriptions. These and the pack descriptions split their lines with
        // embedded \n rather than leaving wrapping to the display.
        StringsResources.HINT_GOODS_DESCRIPTION = "Aide subtile sur la pièce";
        StringsResources.ADVICE_GOODS_DESCRIPTION = "Indices clés\npour la résolution du puzzle";
        StringsResources.MASTER_GOODS_DESCRIPTION = "Vous permet de\npasser le niveau instantanément";
        // Ends in 'de ' with a trailing space, so the sentence is incomplete on its own. Any text
        // concatenated onto this string starts right after that space.
        StringsResources.TIME_GOODS_DESCRIPTION = "Augmentez\nla limite de temps de ";
        // The unlimited-time counterpart to the description above. It is a complete phrase with no
        // trailing space, so it reads correctly with nothing appended.
        StringsResources.TIME_GOODS_INFINITY_DESCRIPTION = "Gelez le temps\nindéfiniment";
        // Each pack description spans three lines through two \n breaks, and each states that it
        // covers all levels at once.
        StringsResources.HINT_PACK_DESCRIPTION = "Débloquez les conseils\nde tous les niveaux\ninstantanément";
        StringsResources.ADVICE_PACK_DESCRIPTION = "Débloquez les indices\nde tous les niveaux\ninstantanément";
        StringsResources.MASTER_PACK_DESCRIPTION = "Débloquez instantanément\nla résolution de tous\nles puzzles";
        // Limits its wording to puzzle levels and keeps a trailing space, which is part of the
        // stored value.
        StringsResources.TIME_PACK_DESCRIPTION = "Gelez le temps indéfiniment\npour tous les niveaux puzzle ";

        // Goal texts for the challenge rooms whose field names carry 5, 10, 15 and 20. This one
        // describes sliding the other pieces out of the way to free the key.
        StringsResources.CHALLENGE_ROOM_5_TARGET = "Sortez la clé du plateau\nen déplaçant les autres\npièces pour la débloquer";
        // Pipe-rotation goal: the pipes must form a single path joining the entrance and the exit.
        StringsResources.CHALLENGE_ROOM_10_TARGET = "Tournez-les tuyaux pour\nn'en former qu'un seul\nreliant l'entrée et la sortie.";
        // Asks the player to find the ball several times in a row. The text gives no count.
        StringsResources.CHALLENGE_ROOM_15_TARGET = "Trouvez la boule plusieurs\nfois à la suite";
        // The only goal text of the four that mentions a time limit. It covers clearing the tiles
        // by matching every pair of cards.
        StringsResources.CHALLENGE_ROOM_20_TARGET = "Débarrassez-vous des tuiles en\ntrouvant toutes les paires de\ncartes avant la fin du temps imparti";
        // A single failure message, used for any challenge room by its wording. There is no
        // separate failure text per room number.
        StringsResources.CHALLENGE_ROOM_FAIL_MESSAGE = "Vous n'êtes pas\nparvenu à vous échapper\nde la pièce du défi";

        // Short 'tap here' prompt. Its text is separate from the tutorial phrases, even where they
        // ask for similar taps.
        StringsResources.MASTER_HINT = "Appuyez ici";

        // Per-level walkthrough table. Each row holds two strings: a short title, often split with
        // \n, then the step-by-step answer. Rows carry no key, so a row's position is its only
        // link to a level, and inserting, removing or reordering a row shifts every row after it.
        // Titles can't serve as keys because some repeat, such as Path, Stone, Weight, Clock and
        // the tilt title. Rows holding 'tutorial' or 'challenge' in both slots keep positions
        // filled where no walkthrough is given. A new array replaces the old reference on each
        // call.
        StringsResources.HINTS = new String[][]{
                {"tutorial", "tutorial"},
                {"Image", "Appuyez sur\nle portrait de Mona Lisa\net ramassez la clé"},
                {"tutorial", "tutorial"},
                {"tutorial", "tutorial"},
                {"tutorial", "tutorial"},
                {"Maître\nde l'évasion", "Utilisez la résolution"},
                {"Blocs\nde ciment", "Déplacez les blocs\nde ciment hors de l'écran"},
                {"Vannes", "1.Maintenez la vanne\nde gauche pour lever\nune partie de la grille\n" +
                        "2.Maintenez la vanne\nde droite jusqu'à\nce que la porte s'ouvre"},
                {"Pied-de-biche,\n2 clés", "1.Ramassez un pied-de-biche\net utilisez-le sur un verrou\n" +
                        "2.Appuyez sur le portrait\n" +
                        "3.Ramassez la clé et\nutilisez-la sur un verrou\n" +
                        "4.Déplacez la dalle au sol\n" +
                        "5.Ramassez la clé et\nutilisez-la sur un verrou"},
                {"challenge", "challenge"},
                {"Plaque\nmétallique", "1.Déplacez la plaque\nmétallique au sol\n" +
                        "2.Saisissez le code 729\npour que la porte s'ouvre"},
                {"Seau, eau", "1.Ramassez le seau vide\net utilisez-le sur le robinet\n" +
                        "2.Utilisez le seau rempli\nd'eau sur la flasque\n" +
                        "3.Répétez deux fois\nles étapes 1 et 2\n" +
                        "4.Attrapez la clé et\nutilisez-la sur la porte"},
                {"Séquences\nde lumières", "1.Appuyez sur\nla lampe à pétrole\n" +
                        "2.Appuyez sur le bougeoir\n" +
                        "3.Appuyez sur le chandelier\n" +
                        "4.Appuyez sur les bougies"},
                {"Séquence\nde sphères", "Appuyez sur les sphères\ndans le bon ordre.\nDe gauche à droite :" +
                        "\n4 2 5 3 1."},
                {"challenge", "challenge"},
                {"Taille\ndes bougies", "1.Modifiez les numéros en\nfonction de la taille des bougies\n" +
                        "2. 1, 2, 3, 4, 5 pour le haut\net 15, 11, 13, 12, 14 pour le bas"},
                {"Bougies,\nCroix", "1.Appuyez sur les bougies\npour illuminer la pièce.\n" +
                        "2.Ramassez la croix et\nutilisez-la sur les fantômes"},
                {"Crépuscule", "1.Appuyez sur la flèche des\n" +
                        "minutes et faites-la\n" +
                        "tourner jusqu'à 9h00\n" +
                        "2.Déplacez la dalle\n" +
                        "et ramassez la clé.\n" +
                        "3.Utilisez la clé sur la porte. "},
                {"Angle", "Appuyez sur les chiffres\ndans cet ordre :" +
                        "\n3 du haut, 7, 2, 5, 8."},
                {"challenge", "challenge"},
                {"Flèche,\nBoutons ronds", "1.Appuyez sur les boutons\ncirculaires en suivant les\n" +
                        "flèches affichées au mur\n" +
                        "2.Séquence : haut-gauche,\n" +
                        "centre-gauche, centre-droit,\n" +
                        "centre-droit, bas-droit,\n" +
                        "bas-gauche, haut-droit,\n" +
                        "centre-gauche, centre-droit."},
                {"Horloges\nsynchronisées", "1.Appuyez sur les horloges\n" +
                        "pour les synchroniser\n" +
                        "2.Appuyez sur la grosse horloge\n" +
                        "3.Appuyez sur l'horloge\n" +
                        "de taille moyenne\n" +
                        "4.Appuyez sur la petite horloge"},
                {"Boîte, Insectes,\nChiffon", "1.Déplacez la boîte et ramassez le poison\n" +
                        "pour insectes\n" +
                        "2.Utilisez le poison sur tous les insectes\n" +
                        "3.Ramassez le tissu et sélectionnez-le\n" +
                        "4.Appuyez et déplacez votre doigt sur\n" +
                        "la porte jusqu'à ce que les toiles\n" +
                        "d'araignée disparaissent"},
                {"Couteau,\nMécanismes", "1.Ramassez le couteau et\n" +
                        "utilisez-le sur les herbes au sol\n" +
                        "2.Faites correspondre les\n" +
                        "mécanismes en terme d'heures\n" +
                        "aux nombres affichés au sol\n" +
                        "3.Tournez le mécanisme rouge\n" +
                        "sur 3h, le bleu sur 17h et le\n" +
                        "vert sur 22h"},
                {"challenge", "challenge"},
                {"Puzzle,\nRectangle", "1.Déplacez les pièces du puzzle\n" +
                        "dans les bons emplacements\n" +
                        "2.Ramassez le rectangle 5x7."},
                {"Marteau,\nCiment", "1.Appuyez sur le marteau\n" +
                        "que tiennent les fantômes\n" +
                        "2.Utilisez le marteau sur les pots\n" +
                        "3.Utilisez le marteau sur les\n" +
                        "blocs de ciment jusqu'à ce qu'il\n" +
                        "se brise en deux\n" +
                        "4.Déplacez les blocs hors\n" +
                        "de l'écran"},
                {"Quatre lignes", "Connectez les points\ndans le bon ordre." +
                        "\nSéquence - [ligne, colonne] :" +
                        "\n[4, 1], [4, 5], [1, 2], [4, 2], [1, 5]"},
                {"Araignées,\nPas de croisement", "1.Appuyez sur les araignées pour\n" +
                        "les déplacer au côté opposé sans\n" +
                        "les faire se croiser\n" +
                        "2.Déplacez l'araignée de\n" +
                        "gauche vers le haut\n" +
                        "3.Déplacez l'araignée\n" +
                        "de droite vers le bas\n" +
                        "4.Déplacez l'araignée\n" +
                        "du bas vers la gauche\n" +
                        "5.Déplacez l'araignée du\n" +
                        "haut vers la droite"},
                {"challenge", "challenge"},
                {"Lézard", "1.Appuyez sur la cage\n" +
                        "2.Appuyez plusieurs fois sur\n" +
                        "le lézard jusqu'à ce\n" +
                        "qu'il s'enfuit de l'écran\n" +
                        "3.Secouez votre appareil\n" +
                        "4.Ramassez la clé\n" +
                        "et ouvrez la porte"},
                {"Frottez", "Appuyez et déplacez votre\ndoigt sur l'écran jusqu'à\natteindre une température\nsupérieure à 10 °"},
                {"Livre,\nCode", "1.Appuyez sur le livre et\n" +
                        "retrouvez les images\n" +
                        "correspondant aux chiffres :\n" +
                        "1, 5, 7, 9, 0 et\n" +
                        "2.Appuyez sur un livre\n" +
                        "ouvert pour le fermer\n" +
                        "3.Appuyez sur les images\n" +
                        "trouvées dans le bon ordre."},
                {"Suivre\nles flèches", "1.Appuyez sur la case\n" +
                        "avec un fond vert\n" +
                        "2.Continuez d'appuyer sur les\n" +
                        "cases en suivant la direction\n" +
                        "de la flèche. Le nombre\n" +
                        "de flèches correspond\n" +
                        "à la distance à laquelle\n" +
                        "se trouve la case suivante."},
                {"challenge", "challenge"},
                {"Chiffres\nromains", "Attribuez les chiffres suivants\n" +
                        "aux lignes, du haut vers le bas :" +
                        "\nXXIX, XXII, XXXI, XIII"},
                {"Nourissez\nles animaux", "Donnez l'os au chien,\n" +
                        "la mouche à l'araignée,\n" +
                        "la souris au chat et le\n" +
                        "sang à la chauve-souris"},
                {"15 puzzles", "Classez les vignettes\nde la première\n" +
                        "à la quinzième."},
                {"Araignées,\nFormes", "Formez un carré,\nun rectangle et un triangle\n" +
                        "à l'aide des araignées."},
                {"challenge", "challenge"},
                {"Ordre\ndes lettres", "Appuyez sur les lettres :" +
                        "\nX, T, E"},
                {"Pince, Fils", "1.Déplacez le bloc de ciment vers\n" +
                        "la gauche et ramassez la pince\n" +
                        "2.Coupez les fils à l'aide\n" +
                        "de la pince\n" +
                        "3.Connectez les fils\n" +
                        "en fonction des couleurs"},
                {"Sens horaire", "Appuyez un certain nombre\nde fois (1, 4, 9 et 3)\nsur les boutons sphériques dans" +
                        "\nle sens des aiguilles d'une\nmontre, à partir" +
                        "\ndu bouton rouge."},
                {"Formes", "1.Le code correspond au nombre\n" +
                        "d'angles des formes\n" +
                        "situées au-dessus la porte\n" +
                        "2.Appuyez sur les chiffres\n" +
                        "suivants : 0, 3, 4, 3, 0"},
                {"challenge", "challenge"},
                {"Eau", "Ramassez la pelle et utilisez-la\nsur le sol, sous une pierre," +
                        "\npour rétablir l'écoulement" +
                        "\nde l'eau"},
                {"Vitesse", "Appuyez sur la chenille,\n" +
                        "les pieds, le vélo, l'oiseau,\n" +
                        "l'avion, la Terre"},
                {"Chevalier", "1.Appuyez sur le chevalier\n" +
                        "au-dessus de la porte\n" +
                        "2.Définissez le bon numéro\n" +
                        "et appuyez sur le bouton situé\n" +
                        "à gauche du chevalier.\n" +
                        "Chiffres du numéro : 7, 14, 5, 11."},
                {"Bougies", "Éteignez les bonnes bougies.\n" +
                        "Dans cet ordre depuis\n" +
                        "la gauche : 1, 3, 7, 9."},
                {"challenge", "challenge"},
                {"Capturez\nle fantôme", "1.Ramassez la croix.\n" +
                        "2.Utilisez la croix sur le fantôme\n" +
                        "pour l'attraper au-dessus\n" +
                        "du signe magique de gauche\n" +
                        "3. Appuyez rapidement sur\n" +
                        "le signe magique situé\n" +
                        "en bas à gauche"},
                {"Heurtoir", "1.Déplacez l'anneau vers\n" +
                        "la droite pour le retirer\n" +
                        "de la barre de rideau\n" +
                        "2.Prenez l'anneau tombé pour\n" +
                        "l'attacher à la tête de la porte\n" +
                        "et ainsi réparer le heurtoir\n" +
                        "3.Appuyez sur le heurtoir"},
                {"Tournevis", "1.Appuyez sur l'ornement\n" +
                        "au-dessus de la porte\n" +
                        "2.Récupérez le tournevis et\n" +
                        "utilisez-le sur\n" +
                        "le panneau électrique\n" +
                        "3. Appuyez sur les boutons\n" +
                        "rouges dans l'ordre suivant :\n" +
                        "2, 4, 1, 3"},
                {"Fleur", "1.Déplacez le curseur pour faire\n" +
                        "correspondre sa couleur\n" +
                        "au nombre de fleurs\n" +
                        "2.Du haut vers le bas :\n" +
                        "6 pour le vers, 8 pour le rouge\n" +
                        "et 7 pour le bleu"},
                {"challenge", "challenge"},
                {"Secouez", "1.Secouez votre appareil\n" +
                        "lorsque le curseur passe\n" +
                        "dans la zone courbée\n" +
                        "2.Répétez 5 fois de suite"},
                {"Ampoule", "1.Penchez votre appareil vers\n" +
                        "la droite pour voir le code\n" +
                        "masqué sur le panneau\n" +
                        "du haut.\n" +
                        "2.Appuyez sur les boutons\n" +
                        "dans l'ordre indiqué au sol.\n" +
                        "Nombre d'appuis des\n" +
                        "boutons: 4, 7, 3, 9"},
                {"Appareil\nde chauffe", "1.Appuyez sur le câble au sol pour\n" +
                        "le brancher.  2.Appuyez sur le coffre et\n" +
                        "saisissez le code suivant : 8, 1, 5, 2 et 7\n" +
                        "3.Récupérez le morceau de métal et\n" +
                        "placez-le sur l'appareil de chauffe\n" +
                        "situé en bas à gauche\n" +
                        "4.Attendez que la clé apparaisse\n" +
                        "5.Débranchez le câble de l'appareil afin\n" +
                        "qu'il ne chauffe plus, puis attendez\n" +
                        "2 secondes afin que la clé refroidisse\n" +
                        "6.Récupérez la clé et utilisez-la\n" +
                        "sur la porte"},
                {"Penchez\nvotre appareil", "1.Penchez votre appareil dans\n" +
                        "les deux sens pour déplacer\n" +
                        "les boules au sol\n" +
                        "2.Appuyez sur les boutons\n" +
                        "dans l'ordre présenté\n" +
                        "en haut de l'écran"},
                {"challenge", "challenge"},
                {"Frost", "1. Tap on bottles\nand pick up empty bottle" +
                        "\n2. Use empty bottle on crane \n3. Open refrigerator and put\n" +
                        "bottle with water inside" +
                        "\n4. Close refrigerator" +
                        "\n5. Repeat 1-4 couple times" +
                        "\n6. Open refrigerator\n" +
                        "and pick up a key" +
                        "\n7. Use key on door"},
                {"Books", "Open 1 and 3 scrolls\n" +
                        "in top row\n" +
                        "Open 1, 3 and 5 scrolls\n" +
                        "in bottom row"},
                {"TV", "1. Tap on blinking TV" +
                        "\n2. Match dots and maze\n" +
                        "on the floor" +
                        "\n3. Tap on dots to build\n" +
                        "a path to the exit from maze"},
                {"Shapes", "Tap on red button when\n" +
                        "ball moves in specific cell." +
                        "\nCorrect cells - [row, column]:" +
                        "\n[2, 1], [4, 2], [4, 3]," +
                        "\n[1, 3], [2, 4]"},
                {"challenge", "challenge"},
                {"Maze", "Tap on arrows to build\n" +
                        "a path to the exit from maze." +
                        "\nCorrect arrows: right, top," +
                        "\nleft, top, right, bottom"},
                {"Seven", "Set the circles so that \nsum of numbers of connected" +
                        "\ncircles is equal to 7." +
                        "\nTap on circles the following" +
                        "\nnumber of times:" +
                        "\n1, 2 for top row," +
                        "\n2, 1, 3 for middle row" +
                        "\nand 0, 1 for bottom row"},
                {"Sand", "Tap on arrows to open safe." +
                        "\n5 times left, 4 times right," +
                        "\n3 times left, 1 time right," +
                        "\n4 times left"},
                {"Division", "Set the scull in following" +
                        "\ncells - [row, column]:" +
                        "\n [1, 1], [1, 3], [1, 4], [2, 1]" +
                        "\n  [2, 2], [2, 5], [3, 3], [3, 4]," +
                        "\n [4, 1], [4, 5], [5, 3], [5, 4]"},
                {"challenge", "challenge"},
                {"Listen", "Pick up stethoscope and use it" +
                        "\non arrows to open a safe." +
                        "\n3 times left, 5 times right," +
                        "\n1 time left, 8 times right," +
                        "\n2 times left."},
                {"Mirror", "1.Pick up ice and use it on pot" +
                        "\n2.Move mirror to the left" +
                        "\nand set it above the pot" +
                        "\n3.Pick up axe and" +
                        "\nuse it on box 9 times" +
                        "\n4.Move firewood below the pot" +
                        "\n5.Pick up torch and" +
                        "\nuse it on firewood" +
                        "\n6.Input 4185 in cells" +
                        "\nat the ceiling."},
                {"Pipe", "1. Remove pipe from" +
                        "\nthe water by moving it" +
                        "\nleft and right" +
                        "\n2.Pick up key and" +
                        "\nuse it on door"},
                {"Light all\nlamps", "Tap and hold red button" +
                        "\nto accumulate rotation power" +
                        "\ndisplayed at indicator." +
                        "\nCorrect power values:" +
                        "\n5, 10, 8, 7, 1, 6, 9, 2," +
                        " 9, 7, 10, 6 "},
                {"challenge", "challenge"},
                {"Ring", "1.Pick up screwdriver and use it" +
                        "\non picture to remove picture" +
                        "\n2.Pick up ring and connect" +
                        "\nit to rope ending" +
                        "\n3.Tap on ring and" +
                        "\npull the rope down" +
                        "\n4.Fasten the rope to" +
                        "\na hook at the door" +
                        "\n5.Pick up key and" +
                        "\nuse it on keyhole"},
                {"Sign", "1.Tap on book to open it" +
                        "\n2.Tap on all signs that" +
                        "\ncontain circle with the dot" +
                        "\n3.Pick up fur coat and" +
                        "\nuse in on bicycle" +
                        "\n4.Pick up doll and" +
                        "\nuse it on ghost"},
                {"Stones", "1.Pick up diamonds and set it" +
                        "\nin the sockets in correct order:" +
                        "\n(Blue, Red, Green)," +
                        "\n(Blue, Green, Red)," +
                        "\n(Green, Blue, Red)," +
                        "\n(Green, Red, Blue)" +
                        "\n2.Pick up stone and" +
                        "\nput it in the bowl" +
                        "\n3.Put all diamonds to the bowl."},
                {"Turn the\npages", "1. Shake your device and tap" +
                        "\non fallen book to open it" +
                        "\n2.Tap on pages to flip" +
                        "\nin correct order:" +
                        "\nright, right, left, right, left" +
                        "\n3.Shake you device" +
                        "\n4.Tap on buttons at the door" +
                        "\nin order shown in the book"},
                {"challenge", "challenge"},
                {"Stone", "1.Tap on magic table at the right" +
                        "\n2.Tap on correct signs to make" +
                        "\na spell and move items" +
                        "\n3.Skull - [row, column] :" +
                        "\n[2, 1], [1, 2], [4, 3], [3, 1], [5, 2]" +
                        "\n4.Broom:[3, 3],[1, 1]," +
                        "\n[4, 2],[2, 3],[5, 2]" +
                        " \n5.Cap:[4, 3],[3, 3],[2, 1],[1, 1],[5, 2]" +
                        "\n6.Stone:[1, 2],[2, 3],[3, 1],"
                        + "\n[4,2],[5, 3]"

                },
                {"Coin", "1.Pick up screwdriver and crowbar" +
                        "\n2.Use screwdriver then" +
                        "\ncrowbar on window" +
                        "\n3.Pick up magnet and" +
                        "\nuse it on grate" +
                        "\n4.Use coin on binoculars" +
                        "\n5.Set 90 degrees on" +
                        "\ndevice at the right" +
                        "\n6.Tap on binoculars" +
                        "\nand remember the code" +
                        "\n7.Set 3905 on number" +
                        "\nbuttons at the top"},
                {"Match\ncorners", "Tap on top-left valve 10 times," +
                        "\ntop-right 3 times," +
                        "\nbottom-right 1 time" +
                        "\nand bottom-left 9 times"},
                {"Equality", "Tap on round buttons" +
                        "\nto set 31 on both" +
                        "\nsides of equality"},
                {"challenge", "challenge"},
                {"360 degrees", "Input 1539 in" +
                        "\ncells on the door"},
                {"Number" +
                        "\nof lines", "Move 3-lines ball" +
                        "\nto the top place," +
                        "\n5-lines ball to middle-left," +
                        "\n6-lines ball" +
                        "\nto the middle-right," +
                        "\n4-lines ball to the bottom-left," +
                        "\n2-lines ball to" +
                        "\nthe bottom-right place"},
                {"Opposite", "Tap on following cells" +
                        "\n[row, column]:" +
                        "\n[4, 2], [2, 1], [1, 2]," +
                        "\n[4, 1], [1, 1], [4, 2]," +
                        "\n[2, 2]"},
                {"Chairs,\nPicture", "Turn your device" +
                        "\nupside down and" +
                        "\ntap on the door"},
                {"challenge", "challenge"},
                {"Back and forth", "1.Tap on switch that" +
                        "\nturn on the light" +
                        "\n2.Tap on switch that" +
                        "\nturn off the light" +
                        "\n3.Repeat 1-2 until" +
                        "\nall switches disappear"},
                {"Colors", "Tap on buttons in" +
                        "\nfollowing order:" +
                        "\nwhite, red, yellow," +
                        "\ngreen, \"chameleon\", blue"},
                {"Occupied!", "Tap on door lock" +
                        "\nand handle until" +
                        "\nthey fall on floor"},
                {"99", "Tap on" +
                        "\nfollowing numbers:" +
                        "\n9, 6, 3, 9, 3, 2, 9, 6, 3"},
                {"challenge", "challenge"},
                {"Leaky bucket", "1.Pick up bucket and" +
                        "\nput it under water faucet" +
                        "\n2.Tap on valve" +
                        "\n3.Close the hole in the" +
                        "\nbucket until key appears" +
                        "\n4.Pick up key and" +
                        "\nuse it on the door"

                },
                {"Rope", "1.Pick up scissors and" +
                        "\nuse it on ropes on the ceiling" +
                        "\n2.Pick up handle" +
                        "\nand use it on winch" +
                        "\n3.Use rope on winch and" +
                        "\nthen on hook at the block" +
                        "\n4.Rotate winch handle" +
                        "\nuntil key appears" +
                        "\n5.Pick up key and" +
                        "\nuse it on the door"},
                {"Path", "Tap on following cells" +
                        "\n[row, column]:" +
                        "\n[1, 3], [6, 3], [0, 4], [6, 4]"},
                {"Chemistry", "Tap on following" +
                        "\nchemical elements:" +
                        "\nO, O, H, H, O, C, O, O"
                },
                {"challenge", "challenge"},
                {"Size of the" +
                        "\nbubbles", "1. Shake your device" +
                        "\n2. Tap on the bubbles" +
                        "\nin the order that" +
                        "\nspecified above the door"},
                {"Valves", "Tap on valves in " +
                        "\ncorrect sequence." +
                        "\nFrom left to right: 3, 5," +
                        "\n3, 4, 2, 1, 4, 4, 3, 1"
                },
                {"Weight", "1. Put bags with weight 2" +
                        "\non one scale" +
                        "\n2. Put remaining bags" +
                        "\non another scale"},
                {"Order of\nappearance", "1. Tap on yellow circle" +
                        "\n2. Tap on red circles" +
                        "\nin order of appearance"},
                {"challenge", "challenge"},
                {"Chains", "Tap on levers in" +
                        "\ncorrect order: 5 times left," +
                        "\n3 times right, 6 times left," +
                        "\n4 times right, 3 times left"
                },
                {"Find a ghost", "1. Move navigator device" +
                        "\non screen until ghost" +
                        "\nappears" +
                        "\n2. Pick up rifle and use it" +
                        "\non ghost"},
                {"Color of apples", "Input 463 in cells" +
                        "\nabove the door"},
                {"Mask", "Input 13495 in cells" +
                        "\nto the right of the door"},
                {"challenge", "challenge"},
                {"Arrows", "Tap on following numbers:" +
                        "\n6, 33, 37, 48, 13, 61, 20, 50," +
                        "\n74, 2, 71, 5, 3, 83, 81, 95"
                },
                {"Number of" +
                        "\nthe balls", "Input 224456 in" +
                        "\ncells above the door"},
                {"Water", "Tap on water then tap" +
                        "\non any container with animal" +
                        "\nto fill one mark." +
                        "\nFill one mark for mouse," +
                        "\ntwo for cat, three for" +
                        "\ndog and four for elephant"
                },
                {"Stone", "Input 47892 in" +
                        "\ncells above the door"},
                {"challenge", "challenge"},
                {"Tilt" +
                        "\nyour device", "1.Tilt your device left" +
                        "\nthen tilt right" +
                        "\n2.Adjusts corks" +
                        "\nunder the tubes" +
                        "\n3.Lift corks and plug tubes"
                },
                {"Light" +
                        "\nall bulbs", "Tap on bulbs in correct order -" +
                        "\n[row, column]: [1, 1], [3, 3]," +
                        "\n[2, 2], [1,3], [3,1]"},
                {"Connect" +
                        "\nspheres", "Connect spheres of equal" +
                        "\nsize with the lines." +
                        "\nYou can draw a line" +
                        "\nfrom a sphere that" +
                        "\nhas no lines yet," +
                        "\nto another one."},
                {"Marks" +
                        "\non the doors", "Tap on red circles following" +
                        "\nnumber of times." +
                        "\nFrom left to right:" +
                        "\n35, 15, 26, 7"
                },
                {"challenge", "challenge"},
                {"Path", "Tap on cells following number" +
                        "\nof times. From left to right:" +
                        "\n1st row - 3, 3, 3, 2." +
                        "\n2nd row - 1, 2, 3, 1." +
                        "\n3rd row - 1, 3, 3, 3." +
                        "\n4th row - 2, 0, 2, 1"
                },
                {"27", "Input 272754" +
                        "\nin code panel"},
                {"Tilt" +
                        "\nyour device", "1.Pick up the crowbar and" +
                        "\nopen the sewer grate" +
                        "\n2.Tilt your device to" +
                        "\nthe right to roll the" +
                        "\nball into the sewer" +
                        "\n3.Tilt your device to the" +
                        "\nleft until ball presses" +
                        "\nthe red button."},
                {"L", "Move the knight chess piece" +
                        "\naround the board and" +
                        "\nturn all of the squares" +
                        "\nto the green color." +
                        "\nIt can move in an L shape."
                },
                {"challenge", "challenge"},
                {"Clock", "Input 0030"},
                {"Remove" +
                        "\nall pieces", "Tap on buttons in" +
                        "\nfollowing order:" +
                        "\n+3, +3, -2," +
                        "\n+3, -2, +3"
                },
                {"It opens" +
                        "\na door", "Tap on letters on" +
                        "\nthe door to spell" +
                        "\n\"KEY\""},
                {"Balloon", "1.Pick up the red balloon on" +
                        "\nthe ground and put it on" +
                        "\nthe end of the red tube" +
                        "\n2.Repeatable tap the pump" +
                        "\nto inflate the balloon" +
                        "\nuntil the balloon" +
                        "\ncomes off and floats to" +
                        "\npress the button."},
                {"challenge", "challenge"},
                {"Tap" +
                        "\nSequence", "1.Tap the cups in the order" +
                        "\nshown by the numbers" +
                        "\nabove the door." +
                        "\n2.Pick up the key" +
                        "\nand use it on the door."},
                {"From left" +
                        "\nto right", "1.Pick up the water bucket" +
                        "\nand put it into the tube." +
                        "\n2.Tilt your device to the right" +
                        "\nto make the ball move to" +
                        "\nthe right side." +
                        "\n3.Pick up the bucket again" +
                        "\nand use it on the water" +
                        "\nto remove it."},
                {"Tower" +
                        "\nof Hanoi", "Move the weights" +
                        "\nin this order:" +
                        "\n1 to 2, 1 to 3, 2 to 3," +
                        "\n1 to 2, 3 to 1, 3 to 2," +
                        "\n1 to 2, 1 to 3, 2 to 3," +
                        "\n2 to 1, 3 to 1, 2 to 3," +
                        "\n1 to 2, 1 to 3, 2 to 3"},
                {"Animal" +
                        "\nnames", "Spell the name of each" +
                        "\nanimal under the door:" +
                        "\nBEAR, CRAB, DUCK," +
                        "\nFISH, FROG, LION"},
                {"challenge", "challenge"},
                {"Corners", "Make each arrow point in" +
                        "\nthe direction of where" +
                        "\nthe 1 is in relation" +
                        "\nto the 2." +
                        "\nRed = Up, Yellow = Left," +
                        "\nGreen = Right, Blue = Down"
                },
                {"Number" +
                        "\nof keys", "Tap the colored circle when" +
                        "\nthe number that appears" +
                        "\nmatches the number" +
                        "\nof keys of that color." +
                        "\nTap Red when it shows 4." +
                        "\nTap Yellow when it shows 0." +
                        "\nTap Green when it shows 5." +
                        "\nTap Blue when it shows 3."},
                {"30 degrees", "Find out how many 30\n" +
                        " degrees the clock has" +
                        "\nto move to reach each of" +
                        "\nthe degrees shown across" +
                        "\nthe top of the door." +
                        "\nPress the code: 395826"
                },
                {"Gear" +
                        "\nconnection", "Pick up the gears from the pile." +
                        "\nSet 8 holed gear on" +
                        "\nthe bottom black dot," +
                        "\nbiggest gear above it," +
                        "\nsmallest gear to" +
                        "\nthe right of biggest," +
                        "\n3 holed gear on" +
                        "\nthe far right," +
                        "\n4 holed gear to the upper-right" +
                        "\nand the last gear to" +
                        "\nthe upper-left."},
                {"challenge", "challenge"},
                {"X and Y", "Figure out X and Y." +
                        "\nThe patterns of 6, 5, and 4" +
                        "\nwill help you" +
                        "\nfigure out 3 and 2." +
                        "\nX = 333, and Y = 22" +
                        "\nPress the keypad" +
                        "\nand enter 33322."
                },
                {"Lamp, Doors" +
                        "\n and Floor", "There are 6 and 9" +
                        "\non the lamp." +
                        "\nThere is an 88" +
                        "\non the door handles." +
                        "\nThere is II on the floor" +
                        "\nmat which is 2" +
                        "\nin roman numerals" +
                        "\nPress the keypad" +
                        "\nand enter 69882"},
                {"4 for 8," +
                        "\n4 for 5", "Move the water" +
                        "\nthe following way:" +
                        "\n8 to 5 (3 0 5)" +
                        "\n5 to 3 (3 3 2)" +
                        "\n3 to 8 (6 0 2)" +
                        "\n5 to 3 (6 2 0)" +
                        "\n8 to 5 (1 2 5)" +
                        "\n5 to 3 (1 3 4)" +
                        "\n3 to 8 (4 0 4)"},
                {"Domino" +
                        "\nconnection", "The dominos numbers" +
                        "\ndepend on what number" +
                        "\nit is touching on" +
                        "\nthe other domino." +
                        "\nThe top domino is 5 and 2." +
                        "\nThe bottom domino is 2 and 6." +
                        "\nPress the keypad" +
                        "\nand enter 5226."},
                {"challenge", "challenge"},
                {"Restore" +
                        "\nthe statue", "Shake your device until" +
                        "\nthe body of the statue" +
                        "\ncomes out. Drag the" +
                        "\nstatue's body all the way" +
                        "\nup to the head."
                },
                {"Break the lock", "Pick up the saw on the right" +
                        "\nbottom corner of the floor" +
                        "\nand put it on the lock." +
                        "\nDrag the saw left and right" +
                        "\nuntil the door opens."},
                {"Fill the spots" +
                        "\non the door", "Tilt your device to the left" +
                        "\nand a ball will roll down." +
                        "\nPick it up and use it on the" +
                        "\npainting to break it. Pick up" +
                        "\nthe glass shards and put" +
                        "\nthem onto the door" +
                        "\nin the correct spots."

                },
                {"Hidden digits", "Drag away all the square" +
                        "\nmetal panels from both sides" +
                        "\nof the door until you see" +
                        "\nthe two hidden digits." +
                        "\nPress the keypad and" +
                        "\nenter 4638."},
                {"challenge", "challenge"},
                {"Arrange" +
                        "\nthe lamps", "Each lamp at the top of room" +
                        "\ncan go down 5 times. Look at" +
                        "\nthe ground to see how to" +
                        "\narrange the lamp. From left" +
                        "\nto right, press each lamp the" +
                        "\nfollowing times: 1st - 2 times;" +
                        "\n2nd - 0; 3rd - 3; 4th - 1;" +
                        "\n5th - 4; 6th - 5; 7th - 2 times"},
                {"Height", "Press the pictures in this" +
                        "\norder: Fish, Boat, Person," +
                        "\nBird, Plane, Moon."
                },
                {"Diagonal", "From each question mark," +
                        "\nlook at the numbers going" +
                        "\ndiagonal and you'll see that" +
                        "\nthe same numbers make" +
                        "\na diagonal line." +
                        "\nPut in the code: 53124"},
                {"Positioning", "Put 1 silver dot on the" +
                        "\ntop blue dot, with the red line" +
                        "\ngoing down to 1 silver dot" +
                        "\non the far bottom blue dot," +
                        "\nand finally the red line going" +
                        "\nright to the last silver dot" +
                        "\non the right blue dot."

                },
                {"challenge", "challenge"},
                {"Stripes", "Press each of the 3 boxes with" +
                        "\na yellow line and white lines," +
                        "\nthen count the number of" +
                        "\nwhite lines in each." +
                        "\nTop left = 14, Bottom left = 11," +
                        "\nRight = 17. Press the keypad" +
                        "\nand enter 17141117"},
                {"Clock", "Tap each arrow so" +
                        "\nthat they face in the" +
                        "\n correct direction." +
                        "\n17 = 5 taps, 13 = 1 tap," +
                        "\n29 = 5 taps, 9 = 9 taps," +
                        "\n54 = 6 taps, 32 = 8 taps"
                },
                {"Different" +
                        "\nsymbols", "Look at all the" +
                        "\nsymbols on the door." +
                        "\nFind the symbols that" +
                        "\ndon't exist and put" +
                        "\nthem into the squares." +
                        "\nIndex numbers of symbols:" +
                        "\n5, 12, 14, 17, 19, 22"},
                {"Find" +
                        "\nthe key", "Tap the top left" +
                        "\ncorner box once." +
                        "\nThen tap it again," +
                        "\nand take the key" +
                        "\nto use on the door."
                },
                {"challenge", "challenge"},
                {"Color" +
                        "\nSequence", "Fill the empty orbs with" +
                        "\nthe colors in the order" +
                        "\nshown by the steps." +
                        "\nStarting from bottom" +
                        "\ngoing up and to the right," +
                        "\norder is: red, yellow," +
                        "\ngreen, white, blue," +
                        "\nred, yellow, green," +
                        "\nwhite, blue"},
                {"Addition" +
                        "\nSequence", "Follow the red lines" +
                        "\nand add either +2" +
                        "\nor +1. Code:" +
                        "\n2, 3, 5, 7, 8, 10, 11, 12"},
                {"Weight", "Put the items in order of" +
                        "\nheaviest (lowest)" +
                        "\nto lightest (highest)." +
                        "\nFrom top to bottom : Feather," +
                        "\nTeddy Bear, Bottle," +
                        "\nBasket, Weight, Stove."},
                {"Touch" +
                        "\nthe Button", "1.Drag the box and place it" +
                        "\nunderneath the red button." +
                        "\n2.Hold the water faucet until" +
                        "\nthe box touches the red button."},
                {"challenge", "challenge"},
                {"Turn on" +
                        "\nthe Light", "1.Pick up the spray can" +
                        "\nand use it all over" +
                        "\nthe bar above the door." +
                        "\n2.Turn off the light and you'll" +
                        "\nsee the numbers 75 and 39." +
                        "\n3.Turn on the light, then" +
                        "\npress the keypad and enter 7539."

                },
                {"Acid", "1.Take the tubes in order" +
                        "\nand put them into the jar:" +
                        "\n2 red, 1 blue, 4 green." +
                        "\n2.Shake your device" +
                        "\nto mix the jar." +
                        "\n3.Take empty tube and" +
                        "\nuse it on the jar." +
                        "\n4.Then use it on the lock."},
                {"Power" +
                        "\nof Light", "1.Pick up 3 lightbulbs" +
                        "\nfrom the pile." +
                        "\n2.Put one on the far right," +
                        "\nthen pull the chain." +
                        "\n3.Put one in the middle," +
                        "\nthen pull the chain." +
                        "\n4.Put the last on the left."},
                {"Slide" +
                        "\nto unlock", "1.Slide each of the locks to the left" +
                        "\n2.Drag your finger," +
                        "\nstarting at the green dot," +
                        "\nand draw each figure" +
                        "\nthat appears on the left." +
                        "\n1st = up, right." +
                        "\n2nd = down, right, up," +
                        "\ndown left diagonal." +
                        "\n3rd = left, down right diagonal," +
                        "\nleft, up right diagonal"},
                {"challenge", "challenge"},
                {"Hammer" +
                        "\nTime", "1.Pick up the hammer" +
                        "\n2.Use it on the" +
                        "\ndoor 10 times" +
                        "\n3.Tap on the tetris figures" +
                        "\naccording to sequence" +
                        "\nthat shown on the door" +
                        "\n(from top to bottom)"},
                {"Time to" +
                        "\nhang out", "Put the lamb toy," +
                        "\nthe paper bag," +
                        "\nthe can and" +
                        "\nthe bottle on the hangers"},
                {"Spin" +
                        "\nthe Wheel!", "Spin the wheel and" +
                        "\ncomplete the tasks." +
                        "\nThere are: don't touch" +
                        "\nthe display for 10 seconds," +
                        "\nspin again, swipe right," +
                        "\nshake your device," +
                        "\nswipe up-right," +
                        "\ntap the display 3 times," +
                        "\nswipe left, swipe up-left"},
                {"Drop in" +
                        "\nthe Box", "Pick up the magic wand." +
                        "\nTouch the display" +
                        "\nto drop some objects." +
                        "\nTouch the box to" +
                        "\ncatch a object by it." +
                        "\nCatch only 2, 4, 6," +
                        "\n7, 9, 12 objects."
                },
                {"challenge", "challenge"},
                {"Watch the" +
                        "\nFire Burn", "1.Pick up the match" +
                        "\n2.Tap the left brown" +
                        "\npanel to strike the match" +
                        "\n3.Tap the fuzes to light them" +
                        "\n4.Watch the speeds of" +
                        "\nburning of the fuzes." +
                        "\n5.Input the code:" +
                        "\n7, 13, 11, 27, 19, 3"},
                {"Rotate" +
                        "\nthe Handle", "1.Pick up the hammer" +
                        "\n2.Use it on the" +
                        "\ncracked tiles 3 times" +
                        "\n3.Pick up the handle" +
                        "\nand set it on the door" +
                        "\n4.Rotate the handle 2" +
                        "\nturns clockwise and release it" +
                        "\n5.Than do 5 turns clockwise," +
                        "\n7 anticlockwise, 4 clockwise," +
                        "\n6 clockwise"},
                {"Number of" +
                        "\nTurns", "Consistently set the wheel" +
                        "\non the bolt" +
                        "\nand tap on it." +
                        "\nFrom left to right" +
                        "\nand from up to down:" +
                        "\n5, 4, 10, 3, 8, 1."
                },
                {"Knots", "1.Tap the board" +
                        "\nabove the door" +
                        "\n2.Shake your device" +
                        "\nand see the code" +
                        "\n3.Tap the wheel at the" +
                        "\nleft and count number" +
                        "\nof knots at the right" +
                        "\n4.Make 6 knots and tap the bell" +
                        "\n5.Do the same" +
                        "\nwith 9, 7 and 5 knots."},
                {"challenge", "challenge"},
                {"Unzip it", "1.Shake your device" +
                        "\n2.Move the handle" +
                        "\nto the slider" +
                        "\n3.Tap the slider" +
                        "\nand swipe it down" +
                        "\n4.Swipe left curtain" +
                        "\nto the left and" +
                        "\nright curtain to the right"},
                {"Steam", "Tap the fire," +
                        "\nthe saucepot, the water," +
                        "\nthe steam and the glass." +
                        "\nInput 8972 in code panel"},
                {"Sign of" +
                        "\nthe Cross", "When the ghost is appear" +
                        "\n(and before it disappear)" +
                        "\nmake the sign of the" +
                        "\ncross three times."},
                {"Match", "Move three layers" +
                        "\nand make them" +
                        "\nto match to" +
                        "\neach other"},
                {"challenge", "challenge"},
                {"Spin" +
                        "\nthe Bike", "1.Move the circle" +
                        "\nrail up to the bike" +
                        "\n2.Tap and hold the bike" +
                        "\n3.Move the rail down and" +
                        "\nturn your device upside down" +
                        "\n4.Tap and hold the bike"},
                {"Roman" +
                        "\nNumerals", "> and < is V," +
                        "\n- is I and = is II," +
                        "\nso code =" +
                        "\n7 V X V 9 I 3 II I V." +
                        "\nOpen code panel and" +
                        "\ninput: 75105913215."},
                {"10 - n times", "Tap the wheel with" +
                        "\n8 handles 2 times," +
                        "\nthe wheel with" +
                        "\n6 handles 4 times," +
                        "\nthe wheel with" +
                        "\n4 handles 6 times," +
                        "\nand the wheel with" +
                        "\n2 handles 8 times."},
                {"Tap Right" +
                        "\nColor", "Tap on red disks 5 times," +
                        "\nthan tap on blue disks" +
                        "\n5 times and tap on" +
                        "\ngreed disks 5 times." +
                        "\nDon't let disks of needed" +
                        "\ncolors to move out" +
                        "\nof the screen."
                },
                {"challenge", "challenge"},
                {"Inflate" +
                        "\nthe Balloon", "1.Tap the box and" +
                        "\npick up a balloon" +
                        "\n2.Set the balloon on the pump" +
                        "\n3.Tap on hold the pump." +
                        "\nThe longer you hold the" +
                        "\nbutton the farther the" +
                        "\nballoon will fly. Try to" +
                        "\nhit the button by a balloon."

                },
                {"Flag" +
                        "\nColors", "1.Look at the pairs of" +
                        "\nnumbers above the bookshelf" +
                        "\n2.Find the flags with these" +
                        "\ncoordinates in the table below" +
                        "\n3.Tap on the books," +
                        "\nthe color that matches the" +
                        "\ncolor of the flag." +
                        "\nCode: blue, yellow, black, red," +
                        "\nyellow, green, yellow, red," +
                        "\nwhite, black, green, red."

                },
                {"Division" +
                        "\nWithout" +
                        "\nRemainder", "1.Tap and hold" +
                        "\nthe \"PUSH\" button" +
                        "\n2.Release on code" +
                        "\n8, 7, 11, 6"},
                {"Count entities" +
                        "\non glass panels", "1.Pick up glasses and" +
                        "\nuse them on a brick." +
                        "\n2.Use lenses on a microscope" +
                        "\nand pick it up." +
                        "\n3.Use microscope on glass" +
                        "\npanels and count entities" +
                        "\non each of them." +
                        "\n4. Code is \"4 3 14 1\""
                },
                {"challenge", "challenge"},
                {"Right timing", "Tap red button in order" +
                        "\nshown above the door." +
                        "\nDot means you need to tap," +
                        "\nspace - wait 1 second."},
                {"Level 197", "Write \"197\"" +
                        "\n(number of this level)" +
                        "\nby vertical and horizontal" +
                        "\nsticks in the boxes" +
                        "\nabove the door."
                },
                {"Count" +
                        "\nsliders steps", "First slider passes its way" +
                        "\nin 6 steps, second - in 8 steps," +
                        "\nthird - 10 steps, fourth - 5 steps." +
                        "\nThere are controllers on the" +
                        "\nleft of sliders, representing" +
                        "\nmath operations." +
                        "\nYou need to calculate:" +
                        "\n(6 + 8) * 10 + 5." +
                        "\nSo code is 145"
                },
                {"The Code is" +
                        "\nin the Book", "1.Pick up the metal panel" +
                        "\n2.Tap the book" +
                        "\n3.Put the panel on the" +
                        "\npage and find" +
                        "\nneeded symbols" +
                        "\n4.Input code above the door." +
                        "\nTap on buttons" +
                        "\n11, 7, 10, 9, 3 and 6 times"},
                {"Dot near a clock -" +
                        "\nzero in a number", "On the floor:" +
                        "\n1|4 = row 1 column 4 = 5|0." +
                        "\nOn the door:" +
                        "\n5|0 = tap bottom right clock 5 times." +
                        "\nComplete code:" +
                        "\ntap bottom-right clock 5 times," +
                        "\ntap top-left clock 7 times," +
                        "\ntap top-right clock 8 times," +
                        "\ntap bottom-left clock 6 times," +
                        "\ntap top-right clock 5 times."
                },
                {"Wrong bill", "Add prices of items" +
                        "\nthat are presented" +
                        "\non table." +
                        "\nInput 418."},
                {"Flag", "Shake your device" +
                        "\nand code will appear" +
                        "\non flag." +
                        "\nInput 51347."},
                {"Number" +
                        "\nof Seconds", "Count the number of" +
                        "\nseconds in a day" +
                        "\nand multiply by 3." +
                        "\nOpen code panel" +
                        "\nand input:" +
                        "\n1459259200"},
                {"Plus" +
                        "\nand Minus", "Tap a box with a green" +
                        "\nsign to add a number." +
                        "\nTap a box with a red" +
                        "\nsign to subtract the number." +
                        "\nTap the boxes in order:" +
                        "\n9, -6, 9, 9, 53," +
                        "\n20, -7, 10, 30," +
                        "\n400, -171"},
                {"challenge", "challenge"},
                {"Number" +
                        "\nof Light", "Tap the red button" +
                        "\nto swap button colors." +
                        "\nTap the green button" +
                        "\nto change color of this button." +
                        "\nMove the green button" +
                        "\nto the left 2 times," +
                        "\nyellow to the right 4 times," +
                        "\nblack to the left 6 times," +
                        "\nwhite to the right 8 times," +
                        "\npurple to the left 10 times and" +
                        "\nblue to the right 12 times."},
                {"Crush" +
                        "\nthe Egg", "Tap the egg 80 times"},
                {"Turn on" +
                        "\nthe Lights", "1.Pick up the wires." +
                        "\n2.Tap the searchlight socket" +
                        "\nand wait until it warms up." +
                        "\n3.Tap the generator." +
                        "\n4.Tap the lamp socket and wait." +
                        "\n5.Tap the generator." +
                        "\n6.Tap the right bulb socket and wait." +
                        "\n7.Tap the generator." +
                        "\n8.Tap the left bulb socket and wait." +
                        "\n9.Tap the generator."},
                {"Big" +
                        "\nBurst", "1.Tap and hold" +
                        "\nthe pump button." +
                        "\n2.Pick up the needle and" +
                        "\nuse it on the pumped rubber." +
                        "\n3.Pick up the propeller and" +
                        "\nset in on the window." +
                        "\n4.Open code panel" +
                        "\nand input: 1482."},
                {"challenge", "challenge"},
                {"Box Size", "1.Open the boxes by swipe" +
                        "\nin the order from" +
                        "\nthe largest to the smallest." +
                        "\n2.Pick up the key" +
                        "\nfrom the last box" +
                        "\nand open the door."

                },
                {"To the Left," +
                        "\nto the Right", "1.Tilt your device left." +
                        "\n2.Tilt your device right." +
                        "\n3.Do steps 1 and 2 until" +
                        "\nthe door will open."},
                {"Color" +
                        "\nNames", "There are Green," +
                        "\nOrange and Yellow bulbs." +
                        "\nG - 7th letter in the alphabet." +
                        "\nO - 15th. Y - 25th." +
                        "\nInput 7, 15 and 25" +
                        "\nin the screens below."},
                {"Count" +
                        "\nMoves", "Count moves of the needed" +
                        "\nchess piece and make" +
                        "\nthe operations shown" +
                        "\nabove the chessboard." +
                        "\nOpen code panel" +
                        "\nand input: 19289"},
                {"challenge", "challenge"},
                {"Light" +
                        "\nSequence", "You need to continue" +
                        "\nthe light sequence." +
                        "\nTap buttons when" +
                        "\nquestion mark appears." +
                        "\nTap blue button." +
                        "\nTap red button." +
                        "\nTap yellow button."},
                {"Stop" +
                        "\nthe Slab", "1.Shake your device." +
                        "\n2.Pick up idol." +
                        "\n3.Set in on the doorway." +
                        "\n4.Tap the doorway 5 times."},
                {"Throw" +
                        "\nthe Bricks", "1.Tap on the square" +
                        "\ntile below the weight." +
                        "\n2.Pick up a brick" +
                        "\nfrom the pile of bricks." +
                        "\n3.Put it on the square" +
                        "\ntile below the boxes." +
                        "\n4.Tap the weight." +
                        "\n5.Put 2 bricks on the same" +
                        "\nplace and tap the weight." +
                        "\n6.Put 3 bricks and" +
                        "\ntap the weight."},
                {"Ice and Fire", "1.Tap on the left picture" +
                        "\n2.Tap on the right picture" +
                        "\n3.Use the ice on the rock" +
                        "\n4.Use the fire on the rock" +
                        "\n5.Pick up the sword and" +
                        "\nset it above the door."},
                {"Floor", "Tap the red buttons" +
                        "\nin this order:" +
                        "\nleft, right, left, left," +
                        "\nright, right, left," +
                        "\nleft, right."},
                {"Shake it", "1.Shake your device" +
                        "\n2.Tap the shapes in this order:" +
                        "\nfirst left, second right," +
                        "\nfourth left, seventh right," +
                        "\nseventh left."},
                {"Up and down", "Tap the numbers in" +
                        "\nthis order: 11, 13," +
                        "\n15, 13, 15, 18," +
                        "\n21, 23, 25, 23," +
                        "\n21, 23, 25."},
                {"Circles", "Open code panel" +
                        "\nand input:" +
                        "\n012343210."},
                {"Symmetry", "1.Tap the bottom" +
                        "\nright corner box" +
                        "\n2.Pick up the key" +
                        "\nand open the door."},
                {"Paths", "1.Tap each of the green" +
                        "\nbuttons and remember" +
                        "\nthe path the box moves" +
                        "\n2.Tap the top-left box 7 times" +
                        "\n3.Tap the top-right box 7 times" +
                        "\n4.Tap the bottom-left box 7 times" +
                        "\n5.Tap the bottom-right box."

                },
                {"Bows" +
                        "\nand Arrows", "1.Tap the left red button" +
                        "\n2.Tap the door buttons in" +
                        "\nthis order [row, column]:" +
                        "\n[1, 1], [1, 3], [2, 2]," +
                        "\n[3, 1], [3, 2], [4, 3]" +
                        "\n3.Tap the right red button" +
                        "\nand input: [4, 1], [4, 2]," +
                        "\n[3, 3], [2, 1], [2, 2], [1, 1]" +
                        "\n4.Tap the left red button" +
                        "\nand input: [4, 3], [3, 3]," +
                        "\n[3, 1], [2, 3], [2, 2], [1, 2]."},
                {"Shapes" +
                        "\nplacement", "1.Tap the circle to" +
                        "\nopen the code panel" +
                        "\n2.Tap the buttons" +
                        "\nin this order" +
                        "\n(start from the black line):" +
                        "\n1, 2, 3, 6, 8, 9," +
                        "\n10, 7, 5, 4."},
                {"Shift", "Tap on the door buttons" +
                        "\nin this order[row, column]:" +
                        "\n[5, 1], [2, 4], [2, 1]," +
                        "\n[5, 4], [4, 4], [4, 2]," +
                        "\n[1, 2], [1, 1]."},
                {"Move" +
                        "\nPattern", "Tap the buttons in this order" +
                        "\n(left to right, up to down):" +
                        "\n2, 1, 3, 5, 6, 8, 7." +
                        "\n6, 8, 7, 5, 3, 4, 2." +
                        "\n7, 8, 6, 5, 3, 4, 2, 1." +
                        "\n1, 3, 5, 7, 8, 6, 4, 2." +
                        "\n1, 2, 4, 3, 5, 6, 7, 8." +
                        "\n8, 6, 4, 2, 1, 3, 5, 7, 8." +
                        "\n7, 8, 5, 2, 1." +
                        "\n3, 1, 2, 4, 6, 8, 7, 5."},
                {"Degrees", "1.Tap each circle and count how" +
                        "\nmany taps it takes until" +
                        "\nthey reset back to the start" +
                        "\n2.Divide 360 by that number" +
                        "\nto get the number of degrees" +
                        "\neach tap moves the circles" +
                        "\n3.Open code panel and" +
                        "\ninput: 6012036903040."},
                {"Color", "1.Pick up the mallet" +
                        "\n2.Tap on each barrel" +
                        "\nto see what color it is" +
                        "\n(From left to right:" +
                        "\nyellow, blue, red, green)" +
                        "\n3.Tap the barrels as" +
                        "\nshown above the door." +
                        "\nThe barrel order will" +
                        "\nchange so keep a" +
                        "\nclose eye on it."},
                {"Spear" +
                        "\nHeight", "Rearrange the knights" +
                        "\nby the spear height" +
                        "\norder shown at" +
                        "\nthe top of the door."},

        };

        // Seasonal table with the same two-string row shape as HINTS. It has ten rows, none of
        // them placeholders. The trailing comma after the last row is legal in a Java array
        // initializer and adds no empty row, so the length stays 10.
        StringsResources.HALLOWEEN_HINTS = new String[][]{
                {"Date", "Input 10312014" +
                        "\nin code panel"},
                {"Jack-o'" +
                        "\n-lantern", "1.Pick up a pumpkin and" +
                        "\nput it on the table." +
                        "\n2.Tilt your device left" +
                        "\nand pick up the knife." +
                        "\n3.Use the knife" +
                        "\non the pumpkin." +
                        "\n4.Pick up the candle and" +
                        "\nuse it on the pumpkin."},
                {"Bat" +
                        "\nSequence", "Tap the bats" +
                        "\nin this order:" +
                        "\n7, 3, 5, 6, 2, 8, 4, 1" +
                        "\n(clockwise from" +
                        "\ndown-left bat)."},
                {"Crush" +
                        "\nthe Pumpkins", "1.Put a pumpkin" +
                        "\nto the shelf." +
                        "\n2.Shake your device." +
                        "\n3.Do the same" +
                        "\nfor other pumpkins." +
                        "\n4.Pick up the key" +
                        "\nand open the door."},
                {"Remove" +
                        "\nthe Web", "1.Pick up the broom" +
                        "\n2.Remove spider webs" +
                        "\nto see some numbers." +
                        "\n3.Open code panel" +
                        "\nand input: 67951."},
                {"Candy" +
                        "\nSequence", "1.Tap the purple candy." +
                        "\n2.Tap the red-green candy." +
                        "\n3.Tap the" +
                        "\nwhite-red-yellow candy." +
                        "\n4.Tap the green candy."},
                {"Scare" +
                        "\nthe Owl", "1.Pick up the candle." +
                        "\n2.Tap the pumpkins" +
                        "\naccording to the candles size." +
                        "\n3.Shake your device." +
                        "\n4.Pick up the key" +
                        "\nand open the door."},
                {"Trick" +
                        "\nor Treat?", "1.Tap on the bucket" +
                        "\nto pick up candies." +
                        "\n2.Give the kids 1 blue candy," +
                        "\n1 green, 1 azure, 1 red," +
                        "\n1 purple and 1 yellow." +
                        "\n3.Extra candies move" +
                        "\nback to the bucket."},
                {"Draw" +
                        "\nthe Star", "1.Pick up the candle." +
                        "\n2.Tap top-center pumpkin." +
                        "\n3.Tap right-down." +
                        "\n4.Tap left-center." +
                        "\n5.Tap right-center." +
                        "\n6.Tap left-down."},
                {"Towers" +
                        "\nof Hanoi", "1.Put small pumpkin to" +
                        "\nthe right circle." +
                        "\n2.Medium pumpkin" +
                        "\nto the center." +
                        "\n3.Small to the center." +
                        "\n4.Big to the right." +
                        "\n5.Small to the left." +
                        "\n6.Medium to the right." +
                        "\n7.Small to the right."},
        };

        // Twenty rows in the same two-string shape. Titles here are separate from the other
        // tables, so the '99' row here and the '99' row in HINTS are different entries. The
        // trailing comma again adds no element.
        StringsResources.CHRISTMAS_HINTS = new String[][]{
                {"Next Year", "Write 2015 by the" +
                        "\nbulbs below the door"},
                {"Stuck in" +
                        "\nthe Chimney", "1.Tap the fireplace" +
                        "\n2.Turn your device" +
                        "\nupside down." +
                        "\n3.Shake it."},
                {"Build a" +
                        "\nsnowman", "1.Tap the pile of snowballs" +
                        "\n2.Put the snowball on the ground" +
                        "\n3.Tilt your device to" +
                        "\nthe left and to the" +
                        "\nright to make the snowball bigger." +
                        "\n4.Drag-and-drop the snowball" +
                        "\nto the left of the door" +
                        "\n5.Do the same with 2 another snowballs" +
                        "\n6.Shake your device, pick up" +
                        "\nstuff and use it on the" +
                        "\nsnowballs to build a snowman" +
                        "\n7.Pick up the broom near" +
                        "\nthe christmas tree and" +
                        "\ngive ot to the snowman"},
                {"Without" +
                        "\nIntersections", "1.Tap the house with Santa" +
                        "\n2.Move your finger from house" +
                        "\nto house in this direction:" +
                        "\nright, right, down, right," +
                        "\ndown, right, down, down," +
                        "\nleft, left, up, right," +
                        "\nup, left, down, left," +
                        "\ndown, left, up, right," +
                        "\nup, right, up, left," +
                        "\ndown, left, up, up"},
                {"Candy" +
                        "\nCanes", "Tap on 1, 3 and" +
                        "\n4 candy canes."},
                {"Jingle" +
                        "\nBell", "1.Move the Santa's" +
                        "\nbag to the left" +
                        "\n2.Pick up the clapper" +
                        "\n3.Set it in the bell" +
                        "\n4.Shake your device to" +
                        "\nmove the clapper" +
                        "\nuntil it makes a sound"},
                {"Number of" +
                        "\nConfetti", "1.Tap the magic confetti" +
                        "\nmachine and count" +
                        "\nnumbers of confettis" +
                        "\n2.Tap the red heart 3 times" +
                        "\n3.Tap the green ball 7 times" +
                        "\n4.Tap the blue star 8 times."},
                {"Restart", "Tap the restart button."},
                {"Pascal's" +
                        "\nTriangle", "1+4=5, 4+6=10." +
                        "\nOpen code panel" +
                        "\nand input: 510105"},
                {"S = 5", "1.Tap 5" +
                        "\n2.Tap 7 below it" +
                        "\n3.Tap 7 below that 7." +
                        "\n4.Tap 1 to the right of last 7" +
                        "\n5.Tap 3 below 1."},
                {"Dress up" +
                        "\nSanta", "1.Pick up the scissors, use it" +
                        "\non the curtain, then select" +
                        "\nbeard and tap the glue and the fluff" +
                        "\n2.Pick up the jacket, then" +
                        "\nselect it and tap the paint," +
                        "\nthe glue and the fluff" +
                        "\n3.Tap the pile of clothes, select" +
                        "\nthe pants and tap the washboard," +
                        "\nthe paint, the glue and the fluff" +
                        "\n4.Set all the items to" +
                        "\nthe hanger at the right."},
                {"Star" +
                        "\nExplosion", "1.Rotate the handler" +
                        "\nuntil the star explodes" +
                        "\n2.Pick up the key and" +
                        "\nuse it on the door."},
                {"99", "1.Tilt your device left" +
                        "\n2.Tilt your device right" +
                        "\n3.Input 3997" +
                        "\nbelow the door."},
                {"Light" +
                        "\nSequence", "1.Tap the Santa's bag" +
                        "\nto pick up candies" +
                        "\n2.Put red and blue candies" +
                        "\nin the first stocking" +
                        "\n3.Put a yellow candy in" +
                        "\nthe third stocking" +
                        "\n4.Put red, green, blue," +
                        "\nviolette, orange candies" +
                        "\nin the fourth stocking."},
                {"Get the Key", "1.Tap the candy" +
                        "\ncane to rotate it" +
                        "\n2.Put the candy cane" +
                        "\ninto the cracks" +
                        "\nto find the key."},
                {"The Letters" +
                        "\nto Santa", "1.Tap the table to" +
                        "\nsee the letters to Santa" +
                        "\n2.Put the Santa toy," +
                        "\nthe penguin toy and the" +
                        "\nteddy bear in the sleigh."},
                {"Stocking" +
                        "\nRotation", "Put the stockings in the" +
                        "\ngreen bucket in this order:" +
                        "\nmiddle-left, top-right," +
                        "\ndown-middle, top-middle," +
                        "\ndown-left, and the" +
                        "\nlast one stocking."},
                {"One" +
                        "\nSegment", "Each symbol is" +
                        "\nmissing one segment." +
                        "\nOpen code panel" +
                        "\nand input: 86798"},
                {"Morse", "1.Tap the start button and" +
                        "\nwatch the christmas trees lights" +
                        "\n2.Open code panel and" +
                        "\ntap the buttons in sequence:" +
                        "\ndown-left, top-middle," +
                        "\ntop-right, down-middle," +
                        "\ndown-middle, top-left," +
                        "\ndown-middle, top-right," +
                        "\ntop-left, top-middle."},
                {"Christmas" +
                        "\nMood", "1.Tap the objects to change it" +
                        "\n2.Set Santa's jacket" +
                        "\non the hanger" +
                        "\n3.Set the armchair below it" +
                        "\n4.Set the star on" +
                        "\nthe christmas tree" +
                        "\n5.Set the gifts above it."},
        };

        // Gathers the three tables under integer keys using an anonymous HashMap subclass whose
        // instance initializer does the puts. It must come after the three array assignments: put
        // stores the array reference current at that moment, so running this block earlier would
        // file the previous arrays, or null if none had been set. Lookups through the map would
        // then never reach these tables. Calling get with any key other than 0, 1000 or 2000
        // returns null.
        StringsResources.HINTS_HASH_MAP = new HashMap<Integer, String[][]>() {{
            // Key 0 gets the main table. The map keeps this exact reference, so if HINTS were
            // reassigned later without rebuilding the map, the field and the map entry would point
            // at different arrays.
            put(0, StringsResources.HINTS);
            // Key 1000 maps to the ten-row table, so valid row indices under this key run from 0
            // to 9.
            put(1000, StringsResources.HALLOWEEN_HINTS);
            // Key 2000 maps to the twenty-row table, so valid row indices run from 0 to 19, and
            // index 20 would be out of bounds.
            put(2000, StringsResources.CHRISTMAS_HINTS);
        }};

        // Holds the same text as TUTS_CONTINUE but is a separate field. Editing one leaves the
        // other unchanged.
        StringsResources.MAP_TEXT = "Appuyez pour continuer";

        // Tutorial fields are numbered by room, then by phrase. Within a room, the phrase numbers
        // follow the order the texts walk the player through. Room 1 goes: intro, pick up the
        // crowbar, tap it in the inventory, tap the plank, then leave through the opened door.
        StringsResources.TUTS_CONTINUE = "Appuyez pour continuer";
        // Opening phrase of room 1, split into three lines by two \n breaks.
        StringsResources.TUTS_ROOM1_PHRASE1 = "Vous êtes perdu dans un lugubre\nmanoir. Aurez-vous l'intelligence\nnécessaire pour vous en sortir ?";
        StringsResources.TUTS_ROOM1_PHRASE2 = "Ramassez le pied de biche";
        // Names the same tool that PHRASE2 asks the player to pick up, so the two phrases depend
        // on each other only through their wording.
        StringsResources.TUTS_ROOM1_PHRASE3 = "Appuyez sur le pied-de-biche\ndans votre inventaire";
        StringsResources.TUTS_ROOM1_PHRASE4 = "Appuyez sur la planche de bois";
        // Closing phrase of room 1. Its wording assumes the plank step in PHRASE4 is done and the
        // door is open.
        StringsResources.TUTS_ROOM1_PHRASE5 = "La porte s'est ouverte.\nAppuyez dessus pour\nsortir de la pièce";

        // Room 2 walks through the help menu: open « aide », choose « indice », buy it for free,
        // then close. The quoted words copy the button text and don't read the goods fields above.
        StringsResources.TUTS_ROOM2_PHRASE1 = "Vous ne trouvez pas\ncomment vous échapper ?\nAppuyez sur le bouton\n« aide » pour obtenir des indices";
        // Lists three help kinds, conseils, indices and résolution. These are the same French
        // words assigned to HINT, ADVICE and MASTER goods names near the top of this method.
        StringsResources.TUTS_ROOM2_PHRASE2 = "Il existe trois types d'aide :\nles conseils, les indices et\nla résolution. Appuyez sur\n« indice » pour continuer.";
        // States the purchase is free. That is text only; this method sets no price.
        StringsResources.TUTS_ROOM2_PHRASE3 = "Appuyez pour acheter\nun « indice » pour\nce niveau. C'est gratuit ;)";
        StringsResources.TUTS_ROOM2_PHRASE4 = "Lisez l'indice, puis appuyez\nsur « fermer » pour continuer";

        // Room 3 has a single phrase, asking the player to keep the sphere balanced by tilting the
        // device and to tap to start.
        StringsResources.TUTS_ROOM3_PHRASE1 = "Il est l'heure de faire appel\nà vos talents d'équilibriste.\nEssayez de maintenir la sphère sur\nla cheminée en tournant votre\nappareil. Appuyez pour commencer.";

        // Starts with a space, which is kept as part of the stored value.
        StringsResources.TUTS_ROOM4_PHRASE1 = " Il vous faut une secousse !\nSecouez votre téléphone\net découvrez le résultat.";

        // Room 5 introduces the puzzle room. Its phrases 2 to 5 repeat the room-2 help
        // walkthrough, this time for unlimited time instead of « indice ».
        StringsResources.TUTS_ROOM5_PHRASE1 = "C'est une pièce puzzle !\nVous ne pouvez vous échapper\nqu'en résolvant le puzzle.";
        StringsResources.TUTS_ROOM5_PHRASE2 = "Vous êtes bloqué ? Pas d'inquiétude,\nappuyez sur le bouton « aide ».";
        // Mentions boosters ranging from extra time to unlimited time, matching the TIME goods
        // texts, and asks the player to tap unlimited time.
        StringsResources.TUTS_ROOM5_PHRASE3 = "Trois types de boosters s'offrent\nà vous : du bonus de temps\nau temps illimité. Appuyez sur\nle temps illimité pour continuer.";
        StringsResources.TUTS_ROOM5_PHRASE4 = "Appuyez pour acheter du temps\nillimité pour ce niveau.\nC'est gratuit ;)";
        // Describes the timer as blocked after the purchase, which matches the wording of
        // TIME_GOODS_INFINITY_DESCRIPTION. The two strings are kept in step by hand.
        StringsResources.TUTS_ROOM5_PHRASE5 = "Vous avez acheté du temps illimité\npour ce niveau, le compteur\nest désormais bloqué. Appuyez\nsur « fermer » pour continuer.";

        // Room 6 repeats the help walkthrough for « résolution », then has the player tap the
        // sphere and confirms the door is open.
        StringsResources.TUTS_ROOM6_PHRASE1 = "Nos indices vous plaisent ?\nEssayez le plus puissant d'entre eux :\nla résolution. Appuyez sur\nle bouton d'aide pour continuer.";
        StringsResources.TUTS_ROOM6_PHRASE2 = "Appuyez sur « résolution ».";
        StringsResources.TUTS_ROOM6_PHRASE3 = "Appuyez sur acheter pour continuer.\nC'est gratuit ;)";
        StringsResources.TUTS_ROOM6_PHRASE4 = "Appuyez sur la sphère pour l'activer.";
        // Starts with a space, kept as part of the value, like the room-4 phrase.
        StringsResources.TUTS_ROOM6_PHRASE5 = " La porte est ouverte !";

        // Room 7 has two phrases describing a helper that opens doors right away. The second
        // phrase states that the wait before the next use grows with each use.
        StringsResources.TUTS_ROOM7_PHRASE1 = "If you stuck, you can use Helper.\nIt instantly opens the doors.";
        StringsResources.TUTS_ROOM7_PHRASE2 = "Use it carefully.\nEach time it used\nyou need to wait more time\nto use it again.";

        // Bonus dialog texts: a title, a day label, a hints label and a description.
        StringsResources.BONUS_DIALOG_TITLE = "Bonus";
        StringsResources.BONUS_DIALOG_DAY = "Jour";
        // Same text as HINT_PACK_LABEL, but a separate field.
        StringsResources.BONUS_DIALOG_HINTS = "Conseils";
        // The seven-day figure appears only in this text; no value in this method defines that
        // period.
        StringsResources.BONUS_DIALOG_DESCRIPTION = "Jouez au jeu tous les jours\ndurant 7 jours pour recevoir\nun pack de conseils gratuit.";

        // Sharing texts: title, description, link, a share achievement, an invite message, and a
        // message for when every friend has already been asked.
        StringsResources.FACEBOOK_SHARE_TITLE = "Découvre Escape the Mansion!";
        // The description embeds, as plain text, the same store address that the next field holds
        // on its own. Changing one doesn't change the other.
        StringsResources.FACEBOOK_SHARE_DESCRIPTION = "Je joue à Escape the Mansion ! C'est génial et je pense que tu aimerais ! Télécharge-le maintenant sur Google Play: https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
        StringsResources.FACEBOOK_SHARE_LINK = "https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
        // A share achievement kept apart from SHARE_ACHIEVEMENT_NAME and
        // SHARE_ACHIEVEMENT_DESCRIPTION set earlier. Its description adds a \n before naming the
        // network.
        StringsResources.FACEBOOK_SHARE_ACHIEVEMENT_NAME = "Homme d'affaires";
        StringsResources.FACEBOOK_SHARE_ACHIEVEMENT_DESCRIPTION = "partager notre jeu\nsur Facebook";
        // Invite message, paired with the following message for when there are no friends left to
        // ask.
        StringsResources.FACEBOOK_INVITE_MESSAGE = "Help, I need some coins";
        StringsResources.FACEBOOK_INVITE_NO_FRIENDS = "You have already asked\nall your friends";

        // Notification title and message are the last assignments. Since nothing after them reads
        // any field, moving them anywhere before the closing brace changes nothing.
        StringsResources.NOTIFICATION_TITLE = "Escape the Mansion";
        StringsResources.NOTIFICATION_MESSAGE = "Life on the edge. You need to escape";
    }

}
