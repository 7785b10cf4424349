/*
 * Sets up a challenge room around a plumber minigame that is created and started from the
 * constructor; if either step throws, the level is passed at once.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.plumber.PlumberGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;

public class Stage10 extends ChallengeRoom {
	
	public Stage10(GameScene pGameScene) {
		super(pGameScene, StringsResources.CHALLENGE_ROOM_10_TARGET);
		
		
		try {
			setMiniGame(new PlumberGame(this, 1));
			startChallenge();
		} catch (Exception e) {
			passLevel();
		}
		
	}

	@Override
	protected void initRoom() {
		stageName = "10";
			
		initSides(147, 145, 256, 512);
		
		super.initRoom();
	}
	
	@Override
	protected void openDoors() {
		super.openDoors();
	}
	
	/**
	 * The minigame is told to vanish with an empty listener and the base pass follows immediately;
	 * if vanish throws, the base pass still runs.
	 */
	public void passLevel() {
		try {
			miniGame.vanish(new EntityModifierListenerAdapter());
			super.passLevel();
		} catch (Exception e) {
			super.passLevel();
		}
	}
	
}
