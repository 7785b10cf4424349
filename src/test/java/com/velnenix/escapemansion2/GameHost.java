package com.velnenix.escapemansion2;

import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
				case "quit": return;
				default: System.out.println("commands: tap X Y, drag X1 Y1 X2 Y2, tilt X Y Z, shake, back, wait SECONDS, quit");
			}
			if (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
				System.out.println("dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
			}
			System.out.print(Game.describe());
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}
}
