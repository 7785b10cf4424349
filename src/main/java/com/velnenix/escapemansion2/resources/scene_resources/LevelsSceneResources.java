/*
 * Declares level-select textures: plain and tiled regions from one atlas, then two more sets of
 * back, door and shield images loaded from standalone files. Those two sets are keyed with H and C
 * prefixes.
 */
package com.velnenix.escapemansion2.resources.scene_resources;

import com.velnenix.escapemansion2.resources.AndengineResourceBuilder;
import com.velnenix.escapemansion2.resources.IResourceManager;

public class LevelsSceneResources extends AndengineResourceBuilder {

    public LevelsSceneResources(IResourceManager<String> resourceManager) {
        super(resourceManager);
    }

    @Override
    public void declareResources() {
        // This is a default-format atlas: no BitmapTextureFormat is passed, so screen height has
        // no effect here.
        textureAtlas("LevelsAtlas", "levels/levels_atlas.atlas");
        resource("LevelsBack", textureRegion().getFromAtlas("LevelsAtlas", "back.png"));
        resource("LevelsChallengeBtn", tiledTextureRegion().getFromAtlas("LevelsAtlas", "challenge_button.png", 1, 2));
        resource("LevelsDoorBtn", tiledTextureRegion().getFromAtlas("LevelsAtlas", "door_button.png", 1, 2));
        resource("LevelsHomeBtn", textureRegion().getFromAtlas("LevelsAtlas", "home.png"));
        resource("LevelsShield", textureRegion().getFromAtlas("LevelsAtlas", "shield.png"));
        resource("LevelsShopBtn", textureRegion().getFromAtlas("LevelsAtlas", "shop.png"));

        // The standalone files use the overloads without TextureOptions. The backgrounds are
        // JPEGs, while the door sheets and shields are PNGs.
        texture("HLevelsBack", "levels/h_back.jpg");
        tiledTexture("HLevelsDoorBtn", "levels/h_door.png", 1, 2);
        texture("HLevelsShield", "levels/h_shield.png");

        texture("CLevelsBack", "levels/c_back.jpg");
        tiledTexture("CLevelsDoorBtn", "levels/c_door.png", 1, 2);
        texture("CLevelsShield", "levels/c_shield.png");
    }
}
