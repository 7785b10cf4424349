package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.Color;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage2007 extends TopRoom {
    private UnseenButton cannon;
    private StageSprite[] glow;
    private UnseenButton[] buttons;
    private boolean shotAvailable;
    private int[] targetData;
    private int[] inputData;
    private StageObject boom;
    private Random random;
    private ArrayList<StageSprite> confetti;
    private final int NumberOfSamples = 28;
    private Color[] colors;
    private int[] colorsCount;
    private int fallenSamplesCount;

    public Stage2007(GameScene parent) {
        super(parent);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "2007";
        initSides(226, 124, 256, 512, true);
        inputData = new int[3];
        targetData = new int[3];

        // Index order red, green, blue must match glow, inputData, targetData and the first three
        // entries of colors and colorsCount.
        buttons = new UnseenButton[] {
                new UnseenButton(56, 130, 91, 81, getDepth()),
                new UnseenButton(2, 321, 91, 81, getDepth()),
                new UnseenButton(126, 219, 91, 81, getDepth()) };
        buttons[0].setData("r");
        buttons[1].setData("g");
        buttons[2].setData("b");

        glow = new StageSprite[] {
                new StageSprite(24, 90, getSkin("stage" + stageName + "/red.png"), getDepth()),
                new StageSprite(-31, 282, getSkin("stage" + stageName + "/green.png"), getDepth()),
                new StageSprite(93, 177, getSkin("stage" + stageName + "/blue.png"), getDepth()) };

        for (int i = 0; i < 3; i++) {
            attachAndRegisterTouch(buttons[i]);
            attachAndRegisterTouch(glow[i]);
            glow[i].setAlpha(0);
        }

        boom =
                new StageObject(297, 410, 55, 62, getTiledSkin("stage" + stageName + "/boom.png",
                        256, 128, 4, 2), 0, getDepth());
        // Transparent until a shot plays the explosion animation.
        boom.setAlpha(0);
        attachAndRegisterTouch(boom);

        cannon = new UnseenButton(276, 465, 106, 127, getDepth());
        attachAndRegisterTouch(cannon);

        confetti = new ArrayList<StageSprite>(NumberOfSamples);
        for (int i = 0; i < NumberOfSamples; i++) {
            confetti.add(new StageSprite(308, 429, getSkin("stage" + stageName + "/confetti.png"),
                    getDepth()));
            // Pieces are attached but not registered for touch, and stay hidden until the first
            // shot.
            confetti.get(i).setAlpha(0.7f);
            confetti.get(i).setVisible(false);
            attachChild(confetti.get(i));
        }

        shotAvailable = true;
        random = new Random();

        colors = new Color[] { new Color(1, 0, 0), new Color(0, 1, 0),
                new Color(0, 0, 1), new Color(1, 1, 0), new Color(1, 0, 1) };
        // Piece counts per entry of colors; each shot refills the last two at random, while the
        // first three, copied into targetData below, are the answer.
        colorsCount = new int[] { 3, 7, 8, 0, 0 };
        System.arraycopy(colorsCount, 0, targetData, 0, 3);
        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX,
                        pTouchAreaLocalY)) {
                    return true;
                }
                if (pSceneTouchEvent.isActionDown()) {
                    // shotAvailable blocks a second shot until every piece of the current one has
                    // landed.
                    if (cannon.equals(pTouchArea) && shotAvailable) {
                        SoundsEnum.POP_BALLOON.play();
                        shotAvailable = false;
                        generateConfetti();

                        boom.setAlpha(1f);
                        // 80 ms per frame, played once, after which the explosion is made
                        // transparent again.
                        boom.animate(80, false, new AnimatedSprite.IAnimationListener() {

                            @Override
                            public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
                                boom.setAlpha(0);
                            }
                        });
                        animateConfetti();
                        // Taps made before this shot no longer count toward the answer.
                        resetInput();
                        return true;
                    } else {
                        for (int i = 0; i < buttons.length; i++) {
                            if (buttons[i].equals(pTouchArea)) {
                                SoundsEnum.CLICK.play();
                                // Counts have no upper bound; overshooting the target, for example
                                // a fourth red tap, can only be undone by firing again.
                                inputData[i]++;
                                // Clearing first restarts the flash on rapid taps instead of
                                // stacking fades on the same sprite.
                                glow[i].clearEntityModifiers();
                                glow[i].registerEntityModifier(new SequenceEntityModifier(
                                        new AlphaModifier(0.3f, 0, 1), new AlphaModifier(0.3f, 1, 0)));
                                checkInput();
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    private void checkInput() {
        // The doors open only when all three counts match, and since this runs on every tap,
        // openDoors is called each time the counts reach the target.
        for (int i = 0; i < inputData.length; i++) {
            if (inputData[i] != targetData[i]) {
                return;
            }
        }
        openDoors();
    }

    private void resetInput() {
        for (int i = 0; i < inputData.length; i++) {
            inputData[i] = 0;
        }
    }

    private void generateConfetti() {
        // Red, green and blue are fixed at 3 + 7 + 8 = 18. Yellow gets nextInt(28 - 18 - 4) + 2,
        // so 2 to 7, and magenta takes the rest, 3 to 8; a draw of 3 gives yellow 5 and magenta 5.
        int samplesCount = colorsCount[0] + colorsCount[1] + colorsCount[2];
        int minSingleColorSamples = 2;
        colorsCount[3] = random.nextInt(NumberOfSamples - samplesCount - 2 * minSingleColorSamples) +
                minSingleColorSamples;
        samplesCount += colorsCount[3];
        colorsCount[4] = NumberOfSamples - samplesCount;

        // Colours are painted over the list in the order of colors and then shuffled, so they
        // spread over random positions; the next shot repaints whatever order the shuffle left.
        int sampleIndex = 0;
        for (int j = 0; j < colors.length; j++) {
            for (int i = 0; i < colorsCount[j]; i++, sampleIndex++) {
                confetti.get(sampleIndex).setColor(colors[j].r, colors[j].g, colors[j].b);
            }
        }
        Collections.shuffle(confetti);
    }

    private void animateConfetti() {
        // Reset so the listener count below reaches NumberOfSamples once per shot.
        fallenSamplesCount = 0;
        for (final StageSprite sample : confetti) {
            // Point a sample is thrown to before it starts falling.
            float x = random.nextInt((int) (Constants.CAMERA_WIDTH - sample.getWidth()));
            // The peak lies above the top edge, between applyV(100) and applyV(100) + applyV(300)
            // - 1 units up, since nextInt excludes its bound.
            float y = -random.nextInt((int) StagePosition.applyV(300)) - StagePosition.applyV(100);
            float fallY = StagePosition.applyV(650);
            // The divisor is a speed of 151 to 200 units per second over the distance from peak to
            // fallY; for y = -250, fallY = 650 and a divisor of 180, the fall lasts 900 / 180 = 5
            // seconds.
            float fallTime = (fallY - y) / (200 - random.nextInt(50));
            sample.setInitialPosition();
            sample.setVisible(true);
            // The listener fires when the whole sequence ends: a random delay under 0.1 s, a 0.25
            // s throw from the position read after the reset above to the peak, then the fall.
            sample.registerEntityModifier(new SequenceEntityModifier(
                    new EntityModifierListenerAdapter() {

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            fallenSamplesCount++;
                            // The last of the 28 pieces to land re-enables the cannon.
                            if (fallenSamplesCount == NumberOfSamples) {
                                shotAvailable = true;
                            }
                        }
                    }, new DelayModifier(random.nextFloat() / 10), new MoveModifier(
                            0.25f, sample.getX(), x, sample.getY(), y),
                    new MoveYModifier(
                            fallTime, y, StagePosition.applyV(650))));
        }
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
