/*
 * Adds typed getters to the generic ResourceManager. Each one fetches the value for a key through
 * getResourceValue and casts it to the AndEngine type the caller expects. A key registered with a
 * different kind of resource therefore fails with a ClassCastException at that call.
 */
package com.velnenix.escapemansion2.resources;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class AndengineResourceManager<K> extends ResourceManager implements IAndengineResourceManager<K> {

    public AndengineResourceManager(BaseGameActivity activity) {
        super(activity);
    }

    @Override
    public TextureRegion getTextureRegion(K key) { return (TextureRegion) getResourceValue(key); }

    @Override
    public TiledTextureRegion getTiledTextureRegion(K key) {
        return (TiledTextureRegion) getResourceValue(key);
    }

    @Override
    public Texture getTexture(K key) { return (Texture) getResourceValue(key); }

    @Override
    public Font getFont(K key) { return (Font) getResourceValue(key); }
}
