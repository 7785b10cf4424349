/*
 * Runs a ten-digit code puzzle entered on a circular pad. Ten marks, each with a number tile
 * centered under it, sway sideways every frame, while a self-repeating fade sequence blinks them
 * one after another in a fixed order. Tapping the hot spot opens the pad, and each pad press
 * extends the input, which resets whenever it stops being a prefix of the code. Touching outside
 * the pad closes it and clears the input. Entering the full code closes the pad, removes its touch
 * areas, passes the level and hides every mark and number.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage227 extends TopRoom {
    private CellPad tab;
    private UnseenButton showTab;
    /**
     * Target sequence, compared with the digit strings the pad buttons carry as data.
     */
    private String code = "0125789643";
    /**
     * Position in nummarks of the next mark to blink, wrapping from 9 back to 0.
     */
    private int currentModMark;
    /**
     * Blink order: the k-th blink in each cycle goes to circle nummarks[k].
     */
    private int[] nummarks;
    /**
     * Tile index of the numbers texture shown under circle i.
     */
    private int[] numframes;
    private ArrayList<StageSprite> circles;
    private ArrayList<StageObject> numbers;
    private SequenceEntityModifier markModifier;
    /**
     * Phase of the sway sine wave; it only ever grows.
     */
    private float globalValue = 0;
    /**
     * Digits entered so far; it is either empty or a prefix of code.
     */
    private String input = "";

    public Stage227(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);

    }

    @Override
    protected void initRoom() {
        stageName = "227";
        initSides(170, 108, 512, 512, true);
        currentModMark = 0;
        nummarks = new int[]{8, 3, 9, 0, 4, 5, 2, 7, 1, 6};
        // 5 columns by 2 rows give tiles 0 to 9.
        final TiledTextureRegion numbersTexture = getTiledSkin("stage" + stageName + "/numbers.png", 256, 128, 5, 2);
        numbers = new ArrayList<StageObject>() {
            {
                add(new StageObject(0, 0, 40, 50, numbersTexture, 0, getDepth()));
                // Each number gets its own copy of the region, since AndEngine keeps the current
                // tile in the tiled region and a shared region would make every number show the
                // same tile.
                add(new StageObject(0, 0, 40, 50, numbersTexture.deepCopy(), 0, getDepth()));
                add(new StageObject(0, 0, 40, 50, numbersTexture.deepCopy(), 0, getDepth()));
                add(new StageObject(0, 0, 40, 50, numbersTexture.deepCopy(), 0, getDepth()));
                add(new StageObject(0, 0, 40, 50, numbersTexture.deepCopy(), 0, getDepth()));
                add(new StageObject(0, 0, 40, 50, numbersTexture.deepCopy(), 0, getDepth()));
                // The last four tiles are smaller, matching the four smaller marks at the same
                // indexes.
                add(new StageObject(0, 0, 25, 30, numbersTexture.deepCopy(), 0, getDepth()));
                add(new StageObject(0, 0, 25, 30, numbersTexture.deepCopy(), 0, getDepth()));
                add(new StageObject(0, 0, 25, 30, numbersTexture.deepCopy(), 0, getDepth()));
                add(new StageObject(0, 0, 25, 30, numbersTexture.deepCopy(), 0, getDepth()));
            }
        };
        final TextureRegion markTexture = getSkin("stage" + stageName + "/mark.png", 128, 128);
        circles = new ArrayList<StageSprite>() {
            {
                add(new StageSprite(158, 357, 70, 74, markTexture, getDepth()));
                add(new StageSprite(150, 266, 70, 74, markTexture.deepCopy(), getDepth()));
                add(new StageSprite(151, 203, 70, 74, markTexture.deepCopy(), getDepth()));
                add(new StageSprite(340, 114, 70, 74, markTexture.deepCopy(), getDepth()));
                add(new StageSprite(343, 262, 70, 74, markTexture.deepCopy(), getDepth()));
                add(new StageSprite(300, 305, 70, 74, markTexture.deepCopy(), getDepth()));
                add(new StageSprite(264, 297, 42, 44.4f, markTexture.deepCopy(), getDepth()));
                add(new StageSprite(323, 229, 42, 44.4f, markTexture.deepCopy(), getDepth()));
                add(new StageSprite(264, 160, 42, 44.4f, markTexture.deepCopy(), getDepth()));
                add(new StageSprite(206, 161, 42, 44.4f, markTexture.deepCopy(), getDepth()));
            }
        };
        numframes = new int[]{0, 1, 2, 5, 7, 8, 9, 6, 4, 3};
        // Pairs number i with circle i: the tile is centered on the circle, and the circle's
        // starting x is stored as its user data for the sway.
        for (int i = 0; i < circles.size(); i++) {
            numbers.get(i).setCurrentTileIndex(numframes[i]);
            numbers.get(i).setPosition(
                    circles.get(i).getCenterX() - numbers.get(i).getWidth() / 2,
                    circles.get(i).getCenterY() - numbers.get(i).getHeight() / 2);
            circles.get(i).setUserData(circles.get(i).getX());
            // The number is attached before its circle, so the mark is drawn over it.
            this.attachChild(numbers.get(i));
            this.attachChild(circles.get(i));
        }
        // The pad starts hidden, but its buttons are registered as touch areas right away;
        // onAreaTouched ignores them until the pad is visible.
        this.tab = new CellPad(5, 26, 470, 470, getSkin("stage" + stageName + "/wheel.png", 512, 512), getDepth());
        this.attachChild(tab);
        this.tab.setVisible(false);
        tab.registerTouch(this);

        showTab = new UnseenButton(58, 255, 76, 76, getDepth());
        attachAndRegisterTouch(showTab);
        // Starts the endless blink chain.
        registerModifierToTheNextMark();
        super.initRoom();
    }

    /**
     * Each call blinks one mark and schedules the next: fade out 0.8 s, pause 0.1 s, fade in 0.3
     * s, then a 1 s delay whose listener calls this method again, about 2.2 s per mark. The chain
     * stops on the first call made after the door is open.
     */
    private void registerModifierToTheNextMark() {
        if (isDoorOpen()) {
            return;
        }
        circles.get(currentModMark).unregisterEntityModifier(markModifier);
        markModifier = new SequenceEntityModifier(new AlphaModifier(0.8f, 1, 0),
                new DelayModifier(0.1f),
                new AlphaModifier(0.3f, 0, 1),
                new DelayModifier(1f, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                        registerModifierToTheNextMark();
                    }
                })
        );
        circles.get(nummarks[currentModMark]).registerEntityModifier(markModifier);
        // Advances after registering, which is why passLevel steps back one place to find the mark
        // holding markModifier.
        currentModMark = currentModMark + 1 == circles.size()
                ? 0
                : currentModMark + 1;
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
        try {
            // Sway each mark horizontally around its initial x position
            for (StageSprite circle : circles) {
                // Amplitude is 3 units either side of the stored x.
                float value = (float) (3f * Math.sin(globalValue));
                float x = (Float) circle.getUserData();
                circle.setPosition(x - value, circle.getY());
                // The phase advances inside the loop, so each mark runs 0.005 ahead of the one
                // before and the whole wave moves 0.05 per frame for ten marks.
                globalValue += 0.005;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float localX, float localY) {
        // A swallowed exception still returns whatever was decided before it.
        boolean result = false;
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            } else if (super.onAreaTouched(touchEvent, touchArea, localX, localY)) {
                result = true;
            } else if (touchEvent.isActionDown()) {
                if (showTab.equals(touchArea)) {
                    SoundsEnum.CLICK.play();
                    tab.setVisible(true);
                    result = true;
                } else if (tab.isVisible()) {
                    for (UnseenButton button : tab.getButtons()) {
                        if (button.equals(touchArea)) {
                            SoundsEnum.CLICK.play();
                            input += button.getData();
                            // A wrong digit clears the input entirely, including that digit: after
                            // "01", pressing 0 gives "010", which is not a prefix, so input
                            // becomes "" and the next attempt must start with another 0.
                            if (!code.startsWith(input)) {
                                input = "";
                            }
                            if (code.equals(input)) {
                                SoundsEnum.SUCCESS.play();
                                tab.setVisible(false);
                                // Removing the pad and hot spot touch areas stops later taps from
                                // reopening the pad or typing on it.
                                for (UnseenButton padButton : tab.getButtons()) {
                                    unregisterTouchArea(padButton);
                                }
                                unregisterTouchArea(showTab);
                                passLevel();
                            }
                            result = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        try {
            // Runs on any scene touch, next to the area handling; a down event outside the pad's
            // bounds closes it and discards the partial code.
            if (touchEvent.isActionDown()) {
                if (!tab.contains(touchEvent.getX(), touchEvent.getY())) {
                    tab.setVisible(false);
                    input = "";
                }
            }
        } catch (Exception e) {
        }
        return super.onSceneTouchEvent(scene, touchEvent);
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // currentModMark was advanced after the last registration, so stepping back one finds that
        // mark, and adding the length keeps the index non-negative: with currentModMark 0 this
        // gives nummarks[9], circle 6.
        circles.get(nummarks[(currentModMark + nummarks.length - 1) % nummarks.length]).unregisterEntityModifier(markModifier);
        for (int i = 0; i < circles.size(); i++) {
            circles.get(i).hide();
            numbers.get(i).hide();
        }
    }

    /**
     * Sprite for the circular pad. Its ten invisible buttons carry the digits "0" to "9" as data,
     * and the room makes them touchable through registerTouch.
     */
    public class CellPad extends StageSprite {

        private ArrayList<UnseenButton> buttons = new ArrayList<>();

        public ArrayList<UnseenButton> getButtons() {
            return buttons;
        }

        public CellPad(float pX, float pY, float pWidth, float pHeight, TextureRegion texture, int depth) {
            super(pX, pY, pWidth, pHeight, texture, depth);
            // Digits run clockwise round the wheel from the lower left, with 9 at the bottom.
            buttons.add(new UnseenButton(101, 313, 80, 80, Stage227.this.getDepth(), "0"));
            buttons.add(new UnseenButton(55, 239, 80, 80, Stage227.this.getDepth(), "1"));
            buttons.add(new UnseenButton(55, 149, 80, 80, Stage227.this.getDepth(), "2"));
            buttons.add(new UnseenButton(108, 74, 80, 80, Stage227.this.getDepth(), "3"));
            buttons.add(new UnseenButton(194, 50, 80, 80, Stage227.this.getDepth(), "4"));
            buttons.add(new UnseenButton(280, 74, 80, 80, Stage227.this.getDepth(), "5"));
            buttons.add(new UnseenButton(335, 149, 80, 80, Stage227.this.getDepth(), "6"));
            buttons.add(new UnseenButton(335, 239, 80, 80, Stage227.this.getDepth(), "7"));
            buttons.add(new UnseenButton(281, 313, 80, 80, Stage227.this.getDepth(), "8"));
            buttons.add(new UnseenButton(194, 341, 80, 80, Stage227.this.getDepth(), "9"));

            for (UnseenButton button : buttons) {
                // As children, the buttons are positioned relative to the pad and move with it;
                // registerTouch is still needed to make them touchable.
                this.attachChild(button);
            }
        }

        public void registerTouch(TopRoom stage) {
            for (UnseenButton button : buttons) {
                stage.registerTouchArea(button);
            }
        }
    }
}
