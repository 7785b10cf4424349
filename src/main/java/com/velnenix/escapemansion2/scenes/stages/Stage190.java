/*
 * Sets up a challenge room that runs a FullSquareGame built with the argument 8 and starts the
 * challenge from the constructor.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.fullsquare.FullSquareGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage190 extends ChallengeRoom {

    public Stage190(GameScene scene) {
        super(scene, StringsResources.CHALLENGE_ROOM_FULLSQUARE_TARGET);
        setMiniGame(new FullSquareGame(this, 8));
        // Called after setMiniGame, so the game is already attached when the challenge starts.
        startChallenge();
    }

    @Override
    protected void initRoom() {
        // The stage name is "80", not "190".
        stageName = "80";

        initSides(165, 183, 256, 512);

        super.initRoom();
    }

}
