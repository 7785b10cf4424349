/*
 * Declares text-label images for the current locale. The atlas folder is chosen by Constants.LOCAL
 * and its pixel format depends on the screen. Two further standalone images take a locale suffix
 * that falls back to English for most locales.
 */
package com.velnenix.escapemansion2.resources.scene_resources;

import com.velnenix.escapemansion2.resources.AndengineResourceBuilder;
import com.velnenix.escapemansion2.resources.IResourceManager;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;

public class LocalsResources extends AndengineResourceBuilder {

    public LocalsResources(IResourceManager<String> resourceManager) {
        super(resourceManager);
    }

    @Override
    public void declareResources() {
        BitmapTexture.BitmapTextureFormat textureFormat = BitmapTexture.BitmapTextureFormat.RGBA_8888;
        if (Constants.CAMERA_HEIGHT < 512) {
            textureFormat = BitmapTexture.BitmapTextureFormat.RGBA_4444;
        }
        // The locale string is spliced into the path, so LOCAL "de" reads
        // locals/de/locals_atlas.atlas; each locale therefore needs its own atlas folder.
        textureAtlas("LocalsAtlas", "locals/" + Constants.LOCAL + "/locals_atlas.atlas", textureFormat);

        resource("LabelAchievements", textureRegion().getFromAtlas("LocalsAtlas", "achievements.png"));
        resource("LabelChallengeMenu", textureRegion().getFromAtlas("LocalsAtlas", "Challenge_menu.png"));
        resource("LabelExit", textureRegion().getFromAtlas("LocalsAtlas", "exit.png"));
        resource("LabelPlay", textureRegion().getFromAtlas("LocalsAtlas", "play.png"));
        resource("LabelShop", textureRegion().getFromAtlas("LocalsAtlas", "shop_label.png"));
        resource("LabelShopTitle", textureRegion().getFromAtlas("LocalsAtlas", "shop.png"));
        resource("LabelChallengeRoom", textureRegion().getFromAtlas("LocalsAtlas", "Challenge_room.png"));
        resource("LabelMenu", textureRegion().getFromAtlas("LocalsAtlas", "menu.png"));
        resource("LabelResume", textureRegion().getFromAtlas("LocalsAtlas", "resume.png"));
        resource("LabelTime", textureRegion().getFromAtlas("LocalsAtlas", "Time.png"));
        resource("LabelReplay", textureRegion().getFromAtlas("LocalsAtlas", "Replay.png"));
        resource("LabelTimeUp", textureRegion().getFromAtlas("LocalsAtlas", "Time_up.png"));

        // Only ru, ja, ko or any locale containing zh get their own images; anything else, such as
        // fr, loads the en files.
        String locale_to_load = "en";
        if (Constants.LOCAL.equals("ru") || Constants.LOCAL.equals("ja")
                || Constants.LOCAL.equals("ko") || Constants.LOCAL.contains("zh")) {
            // The first two characters become the suffix, so zh_TW gives zh. A locale containing
            // zh has at least two characters, so substring cannot run out of range.
            locale_to_load = Constants.LOCAL.substring(0,2);
        }
        // With ru this resolves to berry_king/inst_ru.png, and the coins image on the next line
        // follows the same pattern.
        texture("BerryKingInstall", "berry_king/inst_" + locale_to_load + ".png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        texture("BerryKingCoins", "berry_king/coins_" + locale_to_load + ".png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    }
}
