/*
 * Sets up a challenge room that runs a shell-game mini game and stocks a per-level shop. The
 * constructor installs the mini game and starts the challenge. initRoom builds the level shop from
 * a MasterGoods item and the third pack of the main shop, restores its saved state and creates the
 * shop controller. Passing the level waits until the mini game's vanish finishes, and opening the
 * doors also unlocks a progress achievement.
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

public class Stage35 extends ChallengeRoom {

	public Stage35(GameScene scene) {
		super(scene, StringsResources.CHALLENGE_ROOM_15_TARGET);		
		setMiniGame(new ShellGame(this,1));
		startChallenge();
	}

	@Override
	protected void initRoom() {
		
		stageName = "35";
		
		initSides(130, 161, 256, 512);
		
		ArrayList<PackGoods> packs = gameModel.getMainShopModel().getPackGoods();
		// The level shop model must exist before Saver loads goods into it, and packs.get(2) needs
		// at least three packs in the main shop.
		getGameModel().createLevelShopModel(new Goods[]{new MasterGoods()}, new Goods[]{packs.get(2)});
		Saver.loadLevelShopGoods(gameModel.getLevelShopModel());
		shopController = new ShopController(gameModel, this);
	}
	
	@Override
	public void passLevel(){
		// The base passLevel runs only from the listener, once the vanish modifier finishes, so
		// the mini game stays in place until then.
		miniGame.vanish(new EntityModifierListenerAdapter() {
			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier,
					IEntity pEntity) {
				Stage35.super.passLevel();
			}
		});
	}

	@Override
	protected void openDoors() {
		// The achievement is unlocked before the base class opens the doors.
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS3_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	}
	
	
}
