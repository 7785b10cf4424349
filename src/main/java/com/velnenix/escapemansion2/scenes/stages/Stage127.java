/*
 * Runs a wheel puzzle of six sectors around one shared pivot, where a +180 degree button and a
 * -120 degree button turn every sector at once. Each sector's current angle is kept as text in its
 * objData. A sector that comes to rest at 330 degrees has its visibility toggled. checkVisible
 * records which sectors will be visible once the running rotations end, and checkTheWon opens the
 * doors when all six are recorded as hidden.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage127 extends TopRoom {

    private ArrayList<StageCircle> sectors;
    private StageSprite arrowWheel;
    private StageSprite plus3Button;

    private StageSprite minus2Button;

    /**
     * Set when a rotation starts and cleared when one finishes. While it is true, button presses
     * are ignored, so objData and checkVisible are never updated in the middle of an animation.
     */
    private boolean isMove = false;

    private boolean isWon = true;

    /**
     * Per sector, with the same indexes as sectors: true while that sector is expected to be
     * visible. All entries start true because every sector starts shown.
     */
    private boolean[] checkVisible;

    public final int angleStart = 0;

    private int[] angleRotations;

    public Stage127(GameScene scene) {
        super(scene);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "127";
        initSides(81.f, 114.f, 512, 512);

        checkVisible = new boolean[6];
        for (int i = 0; i < 6; i++) {
            checkVisible[i] = true;
        }

        final TextureRegion sectorTexture = getSkin("stage" + stageName + "/sector.png", 128, 128);

        sectors = new ArrayList<StageCircle>() {{
            add(new StageCircle(240.f, 194.f, 65.f, 76.f, sectorTexture, getDepth()));
            add(new StageCircle(240.f, 194.f, 65.f, 76.f, sectorTexture.deepCopy(), getDepth()));
            add(new StageCircle(240.f, 194.f, 65.f, 76.f, sectorTexture.deepCopy(), getDepth()));
            add(new StageCircle(240.f, 194.f, 65.f, 76.f, sectorTexture.deepCopy(), getDepth()));
            add(new StageCircle(240.f, 194.f, 65.f, 76.f, sectorTexture.deepCopy(), getDepth()));
            add(new StageCircle(240.f, 194.f, 65.f, 76.f, sectorTexture.deepCopy(), getDepth()));
        }};

        // Starting angles are 60 degrees apart, one per sector, so the sectors are spread evenly
        // around the pivot. Every value is 30 more than a multiple of 60, and both +180 and -120
        // keep that, so after normalisation each angle is always one of these six values.
        angleRotations = new int[] {30, 90, 150, 210, 270, 330};

        arrowWheel = new StageSprite(219.f, 186.f, 46.f, 57.f, getSkin("stage" + stageName + "/arrow.png", 64, 64), getDepth());
        plus3Button = new StageSprite(396.f, 258.f, 79.f, 67.f, getSkin("stage" + stageName + "/plus_three_button.png", 128, 128), getDepth());
        minus2Button = new StageSprite(17.f, 258.f, 79.f, 67.f, getSkin("stage" + stageName + "/minus_two_button.png", 128, 128), getDepth());

        attachAndRegisterTouch(plus3Button);
        attachAndRegisterTouch(minus2Button);

        attachChild(arrowWheel);

        for (final StageCircle s: sectors) {
            // Each sector rotates about its bottom-left corner, which is the same point for all
            // six because they share one position.
            s.setRotationCenter(0.f, s.getHeight());
            s.setRotation(angleRotations[sectors.indexOf(s)]);
            attachChild(s);
            // The buttons read objData as the start of the rotation and write the normalised end
            // angle back into it.
            s.setObjData(Integer.toString(angleRotations[sectors.indexOf(s)]));
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;

            if (pSceneTouchEvent.isActionDown() && !isMove) {

                if (plus3Button.equals(pTouchArea)) {

                    SoundsEnum.playSound(SoundsEnum.CLICK);

                    for (int i = 0; i < sectors.size(); i++) {

                        final int angleStart = Integer.parseInt(sectors.get(i).getObjData());
                        int angleFinish = angleStart + 180;
                        final StageSprite currObj = sectors.get(i);

                        // The modifier animates from the stored angle to the unnormalised
                        // angleStart + 180, so a sector at 210 turns through to 390 instead of
                        // swinging back. The normalised value is written to objData only after the
                        // modifier is created.
                        sectors.get(i).registerEntityModifier(new RotationModifier(0.5f, angleStart, angleFinish, new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                isMove = true;
                            }

                            @Override
                            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                // By the time the animation finishes, objData already holds the
                                // normalised angle, so this check sees 330 for a sector that
                                // landed there and toggles its visibility.
                                if (Integer.parseInt(currObj.getObjData()) == 330) {
                                    if (currObj.isVisible()) {
                                        currObj.setVisible(false);
                                    } else
                                        currObj.setVisible(true);
                                }
                                isMove = false;

                                checkTheWon();
                            }
                        }));

                        // Brings the end angle back into range: 210 + 180 = 390 becomes 30. The
                        // largest start, 330, gives 510 and becomes 150, so one subtraction is
                        // always enough.
                        if (angleFinish > 360) {
                            angleFinish -= 360;
                        }

                        // Records in advance the toggle that the finish callback will make. A
                        // sector landing on 330, such as one at 150 + 180, is marked hidden if it
                        // is now visible and shown if it is now hidden.
                        if (angleFinish == 330) {
                            if (sectors.get(i).isVisible()) {
                                checkVisible[i] = false;
                            } else
                                checkVisible[i] = true;
                        }
                        sectors.get(i).setObjData(Integer.toString(angleFinish));
                    }

                    return true;
                }

                if (minus2Button.equals(pTouchArea)) {

                    SoundsEnum.playSound(SoundsEnum.CLICK);

                    for (int i = 0; i < sectors.size(); i++) {

                        final int angleStart = Integer.parseInt(sectors.get(i).getObjData());
                        // Same flow as the +180 button, but each sector turns back 120 degrees.
                        int angleFinish = angleStart - 120;
                        final StageSprite currObj = sectors.get(i);

                        sectors.get(i).registerEntityModifier(new RotationModifier(.5f, angleStart, angleFinish, new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                isMove = true;
                            }

                            @Override
                            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                if (Integer.parseInt(currObj.getObjData()) == 330) {
                                    if (currObj.isVisible()) {
                                        currObj.setVisible(false);
                                    } else
                                        currObj.setVisible(true);
                                }
                                isMove = false;
                                checkTheWon();
                            }
                        }));

                        // For example, 90 - 120 = -30 becomes 330, which lands this sector on the
                        // toggling angle, while 30 - 120 = -90 becomes 270.
                        if (angleFinish < 0) {
                            angleFinish += 360;
                        }

                        if (angleFinish == 330) {
                            if (sectors.get(i).isVisible()) {
                                checkVisible[i] = false;
                            } else
                                checkVisible[i] = true;
                        }
                        sectors.get(i).setObjData(Integer.toString(angleFinish));
                    }

                    return true;
                }
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Called once from each sector's finish callback, so six times per press. The doors open only
     * if every checkVisible entry is false and the base room's isLevelComplete flag is not yet
     * set.
     */
    private void checkTheWon() {
        boolean isWon = true;

        for (int i = 0; i < 6; i++) {
            if (checkVisible[i]) {
                isWon = false;
                break;
            }
        }
        if (isWon) {
            if (!isLevelComplete) {
                openDoors();
                arrowWheel.hide();
            }
        }
    }
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionMove()) {

            }
            if (pSceneTouchEvent.isActionUp()) {

            }
        } catch (Exception e) {}
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        // Hides all sectors and the arrow before the base room's level completion.
        for (StageCircle sector: sectors) {
            sector.hide();
        }
        arrowWheel.hide();
        super.passLevel();
    }
}
