/*
 * Creates, plays, stops and releases sound effects from assets under mfx/, in three groups: base
 * sounds in public static fields, six code-panel sounds, and a per-level list reached by index.
 * init sets the asset base path and should run before the other loaders so their names resolve
 * under mfx/; initCodeSounds and initLevelSounds then add their groups, and stopAndUnloadSounds
 * releases the level and code groups. Every sound is built by getSound, which returns null instead
 * of throwing, and the play and stop helpers catch exceptions, so a sound that failed to load does
 * not stop the caller.
 */
package com.velnenix.escapemansion2.vo.enums;

import android.util.Log;

import com.velnenix.escapemansion2.objects.GameSound;
import com.velnenix.escapemansion2.vo.Constants;

import java.util.ArrayList;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.SoundFactory;

public class SoundsEnum {

    /**
     * Base sounds set by init; each stays null until then, and stays null if its asset fails to
     * load.
     */
    public static GameSound SELECT_ITEM = null;
    public static GameSound ITEM_TO_INVENTORY = null;
    public static GameSound DOOR_CLICK = null;
    public static GameSound SUCCESS = null;
    public static GameSound CLOUD_TRANSITION = null;
    public static GameSound POP_UP_OPEN = null;
    public static GameSound POP_UP_CLOSE = null;
    public static GameSound ACHIEVEMENT_UNLOCKED = null;
    public static GameSound MENU_CLICK = null;
    public static GameSound BUY_ITEM = null;
    public static GameSound BUY_COINS = null;
    public static GameSound CLICK = null;
    public static GameSound CHALLENGE_START = null;
    public static GameSound MEDIUM_ITEM_FALL = null;
    public static GameSound WATER = null;
    public static GameSound KEY_FALL = null;
    public static GameSound MYSTERY = null;
    public static GameSound MYSTERY2 = null;
    public static GameSound FAIL = null;
    public static GameSound LIGHTNING_BOLD = null;
    public static GameSound DOOR_HANDLE = null;
    public static GameSound BUBBLE = null;
    public static GameSound POP_BALLOON = null;
    public static GameSound PUMP_AIR_ELECTRIC = null;
    public static GameSound BELL_RING = null;

    /**
     * Code-panel sounds set by initCodeSounds and released and set back to null by
     * stopAndUnloadSounds; init also sets CODE_INCORRECT on its own.
     */
    public static GameSound CODE_CORRECT = null;
    public static GameSound CODE_INCORRECT = null;
    public static GameSound CODE_PANEL_APPEARANCE = null;
    public static GameSound CODE_PANEL_CANCEL = null;
    public static GameSound CODE_PANEL_CLICK = null;
    public static GameSound NUMBER_CLICK = null;
    public static GameSound WRONG = null;

    /**
     * One array of file names per level, indexed by Constants.CURRENT_LEVEL; its size bounds which
     * levels initLevelSounds accepts, and each name gets the level's door folder as prefix.
     */
    private static ArrayList<String[]> soundNames = new ArrayList<String[]>() {
        {
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
            add(new String[]{});
        }
    };

    /**
     * Sounds of the current level in the order of that level's name array, so the index given to
     * playSound(int) is the position in that array; null before initLevelSounds and after
     * stopAndUnloadSounds.
     */
    private static ArrayList<GameSound> currentSounds = null;
    /**
     * The base sounds that unloadBaseSounds stops; set at the end of init.
     */
    private static ArrayList<GameSound> baseSounds = null;

    public static void initLevelSounds() {
        // A level at or past the list size leaves currentSounds as it was, keeping an earlier
        // level's list or null.
        if (Constants.CURRENT_LEVEL < soundNames.size()) {
            currentSounds = new ArrayList<>();
            // Folders are numbered from one while levels count from zero: level 0 reads from
            // door1/ and level 4 from door5/.
            int doorNum = Constants.CURRENT_LEVEL + 1;
            int count = soundNames.get(Constants.CURRENT_LEVEL).length;
            for (int i = 0; i < count; i++) {
                Log.i(SoundsEnum.class.getSimpleName(), "DATA: door" + doorNum + "/" + soundNames.get(Constants.CURRENT_LEVEL)[i]);
                // A name that fails to load adds a null, so the entries after it keep their
                // indexes.
                currentSounds.add(getSound("door" + doorNum + "/" + soundNames.get(Constants.CURRENT_LEVEL)[i]));
            }
        }
    }

    public static void initCodeSounds() {
        try {
            // getSound catches its own failures, so a missing file leaves that field null rather
            // than reaching this catch.
            CODE_CORRECT = getSound("code/code_correct.mp3");
            CODE_INCORRECT = getSound("code/code_incorrect.mp3");
            CODE_PANEL_APPEARANCE = getSound("code/code_panel_appearance.mp3");
            CODE_PANEL_CANCEL = getSound("code/code_panel_cancel.mp3");
            CODE_PANEL_CLICK = getSound("code/code_panel_click.mp3");
            NUMBER_CLICK = getSound("code/number_click.mp3");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopAndUnloadSounds() {
        try {
            // Each level sound is stopped before it is released; null entries from failed loads
            // are skipped.
            if (currentSounds != null) {
                if (currentSounds.size() > 0) {
                    for (GameSound snd : currentSounds) {
                        if (snd != null) {
                            snd.stop();
                            snd.release();
                        }
                    }
                }
                // With the list gone, the index-based play and stop methods end in their catch
                // blocks until initLevelSounds builds a new list.
                currentSounds = null;
            }

            // The six code sounds are handled as one group keyed on CODE_CORRECT, matching
            // initCodeSounds, which sets them together.
            if (CODE_CORRECT != null) {

                CODE_CORRECT.release();
                CODE_CORRECT = null;

                CODE_INCORRECT.release();
                CODE_INCORRECT = null;

                CODE_PANEL_APPEARANCE.release();
                CODE_PANEL_APPEARANCE = null;

                CODE_PANEL_CANCEL.release();
                CODE_PANEL_CANCEL = null;

                CODE_PANEL_CLICK.release();
                CODE_PANEL_CLICK = null;

                NUMBER_CLICK.release();
                NUMBER_CLICK = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the sounds in baseSounds without releasing them, so they can be played again; base
     * fields outside that list are not touched.
     */
    public static void unloadBaseSounds() {
        try {
            if (baseSounds != null) {
                if (baseSounds.size() > 0) {
                    for (GameSound snd : baseSounds) {
                        snd.stop();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init() {

        // Both factories read from mfx/, so every name passed to getSound is relative to that
        // folder.
        SoundFactory.setAssetBasePath("mfx/");
        MusicFactory.setAssetBasePath("mfx/");

        try {
            SELECT_ITEM = getSound("base/select_item.mp3");
            ITEM_TO_INVENTORY = getSound("base/item_to_inventory.mp3");
            DOOR_CLICK = getSound("base/level_completed.mp3");
            SUCCESS = getSound("menu/success_action.mp3");
            CLOUD_TRANSITION = getSound("base/clouds_transition.mp3");
            POP_UP_OPEN = getSound("base/pop_up_open.mp3");
            POP_UP_CLOSE = getSound("base/pop_up_close.mp3");
            ACHIEVEMENT_UNLOCKED = getSound("base/achivement_unlocked.mp3");
            MENU_CLICK = getSound("base/menu_click.mp3");
            BUY_ITEM = getSound("base/buy_item.mp3");
            BUY_COINS = getSound("base/buy_coins.mp3");
            CLICK = getSound("base/click.mp3");
            CHALLENGE_START = getSound("base/challenge_start.mp3");
            MEDIUM_ITEM_FALL = getSound("base/medium_item_fall.mp3");
            WATER = getSound("base/water.mp3");
            KEY_FALL = getSound("base/key_fall.mp3");
            MYSTERY = getSound("base/mystery.mp3");
            MYSTERY2 = getSound("base/mystery2.mp3");
            FAIL = getSound("base/fail.mp3");
            LIGHTNING_BOLD = getSound("base/lightning_bold.mp3");
            DOOR_HANDLE = getSound("base/door_handle.mp3");
            BUBBLE = getSound("base/bubble.mp3");
            CODE_INCORRECT = getSound("code/code_incorrect.mp3");
            POP_BALLOON = getSound("base/balloon_pop.mp3");
            PUMP_AIR_ELECTRIC = getSound("base/air_pump_electric.mp3");
            BELL_RING = getSound("base/bell_church_one_ring.mp3");
            // Only these three base sounds are collected, so only they are stopped by
            // unloadBaseSounds.
            baseSounds = new ArrayList<GameSound>() {{
                add(SELECT_ITEM);
                add(ITEM_TO_INVENTORY);
                add(DOOR_CLICK);
            }};
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps an engine sound created from the named asset through the engine's sound manager; on
     * any failure it prints the stack trace and returns null.
     */
    private static GameSound getSound(String sndName) {
        GameSound result = null;
        try {
            result = new GameSound(SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(),
                    Constants.defaultContext, sndName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Exceptions, including the one a null argument raises, are ignored, so callers need not check
     * whether the sound loaded.
     */
    public static void stopLoopedSound(GameSound targetSound) {
        try {
            targetSound.stop();
        } catch (Exception e) {
        }
    }

    public static void playSound(GameSound targetSound) {
        try {
            targetSound.play();
        } catch (Exception e) {
        }
    }

    /**
     * Looping is set before play so that with isLoop true the first playback already repeats.
     */
    public static void playSound(GameSound targetSound, boolean isLoop) {
        try {
            targetSound.setLooping(isLoop);
            targetSound.play();
        } catch (Exception e) {
        }
    }

    /**
     * Plays the level sound at soundIndex; an index out of range, a null list or a null entry ends
     * in the catch and is printed.
     */
    public static void playSound(int soundIndex) {
        try {
            currentSounds.get(soundIndex).play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works as a toggle: a sound already playing is stopped rather than restarted, so two calls in
     * a row start and then stop a looped sound.
     */
    public static void playSound(int soundIndex, boolean isLoop) {
        try {
            if (!currentSounds.get(soundIndex).isPlaying()) {
                currentSounds.get(soundIndex).setLooping(isLoop);
                currentSounds.get(soundIndex).play();
            } else {
                currentSounds.get(soundIndex).stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index-based form of stopLoopedSound(GameSound) on the current level list; errors are
     * ignored.
     */
    public static void stopLoopedSound(int soundIndex) {
        try {
            currentSounds.get(soundIndex).stop();
        } catch (Exception e) {
        }
    }

}
