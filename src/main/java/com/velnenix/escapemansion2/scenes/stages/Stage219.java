/*
 * Runs an item puzzle. Tapping the fire picture, the winter picture and the rock pile puts fire,
 * ice and rock items into the inventory, and the sword in the stone is worked loose by using ice
 * and then fire on it. The swordInRock tile index holds the puzzle state: 0 accepts ice, 1 accepts
 * fire, and 2 lets the player take the sword. Using the sword on the fireplace area shows it there
 * and opens the doors. Visibility flags on the sprites keep each item source from being used
 * twice.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage219 extends TopRoom {

    private StageObject leftPicture;
    private StageSprite rightPicture;

    private UnseenButton rockPile;

    private StageSprite fire;
    private StageSprite ice;
    private StageSprite rock;

    private StageObject swordInRock;
    private StageSprite sword;

    private UnseenButton firePlace;

    public Stage219(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "219";

        initSides(179, 74, 512 , 512, true);

        leftPicture = new StageObject(45, 115, getTiledSkin("stage" + stageName + "/fire_picture.png", 512, 512, 3, 2), 0, getDepth());
        // Six frame durations in milliseconds, one per tile of the 3 by 2 sheet.
        leftPicture.animate(new long[]{50, 50, 50, 50, 50, 0});
        attachAndRegisterTouch(leftPicture);

        rightPicture = new StageSprite(326, 151, getSkin("stage" + stageName + "/winter.jpg", 128, 128), getDepth());
        attachAndRegisterTouch(rightPicture);

        rockPile = new UnseenButton(317, 452, 162, 146, getDepth());
        attachAndRegisterTouch(rockPile);

        // The item sprites start hidden at the origin and enter play only through addItem.
        fire = new StageSprite(0, 0, getSkin("stage" + stageName + "/fire.png", 64, 128), getDepth());
        fire.setVisible(false);
        attachAndRegisterTouch(fire);

        ice = new StageSprite(0, 0, getSkin("stage" + stageName + "/ice.png", 128, 64), getDepth());
        ice.setVisible(false);
        attachAndRegisterTouch(ice);

        rock = new StageSprite(0, 0, getSkin("stage" + stageName + "/rock.png", 64, 64), getDepth());
        rock.setVisible(false);
        attachAndRegisterTouch(rock);

        // The tile index tracks the sword's state through the ice and fire steps.
        swordInRock = new StageObject(0, 301, getTiledSkin("stage" + stageName + "/sword_states.png", 512, 1024, 2, 2), 0, getDepth());
        attachAndRegisterTouch(swordInRock);

        sword = new StageSprite(0, 0, getSkin("stage" + stageName + "/sword.png", 128, 128), getDepth());
        sword.setVisible(false);
        attachAndRegisterTouch(sword);

        firePlace = new UnseenButton(181, 336, 114, 133, getDepth());
        attachAndRegisterTouch(firePlace);

        super.initRoom();
    }



    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float x, float y) {
        // Any exception while handling a tap is swallowed, and the method falls through to return
        // false.
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(touchEvent, touchArea, x, y)) {
                    return true;
                } else if (touchEvent.isActionDown()) {

                    // Hiding the picture marks the fire as taken, so this branch can't run again.
                    if (leftPicture.equals(touchArea) && leftPicture.isVisible()) {
                        SoundsEnum.CLICK.play();

                        leftPicture.setVisible(false);
                        addItem(fire);

                        return true;
                    }
                    else if (rightPicture.equals(touchArea) && rightPicture.isVisible()) {
                        SoundsEnum.CLICK.play();

                        rightPicture.setVisible(false);
                        addItem(ice);

                        return true;
                    }
                    else if(rockPile.equals(touchArea) && !rock.isVisible()) {
                        SoundsEnum.CLICK.play();

                        rock.setVisible(true);
                        addItem(rock);

                        return true;
                    }
                    else if(swordInRock.equals(touchArea) && swordInRock.isVisible()) {
                        // The click plays on every tap on the stone, even when the held item
                        // doesn't match the current state.
                        SoundsEnum.CLICK.play();

                        // Ice must come first (tile 0 to 1), then fire (tile 1 to 2); the wrong
                        // item at either step leaves the tile unchanged.
                        if(isSelectedItem(ice) && swordInRock.getCurrentTileIndex() == 0) {
                            removeSelectedItem();
                            swordInRock.setCurrentTileIndex(1);
                            return true;
                        }
                        else if(isSelectedItem(fire) && swordInRock.getCurrentTileIndex() == 1) {
                            removeSelectedItem();
                            swordInRock.setCurrentTileIndex(2);
                            return true;
                        }
                        else if(swordInRock.getCurrentTileIndex() == 2) {
                            swordInRock.setVisible(false);
                            sword.setVisible(true);
                            addItem(sword);

                            return true;
                        }
                    }
                    else if (firePlace.equals(touchArea) && isSelectedItem(sword)) {
                        // The sword is taken off the inventory display, reset to scale 1 and
                        // placed at (182, 340) before the doors open.
                        hideSelectedItem();
                        sword.setScale(1f);
                        sword.setPosition(StagePosition.applyH(182), StagePosition.applyV(340));
                        sword.setVisible(true);
                        openDoors();
                    }
                }
            }
        } catch (Exception e) {}

        return false;
    }

}
