/*
 * Runs a sleigh-packing room: ten toys sit on shelves, the player picks them into inventory and
 * drops the selected one on the sleigh. Tapping the sleigh with nothing selected sends the
 * last-placed toy back to its shelf. A toy's index links the items list with startPositions,
 * sleighPositions and rotationAngles, so all four must keep the same order. sleighStack records
 * placement order; when it holds exactly three toys whose indices are all in code, the whole
 * sleigh slides off and the doors open. An invisible table button opens a table image, which a tap
 * on the image closes.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Stack;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuartIn;

public class Stage2016 extends TopRoom {
    private ArrayList<StageSprite> items;
    private StageSprite letters;
    private StageSprite sleighBack;
    private StageSprite sleighFront;
    private Stack<StageSprite> sleighStack;
    private PointF[] startPositions;
    private PointF[] sleighPositions;
    private UnseenButton tableButton;
    /**
     * Rotation in degrees given to each toy, by index, when it lands on the sleigh.
     */
    private float[] rotationAngles = {-60, -60, -60, 0, 0, -45, 58, 75, 0, -30};
    /**
     * Indices into items of the three toys that must be on the sleigh together: santa, penguin and
     * bear.
     */
    private int[] code = {3, 4, 8};

    public Stage2016(GameScene activity) {
        super(activity);
        // Put a level content under this lines.
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    protected void initRoom(){
        stageName = "2016";
        initSides(153, 129, 512, 512, true);
        // Initialize items here.
        sleighBack = new StageSprite(-2, 423, getSkin("stage" + stageName + "/sleigh_back.png", 512, 256), getDepth());
        attachChild(sleighBack);
        // Shelf positions are unscaled and pass through StagePosition when compared or restored; a
        // toy counts as on the shelf only while it sits exactly at its entry here.
        startPositions = new PointF[]{
                        new PointF(-8, 84),
                        new PointF(9, 146),
                        new PointF(10, 191),
                        new PointF(23, 231),
                        new PointF(28, 299),
                        new PointF(347, 60),
                        new PointF(380, 133),
                        new PointF(370, 190),
                        new PointF(393, 224),
                        new PointF(388, 301)
        };
        sleighPositions = new PointF[]{
                new PointF(168, 407),
                new PointF(170, 404),
                new PointF(146, 407),
                new PointF(-9, 440),
                new PointF(30, 446),
                new PointF(75, 409),
                new PointF(49, 452),
                new PointF(186, 391),
                new PointF(118, 378),
                new PointF(72, 422)
        };
        items = new ArrayList<StageSprite>();
        items.add(new StageSprite(startPositions[0].x, startPositions[0].y, getSkin("stage" + stageName + "/bat.png", 256, 64), getDepth()));
        items.add(new StageSprite(startPositions[1].x, startPositions[1].y, getSkin("stage" + stageName + "/spyglass.png", 128, 64), getDepth()));
        items.add(new StageSprite(startPositions[2].x, startPositions[2].y, getSkin("stage" + stageName + "/wrench.png", 128, 64), getDepth()));
        items.add(new StageSprite(startPositions[3].x, startPositions[3].y, getSkin("stage" + stageName + "/santa.png", 128, 128), getDepth()));
        items.add(new StageSprite(startPositions[4].x, startPositions[4].y, getSkin("stage" + stageName + "/penguin.png", 128, 128), getDepth()));
        items.add(new StageSprite(startPositions[5].x, startPositions[5].y, getSkin("stage" + stageName + "/taxi.png", 256, 64), getDepth()));
        items.add(new StageSprite(startPositions[6].x, startPositions[6].y, getSkin("stage" + stageName + "/ball.png", 128, 64), getDepth()));
        items.add(new StageSprite(startPositions[7].x, startPositions[7].y, getSkin("stage" + stageName + "/candy.png", 128, 64), getDepth()));
        items.add(new StageSprite(startPositions[8].x, startPositions[8].y, getSkin("stage" + stageName + "/bear.png", 128, 128), getDepth()));
        items.add(new StageSprite(startPositions[9].x, startPositions[9].y, getSkin("stage" + stageName + "/horse.png", 128, 128), getDepth()));
        for (StageSprite item: items)
            attachAndRegisterTouch(item);
        sleighFront = new StageSprite(-4, 424, getSkin("stage" + stageName + "/sleigh_front.png", 512, 256), getDepth());
        attachAndRegisterTouch(sleighFront);
        sleighStack = new Stack<StageSprite>();

        // An invisible button over the table opens the full-size letters image; both are
        // registered touch areas.
        tableButton = new UnseenButton(307, 395, 173, 60, getDepth());
        attachAndRegisterTouch(tableButton);
        letters = new StageSprite(0, 0, getSkin("stage" + stageName + "/table.jpg", 512, 1024), getDepth());
        attachAndRegisterTouch(letters);
        letters.setVisible(false);

        super.initRoom();
    }

    public void onEnterFrame(){
        super.onEnterFrame();
        // please, don't delete this block
    }

    /**
     * Delegates to the base room first; exceptions are swallowed and reported as unhandled, and
     * nothing happens while a dialog is shown.
     */
    public boolean onAreaTouched(final TouchEvent touchEvent, final Scene.ITouchArea pTouchArea, final float pX, final float pY){

        // If level contain any popups please insert code block below in this method.
        try{
            if(!mainScene.isDialogShowed()){
                // begin
                if (super.onAreaTouched(touchEvent, pTouchArea, pX, pY)) {
                    return true;
                } else if (touchEvent.isActionDown()) {
                    // While the image is open, a press only closes it when it lands on the image,
                    // and no other touch is acted on.
                    if(letters.isVisible()) {
                        if (letters.equals(pTouchArea))
                            letters.setVisible(false);
                    } else {
                        if (tableButton.equals(pTouchArea)) {
                            letters.setVisible(true);
                            return true;
                        } else {
                            for (StageSprite i: items) {
                                if (i.equals(pTouchArea)) {
                                    // indexOf gives the toy's slot in the parallel position
                                    // arrays.
                                    int ind = items.indexOf(i);
                                    // Only items still lying on the shelf can be picked up
                                    if (i.getX() == StagePosition.applyH(startPositions[ind].x) && i.getY() == StagePosition.applyV(startPositions[ind].y)) {
                                        addItem(i);
                                        return true;
                                    }
                                }
                            }
                            if (sleighFront.equals(pTouchArea)) {
                                SoundsEnum.CLICK.play();
                                // A selected item is placed on the sleigh and tested for a win;
                                // with none selected, the most recently placed toy goes back. The
                                // cast assumes the selection is a StageSprite.
                                StageSprite item = (StageSprite)getSelectedItem();
                                if(item == null)
                                    addItemToShelf();
                                else {
                                    addItemToSleigh(item);
                                    checkWin();
                                }
                                return true;
                            }
                        }
                    }
                }
                // end
                //If you insert your code without this comment, please move it to end and place a comment above

            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Undoes placements in last-in, first-out order. The toy loses its sleigh rotation and returns
     * to its exact start position, which makes it pickable again; an empty stack does nothing.
     */
    private void addItemToShelf() {
        if (sleighStack.size() > 0) {
            StageSprite item = sleighStack.pop();
            item.setRotation(0);
            int ind = items.indexOf(item);
            item.setPosition(StagePosition.applyH(startPositions[ind].x), StagePosition.applyV(startPositions[ind].y));
        }

    }

    /**
     * Takes the item out of the inventory view, makes it visible at scale 1 and sets it at its
     * sleigh slot and angle. Z-index 2 followed by sortChildren moves it after lower z-index
     * children in draw order.
     */
    private void addItemToSleigh(StageSprite item) {
        hideSelectedItem();
        item.setVisible(true);
        item.setScale(1.0f);
        int ind = items.indexOf(item);
        item.setPosition(StagePosition.applyH(sleighPositions[ind].x),StagePosition.applyV(sleighPositions[ind].y));
        item.setRotation(rotationAngles[ind]);
        item.setZIndex(2);
        mainScene.sortChildren();
        sleighStack.push(item);
    }

    private void checkWin() {
        // Only an exact count of three is checked, so a fourth toy blocks the win until toys are
        // sent back. Each stacked toy matches at most one code entry, so santa, penguin and bear
        // give 1+1+1 = 3, while santa, penguin and ball give 2.
        if (sleighStack.size() == 3) {
            int count = 0;
            for(int i = 0; i < code.length; i++) {
                for (StageSprite j: sleighStack)
                    if (items.indexOf(j) == code[i])
                        count++;
            }
            if (count == 3) {
                float finishX = -300;
                // Toys and the front panel are reparented to the back, with scene positions
                // converted to its local space so nothing jumps; a single modifier on the back
                // then carries the whole sleigh.
                for (StageSprite i: sleighStack) {
                    i.detachSelf();
                    float[] ci = sleighBack.convertSceneToLocalCoordinates(i.getX(), i.getY());
                    i.setPosition(ci[0], ci[1]);
                    sleighBack.attachChild(i);
                }
                sleighFront.detachSelf();
                float[] cf = sleighBack.convertSceneToLocalCoordinates(sleighFront.getX(), sleighFront.getY());
                sleighFront.setPosition(cf[0], cf[1]);
                sleighBack.attachChild(sleighFront);
                // The back slides over one second with an accelerating quart ease to scaled x
                // -300, and the doors open only when the move finishes.
                sleighBack.registerEntityModifier(new MoveXModifier(1, sleighBack.getX(), StagePosition.applyH(finishX), new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                        openDoors();
                    }
                }, EaseQuartIn.getInstance()));

            }

        }
    }

    public void passLevel() {
        super.passLevel();
        // If you need to do any actions after passing the room - please include all code here
    }

}
