package com.velnenix.escapemansion2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;

import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.scenes.mods.GamePack;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.vo.Constants;

import java.time.Duration;
import java.time.Instant;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.fenreria.ImageStart;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Drives the game in its host as a phone would: starts it from the launcher, runs the engine on the
 * main looper's clock, and sends touches at 480x800 design coordinates.
 */
public class Game {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;

	private Game(ActivityController<MainActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	/** Opens the launcher ImageStart as a phone would. */
	public static ImageStart launch() {
		// The game's System.currentTimeMillis() reads the looper clock, which starts at boot: like a
		// phone's clock, it is set to today once.
		if (SystemClock.uptimeMillis() < Duration.ofDays(1).toMillis()) {
			SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
		}
		// Background tasks run at once on the calling thread, so game time doesn't race real time.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		return Robolectric.buildActivity(ImageStart.class).setup().get();
	}

	/** Opens ImageStart, presses Start and runs MainActivity until the main menu shows. */
	public static Game start() {
		ImageStart launcher = launch();
		button(launcher, "Start").performClick();
		return open(shadowOf(launcher).getNextStartedActivity());
	}

	/** Runs MainActivity, started with the launcher's intent, until the main menu shows. */
	public static Game open(Intent intent) {
		Game game = new Game(Robolectric.buildActivity(MainActivity.class, intent).setup());
		game.runUntil(() -> scene() instanceof MenuScene, 60);
		game.advance(1);
		return game;
	}

	/** The launcher's views, in the order its layout gives them. */
	public static ViewGroup views(ImageStart launcher) {
		return (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The launcher's button with the given text. */
	public static Button button(ImageStart launcher, String text) {
		ViewGroup root = views(launcher);
		for (int i = 0; i < root.getChildCount(); i++) {
			if (root.getChildAt(i) instanceof Button && text.contentEquals(((Button) root.getChildAt(i)).getText())) {
				return (Button) root.getChildAt(i);
			}
		}
		throw new AssertionError("no button " + text);
	}

	/** Opens room number index of the pack the way a level map's door does, from a map or from another room. */
	public void openRoom(GamePack pack, int index) {
		TopRoom previous = scene() instanceof GameScene ? room() : null;
		Constants.currentGamePack = pack;
		Constants.CURRENT_LEVEL = pack.getStagesIndexOffset() + index;
		Constants.sceneManager.setGameScreen();
		waitForNewRoom(previous, 60);
		advance(1);
	}

	/** The room that the game scene plays. */
	public static TopRoom room() {
		return (TopRoom) ((GameScene) scene()).getCurrentStage();
	}

	/** Closes MainActivity as the system would. */
	public void close() {
		controller.pause().stop().destroy();
	}

	/** Closes MainActivity as the system would and starts the game again from the launcher. */
	public Game restart() {
		close();
		return start();
	}

	public static Scene scene() {
		return Constants.sceneManager == null ? null : Constants.sceneManager.getCurrScene();
	}

	/** Runs the main looper, and with it the engine, for the given seconds of game time. */
	public void advance(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	/** Runs the game until the condition holds, for at most the given seconds of game time. */
	public void runUntil(BooleanSupplier condition, double seconds) {
		for (long waited = 0; !condition.getAsBoolean(); waited += 16) {
			if (waited > seconds * 1000) {
				throw new AssertionError("timed out; scene is " + scene());
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		advance(0.05);
		touch(MotionEvent.ACTION_UP, x, y);
		advance(0.1);
	}

	/** Taps the middle of a shape where the game shows it. */
	public void tapOn(Shape shape) {
		float[] at = centre(shape);
		tap(at[0], at[1]);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			advance(0.02);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		advance(0.1);
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * Constants.STAGE_SCALE_X, y * Constants.STAGE_SCALE_Y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Sends one accelerometer reading in the device's axes (x to the right edge, y to the top). */
	public void accelerometer(float x, float y, float z) {
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
				sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] {x, y, z}).build());
		advance(0.05);
	}

	/** Shakes the device for a third of a second, then holds it upright until the shake is over. */
	public void shake() {
		for (int i = 0; i < 6; i++) {
			accelerometer(i % 2 == 0 ? 25 : -25, 9.8f, 0);
		}
		accelerometer(0, 9.8f, 0);
		advance(1);
		accelerometer(0, 9.8f, 0);
	}

	/** The current scene's class, then each visible entity: class, position, rotation, size and what it shows. */
	public static String describe() {
		StringBuilder out = new StringBuilder(String.valueOf(scene() == null ? null : scene().getClass().getName())).append('\n');
		if (scene() != null) {
			describe(scene(), 1, out);
		}
		return out.toString();
	}

	private static void describe(Entity entity, int depth, StringBuilder out) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			Entity child = (Entity) entity.getChild(i);
			if (!child.isVisible() || child.getAlpha() == 0) {
				continue;
			}
			float[] at = child.convertLocalToSceneCoordinates(0, 0);
			out.append("  ".repeat(depth)).append(child.getClass().getSimpleName())
					.append(String.format(" at %.0f,%.0f", at[0] / Constants.STAGE_SCALE_X, at[1] / Constants.STAGE_SCALE_Y));
			if (child.getRotation() != 0) {
				out.append(String.format(" rotated %.0f", child.getRotation()));
			}
			if (child instanceof Shape) {
				out.append(String.format(" size %.0fx%.0f", ((Shape) child).getWidthScaled() / Constants.STAGE_SCALE_X,
						((Shape) child).getHeightScaled() / Constants.STAGE_SCALE_Y));
			}
			if (child instanceof Sprite) {
				out.append(' ').append(((Sprite) child).getTextureRegion().getAssetPath());
			} else if (child instanceof AnimatedSprite) {
				out.append(' ').append(((AnimatedSprite) child).getTextureRegion().getAssetPath())
						.append(" tile ").append(((AnimatedSprite) child).getCurrentTileIndex());
			} else if (child instanceof Text) {
				out.append(" \"").append(((Text) child).getText()).append('"');
			}
			out.append('\n');
			describe(child, depth + 1, out);
		}
	}

	/** Runs the game until a room other than the previous one (null: any room) is loaded and takes touches. */
	public void waitForNewRoom(TopRoom previous, double seconds) {
		runUntil(() -> scene() instanceof GameScene && room() != null && room() != previous && room().isLoaded()
				&& !Constants.isIgnoreTouch, seconds);
	}

	/** Presses and releases the back key. */
	public void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		advance(0.1);
	}

	/** The middle of a shape where the game shows it, in design coordinates. */
	public static float[] centre(Shape shape) {
		float[] at = shape.convertLocalToSceneCoordinates(shape.getWidth() / 2, shape.getHeight() / 2);
		return new float[] {at[0] / Constants.STAGE_SCALE_X, at[1] / Constants.STAGE_SCALE_Y};
	}

	/** The game's saved state. */
	public static SharedPreferences preferences() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(Saver.PREF_NAME, Context.MODE_PRIVATE);
	}
}
