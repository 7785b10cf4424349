/*
 * Gives a child resource manager the same typed AndEngine getters as AndengineResourceManager,
 * each casting whatever getResourceValue returns for the key.
 */
package com.velnenix.escapemansion2.resources;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AndengineResourceManagerChild<K> extends ResourceManagerChild implements IAndengineResourceManager<K> {
    public AndengineResourceManagerChild(IResourceManager parentResourceManager) {
        super(parentResourceManager);
    }

    @Override
    public TextureRegion getTextureRegion(K key) {
        return (TextureRegion) getResourceValue(key);
    }

    @Override
    public TiledTextureRegion getTiledTextureRegion(K key) {
        return (TiledTextureRegion) getResourceValue(key);
    }

    @Override
    public Texture getTexture(K key) {
        return (Texture) getResourceValue(key);
    }

    @Override
    public Font getFont(K key) {
        return (Font) getResourceValue(key);
    }

    /**
     * Returns the parent that was passed to the constructor, cast to key type K; the cast is
     * unchecked, so a parent that uses other key types is not detected here.
     */
    public IResourceManager<K> getParentResourceManager() {
        return (IResourceManager<K>) parentResourceManager;
    }
}
