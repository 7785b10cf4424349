/*
 * Runs a symbol-lock puzzle with a book overlay. Six buttons cycle through the tiles of a 4x3
 * sheet, and the level passes when their tile indices equal code in order. Separately, tapping the
 * key on its stand puts it in the inventory. While the book is open, selecting the key and tapping
 * the book moves it into the book as a draggable child. The isDialogShowed flag splits touch
 * handling into book-open and book-closed modes.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 *
 * Модель уровня.
 */
public class Stage199 extends TopRoom {

    private ArrayList<StageObject> buttons;
    private Book book;
    private UnseenButton bookButton;
    private StageSprite standKey;
    private StageSprite key;

    /**
     * A room-local flag for the book overlay, separate from mainScene.isDialogShowed.
     */
    private boolean isDialogShowed = false;

    /**
     * Target tile index for each button, by list position; the sheet holds indices 0 to 11.
     */
    private int[] code = new int[] { 11, 7, 10, 9, 3, 6};

    public Stage199(GameScene pMainScene) {
        super(pMainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "199";
        initSides(128, 103, 256, 512, true);

        // The first button uses the region itself and the rest use deepCopy so each keeps its own
        // current tile.
        final TiledTextureRegion buttonTexture = getTiledSkin("stage" + stageName + "/symbols.png", 256, 256, 4, 3);

        buttons = new ArrayList<StageObject>();
        buttons.add(new StageObject(26, 20, 46, 48, buttonTexture, 0, getDepth()));
        buttons.add(new StageObject(86, 20, 46, 48, buttonTexture.deepCopy(), 0, getDepth()));
        buttons.add(new StageObject(146, 20, 46, 48, buttonTexture.deepCopy(), 0, getDepth()));
        buttons.add(new StageObject(206, 20, 46, 48, buttonTexture.deepCopy(), 0, getDepth()));
        buttons.add(new StageObject(266, 20, 46, 48, buttonTexture.deepCopy(), 0, getDepth()));
        buttons.add(new StageObject(326, 20, 46, 48, buttonTexture.deepCopy(), 0, getDepth()));
        for (StageObject i: buttons) {
            attachAndRegisterTouch(i);
        }

        // Both key sprites start at the same spot; key stays hidden until standKey is taken.
        standKey = new StageSprite(228, 315, 69, 126, getSkin("stage" + stageName + "/key_2.png", 128, 128), getDepth());
        attachAndRegisterTouch(standKey);

        key = new StageSprite(228, 315, 302, 99, getSkin("stage" + stageName + "/key.png", 512, 128), getDepth());
        key.setVisible(false);
        attachAndRegisterTouch(key);

        bookButton = new UnseenButton(262, 437, 104, 67, getDepth());
        attachAndRegisterTouch(bookButton);

        book = new Book(16, 58, 451, 542, getSkin("stage" + stageName + "/book.jpg", 512, 1024), getDepth());
        attachAndRegisterTouch(book);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            }
            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            }
            if (pSceneTouchEvent.isActionDown()) {
                // Book-open mode: the buttons, the stand and the book button do not respond here.
                if (isDialogShowed) {
                    if (book.closeButton.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        isDialogShowed = false;
                        book.setVisible(false);
                        return true;
                    }

                    // drop the selected key onto the open book
                    if (book.equals(pTouchArea) && isSelectedItem(key)) {
                        SoundsEnum.CLICK.play();
                        hideSelectedItem();
                        key.setScale(1);
                        // Subtracts half the key size so the key's centre lands on the touch
                        // point. The point is then converted into the book's local space, because
                        // the key is reparented to the book.
                        final float[] tmp = book.convertSceneToLocalCoordinates(pSceneTouchEvent.getX() - key.getWidth()/2,
                                pSceneTouchEvent.getY() - key.getHeight()/2);
                        key.detachSelf();
                        key.setPosition(tmp[0], tmp[1]);
                        book.attachChild(key);
                        key.setVisible(true);
                        return true;
                    }

                    // Only a key already placed in the book can be dragged.
                    if (key.equals(pTouchArea) && key.getParent() == book) {
                        key.setSelected(true);
                        key.setShift(pSceneTouchEvent);
                        return true;
                    }
                } else {

                    // Each tap advances one tile and rechecks the code immediately.
                    for (StageObject i: buttons) {
                        if (i.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            i.nextTile();
                            checkWin();
                        }
                    }

                    // The key.isVisible() test stops the key being taken twice.
                    if (standKey.equals(pTouchArea) && key.isVisible() == false) {
                        standKey.setVisible(false);
                        addItem(key);
                        key.setVisible(true);
                        return true;
                    }

                    if (bookButton.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        isDialogShowed = true;
                        book.setVisible(true);
                        return true;
                    }
                }
            }

            return false;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Compares the six buttons one by one and stops at the first mismatch.
     */
    private void checkWin() {
        boolean result = true;
        for (int i = 0; i < code.length; i++) {
            if (buttons.get(i).getCurrentTileIndex() != code[i]) {
                result = false;
                break;
            }
        }
        if (result) {
            passLevel();
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            // Drag applies only to a selected key, which is set only for a key inside the book.
            if (pSceneTouchEvent.isActionMove() && key.isSelected()) {
                key.drag(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
            }
            if (pSceneTouchEvent.isActionUp()) {
                key.setSelected(false);
            }
        } catch (Exception e) {}

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    /**
     * Also hides the stand key if the player never took it.
     */
    @Override
    public void passLevel() {
        super.passLevel();
        if (standKey.isVisible()) {
            standKey.hide();
        }
    }

    /**
     * Created hidden. The close button is registered on the room, so it is checked on every
     * touch-down and acts only while isDialogShowed is true.
     */
    private class Book extends StageSprite {

        private UnseenButton closeButton;

        public Book(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int depth) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, depth);

            closeButton = new UnseenButton(383, 12, 58, 58, Stage199.this.getDepth());
            attachChild(closeButton);
            Stage199.this.registerTouchArea(closeButton);
            this.setVisible(false);
        }

    }

}
