/*
 * Levels screen for the Christmas pack: the base constructor stores AvailableGamePacks.christmas
 * as the current pack, then calls this createLevelController override to build the Christmas
 * controller and view.
 */
package com.velnenix.escapemansion2.scenes.map;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;

public class ChristmasLevelsScene extends LevelsScene {
    public ChristmasLevelsScene(IAndengineResourceManager resourceManager, GameModel gameModel) {
        super(resourceManager, gameModel, AvailableGamePacks.christmas);
    }

    @Override
    protected void createLevelController() {
        levelController = new ChristmasLevelController(gameModel, this, new ChristmasLevelView(this));
    }
}
