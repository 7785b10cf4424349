/*
 * Runs an interactive session against the game under Robolectric: it opens the launcher activity,
 * then reads lines from standard input and turns each command's first word into an input on the
 * running Game or into a system event such as leaving, returning, an alarm or a Facebook sign-in.
 * After each command it reports what the app handed to the system: started activities, new toasts,
 * new notifications and the showing dialog. It then prints the game's scene or the launcher's
 * views. An intent for MainActivity replaces the launcher with a Game. The fields toasts, shown,
 * services and friends carry state from one command to the next.
 */
package com.velnenix.escapemansion2;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.Session;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.entities.Profile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.fenreria.ImageStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The host shell of the README's start command (not a test: surefire does not pick it up). It
 * opens the launcher as a phone would, then reads commands from standard input and after each prints
 * what the game handed to the system, then the launcher's views or the current scene and its
 * visible entities.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {
	@Test
	public void play() throws Exception {
		// game stays null until an intent for MainActivity is seen after a command, so until then
		// only press, restart and quit are accepted.
		ImageStart launcher = Game.launch();
		Game game = null;
		System.out.print(describe(launcher));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			// A line such as "tap 10 20" splits into [tap, 10, 20]. An empty line gives one empty
			// word, which gets the help text once a game runs.
			String[] w = line.trim().split("\\s+");
			if (game == null && !w[0].matches("press|restart|quit")) {
				System.out.println("the game is not running: press Start on the launcher, or restart");
				continue;
			}
			switch (w[0]) {
				// The text after the five-letter command word is kept whole, so a label with
				// spaces such as "Start Game" can be pressed.
				case "press": press(line.trim().substring(5).trim(), launcher, game); break;
				case "tap": game.tap(f(w[1]), f(w[2])); break;
				case "drag": game.drag(f(w[1]), f(w[2]), f(w[3]), f(w[4])); break;
				case "tilt": game.accelerometer(f(w[1]), f(w[2]), f(w[3])); break;
				case "shake": game.shake(); break;
				case "back":
					// Back goes straight to the activity's key handler, then 0.2 s of game time
					// lets the game react before the report.
					game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					game.advance(0.2);
					break;
				case "wait": game.advance(f(w[1])); break;
				case "leave": leave(game); break;
				case "return": comeBack(game); break;
				case "alarm": fireAlarm(); break;
				case "facebook": signInToFacebook(game, Arrays.copyOfRange(w, 1, w.length)); break;
				case "restart":
					if (game != null) {
						game.close();
						game = null;
					}
					launcher = Game.launch();
					break;
				case "quit": return;
				default: System.out.println("commands: press TEXT, tap X Y, drag X1 Y1 X2 Y2, tilt X Y Z, shake, back, wait SECONDS, leave, return, alarm, facebook NAME..., restart, quit");
			}
			// Every activity started since the last command is drained here. A chooser prints its
			// title and the text of the intent it wraps; any other start prints its action and
			// data.
			for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
				if (started.getComponent() != null && started.getComponent().getClassName().equals(MainActivity.class.getName())) {
					game = Game.open(started);
					launcher = null;
				} else if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
					Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
					System.out.println("started: " + started.getAction() + " " + started.getCharSequenceExtra(Intent.EXTRA_TITLE)
							+ ": " + shared.getStringExtra(Intent.EXTRA_TEXT));
				} else {
					System.out.println("started: " + started.getAction() + " " + started.getDataString());
				}
			}
			// toasts is the count already reported, so only a rise prints, and then only the
			// latest toast's text.
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			for (Notification n : shadowOf(notifications()).getAllNotifications()) {
				// Set.add returns false for a notification seen before, so each one prints once.
				if (shown.add(n)) {
					System.out.println("notification: " + shadowOf(n).getContentTitle() + ": " + shadowOf(n).getContentText());
				}
			}
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.print("dialog: " + shadowOf(dialog).getMessage());
				// Buttons print in positive, negative, neutral order, and only visible ones: these
				// labels are what press matches.
				for (int which : DIALOG_BUTTONS) {
					if (dialog.getButton(which).getVisibility() == View.VISIBLE) {
						System.out.print(" [" + dialog.getButton(which).getText() + "]");
					}
				}
				System.out.println();
			}
			// When the game activity finishes, the Game is closed and nulled. launcher was already
			// nulled, so nothing more prints until restart.
			if (game != null && game.activity.isFinishing()) {
				System.out.println("finished: " + MainActivity.class.getName());
				game.close();
				game = null;
			}
			System.out.print(game != null ? Game.describe() : launcher != null ? describe(launcher) : "");
		}
	}

	private static final int[] DIALOG_BUTTONS = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};

	private int toasts;

	/** Presses the button with the given text: a shown dialog's first, else the launcher's. */
	private static void press(String text, ImageStart launcher, Game game) {
		// A showing dialog is searched first, so a label shared with the launcher presses the
		// dialog's button; a dialog click is followed by one second of game time.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			for (int which : DIALOG_BUTTONS) {
				if (text.contentEquals(dialog.getButton(which).getText())) {
					dialog.getButton(which).performClick();
					game.advance(1);
					return;
				}
			}
		}
		if (launcher == null || launcher.isFinishing()) {
			System.out.println("no button " + text);
			return;
		}
		// An AssertionError from the button lookup is printed, so a mistyped label does not end
		// the session.
		try {
			Game.button(launcher, text).performClick();
		} catch (AssertionError e) {
			System.out.println(e.getMessage());
		}
	}

	/** The launcher's views: class and text. */
	private static String describe(ImageStart launcher) {
		StringBuilder out = new StringBuilder(launcher.getClass().getName()).append('\n');
		ViewGroup root = Game.views(launcher);
		// Only the root's direct children are listed, one per line, with quoted text for
		// TextViews.
		for (int i = 0; i < root.getChildCount(); i++) {
			out.append("  ").append(root.getChildAt(i).getClass().getSimpleName());
			if (root.getChildAt(i) instanceof TextView) {
				out.append(" \"").append(((TextView) root.getChildAt(i)).getText()).append('"');
			}
			out.append('\n');
		}
		return out.toString();
	}

	/**
	 * Services started on leave, kept until return.
	 */
	private final List<ServiceController<?>> services = new ArrayList<>();
	private final Set<Notification> shown = new HashSet<>();

	private static NotificationManager notifications() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** The player leaves the game; a service it starts then runs as the system would run it. */
	@SuppressWarnings("unchecked")
	private void leave(Game game) throws ClassNotFoundException {
		// Stopping the activity is what makes the game start its services. Each started intent is
		// then built by class name, created and given one start command (flags 0, start id 1).
		game.controller.pause().stop();
		for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
			Class<? extends Service> type = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
			services.add(Robolectric.buildService(type, started).create().startCommand(0, 1));
		}
	}

	/** The player comes back; the services the game stops on its return end. */
	private void comeBack(Game game) {
		game.controller.restart().resume();
		// Services that already stopped themselves are left alone. The rest are destroyed, and the
		// list is cleared so the next leave starts from none.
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
		// Only the earliest scheduled alarm fires, and idling the main looper runs what its
		// delivery posts. With no alarm scheduled, the command does nothing.
		ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).peekNextScheduledAlarm();
		if (next != null) {
			shadowOf(alarms).fireAlarm(next);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Kept across facebook commands so ids never repeat: two commands of two names each give ids 1
	 * to 4.
	 */
	private int friends;

	/**
	 * The device's Facebook account is signed in, as an earlier sign-in leaves it, and the names are
	 * its invitable friends, each with an id of its own.
	 */
	private void signInToFacebook(Game game, String[] names) {
		// The false argument opens the session without a login screen; the callback does nothing.
		Session.openActiveSession(game.activity, false, Arrays.asList("public_profile", "user_friends"), (session, state, e) -> { });
		for (String name : names) {
			SimpleFacebook.addInvitableFriendForTest(new Profile(String.valueOf(++friends), name, name));
		}
		game.advance(0.2);
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}
}
