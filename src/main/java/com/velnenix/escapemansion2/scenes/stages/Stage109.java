/*
 * Runs a room where two invisible hotspots open overlays. The hole hotspot opens a dimmed close-up
 * holding a mask sprite that a tap moves into the items, or a sideways-draggable image when that
 * mask is the selected item. The pad hotspot opens a ten-button keypad whose sequence b, d, e, f,
 * j passes the level. currentView holds the open overlay or null. onAreaTouched forwards presses
 * to it through processTap, and onSceneTouchEvent forwards moves to drag and releases to
 * dropSelection. All overlays are built hidden in initRoom, shown by showView, and all hidden
 * again by passLevel.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage109 extends TopRoom {

    // ===========================================================
    // Fields
    // ===========================================================

    private UnseenButton holeButton;
    private UnseenButton cellPadButton;

    /**
     * Each overlay is attached to the room once in initRoom and then toggled with setVisible
     * rather than reattached.
     */
    private HoleView holeView;
    private MaskView maskView;
    private CodeView codeView;

    /**
     * The overlay now on screen, or null. onAreaTouched and onSceneTouchEvent route input by it,
     * and each shown path that hides an overlay also resets it to null.
     */
    private View currentView = null;

    /**
     * Scene x of the last press on the draggable image and of the last release;
     * MaskView.dropSelection compares them to tell a tap from a drag.
     */
    private float onDownX;
    private float onUpX;

    // ===========================================================
    // Constructors
    // ===========================================================

    public Stage109(GameScene gameScene) {
        super(gameScene);
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void initRoom() {

        stageName = "109";

        initSides(124, 218, 256, 512);

        holeButton = new UnseenButton(109, 451, 370, 148, getDepth());
        attachAndRegisterTouch(holeButton);

        cellPadButton = new UnseenButton(322, 222, 85, 102, getDepth());
        attachAndRegisterTouch(cellPadButton);

        holeView = new HoleView(0, 80, 485, 423, getSkin("stage" + stageName + "/turbid-water-mask.jpg", 512, 512), getDepth());
        attachChild(holeView);

        codeView = new CodeView(215, 131, 265, 303, getSkin("stage" + stageName + "/table-with-code.png", 512, 512), getDepth());
        attachChild(codeView);

        maskView = new MaskView(-142, 35, 765, 551, getSkin("stage" + stageName + "/clean-water-code.jpg", 1024, 1024), getDepth());
        attachChild(maskView);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {

    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean keepRunning = false;
        try {
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                    keepRunning = true;
                } else if (pSceneTouchEvent.isActionDown()) {

                    // While an overlay is open, presses go to it and the two hotspots are not
                    // checked.
                    if (currentView != null){
                        keepRunning = currentView.processTap(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
                    }else{
                        if (holeButton.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            // The selected item is checked against the mask sprite itself. Once
                            // that sprite has been picked up and selected, the hole opens the
                            // draggable image instead of the close-up.
                            if (isSelectedItem(holeView.getMask())){
                                showView(maskView);
                            }else{
                                showView(holeView);
                            }

                            keepRunning = true;
                        }else if (cellPadButton.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            showView(codeView);
                            keepRunning = true;
                        }
                    }
                }
            }
        }catch (Exception ignored){}
        return keepRunning;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent touchEvent) {
        try {
            // When the open overlay has no close button of its own, a press anywhere hides it and
            // returns true at once, skipping the rest of this method and the parent call.
            if (touchEvent.isActionDown() && currentView != null && !currentView.haveCloseButton()) {
                hideView(currentView);
                return true;
            }

            // Moves go to the open overlay; only MaskView gives drag a body.
            if (touchEvent.isActionMove() && currentView != null) {
                currentView.drag(touchEvent);
            }

            // onUpX is recorded on every release, before dropSelection reads it.
            if (touchEvent.isActionUp()) {
                onUpX = touchEvent.getX();
                if (currentView != null) {
                    currentView.dropSelection();
                }
            }
        }catch (Exception e){}

        // Reached whenever no overlay was closed above, including after a swallowed exception.
        return super.onSceneTouchEvent(pScene, touchEvent);
    }

    /**
     * Does not hide any earlier overlay; its callers open one only when currentView is null.
     */
    private void showView(View view){
        currentView = view;
        currentView.setVisible(true);
    }

    /**
     * Hides and clears whatever currentView holds.
     */
    private void hideView(View view) {
        currentView.setVisible(false);
        currentView = null;
    }

    /**
     * Clears every overlay before delegating, so nothing is left drawn over the room once the
     * level is passed.
     */
    @Override
    public void passLevel() {
        codeView.setVisible(false);
        holeView.setVisible(false);
        maskView.setVisible(false);
        currentView = null;
        super.passLevel();
    }

    /**
     * Base overlay whose hooks do nothing: it ignores taps, reports no close button, and does
     * nothing on drag or release. Subclasses override the hooks they use.
     */
    private class View extends Entity{

        public View(float x, float y) {
            super(x, y);
        }

        public boolean processTap(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
            return false;
        }

        public boolean haveCloseButton(){
            return false;
        }

        public void drag(TouchEvent touchEvent) {

        }

        public void dropSelection() {

        }
    }

    /**
     * Close-up that dims the room, shows a picture with a close hotspot, and holds the mask sprite
     * until it is tapped.
     */
    private class HoleView extends View{
        private UnseenButton closeButton;
        private StageSprite view;

        private Rectangle back;

        private StageSprite mask;

        public StageSprite getMask() {
            return mask;
        }

        public HoleView(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int pIndex) {
            // Placed at 0,0 so the dimming rectangle starts at the top-left; only the picture uses
            // pX and pY.
            super(0, 0);
            super.setZIndex(pIndex);

            // 480 by 600 before scaling, black at 60% alpha, attached before the picture so it
            // sits beneath it.
            back = new Rectangle(0, 0, StagePosition.applyH(480), StagePosition.applyV(600));
            back.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            back.setColor(0, 0, 0);
            back.setAlpha(0.6f);
            attachChild(back);

            view = new StageSprite(pX, pY, pWidth, pHeight, pTextureRegion, pIndex);
            attachChild(view);

            // 66 wide at x 419 on the 485-wide picture, so it ends at 485 and sits flush in the
            // top-right corner. Its touch area is registered on the room, not on this entity.
            closeButton = new UnseenButton(419, 0, 66, 66, Stage109.this.getDepth());
            view.attachChild(closeButton);
            registerTouchArea(closeButton);

            setVisible(false);

            // Starts invisible inside the picture; processTap moves it out.
            mask = new StageSprite(367, 94, 74, 65, getSkin("stage" + stageName + "/mask.png", 128, 128), getDepth());
            mask.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            mask.setVisible(false);
            view.attachChild(mask);
            registerTouchArea(mask);
        }

        @Override
        public boolean processTap(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
            boolean isTaped = true;
            // Tapping the mask reparents it from the picture to the room, makes it fully opaque
            // and hands it to addItem.
            if (mask.equals(pTouchArea)) {
                view.detachChild(mask);
                Stage109.this.attachChild(mask);
                mask.setAlpha(1);
                addItem(mask);
            }else if (closeButton.equals(pTouchArea)){
                SoundsEnum.CLICK.play();
                setVisible(false);
                currentView = null;
            }else {
                isTaped = false;
            }
            return isTaped;
        }

        @Override
        public boolean haveCloseButton() {
            return true;
        }
    }

    private class CodeView extends View{

        private ArrayList<UnseenButton> buttons;

        /**
         * The button at list index n adds the letter 'a' + n. So b, d, e, f, j means the buttons
         * at indexes 1, 3, 4, 5 and 9, pressed in that order.
         */
        String code = "bdefj";
        String codeStack = "";
        // Each button adds one letter: the first one 'a', the next 'b', and so on.
        int aCode = (int) 'a';

        private StageSprite view;

        public CodeView(float x, float y, float width, float height, TextureRegion pTextureRegion, int pIndex) {
            // Unlike HoleView, this entity itself sits at the scaled x, y, and its sprite is at
            // 0,0 inside it.
            super(StagePosition.applyH(x), StagePosition.applyV(y));
            super.setZIndex(pIndex);

            view = new StageSprite(0, 0, width, height, pTextureRegion, pIndex);
            attachChild(view);
            registerTouchArea(view);


            // List order, not screen position, sets each button's letter: index 0 at (105, 221)
            // gives 'a', and index 1 at (42, 20) gives 'b'.
            buttons = new ArrayList<>();
            buttons.add(new UnseenButton(105, 221, 52, 60, getDepth()));
            buttons.add(new UnseenButton(42, 20, 52, 60, getDepth()));
            buttons.add(new UnseenButton(167, 156, 52, 60, getDepth()));
            buttons.add(new UnseenButton(105, 156, 52, 60, getDepth()));
            buttons.add(new UnseenButton(105, 20, 52, 60, getDepth()));
            buttons.add(new UnseenButton(42, 87, 52, 60, getDepth()));
            buttons.add(new UnseenButton(167, 87, 52, 60, getDepth()));
            buttons.add(new UnseenButton(167, 20, 52, 60, getDepth()));
            buttons.add(new UnseenButton(105, 87, 52, 60, getDepth()));
            buttons.add(new UnseenButton(42, 156, 52, 60, getDepth()));

            for (UnseenButton button : buttons) {
                view.attachChild(button);
                registerTouchArea(button);
            }
            setVisible(false);
        }

        @Override
        public boolean processTap(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
            boolean isTaped = false;
            for (UnseenButton button : buttons) {
                if (button.equals(pTouchArea)){
                    SoundsEnum.CLICK.play();

                    codeStack += (char)(aCode + buttons.indexOf(button));
                    checkCode();
                    isTaped = true;
                    break;
                }
            }
            return isTaped;
        }

        /**
         * A stack that is still a prefix of code is kept, and the level passes once it equals
         * code. Any other letter empties the stack, dropping that letter too. After 'b', 'd',
         * pressing 'e' gives "bde" and continues, while pressing 'a' gives "bda", which resets to
         * "". The passLevel called here is the room's.
         */
        private void checkCode() {
            if (code.startsWith(codeStack)){
                if (code.equals(codeStack)){
                    passLevel();
                }
            }else{
                codeStack = "";
            }
        }
    }

    /**
     * Wide image that can be dragged sideways and is closed by a tap on it.
     */
    private class MaskView extends View{

        private StageSprite view;

        /**
         * Bounds, before applyH scaling, on the image's candidate x during a drag.
         */
        private float leftThreshold = -143;
        private float rightThreshold = 142;
        private float previousViewX = 0;
        /**
         * Largest press-to-release horizontal travel, before scaling, that still counts as a tap.
         */
        private float moveThreshold = 5;

        public MaskView(float x, float y, float width, float height, TextureRegion pTextureRegion, int pIndex) {
            super(StagePosition.applyH(x), StagePosition.applyV(y));

            view = new StageSprite(0, 0, width, height, pTextureRegion, pIndex);
            attachChild(view);
            registerTouchArea(view);
            setVisible(false);
        }

        @Override
        public boolean processTap(final TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
            boolean isTaped = true;

            if (view.equals(pTouchArea)) {
                // Records the press x for dropSelection and passes it to setShiftX; drag reads
                // that value back through getShiftX.
                onDownX = pSceneTouchEvent.getX();
                view.setSelected(true);
                view.setShiftX(pSceneTouchEvent.getX());
            }else{
                isTaped = false;
            }

            return isTaped;
        }

        @Override
        public void dropSelection() {
            // Travel under the scaled threshold counts as a tap. With no scaling, a press at 200
            // released at 203 moves 3 < 5 and closes the view if the image was selected, while 200
            // to 260 is a drag and leaves the view open.
            if (Math.abs(onDownX - onUpX) < StagePosition.applyH(moveThreshold)) {
                if (view.isSelected()){
                    hideView(maskView);
                }
            }

            previousViewX = view.getX();
            // Cleared on every release; the next press on the image selects it again.
            view.setSelected(false);
        }

        @Override
        public void drag(TouchEvent touchEvent) {
            // The candidate x is the touch x minus the stored shift. A move that would put it at
            // or beyond either scaled bound is skipped, so the image stays where it was.
            float xPosition = touchEvent.getX() - view.getShiftX();
            if (xPosition < StagePosition.applyH(rightThreshold) &&
                    xPosition > StagePosition.applyH(leftThreshold)){
                view.drag(touchEvent.getX(), view.getY());
            }
        }
    }
}
