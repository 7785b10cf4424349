/*
 * Sets up a challenge room that runs a shell-game mini-game and gives the level its own shop. On
 * completion it unlocks a progress achievement and fades the mini-game out before passing the
 * level.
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

public class Stage15 extends ChallengeRoom {

	public Stage15(GameScene sceneManager) {
		super(sceneManager, StringsResources.CHALLENGE_ROOM_15_TARGET);
		setMiniGame(new ShellGame(this, 0));
		startChallenge();
	}

	@Override
	protected void initRoom() {

		stageName = "15";
        initSides(130, 161, 256, 512);

		// The level shop offers a MasterGoods item plus the third pack of the main shop, so that
		// list must hold at least three packs; saved goods are loaded before the controller is
		// built.
		ArrayList<PackGoods> pgs = gameModel.getMainShopModel().getPackGoods();
		getGameModel().createLevelShopModel(
				new Goods[]{new MasterGoods()},
                new Goods[]{pgs.get(2)}
        );
		Saver.loadLevelShopGoods(gameModel.getLevelShopModel());
    	shopController = new ShopController(gameModel, this);
	}

	@Override
	protected void openDoors() {
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS1_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	}
	
	@Override
	public void passLevel() {
		// The base passLevel runs only from the vanish callback, so the level is passed after the
		// fade-out finishes rather than at once.
		miniGame.vanish(new EntityModifierListenerAdapter()	{
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				Stage15.super.passLevel();
			}
		});
	}
}
