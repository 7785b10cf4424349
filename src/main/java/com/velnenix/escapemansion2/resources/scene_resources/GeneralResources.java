/*
 * Declares textures shared across scenes: one atlas with regions under Transition, Achievement,
 * Coin and Invite keys, plus eight standalone achievement and badge images loaded from their own
 * files. Unlike the challenge, game, help and locals atlases, this one does not vary its pixel
 * format with screen height.
 */
package com.velnenix.escapemansion2.resources.scene_resources;

import com.velnenix.escapemansion2.resources.AndengineResourceBuilder;
import com.velnenix.escapemansion2.resources.IResourceManager;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class GeneralResources extends AndengineResourceBuilder {

    public GeneralResources(IResourceManager<String> resourceManager) {
        super(resourceManager);
    }

    @Override
    public void declareResources() {
        // The two-argument form passes no BitmapTextureFormat, so this atlas keeps whatever format
        // that overload applies on every screen size.
        textureAtlas("GeneralTextureAtlas", "general/general_atlas.atlas");

        // The first string is the lookup key that scenes use, and the second is the image's name
        // inside the atlas. Keys and file names can therefore differ freely, as with
        // CoinLabelOpened mapping to 11.png.
        resource("TransitionFogBack", textureRegion().getFromAtlas("GeneralTextureAtlas", "fog_back.png"));
        resource("TransitionFogFront", textureRegion().getFromAtlas("GeneralTextureAtlas", "fog_front.png"));

        resource("AchievementPanel", textureRegion().getFromAtlas("GeneralTextureAtlas", "achievement_panel.png"));
        resource("ChallengeAchievement", textureRegion().getFromAtlas("GeneralTextureAtlas", "challenge_achievement.png"));
        resource("ProgressAchievement", textureRegion().getFromAtlas("GeneralTextureAtlas", "progress_achievement.png"));
        resource("TimeAchievement", textureRegion().getFromAtlas("GeneralTextureAtlas", "time_achievement.png"));
        resource("CloseAchievement", textureRegion().getFromAtlas("GeneralTextureAtlas", "close_achievement.png"));
        resource("OtherAchievement", textureRegion().getFromAtlas("GeneralTextureAtlas", "other_achievement.png"));
        resource("RateAchievement", textureRegion().getFromAtlas("GeneralTextureAtlas", "rate_achievement.png"));
        resource("ShareAchievement", textureRegion().getFromAtlas("GeneralTextureAtlas", "share_achievement.png"));
        resource("FacebookAchievement", textureRegion().getFromAtlas("GeneralTextureAtlas", "facebook_achievement.png"));
        resource("Medallion", textureRegion().getFromAtlas("GeneralTextureAtlas", "medallion.png"));
        resource("TickSign", textureRegion().getFromAtlas("GeneralTextureAtlas", "tick.png"));

        resource("CoinLabelOpened", textureRegion().getFromAtlas("GeneralTextureAtlas", "11.png"));
        resource("CoinLabelClosed", textureRegion().getFromAtlas("GeneralTextureAtlas", "22.png"));
        resource("CoinShine", textureRegion().getFromAtlas("GeneralTextureAtlas", "shine.png"));

        resource("InvitePreloader", textureRegion().getFromAtlas("GeneralTextureAtlas", "preloader.png"));
        resource("InviteRewardLine", textureRegion().getFromAtlas("GeneralTextureAtlas", "reward_line.png"));
        resource("InviteCheck", textureRegion().getFromAtlas("GeneralTextureAtlas", "check.png"));
        resource("InviteCloseBtn", textureRegion().getFromAtlas("GeneralTextureAtlas", "close.png"));
        resource("InviteTitle", textureRegion().getFromAtlas("GeneralTextureAtlas", "ask_for_coins.png"));
        resource("InviteSendBtn", textureRegion().getFromAtlas("GeneralTextureAtlas", "send.png"));
        resource("InviteItem", textureRegion().getFromAtlas("GeneralTextureAtlas", "invite_item.png"));
        resource("InviteHeader", textureRegion().getFromAtlas("GeneralTextureAtlas", "invite_medallion.png"));
        // A 2-row by 1-column sheet, which the builder hands on as
        // getTiledTexture("select_all.png", 1, 2).
        resource("InviteSelectBtn", tiledTextureRegion().getFromAtlas("GeneralTextureAtlas", "select_all.png", 2, 1));
        // One row of 11 columns reaches the loader as getTiledTexture("digits.png", 11, 1), giving
        // eleven frames.
        resource("InviteRewardDigits", tiledTextureRegion().getFromAtlas("GeneralTextureAtlas", "digits.png", 1, 11));

        // These images are loaded from individual files rather than the atlas. Each uses
        // BILINEAR_PREMULTIPLYALPHA: linear filtering when scaled, with colours premultiplied by
        // alpha, which suits images with soft transparent edges.
        texture("BerryKingAchievement", "general/berry_king_achiev.png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        texture("Purchase1Achievement", "general/purchase1_achiev.png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        texture("Purchase2Achievement", "general/purchase2_achiev.png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        texture("Purchase3Achievement", "general/purchase3_achiev.png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        // The same options apply to the regular and the large badge, and each has its own file and
        // key.
        texture("AchievementNewBadge", "general/new_badge.png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        texture("AchievementNewBadgeLarge", "general/new_badge_large.png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        // The keys combine Progress with the mode name, while the files follow the halloween1 and
        // christmas1 naming.
        texture("ProgressHalloweenAchievement", "general/halloween1_achiev.png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        texture("ProgressChristmasAchievement", "general/christmas1_achiev.png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    }
}
