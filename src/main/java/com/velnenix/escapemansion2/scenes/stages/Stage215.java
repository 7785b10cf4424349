/*
 * Challenge room that hosts an UnblockMeGame minigame with the fifth challenge's target text. The
 * constructor attaches the minigame and starts the challenge at once, and initRoom sets the room's
 * sides before the base setup.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;

public class Stage215 extends ChallengeRoom {


    public Stage215(GameScene mainScene) {
        super(mainScene, StringsResources.CHALLENGE_ROOM_5_TARGET);
        setMiniGame(new UnblockMeGame(this, 13));
        startChallenge();
    }

    @Override
    protected void initRoom() {
        stageName = "25";
        initSides(134, 146, 256, 512);
        super.initRoom();
    }

    @Override
    protected void openDoors() {
        super.openDoors();
    }
}
