/*
 * Runs a flame pattern puzzle: twelve flames start lit and pulsing, and each tap toggles one flame
 * on or off. After every toggle, the on/off state of each flame is compared by list position with
 * a fixed pattern. The doors open as soon as all twelve match. Entering this room also shows a
 * rating prompt if the player has not rated yet.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage49 extends TopRoom {

    private ArrayList<StageSprite> flames;
    /**
     * Required state of each flame by list index, 1 for lit and 0 for out; its length must match
     * the twelve flames.
     */
    private final int[] code = {0, 1, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1};

    public Stage49(GameScene mainScene) {
        super(mainScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "49";
        initSides(160, 88, 256, 256);

        final TextureRegion flameSkin = getSkin("stage" + stageName + "/flame.png", 64, 64);
        flames = new ArrayList<StageSprite>() {{
            add(new StageSprite(9, 365, 50, 50, flameSkin, getDepth()));
            // Each flame after the first gets its own deep copy of the texture region rather than
            // sharing the first one.
            add(new StageSprite(50, 307, 50, 50, flameSkin.deepCopy(), getDepth()));
            add(new StageSprite(92, 367, 50, 50, flameSkin.deepCopy(), getDepth()));
            add(new StageSprite(142, 336, 50, 50, flameSkin.deepCopy(), getDepth()));
            add(new StageSprite(180, 283, 50, 50, flameSkin.deepCopy(), getDepth()));
            add(new StageSprite(219, 338, 50, 50, flameSkin.deepCopy(), getDepth()));
            add(new StageSprite(246, 394, 50, 50, flameSkin.deepCopy(), getDepth()));
            add(new StageSprite(287, 337, 50, 50, flameSkin.deepCopy(), getDepth()));
            add(new StageSprite(329, 396, 50, 50, flameSkin.deepCopy(), getDepth()));
            add(new StageSprite(354, 337, 50, 50, flameSkin.deepCopy(), getDepth()));
            add(new StageSprite(393, 283, 50, 50, flameSkin.deepCopy(), getDepth()));
            add(new StageSprite(432, 338, 50, 50, flameSkin.deepCopy(), getDepth()));
        }};

        for (int i = 0; i < flames.size(); i++) {
            // Value 1 marks a flame as lit; the checks compare these values, not visibility.
            flames.get(i).setValue(1);
            setFireOn(flames.get(i));
            attachAndRegisterTouch(flames.get(i));
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed())
                return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                return true;

            if (pSceneTouchEvent.isActionDown()) {
                for (StageSprite flame : flames) {
                    if (flame.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        switchFlameState(flame);
                        boolean isGameOver = true;
                        // Compares each flame with the pattern at the same index and stops at the
                        // first mismatch; since all flames start at 1, every position where the
                        // pattern holds 0 must be put out.
                        for (int i = 0; i < flames.size(); i++) {
                            if (flames.get(i).getValue() != code[i]) {
                                isGameOver = false;
                                break;
                            }
                        }
                        if (isGameOver) {
                            // The check runs after every toggle, so the doors open on the tap that
                            // completes the pattern.
                            openDoors();
                        }
                        return true;
                    }
                }
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    protected void showRoom() {
        super.showRoom();

        // Shows the rating prompt on each entry to this room until the rated flag is set.
        if (!Constants.isRated) {
            showRateDialog();
        }
    }

    @Override
    public void passLevel() {
        // Passing the level opens the doors directly.
        openDoors();
    }

    /**
     * Centres scaling on the sprite and loops a 0.3 s pulse that shrinks it to 75% and back.
     */
    private void setFireOn(StageSprite flame) {
        flame.setScaleCenter(flame.getWidth() / 2, flame.getHeight() / 2);
        flame.setVisible(true);
        flame.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.15f, 1f, 0.75f), new ScaleModifier(0.15f, 0.75f, 1f))));
    }

    private void setFireOff(StageSprite flame) {
        flame.clearEntityModifiers();
        flame.setVisible(false);
    }

    /**
     * Toggles the stored value and visibility together; the pulsing modifier keeps running while a
     * flame is hidden.
     */
    private void switchFlameState(StageSprite flame) {
        if (flame.getValue() == 0) {
            flame.setValue(1);
            flame.setVisible(true);
        } else {
            flame.setValue(0);
            flame.setVisible(false);
        }
    }
}
