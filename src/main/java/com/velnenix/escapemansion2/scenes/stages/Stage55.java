/*
 * Runs a challenge room built around a shell-game minigame, with its own level shop. The
 * constructor installs the minigame and starts the challenge at once. Passing first lets the
 * minigame vanish and only then runs the base pass, and opening the doors also unlocks a progress
 * achievement.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.shellgame.ShellGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.scenes.shop.ShopController;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.MasterGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.Saver;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage55 extends ChallengeRoom {

	public Stage55(GameScene mainScene) {
		super(mainScene, StringsResources.CHALLENGE_ROOM_15_TARGET);

		setMiniGame(new ShellGame(this, 2));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		stageName = "15";
		
		initSides(130, 161, 256, 512);

		// магазин
		ArrayList<PackGoods> packGoods = gameModel
				.getMainShopModel().getPackGoods();
		// The level shop offers one master item and the third pack from the main shop, so the main
		// shop must hold at least three packs; saved level-shop goods are loaded into it before
		// the controller is built.
		getGameModel().createLevelShopModel(
				new Goods[] { new MasterGoods() }, new Goods[] { packGoods.get(2) });
		Saver.loadLevelShopGoods(gameModel.getLevelShopModel());
		shopController = new ShopController(gameModel, this);
	}

	@Override
	public void passLevel() {
		miniGame.vanish(new EntityModifierListenerAdapter() {

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				// The qualified super call runs the base pass on this room, not on the anonymous
				// listener, once the vanish animation ends.
				Stage55.super.passLevel();
			}

		});
	}
	
	// открытые двери - проверка на ачивку
		@Override
		protected void openDoors() {
			// The achievement is unlocked before the base class opens the doors.
			AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS5_ACHIEVEMENT, getAchievementPopUp());
			super.openDoors();
		}
}
