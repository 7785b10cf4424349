package com.velnenix.escapemansion2;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The host shell of the README's start command (not a test: surefire does not pick it up). It
 * starts the game as a phone would, then reads commands from standard input and after each prints
 * the current scene and its visible entities.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {
	@Test
	public void play() throws Exception {
		Game game = Game.start();
		System.out.print(Game.describe());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
				case "tap": game.tap(f(w[1]), f(w[2])); break;
				case "drag": game.drag(f(w[1]), f(w[2]), f(w[3]), f(w[4])); break;
				case "tilt": game.accelerometer(f(w[1]), f(w[2]), f(w[3])); break;
				case "shake": game.shake(); break;
				case "back":
					game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					game.advance(0.2);
					break;
				case "wait": game.advance(f(w[1])); break;
				case "leave": leave(game); break;
				case "return": comeBack(game); break;
				case "alarm": fireAlarm(); break;
				case "quit": return;
				default: System.out.println("commands: tap X Y, drag X1 Y1 X2 Y2, tilt X Y Z, shake, back, wait SECONDS, leave, return, alarm, quit");
			}
			for (Notification n : shadowOf(notifications()).getAllNotifications()) {
				if (shown.add(n)) {
					System.out.println("notification: " + shadowOf(n).getContentTitle() + ": " + shadowOf(n).getContentText());
				}
			}
			if (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
				System.out.println("dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
			}
			System.out.print(Game.describe());
		}
	}

	private final List<ServiceController<?>> services = new ArrayList<>();
	private final Set<Notification> shown = new HashSet<>();

	private static NotificationManager notifications() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** The player leaves the game; a service it starts then runs as the system would run it. */
	@SuppressWarnings("unchecked")
	private void leave(Game game) throws ClassNotFoundException {
		game.controller.pause().stop();
		for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
			Class<? extends Service> type = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
			services.add(Robolectric.buildService(type, started).create().startCommand(0, 1));
		}
	}

	/** The player comes back; the services the game stops on its return end. */
	private void comeBack(Game game) {
		game.controller.restart().resume();
		for (ServiceController<?> service : services) {
			if (!shadowOf(service.get()).isStoppedBySelf()) {
				service.destroy();
			}
		}
		services.clear();
		game.advance(0.2);
	}

	/** The system fires the game's next scheduled alarm. */
	private static void fireAlarm() {
		AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).peekNextScheduledAlarm();
		if (next != null) {
			shadowOf(alarms).fireAlarm(next);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}
}
