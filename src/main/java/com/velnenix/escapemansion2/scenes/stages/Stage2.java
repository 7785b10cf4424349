/*
 * Runs the room with a hanging picture, a key and a lock on the door, plus an optional shop
 * tutorial. onAreaTouched drives the puzzle in a fixed order. The first tap on the picture swings
 * it and drops it, which uncovers the key, and the key then goes into the inventory. Tapping the
 * lock with the key selected fades the lock out, and only after that does a door tap open the
 * doors. When Constants.isTutorialLevel is set, the nested Tutorial sees every touch first and can
 * swallow it, and its stage counter moves the player through the hint icon, advice, buy and close
 * buttons.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.TutorialLayer;
import com.velnenix.escapemansion2.scenes.shop.goods.GoodsView;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;
import org.anddev.andengine.util.modifier.ease.EaseCircularOut;
import org.anddev.andengine.util.modifier.ease.EaseQuadIn;
import org.anddev.andengine.util.modifier.ease.EaseQuartIn;

public class Stage2 extends TopRoom {

    private StageSprite key;
    private StageSprite lock;
    private StageSprite picture;
    /**
     * Set on the first picture tap, before the drop animation starts, so later taps on the picture
     * are ignored; nothing clears it.
     */
    private boolean pictureDropped;

    /**
     * Null unless this is a tutorial level; onAreaTouched checks for null before handing it
     * touches.
     */
    private Tutorial tutorial;

    public Stage2(GameScene mainScene) {
        super(mainScene);

    }

    @Override
    protected void initRoom() {
        stageName = "2";
        initSides(138,166,256,512);

        lock = new StageSprite(211, 260, 70, 70, getSkin("stage" + stageName + "/lock.png", 128, 128), getDepth());
        attachAndRegisterTouch(lock);

        key = new StageSprite(350, 228, 53, 53, getSkin("stage" + stageName + "/key.png", 64, 64), getDepth());
        attachAndRegisterTouch(key);

        // The picture covers the key: the key spans x 350–403, y 228–281 and the picture spans x
        // 344–414, y 216–296 in the same units, which is why key pickup tests the touch point
        // against the picture.
        picture = new StageSprite(344, 216, 70, 80, getSkin("stage" + stageName + "/picture.png", 128, 128), getDepth());
        attachAndRegisterTouch(picture);

        if (Constants.isTutorialLevel) {
            tutorial = new Tutorial(this);
            tutorial.start();
        }

        // The shop price change below runs after this call; it sets the price of the second goods
        // entry (index 1) of this level's shop to zero.
        super.initRoom();

        ((GoodsView) shopController.getLevelShopView().getGoodsViews().get(1)).getGoods().setPrice(0);
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea iTouchArea, float touchAreaLocalX, float touchAreaLocalY) {
        // Any exception thrown while handling the touch is swallowed, and the touch is reported as
        // unhandled (false).
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            } else {
                // The tutorial sees the touch before the base room and the puzzle; when it returns
                // true, the touch goes no further.
                if (tutorial != null && tutorial.handleTouch(touchEvent)) {
                    return true;
                }
                if (super.onAreaTouched(touchEvent, iTouchArea, touchAreaLocalX, touchAreaLocalY)) return true;
                if (touchEvent.isActionDown()) {//on Action Down
                    if (picture.equals(iTouchArea) && !pictureDropped) {
                        SoundsEnum.SUCCESS.play();
                        pictureDropped = true;
                        // The pivot is the midpoint of the top edge, so the three short rotations
                        // swing the picture as if it hangs from that point: 0→3°, 3→-3°, then
                        // -3→0°, each taking 0.25 s.
                        picture.setRotationCenter(picture.getWidth() / 2f, 0);
                        picture.registerEntityModifier(new SequenceEntityModifier(new SequenceEntityModifier.ISubSequenceShapeModifierListener() {
                            @Override
                            public void onSubSequenceStarted(IModifier<IEntity> iModifier, IEntity iEntity, int i) {

                            }

                            @Override
                            public void onSubSequenceFinished(IModifier<IEntity> iModifier, IEntity iEntity, int i) {
                                // Sub-sequence indices count from 0, so index 3 is the fourth
                                // step, the parallel fall; the fall sound plays when it ends,
                                // about 1.75 s after the tap.
                                if (i == 3) {
                                    SoundsEnum.MEDIUM_ITEM_FALL.play();
                                }
                            }
                        },
                                new RotationModifier(0.25f, 0, 3, EaseBackOut.getInstance()),
                                new RotationModifier(0.25f, 3, -3, EaseBackOut.getInstance()),
                                new RotationModifier(0.25f, -3, 0, EaseCircularOut.getInstance()),
                                new ParallelEntityModifier(new EntityModifierListenerAdapter() {
                                    @Override
                                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                        // Moves the pivot to the centre just as the fall begins,
                                        // so the -80° turn spins the picture around its middle
                                        // rather than its top.
                                        picture.setRotationCenter(picture.getWidth()/2, picture.getHeight()/2);
                                    }
                                }, new MoveModifier(1f, picture.getX(),
                                        picture.getX() - StagePosition.applyH(10),
                                        picture.getY(),
                                        picture.getY() + StagePosition.applyV(180), EaseQuartIn.getInstance()),
                                        new RotationModifier(1f, 0, -80, EaseQuadIn.getInstance()))
                        ));

                        return true;
                    }
                    // picture.contains uses the picture's current position, so while it still
                    // hangs over the key, a tap inside it does not pick up the key; once it has
                    // moved about 180 units down, the key is reachable.
                    if (key.equals(iTouchArea) && !isInventoryItem(key) && !picture.contains(touchEvent.getX(), touchEvent.getY())) {
                        addItem(key);
                        return true;
                    }
                    // Alpha exactly 1 means the lock has not started fading, so this branch fires
                    // only once; it also uses up the selected key through removeSelectedItem.
                    if (lock.equals(iTouchArea) && lock.getAlpha() == 1 && isSelectedItem(key)) {
                        SoundsEnum.SUCCESS.play();
                        lock.registerEntityModifier(new AlphaModifier(0.5f, 1, 0));
                        removeSelectedItem();
                        return true;
                    }
                    // The door opens only after a lock fade has pushed alpha below 1, either from
                    // using the key or from passLevel starting the same fade.
                    if (door.equals(iTouchArea) && lock.getAlpha() < 1) {
                        openDoors();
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
        // Fades the lock the same way the key does, which also lets door taps pass the alpha test
        // in onAreaTouched.
        lock.registerEntityModifier(new AlphaModifier(0.5f, 1, 0));
        super.passLevel();
    }

    /**
     * A four-step guided walk through the hint icon, the advice button, a buy button and the close
     * button, tracked by currentTutorialStage.
     */
    private class Tutorial extends TutorialLayer {

        /**
         * Hit areas in stage units scaled by StagePosition; each height is scaled with applyH,
         * like the width.
         */
        private Rectangle adviceBtnArea = new Rectangle(StagePosition.applyH(190), StagePosition.applyV(112), StagePosition.applyH(98), StagePosition.applyH(74));
        private Rectangle buyBtnArea = new Rectangle(StagePosition.applyH(166), StagePosition.applyV(519), StagePosition.applyH(150), StagePosition.applyH(58));
        private Rectangle closeBtnArea = new Rectangle(StagePosition.applyH(397), StagePosition.applyV(13), StagePosition.applyH(70), StagePosition.applyH(70));

        public Tutorial(TopRoom room) {
            super(room);
        }

        // The guided touches pass through to the room; any other touch is swallowed until the tutorial ends.
        @Override
        public boolean handleTouch(TouchEvent touchEvent) {
            switch (currentTutorialStage) {
                case 0:
                    // Stage 0 waits for a touch on the scene's hint icon; the touch is returned as
                    // unhandled, so the icon still gets it.
                    if (touchEvent.isActionDown() && Stage2.this.mainScene.getHintIcon().getHintIcon().contains(touchEvent.getX(), touchEvent.getY())) {
                        nextTutorialStage();
                        showDialog(StringsResources.TUTS_ROOM2_PHRASE2, 265);
                        showTouch(240, 150);
                        return false;
                    }
                    break;
                case 1:
                    if (touchEvent.isActionDown() && adviceBtnArea.contains(touchEvent.getX(), touchEvent.getY())) {
                        nextTutorialStage();
                        showDialog(StringsResources.TUTS_ROOM2_PHRASE3, 265);
                        showTouch(240, 555);
                        return false;
                    }
                    break;
                case 2:
                    if (touchEvent.isActionDown() && buyBtnArea.contains(touchEvent.getX(), touchEvent.getY())) {
                        nextTutorialStage();
                        showDialog(StringsResources.TUTS_ROOM2_PHRASE4, 430);
                        showTouch(433, 50);
                        return false;
                    }
                    break;
                case 3:
                    if (touchEvent.isActionDown() && closeBtnArea.contains(touchEvent.getX(), touchEvent.getY())) {
                        // On the last step the hint icon is shown again, the dialog and pointer
                        // are hidden, and the touch is reported handled; from stage 4 on, the
                        // default branch lets every touch through.
                        Stage2.this.shopController.showHintIcon();
                        nextTutorialStage();
                        hideDialog();
                        hideTouch();
                        return true;
                    }
                    break;
                default:
                    return false;
            }

            // Reached by any touch in stages 0–3 that misses the current target, so that touch is
            // swallowed.
            return true;
        }

        @Override
        public void start() {
            // Only shows the first phrase and the pointer; advancing through the stages is left to
            // handleTouch.
            showDialog(StringsResources.TUTS_ROOM2_PHRASE1);
            showTouch(436, 51);
        }
    }
}
