/*
 * Sets up a challenge room around a full-square minigame and gives it its own level shop, built
 * from fixed goods plus entries from the main shop's pack list, with saved shop state loaded over
 * it. Passing the level removes extra time and plays the minigame's vanish, and the pass itself
 * waits for that to finish.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.fullsquare.FullSquareGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.shop.ShopController;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.MasterGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.TimeGoods;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.Saver;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage100 extends ChallengeRoom {
	
	public Stage100(GameScene pGameScene) {
		super(pGameScene, StringsResources.CHALLENGE_ROOM_FULLSQUARE_TARGET);
		
		setMiniGame(new FullSquareGame(this, 2));
		startChallenge();

	}

	@Override
	protected void initRoom() {
		stageName = "80";
			
		initSides(165, 183, 256, 512);
		
		// The pack list must hold at least four entries, since indices 3 and 2 are read; index 3
		// is offered twice.
		ArrayList<PackGoods> gg = gameModel.getMainShopModel().getPackGoods();
		
		getGameModel().
		createLevelShopModel(
				new Goods[] { 
						new TimeGoods(4, 2, 40, 20),
						new TimeGoods(5, 3, 100, -1),
						new MasterGoods() 
				
					}, 
				new Goods[] { 
						gg.get(3), 
						gg.get(3), 
						gg.get(2) });
				
			
		Saver.loadLevelShopGoods(gameModel.getLevelShopModel());
		shopController = new ShopController(gameModel, this);
	}
	
	public void passLevel() {
		addExtraTime(-1);
		
		// The base pass runs inside the listener, so it waits for the vanish modifier to finish.
		// Stage100.super is needed to reach the superclass method from the anonymous class.
		miniGame.vanish( new EntityModifierListenerAdapter() {
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				Stage100.super.passLevel();
			};
		});
	
		
	}
	
}
