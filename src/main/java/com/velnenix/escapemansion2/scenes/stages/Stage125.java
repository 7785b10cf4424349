/*
 * Sets up a challenge room that runs a LeadTheBallGame and unlocks a progress achievement when its
 * doors open.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.leadtheball.LeadTheBallGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage125 extends ChallengeRoom {

    public Stage125(GameScene scene) {
        super(scene, StringsResources.CHALLENGE_ROOM_LEADTHEBALL_TARGET);

        // The mini-game is attached before startChallenge is called.
        setMiniGame(new LeadTheBallGame(this, 4));
        startChallenge();
    }

    @Override
    protected void initRoom() {
        // stageName is set to "75" here rather than to this class's own number.
        stageName = "75";
        initSides(155.f, 172.f, 256, 256);
        super.initRoom();
    }

    @Override
    protected void openDoors() {
        // The achievement is unlocked first, then the base room opens the doors.
        AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS12_ACHIEVEMENT, getAchievementPopUp());
        super.openDoors();
    }
}
