/*
 * Challenge room that runs an UnblockMeGame built with argument 6 against the
 * CHALLENGE_ROOM_5_TARGET text, and starts the challenge as soon as it is constructed. Opening its
 * doors first unlocks PROGRESS10_ACHIEVEMENT and then runs the inherited door opening.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;

public class Stage105 extends ChallengeRoom {

    public Stage105(GameScene gameScene) {
        super(gameScene, StringsResources.CHALLENGE_ROOM_5_TARGET);
        setMiniGame(new UnblockMeGame(this, 6));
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
        AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS10_ACHIEVEMENT, getAchievementPopUp());
        super.openDoors();
    }
}
