/*
 * Declares main-menu textures: regions from one default-format atlas, then standalone images.
 * These include a JPEG background, two banners, a locale-dependent WhatsNew image, four mode
 * buttons and four per-locale mode labels.
 */
package com.velnenix.escapemansion2.resources.scene_resources;

import com.velnenix.escapemansion2.resources.AndengineResourceBuilder;
import com.velnenix.escapemansion2.resources.IResourceManager;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class MenuSceneResources extends AndengineResourceBuilder {

    public MenuSceneResources(IResourceManager<String> resourceManager) {
        super(resourceManager);
    }

    @Override
    public void declareResources() {
        // No format argument is given, so unlike the atlases switched by camera height, this one
        // keeps a single format.
        textureAtlas("MenuAtlas", "menu/menu_atlas.atlas");

        resource("GiftsBtn", textureRegion().getFromAtlas("MenuAtlas", "button_gifts.png"));
        resource("ProgressBtn", textureRegion().getFromAtlas("MenuAtlas", "button_progress.png"));
        resource("FacebookBtn", textureRegion().getFromAtlas("MenuAtlas", "button_facebook_blue.png"));
        resource("FacebookBtn2", textureRegion().getFromAtlas("MenuAtlas", "button_facebook_blue_2.png"));
        resource("RateBtn", textureRegion().getFromAtlas("MenuAtlas", "button_rate.png"));
        resource("ShareBtn", textureRegion().getFromAtlas("MenuAtlas", "button_share.png"));

        resource("Reward20", textureRegion().getFromAtlas("MenuAtlas", "reward20.png"));
        resource("Reward50", textureRegion().getFromAtlas("MenuAtlas", "reward50.png"));

        resource("MenuFog", textureRegion().getFromAtlas("MenuAtlas", "fog.png"));
        resource("MenuFront", textureRegion().getFromAtlas("MenuAtlas", "front.png"));

        resource("MenuBonus", textureRegion().getFromAtlas("MenuAtlas", "menu_bonus.png"));
        resource("MenuBonusMask", textureRegion().getFromAtlas("MenuAtlas", "bonus_mask.png"));

        resource("MenuBtnGlow", textureRegion().getFromAtlas("MenuAtlas", "glow.png"));

        // Uses BILINEAR without premultiplied alpha; a JPEG carries no alpha channel to
        // premultiply.
        texture("MenuBack", "menu/back_menu.jpg", TextureOptions.BILINEAR);

        // The banners share the premultiplied-alpha options used for transparent standalone images
        // elsewhere in these declarations.
        texture("BerryKingBanner", "berry_king/banner.png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        texture("EscapeSagaBanner", "escape_saga/banner.png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // This fallback is narrower than the one for the locals labels: only ru gets its own
        // image. For example, LOCAL ja loads menu/whatsnew_en.png.
        String locale_to_load = "en";
        if (Constants.LOCAL.equals("ru")) {
            locale_to_load = Constants.LOCAL;
        }
        texture("WhatsNew", "menu/whatsnew_" + locale_to_load + ".png", TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        // The button images sit in one shared folder and are the same for every locale.
        texture("ModeClassicBtn", "mode_select/button_classic.png");
        texture("ModeHalloweenBtn", "mode_select/button_halloween.png");
        texture("ModeChristmasBtn", "mode_select/button_christmas.png");
        texture("ModeTutorialBtn", "mode_select/button_tutorial.png");

        // The labels take Constants.LOCAL verbatim with no en fallback. So LOCAL fr reads
        // locals/fr/Classic.png, and each locale folder is expected to hold all four files.
        texture("ModeClassicLabel", "locals/" + Constants.LOCAL + "/Classic.png");
        texture("ModeHalloweenLabel", "locals/" + Constants.LOCAL + "/Halloween.png");
        texture("ModeChristmasLabel", "locals/" + Constants.LOCAL + "/Christmas.png");
        texture("ModeTutorialLabel", "locals/" + Constants.LOCAL + "/Tutorial.png");

        texture("SnowParticle", "menu/snow_particle.png");
    }

}
