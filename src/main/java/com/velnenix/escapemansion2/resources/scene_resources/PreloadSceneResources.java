/*
 * Declares the only texture the preload scene needs: one standalone image, loaded outside any
 * atlas with plain bilinear filtering.
 */
package com.velnenix.escapemansion2.resources.scene_resources;

import com.velnenix.escapemansion2.resources.AndengineResourceBuilder;
import com.velnenix.escapemansion2.resources.IResourceManager;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class PreloadSceneResources extends AndengineResourceBuilder {

    public PreloadSceneResources(IResourceManager<String> resourceManager) {
        super(resourceManager);
    }

    @Override
    public void declareResources() {
        // The image sits at the asset root rather than in a scene subfolder.
        texture("GGPreview", "game_gg_preview.png", TextureOptions.BILINEAR);
    }
}
