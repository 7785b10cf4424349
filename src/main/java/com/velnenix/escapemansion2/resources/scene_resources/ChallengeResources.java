/*
 * Declares the challenge-mode textures: one atlas file, loaded in a lighter pixel format on short
 * screens, plus six regions cut from it by name. One of those regions is a tiled countdown sheet.
 */
package com.velnenix.escapemansion2.resources.scene_resources;

import com.velnenix.escapemansion2.resources.AndengineResourceBuilder;
import com.velnenix.escapemansion2.resources.IResourceManager;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;

public class ChallengeResources extends AndengineResourceBuilder {
    public ChallengeResources(IResourceManager<String> resourceManager) {
        super(resourceManager);
    }

    @Override
    public void declareResources() {
        BitmapTexture.BitmapTextureFormat textureFormat = BitmapTexture.BitmapTextureFormat.RGBA_8888;
        // Below a camera height of 512, RGBA_4444 stores 16 bits per pixel instead of 32, which
        // halves the atlas's texture memory.
        if (Constants.CAMERA_HEIGHT < 512) {
            textureFormat = BitmapTexture.BitmapTextureFormat.RGBA_4444;
        }
        textureAtlas("ChallengeAtlas", "challenge/challenge_atlas.atlas", textureFormat);

        // 3 rows by 1 column reaches the loader as getTiledTexture("countdown.png", 1, 3).
        resource("ChallengeCountdown", tiledTextureRegion().getFromAtlas("ChallengeAtlas", "countdown.png", 3, 1));
        resource("InfinitySign", textureRegion().getFromAtlas("ChallengeAtlas", "infinity.png"));
        resource("TimeUpDialog", textureRegion().getFromAtlas("ChallengeAtlas", "time_is_up.png"));
        resource("TargetPanel", textureRegion().getFromAtlas("ChallengeAtlas", "menu_target.png"));
        resource("Patch", textureRegion().getFromAtlas("ChallengeAtlas", "patch.png"));
        resource("Strip", textureRegion().getFromAtlas("ChallengeAtlas", "strip.png"));
    }
}
