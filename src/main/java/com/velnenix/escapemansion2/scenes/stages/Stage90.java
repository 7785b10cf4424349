/*
 * Sets up challenge room 10 as a PlumberGame mini-game with the argument 5, attaches it and starts
 * the challenge from the constructor, before initRoom sets its stage name and sides.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.plumber.PlumberGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage90 extends ChallengeRoom {

    public Stage90(GameScene game) {
        super(game, StringsResources.CHALLENGE_ROOM_10_TARGET);
        setMiniGame(new PlumberGame(this, 5));

        startChallenge();
    }

    @Override
    protected void initRoom() {
        stageName = "10";

        initSides(147, 145, 256, 512);

        super.initRoom();
    }

}
