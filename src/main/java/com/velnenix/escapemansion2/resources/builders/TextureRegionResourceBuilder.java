/*
 * Produces one texture region from a named atlas held in the resource manager. getFromAtlas only
 * records the two names and returns this for chaining; build does the lookup later.
 */
package com.velnenix.escapemansion2.resources.builders;

import com.velnenix.escapemansion2.resources.IResourceManager;
import com.velnenix.escapemansion2.utils.ITextureLoader;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class TextureRegionResourceBuilder implements ResourceBuilder<TextureRegion> {

    private IResourceManager resourceManager;
    private String textureAtlasId;
    private String textureId;

    public TextureRegionResourceBuilder(IResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public TextureRegionResourceBuilder getFromAtlas(String atlasId, String textureId) {
        this.textureAtlasId = atlasId;
        this.textureId = textureId;
        return this;
    }

    @Override
    public TextureRegion build() {
        // Because of the cast, the atlas id must hold an ITextureLoader; a value of any other type
        // throws ClassCastException here.
        ITextureLoader texturePack = (ITextureLoader) resourceManager.getResourceValue(textureAtlasId);
        return texturePack.getTexture(textureId);
    }
}
