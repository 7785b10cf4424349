/*
 * A process-wide singleton that unlocks achievements by id and queues their pop-ups so only one
 * plays at a time. setAchievementModel must be called before any unlock, because both models come
 * from the GameModel passed there. The pop-up reports back through onAnimationFinished, which
 * drops the head of the queue, shows the next entry if there is one and fires the optional
 * callback.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.utils.Saver;

import java.util.ArrayList;

import org.anddev.andengine.util.Callback;

public class AchievementsManager implements IAchievementAnimationCallBack {
	private ArrayList<Achievement> achievementQueue = new ArrayList<Achievement>();
	private AchievementsModel achievementModel;
	private GameModel gameModel;
	private Callback callback;
	
	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public AchievementsModel getAchievementModel() {
		return achievementModel;
	}

	public void setAchievementModel(GameModel gameModel) {

		this.achievementModel = gameModel.getAchievementsModel();
		this.gameModel = gameModel;
	}

	private static AchievementsManager instance;

	public Callback getCallback() {
		return callback;
	}

	public static synchronized AchievementsManager getInstance() {
		if (instance == null) {
			instance = new AchievementsManager();
		}
		return instance;
	}

	/**
	 * Returns true only when it finds a locked achievement with this id. An unknown id or an
	 * already unlocked achievement returns false and adds no reward.
	 */
	public boolean unlockAchievement(int id, AchievementsPopup achievView) {
		
		synchronized (achievementModel) {
			for (Achievement a : achievementModel.getAchievements()) {
				if (a.getID() == id) {
					if (!a.isUnloked()) {
						achievementQueue.add(a);
						a.setUnloked(true);
						Saver.saveAchievements();
					
						// A queue of size one means no pop-up is running. Otherwise the new entry
						// waits until onAnimationFinished reaches it.
						if (achievementQueue.size() == 1) {
							achievView.update(achievementQueue.get(0), this);
						}
						gameModel.getMoneyModel().update(a.getReward());
						return true;
					}

				}
			}
		}
		
		return false;
	}

	/**
	 * Unlocks and saves without queuing a pop-up or adding any reward.
	 */
	public void unlockAchievement(int id) {

		for (Achievement a : achievementModel.getAchievements()) {
			if (a.getID() == id) {
				if (!a.isUnloked()) {
					a.setUnloked(true);
					Saver.saveAchievements();

				}

			}
		}
	}

	@Override
	public void onAnimationFinished(AchievementsPopup achievView) {
		// An empty queue returns early, and the callback is not fired.
		if (achievementQueue.size() != 0) {
			achievementQueue.remove(0);
		} else {
			return;
		}
		if (achievementQueue.size() > 0) {
			achievView.update(achievementQueue.get(0), this);
		}
		
		if(callback != null) {
			callback.onCallback(null);
		}
	}
	public void clearQueue() {
		achievementQueue.clear();
	}

}
