/*
 * A challenge room that runs a FullSquareGame mini-game, built with argument 1, against the
 * full-square target string, and starts the challenge as soon as it is constructed.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.fullsquare.FullSquareGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage80 extends ChallengeRoom {
    public Stage80(GameScene activity) {
        super(activity, StringsResources.CHALLENGE_ROOM_FULLSQUARE_TARGET);
        setMiniGame(new FullSquareGame(this, 1));
        startChallenge();
    }

    @Override
    protected void initRoom() {
        this.stageName = "80";
        initSides(165, 183, 256, 512);
        super.initRoom();
    }
}
