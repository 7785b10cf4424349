/*
 * Typed lookups over a resource manager, so scene code can fetch textures, regions and fonts by
 * key without casting them itself.
 */
package com.velnenix.escapemansion2.resources;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public interface IAndengineResourceManager<K> extends IResourceManager {
    public TextureRegion getTextureRegion(K key);
    public TiledTextureRegion getTiledTextureRegion(K key);
    public Texture getTexture(K key);
    public Font getFont(K key);
}
