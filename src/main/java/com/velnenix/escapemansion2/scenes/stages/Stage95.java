/*
 * Sets up a challenge room that runs a LeadTheBall minigame created with argument 2 and starts the
 * challenge as soon as the room is constructed. When the doors open, it first unlocks the
 * PROGRESS9 achievement through the shared AchievementsManager, shown with the room's popup, and
 * then lets the superclass open them.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.leadtheball.LeadTheBallGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage95 extends ChallengeRoom {

    //*********** Init ***********
    public Stage95(GameScene mainScene)
    {
        super(mainScene, StringsResources.CHALLENGE_ROOM_LEADTHEBALL_TARGET);
        setMiniGame(new LeadTheBallGame(this, 2));
        startChallenge();
    }

    @Override
    protected void initRoom()
    {
        stageName = "75";
        initSides(155, 172, 256, 256);
        super.initRoom();
    }

    @Override
    protected void openDoors()
    {
        // The achievement is unlocked before super.openDoors() runs, so it is granted as the doors
        // open.
        AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS9_ACHIEVEMENT, getAchievementPopUp());
        super.openDoors();
    }
}
