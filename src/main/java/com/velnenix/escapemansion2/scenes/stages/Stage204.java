/*
 * Runs an arithmetic puzzle room: a cart slides back and forth carrying a box whose number, green
 * for add and red for subtract, is applied to a digit display when tapped, once per pass. When the
 * display equals the next of four target values, a glow lights, the cart switches to the next
 * number row and its add/subtract order is realigned. Lighting all four glows passes the level,
 * which also stops and hides the cart.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.DigitSprite;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.Color;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage204 extends TopRoom {

    private Cart cart;

    private DigitSprite digit;
    private ArrayList<StageSprite> glows;

    /**
     * Targets are checked in order; currentNumber is the index of the next one and the count of
     * glows already lit.
     */
    private int[] rightNumbers = new int[]{21, 74, 127, 356};
    private int currentNumber = 0;

    public Stage204(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "204";
        initSides(148, 161, 512, 512, true);

        digit = new DigitSprite(29, 85, getTiledSkin("stage" + stageName + "/digits.png", 256, 64, 5, 2), 3, -5, getDepth());
        attachChild(digit);

        cart = new Cart(-141, 468, getSkin("stage" + stageName + "/cart.png", 256, 128), getDepth());
        attachChild(cart);
        // Only the box on the cart is a touch area, not the cart itself.
        registerTouchArea(cart.box);
        cart.move();

        TextureRegion g = getSkin("stage" + stageName + "/glow.png", 32, 32);

        glows = new ArrayList<StageSprite>();
        glows.add(new StageSprite(129, 86, g, getDepth()));
        glows.add(new StageSprite(190, 79, g.deepCopy(), getDepth()));
        glows.add(new StageSprite(263, 78, g.deepCopy(), getDepth()));
        glows.add(new StageSprite(333, 81, g.deepCopy(), getDepth()));

        for (StageSprite glow : glows) {
            glow.setVisible(false);
            attachChild(glow);
        }

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            }

            if (pSceneTouchEvent.isActionDown()) {
                // Tile 0 marks a box not yet used on this pass; switching to tile 1 blocks further
                // taps until nextState resets it at the end of the pass.
                if (cart.box.equals(pTouchArea) && cart.box.getCurrentTileIndex() == 0) {
                    SoundsEnum.CLICK.play();
                    cart.box.setCurrentTileIndex(1);

                    if (cart.isSum)
                        digit.addNumber(cart.currentNumber);
                    else
                        digit.subNumber(cart.currentNumber);

                    // Example: if the display reads 12 and a green 9 is tapped, it becomes 21,
                    // equal to rightNumbers[0], so glow 0 lights and currentNumber becomes 1.
                    if (digit.getCurrentNumber() == rightNumbers[currentNumber]) {
                        SoundsEnum.SUCCESS.play();
                        glows.get(currentNumber).setVisible(true);
                        currentNumber++;

                        // Realigns the cart's order for the new row; the number already shown
                        // stays until the current pass ends.
                        cart.restart();

                        // After the fourth target currentNumber equals glows.size(), so the level
                        // ends here.
                        if (currentNumber == glows.size()) {
                            passLevel();
                        }
                    }

                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();
        cart.stop();
    }

    private class Cart extends StageSprite {
        private StageObject box;
        private ChangeableText number;
        private Random r;

        private Color redColor = new Color(0.68235294117f, 0.18431372549f, 0.18431372549f);
        private Color greenColor = new Color(0.26666666666f, 0.68235294117f, 0.18431372549f);

        /**
         * Starts false because the constructor's first nextState call flips it, so the first
         * number shown is added.
         */
        private boolean isSum = false;
        private int currentNumber = 0;

        /**
         * One row per target, picked by the room's currentNumber and walked cyclically by
         * currentState.
         */
        private int[][] sequence = new int[][]{
                {6, 9, 6, 4, 6, 9, 6, 9},
                {52, 1, 25, 2, 25, 3, 53, 4},
                {30, 1, 20, 7, 29, 2, 10, 3},
                {100, 1, 200, 5, 300, 15, 400, 171}
        };

        private int currentState = 0;

        /**
         * After half a second the cart moves forever between the two x positions, three seconds
         * each way; the listener calls nextState at the end of every one-way pass, so each pass
         * shows a new number with the opposite sign.
         */
        public void move() {
            cart.registerEntityModifier(
                    new SequenceEntityModifier(
                            new DelayModifier(0.5f),
                            new LoopEntityModifier(new SequenceEntityModifier(
                                    new SequenceEntityModifier.ISubSequenceShapeModifierListener() {
                                        public void onSubSequenceStarted(final IModifier<IEntity> pModifier, final IEntity pItem, final int pSubSequenceIndex) {
                                        }
                                        public void onSubSequenceFinished(final IModifier<IEntity> pModifier, final IEntity pItem, final int pSubSequenceIndex) {
                                            nextState();
                                        }
                                    },
                                    new MoveXModifier(3.0f, StagePosition.applyH(-161), StagePosition.applyH(500)),
                                    new MoveXModifier(3.0f, StagePosition.applyH(500), StagePosition.applyH(-161))))
                    ));
        }

        /**
         * Flips between adding and subtracting, recolours the text to match, takes the next value
         * from the current row and makes the box tappable again.
         */
        private void nextState() {
            isSum = !isSum;
            if (isSum) number.setColor(greenColor.r, greenColor.g, greenColor.b);
            else number.setColor(redColor.r, redColor.g, redColor.b);
            currentNumber = getNextNumber();
            setNumberText(currentNumber);
            box.setCurrentTileIndex(0);
        }

        private void setNumberText(int t) {
            number.setText(Integer.toString(t));
            // Centres the text on the box point (55, 65), using the width and height of the new
            // text.
            number.setPosition(StagePosition.applyH(55) - number.getWidth() / 2f, StagePosition.applyV(65) - number.getHeight() / 2f);
        }

        // Row of the sequence is chosen by how many stage numbers are already solved
        private int getNextNumber() {
            // Advances through indices 0 to 7 and wraps from 7 to 0. Starting from 0, the first
            // call returns index 1, so before any restart additions take odd indices: row 0 adds
            // 9, 4, 9, 9 and subtracts 6.
            currentState = currentState == sequence[0].length - 1 ? 0 : currentState + 1;
            return sequence[Stage204.this.currentNumber][currentState];
        }

        public Cart(float pX, float pY, TextureRegion pTextureRegion, int depth) {
            super(pX, pY, pTextureRegion, depth);

            box = new StageObject(12, -80, Stage204.this.getTiledSkin("stage" + Stage204.this.stageName + "/boxes.png", 256, 128, 2, 1), 0, 1);
            attachChild(box);

            number = new ChangeableText(
                    StagePosition.applyH(43), StagePosition.applyV(52),
                    FontsEnum.BOOK_ANTIQUA_BALD_WHITE,
                    "77", HorizontalAlign.CENTER, 3);
            number.setScale(1.25f);
            box.attachChild(number);

            r = new Random();

            nextState();
        }

        /**
         * Makes the next nextState call land on index 0 when it adds or index 1 when it subtracts;
         * either way even indices are added and odd ones subtracted afterwards, e.g. row 1 adds
         * 52, 25, 25, 53 and subtracts 1, 2, 3, 4.
         */
        public void restart() {
            if (isSum) currentState = 0;
            else currentState = -1;
        }

        /**
         * Removes the movement loop so nextState stops being called, then hides the cart, its box
         * and the number.
         */
        public void stop() {
            Stage204.this.cart.clearEntityModifiers();
            Stage204.this.cart.hide();
            box.hide();
            number.setVisible(false);
        }
    }
}
