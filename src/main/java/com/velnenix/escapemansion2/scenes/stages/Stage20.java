/*
 * Challenge room built on a FindMatchGame: the constructor hands ChallengeRoom the target text,
 * attaches the mini-game and starts the challenge at once, while initRoom only sets the stage name
 * and sides.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.findmatch.FindMatchGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage20 extends ChallengeRoom {

    public Stage20(GameScene mainScene) {
        super(mainScene, StringsResources.CHALLENGE_ROOM_20_TARGET);

        setMiniGame(new FindMatchGame(this, 0));
        startChallenge();
    }

    @Override
    protected void initRoom() {

        stageName = "20";
        initSides(171, 174, 256, 512);
        super.initRoom();


    }

    @Override
    protected void openDoors() {
        super.openDoors();

    }
}
