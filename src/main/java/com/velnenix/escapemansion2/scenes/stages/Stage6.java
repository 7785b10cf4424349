/*
 * Sets up a room that, on a tutorial level, runs a Tutorial layer walking the player through four
 * taps, from the hint icon through three highlighted areas, while other touches are blocked.
 * onAreaTouched gives the tutorial the first say on each touch while no dialog is shown, then
 * falls back to the base room. initRoom also sets the price of the goods at index 2 of the level
 * shop to zero.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.TutorialLayer;
import com.velnenix.escapemansion2.scenes.shop.goods.GoodsView;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage6 extends TopRoom {

    private Tutorial tutorial;

    public Stage6(GameScene scene) {
        super(scene);

    }

    @Override
    protected void initRoom() {

        stageName = "6";

        initSides(137, 140, 256, 512);

        // On other levels tutorial stays null and touches go straight to the base room.
        if (Constants.isTutorialLevel) {
            tutorial = new Tutorial(this);
            tutorial.start();
        }

        // The base setup runs first; the next statement then sets the price of the goods at index
        // 2 to 0 on every visit, whether or not the tutorial runs.
        super.initRoom();

        ((GoodsView) shopController.getLevelShopView().getGoodsViews().get(2)).getGoods().setPrice(0);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {


        if (mainScene.isDialogShowed())
            return false;
        // True means the tutorial swallowed the touch; false lets it reach the base room and the
        // control under it.
        if (tutorial != null && tutorial.handleTouch(pSceneTouchEvent))
            return true;

        return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    /**
     * Steps are tracked by currentTutorialStage from TutorialLayer; each correct press moves one
     * step on, shows the next phrase and moves the pointer.
     */
    private class Tutorial extends TutorialLayer {

        public Tutorial(TopRoom room) {
            super(room);

            // Hit areas are placed with StagePosition scaling so that they match scaled touch
            // coordinates.
            startAndSupermasterButtonsArea = new Rectangle(StagePosition.applyH(306), StagePosition.applyV(112),
                    StagePosition.applyH(98), StagePosition.applyH(74));

            buyGoodsBtnArea = new Rectangle(StagePosition.applyH(166), StagePosition.applyV(519),
                    StagePosition.applyH(150), StagePosition.applyH(58));

            finalPartShopBtnArea = new Rectangle(StagePosition.applyH(397), StagePosition.applyV(13),
                    StagePosition.applyH(70), StagePosition.applyH(70));

            nextToFindBtnArea = new Rectangle(StagePosition.applyH(164), StagePosition.applyV(286),
                    StagePosition.applyH(143), StagePosition.applyH(143));



        }

        private Rectangle startAndSupermasterButtonsArea;
        private Rectangle buyGoodsBtnArea;
        private Rectangle finalPartShopBtnArea;
        private Rectangle nextToFindBtnArea;

        // Returns true to swallow touches outside the highlighted area; a hit advances the tutorial and lets the touch through.
        @Override
        public boolean handleTouch(TouchEvent pSceneTouchEvent) {
            // For example, in stage 2 a press inside buyGoodsBtnArea moves to stage 3 and passes
            // the touch on, while a press anywhere else returns true and is lost.
            switch (currentTutorialStage) {
                case 0:
                    // Stage 0 waits for a press on the main scene's hint icon.
                    if (pSceneTouchEvent.isActionDown()
                            && Stage6.this.mainScene.getHintIcon().getHintIcon()
                            .contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                        nextTutorialStage();
                        showDialog(StringsResources.TUTS_ROOM6_PHRASE2, 265);
                        showTouch(354, 150);
                        return false;
                    }
                    break;
                case 1:
                    if (pSceneTouchEvent.isActionDown()&&startAndSupermasterButtonsArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())){
                        nextTutorialStage();
                        showDialog(StringsResources.TUTS_ROOM6_PHRASE3, 265);
                        showTouch(240, 555);
                        return false;
                    }
                    break;
                case 2:
                    if (pSceneTouchEvent.isActionDown()&&buyGoodsBtnArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())){
                        nextTutorialStage();
                        showDialog(StringsResources.TUTS_ROOM6_PHRASE4, 430);
                        showTouch(240, 350);
                        return false;
                    }
                    break;
                case 3:
                    if (pSceneTouchEvent.isActionDown()&&nextToFindBtnArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())){
                        nextTutorialStage();
                        hideDialog();
                        hideTouch();
                        return false;
                    }
                    break;
                // From stage 4 on, the tutorial is over and every touch passes through.
                default:
                    return false;
            }

            return true;
        }

        @Override
        public void start() {
            // Shows the first phrase and pointer; handleTouch then drives the remaining steps.
            showDialog(StringsResources.TUTS_ROOM6_PHRASE1);
            showTouch(436, 51);
        }


    }

}
