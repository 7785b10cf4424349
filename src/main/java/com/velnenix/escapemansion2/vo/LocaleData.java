/*
 * Fills the static end-of-game, rating and exit dialog texts for the device language. initTitles
 * reads the default locale's display language once and writes the English texts first. It then
 * overwrites them when that language matches the Russian, Ukrainian, German or Italian native
 * name. The texts hold nothing until initTitles runs, and each call reassigns them. isGermany and
 * isRussian run the same language check on their own.
 */
package com.velnenix.escapemansion2.vo;

import java.util.Locale;

public class LocaleData
{
	private final static String USA = "english";
	private final static String RUSSIA = "русский";
	private final static String UKRAINE = "українська";
	private final static String GERMANY = "deutsch";
	private final static String ITALY = "italiano";
 
	/**
	 * Every one of these is assigned by the English block of initTitles, whatever the language.
	 */
	public static String END_TITLE = "";
	public static String END_MOVE_LEVELS_MSG = "";
	public static String END_MORE_LEVELS_CHRISTMAS_MSG = "";
	public static String END_LEAVE_COMMENT = "";
	public static String END_TELL_FRIENDS = "";

	public static String RATE_TITLE = "";
	public static String RATE_MSG = "";
	public static String RATE_OK = "";
	public static String RATE_CANCEL = "";

	public static String EXIT_TITLE = "";
	public static String EXIT_MSG = "";
	public static String EXIT_OK = "";
	public static String EXIT_CANCEL = "";

	public static void initTitles()
	{
		// getDisplayLanguage names the language in that locale's own language, so a Russian device
		// yields "русский". This is why the constants hold native names, lower-cased to match.
		String sysLang = Locale.getDefault().getDisplayLanguage().toLowerCase();
		
		// Setting English first means any other language, and any text a branch below leaves out,
		// keeps the English value.
		END_TITLE = "Congratulation!";
		END_LEAVE_COMMENT = "Write a comment";
		END_TELL_FRIENDS = "Tell Friends";
		END_MOVE_LEVELS_MSG = "Wait for new levels in further updates!";
		END_MORE_LEVELS_CHRISTMAS_MSG = "Wait for new Christmas levels next week!";

		RATE_TITLE = "Hello!";
		RATE_MSG = "Dear Friend, we're glad to hear your opinion!\nPlease, rate us and leave a comment!\nThank you!";
		RATE_OK = "Rate 5-Stars";
		RATE_CANCEL = "Next time";

		EXIT_TITLE = "Exit";
		EXIT_MSG = "Are you sure you want to exit?";
		EXIT_OK = "Yes";
		EXIT_CANCEL = "No";

		// Ukrainian receives the same Russian texts.
		if(sysLang.equals(RUSSIA) || sysLang.equals(UKRAINE))
		{
			END_TITLE = "Поздравляем!";
			END_LEAVE_COMMENT = "Комментировать";
			END_TELL_FRIENDS = "Рассказать Друзьям";
			END_MOVE_LEVELS_MSG = "Ожидайте новых уровней в следующем обновлении!";
			END_MORE_LEVELS_CHRISTMAS_MSG = "Ожидайте новые рождественские уровни на следующей неделе!";

			RATE_TITLE = "Приветствую Землянин!";
			RATE_MSG = "Дорогой Друг!\nНам очень важно знать Ваше мнение о нашей игре!\nПожалуйста, оцените её и оставьте свой комментарий.\nСпасибо!";
			RATE_OK = "Оценить в 5ть-Звёзд";
			RATE_CANCEL = "В другой раз";

			EXIT_TITLE = "Выход";
			EXIT_MSG = "Вы уверены что хотите выйти?";
			EXIT_OK = "Да";
			EXIT_CANCEL = "Нет";
		}
		else if(sysLang.equals(GERMANY))
		{
			// Neither this branch nor the Italian one sets END_MORE_LEVELS_CHRISTMAS_MSG, so that
			// text stays English for both.
			END_TITLE = "Glückwünsche";
			END_LEAVE_COMMENT = "Kommentar";
			END_TELL_FRIENDS = "Erzählen Freunden";
			END_MOVE_LEVELS_MSG = "Erwarten Sie neue Ebenen in das nächste Update!";

			RATE_TITLE = "Grüße Erdenbürger!";
			RATE_MSG = "Lieber Freund!\nEs ist sehr wichtig, um Ihre Meinung über unser Spiel kennen!\nBitte bewerten und einen Kommentar hinterlassen.\nDanke!";
			RATE_OK = "Schätzen 5 Sternen";
			RATE_CANCEL = "ein andermal";

			EXIT_TITLE = "Ausgang";
			EXIT_MSG = "Sind Sie sicher, dass Sie aufhören wollen??";
			EXIT_OK = "Dass";
			EXIT_CANCEL = "Nicht";
		}
		else if(sysLang.equals(ITALY))
		{
			END_TITLE = "Congratulazioni";
			END_LEAVE_COMMENT = "Commento";
			END_TELL_FRIENDS = "Dì ai tuoi amici";
			END_MOVE_LEVELS_MSG = "Aspettarci nuovi livelli nel prossimo aggiornamento!";

			RATE_TITLE = "Saluti terrestre!";
			RATE_MSG = "Caro amico!\nE 'molto importante conoscere la tua opinione su il nostro gioco!\nSi prega di tasso e lasciare un commento.\nGrazie!";
			RATE_OK = "Stimare 5 stelle";
			RATE_CANCEL = "un altro tempo";

			EXIT_TITLE = "Exit";
			EXIT_MSG = "Sei sicuro di voler uscire?";
			EXIT_OK = "Che";
			EXIT_CANCEL = "No";
		}
	}
	
	public static boolean isGermany()
	{
		// Reads the default locale again on each call, so it follows locale changes made after
		// initTitles.
		return Locale.getDefault().getDisplayLanguage().toLowerCase().equals(GERMANY);
	}

	public static boolean isRussian()
	{
		// Only the Russian name matches here, so a Ukrainian locale returns false, although
		// initTitles gives it the Russian texts.
		return Locale.getDefault().getDisplayLanguage().toLowerCase().equals(RUSSIA);
	}
}
