/*
 * Holds shared texture regions in static fields and records each texture created through getSkin
 * or getTiledSkin so that clearLastTextures can unload them together from the engine. Instances
 * pair an id with either a plain or a tiled region, and since both constructors are private,
 * instances can only be made inside this class.
 */
package com.velnenix.escapemansion2.vo.enums;

import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.factories.TextureFactory;

import java.util.ArrayList;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public final class TexturesEnum {

    public static TextureRegion MENU_BACK;
    public static TextureRegion MENU_FRONT;

    public static TextureRegion INVENTORY;
    public static TextureRegion FOG;
    public static TextureRegion ACHIEVEMENT_BUTTON;
    public static TextureRegion RESTART_BUTTON;

    public static TextureRegion SELECT_RECT;
    public static TextureRegion GIFT_BUTTON;

    public static TiledTextureRegion LEVEL_NUMBERS;

    /**
     * Textures handed out by getSkin and getTiledSkin since the last clearLastTextures call.
     */
    private static ArrayList<ITexture> clearList = new ArrayList<>();

    private int id;
    private TextureRegion textureRegion;
    private TiledTextureRegion tiledTextureRegion;

    /**
     * Unloads the tracked textures and then starts a new empty list, so the next call unloads only
     * textures requested after this one; exceptions are ignored.
     */
    public static void clearLastTextures() {
        try {
            for (ITexture t : clearList) {
                Constants.defaultEngine.getTextureManager().unloadTexture(t);
            }
        } catch (Exception e) {
        }
        clearList = new ArrayList<>();
    }

    private TexturesEnum(int id, TextureRegion texture) {
        this.id = id;
        this.textureRegion = texture;
    }

    private TexturesEnum(int id, TiledTextureRegion texture) {
        this.id = id;
        this.tiledTextureRegion = texture;
    }

    public int getId() {
        return id;
    }

    public TextureRegion getTextureRegion() {
        return textureRegion;
    }

    public TiledTextureRegion getTiledTextureRegion() {
        return tiledTextureRegion;
    }

    /**
     * Each constructor sets exactly one of the two regions; for a tiled region the size reported
     * is one tile, not the whole sheet, and the same holds for the width below.
     */
    public int getTextureHeight() {
        return textureRegion != null ? textureRegion.getHeight() : tiledTextureRegion.getTileHeight();
    }

    public int getTextureWidth() {
        return textureRegion != null ? textureRegion.getWidth() : tiledTextureRegion.getTileWidth();
    }

    /**
     * The region's texture is recorded here and is unloaded at the next clearLastTextures call.
     */
    public static TextureRegion getSkin(String textureFullPath, int textureW, int textureH) {
        TextureRegion result = TextureFactory.getTexture(textureFullPath, textureW, textureH);
        clearList.add(result.getTexture());
        return result;
    }

    /**
     * col and row are passed to TextureFactory for the tile grid, and the texture is recorded like
     * the one from getSkin.
     */
    public static TiledTextureRegion getTiledSkin(String textureFullPath, int textureW, int textureH, int col, int row) {
        TiledTextureRegion result = TextureFactory.getTiledTexture(textureFullPath, textureW, textureH, col, row);
        clearList.add(result.getTexture());
        return result;
    }

    public static TexturesEnum WHEEL_DOOR = null;
}
