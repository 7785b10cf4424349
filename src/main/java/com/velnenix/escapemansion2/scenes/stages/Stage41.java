/*
 * Runs a letter puzzle over four letter sprites, with a pointer above them. Tapping a letter flips
 * its lit flag and moves the pointer one step toward it; when the pointer's slide ends, the letter
 * under it flips too. Each frame, the glow sprites are shown to mirror the flags. Once all four
 * are lit, the level is passed, fading the letters, glows and pointer out.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage41 extends TopRoom {

    /**
     * Letters in left-to-right order. Each one's user data is a Boolean lit flag, seeded false in
     * initRoom, which every cast below relies on.
     */
    private ArrayList<StageSprite> letters;
    /**
     * One glow sprite per letter at the same index, visible only while that letter's flag is true.
     */
    private ArrayList<StageSprite> highlightedLetters;
    /**
     * Pointer stops above each letter in the same index order. They are already passed through
     * applyH and applyV, because MoveXModifier uses them directly as targets.
     */
    private ArrayList<PointF> pointerPositions;
    private StageSprite pointer;
    /**
     * Index of the letter the pointer is over; it starts at 0.
     */
    private int currentPointerPosition;
    /**
     * True while the pointer slides; down touches are refused meanwhile.
     */
    private boolean isAnimating;


    public Stage41(final GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "41";
        initSides(141, 155, 256, 512);

        letters = new ArrayList<StageSprite>() {{
            add(new StageSprite(162, 317, 44, 52, getSkin("stage" + stageName + "/E.png", 64, 64), getDepth()));
            add(new StageSprite(203, 317, 52, 52, getSkin("stage" + stageName + "/X.png", 64, 64), getDepth()));
            add(new StageSprite(251, 317, 24, 52, getSkin("stage" + stageName + "/I.png", 32, 64), getDepth()));
            add(new StageSprite(273, 317, 50, 52, getSkin("stage" + stageName + "/T.png", 64, 64), getDepth()));
        }};

        highlightedLetters = new ArrayList<StageSprite>() {{
            add(new StageSprite(156, 311, 56, 64, getSkin("stage" + stageName + "/E_light.png", 64, 64), getDepth()));
            add(new StageSprite(196, 311, 64, 64, getSkin("stage" + stageName + "/X_light.png", 64, 64), getDepth()));
            add(new StageSprite(244, 311, 36, 64, getSkin("stage" + stageName + "/I_light.png", 64, 64), getDepth()));
            add(new StageSprite(264, 311, 64, 64, getSkin("stage" + stageName + "/T_light.png", 64, 64), getDepth()));
        }};

        pointerPositions = new ArrayList<PointF>() {{
            add(new PointF(StagePosition.applyH(160), StagePosition.applyV(268)));
            add(new PointF(StagePosition.applyH(202), StagePosition.applyV(268)));
            add(new PointF(StagePosition.applyH(237), StagePosition.applyV(268)));
            add(new PointF(StagePosition.applyH(270), StagePosition.applyV(268)));
        }};

        for (StageSprite letter : letters) {
            attachAndRegisterTouch(letter);
            letter.setUserData(false);
        }

        for (StageSprite highlightedLetter : highlightedLetters) {
            highlightedLetter.setVisible(false);
            attachChild(highlightedLetter);
        }

        pointer = new StageSprite(160, 268, 50, 50, getSkin("stage" + stageName + "/pointer.png", 64, 64), getDepth());
        attachChild(pointer);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();

        // Visibility is recomputed from the flags every frame, so changing a flag is enough to
        // light or unlight a letter.
        boolean allHighlighted = true;
        for (int i = 0; i < letters.size(); ++i) {
            highlightedLetters.get(i).setVisible((Boolean) letters.get(i).getUserData());
            if (!highlightedLetters.get(i).isVisible()) {
                allHighlighted = false;
            }
        }

        // This runs on each frame where all four letters are lit, until the door reports open.
        if (allHighlighted && !door.isOpen()) {
            passLevel();
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Exceptions are swallowed, and the touch is then reported unhandled.
        try {
            if (mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                return true;

            if (pSceneTouchEvent.isActionDown()) {
                if (isAnimating) return false;

                for (int i = 0; i < letters.size(); ++i) {
                    StageSprite sprite = letters.get(i);
                    if (sprite.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        // The tapped letter flips first. The pointer then moves only one step,
                        // even if the tapped letter is further away.
                        sprite.setUserData(!(boolean) (Boolean) sprite.getUserData());

                        if (i < currentPointerPosition) {
                            currentPointerPosition--;
                        } else if (i > currentPointerPosition) {
                            currentPointerPosition++;
                        } else {
                            // Tapping the letter under the pointer undoes the flip, so that tap
                            // changes nothing.
                            sprite.setUserData(!(boolean) (Boolean) sprite.getUserData());
                            return true;
                        }

                        // After a 0.75 s slide, the letter under the new position flips as well.
                        // Example: with all unlit and the pointer at 0, tapping the last letter
                        // lights it and moves the pointer to 1, which lights the second letter.
                        // Tapping the second letter instead lights it, then unlights it when the
                        // slide ends there.
                        pointer.registerEntityModifier(new MoveXModifier(0.75f, pointer.getX(), pointerPositions.get(currentPointerPosition).x,
                                new EntityModifierListenerAdapter() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                isAnimating = true;
                            }

                            @Override
                            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                isAnimating = false;
                                // currentPointerPosition is read when the slide ends. Taps are
                                // refused during the slide, so it still names the slide's target.
                                letters.get(currentPointerPosition).setUserData(!(boolean) (Boolean) letters.get(currentPointerPosition).getUserData());
                            }
                        }));

                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void passLevel() {
        // Letters, glows and the pointer fade from full to zero alpha over 0.5 s, started before
        // the base passLevel runs.
        for (int i = 0; i < letters.size(); ++i) {
            letters.get(i).registerEntityModifier(new AlphaModifier(0.5f, 1, 0));
            highlightedLetters.get(i).registerEntityModifier(new AlphaModifier(0.5f, 1, 0));
        }
        pointer.registerEntityModifier(new AlphaModifier(0.5f, 1, 0));
        super.passLevel();
    }
}
