/*
 * Sets up a challenge room that builds an UnblockMeGame with this room and 12, and starts the
 * challenge straight from the constructor.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage195 extends ChallengeRoom {
    public Stage195(GameScene scene) {
        super(scene, StringsResources.CHALLENGE_ROOM_5_TARGET);
        setMiniGame(new UnblockMeGame(this, 12));
        startChallenge();
    }

    @Override
    protected void initRoom() {
        stageName = "25";
        initSides(134,146, 256, 512);

        super.initRoom();
    }



    @Override
    protected void openDoors() {
        // Unlocks the PROGRESS19 achievement before the base class opens the doors.
        AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS19_ACHIEVEMENT, getAchievementPopUp());
        super.openDoors();
    }


}
