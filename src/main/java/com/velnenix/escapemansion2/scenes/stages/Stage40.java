/*
 * Sets up a challenge room that runs a find-match mini-game with the CHALLENGE_ROOM_20_TARGET
 * text, starting the challenge as soon as the room is built.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.findmatch.FindMatchGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage40 extends ChallengeRoom {

    public Stage40(GameScene mainScene) {
        super(mainScene, StringsResources.CHALLENGE_ROOM_20_TARGET);
        setMiniGame(new FindMatchGame(this, 1));
        startChallenge();
    }

    @Override
    protected void initRoom() {
        // stageName "20" and the side measures are set before the base initRoom runs.
        stageName = "20";
        initSides(171, 174, 256, 512);
        super.initRoom();
    }
}
