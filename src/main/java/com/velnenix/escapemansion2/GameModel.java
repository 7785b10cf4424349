/*
 * Holds the per-game sub-models (shops, money, challenge time, achievements, bonus) plus invite
 * state behind getters and setters. The constructor builds most sub-models itself. The level shop
 * is created separately once its goods are known. The main shop comes from a shared instance
 * rather than being built here.
 */
package com.velnenix.escapemansion2;

import com.velnenix.escapemansion2.scenes.ChallengeTimeModel;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsModel;
import com.velnenix.escapemansion2.scenes.bonus.BonusModel;
import com.velnenix.escapemansion2.scenes.money.MoneyModel;
import com.velnenix.escapemansion2.scenes.shop.LevelShopModel;
import com.velnenix.escapemansion2.scenes.shop.MainShopModel;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;

public class GameModel {
    private MainShopModel mainShopModel;
    /**
     * Stays null until createLevelShopModel or setLevelShopModel is called, so callers of
     * getLevelShopModel must be ready for null.
     */
    private LevelShopModel levelShopModel;
    private MoneyModel moneyModel;
    private ChallengeTimeModel challengeTimeModel;
    private AchievementsModel achievementsModel;
    private BonusModel bonusModel;

    /**
     * Invite state starts as an empty string and a show time of 0 until set by callers.
     */
    private String invitedFriends = "";
    private long inviteDialogShowTime = 0;

    public GameModel() {
        achievementsModel = new AchievementsModel();
        // The main shop is the shared MainShopModel instance, while the other models are new for
        // each GameModel.
        mainShopModel = MainShopModel.getInstance();
        moneyModel = new MoneyModel();
        challengeTimeModel = new ChallengeTimeModel();
        // BonusModel receives this before the constructor returns: achievements, main shop, money
        // and challenge-time models are already assigned, while bonusModel and levelShopModel are
        // still null.
        bonusModel = new BonusModel(this);
    }

    public MainShopModel getMainShopModel() {
        return mainShopModel;
    }

    public void setMainShopModel(MainShopModel mainShopModel) {
        this.mainShopModel = mainShopModel;
    }

    public LevelShopModel getLevelShopModel() {
        return levelShopModel;
    }

    public void setLevelShopModel(LevelShopModel levelShopModel) {
        this.levelShopModel = levelShopModel;
    }

    public MoneyModel getMoneyModel() {
        return moneyModel;
    }

    public void setMoneyModel(MoneyModel moneyModel) {
        this.moneyModel = moneyModel;
    }

    public ChallengeTimeModel getChallengeTimeModel() {
        return challengeTimeModel;
    }

    public AchievementsModel getAchievementsModel() {
        return achievementsModel;
    }

    public void setAchievementsModel(AchievementsModel achievementsModel) {
        this.achievementsModel = achievementsModel;
    }

    /**
     * Reads and writes the same mainShopModel field as getMainShopModel and setMainShopModel.
     */
    public MainShopModel getShopModel() {
        return mainShopModel;
    }

    public void setShopModel(MainShopModel shopModel) {
        this.mainShopModel = shopModel;
    }

    /**
     * Each call replaces any earlier level shop with a new one built from the given goods and
     * multipacks.
     */
    public void createLevelShopModel(Goods[] levelGoods, Goods[] levelMultipacks) {
        this.levelShopModel = new LevelShopModel(levelGoods, levelMultipacks);
    }

    public BonusModel getBonusModel() {
        return bonusModel;
    }

    public void setBonusModel(BonusModel bonusModel) {
        this.bonusModel = bonusModel;
    }

    public String getInvitedFriends() {
        return invitedFriends;
    }

    public void setInvitedFriends(String invitedFriends) {
        this.invitedFriends = invitedFriends;
    }

    public long getInviteDialogShowTime() {
        return inviteDialogShowTime;
    }

    public void setInviteDialogShowTime(long inviteDialogShowTime) {
        this.inviteDialogShowTime = inviteDialogShowTime;
    }
}
