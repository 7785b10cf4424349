/*
 * Holds the fixed list of achievement objects and the tap, shake and challenge-game counters tied
 * to them. The constructor fills the list in a set order, which the list view and the
 * scroll-to-new logic use as row order, and marks two achievements as new. Incrementing taps or
 * shakes saves the new value through Saver each time. setChallengeGamesPlayed also saves, while
 * the plain tap and shake setters only assign.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import android.util.Log;

import com.velnenix.escapemansion2.utils.Saver;

import java.util.ArrayList;

public class AchievementsModel {
	private int challengeGamesPlayed = 0;
	private int numberOfTaps =0;
	private int numberOfShakes =0;
	private ArrayList<Achievement> achievements = new ArrayList<Achievement>();
	
	/**
	 * Insertion order here is the row order of the achievements list. The controller's scroll
	 * offset is the list index multiplied by the row height.
	 */
	public AchievementsModel(){
		achievements.add(new Time1Achievement());
		achievements.add(new RateAchievement());
		achievements.add(new ShareAchievement());
		achievements.add(new FacebookShareAchievement());
		achievements.add(new Purchase1Achievement());
		achievements.add(new Purchase2Achievement());
		achievements.add(new Purchase3Achievement());
		achievements.add(new TutorialAchievement());
		achievements.add(new Progress1Achievement());
		achievements.add(new Progress2Achievement());
		achievements.add(new Progress3Achievement());
		achievements.add(new Progress4Achievement());
		achievements.add(new Progress5Achievement());
		achievements.add(new Progress6Achievement());
		achievements.add(new Progress7Achievement());
		achievements.add(new Progress8Achievement());
		achievements.add(new Progress9Achievement());
		achievements.add(new Progress10Achievement());
		achievements.add(new Progress11Achievement());
		achievements.add(new Progress12Achievement());
		achievements.add(new Progress13Achievement());
		achievements.add(new Progress14Achievement());
		achievements.add(new Progress15Achievement());
		achievements.add(new Progress16Achievement());
		achievements.add(new Progress17Achievement());
		achievements.add(new Progress18Achievement());
		achievements.add(new Progress19Achievement());
		achievements.add(new Progress20Achievement());
		achievements.add(new Progress21Achievement());
		achievements.add(new Progress22Achievement());
		achievements.add(new Progress23Achievement());
		achievements.add(new ProgressHalloween1Achievement());
		achievements.add(new ProgressChristmas1Achievement());
		achievements.add(new Time2Achievement());
		achievements.add(new Time3Achievement());
		achievements.add(new Challenge1Achievement());
		achievements.add(new Challenge2Achievement());
		achievements.add(new Challenge3Achievement());
		achievements.add(new Challenge4Achievement());
		achievements.add(new TapAchievement());
		achievements.add(new ShakeAchievement());
		achievements.add(new BerryKingAchievement());
		
		// getAchievement returns null for an unknown id, so both of these ids must be in the list
		// above.
		this.getAchievement(AchievementsType.PROGRESS22_ACHIEVEMENT).setNew(true);
		this.getAchievement(AchievementsType.PROGRESS23_ACHIEVEMENT).setNew(true);
	}

	public void setChallengeGamesPlayed(int challengeGamesPlayed) {
		this.challengeGamesPlayed = challengeGamesPlayed;
		Saver.saveChallengeGamesPlayed(challengeGamesPlayed);
	}

	public int getChallengeGamesPlayed() {
		return challengeGamesPlayed;
	}


	public ArrayList<Achievement> getAchievements() {
		return achievements;
	}

	public void setAchievements(ArrayList<Achievement> achievements) {
		this.achievements = achievements;
	}
	

	public int getNumberOfTaps() {
		return numberOfTaps;
	}

	public void setNumberOfTaps(int numberOfTaps) {
		this.numberOfTaps = numberOfTaps;
	}

	public int getNumberOfShakes() {
		return numberOfShakes;
	}

	public void setNumberOfShakes(int numberOfShakes) {
		Log.i(this.getClass().getName(), "shakes = "+numberOfShakes);
		this.numberOfShakes = numberOfShakes;
	}
	/**
	 * Saves after each increment, so the stored count matches the in-memory one.
	 */
	public void incrementTaps() {
		
		numberOfTaps++;
		Saver.saveNumbersOfTap(numberOfTaps);
	}
	public void incrementShakes() {
		
		numberOfShakes++;
		Saver.saveNumbersOfShakes(numberOfShakes);
	}
	/**
	 * Linear search that returns the first match, or null when no achievement has this id.
	 */
	public Achievement getAchievement(int id) {

		for (Achievement a : achievements) {
			if (a.getID() == id) {
				return a;
			}
		}
		return null;

	}
	/**
	 * Counts the achievements currently flagged as new; an empty list gives 0.
	 */
	public int getNewAchievsNumber() {
		int res=0;
		for (Achievement a : achievements) {
			if (a.isNew()) {
				res++;
			}
		}
		return res;
	}

}
