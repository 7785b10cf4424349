/*
 * Tests the notifications the game posts while the player is away, moving time with Robolectric's
 * main looper and alarm shadows. The helper test uses the helper in room 11, stops the activity,
 * and runs the service that stopping starts, so its delayed notification can be timed to the
 * second. The two alarm tests fire the repeating alarm the game schedules at start, after
 * backdating the saved launch time. They then check for a reminder, or that the alarm cancels
 * itself once every classic level is done. Each posted notification must open MainActivity.
 */
package com.velnenix.escapemansion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.helper.HelperNotificationService;
import com.velnenix.escapemansion2.scenes.helper.HelperView;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.utils.Saver;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

/** The helper-ready notification (on Robolectric's clock) and the three-day reminder. */
@RunWith(RobolectricTestRunner.class)
public class HelperNotificationTest {
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 ms.
	 */
	private static final long DAY = 24 * 60 * 60 * 1000L;

	private final Application app = RuntimeEnvironment.getApplication();
	private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

	private static void assertOpensTheGame(Notification notification) {
		// The content intent is a PendingIntent; its shadow returns the Intent it wraps.
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
	}

	@Test
	public void leavingWhileTheHelperCoolsDownNotifiesWhenItIsReady() {
		Game game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 10);
		TopRoom room = Game.room();
		HelperView helper = Inside.field(Inside.field(room, "helperController"), "view");
		game.tapOn(helper.getUseBtn());
		game.tapOn(helper.getConfirmBtn());

		// The player leaves the game 32 s before the helper is ready.
		game.controller.pause().stop();
		// Only after stop is the service intent available; reading it earlier would find none.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(HelperNotificationService.class.getName(), started.getComponent().getClassName());
		// Robolectric does not run a started service on its own, so it is built from the captured
		// intent and given one start command here.
		ServiceController<HelperNotificationService> service = Robolectric.buildService(HelperNotificationService.class, started).create().startCommand(0, 1);

		// Nothing is posted at 30 s and id 1 is there at 32 s, the 2^3/15-minute cooldown.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertNull(shadowOf(notifications).getNotification(1));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Notification ready = shadowOf(notifications).getNotification(1);
		assertEquals(StringsResources.HELPER_NOTIFICATION_MESSAGE, shadowOf(ready).getContentText());
		assertOpensTheGame(ready);
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
	}

	@Test
	public void alarmRemindsAPlayerAwayForThreeDays() {
		Game game = Game.start();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
		// The alarm repeats every 3 * 86,400,000 ms.
		assertEquals(3 * DAY, alarm.interval);

		// The player left the game three days and an hour ago (the game reads the wall clock).
		game.close();
		// The launch time becomes 3 * 86,400,000 + 3,600,000 = 262,800,000 ms before now, past the
		// three-day interval.
		Game.preferences().edit().putLong(Saver.APP_LAUNCH_TIME, System.currentTimeMillis() - 3 * DAY - 3600_000).commit();
		shadowOf(alarms).fireAlarm(alarm);
		// Idling the main looper runs the work the fired alarm delivers.
		shadowOf(Looper.getMainLooper()).idle();

		Notification reminder = shadowOf(notifications).getNotification(1);
		assertEquals(StringsResources.NOTIFICATION_MESSAGE, shadowOf(reminder).getContentText());
		assertOpensTheGame(reminder);
	}

	@Test
	public void alarmStopsItselfOnceEveryLevelIsDone() {
		// Stores the pack's level count under its name plus lastSavedStagesData before start, so
		// the game reads every classic level as done.
		Game.preferences().edit()
				.putInt(AvailableGamePacks.classic.getName() + "lastSavedStagesData", AvailableGamePacks.classic.getNumberOfAvailableLevels()).commit();
		Game game = Game.start();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();

		game.close();
		Game.preferences().edit().putLong(Saver.APP_LAUNCH_TIME, System.currentTimeMillis() - 3 * DAY - 3600_000).commit();
		shadowOf(alarms).fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();

		assertNull(shadowOf(notifications).getNotification(1));
		assertNull(shadowOf(alarms).peekNextScheduledAlarm());
	}
}
