/*
 * Sets up a challenge room played as a two-level shell game. Its level shop holds a master item
 * and one pack from the main shop. Passing the level waits for the mini-game's vanish animation to
 * finish, and opening the doors unlocks a progress achievement first.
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

public class Stage75 extends ChallengeRoom {

	public Stage75(GameScene mainScene) {
		super(mainScene, StringsResources.CHALLENGE_ROOM_15_TARGET);
        setMiniGame(new ShellGame(this, 2));

        startChallenge();
	}
	
	@Override
	protected void initRoom() {
        stageName = "15";
		initSides(130, 161, 256, 512);

        ArrayList<PackGoods> packGoods = gameModel.getMainShopModel().getPackGoods();
        // Reads the third pack, so the main shop must list at least three packs.
        getGameModel().createLevelShopModel(new Goods[]{new MasterGoods()}, new Goods[]{packGoods.get(2)});
        // Saved shop state is loaded into the model just created, and the controller is built
        // after that so it sees the loaded goods.
        Saver.loadLevelShopGoods(gameModel.getLevelShopModel());
        shopController = new ShopController(gameModel, this);
    }

    @Override
    public void passLevel() {
        // The parent's passLevel is delayed until the vanish animation ends.
        miniGame.vanish(new EntityModifierListenerAdapter() {

            @Override
            public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                Stage75.super.passLevel();
            }
        });
    }

    @Override
    protected void openDoors() {
        // The achievement is unlocked before the parent opens the doors.
        AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS7_ACHIEVEMENT, getAchievementPopUp());
        super.openDoors();
    }
}
