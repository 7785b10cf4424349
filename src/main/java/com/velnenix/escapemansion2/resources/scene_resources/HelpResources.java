/*
 * Declares the help and shop dialog textures from one atlas whose pixel format depends on screen
 * height. Nearly every entry is a tiled sheet; HelpDialog is the one plain region.
 */
package com.velnenix.escapemansion2.resources.scene_resources;

import com.velnenix.escapemansion2.resources.AndengineResourceBuilder;
import com.velnenix.escapemansion2.resources.IResourceManager;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;

public class HelpResources extends AndengineResourceBuilder {

    public HelpResources(IResourceManager<String> resourceManager) {
        super(resourceManager);
    }

    @Override
    public void declareResources() {
        BitmapTexture.BitmapTextureFormat textureFormat = BitmapTexture.BitmapTextureFormat.RGBA_8888;
        // A camera height under 512 selects 16-bit RGBA_4444; otherwise the atlas uses 32-bit
        // RGBA_8888.
        if (Constants.CAMERA_HEIGHT < 512) {
            textureFormat = BitmapTexture.BitmapTextureFormat.RGBA_4444;
        }
        // HelpAtlas is the id each builder below looks up in the resource manager.
        textureAtlas("HelpAtlas", "help/help_atlas.atlas", textureFormat);

        // Each 1-row by 2-column sheet holds two side-by-side frames and reaches the loader as
        // getTiledTexture(id, 2, 1).
        resource("AdviceBtn", tiledTextureRegion().getFromAtlas("HelpAtlas", "advice_button.png", 1, 2));
        resource("AdvicePic", tiledTextureRegion().getFromAtlas("HelpAtlas", "advice_pic.png", 1, 2));
        resource("HintBtn", tiledTextureRegion().getFromAtlas("HelpAtlas", "hint_button.png", 1, 2));
        resource("HintPic", tiledTextureRegion().getFromAtlas("HelpAtlas", "hint_pic.png", 1, 2));
        resource("MasterBtn", tiledTextureRegion().getFromAtlas("HelpAtlas", "master_button.png", 1, 2));
        resource("MasterPic", tiledTextureRegion().getFromAtlas("HelpAtlas", "master_pic.png", 1, 2));
        resource("HelpDialog", textureRegion().getFromAtlas("HelpAtlas", "menu_shop.png"));
        // A 1 by 1 grid is a single-frame sheet. It is still built through the tiled builder, so
        // its value is a TiledTextureRegion like its neighbours.
        resource("TimePic", tiledTextureRegion().getFromAtlas("HelpAtlas", "time_pic.png", 1, 1));
        resource("Time1Btn", tiledTextureRegion().getFromAtlas("HelpAtlas", "time1_button.png", 1, 2));
        resource("Time2Btn", tiledTextureRegion().getFromAtlas("HelpAtlas", "time2_button.png", 1, 2));
        resource("Time3Btn", tiledTextureRegion().getFromAtlas("HelpAtlas", "time3_button.png", 1, 2));
    }
}
