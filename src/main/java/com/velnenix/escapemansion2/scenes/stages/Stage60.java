/*
 * Sets up a challenge room running a FindMatchGame created with argument 2, with the room's target
 * text passed to the base class. The challenge starts in the constructor, and initRoom sets
 * stageName to "20" before initSides.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.findmatch.FindMatchGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage60 extends ChallengeRoom {

    public Stage60(GameScene scene) {
        super(scene, StringsResources.CHALLENGE_ROOM_20_TARGET);

        setMiniGame(new FindMatchGame(this, 2));

        startChallenge();
    }

    @Override
    protected void initRoom() {
        stageName = "20";

        initSides(171, 174, 256, 512);

        super.initRoom();
    }

}
