/*
 * Levels screen for the Halloween pack: the base constructor stores AvailableGamePacks.halloween
 * as the current pack, then calls this createLevelController override to build the Halloween
 * controller and view.
 */
package com.velnenix.escapemansion2.scenes.map;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;

public class HalloweenLevelsScene extends LevelsScene {
    public HalloweenLevelsScene(IAndengineResourceManager resourceManager, GameModel gameModel) {
        super(resourceManager, gameModel, AvailableGamePacks.halloween);
    }

    @Override
    protected void createLevelController() {
        levelController = new HalloweenLevelController(gameModel, this, new HalloweenLevelView(this));
    }
}
