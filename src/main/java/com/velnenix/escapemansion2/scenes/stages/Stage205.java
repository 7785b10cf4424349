/*
 * Sets up a challenge room whose FindMatchGame mini-game, built with the value 3, starts as soon
 * as the room is constructed.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.findmatch.FindMatchGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage205 extends ChallengeRoom {

    public Stage205(GameScene mainScene) {
        super(mainScene, StringsResources.CHALLENGE_ROOM_20_TARGET);
        setMiniGame(new FindMatchGame(this, 3));
        startChallenge();
    }

    @Override
    protected void initRoom() {
        // Assets come from the "20" stage folder.
        stageName = "20";
        initSides(171, 174, 256, 512);
        super.initRoom();
    }

}
