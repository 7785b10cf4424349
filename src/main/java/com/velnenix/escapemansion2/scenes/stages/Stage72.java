/*
 * Runs one escape-room stage whose chain of puzzles ends in a four-digit combination. initRoom
 * builds the sprites and registers most of them as touch areas. onAreaTouched handles taps that
 * pick up items, use the selected item and turn the digits. onSceneTouchEvent slides the mirror
 * and the wood sideways and checks where they were dropped. The steps must happen in order: drag
 * the mirror aside to free the axe, take the ice, put it in the tank, chop the box, light the wood
 * with the torch, slide the burning wood under the tank to make steam, then drop the mirror in the
 * steam to show the code. Progress is kept in the sprites' visibility and value fields.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage72 extends TopRoom {

    private StageSprite mirror;
    private StageSprite ice;
    private StageSprite axe;
    private StageObject box;
    private StageSprite tankWithIce;
    private StageSprite mirrorCode;
    private StageObject fire;
    private StageSprite coverTorch;
    private StageSprite torch;
    private StageSprite torchIcon;
    private StageSprite wood;
    private StageObject woodFire;
    private StageSprite steam;

    /**
     * Four combination wheels; after every tap the wheel at index i is compared against code[i].
     */
    private ArrayList<StageObject> digits;
    /**
     * Target tile index for each digit wheel, in the same order as digits.
     */
    private int[] code = new int[]{4 ,1, 8, 5};

    /**
     * Axe taps needed to move the box to its next tile; currentNumberOfTapsOnWood counts toward it
     * and goes back to 0 at each step.
     */
    private int numberOfTapsOnWood = 3;
    private int currentNumberOfTapsOnWood = 0;

    public Stage72(GameScene context) {
        super(context);
    }

    @Override
    protected void initRoom() {
        stageName = "72";
        initSides(90, 157, 256, 512);
        axe = new StageSprite(337, 137, 78, 160,
                getSkin("stage" + stageName + "/axe.png", 128, 256), getDepth());
        attachAndRegisterTouch(axe);

        // The box texture has 2x2 tiles, so tile indices run from 0 to 3; index 3 is the fully
        // chopped state checked in onAreaTouched.
        box = new StageObject(288, 366, 192, 234,
                getTiledSkin("stage" + stageName + "/boxes.png", 512, 512, 2, 2), 0,  getDepth());
        attachAndRegisterTouch(box);
        // The ice sits over the box and must be taken first: picking it up sets its value to 1,
        // which the box-chopping branch requires.
        ice = new StageSprite(327, 387, 140, 66,
                getSkin("stage" + stageName + "/ice.png", 256, 128), getDepth());
        attachAndRegisterTouch(ice);

        // Hidden until ice is used on it; its visibility is later one of the conditions for steam.
        tankWithIce = new StageSprite(114, 404, 107, 126,
                getSkin("stage" + stageName + "/with_ice.jpg", 256, 512), getDepth());
        attachAndRegisterTouch(tankWithIce);
        tankWithIce.setVisible(false);

        // Hidden until the box is chopped; it can then be dragged and becomes the fire under the
        // tank.
        wood = new StageSprite(329, 512, 126, 100,
                getSkin("stage" + stageName + "/wood.png", 128, 128), getDepth());
        attachAndRegisterTouch(wood);
        wood.setVisible(false);

        fire = new StageObject(8, 144, 38, 50,
                getTiledSkin("stage" + stageName + "/fire.png", 128, 128, 3, 1), 0, getDepth());
        attachChild(fire);
        fire.animate(75, true);

        torch = new StageSprite(4, 184, 44, 120,
                getSkin("stage" + stageName + "/torch.png", 64, 128), getDepth());
        attachAndRegisterTouch(torch);

        // Inventory picture of the torch, shown and added only after the wall torch is taken.
        torchIcon = new StageSprite(0, 0, 44, 151,
                getSkin("stage" + stageName + "/torch_icon.png", 64, 256), getDepth());
        attachAndRegisterTouch(torchIcon);
        torchIcon.setVisible(false);

        coverTorch = new StageSprite(5, 236, 36, 26,
                getSkin("stage" + stageName + "/cover_torch.png", 64, 32), getDepth());
        attachChild(coverTorch);

        // The flames are a child of the wood, so their offset is relative to the wood and they
        // move with it when it is dragged.
        woodFire = new StageObject(19, -27, 115, 107,
                getTiledSkin("stage" + stageName + "/wood_fire.png", 512, 256, 2, 2), 0,  getDepth());
        wood.attachChild(woodFire);
        woodFire.setVisible(false);

        mirror = new StageSprite(262, 58, 230, 352,
                getSkin("stage" + stageName + "/mirror.png", 256, 512), getDepth());
        attachAndRegisterTouch(mirror);

        // The code overlay is a child of the mirror at its origin, so it moves with the mirror;
        // its alpha starts at 0 and onSceneTouchEvent fades it in.
        mirrorCode = new StageSprite(0, 0, 230, 352,
                getSkin("stage" + stageName + "/mirror_code.png", 256, 512), getDepth());
        mirror.attachChild(mirrorCode);
        mirrorCode.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        mirrorCode.setAlpha(0);

        // The steam stays transparent until the wood is dropped under the tank; its value 1 then
        // marks that the steam loop is running.
        steam = new StageSprite(26, 178, 270, 260,
                getSkin("stage" + stageName + "/steam.png", 512, 512), getDepth());
        attachChild(steam);
        steam.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        steam.setAlpha(0);

        // The 5x2 digit sheet gives ten tiles; each wheel after the first gets a deep copy, so
        // advancing one wheel's tile leaves the other wheels unchanged.
        TiledTextureRegion digitsTiledTextureRegion = getTiledSkin("stage" + stageName + "/digits.png", 128, 64, 5, 2);
        digits = new ArrayList<StageObject>();
        digits.add(new StageObject(16, 14, 20, 28, digitsTiledTextureRegion, 0, getDepth()));
        digits.add(new StageObject(62, 14, 20, 28, digitsTiledTextureRegion.deepCopy(), 0, getDepth()));
        digits.add(new StageObject(104, 14, 20, 28, digitsTiledTextureRegion.deepCopy(), 0, getDepth()));
        digits.add(new StageObject(152, 14, 20, 28, digitsTiledTextureRegion.deepCopy(), 0, getDepth()));

        for(StageObject digit : digits) {
            attachAndRegisterTouch(digit);
        }

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {

    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float X, float Y) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            }

            // The base room gets the touch first; only touches it does not consume reach the stage
            // logic below.
            if(super.onAreaTouched(touchEvent, touchArea, X, Y)) {
                return true;
            }

            if (touchEvent.isActionDown()) {
                // Grabbing the mirror only selects it and records the touch X; the actual sliding
                // happens on move events in onSceneTouchEvent.
                if(mirror.equals(touchArea)) {
                    mirror.setSelected(true);
                    mirror.setShiftX(touchEvent.getX());
                    return true;
                } else if (axe.equals(touchArea) && mirror.getX() <= StagePosition.applyH(160)) {
                    addItem(axe);
                    return true;
                } else if(ice.equals(touchArea)) {
                    ice.setValue(1);
                    addItem(ice);
                    return true;
                } else if(tankWithIce.equals(touchArea) && isSelectedItem(ice)) {
                    SoundsEnum.SUCCESS.play();
                    tankWithIce.setVisible(true);
                    removeSelectedItem();
                    return true;
                } else if(box.equals(touchArea) && isSelectedItem(axe) && ice.getValue() == 1) {
                    SoundsEnum.CLICK.play();
                    currentNumberOfTapsOnWood++;
                    if(currentNumberOfTapsOnWood == numberOfTapsOnWood) {
                        currentNumberOfTapsOnWood = 0;
                        box.nextTile();
                    }
                    if (box.getCurrentTileIndex() == 3) {
                        SoundsEnum.SUCCESS.play();
                        box.setVisible(false);
                        wood.setVisible(true);
                        removeSelectedItem();
                    }
                    return true;
                } else if(wood.equals(touchArea) && wood.isVisible()) {
                    if(isSelectedItem(torchIcon)) {
                        SoundsEnum.SUCCESS.play();
                        woodFire.animate(90, true);
                        woodFire.setVisible(true);
                        removeSelectedItem();
                    } else {
                        wood.setSelected(true);
                        wood.setShiftX(touchEvent.getX());
                    }
                    return true;
                } else if(torch.equals(touchArea)) {
                    fire.setVisible(false);
                    torchIcon.setVisible(true);
                    addItem(torchIcon);
                    torch.setVisible(false);
                    unregisterTouchArea(torch);
                    return true;
                } else {
                    // Any other tap is tried against the digit wheels. Each tap advances one
                    // wheel, then all four are compared with code; for example, the first wheel
                    // needs four taps from tile 0 to show 4.
                    for(StageObject digit : digits) {
                        if(digit.equals(touchArea)) {
                            SoundsEnum.CLICK.play();
                            digit.nextTile();
                            boolean isGameOver = true;
                            for(int i = 0; i< digits.size(); i++) {
                                if(digits.get(i).getCurrentTileIndex() != code[i]) {
                                    isGameOver = false;
                                    break;
                                }
                            }
                            if(isGameOver) {
                                passLevel();
                            }
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }

        // Both swallowed exceptions and unhandled taps end here with false.
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        try {
            if(touchEvent.isActionMove()) {
                // The mirror and the wood slide only horizontally, keeping their current Y, and
                // stop moving once their value is 1.
                if(mirror.isSelected() && mirror.getValue() != 1) {
                    mirror.drag(touchEvent.getX(), mirror.getY());
                    return true;
                } else if(wood.isSelected() && wood.getValue() != 1) {
                    wood.drag(touchEvent.getX(), wood.getY());
                    return true;
                }
            }
            // On release both selections are cleared and the drop positions are checked.
            if(touchEvent.isActionUp()) {
                mirror.setSelected(false);
                wood.setSelected(false);

                // Steam starts when the lit wood is dropped under the filled tank with its centre
                // between applyH(140) and applyH(200). The loop rises from 228 to 178 while fading
                // in over 2 s, then rises to 153 while fading out over 1 s, and repeats. Setting
                // the wood's value to 1 locks the wood in place and keeps this from starting
                // again.
                if(wood.getCenterX() >= StagePosition.applyH(140) && wood.getCenterX() <= StagePosition.applyH(200)
                        && woodFire.isVisible() && tankWithIce.isVisible() && wood.getValue() != 1) {
                    steam.registerEntityModifier(
                            new LoopEntityModifier(
                                    new SequenceEntityModifier(
                                            new ParallelEntityModifier(
                                                    new MoveYModifier(2, StagePosition.applyV(228), StagePosition.applyV(178)),
                                                    new AlphaModifier(2, 0, 1)
                                            ),
                                            new ParallelEntityModifier(
                                                    new AlphaModifier(1, 1, 0),
                                                    new MoveYModifier(1, StagePosition.applyV(178), StagePosition.applyV(153)))
                                    )
                            ));
                    steam.setValue(1);
                    wood.setValue(1);
                }
                // With the steam running, dropping the mirror with its X between applyH(5) and
                // applyH(100) shows the code after a 1 s delay and a 2 s fade; setting the
                // mirror's value to 1 locks it and keeps this from running twice.
                if(mirror.getX() >= StagePosition.applyH(5) && mirror.getX() <= StagePosition.applyH(100)
                        && steam.getValue() == 1 && mirror.getValue() != 1) {
                    SoundsEnum.SUCCESS.play();
                    mirrorCode.setVisible(true);
                    mirrorCode.registerEntityModifier(
                            new SequenceEntityModifier(new DelayModifier(1), new AlphaModifier(2, 0, 1)));
                    mirror.setValue(1);
                }
            }
        } catch (Exception e) {
        }

        // Moves handled above return early; every other event also goes on to the base room.
        return super.onSceneTouchEvent(scene, touchEvent);
    }

    @Override
    public void passLevel() {
        // On completion the mirror is hidden. The code overlay is hidden only once its fade has
        // reached alpha 1, and the steam loop is stopped only if it was started.
        super.passLevel();
        mirror.hide();
        if(mirrorCode.getAlpha() == 1) {
            mirrorCode.hide();
        }
        if(steam.getValue() == 1) {
            steam.clearEntityModifiers();
            steam.hide();
        }
    }

}
