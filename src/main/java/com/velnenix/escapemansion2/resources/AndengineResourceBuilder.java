/*
 * Registers named game assets with a resource manager without building them yet. Each method wraps
 * the creation of an AndEngine texture, tiled texture, font, music or sound in a DataLoader and
 * adds it under a key, so the asset is only built when its Resource is first loaded. The texture
 * methods read the image's pixel size from assets right away, at registration, and round it up to
 * powers of two for the atlas that load() creates later. Font and texture loaders hand their atlas
 * to the engine's texture manager on load and release that atlas on unload. Subclasses make these
 * calls from declareResources.
 */
package com.velnenix.escapemansion2.resources;

import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.velnenix.escapemansion2.resources.builders.ResourceBuilder;
import com.velnenix.escapemansion2.resources.builders.TextureRegionResourceBuilder;
import com.velnenix.escapemansion2.resources.builders.TiledTextureRegionResourceBuilder;
import com.velnenix.escapemansion2.resources.dataloaders.DataLoader;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.utils.TextureLoader;
import com.velnenix.escapemansion2.vo.Constants;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.StreamUtils;

/**
 * Holds no assets itself: every registration method only calls resourceManager.add, and the same
 * manager also supplies the activity that each loader reads from when it runs.
 */
public class AndengineResourceBuilder {
    public static final String TAG = AndengineResourceBuilder.class.getSimpleName();
    /**
     * Target of every add call and the source of the activity (assets, engine, texture, font,
     * music and sound managers) that the loaders use.
     */
    protected IResourceManager<String> resourceManager;

    public AndengineResourceBuilder(IResourceManager<String> resourceManager) {
        this.resourceManager = resourceManager;
    }

    /**
     * Subclasses register their scene's resources here.
     */
    public void declareResources() {}

    /**
     * Registers a texture atlas in 32-bit RGBA format.
     */
    public void textureAtlas(String key, final String file) {
        textureAtlas(key, file, BitmapTexture.BitmapTextureFormat.RGBA_8888);
    }

    /**
     * The TextureLoader is created only when the resource is first loaded, and its own unload() is
     * called when the resource is released.
     */
    public void textureAtlas(String key, final String file, final BitmapTexture.BitmapTextureFormat textureFormat) {
        resourceManager.add(key, new DataLoader<TextureLoader>() {
            @Override
            public TextureLoader load() {
                return new TextureLoader(file, resourceManager.getActivity(), textureFormat);
            }

            @Override
            public void unload(TextureLoader textureLoader) {
                textureLoader.unload();
            }
        });
    }

    // ------------------------------------------------------------------------
    // Fonts
    // ------------------------------------------------------------------------

    public void font(String key, final String fontFile, final float size) {
        resourceManager.add(key, new DataLoader<Font>() {
            @Override
            public Font load() {
                // The factory's asset path is static state shared by every caller, so it is set
                // again before each font is created, which makes fontFile resolve inside the
                // fonts/ asset folder.
                FontFactory.setAssetBasePath("fonts/");
                // Each font gets its own 512-wide atlas whose height follows the stage scale:
                // StagePosition.applyH(256) rounded up to a power of two, so a scaled value of 300
                // would give a height of 512.
                ITexture fontTexture = new BitmapTextureAtlas(512, MathUtils.nextPowerOfTwo(StagePosition.applyH(256.0f)), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
                // Glyphs are rendered in white with anti-aliasing at the requested size.
                Font font = FontFactory.createFromAsset(fontTexture, resourceManager.getActivity(), fontFile, size, true, Color.WHITE);

                // Both the font and its atlas are registered with the engine before the font is
                // returned for drawing.
                resourceManager.getActivity().getEngine().getFontManager().loadFont(font);
                resourceManager.getActivity().getTextureManager().loadTexture(fontTexture);
                return font;
            }

            @Override
            public void unload(Font font) {
                // Releases the atlas taken from the font itself, which is the same texture that
                // load() handed to the texture manager.
                resourceManager.getActivity().getTextureManager().unloadTexture(font.getTexture());
            }
        });
    }

    // ------------------------------------------------------------------------
    // Textures
    // ------------------------------------------------------------------------

    public void texture(String key, String file, TextureOptions textureOptions) {
        // Uses 32-bit RGBA with the caller's filtering options.
        texture(key, file, BitmapTexture.BitmapTextureFormat.RGBA_8888, textureOptions);
    }

    public void texture(String key, String file) {
        // Defaults to 32-bit RGBA with bilinear filtering and premultiplied alpha.
        texture(key, file, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    }

    /**
     * The size probe below runs immediately at registration, not in the loader, so the asset file
     * is opened once now and again by name when the resource loads.
     */
    public void texture(final String key, final String file, final BitmapTexture.BitmapTextureFormat textureFormat, final TextureOptions textureOptions) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight without
        // allocating pixels, which is all the code needs to size the atlas.
        options.inJustDecodeBounds = true;
        InputStream is = null;
        try {
            is = resourceManager.getActivity().getResources().getAssets().open(Constants.ASSETS_PLACEMENT + file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        BitmapFactory.decodeStream(is, null, options);
        // The stream is closed right after the probe; the loader reopens the file through the
        // texture factory.
        StreamUtils.close(is);

        // Atlas sides are rounded up to powers of two, so a 300x130 image gets a 512x256 atlas
        // with the image placed at its top-left corner.
        final int width = MathUtils.nextPowerOfTwo(options.outWidth);
        final int height = MathUtils.nextPowerOfTwo(options.outHeight);
        resourceManager.add(key, new DataLoader<TextureRegion>() {
            @Override
            public TextureRegion load() {
                // A new atlas is built on every load, so a reload after an unload gets a fresh
                // texture rather than reusing the released one.
                BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(width, height, textureFormat, textureOptions);
                // These factory settings are static and shared, so they are set again right before
                // each use.
                BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);
                BitmapTextureAtlasTextureRegionFactory.setCreateTextureRegionBuffersManaged(true);
                // The region covers the image's own pixel size at (0,0), not the padded atlas
                // size.
                TextureRegion backgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas, resourceManager.getActivity(), file, 0, 0);
                // The atlas is handed to the engine's texture manager, and unload later releases
                // it through the region's getTexture().
                resourceManager.getActivity().getEngine().getTextureManager().loadTexture(bitmapTextureAtlas);
                return backgroundTextureRegion;
            }

            @Override
            public void unload(TextureRegion texture) {
                resourceManager.getActivity().getEngine().getTextureManager().unloadTexture(texture.getTexture());
            }
        });
    }

    /**
     * Defaults to RGBA with plain bilinear filtering, without the premultiplied alpha that
     * texture() uses.
     */
    public void tiledTexture(final String key, final String file, int rows, int columns) {
        tiledTexture(key, file, rows, columns, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
    }

    public void tiledTexture(final String key, final String file, final int rows, final int columns, final BitmapTexture.BitmapTextureFormat textureFormat, final TextureOptions textureOptions) {
        // options is final so that the loader can still read the probed width and height when it
        // runs later.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream is = null;
        try {
            is = resourceManager.getActivity().getResources().getAssets().open(Constants.ASSETS_PLACEMENT + file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        BitmapFactory.decodeStream(is, null, options);
        StreamUtils.close(is);

        // Same power-of-two rounding as texture(): a 400x100 strip gets a 512x128 atlas.
        final int width = MathUtils.nextPowerOfTwo(options.outWidth);
        final int height = MathUtils.nextPowerOfTwo(options.outHeight);
        resourceManager.add(key, new DataLoader<TiledTextureRegion>() {
            @Override
            public TiledTextureRegion load() {
                BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(width, height, textureFormat, textureOptions);
                BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);
                BitmapTextureAtlasTextureRegionFactory.setCreateTextureRegionBuffersManaged(true);
                // The returned region is discarded; this call is used only to place the image on
                // the atlas at (0,0).
                BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas, resourceManager.getActivity(), file, 0, 0);
                resourceManager.getActivity().getEngine().getTextureManager().loadTexture(bitmapTextureAtlas);
                // Tiles are cut from the image's real size, not from the padded atlas, and the
                // constructor takes columns before rows: a 400x100 strip with 4 columns and 1 row
                // gives 100x100 tiles.
                TiledTextureRegion tiledTextureRegion = new TiledTextureRegion(bitmapTextureAtlas, 0, 0, options.outWidth, options.outHeight, columns, rows);
                return tiledTextureRegion;
            }

            @Override
            public void unload(TiledTextureRegion texture) {
                resourceManager.getActivity().getEngine().getTextureManager().unloadTexture(texture.getTexture());
            }
        });
    }

    // ------------------------------------------------------------------------
    // Music
    // ------------------------------------------------------------------------

    public void music(String key, String file) {
        // Full volume, no looping.
        music(key, file, 1.0f, false);
    }

    public void music(String key, String file, float volume) {
        music(key, file, volume, false);
    }

    public void music(String key, String file, boolean loop) {
        music(key, file, 1.0f, loop);
    }

    /**
     * Volume and looping are applied once when the Music object is created, and each load creates
     * a new Music with the same settings.
     */
    public void music(String key, final String file, final float volume, final boolean loop) {
        resourceManager.add(key, new DataLoader<Music>() {
            @Override
            public Music load() {
                Music music = null;
                try {
                    music = MusicFactory.createMusicFromAsset(resourceManager.getActivity().getEngine().getMusicManager(), resourceManager.getActivity(), file);
                } catch (IOException e) {
                }
                music.setLooping(loop);
                music.setVolume(volume);
                return music;
            }

            @Override
            public void unload(Music music) {

            }
        });
    }

    // ------------------------------------------------------------------------
    // Sound
    // ------------------------------------------------------------------------

    public void sound(String key, String file) {
        // Registers a sound at full volume.
        sound(key, file, 1.0f);
    }

    /**
     * The volume is fixed when the sound is created; a reload creates a new Sound with the same
     * volume.
     */
    public void sound(String key, final String file, final float volume) {
        resourceManager.add(key, new DataLoader<Sound>() {
            @Override
            public Sound load() {
                Sound sound = null;
                try {
                    sound = SoundFactory.createSoundFromAsset(resourceManager.getActivity().getEngine().getSoundManager(), resourceManager.getActivity(), file);
                } catch (IOException e) {
                }
                sound.setVolume(volume);
                return sound;
            }

            @Override
            public void unload(Sound sound) {

            }
        });
    }

    // ------------------------------------------------------------------------
    // Sub-builders
    // ------------------------------------------------------------------------
    public TextureRegionResourceBuilder textureRegion() {
        // Each call returns a new sub-builder bound to the same manager, so the regions it
        // declares are stored alongside the ones registered here.
        return new TextureRegionResourceBuilder(resourceManager);
    }

    public TiledTextureRegionResourceBuilder tiledTextureRegion() {
        return new TiledTextureRegionResourceBuilder(resourceManager);
    }

    /**
     * Lets any ResourceBuilder be registered: build() is deferred until the resource is first
     * loaded, and its result is stored as-is with no type check.
     */
    public void resource(String key, final ResourceBuilder resourceBuilder) {
        resourceManager.add(key, new DataLoader() {
            @Override
            public Object load() {
                return resourceBuilder.build();
            }
        });
    }
}
