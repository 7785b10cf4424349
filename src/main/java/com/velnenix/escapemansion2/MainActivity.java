/*
 * Runs the game's single activity. onCreate fills the shared static Constants and loads the save
 * into one GameModel. The engine hooks then size a portrait camera, load fonts and sounds, and
 * hand that model to a SceneManager, whose current scene is returned as the first one. Once
 * loading completes, the accelerometer feeds tilt and a held shake flag into Constants; the
 * listener is dropped on pause and registered again on resume. Scenes call the back-key, dialog,
 * ad, rating, sharing and billing entry points: dialog and ad work is posted to the UI thread, and
 * back-key scene changes run on the engine's update thread.
 */
package com.velnenix.escapemansion2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velnenix.escapemansion2.analytics.EasyTracker;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.resources.AndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsModel;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsPopup;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.scenes.achievements.utils.FirstLaunchElapsedTime;
import com.velnenix.escapemansion2.scenes.helper.HelperModel;
import com.velnenix.escapemansion2.scenes.helper.HelperNotificationService;
import com.velnenix.escapemansion2.scenes.map.LevelsScene;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.scenes.SceneManager;
import com.velnenix.escapemansion2.scenes.shop.command.GetInventoryCommand;
import com.velnenix.escapemansion2.scenes.shop.command.IPurchaseCallBack;
import com.velnenix.escapemansion2.utils.FacebookHelper;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.HashMap;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.onepf.oms.OpenIabHelper;
import org.onepf.oms.appstore.googleUtils.IabHelper;
import org.onepf.oms.appstore.googleUtils.IabResult;

/**
 * The game's activity: loads the saved state, builds the engine with a portrait camera the size of
 * the screen, and opens the preview scene, which then opens the main menu.
 */
public class MainActivity extends BaseGameActivity implements SensorEventListener {
	/**
	 * onActivityResult checks this request code before handing a result to the billing helper; a
	 * flow launched with any other code skips the helper and goes only to super and Facebook.
	 */
	private static final int PURCHASE_REQUEST = 10001;
	/**
	 * Allowed gap, in m/s², between the measured acceleration magnitude and standard gravity
	 * before a reading counts as shaking.
	 */
	private static final float SHAKE_THRESHOLD = 6f;
	private static final long SHAKE_HOLD_MS = 500;

	private GameModel gameModel;
	private FacebookHelper facebookHelper;
	private OpenIabHelper iabHelper;
	private InterstitialAd interstitialAd;
	/**
	 * Starts one hold period in the past: at uptime 0 the difference is exactly 500 ms, which is
	 * not below SHAKE_HOLD_MS, so IS_SHAKE begins false.
	 */
	private long lastShakeTime = -SHAKE_HOLD_MS;
	/**
	 * Set when loading is done; onResume registers the sensor only after this, so shake handling,
	 * which reads the current scene, starts only once the scene manager exists.
	 */
	private boolean loadCompleted;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Saver needs its preferences before initUserId and the loads below read or write them.
		Constants.defaultContext = this;
		Saver.setSharedPreferences(getSharedPreferences(Saver.PREF_NAME, MODE_PRIVATE));
		Saver.initUserId();
		// The model is handed to the achievements manager before the save is loaded into it, so
		// the manager, the loaded data and the scenes made later all share this one object.
		gameModel = new GameModel();
		AchievementsManager.getInstance().setAchievementModel(gameModel);
		Saver.load(gameModel);
		Saver.loadLastLevel();
		Saver.saveLastTimeAppLaunched(System.currentTimeMillis());
		FirstLaunchElapsedTime.init();
		new Alarm().SetAlarm(this);
		facebookHelper = new FacebookHelper(this);
		// Requested at start-up so that an ad may already be loaded by the first
		// displayInterstitialAd call.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// The engine, resources and first scene are made through the hooks below.
		super.onCreate(savedInstanceState);
	}

	@Override
	public Engine onLoadEngine() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Taking the shorter side as width keeps the camera portrait whatever orientation the
		// metrics report: 1920 × 1080 gives a camera 1080 wide and 1920 high.
		Constants.CAMERA_WIDTH = Math.min(metrics.widthPixels, metrics.heightPixels);
		Constants.CAMERA_HEIGHT = Math.max(metrics.widthPixels, metrics.heightPixels);
		// Factors from design coordinates to camera pixels; dividing a scene position by them
		// gives design units back.
		Constants.STAGE_SCALE_X = Constants.CAMERA_WIDTH / Constants.STAGE_WIDTH;
		Constants.STAGE_SCALE_Y = Constants.CAMERA_HEIGHT / Constants.STAGE_HEIGHT;
		Constants.defaultResources = getResources();
		Constants.defaultEngine = new Engine(new Camera(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT));
		return Constants.defaultEngine;
	}

	@Override
	public void onLoadResources() {
		FontsEnum.init();
		SoundsEnum.init();
	}

	@Override
	public Scene onLoadScene() {
		// gameModel must already hold the save at this point, which onCreate ensures by loading it
		// before calling super.
		Constants.sceneManager = new SceneManager(new AndengineResourceManager<String>(this), gameModel, this);
		Constants.sceneManager.setPreviewScene();
		return Constants.sceneManager.getCurrScene();
	}

	@Override
	public void onLoadComplete() {
		// Set before registering so that onResume can tell whether the sensor should be registered
		// again.
		loadCompleted = true;
		listenToAccelerometer();
	}

	private void listenToAccelerometer() {
		SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		EasyTracker.getInstance().activityStop(this);
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		facebookHelper.handleOnResume();
		// The player is back, so a helper notification service started by onPause is stopped.
		stopService(new Intent(this, HelperNotificationService.class));
		if (loadCompleted) {
			listenToAccelerometer();
		}
	}

	/**
	 * The sensor is unregistered on every pause and registered again in onResume, so no readings
	 * arrive while the game is hidden.
	 */
	@Override
	protected void onPause() {
		((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
		// While the helper cools down, the service tells the player when it is ready again.
		if (!HelperModel.getInstance().isHelperReady()) {
			startService(new Intent(this, HelperNotificationService.class));
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
		// iabHelper exists only once initInAppPurchase has run.
		if (iabHelper != null) {
			iabHelper.dispose();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A purchase result the billing helper handles stops here; any other result goes to super
		// and then to Facebook.
		if (requestCode == PURCHASE_REQUEST && iabHelper != null && iabHelper.handleActivityResult(requestCode, resultCode, data)) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		facebookHelper.handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// Nothing happens while a fog transition runs.
		if (Constants.isIgnoreTouch || Constants.sceneManager == null) {
			return true;
		}
		// The scene is captured now, so the update-thread task acts on the scene shown when the
		// key was pressed, even if it changes before the task runs.
		final Scene scene = Constants.sceneManager.getCurrScene();
		getEngine().runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// In a room, the current stage gets the key first and then the pause screen opens.
				if (scene instanceof GameScene) {
					if (Constants.currentStage != null) {
						Constants.currentStage.onKeyPressed();
					}
					((GameScene) scene).showPause();
				} else if (scene instanceof LevelsScene) {
					Constants.sceneManager.setMainMenuScreen();
				} else if (scene instanceof MenuScene) {
					showGameDialog(228);
				}
			}
		});
		// Back is reported as consumed for every scene, including those the task ignores, so it
		// never closes the activity directly; leaving goes only through the exit dialog's yes
		// button.
		return true;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// The game's x axis grows to the right when the device tilts right.
		Constants.ACC_X = -event.values[0];
		// Magnitude example: a flat reading of (0, 0, 9.8) gives 9.8, about 0 from gravity, so it
		// is no shake; a jolt of (12, 0, 12) gives about 16.97, 7.2 above gravity, so it counts.
		Constants.ACC_Y = event.values[1];
		Constants.ACC_Z = event.values[2];
		float force = (float) Math.sqrt(Constants.ACC_X * Constants.ACC_X + Constants.ACC_Y * Constants.ACC_Y
				+ Constants.ACC_Z * Constants.ACC_Z);
		long now = SystemClock.uptimeMillis();
		if (Math.abs(force - SensorManager.GRAVITY_EARTH) > SHAKE_THRESHOLD) {
			// Only the first strong reading of an episode is counted; later ones while IS_SHAKE is
			// still up only extend the hold.
			if (!Constants.IS_SHAKE) {
				countShake();
			}
			lastShakeTime = now;
		}
		// The flag stays up while the device shakes and drops half a second after it stops.
		Constants.IS_SHAKE = now - lastShakeTime < SHAKE_HOLD_MS;
	}

	private void countShake() {
		AchievementsModel achievements = gameModel.getAchievementsModel();
		achievements.incrementShakes();
		// The condition gets the count just incremented, so the achievement unlocks on the reading
		// that reaches its goal.
		if (achievements.getAchievement(AchievementsType.SHAKE_ACHIEVEMENT).checkCondition(achievements.getNumberOfShakes())) {
			AchievementsManager.getInstance().unlockAchievement(AchievementsType.SHAKE_ACHIEVEMENT, currentPopup());
		}
	}

	private AchievementsPopup currentPopup() {
		// Requires the current scene to be a CoreScene, since otherwise the cast throws.
		return ((CoreScene) Constants.sceneManager.getCurrScene()).getAchievementsPopUp();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * 228 asks whether to leave the game; 1488 tells that the pack is passed and returns to the menu.
	 */
	public void showGameDialog(final int id) {
		// onKeyDown calls this from the update thread, so the dialog is built and shown on the UI
		// thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Not cancelable, so the player has to pick a button; a null listener on the
				// negative button just closes the dialog.
				AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this).setCancelable(false);
				if (id == 228) {
					builder.setMessage(R.string.exit_question)
							.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									finish();
								}
							})
							.setNegativeButton(R.string.no, null);
				} else if (id == 1488) {
					builder.setMessage(R.string.pack_finished)
							.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									Constants.sceneManager.setMainMenuScreen();
								}
							});
				} else {
					// Any other id shows nothing.
					return;
				}
				builder.show();
			}
		});
	}

	public boolean isNetworkAvailable() {
		NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// With no active network the lookup returns null, which counts as offline.
		return info != null && info.isConnected();
	}

	public void displayInterstitialAd() {
		// Ad-free players get neither an ad nor a new request.
		if (Constants.isADFree) {
			return;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// If no ad has loaded yet, nothing is shown this time; a fresh request is made
				// either way for the next call.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	public FacebookHelper getFacebookHelper() {
		return facebookHelper;
	}

	public void rankMyApp() {
		try {
			// The store app's market scheme is tried first; when no app handles it, the store web
			// page opens instead.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
		}
		// Marked rated and saved as soon as the page is opened.
		Constants.isRated = true;
		Saver.saveIsRated();
	}

	public void shareWithSms() {
		// The chooser lists the apps that accept plain-text sends, with the share description and
		// link as the message.
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, StringsResources.FACEBOOK_SHARE_DESCRIPTION + " " + StringsResources.FACEBOOK_SHARE_LINK);
		startActivity(Intent.createChooser(send, getString(R.string.share_with)));
		// Counted as shared, saved and given the share achievement once the chooser opens,
		// whichever app the player picks.
		Constants.isShared = true;
		Saver.saveIsShared();
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.SHARE_ACHIEVEMENT, currentPopup());
	}

	/**
	 * Sets up billing, then consumes the coin purchases that the store still holds.
	 */
	public void initInAppPurchase(final IPurchaseCallBack callBack) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The helper is made once and kept; later calls only run setup on it again.
				if (iabHelper == null) {
					iabHelper = new OpenIabHelper(MainActivity.this, new HashMap<String, String>());
				}
				iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
					@Override
					public void onIabSetupFinished(IabResult result) {
						// When setup fails nothing further happens, and callBack is not passed on
						// from here.
						if (result.isSuccess()) {
							new GetInventoryCommand(iabHelper).execute(callBack);
						}
					}
				});
			}
		});
	}

	public OpenIabHelper getIABHelper() {
		return iabHelper;
	}
}
