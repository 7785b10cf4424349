/*
 * A sliding-object puzzle in which four objects start in column 0 of three columns. The player
 * moves one by marking a pattern on a 4×3 grid in a scroll poster, choosing a target column and
 * confirming. The marked cells become a letter code that is matched against codes to pick the
 * object, and moveObject animates a lift, slide and drop while isCanTap blocks taps. The stone may
 * move only once the other three have left column 0, and sending it to column 2 drops it onto the
 * sphere, breaks it and passes the level.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;
import org.anddev.andengine.util.modifier.ease.EaseCubicOut;

public class Stage81 extends TopRoom {


    /**
     * The index in this list is also the index into codes and baseObjectsY: 0 stone, 1 broom, 2
     * skull, 3 hat. Each sprite's value holds its current column, starting at 0.
     */
    private ArrayList<StageSprite> objects;
    /**
     * There is one code per object, written in grid letters a..l, and the marked cells must match
     * it exactly, with no extra cells, for that object to move.
     */
    private String codes[] = {"bfgk", "afik", "bdgl", "adil"};

    /**
     * This is the horizontal gap between neighbouring columns, scaled with StagePosition.applyH
     * when used.
     */
    private float distance = 150;
    private int firstCharCode = 97; // a
    /**
     * These are the resting Y values of each object, the same Y each one is created at in
     * initRoom, and they serve as the drop target after a normal move.
     */
    private int baseObjectsY[] = {479, 427, 487, 421};

    private StageSprite sphere;
    private StageSprite sphereLight;
    private StageSprite sphereBroken;

    private UnseenButton hintButton;
    private StageSprite hintPoster;

    private UnseenButton scrollButton;
    private ScrollPoster scrollPoster;
    /**
     * This scroll overlay holds twelve toggleable grid marks in four rows of three, three column
     * selectors, and an invisible confirm button. The children are positioned in the poster's own
     * coordinates.
     */
    private class ScrollPoster extends StageSprite{

        private ArrayList<StageSprite> buttons;
        private ArrayList<StageSprite> positions;
        private UnseenButton confirmButton;

        public ArrayList<StageSprite> getButtons() {
            return buttons;
        }

        public UnseenButton getConfirmButton() {
            return confirmButton;
        }

        public ArrayList<StageSprite> getPositions() {
            return positions;
        }

        /**
         * The constructor uses the outer room's stageName, getSkin and getDepth, so stageName must
         * already be set when it runs, which initRoom does first.
         */
        public ScrollPoster(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);

            TextureRegion selectedButton = getSkin("stage"+stageName+"/selected.png", 128, 128);

            buttons = new ArrayList<StageSprite>();
            buttons.add(new StageSprite(107, 66, 103, 102, selectedButton, getDepth()));
            buttons.add(new StageSprite(190, 66, 103, 102, selectedButton.deepCopy(), getDepth()));
            buttons.add(new StageSprite(272, 66, 103, 102, selectedButton.deepCopy(), getDepth()));

            buttons.add(new StageSprite(107, 148, 103, 102, selectedButton.deepCopy(), getDepth()));
            buttons.add(new StageSprite(190, 148, 103, 102, selectedButton.deepCopy(), getDepth()));
            buttons.add(new StageSprite(272, 148, 103, 102, selectedButton.deepCopy(), getDepth()));

            buttons.add(new StageSprite(107, 231, 103, 102, selectedButton.deepCopy(), getDepth()));
            buttons.add(new StageSprite(190, 231, 103, 102, selectedButton.deepCopy(), getDepth()));
            buttons.add(new StageSprite(272, 231, 103, 102, selectedButton.deepCopy(), getDepth()));

            buttons.add(new StageSprite(107, 315, 103, 102, selectedButton.deepCopy(), getDepth()));
            buttons.add(new StageSprite(190, 315, 103, 102, selectedButton.deepCopy(), getDepth()));
            buttons.add(new StageSprite(272, 315, 103, 102, selectedButton.deepCopy(), getDepth()));

            positions = new ArrayList<StageSprite>();
            positions.add(new StageSprite(107, 396, 103, 102, selectedButton.deepCopy(), getDepth()));
            positions.add(new StageSprite(190, 396, 103, 102, selectedButton.deepCopy(), getDepth()));
            positions.add(new StageSprite(272, 396, 103, 102, selectedButton.deepCopy(), getDepth()));

            for (StageSprite button: buttons){
                attachChild(button);
                button.setVisible(false);
            }
            for (StageSprite button: positions){
                attachChild(button);
                button.setVisible(false);
            }
            // Column 0 starts as the selected destination.
            positions.get(0).setVisible(true);

            confirmButton = new UnseenButton( 191, 492, 103, 97, getDepth());
            attachChild(confirmButton);
        }

        /**
         * The poster's child buttons are separate touch areas, so each one is registered on the
         * given scene here.
         */
        public void registerTouch(Scene scene)
        {
            for (StageSprite button: buttons){
                scene.registerTouchArea(button);
            }
            for (StageSprite button: positions){
                scene.registerTouchArea(button);
            }
            scene.registerTouchArea(confirmButton);
        }

        @Override
        public void reset() {
            for (StageSprite button: buttons){
                button.setVisible(false);
            }
            setPositionButton(positions.get(0));
        }

        /**
         * Letters follow the grid's row-major order, where cell i gives (char)(97 + i). For
         * example, marks on cells 1, 5, 6 and 10 build "bfgk", the stone's code. An unmarked grid
         * gives an empty string.
         */
        private String getStringCode()
        {
            String string = "";
            for (int i=0; i< buttons.size(); i++)
            {
                if (buttons.get(i).isVisible()) {
                    string += ((char)(firstCharCode+i));
                }
            }
            return string;
        }

        /**
         * This returns the index of the visible column selector, 0 to 2, or -1 if none is shown.
         */
        private int getDestination()
        {
            for (StageSprite button: positions){
                if (button.isVisible()) return positions.indexOf(button);
            }
            return -1;
        }

        /**
         * This shows the given selector and hides every other one in the list, so the selectors
         * act like radio buttons.
         */
        public void setPositionButton(StageSprite button)
        {
            for (StageSprite button2: positions){
                if (button.equals(button2)) button.setVisible(true);
                else button2.setVisible(false);
            }
        }
    }

    /**
     * This is the unscaled Y that the stone falls to when it is dropped onto the sphere.
     */
    private float stoneFinishY = 424;
    /**
     * This is cleared while an object is animating and after the level is passed, and every room
     * tap is ignored while it is false.
     */
    private boolean isCanTap = true;

    public Stage81(GameScene activity) {
        super(activity);
    }

    @Override
    protected void initRoom() {
        stageName = "81";
        initSides(175, 183, 256, 512);

        objects = new ArrayList<StageSprite>();
        objects.add(new StageSprite( 50, 479, 72, 72, getSkin("stage"+stageName+"/stone.png", 128, 128), getDepth()));
        objects.add(new StageSprite( 50, 427, 112, 148, getSkin("stage"+stageName+"/broom.png", 128, 256), getDepth()));
        objects.add(new StageSprite( 56, 487, 58, 80, getSkin("stage"+stageName+"/scull.png", 64, 128), getDepth()));
        objects.add(new StageSprite( 26, 421, 102, 116, getSkin("stage"+stageName+"/hat.png", 128, 128), getDepth()));
        for (StageSprite object:objects) {
            object.setValue(0);
        }

        // The stone, at index 0, is skipped here and attached after the sphere and its light, so
        // with AndEngine drawing children in attach order it appears in front of them.
        for (int i=1; i<objects.size(); i++) attachChild(objects.get(i));

        sphere = new StageSprite( 329, 396, 148, 188, getSkin("stage"+stageName+"/sphere.png", 256, 256), getDepth());
        attachChild(sphere);

        sphereLight = new StageSprite( 330, 407, 121, 122, getSkin("stage"+stageName+"/sphere_light.png", 128, 128), getDepth());
        attachChild(sphereLight);

        // The light pulses endlessly, shrinking to half size over one second and growing back over
        // the next.
        sphereLight.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                new ScaleModifier(1, 1, 0.5f), new ScaleModifier(1, 0.5f, 1))));

        attachChild(objects.get(0));

        sphereBroken = new  StageSprite( 280, 416, 222, 187, getSkin("stage"+stageName+"/sphere_broken.png", 256, 256), getDepth());
        attachChild(sphereBroken);
        sphereBroken.setVisible(false);

        hintButton = new UnseenButton(101, 289, 44, 63, getDepth());
        attachAndRegisterTouch(hintButton);

        scrollButton = new UnseenButton(334, 286, 47, 74, getDepth());
        attachAndRegisterTouch(scrollButton);

        hintPoster = new StageSprite(0, 0, 480, 600, getSkin("stage"+stageName + "/hint_poster.jpg", 512, 1024), getDepth());
        attachAndRegisterTouch(hintPoster);
        hintPoster.setVisible(false);

        scrollPoster = new ScrollPoster(0, 0, 480, 600, getSkin("stage"+stageName + "/scroll_poster.jpg", 512, 1024), getDepth());
        attachAndRegisterTouch(scrollPoster);
        scrollPoster.setVisible(false);
        // This registers the poster's grid, selector and confirm buttons on mainScene as touch
        // areas.
        scrollPoster.registerTouch(mainScene);

        super.initRoom();
    }

    @Override
    public void onEnterFrame()
    {
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 final Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    return true;
                }else if (pSceneTouchEvent.isActionDown() && isCanTap) {

                    if (hintButton.equals(pTouchArea)) {
                        if (!(hintPoster.isVisible())) {
                            SoundsEnum.CLICK.play();
                            hintPoster.setVisible(true);
                            return true;
                        }
                    }

                    if (scrollButton.equals(pTouchArea)) {
                        if (!(scrollButton.isVisible())) {
                            SoundsEnum.CLICK.play();
                            scrollPoster.setVisible(true);
                            return true;
                        }
                    }

                    // A tap on the visible hint poster closes it.
                    if (hintPoster.equals(pTouchArea) && hintPoster.isVisible()) {
                        hintPoster.setVisible(false);
                        return true;
                    }

                    // The scroll's buttons respond only while the scroll is shown: a grid cell
                    // toggles its mark, a selector becomes the chosen column, and confirm checks
                    // the code.
                    if (scrollPoster.isVisible()){
                        for (StageSprite button: scrollPoster.getButtons()) {
                            if (button.equals(pTouchArea)) {
                                SoundsEnum.CLICK.play();
                                boolean visible = button.isVisible();
                                button.setVisible(!visible);
                                return true;
                            }
                        }
                        for (StageSprite button: scrollPoster.getPositions()) {
                            if (button.equals(pTouchArea)) {
                                SoundsEnum.CLICK.play();
                                scrollPoster.setPositionButton(button);
                                return true;
                            }
                        }

                        if (scrollPoster.getConfirmButton().equals(pTouchArea)){
                            checkCode();
                            return true;
                        }
                    }
                }
            }
        }catch (Exception e){}
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try{
        // Any down touch on the scene while the scroll is shown hides and resets it before the
        // base handler receives the event.
        if (pSceneTouchEvent.isActionDown()) {
            if (scrollPoster.isVisible()){
                scrollPoster.setVisible(false);
                scrollPoster.reset();
            }
        }
        }catch (Exception e){}
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    /**
     * The scroll is closed and reset whether or not a code matches, and a match also plays the
     * success sound and moves that object to the chosen column. A code that matches the stone
     * while isCanMove refuses it closes the scroll without a sound.
     */
    private void checkCode()
    {
        String code = scrollPoster.getStringCode();
        int destination = scrollPoster.getDestination();

        for (int i=0; i<codes.length; i++){
            if (code.equals(codes[i]) && isCanMove(i)){
                SoundsEnum.SUCCESS.play();
                scrollPoster.setVisible(false);
                scrollPoster.reset();
                moveObject(objects.get(i), destination, i);
                return;
            }
        }

        scrollPoster.setVisible(false);
        scrollPoster.reset();

    }

    /**
     * Only the stone, at index 0, is restricted: it may move only when none of the broom, skull
     * and hat still has value 0, meaning none is left in column 0. Any other index returns true.
     */
    private boolean isCanMove(int object)
    {
        if (object == 0)
        {
            for (int i = object+1; i<objects.size(); i++){
                if (objects.get(i).getValue() == 0){
                    return false;
                }
            }
        }
        return true;
    }

    private void moveObject(final StageSprite object, int destination, final int num)
    {
        // X shifts by the column difference. For example, an object in column 0 sent to column 2
        // gets toX = x - (0 - 2) * applyH(150), which is 300 scaled units to the right, while the
        // same column gives no horizontal move.
        float toX = object.getX() - (object.getValue() - destination) * StagePosition.applyH(distance);

        // Sending the stone to column 2 drops it onto the sphere: after the lift and slide it
        // falls to stoneFinishY, and the finish listener breaks the sphere and passes the level.
        if (num == 0 && destination == 2) {

            object.registerEntityModifier( new  SequenceEntityModifier(
                    new SequenceEntityModifier.ISubSequenceShapeModifierListener() {
                        @Override
                        public void onSubSequenceStarted(IModifier<IEntity> pModifier, IEntity pItem, int pIndex) {

                            // Input is blocked from the start of the lift and stays blocked after
                            // the third step, the drop, since the level is then passed.
                            if (pIndex == 0){
                                isCanTap = false;
                            }
                        }

                        @Override
                        public void onSubSequenceFinished(IModifier<IEntity> pModifier, IEntity pItem, int pIndex) {

                            if (pIndex == 2){
                                isCanTap = false;
                            }
                        }
                    },
                    new MoveYModifier(1, object.getY(), StagePosition.applyV(100), EaseCubicOut.getInstance()),
                    new MoveXModifier(1, object.getX(), toX),
                    new MoveYModifier(1, StagePosition.applyV(100), StagePosition.applyV(stoneFinishY), new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            SoundsEnum.MEDIUM_ITEM_FALL.play();
                            object.setVisible(false);
                            sphereBroken.setVisible(true);
                            sphere.setVisible(false);
                            sphereLight.setVisible(false);
                            passLevel();
                        }
                    }, EaseCubicIn.getInstance())));
        }else {
            // Any other move lifts the object to Y 100, slides it, lowers it to its own resting Y
            // from baseObjectsY, and re-enables taps after the third step.
            object.registerEntityModifier( new  SequenceEntityModifier(
                    new SequenceEntityModifier.ISubSequenceShapeModifierListener() {
                        @Override
                        public void onSubSequenceStarted(IModifier<IEntity> pModifier, IEntity pItem, int pIndex) {

                            if (pIndex == 0){
                                isCanTap = false;
                            }
                        }

                        @Override
                        public void onSubSequenceFinished(IModifier<IEntity> pModifier, IEntity pItem, int pIndex) {

                            if (pIndex == 2){
                                isCanTap = true;
                            }
                        }
                    },
                    new MoveYModifier(1, object.getY(), StagePosition.applyV(100), EaseCubicOut.getInstance()),
                    new MoveXModifier(1, object.getX(), toX),
                    new MoveYModifier(1, StagePosition.applyV(100), StagePosition.applyV(baseObjectsY[num]), EaseCubicOut.getInstance())));
        }

        // The new column is stored as soon as the move is started rather than when the animation
        // ends, so later code checks and isCanMove see it right away.
        object.setValue(destination);
    }

    @Override
    public void passLevel()
    {
        // After the base pass, taps stay blocked and any open poster is closed.
        super.passLevel();
        isCanTap = false;

        if (hintPoster.isVisible()) hintPoster.setVisible(false);
        if (scrollPoster.isVisible()) scrollPoster.setVisible(false);
    }

}
