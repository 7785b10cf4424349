/*
 * Declares the in-game textures: one atlas whose pixel format is picked from the screen height,
 * and a set of named regions cut from it. All of them are plain regions except the tiled
 * LevelsNumbers sheet. Each key passed to resource is the name scene code uses. The second string
 * names the image inside the atlas.
 */
package com.velnenix.escapemansion2.resources.scene_resources;

import com.velnenix.escapemansion2.resources.AndengineResourceBuilder;
import com.velnenix.escapemansion2.resources.IResourceManager;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;

public class GameSceneResources extends AndengineResourceBuilder {

    public GameSceneResources(IResourceManager<String> resourceManager) {
        super(resourceManager);
    }

    @Override
    public void declareResources() {
        BitmapTexture.BitmapTextureFormat textureFormat = BitmapTexture.BitmapTextureFormat.RGBA_8888;
        // Same rule as the other height-switched atlases: a camera height under 512 selects the
        // 16-bit RGBA_4444 format. For example, a height of 480 picks 4444, while 720 keeps
        // RGBA_8888.
        if (Constants.CAMERA_HEIGHT < 512) {
            textureFormat = BitmapTexture.BitmapTextureFormat.RGBA_4444;
        }
        // GameSceneAtlas is the id each region builder below hands to getResourceValue, so these
        // strings must match exactly.
        textureAtlas("GameSceneAtlas", "game/game_atlas.atlas", textureFormat);

        resource("HelpBtn", textureRegion().getFromAtlas("GameSceneAtlas", "button_hint.png"));
        resource("HelpBtnIcon", textureRegion().getFromAtlas("GameSceneAtlas", "button_hint_icon.png"));
        resource("HelpBtnIcon2", textureRegion().getFromAtlas("GameSceneAtlas", "button_hint_icon_2.png"));

        resource("Glow", textureRegion().getFromAtlas("GameSceneAtlas", "glow.png"));
        resource("SelectLight", textureRegion().getFromAtlas("GameSceneAtlas", "select_light.png"));

        resource("TutDialog", textureRegion().getFromAtlas("GameSceneAtlas", "dialog_back.png"));
        resource("TutHand", textureRegion().getFromAtlas("GameSceneAtlas", "hand.png"));
        resource("TutPhone", textureRegion().getFromAtlas("GameSceneAtlas", "phone.png"));

        resource("Inventory", textureRegion().getFromAtlas("GameSceneAtlas", "inventory.png"));
        resource("PauseDialog", textureRegion().getFromAtlas("GameSceneAtlas", "pause_dialog.png"));
        resource("RateDialog", textureRegion().getFromAtlas("GameSceneAtlas", "Menu_rate.png"));

        resource("RestartBtn", textureRegion().getFromAtlas("GameSceneAtlas", "restart_btn.png"));
        // 2 rows by 5 columns gives ten frames; the builder forwards them as getTiledTexture(id,
        // 5, 2).
        resource("LevelsNumbers", tiledTextureRegion().getFromAtlas("GameSceneAtlas", "levels_numbers.png", 2, 5));

        resource("HelperLight", textureRegion().getFromAtlas("GameSceneAtlas", "helper_light.png"));
        resource("HelperGlow", textureRegion().getFromAtlas("GameSceneAtlas", "helper_glow.png"));
        resource("HelperDialog", textureRegion().getFromAtlas("GameSceneAtlas", "helper_dialog.png"));
        resource("HelperTimePanel", textureRegion().getFromAtlas("GameSceneAtlas", "helper_time_panel.png"));
    }
}
