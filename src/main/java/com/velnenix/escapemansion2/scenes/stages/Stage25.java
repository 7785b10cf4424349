/*
 * A challenge room that runs an UnblockMeGame, built with this room and the value 2, as its
 * mini-game, and starts the challenge from the constructor with the CHALLENGE_ROOM_5_TARGET
 * string. Opening the doors first unlocks the PROGRESS2 achievement, then defers to the base
 * class.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage25 extends ChallengeRoom {

    public Stage25(GameScene mainScene) {
        super(mainScene, StringsResources.CHALLENGE_ROOM_5_TARGET);

        setMiniGame(new UnblockMeGame(this, 2));
        startChallenge();
    }

    @Override
    protected void initRoom() {
        this.stageName = "25";
        initSides(134, 146, 256, 512);

        super.initRoom();
    }

    @Override
    protected void openDoors() {
        // The room's achievement pop-up is passed along with the unlock.
        AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS2_ACHIEVEMENT, getAchievementPopUp());
        super.openDoors();
    }
}
