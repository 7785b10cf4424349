/*
 * Builds five white, antialiased fonts from TrueType assets under fonts/ and publishes them
 * through static fields, sizing both the glyphs and each font's texture atlas by the smaller of
 * the two screen scale factors from StagePosition. init must run after Constants.defaultContext
 * and Constants.defaultEngine are set and before any field is read, since every field is null
 * until then. Each font is created with its own atlas, and the atlases are handed to the engine's
 * texture manager before the fonts are registered with its font manager.
 */
package com.velnenix.escapemansion2.vo.enums;

import android.graphics.Color;

import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.util.MathUtils;

public class FontsEnum {

    public static Font BOOK_ANTIQUA_BALD_WHITE = null;
    public static Font MV_BOLI_WHITE = null;
    public static Font RODEO_BOLD = null;
    public static Font BOOK_ANTIQUA_BALD_WHITE_18 = null;
    public static Font BOOK_ANTIQUA_BALD_WHITE_24 = null;

    public static void init() {

        FontFactory.setAssetBasePath("fonts/");

        // Taking the smaller factor keeps text from outgrowing the tighter screen axis; for
        // example factors 1.5 and 1.25 give 1.25.
        float minRatio = Math.min(StagePosition.applyH(1), StagePosition.applyV(1));
        // atlas heights scale with the square of the font size ratio
        float minRatioSquared = minRatio * minRatio;

        // Atlas width stays fixed while the height is 512 times the squared ratio rounded up to a
        // power of two, so a ratio of 1.25 gives 800 and then 1024.
        ITexture bookAntiquaBaldFontTexture = new BitmapTextureAtlas(1024,
                MathUtils.nextPowerOfTwo(512 * minRatioSquared), TextureOptions.DEFAULT);
        BOOK_ANTIQUA_BALD_WHITE = FontFactory.createFromAsset(bookAntiquaBaldFontTexture,
                Constants.defaultContext, "BAB.ttf",
                (int) (30 * minRatio),
                true, Color.rgb(255, 255, 255));

        ITexture bookAntiquaBaldFontTexture18 = new BitmapTextureAtlas(512,
                MathUtils.nextPowerOfTwo(256 * minRatioSquared), TextureOptions.DEFAULT);
        BOOK_ANTIQUA_BALD_WHITE_18 = FontFactory.createFromAsset(bookAntiquaBaldFontTexture18,
                Constants.defaultContext, "BAB.ttf", (int) (18 * minRatio),
                true, Color.rgb(255, 255, 255));

        ITexture bookAntiquaBaldFontTexture24 = new BitmapTextureAtlas(1024,
                MathUtils.nextPowerOfTwo(512 * minRatioSquared), TextureOptions.DEFAULT);

        BOOK_ANTIQUA_BALD_WHITE_24 = FontFactory.createFromAsset(bookAntiquaBaldFontTexture24,
                Constants.defaultContext, "BAB.ttf",
                (int) (24 * minRatio),
                true, Color.rgb(255, 255, 255));

        ITexture mvBoliWhiteFontTexture = new BitmapTextureAtlas(512,
                MathUtils.nextPowerOfTwo(256 * minRatioSquared), TextureOptions.DEFAULT);
        MV_BOLI_WHITE = FontFactory.createFromAsset(mvBoliWhiteFontTexture,
                Constants.defaultContext, "mvboli.ttf",
                (int) (27 * minRatio),
                true, Color.rgb(255, 255, 255));

        ITexture rodeoBoldTexture = new BitmapTextureAtlas(512,
                MathUtils.nextPowerOfTwo(256 * minRatioSquared), TextureOptions.DEFAULT);
        RODEO_BOLD = FontFactory.createFromAsset(rodeoBoldTexture,
                Constants.defaultContext, "RodeoExtraBoldNormal.ttf",
                (int) (30 * minRatio),
                true, Color.rgb(255, 255, 255));

        // The five atlases listed here match the five fonts created above one to one, and they are
        // loaded before any font is registered below.
        Constants.defaultEngine.getTextureManager().loadTextures(bookAntiquaBaldFontTexture, mvBoliWhiteFontTexture,
                rodeoBoldTexture, bookAntiquaBaldFontTexture18, bookAntiquaBaldFontTexture24);
        Constants.defaultEngine.getFontManager().loadFont(BOOK_ANTIQUA_BALD_WHITE);
        Constants.defaultEngine.getFontManager().loadFont(MV_BOLI_WHITE);
        Constants.defaultEngine.getFontManager().loadFont(RODEO_BOLD);
        Constants.defaultEngine.getFontManager().loadFont(BOOK_ANTIQUA_BALD_WHITE_18);
        Constants.defaultEngine.getFontManager().loadFont(BOOK_ANTIQUA_BALD_WHITE_24);
    }

}
