/*
 * Defines challenge room 5, which hosts an UnblockMe mini-game built with the value 10 and unlocks
 * the PROGRESS16 achievement when its doors open. The constructor sets the mini-game before
 * startChallenge runs.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage165 extends ChallengeRoom {
    public Stage165(GameScene mainScene) {
        super(mainScene, StringsResources.CHALLENGE_ROOM_5_TARGET);
        setMiniGame(new UnblockMeGame(this, 10));
        startChallenge();
    }

    @Override
    protected void initRoom() {
        // Art and side layout are loaded under stage name "25", not "165".
        stageName = "25";
        initSides(134, 146, 256, 512);
        super.initRoom();
    }

    @Override
    protected void openDoors() {
        // The achievement is unlocked before the parent's door-opening logic runs.
        AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS16_ACHIEVEMENT, getAchievementPopUp());
        super.openDoors();
    }
}
