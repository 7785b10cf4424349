/*
 * Produces a tiled frame-sheet region from a named atlas held in the resource manager. It follows
 * the same record-then-build pattern as the plain region builder and also stores the grid size for
 * build to pass on.
 */
package com.velnenix.escapemansion2.resources.builders;

import com.velnenix.escapemansion2.resources.IResourceManager;
import com.velnenix.escapemansion2.utils.ITextureLoader;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TiledTextureRegionResourceBuilder implements ResourceBuilder<TiledTextureRegion> {

    private IResourceManager resourceManager;
    private String textureAtlasId;
    private String textureId;
    private int rows;
    private int cols;

    public TiledTextureRegionResourceBuilder(IResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public TiledTextureRegionResourceBuilder getFromAtlas(String atlasId, String textureId, int rows, int cols) {
        this.textureAtlasId = atlasId;
        this.textureId = textureId;
        this.rows = rows;
        this.cols = cols;
        return this;
    }

    @Override
    public TiledTextureRegion build() {

        ITextureLoader texturePack = (ITextureLoader) resourceManager.getResourceValue(textureAtlasId);
        // The grid order flips here: getFromAtlas takes rows then cols, but getTiledTexture
        // receives cols then rows. So getFromAtlas(atlas, id, 3, 1) becomes getTiledTexture(id, 1,
        // 3).
        return texturePack.getTiledTexture(textureId, cols, rows);
    }
}
