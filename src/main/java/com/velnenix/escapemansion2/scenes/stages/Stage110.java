/*
 * Builds a challenge room around a LeadTheBall mini-game created with the value 3. The mini-game
 * is attached first, and then the challenge starts as soon as the room is constructed.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.leadtheball.LeadTheBallGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage110 extends ChallengeRoom {

    public Stage110(GameScene mainScene) {
        super(mainScene, StringsResources.CHALLENGE_ROOM_LEADTHEBALL_TARGET);
        LeadTheBallGame leadTheBallGame = new LeadTheBallGame(this, 3);
        // setMiniGame has to come before startChallenge so the challenge has a game to run.
        setMiniGame(leadTheBallGame);
        startChallenge();
    }

    @Override
    protected void initRoom() {
        // reuses the assets of stage 75
        stageName = "75";
        initSides(155, 172, 256, 256);

        super.initRoom();
    }
}
