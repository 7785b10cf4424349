/*
 * Lays out a 3x4 keypad of UnseenButton touch areas and appends each tapped key's data to
 * clickedData. After each tap the whole record is searched for wonPhrase, and when it is found
 * openDoors is called. Touches are dropped while a dialog shows, offered to TopRoom first, and
 * ignored once isLevelComplete is set.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage138 extends TopRoom {

    /**
     * Holds every key pressed since initRoom, in order. Nothing here clears it, so it only grows.
     */
    private String clickedData;
    private String wonPhrase;

    private ArrayList<UnseenButton> objects;

    public Stage138(GameScene s) {
        super(s);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    protected void initRoom() {
        stageName = "138";
        initSides(104, 70, 512, 512);

        clickedData = "";
        // Matched with contains, so earlier wrong presses don't matter: pressing 1, 3, 9, 5, 8, 2,
        // 6 builds 1395826, which holds the phrase.
        wonPhrase = "395826";

        // Keys sit 66 apart across and 50 down from (144, 188). The bottom row is -, 0, -, and
        // pressing a - key breaks any run in progress.
        objects = new ArrayList<UnseenButton>() {{
            add(new UnseenButton(144, 188, 60, 50, getDepth(), "1"));
            add(new UnseenButton(210, 188, 60, 50, getDepth(), "2"));
            add(new UnseenButton(276, 188, 60, 50, getDepth(), "3"));

            add(new UnseenButton(144, 238, 60, 50, getDepth(), "4"));
            add(new UnseenButton(210, 238, 60, 50, getDepth(), "5"));
            add(new UnseenButton(276, 238, 60, 50, getDepth(), "6"));

            add(new UnseenButton(144, 288, 60, 50, getDepth(), "7"));
            add(new UnseenButton(210, 288, 60, 50, getDepth(), "8"));
            add(new UnseenButton(276, 288, 60, 50, getDepth(), "9"));

            add(new UnseenButton(144, 338, 60, 50, getDepth(), "-"));
            add(new UnseenButton(210, 338, 60, 50, getDepth(), "0"));
            add(new UnseenButton(276, 338, 60, 50, getDepth(), "-"));
        }};

        for (UnseenButton obj : objects) {
            attachAndRegisterTouch(obj);
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent touchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            } else {
                if (super.onAreaTouched(touchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    return true;
                }
                if (touchEvent.isActionDown() && !isLevelComplete) {
                    for (UnseenButton obj : objects) {
                        if (obj.equals(pTouchArea)) {
                            // No reset happens on a wrong key, so after a slip the player just
                            // enters the six keys again.
                            clickedData += obj.getData();
                            if (clickedData.contains(wonPhrase)) {
                                openDoors();
                            }

                            SoundsEnum.playSound(SoundsEnum.CLICK);
                            return true;
                        }
                    }
                    // A down touch on an area that is not a key is left unconsumed.
                    return false;
                }
            }
        } catch (Exception ex) {
            // empty
        }
        return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
