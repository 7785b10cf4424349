package com.velnenix.escapemansion2.scenes;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;

import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.modifier.ease.EaseQuadInOut;

/**
 * The TutorialLayer base class for the game tutorial
 * and extend Entity and implements Scene's class interface "ITouchArea"
 * for handling touches
 */
public abstract class TutorialLayer extends Entity implements Scene.ITouchArea {
    /**
     * A very large z-index so the layer sorts above the room's other children.
     */
    final private int zIndex = 1000000;

    protected Rectangle screenArea;
    protected StageSprite dialogSprite;
    protected ChangeableText dialogText;
    protected Text continueText;

    protected StageSprite phone;
    protected StageSprite touchHand;

    protected TopRoom room;

    protected int currentTutorialStage;

    public TutorialLayer(TopRoom room) {
        this.room = room;
        IAndengineResourceManager resourceManager = room.getMainScene().getResourceManager();

        // -------------------------------------------
        // Screen area
        // -------------------------------------------
        screenArea = new Rectangle(0f, 0f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
        screenArea.setColor(0f, 0f, 0f);
        // The black overlay is only 30% opaque, so it dims the room without hiding it.
        screenArea.setAlpha(0.3f);
        screenArea.setVisible(false);
        this.attachChild(screenArea);

        this.room.registerTouchArea(screenArea);

        // -------------------------------------------
        // Dialog
        // -------------------------------------------
        dialogSprite = new StageSprite(0f, 0f, 407f, 180f,
                resourceManager.getTextureRegion("TutDialog"), 0);
        // Initial centering only. Every showDialog call places the dialog again.
        dialogSprite
                .setPosition((Constants.CAMERA_WIDTH - dialogSprite.getWidth()) / 2,
                        (Constants.CAMERA_HEIGHT - dialogSprite.getHeight()) / 2);
        dialogSprite.setVisible(false);

        this.attachChild(dialogSprite);

        // The last argument caps the characters setText can hold at 200.
        dialogText = new ChangeableText(0f, 0f,
                FontsEnum.BOOK_ANTIQUA_BALD_WHITE_24,
                "", HorizontalAlign.CENTER, 200);

        // 0.87890625 is 225/256, a light grey. continueText uses the same value.
        dialogText.setColor(0.87890625f, 0.87890625f, 0.87890625f);
        dialogSprite.attachChild(dialogText);

        continueText = new Text(0f, 0f, FontsEnum.BOOK_ANTIQUA_BALD_WHITE_24,
                StringsResources.TUTS_CONTINUE, HorizontalAlign.CENTER);
        // Alpha blending is needed for the AlphaModifier blink in showDialog to fade the text
        // visibly.
        continueText.setBlendFunction(GL10.GL_SRC_ALPHA,
                GL10.GL_ONE_MINUS_SRC_ALPHA);
        continueText.setColor(0.87890625f, 0.87890625f, 0.87890625f);
        // Position is relative to the dialog. The text is centered horizontally and its top sits
        // on the dialog's bottom edge. For a 100-wide text: x = 407 / 2 - 50 = 153.5, y = 180.
        continueText
                .setPosition(
                        dialogSprite.getWidth() / 2 - continueText.getWidth()
                                / 2, dialogSprite.getHeight());
        continueText.setVisible(false);

        dialogSprite.attachChild(continueText);

        // -------------------------------------------
        // Phone
        // -------------------------------------------
        phone = new StageSprite(0f, 0f, 70f, 121f, resourceManager.getTextureRegion("TutPhone"), 1);
        phone.setVisible(false);
        this.attachChild(phone);

        // -------------------------------------------
        // Touch hand
        // -------------------------------------------
        touchHand = new StageSprite(0f, 0f, 74f, 158f, resourceManager.getTextureRegion("TutHand"), 1);
        // The pivot (33, 8) must match the offsets subtracted in showTouch. Then the point passed
        // to showTouch is both where the hand's tip lands and what it rotates around.
        touchHand.setRotationCenter(StagePosition.applyH(33), StagePosition.applyV(8));
        touchHand.setVisible(false);
        this.attachChild(touchHand);

        // We should attach the layer to the room after all other
        // elements to set appearance over them.
        this.setZIndex(zIndex);
        this.room.attachChild(this);

        // We should register touch area after the room sets all areas. Current
        // area should be top one
        this.room.registerTouchArea(this);
    }

    /**
     * Show text in dialog box
     *
     * @param text              - String variable (text for dialog box)
     */
    protected void showDialog(String text) {
        this.showDialog(text, false);
    }

    /**
     * Show text in dialog box.
     *
     * @param text               - String variable (text for dialog box)
     * @param touchToContinueBtn - Boolean variable, which is key for
     *                             showing the blinking "Continue" text or not.
     */
    protected void showDialog(String text, boolean touchToContinueBtn) {
        // Centers the dialog vertically in a 600-high stage before applyV. A region 180 high gives
        // (600 - 180) / 2 = 210.
        this.showDialog(text,
                (600 - dialogSprite.getTextureRegion().getHeight()) / 2f,
                touchToContinueBtn);
    }

    /**
     * Show text in dialog box.
     * @param text               - String variable (text for dialog box)
     * @param positionY          - float variable, which define dialog position by Y axis
     */
    protected void showDialog(String text, float positionY) {
        this.showDialog(text, positionY, false);
    }

    /**
     * Show text in dialog box. Did a lot of things for correct rending and flow of the game.
     * Call {@see org.anddev.andengine.entity.text.ChangeableText#setText()} method for forwarding text.
     * {@see org.anddev.andengine.entity.modifier.LoopEntityModifier} - permanent animation
     * {@see org.anddev.andengine.entity.modifier.SequenceEntityModifier} and
     * {@see org.anddev.andengine.entity.modifier.AlphaModifier} for blinking continue button
     *
     * @param text               - String variable (text for dialog box)
     * @param positionY          - float variable, which define dialog position by Y axis
     * @param touchToContinueBtn - Boolean variable, which is key for
     *                           showing the blinking "Continue" text or not.
     */
    protected void showDialog(String text, float positionY, boolean touchToContinueBtn) {
        // Hiding and restoring the original size first keeps the 1.25 growth from piling up across
        // repeated calls.
        dialogSprite.setVisible(false);
        continueText.setVisible(false);
        dialogSprite.backToInitialSize();

        // Each single \n or \r splits, so a "\r\n" pair counts as two pieces. More than 5 pieces
        // grows the height by 25%, for example 180 to 225.
        String[] lines = text.split("[\n\r]");

        if (lines.length > 5)
            dialogSprite.setSize(dialogSprite.getWidth(), dialogSprite.getHeight() * 1.25f);

        // The text must be set before positioning, because its width and height depend on the new
        // content.
        dialogText.setText(text);
        // Casting to int keeps the text centered on whole pixels inside the dialog.
        dialogText.setPosition((int) (dialogSprite.getWidth() / 2 - dialogText.getWidth() / 2),
                (int) (dialogSprite.getHeight() / 2 - dialogText.getHeight() / 2 +
                        StagePosition.applyV(0)));

        dialogSprite.setPosition((Constants.CAMERA_WIDTH - dialogSprite.getWidth()) / 2, StagePosition.applyV(positionY));
        dialogSprite.setVisible(true);

        // -------------------------------------------
        // Set the continue button
        // -------------------------------------------
        if (touchToContinueBtn) {
            // Clearing first keeps blink loops from stacking on repeated calls. One blink cycle is
            // 0.5 s down to 0.2 alpha and 0.5 s back up.
            continueText.clearEntityModifiers();
            continueText.registerEntityModifier(new LoopEntityModifier(
                    new SequenceEntityModifier(new AlphaModifier(0.5f, 1f, 0.2f), new AlphaModifier(0.5f, 0.2f, 1f))));
            continueText.setVisible(true);
        }
    }

    /**
     * Hide dialog method. Dialog is part of game tutorial.
     */
    protected void hideDialog() {
        dialogSprite.setVisible(false);
    }

    /**
     * Call showTouch method. Make visible hand modifier before logic for correct rending .
     *
     * @param aX                        - float variable, which define position by X axis
     * @param aY                        - float variable, which define position by Y axis
     * @see com.velnenix.escapemansion2.objects.StageSprite for scale mode
     * @see org.anddev.andengine.entity.IEntity for rotation
     * first entity hand rotated to 45 degrees, second 135(90+45), third - -45, fourth -135(-90-45)
     * LoopEntityModifier, MoveModifier for hand-touch-Cursor straight/reverse movements
     */
    protected void showTouch(float aX, float aY) {
        // Hidden while rotation, position and modifiers are reset, then shown only after the new
        // loop is registered.
        touchHand.setVisible(false);

        // Set a rotation of the hand and its direction of movement
        touchHand.setRotation(0f);
        touchHand.clearEntityModifiers();
        touchHand.setPosition(StagePosition.applyH(aX - 33f),
                StagePosition.applyV(aY - 8f));

        int by = 0;
        int bx = 0;

        // The quadrant picks the hand's rotation and the sign of its bob. bx and by push the bob
        // toward the screen's middle horizontally and up or down by half.
        if (aX > Constants.STAGE_WIDTH / 2f) {
            if (aY < Constants.STAGE_HEIGHT / 2f) {
                touchHand.setRotation(45f);
                by = 1;
                bx = -1;
            }
            else {
                touchHand.setRotation(135f);
                by = -1;
                bx = -1;
            }
        } else {
            if (aY < Constants.STAGE_HEIGHT / 2f) {
                touchHand.setRotation(-45f);
                by = 1;
                bx = 1;
            }
            else {
                touchHand.setRotation(-135f);
                by = -1;
                bx = 1;
            }
        }

        // Offset of the bob, 15 stage units on each axis. For a point on the right and upper side
        // it moves 15 left and 15 down, then back.
        final float hx = bx * StagePosition.applyH(15);
        final float hy = by * StagePosition.applyV(15);

        // Set the hand - touch cursor movement
        touchHand
                .registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new MoveModifier(0.5f, touchHand.getX(), touchHand.getX() + hx,
                                        touchHand.getY(), touchHand.getY() + hy, EaseQuadInOut.getInstance()),
                                new MoveModifier(0.5f, touchHand.getX() + hx, touchHand.getX(),
                                        touchHand.getY() + hy, touchHand.getY(), EaseQuadInOut.getInstance())
                        )
                ));

        touchHand.setVisible(true);
    }

    /**
     * Make hide hand-touch-Cursor.
     * Clear all entity modifiers and hide the hand
     */
    protected void hideTouch() {
        touchHand.clearEntityModifiers();
        touchHand.setVisible(false);
    }

    /**
     * Show the phone at the given position.
     * Clear all entity modifiers, set position before render.
     * If shouldAnimated is true, a looped sequence of rotations shakes the phone.
     *
     * @param aX             - float variable, which define position by X axis
     * @param aY             - float variable, which define position by Y axis
     * @param shouldAnimated - boolean variable, whether the phone should shake
     * @see org.anddev.andengine.entity.modifier.SequenceEntityModifier
     * @see org.anddev.andengine.entity.modifier.RotationModifier
     */
    protected void showPhone(float aX, float aY, boolean shouldAnimated) {
        phone.setVisible(false);
        phone.clearEntityModifiers();
        phone.setPosition(StagePosition.applyH(aX), StagePosition.applyV(aY));

        if (shouldAnimated) {
            // One shake cycle is 0 to 20 to -20 to 0 degrees over 0.28 s, repeated until hidePhone
            // or the next showPhone clears it.
            phone.registerEntityModifier(new LoopEntityModifier(
                    new SequenceEntityModifier(
                            new RotationModifier(0.07f, 0, 20),
                            new RotationModifier(0.14f, 20, -20),
                            new RotationModifier(0.07f, -20, 0)
                    )
            ));
        }

        phone.setVisible(true);
    }

    /**
     * Hide the phone and stop its animation.
     */
    protected void hidePhone() {
        phone.setVisible(false);
        phone.clearEntityModifiers();
    }

    /**
     * Method which handles a touch on the dialog
     *
     * @param touchEvent on dialogSprite input.touch.TouchEvent
     * @return boolean (handled)
     */
    protected boolean handleTouch(TouchEvent touchEvent) {
        // Only an action-down inside the visible dialog hides it and is reported as handled.
        // Everything else returns false so the caller can handle it.
        if (touchEvent.isActionDown() && dialogSprite.isVisible()
                && dialogSprite.contains(touchEvent.getX(),
                touchEvent.getY())) {
            this.hideDialog();
            return true;
        }

        return false;
    }

    /**
     * Handles for further tutorial progression. The next stage begins once the current touch is
     * handled: a touch reaches the room once for each touch area under it, and every call for it
     * meets the same stage, so one touch moves the tutorial at most one stage.
     */
    protected void nextTutorialStage() {
        final int nextStage = currentTutorialStage + 1;
        Constants.defaultEngine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                currentTutorialStage = nextStage;
            }
        });
    }

    /**
     * Provide current tutorial stage. 
     */
    public int getCurrentTutorialStage() {
        return currentTutorialStage;
    }

    /**
     * The layer is registered as a touch area but never consumes a touch itself.
     */
    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
        return false;
    }

    /**
     * The hit test uses only the dialog's bounds, even while the dialog is hidden.
     */
    @Override
    public boolean contains(float x, float y) {
        return dialogSprite.contains(x, y);
    }

    protected abstract void start();

    /**
     * Same drawing as Transition: children in list order, and any exception silently ends that
     * frame's child drawing.
     */
    @Override
    public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
        try {
            final Iterator<IEntity> children = this.mChildren.iterator();
            while (children.hasNext())
                children.next().onDraw(pGL, pCamera);
        } catch (Exception x) { /**/}
    }


}
