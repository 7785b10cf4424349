/*
 * Sets up a challenge room that hands play to a lead-the-ball minigame, built with the argument 5,
 * and starts the challenge from the constructor.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.leadtheball.LeadTheBallGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage140 extends ChallengeRoom {

    public Stage140(GameScene gameScene) {
        super(gameScene, StringsResources.CHALLENGE_ROOM_LEADTHEBALL_TARGET);

        setMiniGame(new LeadTheBallGame(this, 5));

        startChallenge();
    }

    @Override
    protected void initRoom() {
        // Named "75", so the lookups built from stageName use that stage's folder.
        stageName = "75";

        initSides(155, 172, 256, 256);
        super.initRoom();
    }

}
