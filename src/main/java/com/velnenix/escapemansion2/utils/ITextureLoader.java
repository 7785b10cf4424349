/*
 * Looks up plain or tiled texture regions by name, the tiled ones with a width and height, and
 * releases them through unload.
 */
package com.velnenix.escapemansion2.utils;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public interface ITextureLoader {
    void unload();

    TextureRegion getTexture(String name);
    TiledTextureRegion getTiledTexture(String name, int width, int height);
}
