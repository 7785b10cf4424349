/*
 * Fills the inherited static text fields of StringsResources with Spanish player-facing text in
 * one static pass: achievement names and descriptions, shop goods and packs, challenge-room goals,
 * per-level hint tables, tutorial prompts, bonus-dialog labels, sharing text and notification
 * text. Everything is set inside init, so none of these fields has this class's value until init
 * has run. The three hint tables are assigned first and then placed in an integer-keyed map. The
 * map holds references to those arrays, so it must be built after them to pick up the arrays
 * assigned here.
 */
package com.velnenix.escapemansion2.objects;

import java.util.HashMap;

/**
 * Declares no fields and no instance members of its own. All state lives in the static fields it
 * inherits, so init can be called through the class, and the values it writes are shared by all
 * readers of StringsResources.
 */
public class StringsResourcesES extends StringsResources {
	
	/**
	 * Works only by plain assignment, with no checks, no return value and no handling of an
	 * earlier state. Whatever a field held before is overwritten. Each call builds new hint arrays
	 * and a new map, so a reference saved from an earlier call keeps pointing at the old objects
	 * and does not see the new ones.
	 */
	public static void init() {
		// Achievement names come first, then their descriptions starting further down. A name and
		// its description are tied only by sharing the same field prefix, such as
		// TUTORIAL_ACHIEVEMENT_NAME and TUTORIAL_ACHIEVEMENT_DESCRIPTION, so a new achievement
		// needs both assignments.
		TUTORIAL_ACHIEVEMENT_NAME = "Entrenado para la fuga";
		// The numbered progress names run from 1 to 23. The matching descriptions further down
		// give the room count as ten times the number, so PROGRESS7 is paired with "70
		// habitaciones" and PROGRESS23 with "230".
		PROGRESS1_ACHIEVEMENT_NAME = "Novato de la fuga";
		PROGRESS2_ACHIEVEMENT_NAME = "Aprendiz de la fuga";
		PROGRESS3_ACHIEVEMENT_NAME = "Principiante de la fuga";
		PROGRESS4_ACHIEVEMENT_NAME = "Aficionado de la fuga";
		PROGRESS5_ACHIEVEMENT_NAME = "Profesional de la fuga";
		PROGRESS6_ACHIEVEMENT_NAME = "Maestro de la fuga";
		PROGRESS7_ACHIEVEMENT_NAME = "Experto en fugas";
		PROGRESS8_ACHIEVEMENT_NAME = "Jefe de la fuga";
		PROGRESS9_ACHIEVEMENT_NAME = "Héroe de la fuga";
		PROGRESS10_ACHIEVEMENT_NAME = "Dios de la fuga";
		PROGRESS11_ACHIEVEMENT_NAME = "Titán de la fuga";
		PROGRESS12_ACHIEVEMENT_NAME = "Lord de la fuga";
		PROGRESS13_ACHIEVEMENT_NAME = "Señor de la fuga";
		PROGRESS14_ACHIEVEMENT_NAME = "Leyenda de la fuga";
		PROGRESS15_ACHIEVEMENT_NAME = "Chuck Norris";
		PROGRESS16_ACHIEVEMENT_NAME = "Mago de la fuga";
		PROGRESS17_ACHIEVEMENT_NAME = "Hechicero de la fuga";
		PROGRESS18_ACHIEVEMENT_NAME = "Propietario de la fuga";
		PROGRESS19_ACHIEVEMENT_NAME = "Macarra de la fuga";
		PROGRESS20_ACHIEVEMENT_NAME = "Vladimir Putin";
		PROGRESS21_ACHIEVEMENT_NAME = "Mendigo suerte";
		PROGRESS22_ACHIEVEMENT_NAME = "Genio";
		PROGRESS23_ACHIEVEMENT_NAME = "Intocable";
		// The two seasonal progress achievements pair with the Halloween and Christmas hint tables
		// assigned further down. Their names and the descriptions set later are kept as given
		// here.
		PROGRESS_HALLOWEEN1_ACHIEVEMENT_NAME = "King of Pumpkin";
		PROGRESS_CHRISTMAS1_ACHIEVEMENT_NAME = "Santa's Mate";
		// The four time achievements pair with descriptions further down: one minute of play, one
		// hour, three days, and the fourth for not playing for three days. The fourth therefore
		// rewards an absence rather than play time.
		TIME1_ACHIEVEMENT_NAME = "¡Bienvenido a bordo!";
		TIME2_ACHIEVEMENT_NAME = "Adicto";
		TIME3_ACHIEVEMENT_NAME = "Fan de la fuga";
		TIME4_ACHIEVEMENT_NAME = "¡Hola de nuevo!";
		// The challenge names rise with the counts in their descriptions further down: 10, 25, 50
		// and 100 challenge levels played, in that order from CHALLENGE1 to CHALLENGE4.
		CHALLENGE1_ACHIEVEMENT_NAME = "Fan de los desafíos";
		CHALLENGE2_ACHIEVEMENT_NAME = "Friki de los desafíos";
		CHALLENGE3_ACHIEVEMENT_NAME = "Chiflado por los desafíos";
		CHALLENGE4_ACHIEVEMENT_NAME = "Loco por los desafíos";
		// The tap and shake names pair with descriptions that give 1.000 taps and 100 shakes as
		// the targets.
		TAP_ACHIEVEMENT_NAME = "Toca-Toca";
		SHAKE_ACHIEVEMENT_NAME = "Barman";
		// The rate and share names pair with descriptions about rating and sharing the game. A
		// separate share achievement name and description are assigned near the end of init with
		// the other sharing text.
		RATE_ACHIEVEMENT_NAME = "Aficionado";
		SHARE_ACHIEVEMENT_NAME = "Seguidor";
		// The three purchase tiers pair with descriptions naming 100, 500 and 1000 coins, so a
		// tier's number orders the amounts from smallest to largest.
		PURCHASE1_ACHIEVEMENT_NAME = "Bronze Buyer";
		PURCHASE2_ACHIEVEMENT_NAME = "Silver Buyer";
		PURCHASE3_ACHIEVEMENT_NAME = "Gold Buyer";
		// Many descriptions from here on contain an embedded newline. It splits the text into two
		// display lines, so a translation must choose its own break point inside the string
		// instead of relying on wrapping.
		TUTORIAL_ACHIEVEMENT_DESCRIPTION = "Tutorial completado";
		// Each progress description repeats one template with only the room number changed. For
		// index n the number is n times 10, so editing the wording means editing all 23 lines
		// alike.
		PROGRESS1_ACHIEVEMENT_DESCRIPTION = "Has pasado\n10 habitaciones";
		PROGRESS2_ACHIEVEMENT_DESCRIPTION = "Has pasado\n20 habitaciones";
		PROGRESS3_ACHIEVEMENT_DESCRIPTION = "Has pasado\n30 habitaciones";
		PROGRESS4_ACHIEVEMENT_DESCRIPTION = "Has pasado\n40 habitaciones";
		PROGRESS5_ACHIEVEMENT_DESCRIPTION = "Has pasado\n50 habitaciones";
		PROGRESS6_ACHIEVEMENT_DESCRIPTION = "Has pasado\n60 habitaciones";
		PROGRESS7_ACHIEVEMENT_DESCRIPTION = "Has pasado\n70 habitaciones";
		PROGRESS8_ACHIEVEMENT_DESCRIPTION = "Has pasado\n80 habitaciones";
		PROGRESS9_ACHIEVEMENT_DESCRIPTION = "Has pasado\n90 habitaciones";
		PROGRESS10_ACHIEVEMENT_DESCRIPTION = "Has pasado\n100 habitaciones";
		PROGRESS11_ACHIEVEMENT_DESCRIPTION = "Has pasado\n110 habitaciones";
		PROGRESS12_ACHIEVEMENT_DESCRIPTION = "Has pasado\n120 habitaciones";
		PROGRESS13_ACHIEVEMENT_DESCRIPTION = "Has pasado\n130 habitaciones";
		PROGRESS14_ACHIEVEMENT_DESCRIPTION = "Has pasado\n140 habitaciones";
		PROGRESS15_ACHIEVEMENT_DESCRIPTION = "Has pasado\n150 habitaciones";
		PROGRESS16_ACHIEVEMENT_DESCRIPTION = "Has pasado\n160 habitaciones";
		PROGRESS17_ACHIEVEMENT_DESCRIPTION = "Has pasado\n170 habitaciones";
		PROGRESS18_ACHIEVEMENT_DESCRIPTION = "Has pasado\n180 habitaciones";
		PROGRESS19_ACHIEVEMENT_DESCRIPTION = "Has pasado\n190 habitaciones";
		PROGRESS20_ACHIEVEMENT_DESCRIPTION = "Has pasado\n200 habitaciones";
		PROGRESS21_ACHIEVEMENT_DESCRIPTION = "Has pasado\n210 habitaciones";
		PROGRESS22_ACHIEVEMENT_DESCRIPTION = "Has pasado\n220 habitaciones";
		PROGRESS23_ACHIEVEMENT_DESCRIPTION = "Has pasado\n230 habitaciones";
		// The seasonal descriptions keep the same two-line layout as the others, with a newline
		// before the last word.
		PROGRESS_HALLOWEEN1_ACHIEVEMENT_DESCRIPTION = "Halloween pack\npassed";
		PROGRESS_CHRISTMAS1_ACHIEVEMENT_DESCRIPTION = "Christmas pack\npassed";
		// TIME1 says "1 minutos" while TIME2 and TIME3 state hours and days without the "durante"
		// line break. The four strings do not share one template, so each is edited on its own.
		TIME1_ACHIEVEMENT_DESCRIPTION = "Juega durante\n1 minutos";
		TIME2_ACHIEVEMENT_DESCRIPTION = "Juega 1 hora";
		TIME3_ACHIEVEMENT_DESCRIPTION = "Juega 3 días";
		// This description is the only time entry worded as a negative condition: three days
		// without playing.
		TIME4_ACHIEVEMENT_DESCRIPTION = "No juegas durante 3 días";
		// The four challenge descriptions share one two-line template and differ only in the final
		// count (10, 25, 50, 100).
		CHALLENGE1_ACHIEVEMENT_DESCRIPTION = "Juega niveles con\ndesafíos 10 veces";
		CHALLENGE2_ACHIEVEMENT_DESCRIPTION = "Juega niveles con\ndesafíos 25 veces";
		CHALLENGE3_ACHIEVEMENT_DESCRIPTION = "Juega niveles con\ndesafíos 50 veces";
		CHALLENGE4_ACHIEVEMENT_DESCRIPTION = "Juega niveles con\ndesafíos 100 veces";
		// "1.000" uses a dot as the thousands separator, as Spanish text usually writes it, so it
		// reads as one thousand taps and not one.
		TAP_ACHIEVEMENT_DESCRIPTION = "Toca 1.000 veces";
		SHAKE_ACHIEVEMENT_DESCRIPTION = "Agita 100 veces";
		// Rate and share descriptions break after "nuestro" so that "juego" lands on a second
		// line. The share variant near the end of init follows the same pattern with a longer
		// second line.
		RATE_ACHIEVEMENT_DESCRIPTION = "Puntúa nuestro\njuego";
		SHARE_ACHIEVEMENT_DESCRIPTION = "Comparte nuestro\njuego";
		// Purchase descriptions carry the same coin counts as the tier order above: 100, 500,
		// 1000.
		PURCHASE1_ACHIEVEMENT_DESCRIPTION = "Buy 100 coins";
		PURCHASE2_ACHIEVEMENT_DESCRIPTION = "Buy 500 coins";
		PURCHASE3_ACHIEVEMENT_DESCRIPTION = "Buy 1000 coins";
		// Goods names are the single-item labels. The pack names and the short pack labels follow
		// as two separate groups, one for each of the same four kinds: hint, advice, master and
		// time.
		HINT_GOODS_NAME = "Pista";
		ADVICE_GOODS_NAME = "Consejo";
		MASTER_GOODS_NAME = "Maestro";
		TIME_GOODS_NAME = "Tiempo";
		// Pack names are the longer titles for the bundled versions. The time pack is titled by
		// its effect rather than by the word for pack used in the other three.
		HINT_PACK_NAME = "Lote de pistas";
		ADVICE_PACK_NAME = "Lote de consejos";
		MASTER_PACK_NAME = "Lote de maestros";
		TIME_PACK_NAME = "Tiempo congelado";
		// Short pack labels repeat the goods nouns. The master label and the time label are
		// identical to the matching goods names set just above.
		HINT_PACK_LABEL = "Pistas";
		ADVICE_PACK_LABEL = "Consejos";
		MASTER_PACK_LABEL = "Maestro";
		TIME_PACK_LABEL = "Tiempo";
		// Goods descriptions each span two display lines through one embedded newline.
		HINT_GOODS_DESCRIPTION = "Ingeniosas pistas\nsobre la habitación";
		ADVICE_GOODS_DESCRIPTION = "Puntos clave para\nresolver el puzle";
		MASTER_GOODS_DESCRIPTION = "Te permite pasar\nde nivel al instante";
		// This description ends with "en " and a trailing space and gives no amount. Text joined
		// after it starts right after that space, and the space is lost if the string is trimmed.
		TIME_GOODS_DESCRIPTION = "Aumenta\nel límite de tiempo en ";
		// The infinite-time variant is a complete sentence with no trailing space, unlike the
		// plain time description above it.
		TIME_GOODS_INFINITY_DESCRIPTION = "Aumenta el límite\nde tiempo a infinito";
		// Pack descriptions span three display lines each. The hint, advice and master texts share
		// one wording, differing in the noun and in where the last line break falls.
		HINT_PACK_DESCRIPTION = "Desbloquea pistas para\ntodos los niveles\ndel puzle al instante.";
		ADVICE_PACK_DESCRIPTION = "Desbloquea consejo para\ntodos los niveles\ndel puzle al instante.";
		MASTER_PACK_DESCRIPTION = "Desbloquea maestros para\ntodos los niveles del\npuzle al instante.";
		// The time pack description differs from the other packs: it speaks of challenge levels
		// and of raising limits to infinity rather than unlocking hints.
		TIME_PACK_DESCRIPTION = "Aumenta los límites de\ntiempo de todos los niveles\ncon desafíos a infinito.";
		// Challenge-room goals are named by room number: 5, 10, 15 and 20. Each is a multi-line
		// instruction, with newlines placed to keep the lines short.
		CHALLENGE_ROOM_5_TARGET = "Para conseguir un bloque\ncon una llave del tablero, retira\nlos demás bloques del camino";
		CHALLENGE_ROOM_10_TARGET = "Gira varias piezas\nde tubería y conéctalas para\nformar una tubería completa";
		// The room-15 goal is the shortest and ends with a period, unlike the room-5 and room-10
		// goals.
		CHALLENGE_ROOM_15_TARGET = "Encuentra la bola\nvarias veces seguidas.";
		CHALLENGE_ROOM_20_TARGET = "Para retirar todas las\nbaldosas, abre dos cartas idénticas\nantes de que se agote el tiempo.";
		// One failure message serves all challenge rooms, since it names no room or goal.
		CHALLENGE_ROOM_FAIL_MESSAGE = "No has conseguido huir\nde la habitación\nde los desafíos.";
		// Master hint is a short call to tap, with no line break.
		MASTER_HINT = "Toca aquí";
		
		// Rows pair a short title, index 0, with a longer body, index 1; both may hold newlines.
		// Rows are reached only by position, so inserting or removing a row shifts every later
		// index. Placeholder rows repeat "tutorial" or "challenge" in both slots. Index 0 and
		// indices 2 to 4 are tutorial rows. Index 9 is the first challenge row and index 14 the
		// next, so early blocks put one challenge row before four hint rows. Later blocks drop the
		// placeholder, and one has five hint rows. The "Stone" body joins two literals with a plus
		// inside one row.
		HINTS = new String[][]{
			{ "tutorial", "tutorial" }, 
			{ "Imagen", "Toca el cuadro\nde la Mona Lisa\ny coge la llave." },
			
			{ "tutorial", "tutorial" }, 
			{ "tutorial", "tutorial" }, 
			{ "tutorial", "tutorial" }, 
			
			{ "Fuga maestra", "Utiliza la fuga maestra" },
			{ "Bloques\nde cemento", "Retira los bloques\nde cemento\nde la pantalla." },
			
			{ "Válvulas", "1.Sujeta la válvula izquierda\nhasta que se levante la puerta\n2.Sujeta la válvula derecha\nhasta que se abra la puerta" }, 
			{ "Palanca,\n2 llaves", "1.Coge una palanca y utilízala\nen cualquier cerradura\n2.Toca el cuadro\n3.Consigue una llave y utilízala\nen cualquier cerradura\n4.Barre las baldosas del suelo\n5.Consigue una llave\ny utilízala en la cerradura" },
			
			{ "challenge", "challenge" }, 
			{ "Placa\nde metal", "1.Retira la placa\nde metal del suelo\n2.Escribe 729 en\nlas celdas de la puerta" }, 
			{ "Cubo, Agua", "1.Coge un cubo vacío\ny utilízalo en el grifo\n2.Utiliza el cubo\ncon agua del frasco\n3.Repite 1-2 dos veces\n4.Consigue una llave\ny utilízala en la puerta" }, 
			{ "Secuencia\nde las luces", "1.Toca la lámpara\nde queroseno\n2.Toca el candelabro\n3.Toca la araña\n4.Toca las velas" },
			{ "Secuencia\nde las esferas", "Toca las esferas\nen la secuencia correcta.\nDe izquierda a derecha:\n4 2 5 3 1" },
			
			{ "challenge", "challenge" }, 
			{ "Tamaño\nde las velas", "1. Coloca los números debajo\nde las velas según su tamaño\n2. 1,2,3,4,5 para la fila\nsuperior\ny 15, 11, 13, 12, 14\npara la fila inferior" }, 
			{ "Velas, Cruz", "1.Toca las velas para\niluminar una habitación\n2.Coge la cruz y utilízala\ncon los fantasmas" }, 
			{ "Alba", "1.Toca el minutero y gíralo\nhasta que sean las 9:00 am\n2.Barre las baldosas del\nsuelo y recoge una llave\n3.Utiliza la llave en la puerta." },
			{ "Ángulos", "Secuencia:\n3 en la parte superior,\n7, 2, 5, 8" },
			
			{ "challenge", "challenge" },
			{ "Flechas,\nBotones redondos", "1.Toca los botones redondos\nsegún las flechas de la pared\n2.Secuencia: arriba-izquierda,\ncentro-izquierda, centro-derecha,\ncentro-derecha, abajo-derecha,\nabajo-izquierda, arriba-derecha,\ncentro-izquierda, centro-derecha" }, 
			{ "Sincronizar\nrelojes", "1.Toca los relojes en el orden\ncorrecto para sincronizarlos\n2.Toca los relojes grandes\n3.Toca los relojes medianos\n4.Toca los relojes pequeños" }, 
			{ "Caja, Bichos,\nTrapo", "1.Retira la caja y obtén\nveneno para los bichos\n2.Utiliza el veneno con\ntodos los bichos\n3.Coge un trapo y selecciónalo\n4.Toca y mueve el dedo sobre\nla puerta hasta que desaparezca\nla telaraña." },
			{ "Cuchillo,\nEngranajes", "1.Coge el cuchillo y utilízalo\ncon la hierba del suelo\n2.Establece la rotación de los engranajes\ncorrespondiente a los números del reloj\n3.Establece las 3:00 am para el\nengranaje rojo, las 5:00 pm\npara el azul y las 10:00 pm\npara el verde." },
			
			{ "challenge", "challenge" }, 
			{ "Puzle,\nRectángulo", "1.Mueve las piezas del puzle\nhasta los lugares correctos\n2.Reúne rectángulos de 5x7" }, 
			{ "Martillo,\nBloque de cemento", "1.Toca el martillo que lleva\nel fantasma volador\n2.Utiliza el martillo en 3 botes\n3.Utiliza el martillo hasta\npartir el bloque\nde cemento en dos\n4.Retira de la pantalla\nlos trozos del bloque" }, 
			{ "Cuatro líneas", "Conecta los puntos en\nel orden correcto.\nSecuencia - [fila, columna]:\n[4, 1], [4, 5], [1, 2],\n[4, 2], [1, 5]" },
			{ "Arañas,\nSin intersecciones", "1.Toca la araña para moverla hasta\nel lado opuesto sin cruzar las líneas\n2.Mueve la araña\nizquierda hasta arriba\n3.Mueve la araña\nderecha hasta abajo\n4.Mueve la araña\ninferior a la izquierda\n5.Mueve la araña\nsuperior a la derecha." },
			
			{ "challenge", "challenge" }, 
			{ "Lagartija", "1. Toca la jaula.\n2. Toca la lagartija varias\nveces hasta que salga\ncorriendo por la pantalla.\n3. Agita el dispositivo.\n4. Recoge la llave y abre\nla puerta." }, 
			{ "Frótala", "Toca y mueve el dedo\npor la pantalla hasta que\nla temperatura baje de +10" }, 
			{ "Libro,\nCódigo", "1. Toca el libro y encuentra\nimágenes que correspondan\na los números: 1, 5, 7, 9, 0.\n2. Toca el libro abierto\npara cerrarlo.\n3. Toca las imágenes\nencontradas en el orden\ncorrecto." },
			{ "Sigue\nlas flechas", "1. Toca la celda con\nel fondo verde.\n2. Sigue la dirección de la\nflecha y sigue tocando\nlas celdas. Cada flecha de\nla celda corresponde\na un paso." },
			
			{ "challenge", "challenge" }, 
			{ "Números\nromanos", "Establece los siguientes\nvalores para las líneas.\nDesde arriba: XXIX, XXII,\nXXXI, XIII." }, 
			{ "Alimenta\nlas mascotas", "Acerca el hueso al perro,\nla mosca a la araña,\nel ratón al gato y\nla sangre al murciélago." }, 
			{ "15 puzles", "Coloca las celdas en\nel orden correcto\ndel 1 al 15" },
			{ "Arañas,\nFormas", "Haz las siguientes formas\ncon las arañas: cuadrado,\nrectángulo, triángulo." },
			
			{ "challenge", "challenge" }, 
			{ "Ordena\nlas letras", "Toca las letras:\nX, T, E" }, 
			{ "Alicates,\nCables","1. Mueve el bloque\nde cemento a la izquierda\ny coge los alicates.\n2. Utiliza los alicates para\ncortar los cables.\n3. Conecta los cables\npor colores." }, 
			{ "En sentido\nhorario", "Toca los botones redondos\nen sentido horario\nempezando por el rojo.\nToca el recuento\nde botones: 1, 4, 9, 3." }, 
			{ "Formas", "1. El código es un número\nde ángulos en las formas\nque hay sobre la puerta.\n2. Toca los siguientes\nnúmeros: 0, 3, 4, 3, 0." },
			
			{ "challenge", "challenge" }, 
			{ "Agua", "Recoge la pala y úsala\nen el suelo debajo de\nuna piedra para restablecer\nel caudal de agua." }, 
			{ "Velocidad", "Toca la oruga, los pies,\nla bicicleta, el avión,\nla Tierra." }, 
			{ "Caballero ","1. Toca Caballero situado\nsobre la puerta.\n2. Establece el número\ncorrecto y toca el botón\nCaballero del borde\nizquierdo. Números\ncorrectos: 7, 14, 5, 11." },
			{ "Velas", "Sopla para apagar\nlas velas correctas.\nEmpieza por la izquierda:\n1, 3, 7, 9" },
			
			{ "challenge", "challenge" }, 
			{ "Atrapa\nal fantasma", "1. Coge la cruz.\n2. Sigue usándola con\nel fantasma hasta atraparlo\nentre los signos mágicos\nde la izquierda.\n3. Toca rápidamente\nel signo mágico inferior." }, 
			{ "Aldaba", "1. Mueve el anillo a la derecha\ny sácalo de la cortina\nde la ventana.\n2. Coge el anillo y acóplalo\na la cabeza de la puerta\npara reparar la aldaba.\n3. Toca la aldaba." }, 
			{ "Destornillador", "1. Toca el adorno que\nhay sobre la puerta.\n2. Coge el destornillador\ny úsalo en el panel eléctrico.\n3. Toca los botones rojos\nen este orden: 2, 4, 1, 3" }, 
			{ "Flores", "1. Pon el deslizador en\nla posición equivalente\nal número de flores\ndel color del deslizador.\n2. Desde arriba: 6 para verde,\n8 para rojo y 7 para azul" },
			
			{ "challenge", "challenge" }, 
			{ "Agita", "1. Agita el dispositivo cuando\nel deslizador entre en\nel área de ruido.\n2. Hazlo 5 veces seguidas." }, 
			{ "Luz\nde bombilla", "1. Inclina el dispositivo\na la derecha para ver\nel código del panel.\n2. Toca los botones en\nel orden que aparece\nen el suelo. Toca el recuento\nde botones: 4, 7, 3, 9" }, 
			{ "Hornillo", "1. Toca en el cable del hornillo\npara conectarlo.  2. Toca el seguro\ny escribe 8, 1, 5, 2, 7.  3. Coge\nuna pieza de metal y ponla en\nel hornillo caliente.  4. Espera\na que aparezca la llave.\n5. Desconecta el hornillo\ny espera 2 segundos a que\nse enfríe la llave. 6. Recoge\nla llave y úsala en la puerta." },
			{ "Inclina\nel dispositivo", "1. Inclina el dispositivo\ny mueve las bolas del suelo\npara pulsar los botones.\n2. Púlsalos en el orden que\nmuestra el panel superior." },
			
			{ "challenge", "challenge" }, 
			{ "Frost", "1. Tap on bottles\nand pick up empty bottle\n2. Use empty bottle on crane \n3. Open refrigerator and put\nbottle with water inside\n4. Close refrigerator\n5. Repeat 1-4 couple times\n6. Open refrigerator\nand pick up a key\n7. Use key on door" }, 
			{ "Books", "Open 1 and 3 scrolls\nin top row\nOpen 1, 3 and 5 scrolls\nin bottom row" }, 
			{ "TV", "1. Tap on blinking TV\n2. Match dots and maze\non the floor\n3. Tap on dots to build\na path to the exit from maze" },
			{ "Shapes", "Tap on red button when\nball moves in specific cell.\nCorrect cells - [row, column]:\n[2, 1], [4, 2], [4, 3],\n[1, 3], [2, 4]" },
			
			{ "challenge", "challenge" }, 
			{ "Maze", "Tap on arrows to build\na path to the exit from maze.\nCorrect arrows: right, top,\nleft, top, right, bottom" }, 
			{ "Seven", "Set the circles so that \nsum of numbers of connected\ncircles is equal to 7.\nTap on circles the following\nnumber of times:\n1, 2 for top row,\n2, 1, 3 for middle row\nand 0, 1 for bottom row" }, 
			{ "Sand", "Tap on arrows to open safe.\n5 times left, 4 times right,\n3 times left, 1 time right,\n4 times left" }, 
			{ "Division", "Set the scull in following\ncells - [row, column]:\n [1, 1], [1, 3], [1, 4], [2, 1]\n  [2, 2], [2, 5], [3, 3], [3, 4],\n [4, 1], [4, 5], [5, 3], [5, 4]" },
			
			{ "challenge", "challenge" }, 
			{ "Listen", "Pick up stethoscope and use it\non arrows to open a safe.\n3 times left, 5 times right,\n1 time left, 8 times right,\n2 times left." }, 
			{ "Mirror", "1.Pick up ice and use it on pot\n2.Move mirror to the left\nand set it above the pot\n3.Pick up axe and\nuse it on box 9 times\n4.Move firewood below the pot\n5.Pick up torch and\nuse it on firewood\n6.Input 4185 in cells\nat the ceiling." }, 
			{ "Pipe", "1. Remove pipe from\nthe water by moving it\nleft and right\n2.Pick up key and\nuse it on door" },
			{ "Light all\nlamps", "Tap and hold red button\nto accumulate rotation power\ndisplayed at indicator.\nCorrect power values:\n5, 10, 8, 7, 1, 6, 9, 2, 9, 7, 10, 6 " },
			
			{ "challenge", "challenge" }, 
			{ "Ring", "1.Pick up screwdriver and use it\non picture to remove picture\n2.Pick up ring and connect\nit to rope ending\n3.Tap on ring and\npull the rope down\n4.Fasten the rope to\na hook at the door\n5.Pick up key and\nuse it on keyhole" }, 
			{ "Sign", "1.Tap on book to open it\n2.Tap on all signs that\ncontain circle with the dot\n3.Pick up fur coat and\nuse in on bicycle\n4.Pick up doll and\nuse it on ghost" }, 
			{ "Stones", "1.Pick up diamonds and set it\nin the sockets in correct order:\n(Blue, Red, Green),\n(Blue, Green, Red),\n(Green, Blue, Red),\n(Green, Red, Blue)\n2.Pick up stone and\nput it in the bowl\n3.Put all diamonds to the bowl." },
			{ "Turn the\npages", "1. Shake your device and tap\non fallen book to open it\n2.Tap on pages to flip\nin correct order:\nright, right, left, right, left\n3.Shake you device\n4.Tap on buttons at the door\nin order shown in the book" },
			
			{ "challenge", "challenge" }, 
			{ "Stone", "1.Tap on magic table at the right\n2.Tap on correct signs to make\na spell and move items\n3.Skull - [row, column] :\n[2, 1], [1, 2], [4, 3], [3, 1], [5, 2]\n4.Broom:[3, 3],[1, 1],\n[4, 2],[2, 3],[5, 2] "
					+ "\n5.Cap:[4, 3],[3, 3],[2, 1],[1, 1],[5, 2]\n6.Stone:[1, 2],[2, 3],[3, 1],\n[4,2],[5, 3]" }, 
			{ "Coin", "1.Pick up screwdriver and crowbar\n2.Use screwdriver then\ncrowbar on window\n3.Pick up magnet and\nuse it on grate\n4.Use coin on binoculars\n5.Set 90 degrees on\ndevice at the right\n6.Tap on binoculars\nand remember the code\n7.Set 3905 on number\nbuttons at the top" }, 
			{ "Match\ncorners", "Tap on top-left valve 10 times,\ntop-right 3 times,\nbottom-right 1 time\nand bottom-left 9 times" },
			{ "Equality", "Tap on round buttons\nto set 31 on both\nsides of equality" },
			
			{ "challenge", "challenge" }, 
			{ "360 degrees", "Input 1539 in\ncells on the door" }, 
			{ "Number\nof lines", "Move 3-lines ball\nto the top place,\n5-lines ball to middle-left,\n6-lines ball\nto the middle-right,\n4-lines ball to the bottom-left,\n2-lines ball to\nthe bottom-right place" }, 
			{ "Opposite", "Tap on following cells\n[row, column]:\n[4, 2], [2, 1], [1, 2],\n[4, 1], [1, 1], [4, 2],\n[2, 2]" }, 
			{ "Chairs,\nPicture", "Turn your device\nupside down and\ntap on the door" },
			
			{ "challenge", "challenge" }, 
			{ "Back and forth", "1.Tap on switch that\nturn on the light\n2.Tap on switch that\nturn off the light\n3.Repeat 1-2 until\nall switches disappear" }, 
			{ "Colors", "Tap on buttons in\nfollowing order:\nwhite, red, yellow,\ngreen, \"chameleon\", blue" }, 
			{ "Occupied!", "Tap on door lock\nand handle until\nthey fall on floor" }, 
			{ "99", "Tap on\nfollowing numbers:\n9, 6, 3, 9, 3, 2, 9, 6, 3" },
			
			{ "challenge", "challenge" }, 
			{ "Leaky bucket", "1.Pick up bucket and\nput it under water faucet\n2.Tap on valve\n3.Close the hole in the\nbucket until key appears\n4.Pick up key and\nuse it on the door" }, 
			{ "Rope", "1.Pick up scissors and\nuse it on ropes on the ceiling\n2.Pick up handle\nand use it on winch\n3.Use rope on winch and\nthen on hook at the block\n4.Rotate winch handle\nuntil key appears\n5.Pick up key and\nuse it on the door" }, 
			{ "Path", "Tap on following cells\n[row, column]:\n[1, 3], [6, 3], [0, 4], [6, 4]" },
			{ "Chemistry", "Tap on following\nchemical elements:\nO, O, H, H, O, C, O, O" },
			
			{ "challenge", "challenge" }, 
			{ "Size of the\nbubbles", "1. Shake your device\n2. Tap on the bubbles\nin the order that\nspecified above the door" }, 
			{ "Valves", "Tap on valves in \ncorrect sequence.\nFrom left to right: 3, 5,\n3, 4, 2, 1, 4, 4, 3, 1" }, 
			{ "Weight", "1. Put bags with weight 2\non one scale\n2. Put remaining bags\non another scale" },
			{ "Order of\nappearance", "1. Tap on yellow circle\n2. Tap on red circles\nin order of appearance" },
			
			{ "challenge", "challenge" }, 
			{ "Chains", "Tap on levers in\ncorrect order: 5 times left,\n3 times right, 6 times left,\n4 times right, 3 times left" }, 
			{ "Find a ghost", "1. Move navigator device\non screen until ghost\nappears\n2. Pick up rifle and use it\non ghost" }, 
			{ "Color of apples", "Input 463 in cells\nabove the door" }, 
			{ "Mask", "Input 13495 in cells\nto the right of the door" },
			
			{ "challenge", "challenge" }, 
			{ "Arrows", "Tap on following numbers:\n6, 33, 37, 48, 13, 61, 20, 50,\n74, 2, 71, 5, 3, 83, 81, 95" }, 
			{ "Number of\nthe balls", "Input 224456 in\ncells above the door" }, 
			{ "Water", "Tap on water then tap\non any container with animal\nto fill one mark.\nFill one mark for mouse,\ntwo for cat, three for\ndog and four for elephant" },
			{ "Stone", "Input 47892 in\ncells above the door" },
			
			{ "challenge", "challenge" }, 
			{ "Tilt\nyour device", "1.Tilt your device left\nthen tilt right\n2.Adjusts corks\nunder the tubes\n3.Lift corks and plug tubes" }, 
			{ "Light\nall bulbs", "Tap on bulbs in correct order -\n[row, column]: [1, 1], [3, 3],\n[2, 2], [1,3], [3,1]" },
			{ "Connect\nspheres", "Connect spheres of equal\nsize with the lines.\nYou can draw a line\nfrom a sphere that\nhas no lines yet,\nto another one." },
			{ "Marks\non the doors", "Tap on red circles following\nnumber of times.\nFrom left to right:\n35, 15, 26, 7" },
			
			{ "challenge", "challenge" }, 
			{ "Path", "Tap on cells following number\nof times. From left to right:\n1st row - 3, 3, 3, 2.\n2nd row - 1, 2, 3, 1.\n3rd row - 1, 3, 3, 3.\n4th row - 2, 0, 2, 1" }, 
			{ "27", "Input 272754\nin code panel" }, 
			{ "Tilt\nyour device", "1.Pick up the crowbar and\nopen the sewer grate\n2.Tilt your device to\nthe right to roll the\nball into the sewer\n3.Tilt your device to the\nleft until ball presses\nthe red button." }, 
			{ "L", "Move the knight chess piece\naround the board and\nturn all of the squares\nto the green color.\nIt can move in an L shape." },
			
			{ "challenge", "challenge" }, 
			{ "Clock", "Input 0030" }, 
			{ "Remove\nall pieces", "Tap on buttons in\nfollowing order:\n+3, +3, -2,\n+3, -2, +3" }, 
			{ "It opens\na door", "Tap on letters on\nthe door to spell\n\"KEY\"" }, 
			{ "Balloon", "1.Pick up the red balloon on\nthe ground and put it on\nthe end of the red tube\n2.Repeatable tap the pump\nto inflate the balloon\nuntil the balloon\ncomes off and floats to\npress the button." },
			
			{ "challenge", "challenge" }, 
			{ "Tap\nSequence", "1.Tap the cups in the order\nshown by the numbers\nabove the door.\n2.Pick up the key\nand use it on the door." }, 
			{ "From left\nto right", "1.Pick up the water bucket\nand put it into the tube.\n2.Tilt your device to the right\nto make the ball move to\nthe right side.\n3.Pick up the bucket again\nand use it on the water\nto remove it." }, 
			{ "Tower\nof Hanoi", "Move the weights\nin this order:\n1 to 2, 1 to 3, 2 to 3,\n1 to 2, 3 to 1, 3 to 2,\n1 to 2, 1 to 3, 2 to 3,\n2 to 1, 3 to 1, 2 to 3,\n1 to 2, 1 to 3, 2 to 3" },
			{ "Animal\nnames", "Spell the name of each\nanimal under the door:\nBEAR, CRAB, DUCK,\nFISH, FROG, LION" },
			
			{ "challenge", "challenge" }, 
			{ "Corners", "Make each arrow point in\nthe direction of where\nthe 1 is in relation\nto the 2.\nRed = Up, Yellow = Left,\nGreen = Right, Blue = Down" }, 
			{ "Number\nof keys", "Tap the colored circle when\nthe number that appears\nmatches the number\nof keys of that color.\nTap Red when it shows 4.\nTap Yellow when it shows 0.\nTap Green when it shows 5.\nTap Blue when it shows 3." }, 
			{ "30 degrees", "Find out how many 30\n degrees the clock has\nto move to reach each of\nthe degrees shown across\nthe top of the door.\nPress the code: 395826" },
			{ "Gear\nconnection", "Pick up the gears from the pile.\nSet 8 holed gear on\nthe bottom black dot,\nbiggest gear above it,\nsmallest gear to\nthe right of biggest,\n3 holed gear on\nthe far right,\n4 holed gear to the upper-right\nand the last gear to\nthe upper-left." },
			
			{ "challenge", "challenge" }, 
			{ "X and Y", "Figure out X and Y.\nThe patterns of 6, 5, and 4\nwill help you\nfigure out 3 and 2.\nX = 333, and Y = 22\nPress the keypad\nand enter 33322." }, 
			{ "Lamp, Doors\n and Floor", "There are 6 and 9\non the lamp.\nThere is an 88\non the door handles.\nThere is II on the floor\nmat which is 2\nin roman numerals\nPress the keypad\nand enter 69882" }, 
			{ "4 for 8,\n4 for 5", "Move the water\nthe following way:\n8 to 5 (3 0 5)\n5 to 3 (3 3 2)\n3 to 8 (6 0 2)\n5 to 3 (6 2 0)\n8 to 5 (1 2 5)\n5 to 3 (1 3 4)\n3 to 8 (4 0 4)" },
			{ "Domino\nconnection", "The dominos numbers\ndepend on what number\nit is touching on\nthe other domino.\nThe top domino is 5 and 2.\nThe bottom domino is 2 and 6.\nPress the keypad\nand enter 5226." },
			
			{ "challenge", "challenge" }, 
			{ "Restore\nthe statue", "Shake your device until\nthe body of the statue\ncomes out. Drag the\nstatue's body all the way\nup to the head." }, 
			{ "Break the lock", "Pick up the saw on the right\nbottom corner of the floor\nand put it on the lock.\nDrag the saw left and right\nuntil the door opens." }, 
			{ "Fill the spots\non the door", "Tilt your device to the left\nand a ball will roll down.\nPick it up and use it on the\npainting to break it. Pick up\nthe glass shards and put\nthem onto the door\nin the correct spots." },
			{ "Hidden digits", "Drag away all the square\nmetal panels from both sides\nof the door until you see\nthe two hidden digits.\nPress the keypad and\nenter 4638." },
			
			{ "challenge", "challenge" }, 
			{ "Arrange\nthe lamps", "Each lamp at the top of room\ncan go down 5 times. Look at\nthe ground to see how to\narrange the lamp. From left\nto right, press each lamp the\nfollowing times: 1st - 2 times;\n2nd - 0; 3rd - 3; 4th - 1;\n5th - 4; 6th - 5; 7th - 2 times" }, 
			{ "Height", "Press the pictures in this\norder: Fish, Boat, Person,\nBird, Plane, Moon." }, 
			{ "Diagonal", "From each question mark,\nlook at the numbers going\ndiagonal and you'll see that\nthe same numbers make\na diagonal line.\nPut in the code: 53124" },
			{ "Positioning", "Put 1 silver dot on the\ntop blue dot, with the red line\ngoing down to 1 silver dot\non the far bottom blue dot,\nand finally the red line going\nright to the last silver dot\non the right blue dot." },
			
			{ "challenge", "challenge" }, 
			{ "Stripes", "Press each of the 3 boxes with\na yellow line and white lines,\nthen count the number of\nwhite lines in each.\nTop left = 14, Bottom left = 11,\nRight = 17. Press the keypad\nand enter 17141117" }, 
			{ "Clock", "Tap each arrow so\nthat they face in the\n correct direction.\n17 = 5 taps, 13 = 1 tap,\n29 = 5 taps, 9 = 9 taps,\n54 = 6 taps, 32 = 8 taps" }, 
			{ "Different\nsymbols", "Look at all the\nsymbols on the door.\nFind the symbols that\ndon't exist and put\nthem into the squares.\nIndex numbers of symbols:\n5, 12, 14, 17, 19, 22" }, 
			{ "Find\nthe key", "Tap the top left\ncorner box once.\nThen tap it again,\nand take the key\nto use on the door." },
			
			{ "challenge", "challenge" }, 
			{ "Color\nSequence", "Fill the empty orbs with\nthe colors in the order\nshown by the steps.\nStarting from bottom\ngoing up and to the right,\norder is: red, yellow,\ngreen, white, blue,\nred, yellow, green,\nwhite, blue" }, 
			{ "Addition\nSequence", "Follow the red lines\nand add either +2\nor +1. Code:\n2, 3, 5, 7, 8, 10, 11, 12" }, 
			{ "Weight", "Put the items in order of\nheaviest (lowest)\nto lightest (highest).\nFrom top to bottom : Feather,\nTeddy Bear, Bottle,\nBasket, Weight, Stove." },
			{ "Touch\nthe Button", "1.Drag the box and place it\nunderneath the red button.\n2.Hold the water faucet until\nthe box touches the red button." },
			
			{ "challenge", "challenge" }, 
			{ "Turn on\nthe Light", "1.Pick up the spray can\nand use it all over\nthe bar above the door.\n2.Turn off the light and you'll\nsee the numbers 75 and 39.\n3.Turn on the light, then\npress the keypad and enter 7539." }, 
			{ "Acid", "1.Take the tubes in order\nand put them into the jar:\n2 red, 1 blue, 4 green.\n2.Shake your device\nto mix the jar.\n3.Take empty tube and\nuse it on the jar.\n4.Then use it on the lock." }, 
			{ "Power\nof Light", "1.Pick up 3 lightbulbs\nfrom the pile.\n2.Put one on the far right,\nthen pull the chain.\n3.Put one in the middle,\nthen pull the chain.\n4.Put the last on the left." },
			{ "Slide\nto unlock", "1.Slide each of the locks to the left\n2.Drag your finger,\nstarting at the green dot,\nand draw each figure\nthat appears on the left.\n1st = up, right.\n2nd = down, right, up,\ndown left diagonal.\n3rd = left, down right diagonal,\nleft, up right diagonal" },
			
			{ "challenge", "challenge" }, 
			{ "Hammer\nTime", "1.Pick up the hammer\n2.Use it on the\ndoor 10 times\n3.Tap on the tetris figures\naccording to sequence\nthat shown on the door\n(from top to bottom)" }, 
			{ "Time to\nhang out", "Put the lamb toy,\nthe paper bag,\nthe can and\nthe bottle on the hangers" }, 
			{ "Spin\nthe Wheel!", "Spin the wheel and\ncomplete the tasks.\nThere are: don't touch\nthe display for 10 seconds,\nspin again, swipe right,\nshake your device,\nswipe up-right,\ntap the display 3 times,\nswipe left, swipe up-left" },
			{ "Drop in\nthe Box", "Pick up the magic wand.\nTouch the display\nto drop some objects.\nTouch the box to\ncatch a object by it.\nCatch only 2, 4, 6,\n7, 9, 12 objects." },
			
			{ "challenge", "challenge" }, 
			{ "Watch the\nFire Burn", "1.Pick up the match\n2.Tap the left brown\npanel to strike the match\n3.Tap the fuzes to light them\n4.Watch the speeds of\nburning of the fuzes.\n5.Input the code:\n7, 13, 11, 27, 19, 3" }, 
			{ "Rotate\nthe Handle", "1.Pick up the hammer\n2.Use it on the\ncracked tiles 3 times\n3.Pick up the handle\nand set it on the door\n4.Rotate the handle 2\nturns clockwise and release it\n5.Than do 5 turns clockwise,\n7 anticlockwise, 4 clockwise,\n6 clockwise" }, 
			{ "Number of\nTurns", "Consistently set the wheel\non the bolt\nand tap on it.\nFrom left to right\nand from up to down:\n5, 4, 10, 3, 8, 1." },
			{ "Knots", "1.Tap the board\nabove the door\n2.Shake your device\nand see the code\n3.Tap the wheel at the\nleft and count number\nof knots at the right\n4.Make 6 knots and tap the bell\n5.Do the same\nwith 9, 7 and 5 knots." },
			
			{ "challenge", "challenge" }, 
			{ "Unzip it", "1.Shake your device\n2.Move the handle\nto the slider\n3.Tap the slider\nand swipe it down\n4.Swipe left curtain\nto the left and\nright curtain to the right" }, 
			{ "Steam", "Tap the fire,\nthe saucepot, the water,\nthe steam and the glass.\nInput 8972 in code panel" }, 
			{ "Sign of\nthe Cross", "When the ghost is appear\n(and before it disappear)\nmake the sign of the\ncross three times." },
			{ "Match", "Move three layers\nand make them\nto match to\neach other" },
			
			{ "challenge", "challenge" }, 
			{ "Spin\nthe Bike", "1.Move the circle\nrail up to the bike\n2.Tap and hold the bike\n3.Move the rail down and\nturn your device upside down\n4.Tap and hold the bike" }, 
			{ "Roman\nNumerals", "> and < is V,\n- is I and = is II,\nso code =\n7 V X V 9 I 3 II I V.\nOpen code panel and\ninput: 75105913215." }, 
			{ "10 - n times", "Tap the wheel with\n8 handles 2 times,\nthe wheel with\n6 handles 4 times,\nthe wheel with\n4 handles 6 times,\nand the wheel with\n2 handles 8 times." },
			{ "Tap Right\nColor", "Tap on red disks 5 times,\nthan tap on blue disks\n5 times and tap on\ngreed disks 5 times.\nDon't let disks of needed\ncolors to move out\nof the screen." },
			
			{ "challenge", "challenge" }, 
			{ "Inflate\nthe Balloon", "1.Tap the box and\npick up a balloon\n2.Set the balloon on the pump\n3.Tap on hold the pump.\nThe longer you hold the\nbutton the farther the\nballoon will fly. Try to\nhit the button by a balloon." }, 
			{ "Flag\nColors", "1.Look at the pairs of\nnumbers above the bookshelf\n2.Find the flags with these\ncoordinates in the table below\n3.Tap on the books,\nthe color that matches the\ncolor of the flag.\nCode: blue, yellow, black, red,\nyellow, green, yellow, red,\nwhite, black, green, red." }, 
			{ "Division\nWithout\nRemainder", "1.Tap and hold\nthe \"PUSH\" button\n2.Release on code\n8, 7, 11, 6" },
			{ "Count entities\non glass panels", "1.Pick up glasses and\nuse them on a brick.\n2.Use lenses on a microscope\nand pick it up.\n3.Use microscope on glass\npanels and count entities\non each of them.\n4. Code is \"4 3 14 1\"" },
			
			{ "challenge", "challenge" }, 
			{ "Right timing", "Tap red button in order\nshown above the door.\nDot means you need to tap,\nspace - wait 1 second." }, 
			{ "Level 197", "Write \"197\"\n(number of this level)\nby vertical and horizontal\nsticks in the boxes\nabove the door." }, 
			{ "Count\nsliders steps", "First slider passes its way\nin 6 steps, second - in 8 steps,\nthird - 10 steps, fourth - 5 steps.\nThere are controllers on the\nleft of sliders, representing\nmath operations.\nYou need to calculate:\n(6 + 8) * 10 + 5.\nSo code is 145" },
			{ "The Code is\nin the Book", "1.Pick up the metal panel\n2.Tap the book\n3.Put the panel on the\npage and find\nneeded symbols\n4.Input code above the door.\nTap on buttons\n11, 7, 10, 9, 3 and 6 times" },
			
			{ "Dot near a clock -\nzero in a number", "On the floor:\n1|4 = row 1 column 4 = 5|0.\nOn the door:\n5|0 = tap bottom right clock 5 times.\nComplete code:\ntap bottom-right clock 5 times,\ntap top-left clock 7 times,\ntap top-right clock 8 times,\ntap bottom-left clock 6 times,\ntap top-right clock 5 times." }, 
			{ "Wrong bill", "Add prices of items\nthat are presented\non table.\nInput 418." }, 
			{ "Flag", "Shake your device\nand code will appear\non flag.\nInput 51347." }, 
			{ "Number\nof Seconds", "Count the number of\nseconds in a day\nand multiply by 3.\nOpen code panel\nand input:\n1459259200" },
			{ "Plus\nand Minus", "Tap a box with a green\nsign to add a number.\nTap a box with a red\nsign to subtract the number.\nTap the boxes in order:\n9, -6, 9, 9, 53,\n20, -7, 10, 30,\n400, -171" },
			
			{ "challenge", "challenge" }, 
			{ "Number\nof Light", "Tap the red button\nto swap button colors.\nTap the green button\nto change color of this button.\nMove the green button\nto the left 2 times,\nyellow to the right 4 times,\nblack to the left 6 times,\nwhite to the right 8 times,\npurple to the left 10 times and\nblue to the right 12 times." }, 
			{ "Crush\nthe Egg", "Tap the egg 80 times" }, 
			{ "Turn on\nthe Lights", "1.Pick up the wires.\n2.Tap the searchlight socket\nand wait until it warms up.\n3.Tap the generator.\n4.Tap the lamp socket and wait.\n5.Tap the generator.\n6.Tap the right bulb socket and wait.\n7.Tap the generator.\n8.Tap the left bulb socket and wait.\n9.Tap the generator." },
			{ "Big\nBurst", "1.Tap and hold\nthe pump button.\n2.Pick up the needle and\nuse it on the pumped rubber.\n3.Pick up the propeller and\nset in on the window.\n4.Open code panel\nand input: 1482." },
			
			{ "challenge", "challenge" }, 
			{ "Box Size", "1.Open the boxes by swipe\nin the order from\nthe largest to the smallest.\n2.Pick up the key\nfrom the last box\nand open the door." }, 
			{ "To the Left,\nto the Right", "1.Tilt your device left.\n2.Tilt your device right.\n3.Do steps 1 and 2 until\nthe door will open." }, 
			{ "Color\nNames", "There are Green,\nOrange and Yellow bulbs.\nG - 7th letter in the alphabet.\nO - 15th. Y - 25th.\nInput 7, 15 and 25\nin the screens below." }, 
			{ "Count\nMoves", "Count moves of the needed\nchess piece and make\nthe operations shown\nabove the chessboard.\nOpen code panel\nand input: 19289" },
			
			{ "challenge", "challenge" }, 
			{ "Light\nSequence", "You need to continue\nthe light sequence.\nTap buttons when\nquestion mark appears.\nTap blue button.\nTap red button.\nTap yellow button." }, 
			{ "Stop\nthe Slab", "1.Shake your device.\n2.Pick up idol.\n3.Set in on the doorway.\n4.Tap the doorway 5 times." }, 
			{ "Throw\nthe Bricks", "1.Tap on the square\ntile below the weight.\n2.Pick up a brick\nfrom the pile of bricks.\n3.Put it on the square\ntile below the boxes.\n4.Tap the weight.\n5.Put 2 bricks on the same\nplace and tap the weight.\n6.Put 3 bricks and\ntap the weight." },
			{ "Ice and Fire", "1.Tap on the left picture\n2.Tap on the right picture\n3.Use the ice on the rock\n4.Use the fire on the rock\n5.Pick up the sword and\nset it above the door." },
			
			{ "Floor", "Tap the red buttons\nin this order:\nleft, right, left, left,\nright, right, left,\nleft, right." }, 
			{ "Shake it", "1.Shake your device\n2.Tap the shapes in this order:\nfirst left, second right,\nfourth left, seventh right,\nseventh left." }, 
			{ "Up and down", "Tap the numbers in\nthis order: 11, 13,\n15, 13, 15, 18,\n21, 23, 25, 23,\n21, 23, 25." }, 
			{ "Circles", "Open code panel\nand input:\n012343210." },
			
			{ "Symmetry", "1.Tap the bottom\nright corner box\n2.Pick up the key\nand open the door." }, 
			{ "Paths", "1.Tap each of the green\nbuttons and remember\nthe path the box moves\n2.Tap the top-left box 7 times\n3.Tap the top-right box 7 times\n4.Tap the bottom-left box 7 times\n5.Tap the bottom-right box." }, 
			{ "Bows\nand Arrows", "1.Tap the left red button\n2.Tap the door buttons in\nthis order [row, column]:\n[1, 1], [1, 3], [2, 2],\n[3, 1], [3, 2], [4, 3]\n3.Tap the right red button\nand input: [4, 1], [4, 2],\n[3, 3], [2, 1], [2, 2], [1, 1]\n4.Tap the left red button\nand input: [4, 3], [3, 3],\n[3, 1], [2, 3], [2, 2], [1, 2]." },
			{ "Shapes\nplacement", "1.Tap the circle to\nopen the code panel\n2.Tap the buttons\nin this order\n(start from the black line):\n1, 2, 3, 6, 8, 9,\n10, 7, 5, 4." },
			
			{ "Shift", "Tap on the door buttons\nin this order[row, column]:\n[5, 1], [2, 4], [2, 1],\n[5, 4], [4, 4], [4, 2],\n[1, 2], [1, 1]." }, 
			{ "Move\nPattern", "Tap the buttons in this order\n(left to right, up to down):\n2, 1, 3, 5, 6, 8, 7.\n6, 8, 7, 5, 3, 4, 2.\n7, 8, 6, 5, 3, 4, 2, 1.\n1, 3, 5, 7, 8, 6, 4, 2.\n1, 2, 4, 3, 5, 6, 7, 8.\n8, 6, 4, 2, 1, 3, 5, 7, 8.\n7, 8, 5, 2, 1.\n3, 1, 2, 4, 6, 8, 7, 5." }, 
			{ "Degrees", "1.Tap each circle and count how\nmany taps it takes until\nthey reset back to the start\n2.Divide 360 by that number\nto get the number of degrees\neach tap moves the circles\n3.Open code panel and\ninput: 6012036903040." },
			{ "Color", "1.Pick up the mallet\n2.Tap on each barrel\nto see what color it is\n(From left to right:\nyellow, blue, red, green)\n3.Tap the barrels as\nshown above the door.\nThe barrel order will\nchange so keep a\nclose eye on it." },
			
			{ "Spear\nHeight", "Rearrange the knights\nby the spear height\norder shown at\nthe top of the door." } };
		
		// Holds ten rows in the same two-slot layout as the main table, with no placeholder rows.
		// The blank lines split it into blocks of four, four and two. The bodies keep the digits
		// and orders the player is told to enter.
		HALLOWEEN_HINTS = new String[][]{
				{ "Date", "Input 10312014\nin code panel" }, 
				{ "Jack-o'\n-lantern", "1.Pick up a pumpkin and\nput it on the table.\n2.Tilt your device left\nand pick up the knife.\n3.Use the knife\non the pumpkin.\n4.Pick up the candle and\nuse it on the pumpkin." }, 
				{ "Bat\nSequence","Tap the bats\nin this order:\n7, 3, 5, 6, 2, 8, 4, 1\n(clockwise from\ndown-left bat)."},
				{ "Crush\nthe Pumpkins", "1.Put a pumpkin\nto the shelf.\n2.Shake your device.\n3.Do the same\nfor other pumpkins.\n4.Pick up the key\nand open the door." },
				
				{ "Remove\nthe Web", "1.Pick up the broom\n2.Remove spider webs\nto see some numbers.\n3.Open code panel\nand input: 67951." }, 
				{ "Candy\nSequence", "1.Tap the purple candy.\n2.Tap the red-green candy.\n3.Tap the\nwhite-red-yellow candy.\n4.Tap the green candy." }, 
				{ "Scare\nthe Owl", "1.Pick up the candle.\n2.Tap the pumpkins\naccording to the candles size.\n3.Shake your device.\n4.Pick up the key\nand open the door." }, 
				{ "Trick\nor Treat?", "1.Tap on the bucket\nto pick up candies.\n2.Give the kids 1 blue candy,\n1 green, 1 azure, 1 red,\n1 purple and 1 yellow.\n3.Extra candies move\nback to the bucket." },
				
				{ "Draw\nthe Star", "1.Pick up the candle.\n2.Tap top-center pumpkin.\n3.Tap right-down.\n4.Tap left-center.\n5.Tap right-center.\n6.Tap left-down." }, 
				{ "Towers\nof Hanoi", "1.Put small pumpkin to\nthe right circle.\n2.Medium pumpkin\nto the center.\n3.Small to the center.\n4.Big to the right.\n5.Small to the left.\n6.Medium to the right.\n7.Small to the right." } };
		
		// Holds twenty rows in the same title-and-body layout, with no placeholder rows. The blank
		// lines group them as four, five, four, four and three, so the block sizes do not line up
		// with the seasonal or main table.
		CHRISTMAS_HINTS = new String[][]{
				{ "Next Year", "Write 2015 by the\nbulbs below the door" }, 
				{ "Stuck in\nthe Chimney", "1.Tap the fireplace\n2.Turn your device\nupside down.\n3.Shake it." }, 
				{ "Build a\nsnowman", "1.Tap the pile of snowballs\n2.Put the snowball on the ground\n3.Tilt your device to\nthe left and to the\nright to make the snowball bigger.\n4.Drag-and-drop the snowball\nto the left of the door\n5.Do the same with 2 another snowballs\n6.Shake your device, pick up\nstuff and use it on the\nsnowballs to build a snowman\n7.Pick up the broom near\nthe christmas tree and\ngive ot to the snowman" },
				{ "Without\nIntersections", "1.Tap the house with Santa\n2.Move your finger from house\nto house in this direction:\nright, right, down, right,\ndown, right, down, down,\nleft, left, up, right,\nup, left, down, left,\ndown, left, up, right,\nup, right, up, left,\ndown, left, up, up" },
				
				{ "Candy\nCanes", "Tap on 1, 3 and\n4 candy canes." }, 
				{ "Jingle\nBell", "1.Move the Santa's\nbag to the left\n2.Pick up the clapper\n3.Set it in the bell\n4.Shake your device to\nmove the clapper\nuntil it makes a sound" }, 
				{ "Number of\nConfetti", "1.Tap the magic confetti\nmachine and count\nnumbers of confettis\n2.Tap the red heart 3 times\n3.Tap the green ball 7 times\n4.Tap the blue star 8 times." }, 
				{ "Restart", "Tap the restart button." }, 
				{ "Pascal's\nTriangle", "1+4=5, 4+6=10.\nOpen code panel\nand input: 510105" },
				
				{ "S = 5", "1.Tap 5\n2.Tap 7 below it\n3.Tap 7 below that 7.\n4.Tap 1 to the right of last 7\n5.Tap 3 below 1." }, 
				{ "Dress up\nSanta", "1.Pick up the scissors, use it\non the curtain, then select\nbeard and tap the glue and the fluff\n2.Pick up the jacket, then\nselect it and tap the paint,\nthe glue and the fluff\n3.Tap the pile of clothes, select\nthe pants and tap the washboard,\nthe paint, the glue and the fluff\n4.Set all the items to\nthe hanger at the right." }, 
				{ "Star\nExplosion", "1.Rotate the handler\nuntil the star explodes\n2.Pick up the key and\nuse it on the door." }, 
				{ "99", "1.Tilt your device left\n2.Tilt your device right\n3.Input 3997\nbelow the door." },
				
				{ "Light\nSequence", "1.Tap the Santa's bag\nto pick up candies\n2.Put red and blue candies\nin the first stocking\n3.Put a yellow candy in\nthe third stocking\n4.Put red, green, blue,\nviolette, orange candies\nin the fourth stocking." }, 
				{ "Get the Key", "1.Tap the candy\ncane to rotate it\n2.Put the candy cane\ninto the cracks\nto find the key." }, 
				{ "The Letters\nto Santa", "1.Tap the table to\nsee the letters to Santa\n2.Put the Santa toy,\nthe penguin toy and the\nteddy bear in the sleigh." }, 
				{ "Stocking\nRotation", "Put the stockings in the\ngreen bucket in this order:\nmiddle-left, top-right,\ndown-middle, top-middle,\ndown-left, and the\nlast one stocking." },
				
				{ "One\nSegment", "Each symbol is\nmissing one segment.\nOpen code panel\nand input: 86798" }, 
				{ "Morse", "1.Tap the start button and\nwatch the christmas trees lights\n2.Open code panel and\ntap the buttons in sequence:\ndown-left, top-middle,\ntop-right, down-middle,\ndown-middle, top-left,\ndown-middle, top-right,\ntop-left, top-middle." }, 
				{ "Christmas\nMood", "1.Tap the objects to change it\n2.Set Santa's jacket\non the hanger\n3.Set the armchair below it\n4.Set the star on\nthe christmas tree\n5.Set the gifts above it." } };
		
		// The double-brace form builds an anonymous HashMap subclass whose initializer block runs
		// the puts at construction. Because it is created in a static method, it captures no
		// enclosing instance. It must come after the three table assignments: built earlier, it
		// would store whatever references those fields held before, such as null or an older
		// array.
		HINTS_HASH_MAP = new HashMap<Integer, String[][]>() {{
			// Key 0 returns the main table, so a lookup with key 0 and row index 1 gives the pair
			// whose title is "Imagen".
			put(0, HINTS);
			// Key 1000 returns the ten-row Halloween table. Row 2 there is the bat-sequence hint,
			// because positions count from zero.
			put(1000, HALLOWEEN_HINTS);
			// Key 2000 returns the twenty-row Christmas table. With only these three keys, a
			// HashMap get with any other key returns null.
			put(2000, CHRISTMAS_HINTS);
		}};
		
		// The map label is assigned as given, outside the Spanish phrasing used for the
		// neighbouring prompts.
		MAP_TEXT = "Floor plan";
		
		// Tutorial prompts are grouped by room number, and within a room by phrase number, one to
		// five. The continue prompt is shared and carries no room number.
		TUTS_CONTINUE = "Toca para continuar";
		// Split literals are joined by plus into one compile-time constant. No space or newline is
		// added at the join, so the space before "lo bastante" has to stay inside the first piece.
		TUTS_ROOM1_PHRASE1 = "Estás atrapado en una terrorífica\nmansión. ¿Serás "
				+ "lo bastante\nlisto para escapar?";
		// Room 1's later phrases walk through one action each: pick up the crowbar, select it from
		// storage, tap the wooden board, then leave through the opened door.
		TUTS_ROOM1_PHRASE2 = "Coge la palanca";
		TUTS_ROOM1_PHRASE3 = "Selecciona la palanca\ndel almacén";
		TUTS_ROOM1_PHRASE4 = "Toca la tabla de madera";
		TUTS_ROOM1_PHRASE5 = "La puerta se ha abierto.\nToca para escapar\nde la habitación.";
		
		// Room 2's four phrases lead into the help screen step by step. The button names are
		// quoted with escaped straight quotes, so each inner quote needs a backslash.
		TUTS_ROOM2_PHRASE1 = "¿No sabes cómo escapar?\nToca el botón \"Ayuda\"\n"
				+ "para conseguir pistas.";
		// Here as well the join happens mid-phrase. The trailing space in the first literal keeps
		// "fuga" and "maestra" from running together.
		TUTS_ROOM2_PHRASE2 = "Aquí tienes tres tipos de pistas:\ndesde indicio a fuga "
				+ "maestra.\nToca \"Consejo\" para continuar.";
		// The emoticon is plain text inside the literal and needs no escaping.
		TUTS_ROOM2_PHRASE3 = "Toca para comprar \"Consejo\"\npara este nivel. Es gratis ;)";
		TUTS_ROOM2_PHRASE4 = "Lee atentamente el consejo.\nToca \"Cerrar\" para continuar.";
		
		// Room 3's single prompt spans four display lines, built from two literals joined without
		// any added space.
		TUTS_ROOM3_PHRASE1 = "Demuestra tu equilibrio. Intenta\nmantener la esfera en la chimenea.\n"
				+ "Para ello, gira el terminal.\nToca para comenzar.";
		
		// Room 4 has one phrase, covering the shake gesture.
		TUTS_ROOM4_PHRASE1 = "¡Agítalo! Agita el teléfono\ny mira lo que ocurre.";
		
		// Room 5 is the tutorial's challenge room. Its five phrases explain the goal, the help
		// button and the time boosters, matching the room-5 challenge goal set earlier.
		TUTS_ROOM5_PHRASE1 = "¡Es una habitación de los desafíos!\nSolo podrás escapar "
				+ "cuando hayas\ncompletado el objetivo\nde la habitación.";
		TUTS_ROOM5_PHRASE2 = "¿Estás atascado? No te preocupes.\nIntenta tocar el botón \"Ayuda\".";
		// These phrases quote names with typographic opening and closing quotes rather than
		// escaped straight ones. Those characters are ordinary string content and need no
		// backslash.
		TUTS_ROOM5_PHRASE3 = "Hay tres tipos de potenciadores:\ndesde la bonificación de tiempo\n"
				+ "a tiempo infinito. Toca\n“tiempo infinito” para continuar.";
		// Phrases 4 and 5 mirror room 2's purchase steps, but for infinite time rather than
		// advice.
		TUTS_ROOM5_PHRASE4 = "Toca “comprar tiempo infinito”\npara este nivel. Es gratis ;)";
		TUTS_ROOM5_PHRASE5 = "Has comprado tiempo infinito\ny ahora el límite de tiempo\n"
				+ "para este nivel es eterno.\nToca “Cerrar” para continuar.";
		
		// Room 6's five phrases walk through buying the master hint, tapping the sphere to
		// activate it, and the door opening.
		TUTS_ROOM6_PHRASE1 = "¿Te gustan nuestras pistas?\nPrueba la más poderosa:\n"
				+ "fuga maestra.\nToca “Ayuda” para continuar.";
		TUTS_ROOM6_PHRASE2 = "Toca la pista de fuga maestra.";
		TUTS_ROOM6_PHRASE3 = "Toca “Comprar” para\ncontinuar. Es gratis.";
		TUTS_ROOM6_PHRASE4 = "Toca la esfera para activarla.";
		TUTS_ROOM6_PHRASE5 = "¡La puerta ya está abierta!";
		
		// Room 7's two phrases are kept as given, using the same join-with-plus layout as the
		// other multi-line prompts.
		TUTS_ROOM7_PHRASE1 = "If you stuck, you can use Helper.\n"
				+"It instantly opens the doors.";
		// Three literals form one phrase. The newlines sit at the ends of the first two literals,
		// giving three display lines.
		TUTS_ROOM7_PHRASE2 = "Use it carefully.\nEach time it used\n"
				+"you need to wait more time\n"
				+ "to use it again.";
		
		// Bonus-dialog labels: a title, a day label and a hint label. The description further down
		// sets the rule as seven days in a row.
		BONUS_DIALOG_TITLE = "Bonificación";
		BONUS_DIALOG_DAY = "Día";
		BONUS_DIALOG_HINTS = "Pistas";
		// The description's first literal ends with "de " including the space, so the joined text
		// reads correctly across the break.
		BONUS_DIALOG_DESCRIPTION = "Para conseguir el lote\nde "
				+ "pistas gratis, juega\ndurante 7 días seguidos";

		// Sharing text starts with a title that names the game in the sentence.
		FACEBOOK_SHARE_TITLE = "¡Prueba Escape the Mansion!";
		// This description embeds the same store address that the link field below holds on its
		// own. Changing one string does not change the other, so both must be edited together.
		FACEBOOK_SHARE_DESCRIPTION = "¡Estoy jugando a Escape the"
				+ " Mansion! ¡Es fantástico y creo que te gustará! Consíguelo en"
				+ " Google Play: https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
		// The link field holds only the store address, with no surrounding text.
		FACEBOOK_SHARE_LINK = "https://play.google.com/store/apps/details?id=com.velnenix.escapeaction";
		// A second share achievement, separate from the earlier share name, with its own
		// description on the next line.
		FACEBOOK_SHARE_ACHIEVEMENT_NAME = "Empresario";
		FACEBOOK_SHARE_ACHIEVEMENT_DESCRIPTION = "Comparte nuestro\njuego en Facebook";
		
		// Invite text and the message for when no friends are left to ask are kept as given. The
		// second is split across two literals with a newline.
		FACEBOOK_INVITE_MESSAGE = "Help, I need some coins";
		// The newline sits at the end of the first literal, so the two pieces form two display
		// lines with no extra space.
		FACEBOOK_INVITE_NO_FRIENDS = "You have already asked\n"
				+ "all your friends";
		
		// The notification title and message are single-line strings with no embedded newlines,
		// unlike most text above.
		NOTIFICATION_TITLE = "Escape the Mansion";
		NOTIFICATION_MESSAGE = "Life on the edge. You need to escape";
	}
}
