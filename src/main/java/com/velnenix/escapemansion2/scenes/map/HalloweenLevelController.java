/*
 * Halloween-pack level controller that adds no behaviour, so taps, scrolling and level starts work
 * exactly as in LevelController.
 */
package com.velnenix.escapemansion2.scenes.map;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.scenes.CoreScene;

public class HalloweenLevelController extends LevelController {
    public HalloweenLevelController(GameModel gameModel, CoreScene scene,
                                    LevelView levelView) {
        super(gameModel, scene, levelView);
    }
}
