/*
 * Connects the achievements list dialog to the menu scene. Showing the dialog attaches the
 * AchievementsView to the scene and flags the MenuScene as having a dialog open, and a tap on the
 * close button reverses both. Scroll and touch events go straight to the view. containsNewAchievs
 * compares the stored achievement count with the current list size and saves the new count, so a
 * positive result is reported once.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import android.util.Log;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.AbstractController;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;

public class AchievementsController extends AbstractController {
	private CoreScene scene;
	private GameModel model;
	private AchievementsView view;

	public AchievementsController(CoreScene scene, GameModel model) {
		super();
		this.model = model;
		this.scene = scene;
		view = new AchievementsView(this.scene, this.model);
	}

	@Override
	public boolean processTap(
			Scene.ITouchArea pTouchArea,
			TouchEvent pSceneTouchEvent) {

		Log.i(this.getClass().getName(), "Achievement processTap");
		boolean isAnswered = false;

		// Only the close button is handled here; a tap anywhere else returns false.
		if (view.getCloseButton().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
			SoundsEnum.POP_UP_CLOSE.play();
			hideView();
			isAnswered = true;
		}
		return isAnswered;
	}

	public boolean containsNewAchievs() {
		int currentAchievsNumber = AchievementsManager.getInstance().getAchievementModel().getAchievements().size();
		Saver.loadLastAchievsNumber();
		// First-run case: when both stored values are zero, the current count is adopted so a
		// fresh start is not reported as new.
		if (Constants.LAST_ACHIEVS_NUMBER == 0 && Constants.COMPLETED_LEVELS == 0) {
			Constants.LAST_ACHIEVS_NUMBER = currentAchievsNumber;
		}
		boolean res = false;
		// For example, a stored count of 40 and a list of 42 gives true, and 42 is then saved, so
		// the next call returns false.
		if (Constants.LAST_ACHIEVS_NUMBER < currentAchievsNumber) {
			res = true;
		}
		Constants.LAST_ACHIEVS_NUMBER = currentAchievsNumber;
		Saver.saveLastAchievsNumber();
		return res;

	}

	public void scrollDownToNewAchievs() {
		ArrayList<Achievement> achievs = AchievementsManager.getInstance().getAchievementModel().getAchievements();
		for (int i = 0; i < achievs.size(); i++) {
			if (achievs.get(i).isNew()) {
				// Rows are 142 units tall, so the first new achievement at index 3 scrolls to -3 *
				// applyV(142). Only the first new entry is used.
				view.scrollDownTo(-i * StagePosition.applyV(142));
				break;
			}

		}

	}

	public void showView() {
		showView(true);
	}

	public void showView(boolean showBadgesOnNewAchievs) {
		((MenuScene)scene).setDialogShowed(true);
		// The view is refreshed before it is attached, so it opens with the current unlock states.
		view.update();
		if (!showBadgesOnNewAchievs) {
			view.hideNewBadges();
		}
		this.scene.attachChild(view);

	}

	public void hideView() {
		((MenuScene)scene).setDialogShowed(false);
		scene.detachChild(view);
	}

	public void onScroll(
			ScrollDetector pScrollDetector,
			TouchEvent pTouchEvent,
			float pDistanceX,
			float pDistanceY) {
		view.onScroll(pScrollDetector, pTouchEvent, pDistanceX, pDistanceY);
	}

	public boolean onSceneTouchEvent(
			Scene pScene,
			TouchEvent pSceneTouchEvent) {
		return view.onSceneTouchEvent(pScene, pSceneTouchEvent);

	}

}
